/*
 * Lists service subjects as "name*hours" with an amount of real fee times hours in two decimals.
 * Empty fee or hours are replaced on the bean.
 */
package com.garviro.project.sa.adapter;

import android.text.TextUtils;

import com.garviro.R;
import com.garviro.project.sa.bean.urlbean.GetAppointmentBean;
import com.xiaochao.lcrapiddeveloplibrary.BaseQuickAdapter;
import com.xiaochao.lcrapiddeveloplibrary.BaseViewHolder;

import java.text.DecimalFormat;
import java.util.List;

public class SimpleProjectAdapter extends BaseQuickAdapter<GetAppointmentBean.DataBean.SubjectBean> {

    DecimalFormat priceFormat = new DecimalFormat("0.00");

    public SimpleProjectAdapter(int layoutResId, List<GetAppointmentBean.DataBean.SubjectBean> data) {
        super(layoutResId, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, GetAppointmentBean.DataBean.SubjectBean item) {

        // This text is built before the defaults below, so an empty hours value shows as "name*"
        // until the row is bound again.
        helper.setText(R.id.tvName,item.getName()+"*"+item.getHour());
        if (TextUtils.isEmpty(item.getReality_fee())){
            item.setReality_fee("0");
        }
        if (TextUtils.isEmpty(item.getHour())){
            item.setHour("1");
        }
        // For example, fee "80" and hours "1.5" give 120.0, shown as "120.00".
        helper.setText(R.id.tvMoney,priceFormat.format(Double.parseDouble(item.getReality_fee())* Double.parseDouble(item.getHour())));
    }
}
