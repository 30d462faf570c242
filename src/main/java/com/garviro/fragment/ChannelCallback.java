package com.garviro.fragment;

import org.xutils.common.Callback;

/** Reply of the service channels: handed to the screen's handler, which builds the tabs from it. */
class ChannelCallback implements Callback.CommonCallback<String> {
    private final SimpleTaskListViewPageFragment fragment;

    ChannelCallback(SimpleTaskListViewPageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(String result) {
        fragment.handler.obtainMessage(ChannelHandler.CHANNELS, result).sendToTarget();
    }

    @Override
    public void onError(Throwable ex, boolean isOnCallback) {
    }

    @Override
    public void onCancelled(CancelledException cex) {
    }

    @Override
    public void onFinished() {
    }
}
