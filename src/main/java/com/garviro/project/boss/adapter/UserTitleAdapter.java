/*
 * Renders a row of titled counters in which one position is highlighted in blue with a visible
 * indicator view, and all others are grey with the indicator hidden.
 */
package com.garviro.project.boss.adapter;

import android.view.View;
import android.widget.TextView;

import com.garviro.R;
import com.garviro.project.boss.bean.urlbean.UserTitleBean;
import com.xiaochao.lcrapiddeveloplibrary.BaseQuickAdapter;
import com.xiaochao.lcrapiddeveloplibrary.BaseViewHolder;

import java.util.List;

public class UserTitleAdapter extends BaseQuickAdapter<UserTitleBean>{

    /**
     * Starts at 0, so the first row is highlighted before any selection is set.
     */
    int selectedPosition=0;

    /**
     * Only stores the value; rows already on screen keep their old look until they are bound
     * again, so the caller must trigger a refresh.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    public UserTitleAdapter(int layoutResId, List<UserTitleBean> data) {
        super(layoutResId, data);
    }


    @Override
    protected void convert(BaseViewHolder holder, UserTitleBean item) {
        holder.setText(R.id.itemUserName,item.getName());
        holder.setText(R.id.itemUserNumber,item.getNumber());

        View itemUserView = holder.getView(R.id.itemUserView);
        TextView itemUserName = holder.getView(R.id.itemUserName);
        TextView itemUserNumber = holder.getView(R.id.itemUserNumber);




        // Compares the holder's layout position with the stored one. The colours are ARGB ints
        // with full alpha: 0xff4a90e2 is the selected blue, 0xff4a4a4a the normal grey.
        if(holder.getLayoutPosition()==selectedPosition){
            itemUserView.setVisibility(View.VISIBLE);
            itemUserName.setTextColor(0xff4a90e2);
            itemUserNumber.setTextColor(0xff4a90e2);
        }else {
            itemUserView.setVisibility(View.GONE);
            itemUserName.setTextColor(0xff4a4a4a);
            itemUserNumber.setTextColor(0xff4a4a4a);
        }



    }
}
