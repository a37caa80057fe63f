/*
 * Builds a list screen of six rows that all carry the same fixed label, and reacts to taps by
 * opening mAutolistactivity. onCreateView fills two parallel lists in one loop: HashMaps for
 * ListViewAdapter and Mlist rows kept in mlist for the click listener. A tap reads the name at the
 * tapped position from mlist, writes it and a search flag into shared values through Keys, and
 * only then starts the activity. The two redirect helpers just forward to mUIHelper.
 */
package hw.mainfystsxiaoshuo.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import hw.mainfystsxiaoshuo.R;
import hw.mainfystsxiaoshuo.bean.MusicItem;
import hw.mainfystsxiaoshuo.mAutolistactivity;
import hw.mainfystsxiaoshuo.mUIHelper;
import hw.mainfystsxiaoshuo.mdoel.Zuowen;
import hw.mainfystsxiaoshuo.utils.Keys;
import hw.mainfystsxiaoshuo.utils.readjson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MyFragment extends Fragment {

	private ListViewAdapter adapter;
	private ListView listView  ;
	private List<Mlist> mlist=new ArrayList<>();
	private List<Mlist> mlist1=new ArrayList<>();
	private int itemShowNum,InsertNum;
	private ArrayList myADList;
	private readjson kmreadjson;
	private List<Zuowen> mdatalist;
	/**
	 * The one the system calls when it recreates the fragment.
	 */
	public MyFragment() {
	}
	public MyFragment(List<Zuowen> mdatalist){
		this.mdatalist=mdatalist;
	}
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.subfragment, container,false);



		ArrayList<HashMap> arraylist = new ArrayList<>();
		// Each pass adds one map under key "fenlei" for the adapter and one Mlist with the same
		// text to mlist, so adapter position i matches mlist index i.
		for (int i=0;i<6;i++) {
			HashMap item = new HashMap();
			item.put("fenlei","生命之声");
			arraylist.add(item);
			Mlist row = new Mlist();
			row.setName("生命之声");
			mlist.add(row);
		}
		listView = view.findViewById(R.id.ListView1);
		// A ColorDrawable of color 0 is fully transparent, so pressed rows show no selector
		// highlight.
		listView.setSelector(new ColorDrawable(0));
		adapter=new ListViewAdapter(getActivity(),arraylist,1);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(new ItemClickListener());

		return view;
    }
	class ItemClickListener implements AdapterView.OnItemClickListener
	 {      
		 @Override  
		  public void onItemClick(AdapterView<?> parent, View oview, int position, long id){
			 // Both shared values are written before startActivity, so they are already stored
			 // when the new activity starts. cur_search is set to "0" here, while
			 // QimengTabFragment writes "4" to the same key.
			 Keys.putStrsharevalue("cur_nianji",mlist.get(position).getName());
			 Keys.putStrsharevalue("cur_search","0");

             Intent intent=new Intent(getActivity(),mAutolistactivity.class);
			 startActivity(intent);

		 }
	 }

	/**
	 * Forwards its arguments unchanged to mUIHelper.startsublistActivity; sendRedirect_dh below
	 * does the same with startsubdhlistActivity.
	 */
	protected void sendRedirect(Context v,String title,String title2,ArrayList<MusicItem> mSongsList) {
		mUIHelper.startsublistActivity(v,title,title2, mSongsList);
	}

	protected void sendRedirect_dh(Context v,String title,String title2,ArrayList<MusicItem> mSongsList) {
		mUIHelper.startsubdhlistActivity(v,title,title2, mSongsList);
	}

}
