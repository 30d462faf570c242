/*
 * Applies the select-all checkbox to the whole project list held by AddProjectFragment: the flag
 * is stored, every project and each of its parts is set to match, and then the container is
 * emptied and rebuilt from the same data.
 */
package com.garviro.mechanic;

import android.widget.CompoundButton;

import com.garviro.bean.RepairProjectBean;

/** "Select all": every item and every part takes the box's state, and the list is redrawn. */
class SelectAllCheckListener implements CompoundButton.OnCheckedChangeListener {
    private final AddProjectFragment fragment;

    SelectAllCheckListener(AddProjectFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Stored before the null check, so the fragment's flag follows the box even when no
        // project data has loaded yet.
        fragment.allSelected = isChecked;
        if (fragment.repairProject == null || fragment.repairProject.getData() == null) return;
        for (RepairProjectBean.DataBean.OrignalBean project : fragment.repairProject.getData().getOrignal()) {
            project.setSelected(isChecked);
            for (RepairProjectBean.DataBean.PartsBean part : project.getParts()) part.setSelected(isChecked);
        }
        // Rows are cleared before renderProjects rebuilds them from the updated beans, so the new
        // checkbox states appear.
        fragment.llAppendProjectContainer.removeAllViews();
        fragment.renderProjects(fragment.repairProject);
    }
}
