package com.garviro.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.garviro.image.ImageLoader;

import java.io.File;

/**
 * Shows a body photo taken by the camera: the file is the photo folder's (encoded) name for the
 * key, decoded scaled to the screen; the callback is told whether it could be shown.
 */
public class ImageLoaderUtil {

    public interface LoadCallback {
        void onLoaded(Bitmap bitmap);

        void onFailed();
    }

    public static void loadImage(Context context, String key, ImageView imageView, LoadCallback callback) {
        File file = new File(FileUtil.getCacheDir(context, "GarviRoImageLoader"), CredentialEncoder.encode(key));
        int width = context.getResources().getDisplayMetrics().widthPixels;
        int height = context.getResources().getDisplayMetrics().heightPixels;
        Bitmap bitmap = file.exists() ? ImageLoader.getInstance().loadBitmap(file.getAbsolutePath(), width, height) : null;
        if (bitmap == null) {
            callback.onFailed();
            return;
        }
        imageView.setImageBitmap(bitmap);
        callback.onLoaded(bitmap);
    }
}
