package com.garviro.fragment;

import com.garviro.http.HttpRequest;

/** Reply of a page of SimpleWorkbenchListViewFragment's orders: handed to the main thread to be shown. */
class OrderListCallback2 implements HttpRequest.ResponseListener {
    private final SimpleWorkbenchListViewFragment fragment;

    OrderListCallback2(SimpleWorkbenchListViewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(String response) {
        if (fragment.getActivity() == null) return;
        fragment.postToUi(response);
    }
}
