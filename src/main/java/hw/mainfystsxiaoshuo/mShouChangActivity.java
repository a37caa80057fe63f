/*
 * Shows a paged list of titles fetched through ZuowenLab and appends each fetched batch to `list`,
 * which the adapter reads. `onCreate` starts the first fetch, and the list view's refresh callback
 * starts each later one. Each request passes the current list size as its offset. The network
 * callback does not touch views; it posts the raw response to `MyHandler`, whose `kinitdata`
 * parses it, appends the items, notifies the adapter and swaps the loading indicator for the list.
 */
package hw.mainfystsxiaoshuo;

import android.app.Activity;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import hw.mainfystsxiaoshuo.mdoel.Zuowen;
import hw.mainfystsxiaoshuo.mdoel.ZuowenLab;
import hw.mainfystsxiaoshuo.utils.Keys;
import hw.mainfystsxiaoshuo.utils.readjson;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class mShouChangActivity extends Activity implements  View.OnClickListener   {
    private Button btn_left;
    private ProgressBar loading;
    private mAutoRefreshListView listView;
    /**
     * Message codes for `handler`; only `MSG_IS_OK` is sent or handled below.
     */
    private static final int MSG_IS_FAIL = 0x00; // 未获取成功
    private static final int MSG_IS_OK = 0x01; // 成功
    private static final int MSG_IS_GEN=0x02;

     private Cursor cursor;
    private List<Zuowen> list; // 用于保存条目名称的集合
    /**
     * Holds only the most recent parsed batch; `kinitdata` replaces it on every response, while
     * `list` keeps everything loaded so far.
     */
    List<Map<String, String>> listItemsList = new ArrayList<Map<String,String>>();
    ArrayList<Zuowen> kmzuowen=new ArrayList<>();
    private mShouChangActivity.ListViewAdapter adapter;
    /**
     * Created with the no-argument constructor during construction, so it is bound to the thread
     * that built the activity, the main thread, and `handleMessage` runs there.
     */
    private  Handler handler = new mShouChangActivity.MyHandler() ;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        listView = findViewById(R.id.listview);
        loading = findViewById(R.id.loading);
        list = new ArrayList<>();
         // The request starts before the adapter exists. The response still arrives as a queued
         // message that runs only after `onCreate` returns, so `adapter` is set by the time
         // `kinitdata` uses it.
         kgetResult();
        adapter = new mShouChangActivity.ListViewAdapter();
        listView.setAdapter(adapter);
        listView.setCallBack(new mAutoRefreshListView.RefreshCallBack() {
            @Override
            public void konRefreshing() {
                Log.e("HHHHHHH","加载数据啦");
                kgetResult();
            }
        });
        mShouChangActivity.ListClickListener listClickListener = new mShouChangActivity.ListClickListener();
        listView.setOnItemClickListener(listClickListener);
    }
    /**
     * The parsed batch is added to the end of `list` rather than replacing it, so a refresh grows
     * the list. The adapter is then notified and the list view is told loading has finished, so it
     * can accept the next refresh.
     */
    private void kinitdata(String response)
    {  kmzuowen.clear();
        kmzuowen=readjson.getzwlist(response);
        for (int i=0;i<kmzuowen.size();i++){
            list.add(kmzuowen.get(i));
        }
        adapter.notifyDataSetChanged();
        listView.loadComplete();
        loading.setVisibility(View.GONE);
        listView.setVisibility(View.VISIBLE);
    }
    private  void kgetResult() {
        // The offset sent is the number of items already shown. For example, after two responses
        // of 20 items each, the next request passes 40.
        int  id =0;
        if (list==null){
            id = 0; // 首次初始id=0
        }else {
            id = list.size();
        }
        ZuowenLab.get(this, new ZuowenLab.VolleyCallback() {
            @Override
            public void onSuccess(String result) {
                Log.d("msublistActivity","onResponse: "+result);
                Message msg=Message.obtain();
                msg.what= MSG_IS_OK;
                msg.obj=result;
                handler.sendMessage(msg);// 向handler发消息
            }
        },"", Keys.getsharevalue("cur_nianji"),"",id,false);
    }

    class MyHandler extends Handler {

        @Override
        public  void handleMessage(Message msg) {
            Object obj=msg.obj;
            // Any other `what` value is ignored, and `obj` is assumed to be the response string
            // set in `onSuccess`.
            if (msg.what==MSG_IS_OK){
                kinitdata(obj.toString());
            }
        }

    }

    /**
     * 点击事件
     */
    @Override
    public void onClick(View v) {
        v.getId();
    }

    /**
     * 适配器
     */
    class ListViewAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public Object getItem(int position) {
            return list.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A new row is inflated for every position and `convertView` is not reused, so each
            // call builds a fresh view.
            convertView = LayoutInflater.from(mShouChangActivity.this).inflate(R.layout.item_listview, null);
            TextView title = convertView.findViewById(R.id.tv_content);
            title.setText(list.get(position).getBiaoti());
            return convertView;
        }
    }

    /**
     * ListView点击事件
     */
    class ListClickListener implements AdapterView.OnItemClickListener {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            String p = "" + listView.getItemAtPosition(position);
        }
    }

}
