package com.garviro.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.garviro.R;

/** The work done before on an order sent back by quality control, one entry per row. */
public class UnqualifiedItemAdapter extends BaseListAdapter<String> {

    public UnqualifiedItemAdapter(Context context, int layoutId) {
        super(context, layoutId);
    }

    @Override
    protected void convert(View view, String item, int position) {
        ((TextView) view.findViewById(R.id.tv_name)).setText(item);
    }
}
