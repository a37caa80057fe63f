/*
 * Parses JSON into app models: two static methods map a JSON array string from the caller into
 * tingshulist or Zuowen objects. The instance methods read an assets file through kreadMlist on
 * every call and filter its Mlist entries. Missing keys become empty strings or 0 through
 * optString and optInt. A parse or read failure is printed and ends parsing with the items built
 * so far.
 */
package hw.mainfystsxiaoshuo.utils;

import android.content.Context;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import hw.mainfystsxiaoshuo.mApplicationController;
import hw.mainfystsxiaoshuo.fragment.Mlist;
import hw.mainfystsxiaoshuo.mdoel.Zuowen;
import hw.mainfystsxiaoshuo.serializable.tingshulist;

/**
 * Turns the server's JSON answers and the JSON files in assets into the app's models.
 */
public class readjson {

    /** A JSON array of list items, keyed by the names of tingshulist's fields. */
    public static List<tingshulist> gettingshulist(String json) {
        List<tingshulist> list = new ArrayList<>();
        try {
            JSONArray array = new JSONArray(json);
            for (int i = 0; i < array.length(); i++) {
                // getJSONObject throws if an element is not an object, which stops the loop and
                // returns the items already added.
                JSONObject o = array.getJSONObject(i);
                tingshulist item = new tingshulist();
                item.setFirstfenlei(o.optString("firstfenlei"));
                item.setSecondfenlei(o.optString("secondfenlei"));
                item.setThreefenlei(o.optString("threefenlei"));
                item.setContent(o.optString("content"));
                item.setDianzhan(o.optString("dianzhan"));
                item.setShijian(o.optString("shijian"));
                item.setYinpin(o.optString("yinpin"));
                item.setMiaoshu(o.optString("miaoshu"));
                item.setRenshu(o.optString("renshu"));
                item.setThreeshijian(o.optString("threeshijian"));
                item.setTupian(o.optString("tupian"));
                item.setXiangqing(o.optString("xiangqing"));
                item.setGuanjianzi(o.optString("guanjianzi"));
                list.add(item);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return list;
    }

    /** A JSON array of essays; "content" names a drawable, read back as its resource id. */
    public static ArrayList<Zuowen> getzwlist(String json) {
        ArrayList<Zuowen> list = new ArrayList<>();
        Context context = mApplicationController.getContext();
        try {
            JSONArray array = new JSONArray(json);
            for (int i = 0; i < array.length(); i++) {
                JSONObject o = array.getJSONObject(i);
                Zuowen zuowen = new Zuowen();
                zuowen.setBiaoti(o.optString("biaoti"));
                zuowen.setFenlei(o.optString("fenlei"));
                zuowen.setZishu(o.optString("zishu"));
                zuowen.setZuowen(o.optString("zuowen"));
                zuowen.setNianji(o.optString("nianji"));
                // getIdentifier returns 0 when no drawable has that name, so such an essay gets 0
                // as its content.
                zuowen.setContent(context.getResources().getIdentifier(o.optString("content"), "drawable", context.getPackageName()));
                list.add(zuowen);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return list;
    }

    /** The entries of an assets file; flag 0 keeps all of them, another flag those of that kind. */
    public List<Mlist> getMlist(String file, int flag) {
        List<Mlist> list = new ArrayList<>();
        for (Mlist item : kreadMlist(file)) {
            // Entries without "fenlei" read as 0 and so appear only when flag is 0; for example,
            // flag 2 keeps only entries whose fenlei is 2.
            if (flag == 0 || item.getFenlei() == flag) {
                list.add(item);
            }
        }
        return list;
    }

    /** The entries of an assets file that belong to the group at position. */
    public List<Mlist> getwcatelist(String file, int position) {
        List<Mlist> list = new ArrayList<>();
        for (Mlist item : kreadMlist(file)) {
            // Exact match on wcategory; entries without it read as 0 and land in group 0.
            if (item.getWcategory() == position) {
                list.add(item);
            }
        }
        return list;
    }

    private List<Mlist> kreadMlist(String file) {
        List<Mlist> list = new ArrayList<>();
        // try-with-resources closes the asset stream even when parsing fails; a missing file
        // throws IOException and yields an empty list.
        try (InputStream in = mApplicationController.getContext().getAssets().open(file)) {
            // The buffer is sized from available() and filled by one read, then decoded as UTF-8
            // text.
            byte[] data = new byte[in.available()];
            in.read(data);
            JSONArray array = new JSONArray(new String(data, "UTF-8"));
            for (int i = 0; i < array.length(); i++) {
                JSONObject o = array.getJSONObject(i);
                // Mlist's constructor takes the fields in this order: indexid, fenlei, wcategory,
                // downurl, images, name, cateid.
                list.add(new Mlist(o.optInt("indexid"), o.optInt("fenlei"), o.optInt("wcategory"),
                        o.optString("downurl"), o.optString("images"), o.optString("name"), o.optInt("cateid")));
            }
        } catch (IOException | JSONException e) {
            e.printStackTrace();
        }
        return list;
    }
}
