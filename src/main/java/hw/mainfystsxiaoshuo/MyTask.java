package hw.mainfystsxiaoshuo;

import android.content.Context;
import android.os.AsyncTask;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class MyTask extends AsyncTask<String, Integer, String> {
	
	/**
	 * 异步下载文件
	 * 在doInBackground中不能直接更新UI，可以
	 * 通过 onprogressupdate这个函数来实现ui的更改
	 */
	//第一个泛形是参数，在启动任务或excute()的时候传递参数
	//第二个泛形 是后台任务（doinbackground） 向UI 线程 （ onprogressupdate）报告进度的数据 类型
	//第三个泛形 是后台任务完成返回的结果类型
	
	CallBack cb;
	private Context context;
	private String filename;//文件名字
	public MyTask(CallBack cb,Context context,String filename) 
	{
		this.cb=cb;
		this.context=context;
		this.filename=filename;
	}

	// 异步执行任务前的操作，主要是一些初始化的事情，主线程执行

	@Override
	protected void onPreExecute() {
		super.onPreExecute();
		// Callbacks are optional; each one is skipped when cb is null.
		if(cb!=null){
			cb.start();
		}
	}

	// 主要异步任务的执行，内部是子线程执行，这里是下载任务执行的地方，
	@Override
	protected String doInBackground(String... params) {
		// Only the first argument is used, as the download URL.
		String url = params[0];
		InputStream in = null;
		OutputStream out = null;
		HttpURLConnection con = null;
		// This stays null, and is set back to null, when the download fails at any point.
		String absoultepath=null;
		try {
			URL u = new URL(url);
			con = (HttpURLConnection) u.openConnection();
			in = con.getInputStream();
			// The content length is -1 when unknown; progress then stays at 0.
			int fileLength = con.getContentLength();
			// 创建目录和文件
			String path = mFileUtil.setMkdir(context); // 获取保存目录
			File rootPath = new File(path);
			if (!rootPath.exists()) {
				rootPath.mkdirs();	//创建文件目录
			}
			File mFile = new File(path, filename);
			//存储完成后的具体路径
			absoultepath=mFile.getAbsolutePath();
			out = new FileOutputStream(mFile);
			byte[] bs = new byte[1024 * 4];//缓存
			int len = 0;//当前读取的数据长度
			int sum = 0;//已经下载的长度
			while ( (len = in.read(bs)) != -1) {
				out.write(bs, 0, len);
				sum += len;
				// Percent of bytes received, e.g. 4096 of 8192 gives 50.
				int progress = fileLength > 0 ? (int) (sum * 100.0f / fileLength) : 0;
				this.publishProgress(progress);//异步任务变化时调用改变进度

			}
			out.flush(); //清空缓存
			out.close();
		in.close();
	}
        catch(Exception e) {

		e.printStackTrace();
		absoultepath = null;

	} finally {

		try {
			if (out != null) out.close();
			if (in != null) in.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
		if(con!=null)con.disconnect();//关闭连接

	}
		return absoultepath;
}

	// 这个函数在doInBackground 调用publishProgress之后执行，可以通过进度条显示执行，在主线程执行
	@Override
	protected void onProgressUpdate(Integer... values) {
		super.onProgressUpdate(values);
		if(cb!=null){
			cb.updataProgress(values[0]);
		}
	}

	// 异步任务完成之后 在主线程中执行 ，一般用于更新UI
	@Override
	protected void onPostExecute(String result) {
		super.onPostExecute(result);
		if(cb!=null){
			cb.finish(result);
		}
	}
	public interface CallBack{
		//开始时候事件
		public void start();
		//执行的进度 0-100范围
		public void updataProgress(int progress);
		//完成后结果
		public void finish(String absoultepath);
	}
}
