package com.garviro.fragment;

import android.view.View;

/**
 * Shows a page of SimpleWorkbenchListViewFragment's orders: the first page replaces the rows, a next page (loadingMore) is
 * appended; the total is kept for the last-page check.
 */
class UiRunnable3 implements Runnable {
    private final SimpleWorkbenchListViewFragment fragment;
    private final String response;

    UiRunnable3(SimpleWorkbenchListViewFragment fragment, String response) {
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
        fragment.loadingView.setVisibility(View.GONE);
    }
}
