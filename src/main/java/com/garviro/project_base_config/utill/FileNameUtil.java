package com.garviro.project_base_config.utill;

import android.util.Base64;

import com.example.lixiang.quickcache.utils.md5Util;

import java.nio.charset.StandardCharsets;

/**
 * File names for cached and uploaded files, and the Base64 encoding of the login credentials.
 */
public class FileNameUtil {

    /**
     * The MD5 of a name or URL: the same name the image loader gives a picture it caches, so a
     * file can be found (or deleted) from the URL it was loaded from.
     */
    public static String formatName(String name) {
        return md5Util.md5(name);
    }

    /** account + MD5(password), Base64-encoded for the "logins" parameter. */
    public static String encodeCredentials(String credentials) {
        return Base64.encodeToString(credentials.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }
}
