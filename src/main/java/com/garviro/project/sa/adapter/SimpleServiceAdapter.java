/*
 * Lists washing services, each showing its title and price text.
 */
package com.garviro.project.sa.adapter;

import com.garviro.R;
import com.garviro.project.sa.bean.urlbean.WashingServiceBean;
import com.xiaochao.lcrapiddeveloplibrary.BaseQuickAdapter;
import com.xiaochao.lcrapiddeveloplibrary.BaseViewHolder;

import java.text.DecimalFormat;
import java.util.List;

public class SimpleServiceAdapter extends BaseQuickAdapter<WashingServiceBean.DataBean.ServicesBean> {
    DecimalFormat priceFormat = new DecimalFormat("0.00");


    public SimpleServiceAdapter(int layoutResId, List<WashingServiceBean.DataBean.ServicesBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, WashingServiceBean.DataBean.ServicesBean item) {

        helper.setText(R.id.tvName,item.getTitle());
        // The price text is shown as received, without the two-decimal formatting the sibling
        // adapters apply to their amounts.
        helper.setText(R.id.tvMoney,item.getPrice());
    }

}
