package com.garviro.carousel;

import java.io.File;

/** Loads pictures given by path (nothing is deleted from this view) off the UI thread. */
class LocalImagesLoadThread extends Thread {
    private final MainActivity activity;
    private final String[] paths;

    LocalImagesLoadThread(MainActivity activity, String[] paths) {
        this.activity = activity;
        this.paths = paths;
    }

    @Override
    public void run() {
        int w = activity.getResources().getDisplayMetrics().widthPixels;
        int h = activity.getResources().getDisplayMetrics().heightPixels;
        for (int i = 0; i < paths.length; i++) {
            activity.addBitmap(i, paths[i], w, h, new File(paths[i]).getName());
        }
        activity.imageHandler.sendEmptyMessage(0);
    }
}
