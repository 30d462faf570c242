package com.garviro.util;

import android.graphics.Bitmap;
import android.media.ThumbnailUtils;
import android.provider.MediaStore;

/** A frame of a recorded video, shown as its thumbnail. */
public class VideoThumbUtil {

    public static Bitmap getThumbnail(String path) {
        return ThumbnailUtils.createVideoThumbnail(path, MediaStore.Images.Thumbnails.MINI_KIND);
    }

    public static Bitmap createVideoThumbnail(String path) {
        return getThumbnail(path);
    }
}
