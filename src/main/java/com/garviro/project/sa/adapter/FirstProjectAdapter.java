/*
 * Binds a list of plain strings to rows, putting each string as-is into the tvName text view.
 */
package com.garviro.project.sa.adapter;

import com.garviro.R;
import com.xiaochao.lcrapiddeveloplibrary.BaseQuickAdapter;
import com.xiaochao.lcrapiddeveloplibrary.BaseViewHolder;

import java.util.List;

/**
 * PackageName： com.garviro.project.sa.adapter
 */

public class FirstProjectAdapter extends BaseQuickAdapter<String> {
    public FirstProjectAdapter(int layoutResId, List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // No formatting or trimming is applied to the string.
        helper.setText(R.id.tvName,item);
    }
}
