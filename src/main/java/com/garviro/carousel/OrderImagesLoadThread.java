/*
 * On a background thread, loads the order's cached photos into the activity at screen size, then
 * sends message 0 to imageHandler once the loop ends. The photos are files in cacheDir named by
 * number plus orderCode.
 */
package com.garviro.carousel;

import java.io.File;

/** Loads an order's photos (cacheDir/<n><orderCode>, n = 1..count) off the UI thread. */
class OrderImagesLoadThread extends Thread {
    private final MainActivity activity;
    private final int count;
    private final String orderCode;

    OrderImagesLoadThread(MainActivity activity, int count, String orderCode) {
        this.activity = activity;
        this.count = count;
        this.orderCode = orderCode;
    }

    @Override
    public void run() {
        int w = activity.getResources().getDisplayMetrics().widthPixels;
        int h = activity.getResources().getDisplayMetrics().heightPixels;
        for (int i = 0; i < count; i++) {
            // File names run from 1 to count. For example, count 3 and orderCode "A7" give "1A7",
            // "2A7" and "3A7".
            File f = new File(activity.cacheDir, (i + 1) + orderCode);
            // A missing file is skipped, but the slot index i is still used, so slot i always
            // holds file number i + 1.
            if (f.exists()) activity.addBitmap(i, f.getAbsolutePath(), w, h, orderCode);
        }
        // Sent even when no file existed, so the handler always learns that loading is over.
        activity.imageHandler.sendEmptyMessage(0);
    }
}
