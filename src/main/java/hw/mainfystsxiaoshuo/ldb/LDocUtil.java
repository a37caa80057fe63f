/*
 * Reads the asset zuowenhuati.txt as UTF-8 and returns its lines in file order, each trimmed, with
 * blank lines skipped.
 */
package hw.mainfystsxiaoshuo.ldb;

import android.content.Context;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

/**
 * The topics shipped with the app, one per line of assets/zuowenhuati.txt.
 */
public class LDocUtil {
    private final Context kmcontext;

    public LDocUtil(Context context) {
        kmcontext = context;
    }

    public List<String> getzuowenhuatibendidata() {
        List<String> list = new ArrayList<>();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(kmcontext.getAssets().open("zuowenhuati.txt"), "UTF-8"))) {
            String line;
            while ((line = reader.readLine()) != null) {
                if (line.trim().length() > 0) {
                    list.add(line.trim());
                }
            }
        } catch (IOException e) {
            // A read error is only printed. Lines read before it are still returned, and a missing
            // file gives an empty list.
            e.printStackTrace();
        }
        return list;
    }
}
