/*
 * Fills one nested line of a history project entry with its subject and its reality_fee after a
 * "￥" sign; HistoryProjectAdapter creates it per entry and feeds it that entry's list.
 */
package com.garviro.project.sa.adapter;

import com.garviro.R;
import com.garviro.project.sa.bean.urlbean.HistoryProjectBean;
import com.xiaochao.lcrapiddeveloplibrary.BaseQuickAdapter;
import com.xiaochao.lcrapiddeveloplibrary.BaseViewHolder;

import java.util.List;

public class HistoryProjectItemAdapter extends BaseQuickAdapter<HistoryProjectBean.DataBean.SubjectBean.ListBean> {

    public HistoryProjectItemAdapter(int layoutResId, List<HistoryProjectBean.DataBean.SubjectBean.ListBean> data) {
        super(layoutResId, data);
    }


    @Override
    protected void convert(BaseViewHolder holder, final HistoryProjectBean.DataBean.SubjectBean.ListBean item) {
        holder.setText(R.id.tvHistoryName,item.getSubject());
        // The fee text is not formatted, so it shows exactly as stored.
        holder.setText(R.id.tvHistoryPrice,"￥"+item.getReality_fee());
    }
}
