/*
 * Lists timestamped description entries, each row showing a time as month-day hour:minute and the
 * description text. getTime must hold whole seconds since the Unix epoch as a decimal string.
 */
package com.garviro.project.sa.adapter;

import com.garviro.R;
import com.garviro.project.sa.bean.urlbean.DescribeBean;
import com.xiaochao.lcrapiddeveloplibrary.BaseQuickAdapter;
import com.xiaochao.lcrapiddeveloplibrary.BaseViewHolder;

import java.text.SimpleDateFormat;
import java.util.List;

public class OrderFaultAdapter extends BaseQuickAdapter<DescribeBean> {

    public OrderFaultAdapter(int layoutResId, List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, DescribeBean item) {
        SimpleDateFormat timeFormat = new SimpleDateFormat("MM-dd HH:mm");
        // Seconds become milliseconds by multiplying by 1000, formatted in the device's default
        // time zone; Long.parseLong throws on empty or non-numeric text.
        String time = timeFormat.format(Long.parseLong(item.getTime()) * 1000);
        holder.setText(R.id.tvTime, time);
        holder.setText(R.id.tvDesc, item.getInfo());
    }
}
