package com.garviro.util;

import android.content.Context;

import com.garviro.project_base_config.app.UserAgentHelper;

/** Device facts sent with requests; the user agent is the one the current version builds. */
public class DeviceUtils {

    /** The device's Android id, sent as app_device at login. */
    public static String getDeviceId(Context context) {
        return android.provider.Settings.Secure.getString(context.getContentResolver(), android.provider.Settings.Secure.ANDROID_ID);
    }

    public static String getUserAgent(Context context) {
        return UserAgentHelper.getUserAgent(context);
    }
}
