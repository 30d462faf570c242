/*
 * Binds recommended subjects, showing each name and a check mark that follows the item's isBool
 * flag.
 */
package com.garviro.project.workman.adapter;

import android.view.View;

import com.garviro.R;
import com.garviro.project.workman.bean.WkRecommendBean;
import com.xiaochao.lcrapiddeveloplibrary.BaseQuickAdapter;
import com.xiaochao.lcrapiddeveloplibrary.BaseViewHolder;

import java.util.List;

public class WkRecommendAdapter extends BaseQuickAdapter<WkRecommendBean.DataBean.SubjectBean> {

    public WkRecommendAdapter(int layoutResId, List<WkRecommendBean.DataBean.SubjectBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, WkRecommendBean.DataBean.SubjectBean subjectBean) {
        holder.setText(R.id.tvName, subjectBean.getName());
        // Whatever setVisible does with the view, the explicit setVisibility below decides the
        // final state: VISIBLE when checked, GONE otherwise.
        holder.setVisible(R.id.imageChecked, subjectBean.isBool());
        if (subjectBean.isBool()) {
            holder.getView(R.id.imageChecked).setVisibility(View.VISIBLE);

        } else {
            holder.getView(R.id.imageChecked).setVisibility(View.GONE);
        }
    }

}
