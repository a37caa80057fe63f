/*
 * Downloads a named mp3 into the public Music folder through the system download manager, after
 * checking storage permissions and skipping files already on disk. clickdownloadfile drives the
 * flow: it asks isStoragePermissionGranted, checks the target with fileIsExists, then enqueues the
 * request and registers a receiver. When a download-complete broadcast arrives, the receiver runs
 * checkDownloadStatus, which reads the stored task id and manager and reports the status with a
 * toast or a log line.
 */
package hw.mainfystsxiaoshuo.utils;

import android.Manifest;
import android.app.Activity;
import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.util.Log;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.io.File;

public class downloadutils {

    /**
     * Both are set by clickdownloadfile; until then checkDownloadStatus has no manager to query.
     */
    DownloadManager kdownloadManager;
    /**
     * Each new download overwrites this id, so status checks always concern the most recent task.
     */
    long kmTaskId;
    private Context kmcontext;

    public downloadutils(Context context) {
        kmcontext = context;
    }


    private void checkDownloadStatus() {//检查下载状态
        DownloadManager.Query query = new DownloadManager.Query();
        query.setFilterById(kmTaskId);//筛选下载任务，传入任务ID，可变参数
        Cursor c = kdownloadManager.query(query);
        // An empty cursor means no task with this id, which shows nothing.
        if (c.moveToFirst()) {
            int status = c.getInt(c.getColumnIndex(DownloadManager.COLUMN_STATUS));
            c.close();
            switch (status) {
                case DownloadManager.STATUS_PAUSED:
                    Toast.makeText(kmcontext, "下载暂停。", Toast.LENGTH_SHORT).show();
                    return;
                case DownloadManager.STATUS_PENDING:
                    Toast.makeText(kmcontext, "下载延迟。", Toast.LENGTH_SHORT).show();
                    return;
                case DownloadManager.STATUS_RUNNING:
                    Toast.makeText(kmcontext, "正在下载。", Toast.LENGTH_SHORT).show();
                    return;
                case DownloadManager.STATUS_SUCCESSFUL:
                    Toast.makeText(kmcontext, "下载完成。", Toast.LENGTH_SHORT).show();
                    return;
                // A failed download only writes a log line; no toast appears.
                case DownloadManager.STATUS_FAILED:
                    Log.i("免听铃声大全", ">>>下载失败");
                    return;
            }
        }
        c.close();
    }

    /**
     * Runs for every download-complete broadcast it receives, but always checks the stored task id
     * rather than the one in the intent.
     */
    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            //检查下载状态
            checkDownloadStatus();
        }
    };

    public void kshezhi_huoququanxian() {
        // Records a "1" flag under huoququanxian in the app's private preferences; commit writes
        // it synchronously.
        SharedPreferences.Editor kSpeditor = kmcontext.getSharedPreferences("SamSarah", Context.MODE_PRIVATE).edit();
        kSpeditor.putString("huoququanxian", "1");
        kSpeditor.commit();
    }

    public boolean isStoragePermissionGranted() {
        // Runtime checks apply from API 23; older versions grant storage at install time, so true
        // is returned at once.
        if (Build.VERSION.SDK_INT >= 23) {
            int permission1 = ContextCompat.checkSelfPermission(kmcontext, Manifest.permission.READ_EXTERNAL_STORAGE);
            int permission2 = ContextCompat.checkSelfPermission(kmcontext, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            if (permission1 == PackageManager.PERMISSION_GRANTED && permission2 == PackageManager.PERMISSION_GRANTED) {
                Log.v("juno", "Permission is granted");
                kshezhi_huoququanxian();//设置获取权限
                return true;
            } else {
                Log.v("juno", "Permission is revoked");
                // Requesting needs the context to be an Activity and answers later, so false is
                // returned and the caller must retry after a grant; the flag is still written.
                ActivityCompat.requestPermissions((Activity) kmcontext,
                        new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
                kshezhi_huoququanxian();//设置获取权限
                return false;
            }
        } else {
            Log.v("juno", "Permission is granted");
            kshezhi_huoququanxian();//设置获取权限
            return true;
        }
    }

    public boolean fileIsExists(String path) {
        try {
            File f = new File(path);
            if (f.exists()) {
                Log.i("测试", "有这个文件");
                return true;
            } else {
                Log.i("测试", "没有这个文件");
                return false;
            }
        } catch (Exception e) {
            Log.i("测试", "崩溃");
            return false;
        }
    }

    public void clickdownloadfile(String url, String ifilename) {
        if (isStoragePermissionGranted()) {
            Log.i("免听铃声大全==", Environment.getExternalStorageDirectory().getAbsolutePath() + "/Music" + File.separator + ifilename + ".mp3");
            Log.i("免听铃声大全11==", File.separator);
            Log.i("免听铃声大全22==", ifilename);
            // This path matches the destination set below, Music under external storage plus the
            // name and .mp3, e.g. song becomes Music/song.mp3.
            if (fileIsExists(Environment.getExternalStorageDirectory().getAbsolutePath() + "/Music" + File.separator + ifilename + ".mp3")) {
                //文件已经存在。
                Toast.makeText(kmcontext, "文件已经下载成功。", Toast.LENGTH_SHORT).show();
            } else {
                //文件不存在。
                Toast.makeText(kmcontext, "文件下载中。", Toast.LENGTH_SHORT).show();
                DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
                //指定下载路径和下载文件名
                request.setDestinationInExternalPublicDir(Environment.DIRECTORY_MUSIC, File.separator + ifilename + ".mp3");
                kdownloadManager = (DownloadManager) kmcontext.getSystemService(Context.DOWNLOAD_SERVICE);//得到下载管理器对象
                // The returned id is kept for the receiver's later status check, and the receiver
                // is registered right after so it is listening for completion.
                kmTaskId = kdownloadManager.enqueue(request);//无论下载还是失败，该方法均返回一个id，用于辨识下载任务，即使在下次启动APP后依然能够标记有效
                //注册广播接收者，监听下载状态
                kmcontext.registerReceiver(receiver, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
            }
        }
    }
}
