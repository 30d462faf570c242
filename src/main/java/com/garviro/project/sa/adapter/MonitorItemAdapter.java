/*
 * Draws one detection item by comparing its measured value with its limit as numbers, then
 * choosing pass or fail text, a colour and an up or down arrow. A blank value or limit is first
 * stored on the item as "0", and that text "0" then means no figure, so the later checks replace
 * the state or measure with 无.
 */
package com.garviro.project.sa.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garviro.R;
import com.garviro.project.sa.bean.urlbean.MonitorBean;
import com.xiaochao.lcrapiddeveloplibrary.BaseQuickAdapter;
import com.xiaochao.lcrapiddeveloplibrary.BaseViewHolder;

import java.util.List;

public class MonitorItemAdapter extends BaseQuickAdapter<MonitorBean.DataBean.ProjectsBean.ListBean> {


    public MonitorItemAdapter(int layoutResId, List<MonitorBean.DataBean.ProjectsBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, MonitorBean.DataBean.ProjectsBean.ListBean item) {
        holder.setText(R.id.tvDetectionName, item.getItem());
        ImageView ivDetectionPhoto = holder.getView(R.id.ivDetectionPhoto);
        TextView tvDetectionState = holder.getView(R.id.tvDetectionState);
        LinearLayout llEndShow = holder.getView(R.id.llEndShow);
        // Writing "0" back into the bean keeps Double.parseDouble below from failing on null or
        // empty text, and later binds of the same item already see "0".
        if (item.getValue() == null || "".equals(item.getValue())) {
            item.setValue("0");
        }
        if (item.getLimit() == null || "".equals(item.getLimit())) {
            item.setLimit("0");
        }

        // Equal numbers pass in green with no icon; a value above the limit fails in red with the
        // down icon, and a value below it fails in red with the up icon. Example: limit "5" and
        // value "7" give 5 < 7, so the down icon shows.
        if (Double.parseDouble(item.getLimit()) == Double.parseDouble(item.getValue())) {
            ivDetectionPhoto.setImageDrawable(null);
            tvDetectionState.setTextColor(0xFF62AC0D);
            tvDetectionState.setText("合格");
        } else if (Double.parseDouble(item.getLimit()) < Double.parseDouble(item.getValue())) {
            ivDetectionPhoto.setImageResource(R.drawable.ic_sa_detection_down);
            tvDetectionState.setTextColor(0xFFFF001F);
            tvDetectionState.setText("不合格");
        } else {
            ivDetectionPhoto.setImageResource(R.drawable.ic_sa_detection_up);
            tvDetectionState.setTextColor(0xFFFF001F);
            tvDetectionState.setText("不合格");
        }


        // A text comparison, so it overrides the state set above only when the limit is exactly
        // "0", as after the blank fix-up; "0.0" is not matched and keeps the numeric result.
        if ("0".equals(item.getLimit())) {
            llEndShow.setVisibility(View.GONE);
            tvDetectionState.setTextColor(0xFF4A4A4A);
            tvDetectionState.setText("无");
        } else {
            llEndShow.setVisibility(View.VISIBLE);
            holder.setText(R.id.tvDetectionStandard, item.getLimit());
        }

        // The same exact-text check for the measured value: "0" shows 无 in place of the number.
        if ("0".equals(item.getValue())) {
            holder.setText(R.id.tvDetectionMeasure, "无");
        } else {
            holder.setText(R.id.tvDetectionMeasure, item.getValue());
        }
    }
}
