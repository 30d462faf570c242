/*
 * Vehicle goods list adapter: each row shows the name and a checkmark that follows the item's bool
 * flag.
 */
package com.garviro.project.sa.adapter;

import android.view.View;

import com.garviro.R;
import com.garviro.project.sa.bean.urlbean.AndCarBean;
import com.xiaochao.lcrapiddeveloplibrary.BaseQuickAdapter;
import com.xiaochao.lcrapiddeveloplibrary.BaseViewHolder;

import java.util.List;

/**
 *  车辆
 */
public class AndCarAdapter extends BaseQuickAdapter<AndCarBean.DataBean.GoodsBean> {
    public AndCarAdapter(int layoutResId, List<AndCarBean.DataBean.GoodsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AndCarBean.DataBean.GoodsBean item) {
        helper.setText(R.id.tvName,item.getName());
        // When unselected the checkmark is GONE, so it takes no space in the row; selection
        // changes need an item update and a refresh.
        helper.setVisible(R.id.imageChecked,   item.isBool());
        if(item.isBool()){
            helper.getView(R.id.imageChecked).setVisibility(View.VISIBLE);
        }else {
            helper.getView(R.id.imageChecked).setVisibility(View.GONE);
        }

    }
}
