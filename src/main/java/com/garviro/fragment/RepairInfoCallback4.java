package com.garviro.fragment;

import com.garviro.bean.RepairDetailsBean;
import com.google.gson.Gson;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Request;

/**
 * Reply of the order's details on the quality-control page: the header is shown, then the page
 * asks for the quality results (step 2) through its handler.
 */
class RepairInfoCallback4 extends StringCallback {
    private final QualityControlInformationFragment fragment;

    RepairInfoCallback4(QualityControlInformationFragment fragment) {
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
        if (bean == null || bean.getData() == null) return;
        fragment.orderInfo = bean.getData().getOrder_info();
        fragment.initFragment();
        fragment.requestStep = 2;
        fragment.resultHandler.sendEmptyMessage(0);
    }
}
