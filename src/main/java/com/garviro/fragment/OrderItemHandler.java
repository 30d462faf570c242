package com.garviro.fragment;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import java.lang.ref.WeakReference;

/**
 * Main-thread steps of an inspection order page: 0 (the cancel was confirmed a second ago) gives
 * the order up; 1 (the info panel has slid out) hides the panel's overlay.
 */
class OrderItemHandler extends Handler {
    private final WeakReference<OverhaulOrderItemFragment> ref;

    OrderItemHandler(OverhaulOrderItemFragment fragment) {
        this.ref = new WeakReference<>(fragment);
    }

    @Override
    public void handleMessage(Message msg) {
        OverhaulOrderItemFragment fragment = ref.get();
        if (fragment == null || fragment.getActivity() == null) return;
        if (msg.what == 0) {
            fragment.postAction(com.garviro.bean.NetWorkURLBean.ABANDON);
        } else if (msg.what == 1 && fragment.CustomerActionBarSelect != null) {
            fragment.CustomerActionBarSelect.setVisibility(View.GONE);
        }
    }
}
