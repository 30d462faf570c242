/*
 * Measures and clears the app's cache: the internal cache directory always, plus the external one
 * while external storage is mounted. getCacheSize totals file lengths through getDirSize and
 * formats them with formatSize. clearCache removes both trees depth-first through deleteDir,
 * including the directories themselves.
 */
package com.garviro.project_base_config.utill;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.math.BigDecimal;

/**
 * 类描述：缓存
 */
public class CacheUtil {

    public static void clearCache(Context context) {
        deleteDir(context.getCacheDir());
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            deleteDir(context.getExternalCacheDir());
        }
    }

    /**
     * Deletes the children before the directory, since only an empty directory can be removed. It
     * returns false at the first child that fails, so later siblings stay in place. A null
     * directory counts as already gone, and a plain file skips the loop and is deleted directly.
     */
    private static boolean deleteDir(File dir) {
        boolean success = false;
        if (dir != null && dir.isDirectory()) {
            String[] children = dir.list();
            if (children != null) {
                //递归删除目录中的子目录下
                for (String aChildren : children) {
                    success = deleteDir(new File(dir, aChildren));
                    if (!success) {
                        return false;
                    }
                }
            }
        }
        //目录此时为空，可以删除
        success = dir == null ? true : dir.delete();

        return success;
    }

    public static long getDirSize(File dir) {
        long size = 0;
        try {
            // A null directory throws here and is caught, so its size comes out as 0; only file
            // lengths are summed, not directory entries.
            File[] files = dir.listFiles();
            if (files != null) {
                for (File aFile : files) {
                    if (aFile.isDirectory()) {
                        size += getDirSize(aFile);
                    } else {
                        size += aFile.length();
                    }
                }
            }
        } catch (Exception err) {
            err.printStackTrace();
        }
        return size;
    }

    //转换文件大小
    public static String formatSize(double size) {
        // Steps up by factors of 1024 and rounds half up to two places: 1536 bytes gives 1.5 KB,
        // shown as "1.50KB", while anything under 1024 bytes shows "0K".
        double kiloByte = size / 1024;
        if (kiloByte < 1) {
            return "0K";
        }

        double megaByte = kiloByte / 1024;
        if (megaByte < 1) {
            BigDecimal result = new BigDecimal(Double.toString(kiloByte));
            return result.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "KB";
        }

        double gigaByte = megaByte / 1024;
        if (gigaByte < 1) {
            BigDecimal result = new BigDecimal(Double.toString(megaByte));
            return result.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "MB";
        }

        double teraBytes = gigaByte / 1024;
        if (teraBytes < 1) {
            BigDecimal result = new BigDecimal(Double.toString(gigaByte));
            return result.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "GB";
        }
        BigDecimal result = new BigDecimal(teraBytes);
        return result.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "TB";
    }

    /**
     * 获取缓存大小
     */
    public static String getCacheSize(Context context) {
        long cacheSize = getDirSize(context.getCacheDir());
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED))
            cacheSize += getDirSize(context.getExternalCacheDir());
        return formatSize(cacheSize);
    }
}
