/*
 * Runs a list request through TingshuLab.get off the calling thread and delivers the parsed
 * entries to a registered EntryActivityCallback on the handler's thread. kgetResult and
 * getmoreResult take the same five arguments and differ only in the success code they post: code 1
 * goes to entryactivity, code 2 to loadmoredata, and a failure posts code 0, which calls
 * showlayout. setCallBack must run before any reply arrives, since handleMessage calls the
 * callback directly. Both success paths parse through kinitdata, which refills one shared list
 * field.
 */
package hw.mainfystsxiaoshuo.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import hw.mainfystsxiaoshuo.serializable.TingshuLab;
import hw.mainfystsxiaoshuo.serializable.tingshulist;

import java.util.ArrayList;
import java.util.List;

public class GetNetworkData {
    private List<tingshulist> list = new ArrayList<>();
    private Context kmcontext;
    private EntryActivityCallback mEntryActivityCallback;
    /**
     * Message codes for handleMessage: failure is 0, first load is 1, load-more is 2.
     */
    private static final int MSG_IS_FAIL = 0;
    private static final int MSG_IS_OK = MSG_IS_FAIL + 1;
    private static final int MSG_IS_MORE = MSG_IS_OK+1;
    public GetNetworkData(Context kcontext) {
        this.kmcontext = kcontext;
    }
    /**
     * Built with the no-argument constructor, so it is bound to the looper of the thread that
     * constructs this object, and the callbacks run on that thread.
     */
    public Handler networkhandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // obj is null for failure messages
            Object kresult = msg.obj;
            switch (msg.what) {
                case MSG_IS_FAIL:
                    mEntryActivityCallback.showlayout();
                    break;
                case MSG_IS_OK:
                    // For codes 1 and 2, obj holds the response string set in onSuccess.
                    mEntryActivityCallback.entryactivity(kinitdata(kresult.toString()));
                    break;
                case MSG_IS_MORE:
                    mEntryActivityCallback.loadmoredata(kinitdata(kresult.toString()));
                    break;
            }
        }
    };

    public void kgetResult(String firstfenlei, String secondfenlei, String threefenlei, String zhuangtai,String initcount) {
        // The request is started from a new thread; posting to networkhandler moves each outcome
        // back onto the handler's thread, whichever thread the callback uses.
        new Thread() {
            @Override
            public void run() {
                TingshuLab.get(kmcontext, new TingshuLab.VolleyCallback() {
                    @Override
                    public void onSuccess(String result) {
                        Log.d("GetNetworkData", "onResponse: " + result);
                        Message msg = Message.obtain();
                        msg.what = MSG_IS_OK;
                        msg.obj = result;
                        networkhandler.sendMessage(msg);
                    }
                    @Override
                    public void onFail() {
                        Message msg = Message.obtain();
                        msg.what = MSG_IS_FAIL;
                        networkhandler.sendMessage(msg);
                    }
                }, firstfenlei, secondfenlei, threefenlei, zhuangtai,initcount);
            }
        }.start();

    }

    public void getmoreResult(String firstfenlei, String secondfenlei, String threefenlei, String zhuangtai,String initcount) {
        new Thread() {
            @Override
            public void run() {
                TingshuLab.get(kmcontext, new TingshuLab.VolleyCallback() {
                    @Override
                    public void onSuccess(String result) {
                        Log.d("GetNetworkData", "onResponse: " + result);
                        Message msg = Message.obtain();
                        msg.what = MSG_IS_MORE;
                        msg.obj = result;
                        networkhandler.sendMessage(msg);
                    }
                    @Override
                    public void onFail() {
                        Message msg = Message.obtain();
                        msg.what = MSG_IS_FAIL;
                        networkhandler.sendMessage(msg);
                    }
                }, firstfenlei, secondfenlei, threefenlei, zhuangtai,initcount);
            }
        }.start();

    }

    /**
     * Clears the shared list field, copies in what readjson.gettingshulist parses, and returns
     * that same instance. A caller keeping an earlier result therefore sees it replaced: a first
     * call with 10 entries followed by a second with 4 leaves that list holding 4.
     */
    public List<tingshulist> kinitdata(String result){
        List<tingshulist> lists = new ArrayList<>();
        lists.clear();
        list.clear();
        lists = readjson.gettingshulist(result);
        for (int i = 0; i < lists.size(); i++) {
            list.add(lists.get(i));
        }
        return list;
    }
    public interface EntryActivityCallback {
        void loadmoredata(List<tingshulist> loadmoreddatas);
        void entryactivity(List<tingshulist> listloadmore);
        void showlayout();
    }

    public void setCallBack(EntryActivityCallback entryactivitycallback) {
        this.mEntryActivityCallback = entryactivitycallback;
    }
}
