/*
 * Shows a paged list of Zuowen items and appends another batch each time the list view asks for
 * more. The shared setting cur_search picks the source: value 2 reads batches from the local
 * mDetailNewsDao, and any other value requests them through ZuowenLab, whose callback hands the
 * JSON text to the handler so the main thread parses and appends it. Both paths use the current
 * list size as the starting point of the next batch, so list must only grow between loads. Tapping
 * a row opens the content screen; for local data that screen is opened for a result, and the list
 * is reloaded from the start on return.
 */
package hw.mainfystsxiaoshuo;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ProgressBar;
import android.widget.TextView;

import hw.mainfystsxiaoshuo.mdoel.Zuowen;
import hw.mainfystsxiaoshuo.mdoel.ZuowenLab;
import hw.mainfystsxiaoshuo.utils.Keys;
import hw.mainfystsxiaoshuo.utils.readjson;

import java.util.ArrayList;
import java.util.List;

public class mAutolistactivity extends Activity implements AdapterView.OnItemClickListener {

    private mAutoRefreshListView listView;
    /**
     * Backing list for the adapter. Items are only appended to it, except in onActivityResult,
     * which empties it before a reload.
     */
    private List<Zuowen> list;
    private ListViewAdapter adapter;
    private static final int MSG_IS_OK = 1;
    private static final int MSG_IS_FAIL = 0;
    private static final int MSG_IS_GEN = 2;
    private ProgressBar loading;
    List<Zuowen> kmzuowen = new ArrayList<Zuowen>();
    private String fenlei;
    /**
     * The handler is created on the activity's thread, so messages posted from the network
     * callback run handleMessage on the UI thread. Only MSG_IS_OK is acted on, and any other what
     * value is dropped.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            Object obj = msg.obj;
            if (msg.what == MSG_IS_OK) {
                kinitdata(obj.toString());
            }
        }
    };

    /**
     * Parses jsonstr with readjson.getzwlist and appends every parsed item after the existing
     * ones. It then refreshes the adapter, ends the list view's load state and swaps the spinner
     * for the list.
     */
    private void kinitdata(String jsonstr) {
        kmzuowen.clear();
        kmzuowen = readjson.getzwlist(jsonstr);
        for (int i = 0; i < kmzuowen.size(); i++) {
            list.add(kmzuowen.get(i));
        }
        adapter.notifyDataSetChanged();
        listView.loadComplete();
        loading.setVisibility(View.GONE);
        listView.setVisibility(View.VISIBLE);
    }

    private void kinitbendidata() {
        // The current item count is the starting point handed to findSelected: if earlier loads
        // added 20 items, 20 is passed along with the batch size 10.
        int len = list == null ? 0 : list.size();
        mDetailNewsDao newsDao = new mDetailNewsDao(getApplicationContext());
        kmzuowen.clear();
        kmzuowen = newsDao.findSelected(len, 10);
        for (int i = 0; i < kmzuowen.size(); i++) {
            list.add(kmzuowen.get(i));
        }
        adapter.notifyDataSetChanged();
        listView.loadComplete();
        loading.setVisibility(View.GONE);
        listView.setVisibility(View.VISIBLE);
    }

