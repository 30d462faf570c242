package com.garviro.adapter;

import android.content.Context;

/** Rows of the 报价 list: the waiting orders first, then the handled ones; plate, car, order code, state. */
public class SaleOrderAdapter extends AuditingOrderAdapter {

    public SaleOrderAdapter(Context context, int layoutId) {
        super(context, layoutId);
    }
}
