/*
 * Shows one string per row in the tvKey view.
 */
package com.garviro.project.sa.adapter;

import com.garviro.R;
import com.xiaochao.lcrapiddeveloplibrary.BaseQuickAdapter;
import com.xiaochao.lcrapiddeveloplibrary.BaseViewHolder;

import java.util.List;

public class SimpleNameAdapter extends BaseQuickAdapter<String>{
    public SimpleNameAdapter(int layoutResId, List<String> data){
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tvKey,item);
    }
}
