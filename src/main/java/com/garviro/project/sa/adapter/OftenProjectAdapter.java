/*
 * Shows one frequently used service project per row: its name, its work hours labelled 工时 and its
 * labour fee labelled 工时费, each value joined as text from the bean.
 */
package com.garviro.project.sa.adapter;

import com.garviro.R;
import com.garviro.project.sa.bean.urlbean.OftenProjectBean;
import com.xiaochao.lcrapiddeveloplibrary.BaseQuickAdapter;
import com.xiaochao.lcrapiddeveloplibrary.BaseViewHolder;

import java.util.List;

public class OftenProjectAdapter extends BaseQuickAdapter<OftenProjectBean.DataBean> {
    public OftenProjectAdapter(int layoutResId, List<OftenProjectBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, OftenProjectBean.DataBean item) {
        holder.setText(R.id.tvName, item.getName());
        holder.setText(R.id.tvHouse, "工时：" + item.getHour());
        holder.setText(R.id.tvHouseFee, "工时费：" + item.getFee());
    }
}
