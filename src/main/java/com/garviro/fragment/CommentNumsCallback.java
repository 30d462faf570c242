package com.garviro.fragment;

import com.zhy.http.okhttp.callback.StringCallback;

import org.json.JSONArray;
import org.json.JSONObject;

import okhttp3.Request;

/** Reply of the review counts (data.comments): kept for the reviews page. */
class CommentNumsCallback extends StringCallback {
    private final MeFragmnet fragment;

    CommentNumsCallback(MeFragmnet fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onError(Request request, Exception e) {
    }

    @Override
    public void onResponse(String response) {
        try {
            JSONArray comments = new JSONObject(response).getJSONObject("data").optJSONArray("comments");
            if (comments == null) return;
            String[] sums = new String[comments.length()];
            for (int i = 0; i < sums.length; i++) sums[i] = comments.optString(i);
            fragment.commentSums = sums;
        } catch (Exception e) {
            // no counts in the reply: the page keeps "0"
        }
    }
}
