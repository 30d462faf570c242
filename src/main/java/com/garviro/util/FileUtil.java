package com.garviro.util;

import android.content.Context;
import android.os.Environment;

import java.io.File;

/**
 * Folders and files of the older screens' photos and videos: a named folder in the app's external
 * cache (internal cache when no SD card is mounted).
 */
public class FileUtil {

    public static File getDiskCacheDir(Context context, String name) {
        File base = null;
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) base = context.getExternalCacheDir();
        if (base == null) base = context.getCacheDir();
        return new File(base, name);
    }

    public static File getCacheDir(Context context, String name) {
        return getDiskCacheDir(context, name);
    }

    public static File getCachePath(Context context, String name) {
        return getDiskCacheDir(context, name);
    }

    public static File getImageCacheDir(Context context, String name) {
        return getDiskCacheDir(context, name);
    }

    public static File getDirectory(Context context, String name) {
        return getDiskCacheDir(context, name);
    }

    public static File getDir(Context context, String name) {
        return getDiskCacheDir(context, name);
    }

    public static File getStorageDir(Context context, String name) {
        return getDiskCacheDir(context, name);
    }

    /** Size in bytes; 0 for a missing file. */
    public static long getFileSize(String path) {
        File f = new File(path);
        return f.exists() ? f.length() : 0L;
    }

    public static boolean deleteFile(String path) {
        File f = new File(path);
        return f.exists() && f.delete();
    }

    public static boolean delete(String path) {
        return deleteFile(path);
    }
}
