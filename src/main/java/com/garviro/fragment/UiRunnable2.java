package com.garviro.fragment;

import android.view.View;

/**
 * Shows a page of SimpleWashingListViewFragment's orders: the first page replaces the rows, a next page (loadingMore) is
 * appended; the total is kept for the last-page check.
 */
class UiRunnable2 implements Runnable {
    private final SimpleWashingListViewFragment fragment;
    private final String response;

    UiRunnable2(SimpleWashingListViewFragment fragment, String response) {
        this.fragment = fragment;
        this.response = response;
    }

    @Override
    public void run() {
        if (fragment.getActivity() == null) return;
        QueueListReply reply = QueueListReply.parse(response);
        fragment.totalCount = reply.total;
        fragment.adapter.updateData(reply.orders, !fragment.loadingMore);
        fragment.loadingMore = false;
        fragment.loadingIndicator.setVisibility(View.GONE);
    }
}
