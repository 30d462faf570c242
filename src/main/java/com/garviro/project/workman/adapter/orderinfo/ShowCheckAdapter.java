/*
 * Adapter over SummaryEntryTagBean rows. convert reads the tag's text but sets no view, so every
 * row keeps its inflated layout.
 */
package com.garviro.project.workman.adapter.orderinfo;

import com.garviro.project.workman.bean.c.SummaryBean.SummaryDetailBean.SummaryEntryBean.SummaryEntryTagBean;
import com.xiaochao.lcrapiddeveloplibrary.BaseQuickAdapter;
import com.xiaochao.lcrapiddeveloplibrary.BaseViewHolder;

import java.util.List;

public class ShowCheckAdapter extends BaseQuickAdapter<SummaryEntryTagBean> {
    public ShowCheckAdapter(int layoutResId, List<SummaryEntryTagBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder viewHolder, SummaryEntryTagBean bean) {
        bean.getText();

    }
}
