/*
 * Shows each completeness entry with its name, its percent followed by "%", a text color picked by
 * comparing the percent with 50, and an icon picked by the entry's key.
 */
package com.garviro.project.sa.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.garviro.R;
import com.garviro.project.sa.bean.urlbean.InspectScheduleBean;
import com.xiaochao.lcrapiddeveloplibrary.BaseQuickAdapter;
import com.xiaochao.lcrapiddeveloplibrary.BaseViewHolder;

import java.util.List;

/**
 * @Description:车辆信息完善度列表适配器
 */
public class InfoPerfectAdapter extends BaseQuickAdapter<InspectScheduleBean.DataBean.ScheduleBean> {

    public InfoPerfectAdapter(int layoutResId, List<InspectScheduleBean.DataBean.ScheduleBean> data) {
        super(layoutResId, data);
    }


    @Override
    protected void convert(BaseViewHolder holder, final InspectScheduleBean.DataBean.ScheduleBean item) {
        holder.setText(R.id.ivPerfectName, item.getName());
        // The percent is shown as received, e.g. "75.5" becomes "75.5%".
        holder.setText(R.id.ivPerfectNum, item.getPercent()+"%");
        TextView tvNum = holder.getView(R.id.ivPerfectNum);
        ImageView imageView = holder.getView(R.id.ivPerfectPhoto);
        // The percent string is parsed on each comparison and throws if it is not numeric. Exactly
        // 50, below 50 and above 50 each get their own color; "NaN" matches none, so a reused view
        // keeps its earlier color.
        if (Double.parseDouble(item.getPercent())==50){
            tvNum.setTextColor(0xFFE38D00);
        }else if (Double.parseDouble(item.getPercent())<50){
            tvNum.setTextColor(0xFFFF383D);
        }else if (Double.parseDouble(item.getPercent())>50){
            tvNum.setTextColor(0xFF62AC0D);
        }
        // Eight known keys map to icons; any other key, or a null key, sets no image, so the view
        // keeps what it last showed.
        if ("car_info".equals(item.getKey())) {
            imageView.setImageResource(R.drawable.ic_sa_order_car);
        } else if ("user_info".equals(item.getKey())) {
            imageView.setImageResource(R.drawable.ic_sa_order_user);
        } else if ("insurance_info".equals(item.getKey())) {
            imageView.setImageResource(R.drawable.ic_sa_order_insurance);
        } else if ("inspect_info".equals(item.getKey())) {
            imageView.setImageResource(R.drawable.ic_sa_order_car_show);
        } else if ("goods".equals(item.getKey())) {
            imageView.setImageResource(R.drawable.ic_sa_order_and_car);
        } else if ("functions".equals(item.getKey())) {
            imageView.setImageResource(R.drawable.ic_sa_order_function);
        } else if ("gas".equals(item.getKey())) {
            imageView.setImageResource(R.drawable.ic_sa_order_line);
        } else if ("interior_info".equals(item.getKey())) {
            imageView.setImageResource(R.drawable.ic_sa_order_interior);
        }

    }
}
