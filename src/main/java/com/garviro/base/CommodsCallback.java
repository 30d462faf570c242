/*
 * Hands the text of a successful commodities request to the fragment's onCommodsLoaded. Errors,
 * cancels and the finish call do nothing, so the fragment hears only of success.
 */
package com.garviro.base;

import org.xutils.common.Callback;

/** Reply of one page of commodities: handed to the list screen. */
class CommodsCallback implements Callback.CommonCallback<String> {
    private final MaterialListViewFragmnet fragment;

    CommodsCallback(MaterialListViewFragmnet fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(String result) {
        fragment.onCommodsLoaded(result);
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
