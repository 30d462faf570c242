/*
 * Sets a project's selected flag and every one of its parts' flags to the checkbox state, then
 * rebuilds all project rows.
 */
package com.garviro.fragment;

import android.widget.CompoundButton;

import com.garviro.bean.RepairProjectBean;

/** Ticking a project of the sent-back order ticks its parts with it; the rows are redrawn. */
class ProjectCheckListener implements CompoundButton.OnCheckedChangeListener {
    private final AuditingUnqualifiedOrderFragment fragment;
    private final RepairProjectBean.DataBean.OrignalBean project;

    ProjectCheckListener(AuditingUnqualifiedOrderFragment fragment, RepairProjectBean.DataBean.OrignalBean project) {
        this.fragment = fragment;
        this.project = project;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        project.setIsSelected(isChecked);
        // Each part follows the project, whether it is ticked or unticked.
        for (RepairProjectBean.DataBean.PartsBean parts : project.getParts()) parts.setIsSelected(isChecked);
        // The container is cleared before rendering, so rows are not doubled. The whole list is
        // redrawn from orderProjects so the part checkboxes show their new flags.
        fragment.llAppendProjectContainer.removeAllViews();
        fragment.renderProjects(fragment.orderProjects);
    }
}
