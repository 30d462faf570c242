package com.garviro.util;

import android.content.Context;
import android.widget.TextView;

/**
 * Shows a repair order's status (the server sends it as text) in the order header of the audit
 * screens; an order without a status shows nothing.
 */
public class CarStatusUtils {

    public static void setCarStatus(Context context, TextView view, String status) {
        view.setText(status == null ? "" : status);
    }

    public static void setStatusText(Context context, TextView view, String status) {
        setCarStatus(context, view, status);
    }

    public static void setStatusStyle(Context context, TextView view, String status) {
        setCarStatus(context, view, status);
    }

    public static void showStatus(Context context, TextView view, String status) {
        setCarStatus(context, view, status);
    }
}
