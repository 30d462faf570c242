package com.example.lixiang.okhttputil.utils;

import android.content.Context;
import android.widget.Toast;

/**
 * Short toasts. A new text replaces the toast still showing instead of queueing behind it.
 */
public class ToastUtil {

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
