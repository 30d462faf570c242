/*
 * Shows the customers found by the search, with name, phone and plate; pages are added or replaced
 * through updateData.
 */
package com.garviro.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.garviro.R;
import com.garviro.bean.CustomerBean;

/** Customers found by the customer search: name, phone, plate. */
public class CustomerListAdapter extends BaseListAdapter<CustomerBean.DataBean.UsersBean> {

    public CustomerListAdapter(Context context, int layoutId) {
        super(context, layoutId);
    }

    /**
     * Every field is set on each call, so a recycled row shows only this item.
     */
    @Override
    protected void convert(View view, CustomerBean.DataBean.UsersBean item, int position) {
        ((TextView) view.findViewById(R.id.tv_name)).setText(item.getRealname());
        ((TextView) view.findViewById(R.id.tv_mobile)).setText(item.getMobile());
        ((TextView) view.findViewById(R.id.tv_number)).setText(item.getCar_number());
    }
}
