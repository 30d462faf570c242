/*
 * Copies a project row's checkbox state onto its OrignalBean's selected flag; nothing is redrawn
 * here.
 */
package com.garviro.mechanic;

import android.widget.CompoundButton;

import com.garviro.bean.RepairProjectBean;

/** An item's box: marks the item for deletion. */
class ProjectCheckListener implements CompoundButton.OnCheckedChangeListener {
    private final AddProjectFragment fragment;
    private final RepairProjectBean.DataBean.OrignalBean project;

    ProjectCheckListener(AddProjectFragment fragment, RepairProjectBean.DataBean.OrignalBean project) {
        this.fragment = fragment;
        this.project = project;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Only the project's own flag changes; its parts keep their selected state, unlike with
        // the select-all box.
        project.setSelected(isChecked);
    }
}
