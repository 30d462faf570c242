/*
 * Clears the fragment's load-more flag and reloads the wash orders from the first page. The
 * spinner is not stopped in this listener.
 */
package com.garviro.fragment;

import com.garviro.reference.PullRefreshLayout;

/** Pull-to-refresh of the wash/beauty orders: reload from page 1. */
class RefreshListener4 implements PullRefreshLayout.OnRefreshListener {
    private final WashingListViewFragment fragment;

    RefreshListener4(WashingListViewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        fragment.loadingMore = false;
        fragment.loadOrders("https://s.backend.example/api/order/order_queue/all_order");
    }
}
