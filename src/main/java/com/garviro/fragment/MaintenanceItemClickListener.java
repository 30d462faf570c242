/*
 * Handles taps on the repair-type list. The listener must hold the same list that the list's
 * adapter draws, so the ticks it rewrites are what the redraw shows.
 */
package com.garviro.fragment;

import android.view.View;
import android.widget.AdapterView;
import android.widget.BaseAdapter;

import java.util.List;

/** Picking the 维修类型: only the tapped option stays ticked, and its text is kept as repairType. */
class MaintenanceItemClickListener implements AdapterView.OnItemClickListener {
    private final RepairInfoFragment fragment;
    private final List<RepairInfoBean> options;

    MaintenanceItemClickListener(RepairInfoFragment fragment, List<RepairInfoBean> options) {
        this.fragment = fragment;
        this.options = options;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Every option is rewritten, so exactly one stays ticked. For example, tapping position 2
        // of 4 leaves only index 2 true.
        for (int i = 0; i < options.size(); i++) options.get(i).isChecked = i == position;
        // The fragment reads repairType later; it always matches the ticked option's text.
        fragment.repairType = options.get(position).text;
        ((BaseAdapter) parent.getAdapter()).notifyDataSetChanged();
    }
}
