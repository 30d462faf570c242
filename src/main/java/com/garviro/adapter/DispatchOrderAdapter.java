package com.garviro.adapter;

import android.content.Context;

/** Rows of the 派工 list: the waiting orders first, then the handled ones; plate, car, order code, state. */
public class DispatchOrderAdapter extends AuditingOrderAdapter {

    public DispatchOrderAdapter(Context context, int layoutId) {
        super(context, layoutId);
    }
}
