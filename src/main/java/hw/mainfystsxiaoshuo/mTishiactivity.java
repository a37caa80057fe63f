/*
 * Asks the user for storage permission before a feature that needs it. `onCreate` reads
 * `kmaxImgCount` (default 5) and `kselImageListsize` (default 0) from the Intent. Tapping
 * `mxiazai` shows a dialog whose "前往授权" button requests read and write external storage with
 * request code 1. `onRequestPermissionsResult` then saves "huoququanxian" = "1" and finishes when
 * everything is granted. Otherwise, when the system will no longer show a rationale, it sends the
 * user to this app's settings page. Tapping `mfanhui` simply finishes.
 */
package hw.mainfystsxiaoshuo;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

public class mTishiactivity  extends Activity implements View.OnClickListener   {
    private TextView mfanhui,mxiazai;
    int kmaxImgCount;
    int kselImageListsize;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tishiactivity);
        mfanhui = findViewById(R.id.mfanhui);
        mxiazai  = findViewById(R.id.mxiazai);
        mfanhui.setOnClickListener(this);
        mxiazai.setOnClickListener(this);
        Intent intent = getIntent();
        kmaxImgCount= intent.getIntExtra("kmaxImgCount", 5);
        kselImageListsize = intent.getIntExtra("kselImageListsize", 0);
    }
    //判断权限集合是否全部授予
    private boolean khasAllPermissionsGranted(@NonNull int[] grantResults) {
        // Returns false at the first denied entry. An empty array returns true, which is why the
        // caller also checks the first result separately.
        for (int grantResult : grantResults) {
            if (grantResult == PackageManager.PERMISSION_DENIED) {
                return false;
            }
        }
        return true;
    }
    public void kshezhi_huoququanxian(){
        SharedPreferences sharedPreferences = getSharedPreferences("SamSarah", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        //存数据，第一个参数是key，第二个参数是值
        editor.putString("huoququanxian", "1");
        editor.commit();
    }
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Must match the request code passed to `requestPermissions` in `onClick`.
        int REQUEST_CODE_CONTACT = 1;
       // A cancelled request delivers no results and counts as not granted.
       int code = grantResults.length > 0 ? grantResults[0] : PackageManager.PERMISSION_DENIED;
        //在回调方法中根据requestCode,来判断到底是哪个权限的回调
        if (requestCode == REQUEST_CODE_CONTACT && code == PackageManager.PERMISSION_GRANTED && khasAllPermissionsGranted(grantResults)) {
            kshezhi_huoququanxian();//设置获得权限
            finish(); //返回上一页
        } else {
            //引导用户去设置页面手动授予读写文件权限
            if(!ActivityCompat.shouldShowRequestPermissionRationale(this,
                    Manifest.permission.READ_EXTERNAL_STORAGE)){
                Toast.makeText(this, "温馨提醒：有权限被永久拒绝授权，请前往权限设置页面手动授予权限哦", Toast.LENGTH_SHORT).show();
                Intent intent =  new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                // The "package" URI with this app's package name makes the details screen open for
                // this app.
                Uri uri = Uri.fromParts("package", getPackageName(), null);
                intent.setData(uri);
                startActivity(intent);
            }
        }

    }
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.mfanhui:
                finish();
                break;
            case R.id.mxiazai:

                AlertDialog.Builder dialog = new AlertDialog.Builder(this);
                dialog.setTitle("权限申请");
                dialog.setMessage("温馨提醒：为了正常使用此功能，需要您授权存储权限哦");
                // The negative button carries the grant action, and the positive "取消" does nothing
                // beyond the dialog's default dismissal.
                dialog.setNegativeButton("前往授权", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        ActivityCompat.requestPermissions(mTishiactivity.this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
                    }
                });
                dialog.setPositiveButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                });
                dialog.show();
                break;
            default:
        }
    }
}
