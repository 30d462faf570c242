/*
 * Turns the orders of a scanned car into pager tabs, one QRReturnInfoFragment per JSON object in
 * the reply's data array. Each tab gets that order parsed by Gson as "params1". An empty or
 * missing array opens customer info instead, and reply text that is not JSON does nothing.
 */
package com.garviro.fragment;

import android.os.Bundle;

import com.garviro.bean.QRReturnInfoBean;
import com.garviro.util.ToastUtil;
import com.google.gson.Gson;
import com.zhy.http.okhttp.callback.StringCallback;

import org.json.JSONArray;
import org.json.JSONObject;

import okhttp3.Request;

/**
 * Reply of the orders of the scanned car (user_order): each order becomes a QRReturnInfoFragment
 * tab (its DataBean as "params1"); a car with no order goes on to the new order's customer info.
 */
class UserOrderCallback extends StringCallback {
    private final QRReturnViewPagerFragment fragment;

    UserOrderCallback(QRReturnViewPagerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onError(Request request, Exception e) {
        if (fragment.getActivity() != null) ToastUtil.show(fragment.getActivity(), "网络不给力");
    }

    @Override
    public void onResponse(String response) {
        if (fragment.getActivity() == null) return;
        JSONArray orders = null;
        try {
            orders = new JSONObject(response).optJSONArray("data");
        } catch (Exception e) {
            return;
        }
        // optJSONArray returns null when "data" is absent or not an array, so that case and an
        // empty array both count as a car with no orders.
        if (orders == null || orders.length() == 0) {
            fragment.openCustomerInfo();
            return;
        }
        Gson gson = new Gson();
        for (int i = 0; i < orders.length(); i++) {
            JSONObject order = orders.optJSONObject(i);
            // Entries that are not objects are skipped, so there can be fewer tabs than
            // orders.length().
            if (order == null) continue;
            Bundle args = new Bundle();
            args.putSerializable("params1", gson.fromJson(order.toString(), QRReturnInfoBean.DataBean.class));
            // The tab title is the order's car_number, falling back to the number this screen was
            // opened with when the key is missing.
            fragment.pagerAdapter.addTab(order.optString("car_number", fragment.carNumber), QRReturnInfoFragment.class, args);
        }
        // The adapter is notified once, after every tab has been added.
        fragment.pagerAdapter.notifyDataSetChanged();
    }
}
