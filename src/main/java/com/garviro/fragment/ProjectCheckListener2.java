/*
 * Writes a project's checkbox state into the project bean and into each of its parts. Then the
 * fragment rebuilds the plan rows from its kept repairProject.
 */
package com.garviro.fragment;

import android.widget.CompoundButton;

import com.garviro.bean.RepairProjectBean;

/** Ticking a project of the repair plan ticks its parts with it; the rows are redrawn. */
class ProjectCheckListener2 implements CompoundButton.OnCheckedChangeListener {
    private final FormulateRepairPlanFragment fragment;
    private final RepairProjectBean.DataBean.OrignalBean project;

    ProjectCheckListener2(FormulateRepairPlanFragment fragment, RepairProjectBean.DataBean.OrignalBean project) {
        this.fragment = fragment;
        this.project = project;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        project.setIsSelected(isChecked);
        for (RepairProjectBean.DataBean.PartsBean parts : project.getParts()) parts.setIsSelected(isChecked);
        // The container is cleared first, so the redraw from the updated beans does not stack new
        // rows onto the old ones.
        fragment.llAppendProjectContainer.removeAllViews();
        fragment.showRepairPlan(fragment.repairProject);
    }
}
