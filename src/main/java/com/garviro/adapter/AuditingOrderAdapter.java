package com.garviro.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.garviro.R;
import com.garviro.bean.SaleOrderOneBean;

/** Rows of the 审核 list: the waiting orders first, then the handled ones; plate, car, order code, state. */
public class AuditingOrderAdapter extends DataListAdapter<SaleOrderOneBean.DataBean.OrderListBean> {

    public AuditingOrderAdapter(Context context, int layoutId) {
        super(context, layoutId);
    }

    @Override
    protected void convert(View view, SaleOrderOneBean.DataBean.OrderListBean item, int position) {
        ((TextView) view.findViewById(R.id.tv_number)).setText(item.getCar_number());
        ((TextView) view.findViewById(R.id.tv_car)).setText(item.getCar_brand() + " " + item.getCar_type());
        ((TextView) view.findViewById(R.id.tv_ordercode)).setText(item.getOrdercode());
        ((TextView) view.findViewById(R.id.tv_status)).setText(item.getStatus());
    }
}
