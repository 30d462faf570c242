/*
 * Shows a timeline of history entries, each row holding the entry's create time with "  更换:"
 * appended and a nested vertical list of that entry's sub-items. On every bind a fresh
 * HistoryPartsItemXiAdapter is built, attached to the row's RecyclerView and filled from
 * item.getList(). The track views vShow and vShow1 are hidden on the first and last positions
 * respectively.
 */
package com.garviro.project.sa.adapter;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.garviro.R;
import com.garviro.project.sa.bean.urlbean.HistoryPartsXiBean;
import com.xiaochao.lcrapiddeveloplibrary.BaseQuickAdapter;
import com.xiaochao.lcrapiddeveloplibrary.BaseViewHolder;

import java.util.List;

/**
 * @Description:洗车历史记录适配器
 */
public class HistoryPartsXiAdapter extends BaseQuickAdapter<HistoryPartsXiBean.DataBean.SubjectBean>  {
    /**
     * Overwritten on every bind, so it only refers to the nested adapter of the row bound most
     * recently.
     */
    private HistoryPartsItemXiAdapter itemAdapter;

    public HistoryPartsXiAdapter(int layoutResId, List<HistoryPartsXiBean.DataBean.SubjectBean> data) {
        super(layoutResId, data);
    }


    @Override
    protected void convert(BaseViewHolder holder, final HistoryPartsXiBean.DataBean.SubjectBean item) {
        RecyclerView rcProgram = holder.getView(R.id.rcHistory);
        // Created with null data; the row's list arrives through setNewData once the adapter is
        // attached.
        itemAdapter = new HistoryPartsItemXiAdapter(R.layout.item_hostory_item_priject,null);
        rcProgram.setLayoutManager(new LinearLayoutManager(mContext));
        rcProgram.setHasFixedSize(true);
        rcProgram.setAdapter(itemAdapter);
        itemAdapter.setNewData(item.getList());
        holder.setText(R.id.tvHistoryTime,item.getCreate_time()+"  更换:");
        /*轨迹线设置*/
        if (holder.getLayoutPosition()==0){
            holder.getView(R.id.vShow).setVisibility(View.INVISIBLE);
        }else {
            holder.getView(R.id.vShow).setVisibility(View.VISIBLE);
        }
        // With one row, position 0 is also mData.size()-1, so both track segments are hidden.
        if (holder.getLayoutPosition()==mData.size()-1){
            holder.getView(R.id.vShow1).setVisibility(View.INVISIBLE);
        }else {
            holder.getView(R.id.vShow1).setVisibility(View.VISIBLE);
        }
    }
}
