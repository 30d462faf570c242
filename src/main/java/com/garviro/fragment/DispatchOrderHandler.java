/*
 * On any message, whatever it holds, resets DispatchOrderFragment's paging and refresh flags and
 * hides both the pull-refresh spinner and the loading indicator.
 */
package com.garviro.fragment;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import java.lang.ref.WeakReference;

/** Ends the dispatch list's loading state once a page has come (or failed). */
class DispatchOrderHandler extends Handler {
    private final WeakReference<DispatchOrderFragment> ref;

    DispatchOrderHandler(DispatchOrderFragment fragment) {
        this.ref = new WeakReference<>(fragment);
    }

    @Override
    public void handleMessage(Message msg) {
        DispatchOrderFragment fragment = ref.get();
        if (fragment == null || fragment.getActivity() == null) return;
        // Both flags mark a load in progress (refreshing is set by DispatchRefreshListener);
        // clearing them ends that state.
        fragment.loadingNextPage = false;
        fragment.refreshing = false;
        fragment.refreshLayout.setRefreshing(false);
        fragment.loadingIndicator.setVisibility(View.GONE);
    }
}
