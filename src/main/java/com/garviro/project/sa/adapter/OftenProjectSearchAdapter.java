/*
 * Shows one service project found by a search, with the same view ids and labels as
 * OftenProjectAdapter: name, work hours under 工时 and labour fee under 工时费.
 */
package com.garviro.project.sa.adapter;

import com.garviro.R;
import com.garviro.project.sa.bean.urlbean.SearchProjectBean;
import com.xiaochao.lcrapiddeveloplibrary.BaseQuickAdapter;
import com.xiaochao.lcrapiddeveloplibrary.BaseViewHolder;

import java.util.List;

public class OftenProjectSearchAdapter extends BaseQuickAdapter<SearchProjectBean.DataBean> {
    public OftenProjectSearchAdapter(int layoutResId, List<SearchProjectBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, SearchProjectBean.DataBean item) {
        holder.setText(R.id.tvName, item.getName());
        holder.setText(R.id.tvHouse, "工时：" + item.getHour());
        holder.setText(R.id.tvHouseFee, "工时费：" + item.getFee());
    }
}
