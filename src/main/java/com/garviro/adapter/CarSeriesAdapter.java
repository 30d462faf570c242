/*
 * Shows one row per car series, with the series name; the list comes from the base adapter's
 * items.
 */
package com.garviro.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.garviro.R;
import com.garviro.bean.SelectCarSeriesListViewBean;

/** The series of the chosen brand. */
public class CarSeriesAdapter extends BaseListAdapter<SelectCarSeriesListViewBean.DataBean> {

    public CarSeriesAdapter(Context context, int layoutId) {
        super(context, layoutId);
    }

    /**
     * Sets only the name; the row layout must contain a TextView with id tv_name.
     */
    @Override
    protected void convert(View view, SelectCarSeriesListViewBean.DataBean item, int position) {
        ((TextView) view.findViewById(R.id.tv_name)).setText(item.getName());
    }
}
