/*
 * Shows reviews with customer, stars, text and date; updateData replaces the list or appends the
 * next page.
 */
package com.garviro.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.garviro.R;
import com.garviro.bean.EvaluateBean;

/** Reviews: customer, stars, text and date. */
public class EvaluateAdapter extends BaseListAdapter<EvaluateBean.DataBean> {

    public EvaluateAdapter(Context context, int layoutId) {
        super(context, layoutId);
    }

    /**
     * The star value is set as text on tv_star rather than drawn as a rating bar.
     */
    @Override
    protected void convert(View view, EvaluateBean.DataBean item, int position) {
        ((TextView) view.findViewById(R.id.tv_name)).setText(item.getRealname());
        ((TextView) view.findViewById(R.id.tv_star)).setText(item.getStar());
        ((TextView) view.findViewById(R.id.tv_content)).setText(item.getContent());
        ((TextView) view.findViewById(R.id.tv_time)).setText(item.getCreate_time());
    }
}
