/*
 * Lists coupons from its own list. setData either replaces that list's contents or appends to
 * them, then refreshes. getView fills each row and colours it by the coupon's isSelect flag, so
 * marking a coupon and then calling notifyDataSetChanged redraws it in the selected style.
 */
package com.garviro.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.garviro.R;
import com.garviro.bean.VipDisCountBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The shop's coupons to send: title, services and how many are left; the chosen one is drawn in
 * colour. The screen reads and marks the rows through clickEnabled (the coupons themselves).
 */
public class CouponAdapter extends BaseAdapter {
    private final Context context;
    private final int layoutId;
    /**
     * getDataList returns this same list object, so a change made through either one shows after
     * the next refresh.
     */
    public List<VipDisCountBean.DataBean.CouponBean> clickEnabled = new ArrayList<>();

    public CouponAdapter(Context context, int layoutId) {
        this.context = context;
        this.layoutId = layoutId;
    }

    /**
     * When replace is true the list is cleared first; null data then leaves it empty but still
     * triggers a refresh.
     */
    public void setData(List<VipDisCountBean.DataBean.CouponBean> data, boolean replace) {
        if (replace) clickEnabled.clear();
        if (data != null) clickEnabled.addAll(data);
        notifyDataSetChanged();
    }

    public List<VipDisCountBean.DataBean.CouponBean> getDataList() {
        return clickEnabled;
    }

    @Override
    public int getCount() {
        return clickEnabled.size();
    }

    @Override
    public Object getItem(int position) {
        return clickEnabled.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView != null ? convertView : LayoutInflater.from(context).inflate(layoutId, parent, false);
        VipDisCountBean.DataBean.CouponBean item = clickEnabled.get(position);
        TextView title = (TextView) view.findViewById(R.id.title);
        TextView services = (TextView) view.findViewById(R.id.services);
        title.setText(item.getTitle());
        services.setText(item.getServices());
        ((TextView) view.findViewById(R.id.tv_count)).setText(item.getCount());
        // Selected coupons get the orange ARGB colour and the rest get grey; title and services
        // always share one colour.
        int color = item.isSelect() ? 0xfff9960d : 0xffb5b5b5;
        title.setTextColor(color);
        services.setTextColor(color);
        // The coupon background swaps with the same flag, so colour and drawable always agree.
        view.findViewById(R.id.youhuiquan).setBackgroundResource(item.isSelect() ? R.drawable.youhuiquan : R.drawable.huise_youhuiquan);
        return view;
    }
}
