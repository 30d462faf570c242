/*
 * Lists parts as "name*count" with an amount of fee times count in two decimals. Empty fee or
 * count values are replaced on the bean itself.
 */
package com.garviro.project.sa.adapter;

import android.text.TextUtils;

import com.garviro.R;
import com.garviro.project.sa.bean.urlbean.GetAppointmentBean;
import com.xiaochao.lcrapiddeveloplibrary.BaseQuickAdapter;
import com.xiaochao.lcrapiddeveloplibrary.BaseViewHolder;

import java.text.DecimalFormat;
import java.util.List;

public class SimplePartsAdapter extends BaseQuickAdapter<GetAppointmentBean.DataBean.PartsBean> {
    DecimalFormat priceFormat = new DecimalFormat("0.00");

    public SimplePartsAdapter(int layoutResId, List<GetAppointmentBean.DataBean.PartsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GetAppointmentBean.DataBean.PartsBean item) {
        // This text is built before the defaults below, so an empty count first shows as "name*".
        // It shows "name*1" only on a later bind.
        helper.setText(R.id.tvName, item.getParts_name() + "*" + item.getParts_num());
        // The defaults are written into the bean, so any other code reading this same list sees
        // "0" and "1" afterwards.
        if (TextUtils.isEmpty(item.getParts_fee())) {
            item.setParts_fee("0");
        }
        if (TextUtils.isEmpty(item.getParts_num())) {
            item.setParts_num("1");
        }
        if (item.getParts_name()==null||item.getParts_name().equals("")){
            getItem(helper.getLayoutPosition());
        }
        // For example, fee "12.5" and count "2" give 25.0, shown as "25.00".
        helper.setText(R.id.tvMoney, priceFormat.format(Double.parseDouble(item.getParts_fee()) * Double.parseDouble(item.getParts_num())));
    }
}
