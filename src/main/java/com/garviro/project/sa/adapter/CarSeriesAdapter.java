/*
 * Shows each car model from the models response as a row labelled with its name.
 */
package com.garviro.project.sa.adapter;

import com.garviro.R;
import com.garviro.project.sa.bean.urlbean.CarModelsBean;
import com.xiaochao.lcrapiddeveloplibrary.BaseQuickAdapter;
import com.xiaochao.lcrapiddeveloplibrary.BaseViewHolder;

import java.util.List;

/**
 * PackageName： com.garviro.project.sa.adapter
 */

public class CarSeriesAdapter extends BaseQuickAdapter<CarModelsBean.DataBean> {

    public CarSeriesAdapter(int layoutResId, List<CarModelsBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CarModelsBean.DataBean item) {
        // Only the name is bound, so rows differ by their text alone and carry no selection state.
        helper.setText(R.id.tvName, item.getName());
    }
}
