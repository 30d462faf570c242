/*
 * Binds parts items into display-only rows showing name, commodity code, count and unit, with a
 * checkmark shown only for checked items.
 */
package com.garviro.project.sa.adapter;

import com.garviro.R;
import com.garviro.project.sa.bean.urlbean.TwoLevelPartsBean;
import com.xiaochao.lcrapiddeveloplibrary.BaseQuickAdapter;
import com.xiaochao.lcrapiddeveloplibrary.BaseViewHolder;

import java.util.List;

public class TwoLevelPartsAdapter extends BaseQuickAdapter<TwoLevelPartsBean.DataBean.ListBean> {
    public TwoLevelPartsAdapter(int layoutResId, List<TwoLevelPartsBean.DataBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(final BaseViewHolder holder, final TwoLevelPartsBean.DataBean.ListBean bean) {
        holder.setText(R.id.tvProjectName,bean.getName());
        holder.setText(R.id.tvCode,bean.getCommodity_code());
        holder.setText(R.id.tvCount,bean.getCount());
        holder.setText(R.id.tvUnit,bean.getUnit());
        // Both branches set the visibility, so a recycled row never keeps the checkmark of the
        // item it showed before.
        if(bean.isChecked()){
            holder.setVisible(R.id.imageChecked,true);
        }else{
            holder.setVisible(R.id.imageChecked,false);
        }
    }


}
