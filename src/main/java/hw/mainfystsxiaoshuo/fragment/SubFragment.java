/*
 * Shows a list of categories read from a JSON file and starts mAutolistactivity for the one
 * tapped. The file-taking constructor loads entries with readjson.getMlist(file, 1) into mlist.
 * onCreateView turns each entry into a map with its image and name and gives those maps to
 * ListViewAdapter, so row positions match mlist indices. A tap stores the chosen name and a search
 * flag through Keys before the activity starts. getAllDatas reads the same file again with second
 * argument 0 and keeps the MusicItems of one category.
 */
package hw.mainfystsxiaoshuo.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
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
import hw.mainfystsxiaoshuo.mApplicationController;
import hw.mainfystsxiaoshuo.mAutolistactivity;
import hw.mainfystsxiaoshuo.mUIHelper;
import hw.mainfystsxiaoshuo.utils.Keys;
import hw.mainfystsxiaoshuo.utils.readjson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SubFragment extends Fragment  {
    private List<Mlist> mlist=new ArrayList<Mlist>();
	private List<Mlist> mlist1=new ArrayList<Mlist>();
	private ListView listView;
	private ListViewAdapter adapter;
	private int itemShowNum;
	private ArrayList myADList;
	private int InsertNum;
	private readjson kmreadjson;
	private String mfile;
   public SubFragment() {
   }
   /**
    * Loads the entries here, so onCreateView only converts them into rows. mfile and kmreadjson
    * are kept for getAllDatas. The no-argument constructor leaves mlist empty and kmreadjson null.
    */
   public SubFragment(String file) {
	   mfile=file;
	   kmreadjson=new readjson();
	   mlist=kmreadjson.getMlist(file,1);
   }
   
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View myFragmentView = inflater.inflate(R.layout.subfragment, container, false);
        ArrayList<HashMap> mArrayList = new ArrayList<HashMap>();
        myADList=mApplicationController.getInstance().getMyList();
		InsertNum=mApplicationController.getInstance().getInsertADNum();
        // Row i is built from mlist entry i in the same order, so a click position can index mlist
        // directly.
        for(int i=0;i<mlist.size();i++){
        	HashMap<String, Object> listmap = new HashMap<String, Object>();
    		
    		listmap.put("images",mlist.get(i).getImages());
    		listmap.put("fenlei",mlist.get(i).getName());
    		mArrayList.add(listmap);
        }
		listView = myFragmentView.findViewById(R.id.ListView1);
		listView.setSelector(new ColorDrawable(Color.TRANSPARENT));
		adapter = new ListViewAdapter(getActivity(),mArrayList,1);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(new ItemClickListener());

   
        return myFragmentView;
    }
    protected void sendRedirect(Context context, String name, String url, ArrayList<MusicItem> items) {
		mUIHelper.startsublistActivity(context, name, url,items);
	}
    protected void sendRedirect_dh(Context context, String name, String url, ArrayList<MusicItem> items) {
		mUIHelper.startsubdhlistActivity(context, name, url,items);
	}
    /**
     * Builds a MusicItem with MusicItem.frommlist for each entry whose getWcategory equals n, in
     * file order. For example, entries with categories 2, 5 and 2 and n = 2 give two items. It
     * needs kmreadjson from the file constructor, reads the file again on every call and
     * overwrites mlist1.
     */
    protected ArrayList getAllDatas(int n) {
		
		ArrayList<MusicItem> mAllDatas = new ArrayList<MusicItem>();
		mlist1=kmreadjson.getMlist(mfile,0);
		for (int i = 0; i <mlist1.size(); i++) {
			if(mlist1.get(i).getWcategory()==n){
			MusicItem item = MusicItem.frommlist(mlist1.get(i));
			mAllDatas.add(item);
			}
		}
		
		return mAllDatas;
	}
    class ItemClickListener implements AdapterView.OnItemClickListener {
		 public void onItemClick(AdapterView<?> parent, View view, int position,
				long id) {
			 // Stores the tapped entry's name under cur_nianji and "0" under cur_search, both
			 // before startActivity runs.
			 Keys.putStrsharevalue("cur_nianji",mlist.get(position).getName());
			 Keys.putStrsharevalue("cur_search", "0");
			 startActivity(new Intent(getActivity(), mAutolistactivity.class));
		}
		 
	 }
}
