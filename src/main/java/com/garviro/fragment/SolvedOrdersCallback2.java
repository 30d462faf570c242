package com.garviro.fragment;

import com.garviro.util.ToastUtil;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Request;

/**
 * Reply of a page of the quote screen's handled orders: appended after the waiting ones;
 * solvedCount keeps the handled total for the last-page check. The handler then ends the loading
 * state.
 */
class SolvedOrdersCallback2 extends StringCallback {
    private final SaleOrderFragment fragment;

    SolvedOrdersCallback2(SaleOrderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onError(Request request, Exception e) {
        ToastUtil.show(fragment.getActivity(), "网络不给力");
        fragment.handler.sendEmptyMessage(0);
    }

    @Override
    public void onResponse(String response) {
        if (fragment.getActivity() == null) return;
        OrderListReply reply = OrderListReply.parse(response);
        fragment.solvedCount = reply.total;
        fragment.orders.addAll(reply.orders);
        fragment.adapter.addDatas(reply.orders, false);
        fragment.handler.sendEmptyMessage(0);
    }
}
