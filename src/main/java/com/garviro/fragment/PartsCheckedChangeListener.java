/*
 * Keeps an appended part's selected flag equal to its checkbox. The constructor stores only the
 * part.
 */
package com.garviro.fragment;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.garviro.bean.RepairProjectBean;

/** Ticking an appended part marks it for deletion (or keeps it). */
class PartsCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    private final RepairProjectBean.DataBean.PartsBean model;

    PartsCheckedChangeListener(AuditingAppendProjectFragment fragment, CheckBox checkBox,
                               RepairProjectBean.DataBean.PartsBean model, View projectView) {
        this.model = model;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Only the flag is set; the row is not redrawn.
        model.setIsSelected(isChecked);
    }
}
