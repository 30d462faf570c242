/*
 * Binds each history record directly to one timeline row, showing its service name, its
 * reality_price after "￥" and its create time, without a nested list. vShow is hidden at position
 * 0 and vShow1 at mData.size()-1, so the track stops at both ends of the list.
 */
package com.garviro.project.sa.adapter;

import android.view.View;

import com.garviro.R;
import com.garviro.project.sa.bean.urlbean.HistoryProjectXiBean;
import com.xiaochao.lcrapiddeveloplibrary.BaseQuickAdapter;
import com.xiaochao.lcrapiddeveloplibrary.BaseViewHolder;

import java.util.List;

/**
 * @Description:洗车历史记录适配器
 */
public class HistoryProjectXiAdapter extends BaseQuickAdapter<HistoryProjectXiBean.DataBean.SubjectBean>  {


    public HistoryProjectXiAdapter(int layoutResId, List<HistoryProjectXiBean.DataBean.SubjectBean> data) {
        super(layoutResId, data);
    }


    @Override
    protected void convert(BaseViewHolder holder, final HistoryProjectXiBean.DataBean.SubjectBean item) {
        holder.setText(R.id.tvHistoryName,item.getService());
        holder.setText(R.id.tvHistoryPrice,"￥"+item.getReality_price());
        holder.setText(R.id.tvHistoryTime,item.getCreate_time());
        /*轨迹线设置*/
        if (holder.getLayoutPosition()==0){
            // Each branch sets visibility explicitly, since a recycled row view would otherwise
            // keep the INVISIBLE state it got at the first position.
            holder.getView(R.id.vShow).setVisibility(View.INVISIBLE);
        }else {
            holder.getView(R.id.vShow).setVisibility(View.VISIBLE);
        }
        // The row at mData.size()-1 hides the lower segment, so a single row shows neither.
        if (holder.getLayoutPosition()==mData.size()-1){
            holder.getView(R.id.vShow1).setVisibility(View.INVISIBLE);
        }else {
            holder.getView(R.id.vShow1).setVisibility(View.VISIBLE);
        }
    }
}
