/*
 * Raw-typed adapter whose convert binds nothing, so every row shows its layout exactly as
 * inflated, whatever the items are.
 */
package com.garviro.project.sa.adapter;

import com.xiaochao.lcrapiddeveloplibrary.BaseQuickAdapter;
import com.xiaochao.lcrapiddeveloplibrary.BaseViewHolder;

import java.util.List;

public class OrderGreenProjectAdapter extends BaseQuickAdapter {
    public OrderGreenProjectAdapter(int layoutResId, List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, Object item) {

    }
}
