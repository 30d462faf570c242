/*
 * Binds each inspection item of an order to two texts, its name and its status, both taken as the
 * bean gives them.
 */
package com.garviro.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.garviro.R;
import com.garviro.bean.OverhaulProjectBean;

/** The inspection items of an order: the item and its result. */
public class OverhaulItemAdapter extends BaseListAdapter<OverhaulProjectBean.DataBean.OitemsBean> {

    public OverhaulItemAdapter(Context context, int layoutId) {
        super(context, layoutId);
    }

    /**
     * Status is the bean's raw text, with no mapping to labels or colours.
     */
    @Override
    protected void convert(View view, OverhaulProjectBean.DataBean.OitemsBean item, int position) {
        ((TextView) view.findViewById(R.id.tv_name)).setText(item.getName());
        ((TextView) view.findViewById(R.id.tv_status)).setText(item.getStatus());
    }
}
