/*
 * Binds each voucher row to its name, money and remaining count. The background is red (hongbao)
 * for a selected voucher and grey (huisehongbao) otherwise. getItems exposes the live list so the
 * screen can set and read select flags.
 */
package com.garviro.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.garviro.R;
import com.garviro.bean.VipDisCountBean;

import java.util.List;

/** The shop's vouchers (red packets) to send: name, value and how many are left; the chosen one in red. */
public class VoucherAdapter extends BaseListAdapter<VipDisCountBean.DataBean.VoucherBean> {

    public VoucherAdapter(Context context, int layoutId) {
        super(context, layoutId);
    }

    /**
     * Returns the field itself, not a copy, so changes made through it change the rows once the
     * list is redrawn.
     */
    public List<VipDisCountBean.DataBean.VoucherBean> getItems() {
        return items;
    }

    @Override
    protected void convert(View view, VipDisCountBean.DataBean.VoucherBean item, int position) {
        ((TextView) view.findViewById(R.id.tv_name)).setText(item.getName());
        ((TextView) view.findViewById(R.id.tv_money)).setText(item.getMoney());
        ((TextView) view.findViewById(R.id.tv_count)).setText(item.getNum());
        view.findViewById(R.id.hongbao_background).setBackgroundResource(item.isSelect() ? R.drawable.hongbao : R.drawable.huisehongbao);
    }
}
