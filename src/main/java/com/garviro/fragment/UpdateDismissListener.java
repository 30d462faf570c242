package com.garviro.fragment;

import android.content.DialogInterface;

/** The update dialog closed with back: the app goes on without updating. */
class UpdateDismissListener implements DialogInterface.OnCancelListener {
    private final SplashActivity activity;

    UpdateDismissListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        activity.jumpToNextPage();
    }
}
