/*
 * A test screen that pairs a horizontal strip of five text labels with a fragment area below it.
 * kinitView gives the strip adapter the screen width and shows a first MyFragment. Each tap on any
 * label swaps in a new MyFragment through a replace transaction. Both fragments share the kmzuowen
 * list and differ only in their "info" string argument.
 */
package hw.mainfystsxiaoshuo;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import hw.mainfystsxiaoshuo.fragment.HorizontalListViewAdapter;
import hw.mainfystsxiaoshuo.fragment.MyFragment;
import hw.mainfystsxiaoshuo.mdoel.Zuowen;

import java.util.ArrayList;
import java.util.List;

/**
 *
 * 测试listview，fragment的布局
 */
public class mListViewFragActivity extends FragmentActivity implements AdapterView.OnItemClickListener

{

    private mHorizontalListView kmhorizontallistView;
    private HorizontalListViewAdapter kmhorizontaladapter;
    private MyFragment kmyFragment;
    List<Zuowen> listinfoInfos = new ArrayList();
    List<Zuowen> kmzuowen = new ArrayList();


    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_listviewfrag);
        kinitView();
    }
    private void kinitView()
    {
        kmhorizontallistView=(mHorizontalListView)findViewById(R.id.listview);
        int dis=getWindowManager().getDefaultDisplay().getWidth();
        String []st={"零售","零退","批销","批退","调剂"};
        kmhorizontaladapter=new HorizontalListViewAdapter(getApplicationContext(), dis,st);
        kmhorizontallistView.setAdapter(kmhorizontaladapter);
        kmhorizontallistView.setOnItemClickListener(this);
        kmyFragment = new MyFragment(kmzuowen);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.fragment_container,kmyFragment);
        Bundle mBundle = new Bundle();
        mBundle.putSerializable("info","生命之声");
        // The arguments are attached before the commit, while the fragment is not yet added, as
        // Fragment.setArguments requires.
        kmyFragment.setArguments(mBundle);
        transaction.commit();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id)
    {
        // The tapped position is not read, so every label leads to the same content.
        // notifyDataSetChanged only asks the strip to redraw its items.
        kmhorizontaladapter.notifyDataSetChanged();
        kmyFragment = new MyFragment(kmzuowen);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // replace removes the previous MyFragment from fragment_container, so only one is shown at
        // a time.
        transaction.replace(R.id.fragment_container,kmyFragment);
        Bundle mBundle = new Bundle();
        mBundle.putSerializable("info","我们");
        kmyFragment.setArguments(mBundle);
        transaction.commit();
    }
}
