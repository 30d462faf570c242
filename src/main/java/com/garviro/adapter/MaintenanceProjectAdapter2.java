package com.garviro.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.garviro.R;
import com.garviro.bean.AddMaintenanceProjectBean;

/** The usual projects shown as tags in the project picker: the project's name. */
public class MaintenanceProjectAdapter2 extends BaseListAdapter<AddMaintenanceProjectBean.DataBean> {

    public MaintenanceProjectAdapter2(Context context, int layoutId) {
        super(context, layoutId);
    }

    @Override
    protected void convert(View view, AddMaintenanceProjectBean.DataBean item, int position) {
        ((TextView) view.findViewById(R.id.tv_name)).setText(item.getName());
    }
}
