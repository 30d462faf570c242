/*
 * Adapter over plain strings whose rows appear exactly as the layout inflates them.
 */
package com.garviro.project.sa.adapter;

import com.xiaochao.lcrapiddeveloplibrary.BaseQuickAdapter;
import com.xiaochao.lcrapiddeveloplibrary.BaseViewHolder;

import java.util.List;

/**
 * PackageName： com.garviro.project.sa.adapter
 */

public class FaultListAdapter extends BaseQuickAdapter<String> {
    public FaultListAdapter(int layoutResId, List<String> data) {
        super(layoutResId, data);
    }

    /**
     * Nothing from the item reaches the view here.
     */
    @Override
    protected void convert(BaseViewHolder helper, String item) {
    }
}
