/*
 * Binds maintenance groups, each showing its name, its subject count and a nested list of its
 * subjects built by ProjectInfoAdapter, which also gets the group's total and parts-count views.
 * Tapping a subject flips its checked flag, redraws that inner row and reports the change with the
 * outer row's position to the listener given at construction. Tapping the parts count posts a
 * ChangePartsBean carrying that outer position on the default EventBus.
 */
package com.garviro.project.sa.adapter;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.garviro.R;
import com.garviro.project.sa.bean.eventbusbean.ChangePartsBean;
import com.garviro.project.sa.bean.urlbean.RecommendProjectBean;
import com.garviro.project.sa.fragment.openorder.repair.RecommendProjectFragment;
import com.xiaochao.lcrapiddeveloplibrary.BaseQuickAdapter;
import com.xiaochao.lcrapiddeveloplibrary.BaseViewHolder;

import org.greenrobot.eventbus.EventBus;

import java.text.DecimalFormat;
import java.util.List;

public class RecommendProjectAdapter extends BaseQuickAdapter<RecommendProjectBean.DataBean.MaintainListBean> {

    DecimalFormat oneDecimalFormat = new DecimalFormat("0.0");
    /**
     * Must be non-null, since every subject tap calls it without a check.
     */
    private RecommendProjectFragment.OnSubjectSelectListener listener;

    public RecommendProjectAdapter(int layoutResId, List<RecommendProjectBean.DataBean.MaintainListBean> data, RecommendProjectFragment.OnSubjectSelectListener listener) {
        super(layoutResId, data);
        this.listener = listener;
    }

    @Override
    protected void convert(final BaseViewHolder holder, final RecommendProjectBean.DataBean.MaintainListBean maintainBean) {

        // Full-width parentheses wrap the count. A group named "保养" with three subjects shows
        // "保养（3）".
        holder.setText(R.id.tvLabelProjectType, maintainBean.getName() + "（" + maintainBean.getSubject().size() + "）");
        RecyclerView subjectsView = holder.getView(R.id.recyclerView);

        TextView totalView = holder.getView(R.id.tvToalNum);
        TextView partsNumView = holder.getView(R.id.tvPartsNum);

        // A new inner adapter is made on each bind, so its click handler always refers to the bean
        // currently bound to this row.
        final ProjectInfoAdapter projectInfoAdapter = new ProjectInfoAdapter(R.layout.item_project_info, maintainBean.getSubject(),maintainBean.getIs_history(), totalView, partsNumView);

        // the inner list is shown at full height inside the outer list
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        projectInfoAdapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The position is within the inner list, so it indexes this group's subject list
                // directly.
                RecommendProjectBean.DataBean.MaintainListBean.SubjectBean subjectBean = maintainBean.getSubject().get(position);
                subjectBean.setChecked(!subjectBean.isChecked());
                projectInfoAdapter.notifyItemChanged(position);
                if (subjectBean.isChecked()) {
                    // The outer position is read when the click happens, not at bind time, so it
                    // stays right after rows above move.
                    listener.onSubjectSelected(subjectBean, holder.getLayoutPosition());
                } else {
                    listener.onSubjectDeselected(subjectBean, holder.getLayoutPosition());
                }
            }
        });

        subjectsView.setLayoutManager(linearLayoutManager);
        subjectsView.setHasFixedSize(true);
        subjectsView.setAdapter(projectInfoAdapter);
        holder.setOnClickListener(R.id.tvPartsNum, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Receivers can only tell the outer row by the position set next, so that call
                // must come before posting.
                ChangePartsBean bean = new ChangePartsBean("2");
                bean.setPosition(holder.getLayoutPosition());
                EventBus.getDefault().post(bean);

            }
        });
    }


}
