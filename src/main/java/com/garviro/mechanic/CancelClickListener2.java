/*
 * Dismisses only the dialog it was built with and does nothing else, so cancelling sends no
 * request and leaves the fragment's state untouched.
 */
package com.garviro.mechanic;

import android.app.Dialog;
import android.view.View;

/** "Cancel" of the submit-inspection dialog: closes it. */
class CancelClickListener2 implements View.OnClickListener {
    private final QualityInspectionFragment fragment;
    private final Dialog dialog;

    CancelClickListener2(QualityInspectionFragment fragment, Dialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
