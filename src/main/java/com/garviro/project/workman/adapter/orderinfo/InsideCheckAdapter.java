/*
 * Adapter over SummaryItemRowBean rows whose convert binds no data. Every row keeps the layout as
 * inflated, whatever the bean holds.
 */
package com.garviro.project.workman.adapter.orderinfo;

import com.garviro.project.workman.bean.c.SummaryBean.SummaryDetailBean.SummaryItemBean.SummaryItemRowBean;
import com.xiaochao.lcrapiddeveloplibrary.BaseQuickAdapter;
import com.xiaochao.lcrapiddeveloplibrary.BaseViewHolder;

import java.util.List;

public class InsideCheckAdapter extends BaseQuickAdapter<SummaryItemRowBean> {

    public InsideCheckAdapter(int layoutResId, List<SummaryItemRowBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder viewHolder, SummaryItemRowBean bean) {

    }
}
