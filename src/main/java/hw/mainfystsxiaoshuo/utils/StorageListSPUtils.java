/*
 * Keeps string lists in a private preferences file. Each key holds its list as one JSON array
 * string, which load parses back and save overwrites whole.
 */
package hw.mainfystsxiaoshuo.utils;

import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONArray;
import org.json.JSONException;

import java.util.ArrayList;
import java.util.List;

/**
 * Stores string lists in a preferences file of the given name, one JSON array per key.
 */
public class StorageListSPUtils {
    private final SharedPreferences kmPreferences;

    public StorageListSPUtils(Context context, String name) {
        kmPreferences = context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public List<String> loadDataList(String key) {
        List<String> list = new ArrayList<>();
        try {
            // A missing key reads as "[]", giving an empty list; bad JSON is printed and the items
            // read so far are returned.
            JSONArray array = new JSONArray(kmPreferences.getString(key, "[]"));
            for (int i = 0; i < array.length(); i++) {
                list.add(array.getString(i));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return list;
    }

    public void saveDataList(String key, List<String> list) {
        // commit() writes before returning, so a load right after sees the new list.
        kmPreferences.edit().putString(key, new JSONArray(list).toString()).commit();
    }

    public void removeDateList(String key) {
        kmPreferences.edit().remove(key).commit();
    }
}
