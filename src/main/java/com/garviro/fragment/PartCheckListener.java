/*
 * Mirrors a part checkbox of the sent-back order onto the part's selected flag. Only the part is
 * kept; the other constructor arguments are not stored.
 */
package com.garviro.fragment;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.garviro.bean.RepairProjectBean;

/** Ticking a part of the sent-back order marks it (for deletion). */
class PartCheckListener implements CompoundButton.OnCheckedChangeListener {
    private final RepairProjectBean.DataBean.PartsBean parts;

    PartCheckListener(AuditingUnqualifiedOrderFragment fragment, CheckBox checkBox, RepairProjectBean.DataBean.PartsBean parts, View projectView) {
        this.parts = parts;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Only the flag changes; no rows are redrawn, because the checkbox already shows the new
        // state.
        parts.setIsSelected(isChecked);
    }
}
