/*
 * Clears the fragment's load-more flag so the list reloads from the first page, then hides the
 * spinner.
 */
package com.garviro.fragment;

import com.garviro.reference.PullRefreshLayout;

/** Pull-to-refresh of the service advisor's order list: reload from page 1. */
class RefreshListener3 implements PullRefreshLayout.OnRefreshListener {
    private final SimpleWorkbenchListViewFragment fragment;

    RefreshListener3(SimpleWorkbenchListViewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        fragment.loadingMore = false;
        fragment.loadOrderList("http://s.shop-service.example/api/order/order_queue/simple_order_list");
        // The spinner is stopped right after the request is sent, not when the reply arrives.
        fragment.refreshLayout.setRefreshing(false);
    }
}
