/*
 * Shows each parts category from the sort response as a row whose only bound text is its
 * classname.
 */
package com.garviro.project.sa.adapter;

import com.garviro.R;
import com.garviro.project.sa.bean.urlbean.PartsSortBean;
import com.xiaochao.lcrapiddeveloplibrary.BaseQuickAdapter;
import com.xiaochao.lcrapiddeveloplibrary.BaseViewHolder;

import java.util.List;

/**
 * PackageName： com.garviro.project.sa.adapter
 */

public class FirstPartsAdapter extends BaseQuickAdapter<PartsSortBean.DataBean> {
    public FirstPartsAdapter(int layoutResId, List<PartsSortBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PartsSortBean.DataBean item) {
        // Only the classname reaches the row; the entry's other fields are not shown.
        helper.setText(R.id.tvName,item.getClassname());
    }
}
