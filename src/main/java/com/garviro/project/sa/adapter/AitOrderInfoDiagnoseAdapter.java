/*
 * Lists diagnosis entries, showing each entry's time and a title numbered by its row.
 */
package com.garviro.project.sa.adapter;

import com.garviro.R;
import com.garviro.project.sa.bean.urlbean.AitOrderInfoBean;
import com.xiaochao.lcrapiddeveloplibrary.BaseQuickAdapter;
import com.xiaochao.lcrapiddeveloplibrary.BaseViewHolder;

import java.util.List;

/***
 * ait 诊断信息
 */
public class AitOrderInfoDiagnoseAdapter extends BaseQuickAdapter<AitOrderInfoBean.DataBean.PadListBean> {
    public AitOrderInfoDiagnoseAdapter(int layoutResId, List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AitOrderInfoBean.DataBean.PadListBean item) {
        helper.setText(R.id.tvAitTime,item.getTime());
        // Numbers start at 1 from the layout position, so row 2 shows "诊断报告3".
        helper.setText(R.id.tvAitName,"诊断报告"+(helper.getLayoutPosition()+1));
    }
}
