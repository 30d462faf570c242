/*
 * Reads the height in pixels from the display metrics of the context's resources.
 */
package com.garviro.project_base_config.utill.VideoUtil;

import android.content.Context;

/**
 * Screen size in pixels.
 */
public class ScreenUtil {

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
