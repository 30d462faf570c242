package com.garviro.fragment;

import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Request;

/** Reply of the shop's service channels: handed to the workbench's handler, which builds the tabs. */
class ChannelCallback2 extends StringCallback {
    private final WorkBenchViewPagerFragment fragment;

    ChannelCallback2(WorkBenchViewPagerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onError(Request request, Exception e) {
    }

    @Override
    public void onResponse(String response) {
        fragment.handler.obtainMessage(WorkBenchHandler.CHANNELS, response).sendToTarget();
    }
}
