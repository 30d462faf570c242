package com.garviro.adapter;

import android.content.Context;

/** The items to replace found by the inspection: name and finding. */
public class ChangeItemAdapter extends AdjustItemAdapter {

    public ChangeItemAdapter(Context context, int layoutId) {
        super(context, layoutId);
    }
}
