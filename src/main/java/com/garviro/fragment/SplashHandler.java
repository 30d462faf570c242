/*
 * Runs the splash screen's update steps on the main thread, where each message's what code picks
 * the matching activity step. The activity is held weakly, and messages are dropped once it is
 * gone or finishing.
 */
package com.garviro.fragment;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import java.io.File;
import java.lang.ref.WeakReference;

/**
 * Main-thread steps of the splash screen: offer the update, go on without one, show the
 * download's progress, install the downloaded package.
 */
class SplashHandler extends Handler {
    static final int NO_UPDATE = 0;
    static final int SHOW_UPDATE = 1;
    static final int PROGRESS = 2;
    static final int DOWNLOADED = 3;
    static final int DOWNLOAD_FAILED = 4;

    private final WeakReference<SplashActivity> ref;

    SplashHandler(SplashActivity activity) {
        this.ref = new WeakReference<>(activity);
    }

    @Override
    public void handleMessage(Message msg) {
        SplashActivity activity = ref.get();
        if (activity == null || activity.isFinishing()) return;
        switch (msg.what) {
            case SHOW_UPDATE:
                activity.showUpdateDialog();
                break;
            // No update and a failed download end the same way: the loading view hides and the app
            // moves on to the next page.
            case NO_UPDATE:
            case DOWNLOAD_FAILED:
                activity.loadingView.setVisibility(View.GONE);
                activity.jumpToNextPage();
                break;
            case PROGRESS:
                activity.progressBar.setVisibility(View.VISIBLE);
                // arg1 carries the progress value that is set on the bar.
                activity.progressBar.setProgress(msg.arg1);
                break;
            case DOWNLOADED:
                activity.loadingView.setVisibility(View.GONE);
                // obj must be the downloaded File, because any other object makes this cast fail.
                activity.installApk((File) msg.obj);
                break;
        }
    }
}
