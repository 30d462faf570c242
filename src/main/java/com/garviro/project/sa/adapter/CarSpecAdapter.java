/*
 * Shows each car year entry from the year response as a row labelled with its name.
 */
package com.garviro.project.sa.adapter;

import com.garviro.R;
import com.garviro.project.sa.bean.urlbean.CarYearBean;
import com.xiaochao.lcrapiddeveloplibrary.BaseQuickAdapter;
import com.xiaochao.lcrapiddeveloplibrary.BaseViewHolder;

import java.util.List;

/**
 * PackageName： com.garviro.project.sa.adapter
 */

public class CarSpecAdapter extends BaseQuickAdapter<CarYearBean.DataBean> {
    public CarSpecAdapter(int layoutResId, List<CarYearBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CarYearBean.DataBean item) {
        // Only the name field reaches the row; the entry's other fields are not shown.
        helper.setText(R.id.tvName, item.getName());
    }
}
