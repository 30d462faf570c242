package com.garviro.project_base_config.utill;

import android.content.Context;
import android.widget.Toast;

/**
 * Shows a short toast; a new message replaces the one still on screen.
 */
public class ToastUtil2 {

    private static Toast toast;

    public static void showToast(Context context, String msg) {
        if (context == null) {
            return;
        }
        if (toast != null) {
            toast.cancel();
        }
        toast = Toast.makeText(context.getApplicationContext(), msg, Toast.LENGTH_SHORT);
        toast.show();
    }
}
