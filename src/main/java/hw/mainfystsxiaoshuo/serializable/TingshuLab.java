/*
 * Sends a form POST built from five filter strings to the URL in the s_url_login string resource
 * and hands the raw response text to a caller-supplied VolleyCallback. The static get is the entry
 * point, and the private constructor builds and enqueues the request at once, so creating an
 * instance is what fires the request. Results arrive asynchronously through onSuccess or onFail,
 * while the returned instance only carries a tingshulist slot that callers fill and read
 * themselves.
 */
package hw.mainfystsxiaoshuo.serializable;

import android.content.Context;
import android.util.Log;

import hw.mainfystsxiaoshuo.R;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class TingshuLab {
    private static TingshuLab sTingshuLab;
    private tingshulist mTingshu;
    private static boolean flag = false;
    Context context;


    /**
     * onSuccess receives the whole response body as one string; onFail carries no detail, since
     * the exception is only logged.
     */
    public interface VolleyCallback {
        void onSuccess(String result);
        void onFail();
    }

    public static TingshuLab get(Context context, final VolleyCallback callback,String s_firstfenlei, String s_secondfenlei,String s_threefenlei,
                                 String s_zhuangtai,String s_initcount) {

        // flag 从未被置为 true, 因此每次调用都会重新创建并发起请求
        if (sTingshuLab == null || !flag) {
            sTingshuLab = new TingshuLab(context,callback,s_firstfenlei,s_secondfenlei,s_threefenlei,s_zhuangtai,s_initcount);
        }
        return sTingshuLab;
    }

    private TingshuLab(final Context context,final VolleyCallback callback, String s_firstfenlei, String s_secondfenlei,String s_threefenlei,
                       String s_zhuangtai,String s_initcount) {

        String url_listplay_gds;
        OkHttpClient okHttpClient;
        url_listplay_gds = context.getString(R.string.s_url_login);
        okHttpClient = new OkHttpClient();

        this.context = context;

        // 2.创建一个FormBody对象来存放参数，里面包含的是post表单的请求参数

        FormBody.Builder builder = new FormBody.Builder();
        builder.add("firstfenlei", s_firstfenlei);
        builder.add("secondfenlei", s_secondfenlei);
        builder.add("threefenlei", s_threefenlei);
        builder.add("zhuangtai",s_zhuangtai);
        builder.add("initcount",s_initcount);

        FormBody formBody = builder.build();

        // 3.创建一个Request对象，设置URL地址，将FormBody对象传入

        Request request = new Request.Builder().url(url_listplay_gds).post(formBody).build();
        //采用post方法传送(就是把参数全都放在body中,从body中拿到参数)

        // 4.通过OkHttpClient对象和Request对象创建一个Call对象

        Call call = okHttpClient.newCall(request);

        // 5.调用call对象的enqueue()方法来提交一个异步请求, 请求结果通过Callback回调给调用方

        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.d("Constraints", "onFailure: " + e.getMessage());
                // Reached for network errors, timeouts or cancellation, not for HTTP error
                // statuses; OkHttp runs this on a worker thread, so callers must switch to the
                // main thread before touching views.
                callback.onFail();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Any HTTP status lands here, so result may be an error body; string() reads the
                // whole body, closes it and can be called only once.
                String result = response.body().string();
                Log.d("TingshuLab", "onResponse: " + result);
                callback.onSuccess(result);
            }
        });

    }

    /**
     * The request never fills this slot; it returns whatever setTingshu last stored, or null.
     */
    public tingshulist getTingshu() {
        return mTingshu;
    }

    public void setTingshu(tingshulist mTingshu) {
        this.mTingshu = mTingshu;
    }
}
