package com.garviro.project_base_config.app;

import android.content.Context;
import android.os.Build;

/**
 * Describes the device for the login request's "app_device" parameter.
 */
public class UserAgentHelper {

    public static String getUserAgent(Context context) {
        return "Android " + Build.VERSION.RELEASE + "; " + Build.MANUFACTURER + " " + Build.MODEL;
    }
}
