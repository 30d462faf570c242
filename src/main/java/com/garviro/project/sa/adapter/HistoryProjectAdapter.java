/*
 * Binds each history project entry to a timeline row: the entry's create time plus a nested
 * vertical list of its line items, drawn by a HistoryProjectItemAdapter built anew for that row.
 * The list is handed over with setNewData after the RecyclerView has its layout manager and
 * adapter. vShow is hidden only at position 0 and vShow1 only at the last position.
 */
package com.garviro.project.sa.adapter;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.garviro.R;
import com.garviro.project.sa.bean.urlbean.HistoryProjectBean;
import com.xiaochao.lcrapiddeveloplibrary.BaseQuickAdapter;
import com.xiaochao.lcrapiddeveloplibrary.BaseViewHolder;

import java.util.List;

public class HistoryProjectAdapter extends BaseQuickAdapter<HistoryProjectBean.DataBean.SubjectBean> {
    /**
     * Replaced on each bind; it holds nothing beyond the most recently bound row's nested adapter.
     */
    private HistoryProjectItemAdapter itemAdapter;

    public HistoryProjectAdapter(int layoutResId, List<HistoryProjectBean.DataBean.SubjectBean> data) {
        super(layoutResId, data);
    }


    @Override
    protected void convert(BaseViewHolder holder, final HistoryProjectBean.DataBean.SubjectBean item) {
        RecyclerView rcProgram = holder.getView(R.id.rcHistory);
        itemAdapter = new HistoryProjectItemAdapter(R.layout.item_hostory_item_priject,null);
        rcProgram.setLayoutManager(new LinearLayoutManager(mContext));
        rcProgram.setHasFixedSize(true);
        rcProgram.setAdapter(itemAdapter);
        itemAdapter.setNewData(item.getList());
        holder.setText(R.id.tvHistoryTime,item.getCreate_time());
        /*轨迹线设置*/
        if (holder.getLayoutPosition()==0){
            // Both branches set visibility because a reused row view keeps whatever state an
            // earlier position left on it.
            holder.getView(R.id.vShow).setVisibility(View.INVISIBLE);
        }else {
            holder.getView(R.id.vShow).setVisibility(View.VISIBLE);
        }
        // The row at mData.size()-1 hides the lower segment, so a single-row list hides both.
        if (holder.getLayoutPosition()==mData.size()-1){
            holder.getView(R.id.vShow1).setVisibility(View.INVISIBLE);
        }else {
            holder.getView(R.id.vShow1).setVisibility(View.VISIBLE);
        }
    }
}
