package com.garviro.fragment;

import android.view.View;

import com.garviro.bean.MechanicCreateOrderBean;
import com.garviro.bean.MechanicWorkoingOrderBean;
import com.google.gson.Gson;
import com.zhy.http.okhttp.callback.StringCallback;

import org.greenrobot.eventbus.EventBus;

import okhttp3.Request;

/**
 * Reply of the mechanic's inspection orders (data: their order codes): kept; with none the
 * "take an order" button shows, otherwise one tab per order is added (one "1" event each).
 */
class OrderListCallback extends StringCallback {
    private final OverhaulViewPagerFragment fragment;

    OrderListCallback(OverhaulViewPagerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onError(Request request, Exception e) {
    }

    @Override
    public void onResponse(String response) {
        if (fragment.getActivity() == null) return;
        MechanicWorkoingOrderBean bean;
        try {
            bean = new Gson().fromJson(response, MechanicWorkoingOrderBean.class);
        } catch (Exception e) {
            return;
        }
        int count = bean == null || bean.getData() == null ? 0 : bean.getData().size();
        fragment.workingOrderBean = bean;
        fragment.orderCount = count;
        fragment.pageIndex = 0;
        fragment.rlGetOrder.setVisibility(count == 0 ? View.VISIBLE : View.GONE);
        fragment.tabStripAndViewPager.setVisibility(count == 0 ? View.GONE : View.VISIBLE);
        for (int i = 0; i < count; i++) EventBus.getDefault().post(new MechanicCreateOrderBean("1"));
    }
}
