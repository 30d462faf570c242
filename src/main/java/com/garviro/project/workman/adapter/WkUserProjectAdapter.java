/*
 * Binds each customer project item's name into tvUserProjectName; rows get no click handling here.
 */
package com.garviro.project.workman.adapter;

import com.garviro.R;
import com.garviro.project.workman.bean.WkProjectBean;
import com.xiaochao.lcrapiddeveloplibrary.BaseQuickAdapter;
import com.xiaochao.lcrapiddeveloplibrary.BaseViewHolder;

import java.util.List;

public class WkUserProjectAdapter extends BaseQuickAdapter<WkProjectBean.DataBean.CustomerSubjectBean.CustomerItemBean> {

    public WkUserProjectAdapter(int layoutResId, List<WkProjectBean.DataBean.CustomerSubjectBean.CustomerItemBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, WkProjectBean.DataBean.CustomerSubjectBean.CustomerItemBean userProjectBean) {
        // Concatenating with "" turns a null item name into the text "null" rather than passing
        // null to setText.
        holder.setText(R.id.tvUserProjectName, "" + userProjectBean.getItemName());
    }


}
