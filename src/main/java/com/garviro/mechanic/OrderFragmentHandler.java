/*
 * Handles message 1, whose obj is the sorted order list from OrderListCallback, and replaces the
 * adapter's data with it. Other message codes, and a null adapter, are ignored.
 */
package com.garviro.mechanic;

import android.os.Handler;
import android.os.Message;

import com.garviro.bean.RepairDetailsBean;

import java.util.List;

/** Shows a loaded order list on the main thread. */
class OrderFragmentHandler extends Handler {
    private final OrderFragment fragment;

    OrderFragmentHandler(OrderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void handleMessage(Message msg) {
        if (msg.what == 1 && fragment.adapter != null) {
            fragment.adapter.updateData((List<RepairDetailsBean.DataBean.OrderInfoBean>) msg.obj, true);
        }
    }
}
