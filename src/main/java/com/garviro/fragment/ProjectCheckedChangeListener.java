/*
 * Writes an appended project's checkbox state into its bean and into each of its parts. Then both
 * project lists of the auditing screen are rebuilt from the fragment's kept projectBean.
 */
package com.garviro.fragment;

import android.widget.CompoundButton;

import com.garviro.bean.RepairProjectBean;

/** Ticking an appended project ticks (or unticks) its parts with it; the rows are redrawn. */
class ProjectCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    private final AuditingAppendProjectFragment fragment;
    private final RepairProjectBean.DataBean.AppendBean model;

    ProjectCheckedChangeListener(AuditingAppendProjectFragment fragment, RepairProjectBean.DataBean.AppendBean model) {
        this.fragment = fragment;
        this.model = model;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        model.setIsSelected(isChecked);
        for (RepairProjectBean.DataBean.PartsBean parts : model.getParts()) parts.setIsSelected(isChecked);
        // Both containers are emptied before showProjects is given the whole projectBean, so the
        // redraw starts from empty views.
        fragment.llAppendProjectContainer.removeAllViews();
        fragment.llOriginalProjectContainer.removeAllViews();
        fragment.showProjects(fragment.projectBean);
    }
}
