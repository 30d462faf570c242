/*
 * Binds key/value rows. Each bean's key and value go into two text views without formatting.
 */
package com.garviro.project.sa.adapter;

import com.garviro.R;
import com.garviro.project.sa.bean.otherbean.SimpleInfoBean;
import com.xiaochao.lcrapiddeveloplibrary.BaseQuickAdapter;
import com.xiaochao.lcrapiddeveloplibrary.BaseViewHolder;

import java.text.DecimalFormat;
import java.util.List;

public class SimpleInfoAdapter extends BaseQuickAdapter<SimpleInfoBean> {
    DecimalFormat priceFormat = new DecimalFormat("0.00");

    public SimpleInfoAdapter(int layoutResId, List<SimpleInfoBean> data) {
        super(layoutResId, data);
    }
    @Override
    protected void convert(BaseViewHolder helper, SimpleInfoBean item) {
        helper.setText(R.id.tvKey,item.getKey());
        // The value is shown exactly as the bean returns it. No number formatting is applied here.
        helper.setText(R.id.tvValue,item.getValue());
    }
}
