/*
 * Binds each row of a package's projects to the item's name, hours and fee texts, with a tick when
 * its select flag is set. The flag lives on the item, so a row shows whatever the screen last set
 * there.
 */
package com.garviro.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.garviro.R;
import com.garviro.bean.AddMaintenanceProjectFragmentTowBena;

/** The projects of a package: name, hours, fee, and whether it is ticked. */
public class MaintenanceSubProjectAdapter extends BaseListAdapter<AddMaintenanceProjectFragmentTowBena.DataBean.ListBean> {

    public MaintenanceSubProjectAdapter(Context context, int layoutId) {
        super(context, layoutId);
    }

    @Override
    protected void convert(View view, AddMaintenanceProjectFragmentTowBena.DataBean.ListBean item, int position) {
        ((TextView) view.findViewById(R.id.tv_name)).setText(item.getName());
        ((TextView) view.findViewById(R.id.tv_hour)).setText(item.getHour());
        ((TextView) view.findViewById(R.id.tv_fee)).setText(item.getFee());
        // INVISIBLE keeps the tick's room, so rows keep one width whether ticked or not.
        view.findViewById(R.id.img_checked).setVisibility(item.isSelect() ? View.VISIBLE : View.INVISIBLE);
    }
}
