/*
 * Shows a list of detection projects, each row holding the project's title and a nested vertical
 * list of its items drawn by MonitorItemAdapter. Every bind builds a new inner adapter, attaches
 * it to the row's RecyclerView and then fills it with that project's list.
 */
package com.garviro.project.sa.adapter;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.garviro.R;
import com.garviro.project.sa.bean.urlbean.MonitorBean;
import com.xiaochao.lcrapiddeveloplibrary.BaseQuickAdapter;
import com.xiaochao.lcrapiddeveloplibrary.BaseViewHolder;

import java.util.List;

public class MonitorAdapter extends BaseQuickAdapter<MonitorBean.DataBean.ProjectsBean> {
    /**
     * Overwritten on every bind, so it only refers to the inner adapter of the row bound most
     * recently.
     */
    private MonitorItemAdapter itemAdapter;

    public MonitorAdapter(int layoutResId, List<MonitorBean.DataBean.ProjectsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, MonitorBean.DataBean.ProjectsBean item) {
        holder.setText(R.id.tvDetectionTitle, item.getProject());
        RecyclerView recyclerView = holder.getView(R.id.rcItemShow);
        View view = holder.getView(R.id.ViewShow);
        // Created with no data; the item list arrives through setNewData below, after the adapter
        // is attached to the view.
        itemAdapter = new MonitorItemAdapter(R.layout.item_detection_item, null);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(itemAdapter);
        itemAdapter.setNewData(item.getList());

        // The divider is hidden only on the row at mData.size() - 1. Every other row sets it visible
        // again because row views are reused.
        if (mData.size() - 1 == holder.getLayoutPosition()) {
            view.setVisibility(View.GONE);
        } else {
            view.setVisibility(View.VISIBLE);
        }
    }
}
