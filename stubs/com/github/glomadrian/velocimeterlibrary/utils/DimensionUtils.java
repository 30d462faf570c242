/*
 * Stand-in for glomadrian's velocimeter-view library (not served), whose view the app keeps a modified
 * copy of (com.github.glomadrian.velocimeterlibrary.VelocimeterView). Own small painter written from
 * that view's calls: dp to px.
 */
package com.github.glomadrian.velocimeterlibrary.utils;

import android.content.Context;
import android.util.TypedValue;

public final class DimensionUtils {

    public static int getSizeInPixels(float dp, Context context) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                context.getResources().getDisplayMetrics());
    }
}
