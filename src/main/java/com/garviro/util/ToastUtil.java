/*
 * Shows a message as a short Android toast; showToast and showMessage only forward to show.
 */
package com.garviro.util;

import android.content.Context;
import android.widget.Toast;

/** Short toasts of the older screens. */
public class ToastUtil {

    public static void show(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    public static void showToast(Context context, String msg) {
        show(context, msg);
    }

    public static void showMessage(Context context, String msg) {
        show(context, msg);
    }
}
