package com.garviro.fragment;

import com.garviro.http.HttpRequest;

/** Reply of a page of SimpleAllListViewFragment's orders: handed to the main thread to be shown. */
class ListCallback implements HttpRequest.ResponseListener {
    private final SimpleAllListViewFragment fragment;

    ListCallback(SimpleAllListViewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(String response) {
        if (fragment.getActivity() == null) return;
        fragment.runOnUi(response);
    }
}
