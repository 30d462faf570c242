/*
 * Lists each ServicesBean read-only as its service name and a price prefixed with a currency sign.
 */
package com.garviro.project.sa.adapter;

import android.view.View;

import com.garviro.R;
import com.garviro.project.boss.bean.urlbean.SaOrderInfoBean;
import com.xiaochao.lcrapiddeveloplibrary.BaseQuickAdapter;
import com.xiaochao.lcrapiddeveloplibrary.BaseViewHolder;

import java.util.List;

public class OrderProjectXiAdapter extends BaseQuickAdapter<SaOrderInfoBean.DataBean.ServicesBean> {
    public OrderProjectXiAdapter(int layoutResId, List data) {
        super(layoutResId, data);

    }

    @Override
    protected void convert(BaseViewHolder holder, SaOrderInfoBean.DataBean.ServicesBean bean) {
        holder.setText(R.id.tvProjectName, bean.getService());
        holder.setText(R.id.tvProjectPrice, "￥" + bean.getReality_price());

        // The divider vShow is hidden only on the last row, found by comparing the layout position
        // with mData.size() - 1, and shown on every other row.
        if (mData.size()-1==holder.getLayoutPosition()){
            holder.getView(R.id.vShow).setVisibility(View.GONE);
        }else {
            holder.getView(R.id.vShow).setVisibility(View.VISIBLE);
        }

    }
}
