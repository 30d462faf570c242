package com.garviro.mechanic;

import android.app.Dialog;
import android.view.View;

/** "Confirm" of the submit-inspection dialog: closes it and submits the whole inspection. */
class ConfirmClickListener implements View.OnClickListener {
    private final QualityInspectionFragment fragment;
    private final Dialog dialog;

    ConfirmClickListener(QualityInspectionFragment fragment, Dialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        fragment.completeAllQuality();
    }
}
