/*
 * Binds one staff entry per row, copying the real name, the appointment value and the arrival
 * value into three text views of the row layout.
 */
package com.garviro.project.boss.adapter;

import com.garviro.R;
import com.garviro.project.boss.bean.urlbean.TaskStatusBean;
import com.xiaochao.lcrapiddeveloplibrary.BaseQuickAdapter;
import com.xiaochao.lcrapiddeveloplibrary.BaseViewHolder;

import java.util.List;

public class StaffAdapter extends BaseQuickAdapter<TaskStatusBean.DataBean.StaffListBean> {
    public StaffAdapter(int layoutResId, List<TaskStatusBean.DataBean.StaffListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, TaskStatusBean.DataBean.StaffListBean item) {

     holder.setText(R.id.tvRealNameItem,item.getReal_name());
     // Concatenating with "" turns the appointment value into text before it is set, so a null
     // value is shown as "null".
     holder.setText(R.id.tvAppointItem,""+item.getAppoint());
     holder.setText(R.id.tvArrivalItem,item.getArrival());
    }
}
