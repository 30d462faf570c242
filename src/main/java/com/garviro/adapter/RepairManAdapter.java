package com.garviro.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.garviro.R;
import com.garviro.bean.WorkManBean;

/** The staff of one group in the staff picker: the name, and a tick on those picked. */
public class RepairManAdapter extends BaseListAdapter<WorkManBean.DataBean.WorksBean.StaffBean> {

    public RepairManAdapter(Context context, int layoutId) {
        super(context, layoutId);
    }

    @Override
    protected void convert(View view, WorkManBean.DataBean.WorksBean.StaffBean item, int position) {
        ((TextView) view.findViewById(R.id.tv_repair_man_name)).setText(item.getReal_name());
        view.findViewById(R.id.img_repair_man_checked).setVisibility(item.isIsSelected() ? View.VISIBLE : View.INVISIBLE);
    }
}
