/*
 * Applies the all checkbox to every original project of the fragment's repairProject and to each
 * project's parts. Then it clears the append container and rebuilds the plan rows.
 */
package com.garviro.fragment;

import android.widget.CompoundButton;

import com.garviro.bean.RepairProjectBean;

/** "All" on the repair plan: every project and part is ticked (or unticked); the rows are redrawn. */
class SelectAllCheckListener2 implements CompoundButton.OnCheckedChangeListener {
    private final FormulateRepairPlanFragment fragment;

    SelectAllCheckListener2(FormulateRepairPlanFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Nothing is ticked or redrawn until the plan has loaded. The loop writes the beans
        // directly, so the redraw shows their new state.
        if (fragment.repairProject == null) return;
        for (RepairProjectBean.DataBean.OrignalBean project : fragment.repairProject.getData().getOrignal()) {
            project.setIsSelected(isChecked);
            for (RepairProjectBean.DataBean.PartsBean parts : project.getParts()) parts.setIsSelected(isChecked);
        }
        fragment.llAppendProjectContainer.removeAllViews();
        fragment.showRepairPlan(fragment.repairProject);
    }
}
