/*
 * Lists order messages, one row per bean showing plate, service, sender name and time. add appends
 * a single message and redraws.
 */
package com.garviro.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.garviro.R;
import com.garviro.bean.OrderMessagesBean;

/** The order messages: plate, service, the mechanic who sent it and when. */
public class OrderMessageAdapter extends BaseListAdapter<OrderMessagesBean> {

    public OrderMessageAdapter(Context context, int layoutId) {
        super(context, layoutId);
    }

    /**
     * Appends to the end of the shown list, so messages show in the order they arrive. It then
     * notifies the list so the new row is drawn at once.
     */
    public void add(OrderMessagesBean message) {
        items.add(message);
        notifyDataSetChanged();
    }

    /**
     * Each field is shown as the bean gives it, with no formatting.
     */
    @Override
    protected void convert(View view, OrderMessagesBean item, int position) {
        ((TextView) view.findViewById(R.id.tv_car_number)).setText(item.getCar_number());
        ((TextView) view.findViewById(R.id.tv_service)).setText(item.getService());
        ((TextView) view.findViewById(R.id.tv_operation_name)).setText(item.getOperation_name());
        ((TextView) view.findViewById(R.id.tv_time)).setText(item.getTime());
    }
}
