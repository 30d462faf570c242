/*
 * After the warning is confirmed, AuditingUnqualifiedOrderFragment switches to edit mode. Its
 * project container is then emptied and rebuilt from orderProjects, so the rows are drawn again
 * under the new mode.
 */
package com.garviro.fragment;

import android.app.Dialog;
import android.view.View;

/** Confirming the "order must be quoted again" warning: the projects become editable. */
class DialogConfirmListener implements View.OnClickListener {
    private final AuditingUnqualifiedOrderFragment fragment;
    private final Dialog dialog;

    DialogConfirmListener(AuditingUnqualifiedOrderFragment fragment, Dialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        fragment.isEditMode = true;
        // Edit mode is kept even when no projects are loaded yet; only the redraw is skipped.
        if (fragment.orderProjects == null) return;
        fragment.llAppendProjectContainer.removeAllViews();
        fragment.renderProjects(fragment.orderProjects);
    }
}
