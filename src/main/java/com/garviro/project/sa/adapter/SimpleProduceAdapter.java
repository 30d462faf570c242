/*
 * Lists package goods as "name*count" with their amount. Goods flagged as original to the package
 * are tagged in the name and shown at zero cost.
 */
package com.garviro.project.sa.adapter;

import android.text.TextUtils;

import com.garviro.R;
import com.garviro.project.sa.bean.urlbean.WashingPackageBean;
import com.xiaochao.lcrapiddeveloplibrary.BaseQuickAdapter;
import com.xiaochao.lcrapiddeveloplibrary.BaseViewHolder;

import java.text.DecimalFormat;
import java.util.List;

public class SimpleProduceAdapter extends BaseQuickAdapter<WashingPackageBean.DataBean.ServiceCommodsBean> {
    DecimalFormat priceFormat = new DecimalFormat("0.00");


    public SimpleProduceAdapter(int layoutResId, List<WashingPackageBean.DataBean.ServiceCommodsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, WashingPackageBean.DataBean.ServiceCommodsBean item) {

        helper.setText(R.id.tvName,item.getName()+"*"+item.getCount());
        // The flag must equal "1" exactly. That text replaces the name set just above.
        if (TextUtils.equals(item.getIs_orignal(),"1")){
            helper.setText(R.id.tvMoney, "0.00");
            helper.setText(R.id.tvName,item.getName()+"(套餐耗材)*"+item.getCount());
        }else {
            // Unlike the parts and project adapters, no defaults are applied, so both fields must
            // parse. For example, price "30" and count "2" show "60.00".
            helper.setText(R.id.tvMoney,priceFormat.format(Double.parseDouble(item.getPrice())* Double.parseDouble(item.getCount())));
        }

    }

}
