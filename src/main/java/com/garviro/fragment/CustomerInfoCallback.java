/*
 * Parses the customer-details reply with Gson into CustomerInfoItemBean and fills
 * CustomerInfoItemFragmnet's text views, care state and car list from it. The whole bean is also
 * stored on the fragment as customerInfo. On a network failure, the loading overlay is hidden
 * before the toast is shown.
 */
package com.garviro.fragment;

import android.view.View;

import com.garviro.bean.CustomerInfoItemBean;
import com.garviro.mechanic.ReplyCode;
import com.garviro.util.ToastUtil;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Request;

/**
 * Reply of the customer's details: kept for the section buttons, the name, phone, remark and care
 * state shown, the cars listed; then the loading overlay goes.
 */
class CustomerInfoCallback extends StringCallback {
    private final CustomerInfoItemFragmnet fragment;

    CustomerInfoCallback(CustomerInfoItemFragmnet fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onError(Request request, Exception e) {
        fragment.loadingView.setVisibility(View.GONE);
        ToastUtil.show(fragment.getActivity(), "网络不给力");
    }

    @Override
    public void onResponse(String response) {
        if (fragment.getActivity() == null) return;
        // Hidden before parsing, so the overlay also goes for a reply that cannot be shown.
        fragment.loadingView.setVisibility(View.GONE);
        CustomerInfoItemBean bean;
        try {
            bean = new Gson().fromJson(response, CustomerInfoItemBean.class);
        } catch (JsonParseException e) {
            // Malformed JSON is treated like a reply without info, so it falls through to the
            // server-message toast below.
            bean = null;
        }
        if (bean == null || bean.getData() == null || bean.getData().getInfo() == null) {
            ToastUtil.show(fragment.getActivity(), ReplyCode.message(response));
            return;
        }
        fragment.customerInfo = bean;
        CustomerInfoItemBean.DataBean.InfoBean info = bean.getData().getInfo();
        fragment.nameText.setText(info.getRealname());
        fragment.phoneText.setText(info.getMobile());
        fragment.remarkText.setText(info.getRemark());
        // A missing exp_care becomes "". The button treats that like any value other than "1" and
        // offers 特别关心.
        fragment.careFlag = info.getExp_care() == null ? "" : info.getExp_care();
        fragment.careButton.setText("1".equals(fragment.careFlag) ? "取消关心" : "特别关心");
        fragment.carAdapter.setData(bean.getData().getCars(), true);
    }
}
