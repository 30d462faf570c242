/*
 * Binds each commodity bean to a row of name, price, SKU properties and current count, using the
 * getter values as they are, without formatting.
 */
package com.garviro.project.sa.adapter;

import com.garviro.R;
import com.garviro.project.sa.bean.urlbean.ProduceListBean;
import com.xiaochao.lcrapiddeveloplibrary.BaseQuickAdapter;
import com.xiaochao.lcrapiddeveloplibrary.BaseViewHolder;

import java.util.List;

public class ProduceListAdapter extends BaseQuickAdapter<ProduceListBean.DataBean.CommodsBean> {
    public ProduceListAdapter(int layoutResId, List<ProduceListBean.DataBean.CommodsBean> data) {
        super(layoutResId, data);
    }



    @Override
    protected void convert(BaseViewHolder holder, ProduceListBean.DataBean.CommodsBean bean) {
        holder.setText(R.id.tvName, bean.getName());
        holder.setText(R.id.tvPrice, bean.getPrice());

        holder.setText(R.id.tvAttr, bean.getSku_properties());
        holder.setText(R.id.tvCount, bean.getCurrent_count());

        // Both icon states are set, so a row view reused from another item never keeps that item's
        // check mark.
        if (bean.isChecked()) {
            holder.setImageResource(R.id.imageChecked, R.drawable.ic_hook_up);
        } else {
            holder.setImageResource(R.id.imageChecked, R.drawable.ic_no_hook_up);
        }
    }
}
