package com.garviro.fragment;

import android.app.Dialog;
import android.support.v4.app.Fragment;
import android.view.View;

/** The cancel button of a screen's input dialog: the dialog closes, nothing else changes. */
class DialogCancelListener implements View.OnClickListener {
    private final Dialog dialog;

    DialogCancelListener(Fragment fragment, Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
