/*
 * Builds a vertical search box from an EditText above a ListView that starts hidden, and switches
 * which adapter that list shows as the text changes. The text watcher shows the hint adapter while
 * the field is empty. Otherwise it shows the auto-complete adapter and asks the listener to
 * refresh suggestions. On the keyboard's search key, the editor-action listener hides the list and
 * hands the whole text to the listener. The adapters and the listener are read at each event, so
 * they may be set before or after typing starts.
 */
package com.garviro.widget;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.garviro.R;

/**
 * Search box of the search pages: an input (id search_et_input) over a list of suggestions. Typing
 * asks the listener for suggestions and shows the auto-complete adapter; the keyboard's search key
 * asks for the search itself and hides the suggestions.
 */
public class SearchView extends LinearLayout {
    protected final EditText input;
    /**
     * Protected so subclasses can attach item-click handling; it is made visible only through
     * showTips.
     */
    protected final ListView tips;
    private BaseAdapter tipsHintAdapter;
    private BaseAdapter autoCompleteAdapter;
    private SearchViewListener listener;

    public SearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        input = new EditText(context);
        input.setId(R.id.search_et_input);
        input.setSingleLine(true);
        // Makes the keyboard offer the search action that the editor-action listener below waits
        // for.
        input.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        addView(input, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        tips = new ListView(context);
        tips.setVisibility(GONE);
        addView(tips, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // An emptied field, e.g. after deleting the last character, goes back to the hint
                // list and asks the listener for nothing.
                if (s.length() == 0) {
                    showTips(tipsHintAdapter);
                } else {
                    showTips(autoCompleteAdapter);
                    if (listener != null) listener.onRefreshAutoComplete(s.toString());
                }
            }
        });
        input.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Returning false leaves every other editor action to the default handling.
                if (actionId != EditorInfo.IME_ACTION_SEARCH) return false;
                tips.setVisibility(GONE);
                if (listener != null) listener.onSearch(input.getText().toString());
                return true;
            }
        });
    }

    private void showTips(BaseAdapter adapter) {
        if (adapter == null) {
            tips.setVisibility(GONE);
            return;
        }
        // The adapter is replaced only when it differs, so repeated keystrokes keep the same
        // adapter attached; a null adapter hides the list instead.
        if (tips.getAdapter() != adapter) tips.setAdapter(adapter);
        tips.setVisibility(VISIBLE);
    }

    public void setSearchViewListener(SearchViewListener listener) {
        this.listener = listener;
    }

    public void setTipsHintAdapter(BaseAdapter adapter) {
        this.tipsHintAdapter = adapter;
    }

    public void setAutoCompleteAdapter(BaseAdapter adapter) {
        this.autoCompleteAdapter = adapter;
    }
}
