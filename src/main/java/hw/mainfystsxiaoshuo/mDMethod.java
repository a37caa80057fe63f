/*
 * Downloads a web page and pulls text out of it with a regular expression, or checks whether a URL
 * answers. kgetBlogNetDate calls http_get to fetch the page as UTF-8 text, flattens it with
 * kRemoveRN so a pattern can span former lines, and returns capture group 1 of the last match.
 * http_get builds a fresh client through getHttpClient for each request and shuts it down
 * afterwards. isConnect is separate: it opens an HttpURLConnection and retries only when that
 * throws.
 */
package hw.mainfystsxiaoshuo;

import android.util.Log;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.regex.MatchResult;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.util.EntityUtils;

public class mDMethod {
/*
 * 	取得博客网站上的数据
 */
	public static String kgetBlogNetDate(String data, String  rule) {			//data网址  rule匹配规则
		
		ArrayList<mBlogListInfo> list=new ArrayList<mBlogListInfo>();
		// http_get yields an empty string on a non-200 status or an IOException, so nothing
		// matches and null comes back.
		data=http_get(data);	//获取网页内容
		data=kRemoveRN(data);   //去掉换行
		Pattern p = Pattern.compile(rule);
		
		   Matcher m = p.matcher(data);
		   String ID=null;

		   while(m.find()){                //保留最后一次匹配的第一组
		    MatchResult mr=m.toMatchResult();
		    Log.i("fym",mr.group(1));	 
		   new mBlogListInfo();
		   ID=null;
		   
		   ID= mr.group(1);
		  }
		   
		   // Null when the pattern never matched; rule needs at least one capturing group, or
		   // group(1) throws once a match is found.
		   return ID;
		
	}
	
	public static String kRemoveRN(String str) {
		
		// "\r\n" is removed first so Windows line ends vanish whole, then lone "\n"; a lone "\r"
		// is kept, e.g. "a\r\nb\nc\rd" becomes "abc\rd".
		return str.replaceAll("\r\n", "").replaceAll("\n", "");

		
	}
	
	/**
	 * 判断URL是否可用
	 * 
	 * @param url
	 *            需要判断的URL
	 */
	public static synchronized URL isConnect(String url) {
		// Up to 5 attempts, retried only when opening the connection or reading the response code
		// throws. Any response code, 200 or not, ends the loop; null comes back when all of them
		// throw.
		int counts = 0;
		URL url1 = null;
		if (url == null || url.length() <= 0) {
			return null;
		}
		while (counts < 5) {
			try {
				url1 = new URL(url);
				HttpURLConnection con = (HttpURLConnection) url1
						.openConnection();
				int state = con.getResponseCode();
				con.disconnect();
				if (state == 200) {
					System.out.println("URL\ufffd\ufffd\ufffd\u00e3");
				} 
				break;
			} catch (Exception ex) {
				counts++;
				System.out.println("URL\ufffd\ufffd\ufffd\ufffd\ufffd\u00e3\ufffd\ufffd\ufffd\ufffd\u04f5 " + counts + " \ufffd\ufffd");
				url1 = null;
				continue;
			}
		}
		return url1;
	}
	
	
	//http请求
		public static String http_get(String url) {
			String body = "";
			try {
				HttpClient httpClient = null;
				try {
					httpClient = getHttpClient();	//创建、获取HttpClient

					HttpGet httpGet = new HttpGet(url);
					HttpResponse resp;
					// Only status 200 fills body; any other code, or an IOException, leaves the
					// empty string, while other runtime exceptions reach the caller after the
					// finally block runs.
					resp = httpClient.execute(httpGet);
					if (resp.getStatusLine().getStatusCode() == 200) {
						HttpEntity entity = resp.getEntity();
						byte[] data = EntityUtils.toByteArray(entity);	//获得字节流
						if(data != null)
						{
							body = new String(data, "utf-8");
						}
					}
				} catch (IOException e) {
					e.printStackTrace(); 
				} finally {
					if (httpClient != null) {
						// Each call builds its own client, so shutting its connection manager down
						// here releases that request's connections.
						httpClient.getConnectionManager().shutdown();
					}
				}
				return body;
			} finally {
				
			}
		}
		
		public static HttpClient getHttpClient() {
			BasicHttpParams httpParams = new BasicHttpParams();
			// Both values are in milliseconds: 6 seconds to connect, 30 seconds of read
			// inactivity.
			HttpConnectionParams.setConnectionTimeout(httpParams, 6000); 	//连接超时时间
	        HttpConnectionParams.setSoTimeout(httpParams, 30000); 	//读取超时时间
			HttpClient httpClient = new DefaultHttpClient(httpParams);
			
			return httpClient;
		}
		
	}
