/*
 * Shows one frequently used part per row: its name, then its code, stock, unit and unit price,
 * each after a Chinese label. Values come straight from the bean getters and are joined as text,
 * so a null field appears as "null".
 */
package com.garviro.project.sa.adapter;

import com.garviro.R;
import com.garviro.project.sa.bean.urlbean.OftenPartsBean;
import com.xiaochao.lcrapiddeveloplibrary.BaseQuickAdapter;
import com.xiaochao.lcrapiddeveloplibrary.BaseViewHolder;

import java.util.List;

public class OftenPartsAdapter extends BaseQuickAdapter<OftenPartsBean.DataBean> {
    public OftenPartsAdapter(int layoutResId, List<OftenPartsBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, OftenPartsBean.DataBean item) {
        holder.setText(R.id.tvName, item.getName());
        holder.setText(R.id.tvNumber, "编号:" + item.getCommodity_code());

        holder.setText(R.id.tvCount, "库存:" + item.getCount());
        holder.setText(R.id.tvUnit, "单位:" + item.getUnit());

        holder.setText(R.id.tvFee, "单价:" + item.getParts_fee());
    }
}
