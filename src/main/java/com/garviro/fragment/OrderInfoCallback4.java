/*
 * Parses the inspection order's detail reply with Gson and, only when data and order_info are both
 * present, stores the order info on the page and asks it to redraw. Bad JSON, a detached page or a
 * missing part leaves what the page already holds.
 */
package com.garviro.fragment;

import com.garviro.bean.RepairDetailsBean;
import com.google.gson.Gson;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Request;

/** Reply of the inspection order's details: kept and shown (what shows depends on its status). */
class OrderInfoCallback4 extends StringCallback {
    private final OverhaulOrderItemFragment fragment;

    OrderInfoCallback4(OverhaulOrderItemFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onError(Request request, Exception e) {
    }

    @Override
    public void onResponse(String response) {
        if (fragment.getActivity() == null) return;
        RepairDetailsBean bean;
        try {
            bean = new Gson().fromJson(response, RepairDetailsBean.class);
        } catch (Exception e) {
            return;
        }
        // The page keeps its previous order info unless the full chain down to order_info is
        // present.
        if (bean == null || bean.getData() == null || bean.getData().getOrder_info() == null) return;
        fragment.orderInfo = bean.getData().getOrder_info();
        fragment.refreshOrderView();
    }
}
