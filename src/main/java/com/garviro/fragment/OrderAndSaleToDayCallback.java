/*
 * Handles the staff-ranking reply. It is parsed with Gson, and only a list of at least five
 * entries is stored on the fragment before bindData is called.
 */
package com.garviro.fragment;

import com.garviro.bean.RanKbean;
import com.google.gson.Gson;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Request;

/** Reply of a staff ranking: with five or more entries the top five are shown. */
class OrderAndSaleToDayCallback extends StringCallback {
    private final OrderAndSaleToDay fragment;

    OrderAndSaleToDayCallback(OrderAndSaleToDay fragment) {
        this.fragment = fragment;
    }

    /**
     * Errors are ignored, so the screen keeps whatever ranking it last showed.
     */
    @Override
    public void onError(Request request, Exception e) {
    }

    @Override
    public void onResponse(String response) {
        if (fragment.getActivity() == null) return;
        RanKbean bean;
        try {
            bean = new Gson().fromJson(response, RanKbean.class);
        } catch (Exception e) {
            return;
        }
        // A short list, for example four entries, leaves the previous rankList and display
        // unchanged.
        if (bean == null || bean.getData() == null || bean.getData().size() < 5) return;
        // rankList must be set before bindData runs, since bindData draws from it.
        fragment.rankList = bean.getData();
        fragment.bindData();
    }
}
