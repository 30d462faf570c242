package com.garviro.image;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

/**
 * Image loading of the older screens: network/brand images go through the current version's
 * loader (com.example.lixiang.imageload); local photos are decoded scaled down.
 */
public class ImageLoader {
    private static ImageLoader instance;

    public static synchronized ImageLoader getInstance() {
        if (instance == null) instance = new ImageLoader();
        return instance;
    }

    public void displayImage(String url, ImageView imageView, boolean fromNet) {
        com.example.lixiang.imageload.ImageLoader.getInstance().loadImage(url, imageView, fromNet);
    }

    public void display(String url, ImageView imageView, boolean fromNet) {
        displayImage(url, imageView, fromNet);
    }

    public void loadImage(String url, ImageView imageView, boolean fromNet) {
        displayImage(url, imageView, fromNet);
    }

    /** Decodes a local picture no larger than width x height (power-of-two sampling); null if none. */
    public Bitmap loadBitmap(String path, int width, int height) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        if (options.outWidth <= 0 || options.outHeight <= 0) return null;
        int sample = 1;
        while (width > 0 && height > 0 && ((options.outWidth + sample - 1) / sample > width || (options.outHeight + sample - 1) / sample > height)) sample *= 2;
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        return BitmapFactory.decodeFile(path, options);
    }
}
