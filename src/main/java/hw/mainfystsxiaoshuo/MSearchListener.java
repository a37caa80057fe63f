/*
 * Swaps a title for a search box and sends the typed word to mAutolistactivity under the extra
 * "neirong". onClick opens the box, focuses it and shows the keyboard, or closes it through
 * hideeditsearch if it is already open. onEditorAction runs the search and closes the box the same
 * way. Both listeners share the context, box and title kept by the constructor, which only sets
 * the title text and attaches itself to no view.
 */
package hw.mainfystsxiaoshuo;

import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * A search header: the icon swaps the title for the search box and back, and the keyboard's search
 * key opens the essays that match the word.
 */
public class MSearchListener implements View.OnClickListener, TextView.OnEditorActionListener {
    private final Context kmcontext;
    private final EditText kmedit;
    private final TextView kmtitle;

    public MSearchListener(Context context, ImageView search, EditText edit, TextView title, String titletext) {
        kmcontext = context;
        kmedit = edit;
        kmtitle = title;
        kmtitle.setText(titletext);
    }

    @Override
    public void onClick(View v) {
        if (kmedit.getVisibility() == View.VISIBLE) {
            hideeditsearch();
        } else {
            kmedit.setVisibility(View.VISIBLE);
            kmtitle.setVisibility(View.GONE);
            kmedit.requestFocus();
            kinput().showSoftInput(kmedit, 0);
        }
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // IME_NULL is what a hardware Enter key sends. Any other action returns false, so the
        // default handling still runs.
        if (actionId != EditorInfo.IME_ACTION_SEARCH && actionId != EditorInfo.IME_NULL) {
            return false;
        }
        String text = kmedit.getText().toString().trim();
        // A blank or all-space query is consumed without starting anything, and the box stays
        // open.
        if (text.length() > 0) {
            Intent intent = new Intent(kmcontext, mAutolistactivity.class);
            intent.putExtra("neirong", text);
            kmcontext.startActivity(intent);
            hideeditsearch();
        }
        return true;
    }

    public void hideeditsearch() {
        kmedit.setVisibility(View.GONE);
        kmtitle.setVisibility(View.VISIBLE);
        kinput().hideSoftInputFromWindow(kmedit.getWindowToken(), 0);
    }

    private InputMethodManager kinput() {
        return (InputMethodManager) kmcontext.getSystemService(Context.INPUT_METHOD_SERVICE);
    }
}
