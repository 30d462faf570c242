/*
 * Adapter over strings whose convert binds nothing, so each row shows its inflated layout
 * unchanged.
 */
package com.garviro.project.workman.adapter.orderinfo;

import com.xiaochao.lcrapiddeveloplibrary.BaseQuickAdapter;
import com.xiaochao.lcrapiddeveloplibrary.BaseViewHolder;

import java.util.List;

public class AlPickMaterialAdapter extends BaseQuickAdapter<String> {
    public AlPickMaterialAdapter(int layoutResId, List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder viewHolder, String bean) {

    }
}
