package hw.mainfystsxiaoshuo.mdoel;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

import hw.mainfystsxiaoshuo.R;
import hw.mainfystsxiaoshuo.mApplicationController;

/**
 * Asks the essay API (string resource s_url_zuowen) for essays by title, grade or search word, and
 * topic, ten from offset on; the answer goes to the callback as it came.
 */
public class ZuowenLab {
    public interface VolleyCallback {
        void onSuccess(String result);
    }

    public static void get(Context context, final VolleyCallback callback, final String biaoti, final String nianji,
                           final String fenlei, final int offset, boolean flag) {
        StringRequest request = new StringRequest(Request.Method.POST, context.getString(R.string.s_url_zuowen),
                response -> callback.onSuccess(response), error -> error.printStackTrace()) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put("biaoti", biaoti);
                params.put("nianji", nianji);
                params.put("fenlei", fenlei);
                params.put("offset", String.valueOf(offset));
                return params;
            }
        };
        mApplicationController.getInstance().getRequestQueue().add(request);
    }
}
