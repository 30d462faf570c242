/*
 * Rebuilds the screen's figures layout from scratch, with one new TextView per label, and pairs
 * label i with value i of the bean's data list.
 */
package com.garviro.mechanic;

import android.widget.TextView;

import com.garviro.bean.AchievementsFragmentBean;

import java.util.List;

/** Fills the figures panel: one row "label：value" per label, values in the labels' order. */
class AchievementsUiUpdater implements Runnable {
    private final AchievementsFragment fragment;
    private final AchievementsFragmentBean bean;
    private final String[] labels;

    AchievementsUiUpdater(AchievementsFragment fragment, AchievementsFragmentBean bean, String[] labels) {
        this.fragment = fragment;
        this.bean = bean;
        this.labels = labels;
    }

    @Override
    public void run() {
        // Does nothing if the layout is gone.
        if (fragment.dataAllLayout == null) return;
        fragment.dataAllLayout.removeAllViews();
        List<String> values = bean.getData();
        for (int i = 0; i < labels.length; i++) {
            TextView row = new TextView(fragment.getActivity());
            // A missing value shows "0": with three labels and data ["5","2"], the rows end in 5,
            // 2 and 0. Values beyond the last label are ignored.
            row.setText(labels[i] + "：" + (i < values.size() ? values.get(i) : "0"));
            fragment.dataAllLayout.addView(row);
        }
    }
}
