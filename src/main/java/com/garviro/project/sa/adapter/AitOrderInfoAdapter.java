/*
 * Lists AIT entries, showing each entry's time and a title numbered by its row.
 */
package com.garviro.project.sa.adapter;

import com.garviro.R;
import com.garviro.project.sa.bean.urlbean.AitOrderInfoBean;
import com.xiaochao.lcrapiddeveloplibrary.BaseQuickAdapter;
import com.xiaochao.lcrapiddeveloplibrary.BaseViewHolder;

import java.util.List;

/***
 * ait信息
 */
public class AitOrderInfoAdapter extends BaseQuickAdapter<AitOrderInfoBean.DataBean.AitListBean>{

    public AitOrderInfoAdapter(int layoutResId, List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AitOrderInfoBean.DataBean.AitListBean item) {
        helper.setText(R.id.tvAitTime,item.getTime());
        // Numbers start at 1 from the layout position, so row 0 shows "AIT检测报告1".
        helper.setText(R.id.tvAitName,"AIT检测报告"+(helper.getLayoutPosition()+1));
    }
}
