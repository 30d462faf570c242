/*
 * Binds each frequently used project's name into tvName; rows get no click handling here.
 */
package com.garviro.project.workman.adapter;

import com.garviro.R;
import com.garviro.project.sa.bean.urlbean.OftenProjectBean;
import com.xiaochao.lcrapiddeveloplibrary.BaseQuickAdapter;
import com.xiaochao.lcrapiddeveloplibrary.BaseViewHolder;

import java.util.List;

public class WkOftenProjectAdapter extends BaseQuickAdapter<OftenProjectBean.DataBean> {

    public WkOftenProjectAdapter(int layoutResId, List<OftenProjectBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, OftenProjectBean.DataBean dataBean) {
        holder.setText(R.id.tvName, dataBean.getName());
    }
}
