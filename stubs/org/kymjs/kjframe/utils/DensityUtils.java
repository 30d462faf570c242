/*
 * Stand-in for KJFrameForAndroid's utils.DensityUtils (kjframe, not served): dp / px conversion on the
 * display density.
 */
package org.kymjs.kjframe.utils;

import android.content.Context;

public final class DensityUtils {

    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
}
