/*
 * Parses the quality-control reply with Gson. Only when the info list is present is the bean
 * stored on the fragment and bound to the view; failures are dropped without a message.
 */
package com.garviro.fragment;

import com.garviro.bean.QualityControlInfoBean;
import com.google.gson.Gson;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Request;

/** Reply of the quality results: kept and shown (passed and failed projects with their parts). */
class QualityInfoCallback extends StringCallback {
    private final QualityControlInformationFragment fragment;

    QualityInfoCallback(QualityControlInformationFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Network errors are swallowed, and the page keeps whatever it already shows.
     */
    @Override
    public void onError(Request request, Exception e) {
    }

    @Override
    public void onResponse(String response) {
        if (fragment.getActivity() == null) return;
        QualityControlInfoBean bean;
        try {
            bean = new Gson().fromJson(response, QualityControlInfoBean.class);
        } catch (Exception e) {
            return;
        }
        if (bean == null || bean.getData() == null || bean.getData().getInfo() == null || bean.getData().getInfo().getList() == null) return;
        fragment.qualityInfo = bean;
        fragment.bindQualityInfo(bean);
    }
}
