/*
 * Binds one task row: the task name, the total, undone, done, appointed and invalid values, each
 * written into its own text view.
 */
package com.garviro.project.boss.adapter;

import com.garviro.R;
import com.garviro.project.boss.bean.urlbean.TaskStatusBean;
import com.xiaochao.lcrapiddeveloplibrary.BaseQuickAdapter;
import com.xiaochao.lcrapiddeveloplibrary.BaseViewHolder;

import java.util.List;

public class TaskAdapter extends BaseQuickAdapter<TaskStatusBean.DataBean.TaskListBean> {
    public TaskAdapter(int layoutResId, List<TaskStatusBean.DataBean.TaskListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, TaskStatusBean.DataBean.TaskListBean item) {

        holder.setText(R.id.tvTaskitem,item.getTask_name());
        // The total is concatenated with "" so its value is set as text.
        holder.setText(R.id.tvTotalItem,""+item.getTotal());
        holder.setText(R.id.tvUndoneItem,item.getUndone());//未做
        holder.setText(R.id.tvDoneItem,item.getDone());//已做
        holder.setText(R.id.tvAppointItem,item.getAppoint());
        holder.setText(R.id.tvInvalidItem,item.getInval());

    }

}
