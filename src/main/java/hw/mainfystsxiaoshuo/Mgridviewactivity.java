/*
 * Shows category titles in a grid. onCreate wires the views first, then kgetResult requests data
 * through ZuowenLab using the "fenleitext" intent extra. The success callback hands the response
 * string to the handler, and kinitdata parses it with readjson.getzwlist, builds the grid adapter
 * and swaps the progress bar for the grid. Tapping a tile opens mAutolistactivity with that item's
 * title as "fenlei". The search icon and keyboard actions are handled by MSearchListener, which
 * onStart asks to hide the search box.
 */
package hw.mainfystsxiaoshuo;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import hw.mainfystsxiaoshuo.fragment.GridViewAdapter;
import hw.mainfystsxiaoshuo.mdoel.Zuowen;
import hw.mainfystsxiaoshuo.mdoel.ZuowenLab;
import hw.mainfystsxiaoshuo.utils.Keys;
import hw.mainfystsxiaoshuo.utils.readjson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class Mgridviewactivity extends AppCompatActivity {
	private TextView TextView;
	private GridView gridView;
	private EditText edit_search;
	String fenleitext;
	private ProgressBar loading;
	private ImageView kmsearch;
	private LinearLayout kll_layout;
	ArrayList klocalArrayList = new ArrayList();
	List<Zuowen> kmzuowen =new ArrayList<Zuowen>();
	TextView mtitle;
	/**
	 * Message codes for the handler below; this class only sends MSG_IS_OK, and only that code
	 * leads to any action.
	 */
	private static final int MSG_IS_FAIL=0;
    private static final int MSG_IS_OK=1;
    private static final int MSG_IS_GEN=2;
	private GridViewAdapter adapter;
	private MSearchListener kmSearchListener;
	
	/**
	 * Created with the no-argument constructor while the activity is built, so it is bound to the
	 * main looper and kinitdata runs on the UI thread.
	 */
	private Handler handler=new Handler(){
		public void handleMessage(android.os.Message msg) {
		Object obj=msg.obj;
		int is_ok=msg.what;
		switch (is_ok) {
		case MSG_IS_FAIL:
		break;
		case MSG_IS_OK:
        // obj is the raw response string passed by onSuccess.
        kinitdata(obj.toString());

		break;
		default:
		break;
		}
		}; 
		};
	
		@Override
		protected void onStart() {
			super.onStart();
			// Safe to call here because onCreate, which creates kmSearchListener through
			// kinitView, always runs before onStart.
			kmSearchListener.hideeditsearch();
		}
	
		
		private void kgetResult(){
		// Stores "5" under "cur_search" before the request; the click handler below stores "3"
		// before leaving.
		Keys.putStrsharevalue("cur_search","5");
		// Only a success callback is supplied, so a failed request leaves the progress bar
		// showing.
		ZuowenLab.get(this, new ZuowenLab.VolleyCallback() {
	    @Override
	    public void onSuccess(String result) {
		Message message =Message.obtain();
		message.what = MSG_IS_OK;
	    message.obj =result;
		handler.sendMessage(message);
		}}
	    , "", "", fenleitext, 0, false);
		}
		
    private void kinitView() {
		loading= findViewById(R.id.loading);		//进度条

	    gridView = findViewById(R.id.gridview_grroup);
	    edit_search= findViewById(R.id.edit_search);
	    kmsearch= findViewById(R.id.search_bar);	    
	    mtitle= findViewById(R.id.mtitle);	   
        fenleitext=getIntent().getStringExtra("fenleitext");
        kmSearchListener=new MSearchListener(this, kmsearch, edit_search, mtitle, fenleitext);
	    kmsearch.setOnClickListener(kmSearchListener);
	    edit_search.setOnEditorActionListener(kmSearchListener);
		  gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
		        @Override
		        public void onItemClick(AdapterView<?> ll, View view, int positon, long id) {
				Intent intent = new Intent(Mgridviewactivity.this, mAutolistactivity.class);
				// The grid position indexes kmzuowen directly, because the adapter is built from
				// that same list in the same order.
				intent.putExtra("fenlei", kmzuowen.get(positon).getBiaoti());
				Keys.putStrsharevalue("cur_search","3");
				startActivity(intent);}
			});
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.grid_activity);
		kinitView();
		kgetResult();
	}

	private void kinitdata(String result){
		// kmzuowen is then replaced by the parsed list, so later clicks index the newest data.
		kmzuowen.clear();
		ArrayList localArrayList = new ArrayList();// 分类标题列表
		//解析作文列表
		kmzuowen = readjson.getzwlist(result);
        HashMap<String, Object> map;
		for (int i = 0; i < kmzuowen.size(); i++) {
			map = new HashMap<String, Object>();
			map.put("fenlei", kmzuowen.get(i).getBiaoti());// 添加键值对
			localArrayList.add(map);
		}


		adapter = new GridViewAdapter(Mgridviewactivity.this, localArrayList);
		gridView.setAdapter(adapter);

		// Hides the progress bar and reveals the grid only after the adapter is set.
		loading.setVisibility(View.GONE);			
	    gridView.setVisibility(View.VISIBLE);
		}
}
