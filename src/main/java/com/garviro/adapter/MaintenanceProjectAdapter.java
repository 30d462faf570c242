/*
 * Fills each project-search row with the project's name and a detail line of its hours and fee.
 */
package com.garviro.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.garviro.R;
import com.garviro.bean.SearchMaintenanceBean;

/** Repair projects found by the project search: name, hours, fee. */
public class MaintenanceProjectAdapter extends BaseListAdapter<SearchMaintenanceBean.DataBean> {

    public MaintenanceProjectAdapter(Context context, int layoutId) {
        super(context, layoutId);
    }

    /**
     * The detail is concatenated as hours, "h  ¥", then fee: hour 2 and fee 80 give "2h  ¥80".
     */
    @Override
    protected void convert(View view, SearchMaintenanceBean.DataBean item, int position) {
        ((TextView) view.findViewById(R.id.tv_text)).setText(item.getName());
        ((TextView) view.findViewById(R.id.tv_detail)).setText(item.getHour() + "h  ¥" + item.getFee());
    }
}
