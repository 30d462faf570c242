/*
 * Logs at error level under the fixed tag or a given one; String.valueOf turns a null message into
 * "null" so the call does not fail.
 */
package com.garviro.project_base_config.utill.VideoUtil;

import android.util.Log;

/**
 * Error-level debug log.
 */
public class LogUtil {

    private static final String TAG = "garviro";

    public static void logError(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }

    public static void logErrorWithTag(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }
}
