package com.garviro.util;

import android.util.Log;

/** Debug log of the older screens. */
public class DebugLog {

    public static void log(String tag, String msg) {
        Log.d(tag, msg);
    }
}
