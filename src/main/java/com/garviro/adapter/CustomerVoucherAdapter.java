package com.garviro.adapter;

import android.content.Context;

/** A customer's vouchers (red packets): name, value, last day. */
public class CustomerVoucherAdapter extends CustomerCouponAdapter {

    public CustomerVoucherAdapter(Context context, int layoutId) {
        super(context, layoutId);
    }
}
