package com.garviro.project_base_config.utill.VideoUtil;

import android.app.Activity;
import android.view.WindowManager;

/**
 * Lets the window resize when the soft keyboard shows, so an input at the bottom stays visible.
 */
public class SoftKeyboardHelper {

    public static void install(Activity activity) {
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }
}
