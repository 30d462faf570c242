/*
 * Loads the coupons of CouponListViewFragment. The reply is parsed with Gson into VipDisCountBean,
 * and its coupon list replaces the adapter's rows. The loading indicator is hidden on every
 * outcome, before any other check.
 */
package com.garviro.fragment;

import android.view.View;

import com.garviro.bean.VipDisCountBean;
import com.garviro.util.ToastUtil;
import com.google.gson.Gson;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Request;

/** Reply of the shop's discounts: the 优惠券 are listed; then the loading overlay goes. */
class DiscountsCallback extends StringCallback {
    private final CouponListViewFragment fragment;

    DiscountsCallback(CouponListViewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onError(Request request, Exception e) {
        fragment.loadingIndicator.setVisibility(View.GONE);
        ToastUtil.show(fragment.getActivity(), "网络不给力");
    }

    @Override
    public void onResponse(String response) {
        // Hidden before the detach check, so it goes even for a reply that is then dropped.
        fragment.loadingIndicator.setVisibility(View.GONE);
        if (fragment.getActivity() == null) return;
        VipDisCountBean bean;
        try {
            bean = new Gson().fromJson(response, VipDisCountBean.class);
        } catch (Exception e) {
            return;
        }
        if (bean == null || bean.getData() == null) return;
        fragment.couponAdapter.setData(bean.getData().getCoupon(), true);
    }
}
