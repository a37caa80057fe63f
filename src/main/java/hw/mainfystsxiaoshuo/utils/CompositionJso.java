/*
 * Builds JSON objects holding a title, a description and two image paths as string fields.
 */
package hw.mainfystsxiaoshuo.utils;

import org.json.JSONException;
import org.json.JSONObject;

public class CompositionJso extends JSONObject {

    /**
     * Returns a new JSONObject instead of filling this one; a JSONException is printed and the
     * partly filled object is still returned.
     */
    public JSONObject makeJSONObject(String  title, String desc, String  imgPath,
                                     String imgViewPath){
        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("title",title);
            jsonObject.put("desc",desc);
            jsonObject.put("imgPath",imgPath);
            jsonObject.put("imgViewPath",imgViewPath);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }
}
