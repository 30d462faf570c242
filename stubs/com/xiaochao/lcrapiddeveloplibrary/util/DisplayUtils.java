/*
 * Stand-in for LCRapidDevelop's util.DisplayUtils (library not served): dp to px on the display density.
 */
package com.xiaochao.lcrapiddeveloplibrary.util;

import android.content.Context;

public class DisplayUtils {

    public static int dpToPx(Context context, float dp) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dp * scale + 0.5f);
    }
}
