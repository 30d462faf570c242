package com.garviro.util;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;

/**
 * Photo and video capture of the older screens. Files are kept as dir/<slot><key> (photos) and
 * dir/<slot><key>MP4.mp4 (videos), slots 1..max; a new capture takes the first free slot.
 */
public class AppConstants {
    /** Prefix of the confirm-dialog keys kept per order. */
    public static String cachePrefix = "garviro_";
    /** The same prefix under the names the maintenance screens use. */
    public static String IMAGE_DIR = cachePrefix;
    public static String MEDIA_PATH = cachePrefix;

    public static void pickImage(Activity activity, int requestCode, File dir, String key, int max) {
        for (int i = 1; i <= max; i++) {
            File f = new File(dir, i + key);
            if (!f.exists()) {
                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(f));
                activity.startActivityForResult(intent, requestCode);
                return;
            }
        }
        ToastUtil.show(activity, "最多" + max + "张图片");
    }

    public static void recordVideo(Activity activity, File dir, String key, int max) {
        for (int i = 1; i <= max; i++) {
            File f = new File(dir, i + key + "MP4.mp4");
            if (!f.exists()) {
                Intent intent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
                intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(f));
                intent.putExtra(MediaStore.EXTRA_DURATION_LIMIT, 10);
                activity.startActivityForResult(intent, max);
                return;
            }
        }
        ToastUtil.show(activity, "最多" + max + "个视频");
    }
}
