/*
 * Binds each usual-part tag to the part's name only; the stock, price and code on the same bean
 * are not shown here.
 */
package com.garviro.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.garviro.R;
import com.garviro.bean.AddMaintenanceAccessoriesFragmentTowBean;

/** The usual parts shown as tags: the part's name. */
public class ProjectAdapter extends BaseListAdapter<AddMaintenanceAccessoriesFragmentTowBean.DataBean> {

    public ProjectAdapter(Context context, int layoutId) {
        super(context, layoutId);
    }

    /**
     * Only the name is set, so the layout given to the constructor needs an R.id.tv_name view.
     */
    @Override
    protected void convert(View view, AddMaintenanceAccessoriesFragmentTowBean.DataBean item, int position) {
        ((TextView) view.findViewById(R.id.tv_name)).setText(item.getName());
    }
}
