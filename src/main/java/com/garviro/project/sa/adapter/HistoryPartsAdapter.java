/*
 * Renders a timeline of past part replacements: each row shows its entry's creation time and
 * builds its own nested vertical list of that entry's parts with HistoryPartsItemAdapter.
 */
package com.garviro.project.sa.adapter;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.garviro.R;
import com.garviro.project.sa.bean.urlbean.HistoryPartsBean;
import com.xiaochao.lcrapiddeveloplibrary.BaseQuickAdapter;
import com.xiaochao.lcrapiddeveloplibrary.BaseViewHolder;

import java.util.List;

/**
 * PackageName： com.garviro.project.sa.adapter
 */

public class HistoryPartsAdapter extends BaseQuickAdapter<HistoryPartsBean.DataBean.SubjectBean> {
    /**
     * Replaced on every bind, so it refers only to the nested adapter of the most recently bound
     * row.
     */
    private HistoryPartsItemAdapter itemAdapter;

    public HistoryPartsAdapter(int layoutResId, List<HistoryPartsBean.DataBean.SubjectBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HistoryPartsBean.DataBean.SubjectBean item) {
        RecyclerView recyclerview = helper.getView(R.id.rcHistory);
        // Created empty, then filled through setNewData once it is attached to the nested list.
        itemAdapter = new HistoryPartsItemAdapter(R.layout.item_hostory_item_priject, null);
        recyclerview.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerview.setHasFixedSize(true);
        recyclerview.setAdapter(itemAdapter);
        itemAdapter.setNewData(item.getList());

        helper.setText(R.id.tvHistoryTime, item.getCreate_time() + "  更换:");
        //首项隐藏上方连线，末项隐藏下方连线
        if (helper.getLayoutPosition() == 0) {
            helper.getView(R.id.vShow).setVisibility(View.INVISIBLE);
        } else {
            helper.getView(R.id.vShow).setVisibility(View.VISIBLE);
        }
        // With a single entry, position 0 is also the last, so both connecting lines are hidden.
        if (helper.getLayoutPosition() == mData.size() - 1) {
            helper.getView(R.id.vShow1).setVisibility(View.INVISIBLE);
        } else {
            helper.getView(R.id.vShow1).setVisibility(View.VISIBLE);
        }
    }
}
