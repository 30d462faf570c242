package com.garviro.mechanic;

import android.view.View;

import com.garviro.bean.MechanicWorkoingOrderBean;
import com.garviro.bean.QualityInspectionMsgBean;
import com.google.gson.Gson;
import com.zhy.http.okhttp.callback.StringCallback;

import org.greenrobot.eventbus.EventBus;

import okhttp3.Request;

/**
 * Reply of the quality-inspection order list ("data": the order codes). The codes are kept on the screen and one
 * "1" event per order adds its tab; with no order the "take an order" panel shows instead.
 */
class QualityOrderListCallback extends StringCallback {
    private final QualityInspectionViewPagerFragment fragment;

    QualityOrderListCallback(QualityInspectionViewPagerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onError(Request request, Exception e) {
    }

    @Override
    public void onResponse(String response) {
        MechanicWorkoingOrderBean bean = new Gson().fromJson(response, MechanicWorkoingOrderBean.class);
        fragment.workingOrderBean = bean;
        fragment.loadedPages = 0;
        fragment.orderCount = bean.getData() == null ? 0 : bean.getData().size();
        fragment.getOrderLayout.setVisibility(fragment.orderCount == 0 ? View.VISIBLE : View.GONE);
        for (int i = 0; i < fragment.orderCount; i++) {
            EventBus.getDefault().post(new QualityInspectionMsgBean("1"));
        }
    }
}
