/*
 * Lists a customer's member cards; addDatas either replaces the rows or appends a page to them.
 */
package com.garviro.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.garviro.R;
import com.garviro.bean.CustomerInfoItemBean;

/** A customer's member cards: name, number, balance, last day. */
public class CustomerVipCardAdapter extends DataListAdapter<CustomerInfoItemBean.DataBean.CardsInfoBean> {

    public CustomerVipCardAdapter(Context context, int layoutId) {
        super(context, layoutId);
    }

    /**
     * Fills all four texts each time, so no text is left over from the row's earlier item; the
     * layout needs all four ids.
     */
    @Override
    protected void convert(View view, CustomerInfoItemBean.DataBean.CardsInfoBean item, int position) {
        ((TextView) view.findViewById(R.id.tv_card_name)).setText(item.getCard_name());
        ((TextView) view.findViewById(R.id.tv_card_num)).setText(item.getCard_num());
        ((TextView) view.findViewById(R.id.tv_balance)).setText(item.getBalance());
        ((TextView) view.findViewById(R.id.tv_end_time)).setText(item.getEnd_time());
    }
}
