/*
 * Handles the update dialog's confirm button: the dialog is dismissed and the splash activity's
 * downloadApk is called; jumpToNextPage is not called here.
 */
package com.garviro.fragment;

import android.content.DialogInterface;

/** "立即更新": the new package is downloaded. */
class UpdateConfirmListener implements DialogInterface.OnClickListener {
    private final SplashActivity activity;

    UpdateConfirmListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        activity.downloadApk();
    }
}
