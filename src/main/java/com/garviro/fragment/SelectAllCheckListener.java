/*
 * Applies the all checkbox to every original project of the fragment's orderProjects and to each
 * project's parts. Then it clears the container and has the fragment render the projects again.
 */
package com.garviro.fragment;

import android.widget.CompoundButton;

import com.garviro.bean.RepairProjectBean;

/** "All" on the sent-back order: every project and part is ticked (or unticked); rows redrawn. */
class SelectAllCheckListener implements CompoundButton.OnCheckedChangeListener {
    private final AuditingUnqualifiedOrderFragment fragment;

    SelectAllCheckListener(AuditingUnqualifiedOrderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Before the projects have loaded there is nothing to tick, and the rows are not redrawn.
        if (fragment.orderProjects == null) return;
        for (RepairProjectBean.DataBean.OrignalBean project : fragment.orderProjects.getData().getOrignal()) {
            project.setIsSelected(isChecked);
            for (RepairProjectBean.DataBean.PartsBean parts : project.getParts()) parts.setIsSelected(isChecked);
        }
        fragment.llAppendProjectContainer.removeAllViews();
        fragment.renderProjects(fragment.orderProjects);
    }
}
