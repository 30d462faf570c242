package com.garviro.project.sa.adapter;

import com.xiaochao.lcrapiddeveloplibrary.BaseQuickAdapter;
import com.xiaochao.lcrapiddeveloplibrary.BaseViewHolder;

import java.util.List;

public class SamessageAdapter extends BaseQuickAdapter<String> {

    public SamessageAdapter(int layoutResId, List<String> data) {
        super(layoutResId, data);
    }
    /**
     * Binds nothing, so every row shows its layout as inflated, whatever the string.
     */
    @Override
    protected void convert(BaseViewHolder helper, String message) {


    }
}
