/*
 * Single-choice list adapter: setSelectedPosition stores one index, and convert draws that row
 * checked and every other row unchecked. Each item's choose flag is updated as its row is bound,
 * so the caller must refresh the list after changing the selection.
 */
package com.garviro.project.sa.adapter;

import android.widget.ImageView;

import com.garviro.R;
import com.garviro.project.sa.bean.otherbean.ChooseBean;
import com.xiaochao.lcrapiddeveloplibrary.BaseQuickAdapter;
import com.xiaochao.lcrapiddeveloplibrary.BaseViewHolder;

import java.util.List;

/**
 * ait项目分组 Adapter
 */
public class AITArrayAdapter extends BaseQuickAdapter<ChooseBean> {
    /**
     * -1 matches no layout position, so every row draws unchecked until a position is set.
     */
    private int selectedPosition = -1;
    private List<ChooseBean> chooseList; //默认显示list
    public AITArrayAdapter(int layoutResId, List<ChooseBean> chooseList) {
        super(layoutResId, chooseList);
        this.chooseList = chooseList;
    }

    public void setSelectedPosition(int pos){
        selectedPosition = pos;

    }

    @Override
    protected void convert(BaseViewHolder helper, ChooseBean item) {
        ImageView rbArray = helper.getView(R.id.rbArray);
        helper.setText(R.id.tvArray,item.data);
        if (helper.getLayoutPosition() == selectedPosition) {
            rbArray.setBackgroundResource(R.drawable.ic_check_single_true);
            // The flag changes only when the row is bound, so items never scrolled into view keep
            // their previous choose value.
            item.setChoose(true);
        } else {
            rbArray.setBackgroundResource(R.drawable.ic_check_single);
            item.setChoose(false);
        }
    }
}
