/*
 * Turns the reply's "data" array into a list of strings and hands it to the suggestion adapter. An
 * object entry gives its "name", or an empty string when it has none; any other entry gives its
 * toString text.
 */
package com.garviro.searchactionbartext;

import com.zhy.http.okhttp.callback.StringCallback;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;

/**
 * Reply of the auto-complete query ("data": the matching texts, or objects whose "name" is shown):
 * the suggestions replace the previous ones.
 */
class UserSearchCallback extends StringCallback {
    private final SearchActivity activity;

    UserSearchCallback(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Request request, Exception e) {
    }

    @Override
    public void onResponse(String response) {
        List<String> texts = new ArrayList<String>();
        try {
            // A missing or non-array "data" gives null, which the loop condition turns into an
            // empty list, clearing the suggestions.
            JSONArray data = new JSONObject(response).optJSONArray("data");
            for (int i = 0; data != null && i < data.length(); i++) {
                Object o = data.get(i);
                texts.add(o instanceof JSONObject ? ((JSONObject) o).optString("name") : o.toString());
            }
        } catch (Exception e) {
            // A reply that is not JSON returns before the adapter is touched, so the old
            // suggestions remain.
            return;
        }
        activity.searchAdapter.updateData(texts, true);
    }
}
