package com.garviro.project_base_config.utill;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

/**
 * Names for cached and uploaded files (the MD5 hex of the given name or URL, so one source always
 * maps to one file), and the Base64 encoding of the login credentials.
 */
public class FileNameUtil {

    public static String formatName(String name) {
        return DigestUtil.digest(name, "MD5");
    }

    public static String createFileName(String name) {
        return formatName(name);
    }

    public static String buildFileName(String name) {
        return formatName(name);
    }

    public static String generate(String name) {
        return formatName(name);
    }

    /** The cache file name of an image URL. */
    public static String getFileName(String url) {
        return formatName(url);
    }

    /** account + MD5(password), Base64-encoded for the "logins" parameter. */
    public static String encodeCredentials(String credentials) {
        return Base64.encodeToString(credentials.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }
}
