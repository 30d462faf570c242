package com.garviro.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.garviro.R;

/** The things found in the car at the inspection, by name. */
public class GoodsAdapter extends BaseListAdapter<String> {

    public GoodsAdapter(Context context, int layoutId) {
        super(context, layoutId);
    }

    @Override
    protected void convert(View view, String item, int position) {
        ((TextView) view.findViewById(R.id.tv_name)).setText(item);
    }
}
