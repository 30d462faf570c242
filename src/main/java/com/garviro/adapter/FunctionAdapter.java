package com.garviro.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.garviro.R;

/** The car functions found faulty at the inspection, by name. */
public class FunctionAdapter extends BaseListAdapter<String> {

    public FunctionAdapter(Context context, int layoutId) {
        super(context, layoutId);
    }

    @Override
    protected void convert(View view, String item, int position) {
        ((TextView) view.findViewById(R.id.tv_name)).setText(item);
    }
}
