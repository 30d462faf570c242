/*
 * Rebuilds the repair screen's tab row from the item list. The old tabs are removed, then each
 * position from 0 to size-1 gets a TextView with the item's subject, fixed padding and a
 * background chosen by setStatusBackground from its status and is_oper. Tapping a tab records its
 * position as currentIndex, sets subjectKey and calls refreshActionButtons so the action buttons
 * match that item.
 */
package com.garviro.mechanic;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garviro.bean.LiRepairProjectBean;

import java.util.List;

/**
 * Builds the row of work-item tabs (one per item, coloured by its state); tapping a tab makes its
 * item the current one.
 */
class UiUpdateRunnable implements Runnable {
    private final MaintenanceOfConstructionFragment fragment;
    /**
     * Number of tabs to build; it must not exceed orignal's size, or get(i) throws.
     */
    private final int size;
    private final List<LiRepairProjectBean.DataBean.OrignalBean> orignal;

    UiUpdateRunnable(MaintenanceOfConstructionFragment fragment, int size, List<LiRepairProjectBean.DataBean.OrignalBean> orignal) {
        this.fragment = fragment;
        this.size = size;
        this.orignal = orignal;
    }

    @Override
    public void run() {
        // Quits when the row view is not bound, so no tabs are built.
        if (fragment.mHorizontalScrollView == null) return;
        fragment.mHorizontalScrollView.removeAllViews();
        for (int i = 0; i < size; i++) {
            // Copied into finals so each click handler keeps its own position and item rather than
            // the loop's last values.
            final int index = i;
            final LiRepairProjectBean.DataBean.OrignalBean item = orignal.get(i);
            TextView tab = new TextView(fragment.getActivity());
            tab.setText(item.getSubject());
            tab.setPadding(24, 12, 24, 12);
            tab.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            fragment.setStatusBackground(item.getStatus(), tab, item.getIs_oper());
            tab.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    fragment.currentIndex = index;
                    // subjectKey joins the order code and the item's subject id as text, e.g.
                    // order "A12" and id 7 give "A127".
                    fragment.subjectKey = fragment.orderCode + item.getSubject_id();
                    fragment.refreshActionButtons(orignal, index);
                }
            });
            fragment.mHorizontalScrollView.addView(tab);
        }
    }
}
