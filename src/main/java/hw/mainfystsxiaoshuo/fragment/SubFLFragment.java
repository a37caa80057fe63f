/*
 * A Fragment that inflates the subfragment layout and connects its ListView to a ListViewAdapter
 * and a click listener. It also keeps a list of tingshulist records that kinitdata reloads from a
 * file through readjson.gettingshulist. Two helpers pass a name, url and MusicItem list on to
 * mUIHelper.
 */
package hw.mainfystsxiaoshuo.fragment;

import android.content.Context;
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
import hw.mainfystsxiaoshuo.mUIHelper;
import hw.mainfystsxiaoshuo.serializable.tingshulist;
import hw.mainfystsxiaoshuo.utils.readjson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SubFLFragment extends Fragment  {
    List<tingshulist> mtingshulist=new ArrayList<tingshulist>();
	private ListView listView;
	private ListViewAdapter adapter;
	private int itemShowNum;
	private ArrayList myADList;
	private int InsertNum;
	private readjson kmreadjson;
	private String mfile;
   public SubFLFragment() {
   }
   public SubFLFragment(String file) {
	   
   }
	/**
	 * Reloads mtingshulist from the given file and builds one empty HashMap per loaded record in a
	 * local list. For example, three records give three empty maps.
	 */
	private void kinitdata(String file)
	   {
		   mtingshulist.clear();
		   ArrayList<HashMap> mArrayList = new ArrayList<HashMap>();
	       // Replaces the list reference rather than filling the list cleared just above, so
	       // mtingshulist becomes whatever object gettingshulist returns.
	       mtingshulist=readjson.gettingshulist(file);
	       for(int i=0;i<mtingshulist.size();i++){
	    	   HashMap listmap = new HashMap();
	           mArrayList.add(listmap);
	       }
	   }
	
    /**
     * Inflates R.layout.subfragment without attaching it to container, because the fragment
     * manager adds the returned view. It then connects ListView1 to an adapter over a new map list
     * that holds no rows.
     */
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View myFragmentView = inflater.inflate(R.layout.subfragment, container, false);
        
        ArrayList<HashMap> mArrayList = new ArrayList<HashMap>();
		listView = myFragmentView.findViewById(R.id.ListView1);
		// A transparent selector hides the default highlight on pressed or selected rows.
		listView.setSelector(new ColorDrawable(Color.TRANSPARENT));
		adapter = new ListViewAdapter(getActivity(),mArrayList,1);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(new ItemClickListener());

   
        return myFragmentView;
    }
    /**
     * Hands the arguments unchanged to mUIHelper.startsublistActivity. sendRedirect_dh below does
     * the same with startsubdhlistActivity.
     */
    protected void sendRedirect(Context context, String name, String url, ArrayList<MusicItem> items) {
		mUIHelper.startsublistActivity(context, name, url,items);
	}
    protected void sendRedirect_dh(Context context, String name, String url, ArrayList<MusicItem> items) {
		mUIHelper.startsubdhlistActivity(context, name, url,items);
	}
    class ItemClickListener implements AdapterView.OnItemClickListener {
		 public void onItemClick(AdapterView<?> parent, View view, int position,
				long id) {
		}
		 
	 }
}
