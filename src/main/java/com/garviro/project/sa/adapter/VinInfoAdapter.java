/*
 * Lists vehicle records, each row showing the car number under a Chinese label for plate number
 * and the VIN under a Chinese label for frame number.
 */
package com.garviro.project.sa.adapter;

import com.garviro.R;
import com.garviro.project.sa.bean.urlbean.VinCarInfoBean;
import com.xiaochao.lcrapiddeveloplibrary.BaseQuickAdapter;
import com.xiaochao.lcrapiddeveloplibrary.BaseViewHolder;

import java.util.List;

public class VinInfoAdapter extends BaseQuickAdapter<VinCarInfoBean.DataBean> {
    public VinInfoAdapter(int layoutResId, List<VinCarInfoBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(final BaseViewHolder holder, final VinCarInfoBean.DataBean bean) {
        holder.setText(R.id.tvPlate,"车牌号: "+bean.getCar_number());
        holder.setText(R.id.tvVin,"车架号: "+bean.getVIN());
    }


}
