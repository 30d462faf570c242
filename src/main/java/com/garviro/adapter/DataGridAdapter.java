package com.garviro.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.garviro.R;
import com.garviro.bean.DataBean;

/** The tiles of the shop's data board: the figure's name and its value. */
public class DataGridAdapter extends BaseListAdapter<DataBean> {

    public DataGridAdapter(Context context, int layoutId) {
        super(context, layoutId);
    }

    @Override
    protected void convert(View view, DataBean item, int position) {
        ((TextView) view.findViewById(R.id.tv_name)).setText(item.getDataData());
        ((TextView) view.findViewById(R.id.tv_value)).setText(item.getDataValue() == null ? "" : item.getDataValue());
    }
}
