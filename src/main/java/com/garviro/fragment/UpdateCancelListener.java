/*
 * Handles the update dialog's decline button: the dialog is dismissed, then the splash activity
 * goes on to its next page without updating.
 */
package com.garviro.fragment;

import android.content.DialogInterface;

/** "下次再说": the app goes on without updating. */
class UpdateCancelListener implements DialogInterface.OnClickListener {
    private final SplashActivity activity;

    UpdateCancelListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        activity.jumpToNextPage();
    }
}
