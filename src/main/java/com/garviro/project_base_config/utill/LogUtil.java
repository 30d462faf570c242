package com.garviro.project_base_config.utill;

import android.util.Log;

/**
 * Debug log of request replies.
 */
public class LogUtil {

    public static void report(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }
}
