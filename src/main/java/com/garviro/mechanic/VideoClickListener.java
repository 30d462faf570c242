/*
 * Requests playback of one cached inspection video by posting its absolute path in a PlayVideoBean
 * event.
 */
package com.garviro.mechanic;

import android.view.View;

import com.garviro.bean.PlayVideoBean;

import org.greenrobot.eventbus.EventBus;

import java.io.File;

/** A tapped inspection video (slot index+1) is played. */
class VideoClickListener implements View.OnClickListener {
    private final QualityInspectionFragment fragment;
    private final int index;

    VideoClickListener(QualityInspectionFragment fragment, int index) {
        this.fragment = fragment;
        this.index = index;
    }

    @Override
    public void onClick(View v) {
        // Slots are numbered from 1, so index 0 with order code "A12" names the file "1A12MP4.mp4"
        // in imageCacheDir.
        File f = new File(fragment.imageCacheDir, (index + 1) + fragment.orderCode + "MP4.mp4");
        EventBus.getDefault().post(new PlayVideoBean(f.getAbsolutePath()));
    }
}
