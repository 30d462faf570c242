/*
 * Stand-in for the ViewHelper of KJFrameForAndroid's widget package (kjframe, not served): sets a
 * view's transform properties through the platform View API.
 */
package org.kymjs.kjframe.widget;

import android.view.View;

public final class ViewHelper {

    public static void setScaleX(View view, float scaleX) {
        view.setScaleX(scaleX);
    }

    public static void setScaleY(View view, float scaleY) {
        view.setScaleY(scaleY);
    }
}
