package com.garviro.util;

import android.content.Context;

import com.garviro.project_base_config.app.UserAgentHelper;

/** Device facts sent with requests; the user agent is the one the current version builds. */
public class DeviceUtils {

    public static String getUserAgent(Context context) {
        return UserAgentHelper.getUserAgent(context);
    }
}
