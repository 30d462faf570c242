/*
 * Handler the quote list messages when a page load ends. It holds the page weakly, so a pending
 * message neither keeps a closed page alive nor touches it.
 */
package com.garviro.fragment;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import java.lang.ref.WeakReference;

/** Ends the quote list's loading state once a page has come (or failed). */
class OrderScrollHandler extends Handler {
    private final WeakReference<SaleOrderFragment> ref;

    OrderScrollHandler(SaleOrderFragment fragment) {
        this.ref = new WeakReference<>(fragment);
    }

    @Override
    public void handleMessage(Message msg) {
        SaleOrderFragment fragment = ref.get();
        if (fragment == null || fragment.getActivity() == null) return;
        // Any message clears both the load-more and the refresh flags whatever its what code, so
        // the next scroll or pull can start a load.
        fragment.loadingMore = false;
        fragment.refreshing = false;
        fragment.refreshLayout.setRefreshing(false);
        fragment.loadingView.setVisibility(View.GONE);
    }
}
