package com.garviro.util;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;

import java.io.File;

/** Decodes the older screens' local photos to the size of the view that shows them. */
public class BitmapLoader {

    private static int sample(BitmapFactory.Options options, View view) {
        int w = view == null ? 0 : view.getWidth(), h = view == null ? 0 : view.getHeight();
        if (w <= 0 || h <= 0) {
            w = 200;
            h = 200;
        }
        int sampleSize = 1;
        while (options.outWidth / (sampleSize * 2) >= w && options.outHeight / (sampleSize * 2) >= h) sampleSize *= 2;
        return sampleSize;
    }

    /** The picture at path, scaled to the view; null when it can't be decoded. */
    public static Bitmap loadFromFile(String path, ImageView view) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        if (options.outWidth <= 0) return null;
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample(options, view);
        return BitmapFactory.decodeFile(path, options);
    }

    public static Bitmap loadBitmap(String path, ImageView view) {
        return loadFromFile(path, view);
    }

    public static Bitmap loadFromBytes(byte[] data, View view) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeByteArray(data, 0, data.length, options);
        if (options.outWidth <= 0) return null;
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample(options, view);
        return BitmapFactory.decodeByteArray(data, 0, data.length, options);
    }

    public static Bitmap decodeBitmap(byte[] data, View view) {
        return loadFromBytes(data, view);
    }

    /** A picture file decoded no larger than width x height; null if it cannot be read. */
    public static Bitmap decodeBitmap(String path, int width, int height) {
        return com.garviro.image.ImageLoader.getInstance().loadBitmap(path, width, height);
    }

    public static Bitmap loadScaled(String path, int width, int height) {
        return decodeBitmap(path, width, height);
    }

    /** Pictures wider than 1280 px are scaled down to that width for the gallery. */
    public static Bitmap processBitmap(Bitmap bitmap) {
        if (bitmap == null || bitmap.getWidth() <= 1280) return bitmap;
        int h = bitmap.getHeight() * 1280 / bitmap.getWidth();
        return Bitmap.createScaledBitmap(bitmap, 1280, h, true);
    }

    /** Camera intent that saves the photo into file. */
    public static Intent createCameraIntent(File file) {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(file));
        return intent;
    }

    public static Intent createCaptureIntent(File file) {
        return createCameraIntent(file);
    }

    /** Gallery picker (the chosen picture is then copied to file by the caller). */
    public static Intent createGalleryIntent(File file) {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        return intent;
    }
}
