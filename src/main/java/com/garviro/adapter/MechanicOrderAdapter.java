package com.garviro.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.garviro.R;
import com.garviro.bean.RepairDetailsBean;

/** The mechanic's orders: plate, car and state of each. */
public class MechanicOrderAdapter extends BaseListAdapter<RepairDetailsBean.DataBean.OrderInfoBean> {

    public MechanicOrderAdapter(Context context, int layoutId) {
        super(context, layoutId);
    }

    @Override
    protected void convert(View view, RepairDetailsBean.DataBean.OrderInfoBean item, int position) {
        ((TextView) view.findViewById(R.id.tv_number)).setText(item.getCar_number());
        ((TextView) view.findViewById(R.id.tv_car)).setText(item.getCar_brand() + item.getCar_type());
        ((TextView) view.findViewById(R.id.tv_status)).setText(item.getStatus());
    }
}
