/*
 * On pull-to-refresh, marks DispatchOrderFragment as refreshing and reloads the waiting orders
 * from page 1.
 */
package com.garviro.fragment;

import com.garviro.reference.PullRefreshLayout;

/** Pull-to-refresh of the dispatch list: reload from the waiting orders. */
class DispatchRefreshListener implements PullRefreshLayout.OnRefreshListener {
    private final DispatchOrderFragment fragment;

    DispatchRefreshListener(DispatchOrderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        fragment.refreshing = true;
        // Reset before the request so that it asks for the first page; DispatchOrderHandler clears
        // refreshing once the page arrives or fails.
        fragment.currentPage = 1;
        fragment.loadWaitingOrders("http://s.repairshop.example/api/order/repair_order/dd_repair_wait");
    }
}
