/*
 * Lists an order's goods, each row showing its title and its line total, real price times count,
 * as ￥ with two decimals. Both values are parsed from strings and multiplied through BigDecimal,
 * and the divider under a row is hidden only on the last row.
 */
package com.garviro.project.sa.adapter;

import android.view.View;

import com.garviro.R;
import com.garviro.project.boss.bean.urlbean.SaOrderInfoBean;
import com.xiaochao.lcrapiddeveloplibrary.BaseQuickAdapter;
import com.xiaochao.lcrapiddeveloplibrary.BaseViewHolder;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.List;

public class OrderPartsXiAdapter extends BaseQuickAdapter<SaOrderInfoBean.DataBean.CommodsBean> {

    public OrderPartsXiAdapter(int layoutResId, List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, SaOrderInfoBean.DataBean.CommodsBean item) {
        holder.setText(R.id.tvProjectName, item.getTitle());

        DecimalFormat df = new DecimalFormat("#####0.00");
        Double doubleFee = 0.00;
        // Example: price "9.9" and count "3" give 29.7, shown as "￥29.70".
        double amount = multiply(Double.parseDouble(item.getReality_price()), Double.parseDouble(item.getCount()));

        holder.setText(R.id.tvProjectPrice, "￥" + df.format(amount));

        if (mData.size() - 1 == holder.getLayoutPosition()) {
            holder.getView(R.id.vShow).setVisibility(View.GONE);
        } else {
            holder.getView(R.id.vShow).setVisibility(View.VISIBLE);
        }
    }

    /**
     * BigDecimal over the Double.toString forms avoids binary rounding in the product, so 1.1
     * times 3 gives 3.3, not 3.3000000000000003.
     */
    public double multiply(double d1, double d2) { // 进行乘法运算
        BigDecimal bd1 = new BigDecimal(Double.toString(d1));
        BigDecimal bd2 = new BigDecimal(Double.toString(d2));
        return bd1.multiply(bd2).doubleValue();
    }
}
