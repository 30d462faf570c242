/*
 * Lists a customer's coupons with their name, value and end date; the rows are held in the shared
 * items/dataList list.
 */
package com.garviro.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.garviro.R;
import com.garviro.bean.CustomerInfoItemBean;

/** A customer's coupons: name, value, last day. */
public class CustomerCouponAdapter extends DataListAdapter<CustomerInfoItemBean.DataBean.DiscountsInfoBean.TicketBean> {

    public CustomerCouponAdapter(Context context, int layoutId) {
        super(context, layoutId);
    }

    /**
     * Every text is reset on each call, because rows are recycled by the base getView.
     */
    @Override
    protected void convert(View view, CustomerInfoItemBean.DataBean.DiscountsInfoBean.TicketBean item, int position) {
        ((TextView) view.findViewById(R.id.tv_name)).setText(item.getName());
        ((TextView) view.findViewById(R.id.tv_money)).setText(item.getMoney());
        ((TextView) view.findViewById(R.id.tv_end_time)).setText(item.getEnd_time());
    }
}
