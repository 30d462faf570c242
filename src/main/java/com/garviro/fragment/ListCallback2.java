package com.garviro.fragment;

import com.garviro.http.HttpRequest;

/** Reply of a page of SimpleWashingListViewFragment's orders: handed to the main thread to be shown. */
class ListCallback2 implements HttpRequest.ResponseListener {
    private final SimpleWashingListViewFragment fragment;

    ListCallback2(SimpleWashingListViewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(String response) {
        if (fragment.getActivity() == null) return;
        fragment.runOnUi(response);
    }
}
