package com.garviro.fragment;

import android.view.View;

import com.garviro.util.ToastUtil;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Request;

/**
 * Reply of the dispatch screen's waiting orders: they head the list (a refresh drops the old rows
 * first), waitingCount marks where the handled ones begin, and the first page of handled orders is
 * asked for next.
 */
class WaitingOrdersCallback extends StringCallback {
    private final DispatchOrderFragment fragment;

    WaitingOrdersCallback(DispatchOrderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onError(Request request, Exception e) {
        fragment.refreshLayout.setRefreshing(false);
        fragment.loadingIndicator.setVisibility(View.GONE);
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
        fragment.currentPage = 1;
        fragment.loadSolvedPage("http://s.repairshop.example/api/order/repair_order/dd_repair_solved");
    }
}
