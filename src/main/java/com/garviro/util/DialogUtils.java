package com.garviro.util;

import android.app.AlertDialog;
import android.content.Context;

/** The hint dialog of the mechanic screens (same notice as DialogUtil.showDialog). */
public class DialogUtils {

    public static AlertDialog showHintDialog(Context context, String titleColor, String title, String msg, String button) {
        return DialogUtil.showDialog(context, titleColor, title, msg, button);
    }
}
