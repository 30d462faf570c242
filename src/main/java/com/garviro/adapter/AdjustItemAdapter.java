/*
 * Shows one row per inspection item, with its name and its finding text; the base adapter holds
 * the list and inflates the rows.
 */
package com.garviro.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.garviro.R;
import com.garviro.bean.OverhaulInfoBean;

/** The items to adjust found by the inspection: name and finding. */
public class AdjustItemAdapter extends BaseListAdapter<OverhaulInfoBean.DataBean.InfoBean.ListBean.ItemBean> {

    public AdjustItemAdapter(Context context, int layoutId) {
        super(context, layoutId);
    }

    /**
     * Runs for each new or recycled row, so both texts are set every time and no stale text is
     * left in the row.
     */
    @Override
    protected void convert(View view, OverhaulInfoBean.DataBean.InfoBean.ListBean.ItemBean item, int position) {
        ((TextView) view.findViewById(R.id.tv_name)).setText(item.getName());
        ((TextView) view.findViewById(R.id.tv_result)).setText(item.getResult());
    }
}
