/*
 * Binds search tags as selectable chips, drawing the row at selectedPosition with white text on
 * the "down" background and every other row in grey on the "up" background.
 */
package com.garviro.project.workman.adapter;

import android.widget.TextView;

import com.garviro.R;
import com.garviro.project.workman.bean.ProjectDetailBean;
import com.xiaochao.lcrapiddeveloplibrary.BaseQuickAdapter;
import com.xiaochao.lcrapiddeveloplibrary.BaseViewHolder;

import java.util.List;

public class WkSearchProjectAdapter extends BaseQuickAdapter<ProjectDetailBean.DetailTagBean> {
    /**
     * -1 matches no layout position, so no chip is highlighted until a position is set.
     */
    int selectedPosition = -1;

    public WkSearchProjectAdapter(int layoutResId, List<ProjectDetailBean.DetailTagBean> data) {
        super(layoutResId, data);
    }

    /**
     * Only stores the position. Rows restyle when they are rebound, so the caller must trigger a
     * refresh for the change to show.
     */
    public void setSelectedPosition(int position) {
        selectedPosition = position;
    }

    @Override
    protected void convert(BaseViewHolder holder, ProjectDetailBean.DetailTagBean detailTagBean) {
        holder.setText(R.id.tvPartsName, "" + detailTagBean.getTag());

        TextView textView = holder.getView(R.id.tvPartsName);
        // For example, after setSelectedPosition(2) only the third row is highlighted, and the row
        // that was highlighted before reverts when it is rebound.
        if (holder.getLayoutPosition() == selectedPosition) {
            textView.setTextColor(0xffffffff);
            textView.setBackgroundResource(R.drawable.bg_search_project_down_dialog);
        } else {
            textView.setTextColor(0xff4a4a4a);
            textView.setBackgroundResource(R.drawable.bg_search_project_up_dialog);
        }
    }
}
