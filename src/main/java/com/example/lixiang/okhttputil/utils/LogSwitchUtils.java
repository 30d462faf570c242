package com.example.lixiang.okhttputil.utils;

import android.util.Log;

/**
 * Log output of the network module, with one switch for all of it.
 */
public class LogSwitchUtils {

    /** When false nothing is logged. */
    public static boolean isOpenLog = true;

    public static void Log(String tag, String msg) {
        if (isOpenLog) {
            Log.i(tag, String.valueOf(msg));
        }
    }
}
