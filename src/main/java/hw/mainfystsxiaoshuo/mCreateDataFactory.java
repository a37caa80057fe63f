/*
 * Builds a list of item titles in the same order as the given Zuowen list.
 */
package hw.mainfystsxiaoshuo;

import hw.mainfystsxiaoshuo.mdoel.Zuowen;

import java.util.ArrayList;
import java.util.List;

public class mCreateDataFactory {

    /**
     * Empty input gives an empty list.
     */
    public static List<String> createUpdateData(int ksame, int knextSize, ArrayList<Zuowen> kmzuowen) {
        List<String> mList = new ArrayList<>();
        for(int i=0;i<kmzuowen.size();i++){
            mList.add(kmzuowen.get(i).getBiaoti());//设置文件标题
        }
        return mList;
    }
}
