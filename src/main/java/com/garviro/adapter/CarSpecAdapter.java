/*
 * Shows one row per car spec, with the spec name; the rows come from the base adapter's items.
 */
package com.garviro.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.garviro.R;
import com.garviro.bean.SelectCarYearListViewBean;

/** The specs (model years) of the chosen series. */
public class CarSpecAdapter extends BaseListAdapter<SelectCarYearListViewBean.DataBean> {

    public CarSpecAdapter(Context context, int layoutId) {
        super(context, layoutId);
    }

    /**
     * Sets only the name text; the row layout needs a tv_name TextView.
     */
    @Override
    protected void convert(View view, SelectCarYearListViewBean.DataBean item, int position) {
        ((TextView) view.findViewById(R.id.tv_name)).setText(item.getName());
    }
}
