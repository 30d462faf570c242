package com.garviro.fragment;

import android.view.View;

import com.garviro.util.ToastUtil;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Request;

/**
 * Reply of the quote screen's waiting orders: they head the list (a refresh drops the old rows
 * first), waitingCount marks where the handled ones begin, and the first page of handled orders is
 * asked for next.
 */
class WaitingOrdersCallback2 extends StringCallback {
    private final SaleOrderFragment fragment;

    WaitingOrdersCallback2(SaleOrderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onError(Request request, Exception e) {
        fragment.refreshLayout.setRefreshing(false);
        fragment.loadingView.setVisibility(View.GONE);
        ToastUtil.show(fragment.getActivity(), "网络不给力");
    }

    @Override
    public void onResponse(String response) {
        if (fragment.getActivity() == null) return;
        OrderListReply reply = OrderListReply.parse(response);
        fragment.orders.clear();
        fragment.orders.addAll(reply.orders);
        fragment.adapter.addDatas(reply.orders, true);
        fragment.waitingCount = reply.orders.size();
        fragment.currentPageSolved = 1;
        fragment.loadSolvedOrders("http://s.carshop.example/api/order/repair_order/seller_repair_solved");
    }
}
