/*
 * Binds a SortModel's name and phone into two text views of a row.
 */
package com.garviro.project.sa.adapter;

import com.garviro.R;
import com.garviro.project.sa.bean.otherbean.SortModel;
import com.xiaochao.lcrapiddeveloplibrary.BaseQuickAdapter;
import com.xiaochao.lcrapiddeveloplibrary.BaseViewHolder;

public class MyCustomerAdapter extends BaseQuickAdapter<SortModel> {
    @Override
    protected void convert(BaseViewHolder holder, SortModel item) {
        holder.setText(R.id.tvName, item.getName());
        holder.setText(R.id.tvPhone, item.getPhone());
    }

    /**
     * Only subclasses or this package can create it, with layout id 0 and no starting list.
     */
    protected MyCustomerAdapter() {
        super(0, null);
    }
}
