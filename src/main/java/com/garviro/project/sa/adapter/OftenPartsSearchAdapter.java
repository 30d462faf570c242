/*
 * Shows one part found by a search, using the same view ids and labels as OftenPartsAdapter: name,
 * code, stock, unit and unit price. Getter results are concatenated as text, so a null field
 * appears as "null".
 */
package com.garviro.project.sa.adapter;

import com.garviro.R;
import com.garviro.project.sa.bean.urlbean.SearchPartsBean;
import com.xiaochao.lcrapiddeveloplibrary.BaseQuickAdapter;
import com.xiaochao.lcrapiddeveloplibrary.BaseViewHolder;

import java.util.List;

public class OftenPartsSearchAdapter extends BaseQuickAdapter<SearchPartsBean.DataBean> {
    public OftenPartsSearchAdapter(int layoutResId, List<SearchPartsBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, SearchPartsBean.DataBean item) {
        holder.setText(R.id.tvName, item.getName());
        holder.setText(R.id.tvNumber, "编号:" + item.getCommodity_code());

        holder.setText(R.id.tvCount, "库存:" + item.getCount());
        holder.setText(R.id.tvUnit, "单位:" + item.getUnit());

        holder.setText(R.id.tvFee, "单价:" + item.getParts_fee());
    }
}
