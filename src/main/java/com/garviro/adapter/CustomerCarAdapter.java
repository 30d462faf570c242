/*
 * Shows a customer's cars, one row each; the rows are read from items, which is also exposed as
 * dataList.
 */
package com.garviro.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.garviro.R;
import com.garviro.bean.CustomerInfoItemBean;

/** A customer's cars: plate and car. */
public class CustomerCarAdapter extends DataListAdapter<CustomerInfoItemBean.DataBean.CarsBean> {

    public CustomerCarAdapter(Context context, int layoutId) {
        super(context, layoutId);
    }

    /**
     * Brand, type and spec are joined with single spaces, so three values A, B and C show as "A B
     * C".
     */
    @Override
    protected void convert(View view, CustomerInfoItemBean.DataBean.CarsBean item, int position) {
        ((TextView) view.findViewById(R.id.tv_car_number)).setText(item.getCar_number());
        ((TextView) view.findViewById(R.id.tv_car_type)).setText(item.getCar_brand() + " " + item.getCar_type() + " " + item.getCars_spec());
    }
}
