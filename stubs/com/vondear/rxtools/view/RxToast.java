/*
 * Stand-in for RxTools' RxToast (com.github.vondear:RxTools, not served): error(text) shows the text
 * in a short Toast. RxTools takes its Context from RxTool.init(app), which the app never calls; the
 * stand-in takes the running Application instead.
 */
package com.vondear.rxtools.view;

import android.content.Context;
import android.widget.Toast;

public class RxToast {

    public static void error(String text) {
        Context context = application();
        if (context != null) {
            Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
        }
    }

    private static Context application() {
        try {
            return (Context) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }
}
