/*
 * Binds new project items, showing each name and a parts count such as "配件(3)" for quantity 3. The
 * edit and delete buttons only show a toast and change neither the item nor the list. Listeners
 * are set again on every bind because recycled rows reuse the same views.
 */
package com.garviro.project.workman.adapter;

import android.view.View;
import android.widget.TextView;

import com.garviro.R;
import com.garviro.project.workman.bean.WkProjectBean;
import com.garviro.project_base_config.utill.ToastUtil2;
import com.xiaochao.lcrapiddeveloplibrary.BaseQuickAdapter;
import com.xiaochao.lcrapiddeveloplibrary.BaseViewHolder;

import java.util.List;

public class WkNewProjectAdapter extends BaseQuickAdapter<WkProjectBean.DataBean.ProjectItemsBean.ItemBean> {

    public WkNewProjectAdapter(int layoutResId, List<WkProjectBean.DataBean.ProjectItemsBean.ItemBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, WkProjectBean.DataBean.ProjectItemsBean.ItemBean itemBean) {
        holder.setText(R.id.tvNewProjectName, itemBean.getName());
        holder.setText(R.id.tvNewPartsCount, "配件(" + itemBean.getQuantity() + ")");
        TextView tvDelete = holder.getView(R.id.tvDelete);
        TextView tvEdie = holder.getView(R.id.tvEdie);
        tvEdie.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ToastUtil2.showToast(mContext, "编辑");
            }
        });
        tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ToastUtil2.showToast(mContext, "删除");

            }
        });

    }
}
