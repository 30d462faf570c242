/*
 * Copies a part's checkbox state into the part bean's selected flag and into AddProjectFragment's
 * partsSelected field.
 */
package com.garviro.mechanic;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.garviro.bean.RepairProjectBean;

/** A part's box: marks the part for deletion. */
class PartsCheckListener implements CompoundButton.OnCheckedChangeListener {
    private final AddProjectFragment fragment;
    private final CheckBox checkBox;
    private final RepairProjectBean.DataBean.PartsBean part;
    private final View projectView;
    private final RepairProjectBean.DataBean.OrignalBean project;

    PartsCheckListener(AddProjectFragment fragment, CheckBox checkBox, RepairProjectBean.DataBean.PartsBean part,
                       View projectView, RepairProjectBean.DataBean.OrignalBean project) {
        this.fragment = fragment;
        this.checkBox = checkBox;
        this.part = part;
        this.projectView = projectView;
        this.project = project;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // The bean is changed in place, so later reads of this part's selection see the new value
        // without any separate save step.
        part.setSelected(isChecked);
        // Every part's box writes this single field, so it holds the most recent change rather
        // than whether any part is still ticked.
        fragment.partsSelected = isChecked;
    }
}
