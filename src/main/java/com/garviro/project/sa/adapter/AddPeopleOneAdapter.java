/*
 * Binds each work-type entry's type name into a single text view per row.
 */
package com.garviro.project.sa.adapter;

import android.widget.TextView;

import com.garviro.R;
import com.garviro.project.sa.bean.urlbean.AddPeopleBean;
import com.xiaochao.lcrapiddeveloplibrary.BaseQuickAdapter;
import com.xiaochao.lcrapiddeveloplibrary.BaseViewHolder;

import java.util.List;

/**
 * sa人员
 */
public class AddPeopleOneAdapter extends BaseQuickAdapter<AddPeopleBean.DataBean.WorksBean> {
    int position = 0;
    public AddPeopleOneAdapter(int layoutResId, List<AddPeopleBean.DataBean.WorksBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AddPeopleBean.DataBean.WorksBean item) {
       // Looked up with getView on each bind, so recycled rows simply receive the new item's type
       // name.
       TextView tvName=helper.getView(R.id.tvShowPeople1);
       tvName.setText(item.getType_name());
    }
}
