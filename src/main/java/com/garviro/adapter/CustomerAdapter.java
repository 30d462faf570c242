/*
 * Shows customers as name, phone and plate rows.
 */
package com.garviro.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.garviro.R;
import com.garviro.bean.CustomerBean;

import java.util.List;

/** The customer list: name, phone, plate; the screen reads and removes rows through customers. */
public class CustomerAdapter extends BaseListAdapter<CustomerBean.DataBean.UsersBean> {

    /**
     * The same list object as items, and updateData only clears and adds to it, so removing from
     * customers removes the row after notifyDataSetChanged.
     */
    public final List<CustomerBean.DataBean.UsersBean> customers = items;

    public CustomerAdapter(Context context, int layoutId) {
        super(context, layoutId);
    }

    /**
     * Sets all three texts on every call, so a recycled row never keeps another customer's values.
     */
    @Override
    protected void convert(View view, CustomerBean.DataBean.UsersBean item, int position) {
        ((TextView) view.findViewById(R.id.tv_name)).setText(item.getRealname());
        ((TextView) view.findViewById(R.id.tv_mobile)).setText(item.getMobile());
        ((TextView) view.findViewById(R.id.tv_number)).setText(item.getCar_number());
    }
}
