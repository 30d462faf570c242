package com.garviro.project_base_config.utill.VideoUtil;

import android.app.AlertDialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * Shows a view in a dialog that spans the screen's width at the bottom, with the given height in
 * pixels.
 */
public class FullScreenDialog {

    public AlertDialog showFullScreenDialog(Context context, View view, int height) {
        AlertDialog dialog = new AlertDialog.Builder(context).create();
        dialog.show();
        Window window = dialog.getWindow();
        if (window != null) {
            window.setContentView(view);
            window.setGravity(Gravity.BOTTOM);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = height;
            window.setAttributes(lp);
        }
        return dialog;
    }
}
