/*
 * Binds each order-queue row to a swap-queue item's plate, car, kind of work, state and creation
 * time.
 */
package com.garviro.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.garviro.R;
import com.garviro.bean.SwapQueueItemBean;

/** Rows of the order queues: plate, car, kind of work, state and time. */
public class OrderQueueAdapter extends BaseListAdapter<SwapQueueItemBean> {

    public OrderQueueAdapter(Context context, int layoutId) {
        super(context, layoutId);
    }

    /**
     * The car line joins brand and type with a space. The work text is class_name whenever that is
     * non-null, even if empty, and falls back to service only when class_name is null: class_name
     * null and service "wash" shows "wash".
     */
    @Override
    protected void convert(View view, SwapQueueItemBean item, int position) {
        ((TextView) view.findViewById(R.id.tv_car_number)).setText(item.getCar_number());
        ((TextView) view.findViewById(R.id.tv_car_type)).setText(item.getCar_brand() + " " + item.getCar_type());
        ((TextView) view.findViewById(R.id.tv_service)).setText(item.getClass_name() != null ? item.getClass_name() : item.getService());
        ((TextView) view.findViewById(R.id.tv_status)).setText(item.getStatus());
        ((TextView) view.findViewById(R.id.tv_time)).setText(item.getCreate_time());
    }
}
