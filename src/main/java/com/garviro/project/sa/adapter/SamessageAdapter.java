/*
 * Shows a list of plain strings, one per row, in the tvMessage view of the layout given to the
 * constructor.
 */
package com.garviro.project.sa.adapter;

import com.garviro.R;
import com.xiaochao.lcrapiddeveloplibrary.BaseQuickAdapter;
import com.xiaochao.lcrapiddeveloplibrary.BaseViewHolder;

import java.util.List;

public class SamessageAdapter extends BaseQuickAdapter<String> {

    public SamessageAdapter(int layoutResId, List<String> data) {
        super(layoutResId, data);
    }
    /**
     * Each row shows its string.
     */
    @Override
    protected void convert(BaseViewHolder helper, String message) {
        helper.setText(R.id.tvMessage, message);

    }
}
