/*
 * Binds each project category row to the category's name, an arrow shown only when have_next
 * equals 1, and a tick driven by the item's select flag.
 */
package com.garviro.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.garviro.R;
import com.garviro.bean.AddMaintenanceProjectFragmentTowBena;

/** The project categories: name, and an arrow when the category has sub-projects (have_next 1). */
public class MaintenanceCategoryAdapter extends BaseListAdapter<AddMaintenanceProjectFragmentTowBena.DataBean.ListBean> {

    public MaintenanceCategoryAdapter(Context context, int layoutId) {
        super(context, layoutId);
    }

    @Override
    protected void convert(View view, AddMaintenanceProjectFragmentTowBena.DataBean.ListBean item, int position) {
        ((TextView) view.findViewById(R.id.tv_name)).setText(item.getName());
        // Any have_next other than 1 hides the arrow with GONE, so the row closes up that space.
        view.findViewById(R.id.img_next).setVisibility(item.getHave_next() == 1 ? View.VISIBLE : View.GONE);
        // INVISIBLE rather than GONE keeps the tick's room, so ticked and unticked rows line up.
        view.findViewById(R.id.img_checked).setVisibility(item.isSelect() ? View.VISIBLE : View.INVISIBLE);
    }
}
