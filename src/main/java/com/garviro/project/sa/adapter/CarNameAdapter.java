/*
 * Binds each adapt-car entry to a list row, showing its brand, type and spec as one label and a
 * single-choice check icon that follows the entry's checked flag.
 */
package com.garviro.project.sa.adapter;

import com.garviro.R;
import com.garviro.project.sa.bean.urlbean.GetUserVinBean;
import com.xiaochao.lcrapiddeveloplibrary.BaseQuickAdapter;
import com.xiaochao.lcrapiddeveloplibrary.BaseViewHolder;

import java.util.List;

public class CarNameAdapter extends BaseQuickAdapter<GetUserVinBean.DataBean.AdaptCarsBean> {

    public CarNameAdapter(int layoutResId, List<GetUserVinBean.DataBean.AdaptCarsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GetUserVinBean.DataBean.AdaptCarsBean item) {

        helper.setText(R.id.tvCarName, item.getBrand() + " " + item.getType() + " " + item.getSpec());
        // Both branches set the icon, so a recycled row never keeps the previous entry's check
        // state.
        if (item.isChecked()) {
            helper.setImageResource(R.id.imageStatus, R.drawable.ic_check_single_true);
        } else {
            helper.setImageResource(R.id.imageStatus, R.drawable.ic_check_single);
        }

    }
}
