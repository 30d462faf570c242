package com.garviro.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.garviro.R;


/** Auto-complete suggestions of the search box: one text per row. */
public class SearchOrderAdapter extends BaseListAdapter<String> {

    public SearchOrderAdapter(Context context, int layoutId) {
        super(context, layoutId);
    }

    @Override
    protected void convert(View view, String item, int position) {
        ((TextView) view.findViewById(R.id.tv_text)).setText(item);
    }
}
