package com.garviro.mechanic;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garviro.bean.LiRepairProjectBean;

import java.util.List;

/**
 * Builds the row of work-item tabs: each tab is a LinearLayout whose first child is the item's
 * name coloured by its inspection state; tapping a tab makes its item the current one.
 */
class UpdateItemsRunnable implements Runnable {
    private final QualityInspectionFragment fragment;
    private final int size;
    private final List<LiRepairProjectBean.DataBean.OrignalBean> orignal;

    UpdateItemsRunnable(QualityInspectionFragment fragment, int size, List<LiRepairProjectBean.DataBean.OrignalBean> orignal) {
        this.fragment = fragment;
        this.size = size;
        this.orignal = orignal;
    }

    @Override
    public void run() {
        if (fragment.mHorizontalScrollView == null) return;
        fragment.mHorizontalScrollView.removeAllViews();
        for (int i = 0; i < size; i++) {
            final int index = i;
            LinearLayout tab = new LinearLayout(fragment.getActivity());
            TextView name = new TextView(fragment.getActivity());
            name.setText(orignal.get(i).getSubject());
            name.setPadding(24, 12, 24, 12);
            fragment.setStatusBackground(orignal.get(i).getStatus(), name);
            tab.addView(name);
            tab.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    fragment.currentIndex = index;
                    fragment.updateStatusViews(orignal, index);
                }
            });
            fragment.mHorizontalScrollView.addView(tab);
        }
    }
}
