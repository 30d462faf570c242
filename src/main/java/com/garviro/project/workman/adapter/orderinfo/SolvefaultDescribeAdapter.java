/*
 * Shows each TextFlagBean as a label with a check mark that appears only when the bean is enabled.
 */
package com.garviro.project.workman.adapter.orderinfo;

import android.view.View;

import com.garviro.R;
import com.garviro.project.workman.bean.c.TextFlagBean;
import com.xiaochao.lcrapiddeveloplibrary.BaseQuickAdapter;
import com.xiaochao.lcrapiddeveloplibrary.BaseViewHolder;

import java.util.List;

public class SolvefaultDescribeAdapter extends BaseQuickAdapter<TextFlagBean> {

    public SolvefaultDescribeAdapter(int layoutResId, List<TextFlagBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder viewHolder, TextFlagBean bean) {
        viewHolder.setText(R.id.tvName,bean.getLabel());
        viewHolder.setVisible(R.id.imageChecked, bean.isEnabled());
        // This branch runs after setVisible, so its VISIBLE or GONE setting is the one that stays.
        // GONE also frees the mark's space in the row.
        if(bean.isEnabled()){
            viewHolder.getView(R.id.imageChecked).setVisibility(View.VISIBLE);
        }else{
            viewHolder.getView(R.id.imageChecked).setVisibility(View.GONE);
        }
    }
}
