/*
 * Builds a grid of eight fixed entries and opens mLFlHuaActivity for the tapped one. onCreateView
 * turns three parallel arrays into one HashMap per index, keyed "images", "titles" and "tins", and
 * hands the list to QimeGridViewAdapter. A click passes the position and the matching title as
 * extras.
 */
package hw.mainfystsxiaoshuo.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;

import androidx.fragment.app.Fragment;

import hw.mainfystsxiaoshuo.R;
import hw.mainfystsxiaoshuo.mApplicationController;
import hw.mainfystsxiaoshuo.mLFlHuaActivity;

import java.util.ArrayList;
import java.util.HashMap;

public class LQimengTabFragment extends Fragment {
    private GridView gridView;
    private GridView gridView1, gridView2;
    private QimeGridViewAdapter adapter;
    private int InsertNum;
    private ArrayList myADList;
    private int itemShowNum;
    private int[] mPics = {R.drawable.shige, R.drawable.jiangkan, R.drawable.junshi, R.drawable.lishi, R.drawable.qinggan,
            R.drawable.zhishi, R.drawable.yingyu, R.drawable.guoxue
    };
    private String[] mPics_name = {"诗歌朗诵", "健康知识", "文学讲堂", "聊聊历史", "情感分析", "知识欣赏", "英语练习", "国学教育"};
    private String[] mtins_name = {"动物绘本", "植物绘本", "交通绘本", "生活绘本", "自然绘本", "蔬菜绘本", "自然绘本", "蔬菜绘本"};

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.qimeng_tab_fragment, container, false);
        ArrayList<HashMap> listArray = new ArrayList<>();
        myADList = mApplicationController.getInstance().getMyList();
        InsertNum = mApplicationController.getInstance().getInsertADNum();
        // The loop runs to mPics.length, so mPics_name and mtins_name need at least that many
        // entries; all three hold eight.
        for (int xx = 0; xx < mPics.length; xx++) {
            HashMap hashmap = new HashMap();
            hashmap.put("images", mPics[xx]);
            hashmap.put("titles", mPics_name[xx]);
            hashmap.put("tins", mtins_name[xx]);
            listArray.add(hashmap);
        }
        gridView = view.findViewById(R.id.galv_grroup);
        adapter = new QimeGridViewAdapter(getActivity(), listArray);
        gridView.setAdapter(adapter);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(getActivity(), mLFlHuaActivity.class);
                //这个position对应的是pos下标
                intent.putExtra("position", position);
                // position can index mPics_name directly because listArray was filled in array
                // order: position 2 sends "文学讲堂" along with position 2.
                intent.putExtra("fenleitext", mPics_name[position]);
                startActivity(intent);
            }
        });
        return view;
    }

}
