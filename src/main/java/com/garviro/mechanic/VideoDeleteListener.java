package com.garviro.mechanic;

import android.view.View;
import android.widget.LinearLayout;

import java.io.File;

/** Delete on an inspection video: the video file (slot index+1) and its row go. */
class VideoDeleteListener implements View.OnClickListener {
    private final QualityInspectionFragment fragment;
    private final LinearLayout row;
    private final int index;

    VideoDeleteListener(QualityInspectionFragment fragment, LinearLayout row, int index) {
        this.fragment = fragment;
        this.row = row;
        this.index = index;
    }

    @Override
    public void onClick(View v) {
        new File(fragment.imageCacheDir, (index + 1) + fragment.orderCode + "MP4.mp4").delete();
        fragment.mmHorizontalScrollView.removeView(row);
    }
}