    private void kgetResult() {
        // The item count at call time is sent as the paging value, for example 10 after one batch
        // of 10.
        int len = list == null ? 0 : list.size();
        Intent intent = getIntent();
        String neirong = intent.getStringExtra("neirong");
        fenlei = intent.getStringExtra("fenlei");
        // Query choice: a neirong extra goes in the second argument. Otherwise cur_search 3 sends
        // fenlei as the third argument, and any other value sends the stored cur_nianji as the
        // second. cur_search must parse as an integer, or parseInt throws NumberFormatException.
        if (neirong != null) {
            ZuowenLab.get(mAutolistactivity.this, new ZuowenLab.VolleyCallback() {
                @Override
                public void onSuccess(String jsonResult) {
                    Log.d("msublistActivity", "onResponse: " + jsonResult);
                    // The reply is forwarded as a MSG_IS_OK message, so kinitdata runs on the
                    // handler's thread and not on the callback's thread.
                    Message message = Message.obtain();
                    message.what = MSG_IS_OK;
                    message.obj = jsonResult;
                    handler.sendMessage(message);
                }
            }, "", neirong, "", len, false);
        } else {
            if (Integer.parseInt(Keys.getsharevalue("cur_search")) == 3) {
                ZuowenLab.get(mAutolistactivity.this, new ZuowenLab.VolleyCallback() {
                    @Override
                    public void onSuccess(String jsonResult) {
                        Log.d("msublistActivity", "onResponse: " + jsonResult);
                        Message message = Message.obtain();
                        message.what = MSG_IS_OK;
                        message.obj = jsonResult;
                        handler.sendMessage(message);
                    }
                }, "", "", fenlei, len, false);
            } else {
                ZuowenLab.get(mAutolistactivity.this, new ZuowenLab.VolleyCallback() {
                    @Override
                    public void onSuccess(String jsonResult) {
                        Log.d("msublistActivity", "onResponse: " + jsonResult);
                        Message message = Message.obtain();
                        message.what = MSG_IS_OK;
                        message.obj = jsonResult;
                        handler.sendMessage(message);
                    }
                }, "", Keys.getsharevalue("cur_nianji"), "", len, false);
            }
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        listView = (mAutoRefreshListView) findViewById(R.id.listview);
        loading = findViewById(R.id.loading);
        list = new ArrayList<>();
        adapter = new ListViewAdapter();
        listView.setAdapter(adapter);
        // The initial load and each refresh below pick their source with the same cur_search rule.
        if (Integer.parseInt(Keys.getsharevalue("cur_search")) == 2) {
            kinitbendidata();
        } else {
            kgetResult();
        }
        listView.setOnItemClickListener(this);
        // konRefreshing is the list view's request for the next batch; it reruns the load, which
        // appends after the items already shown.
        listView.setCallBack(new mAutoRefreshListView.RefreshCallBack() {
            @Override
            public void konRefreshing() {
                Log.e("HHHHHHH", "加载数据啦");
                if (Integer.parseInt(Keys.getsharevalue("cur_search")) == 2) {
                    kinitbendidata();
                } else {
                    kgetResult();
                }
            }
        });
    }


    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

        // Position i indexes list directly, matching getItem and getItemId.
        if (list != null) {
            if (Integer.parseInt(Keys.getsharevalue("cur_search")) == 2) {
                Intent intent = new Intent(mAutolistactivity.this, mZwcontentactivity.class);
                intent.putExtra("zuowen", list.get(i));
                // Request code 1 is not checked on return, because onActivityResult reloads on any
                // result.
                startActivityForResult(intent, 1);

            } else {
                mUIHelper.startzwcontentactivity(mAutolistactivity.this, list.get(i));
            }
        }
    }


    class ListViewAdapter extends BaseAdapter {


        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public Object getItem(int i) {
            return list.get(i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
                view = LayoutInflater.from(mAutolistactivity.this).inflate(R.layout.item_listview, null);
                TextView tv_content = view.findViewById(R.id.tv_content);
                TextView mfenlei = view.findViewById(R.id.mfenlei);
                TextView mzishu = view.findViewById(R.id.mzishu);
                TextView kmzuowen = view.findViewById(R.id.kmzuowen);
                TextView mnianji = view.findViewById(R.id.mnianji);
                tv_content.setText(list.get(i).getBiaoti());//设置文件标题
                mfenlei.setText(list.get(i).getFenlei());//设置分类
                mzishu.setText(list.get(i).getZishu());//设置字数
                kmzuowen.setText(list.get(i).getZuowen());
                mnianji.setText(list.get(i).getNianji());//设置年级
            return view;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Clearing first makes kinitbendidata start from size 0, so the local list is reread from
        // its first batch.
        list.clear();
        kinitbendidata();
    }

}
