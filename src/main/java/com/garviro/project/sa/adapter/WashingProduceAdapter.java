/*
 * Binds the commodities of a service package into display rows showing name, code, properties,
 * count, unit, unit price and line total; price and total are formatted with two decimals.
 */
package com.garviro.project.sa.adapter;

import android.text.TextUtils;

import com.garviro.R;
import com.garviro.project.sa.bean.urlbean.WashingPackageBean;
import com.xiaochao.lcrapiddeveloplibrary.BaseQuickAdapter;
import com.xiaochao.lcrapiddeveloplibrary.BaseViewHolder;

import java.text.DecimalFormat;
import java.util.List;

public class WashingProduceAdapter extends BaseQuickAdapter<WashingPackageBean.DataBean.ServiceCommodsBean> {
    DecimalFormat priceFormat = new DecimalFormat("0.00");

    public WashingProduceAdapter(int layoutResId, List<WashingPackageBean.DataBean.ServiceCommodsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, WashingPackageBean.DataBean.ServiceCommodsBean bean) {
        holder.setText(R.id.tvProjectName, bean.getName());
        holder.setText(R.id.tvCode, bean.getCode());
        holder.setText(R.id.tvAttribute, bean.getSku_properties());
        holder.setText(R.id.tvCount, bean.getCount());
        // An empty unit is shown as "无", meaning none.
        holder.setText(R.id.tvUnit, bean.getUnit().isEmpty()?"无":bean.getUnit());
        holder.setText(R.id.tvPrice, priceFormat.format(Double.parseDouble(bean.getPrice())));
        // Items whose is_orignal is "1" are labelled as package consumables and show a total of
        // 0.00; others show price times count, e.g. price "12.5" and count "3" give "37.50".
        if (TextUtils.equals(bean.getIs_orignal(),"1")){
            holder.setText(R.id.tvProjectCount, "0.00");
            holder.setText(R.id.tvProjectName, bean.getName()+"(套餐耗材)");
        }else {
            holder.setText(R.id.tvProjectCount, priceFormat.format(Double.parseDouble(bean.getPrice()) * Double.parseDouble(bean.getCount())));
        }

    }


}
