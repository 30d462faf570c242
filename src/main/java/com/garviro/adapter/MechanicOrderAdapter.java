package com.garviro.adapter;

import android.content.Context;

/** The mechanic's orders: plate, car and state of each. */
public class MechanicOrderAdapter extends BeanListAdapter {

    public MechanicOrderAdapter(Context context, int layoutId) {
        super(context, layoutId);
    }
}
