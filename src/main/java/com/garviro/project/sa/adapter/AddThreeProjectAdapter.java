/*
 * Binds each project list entry's name into one text view per row.
 */
package com.garviro.project.sa.adapter;

import com.garviro.R;
import com.garviro.project.sa.bean.urlbean.ThreeAddProjectBean;
import com.xiaochao.lcrapiddeveloplibrary.BaseQuickAdapter;
import com.xiaochao.lcrapiddeveloplibrary.BaseViewHolder;

import java.util.List;

/**
 *  项目
 */
public class AddThreeProjectAdapter extends BaseQuickAdapter<ThreeAddProjectBean.DataBean.ListBean> {
    public AddThreeProjectAdapter(int layoutResId, List<ThreeAddProjectBean.DataBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ThreeAddProjectBean.DataBean.ListBean item) {
        // Only the name is shown; the row has no selection state.
        helper.setText(R.id.tvShowName,item.getName());
    }
}
