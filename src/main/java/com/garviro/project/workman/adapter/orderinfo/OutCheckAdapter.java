/*
 * Adapter over SummaryExtraRowBean rows whose convert binds no data. Every row keeps the layout as
 * inflated, whatever the bean holds.
 */
package com.garviro.project.workman.adapter.orderinfo;

import com.garviro.project.workman.bean.c.SummaryBean.SummaryDetailBean.SummaryExtraBean.SummaryExtraRowBean;
import com.xiaochao.lcrapiddeveloplibrary.BaseQuickAdapter;
import com.xiaochao.lcrapiddeveloplibrary.BaseViewHolder;

import java.util.List;

public class OutCheckAdapter extends BaseQuickAdapter<SummaryExtraRowBean> {

    public OutCheckAdapter(int layoutResId, List<SummaryExtraRowBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder viewHolder, SummaryExtraRowBean bean) {

    }
}
