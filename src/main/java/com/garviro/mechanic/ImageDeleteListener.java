package com.garviro.mechanic;

import android.view.View;
import android.widget.LinearLayout;

import java.io.File;

/** Delete on an inspection photo: the photo file (slot index+1) and its row go. */
class ImageDeleteListener implements View.OnClickListener {
    private final QualityInspectionFragment fragment;
    private final LinearLayout row;
    private final int index;

    ImageDeleteListener(QualityInspectionFragment fragment, LinearLayout row, int index) {
        this.fragment = fragment;
        this.row = row;
        this.index = index;
    }

    @Override
    public void onClick(View v) {
        new File(fragment.imageCacheDir, (index + 1) + fragment.orderCode).delete();
        fragment.mmHorizontalScrollView.removeView(row);
    }
}
