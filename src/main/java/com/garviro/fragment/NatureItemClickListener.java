/*
 * Handles taps on the repair-nature list. The listener must share its list with the list's
 * adapter, so the rewritten ticks appear on redraw.
 */
package com.garviro.fragment;

import android.view.View;
import android.widget.AdapterView;
import android.widget.BaseAdapter;

import java.util.List;

/** Picking the 维修性质: only the tapped option stays ticked, and its text is kept as repairNature. */
class NatureItemClickListener implements AdapterView.OnItemClickListener {
    private final RepairInfoFragment fragment;
    private final List<RepairInfoBean> options;

    NatureItemClickListener(RepairInfoFragment fragment, List<RepairInfoBean> options) {
        this.fragment = fragment;
        this.options = options;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Each option's flag is reset, so exactly one stays ticked. For example, tapping position
        // 0 of 3 leaves only index 0 true.
        for (int i = 0; i < options.size(); i++) options.get(i).isChecked = i == position;
        // The fragment reads repairNature later; it always matches the ticked option's text.
        fragment.repairNature = options.get(position).text;
        ((BaseAdapter) parent.getAdapter()).notifyDataSetChanged();
    }
}
