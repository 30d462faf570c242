package com.garviro.fragment;

import android.view.View;

import com.garviro.util.ToastUtil;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Request;

/**
 * Reply of a page of the wash/beauty orders: the first page replaces the rows, a next page is
 * appended; the total is kept for the last-page check.
 */
class OrderCallback extends StringCallback {
    private final WashingListViewFragment fragment;

    OrderCallback(WashingListViewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onError(Request request, Exception e) {
        fragment.loadingMore = false;
        fragment.refreshLayout.setRefreshing(false);
        fragment.loadingIndicator.setVisibility(View.GONE);
        ToastUtil.show(fragment.getActivity(), "网络不给力");
    }

    @Override
    public void onResponse(String response) {
        if (fragment.getActivity() == null) return;
        QueueListReply reply = QueueListReply.parse(response);
        fragment.totalCount = reply.total;
        fragment.orderAdapter.updateData(reply.orders, !fragment.loadingMore);
        fragment.loadingMore = false;
        fragment.refreshLayout.setRefreshing(false);
        fragment.loadingIndicator.setVisibility(View.GONE);
    }
}
