/*
 * Restarts the waiting-order list from its first page when the user pulls down.
 */
package com.garviro.fragment;

import com.garviro.reference.PullRefreshLayout;

/** Pull-to-refresh of the quote list: reload from the waiting orders. */
class OrderRefreshListener implements PullRefreshLayout.OnRefreshListener {
    private final SaleOrderFragment fragment;

    OrderRefreshListener(SaleOrderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        // Marks a refresh and resets the page counter to 1 before loading, so the load fetches the
        // first page and does not append to the current one.
        fragment.refreshing = true;
        fragment.currentPageSolved = 1;
        fragment.loadWaitingOrders("http://s.carshop.example/api/order/repair_order/seller_repair_wait");
    }
}
