/*
 * takePhoto and pickFromGallery start their request through the fragment, so the answer reaches
 * that fragment's onActivityResult, which must forward it to this class. The callback then
 * receives a file path. For a photo it is the file chosen in takePhoto, and for a gallery pick it
 * is looked up from the returned content Uri in the MediaStore DATA column. photoFile lives
 * between the start and the result, so the same picker instance must handle both.
 */
package com.garviro.project_base_config.utill;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;

import java.io.File;

/**
 * Takes a photo with the camera app or picks one from the gallery, started from a fragment; the
 * fragment passes its onActivityResult here, and the callback gets the image's file path.
 */
public class ImagePicker {

    public interface ImageCallback {
        void onImageSelected(String imagePath);
    }

    /**
     * These codes tell the two results apart and must not clash with other request codes the
     * fragment uses.
     */
    private static final int REQUEST_CAMERA = 0x31;
    private static final int REQUEST_GALLERY = 0x32;

    private final Activity activity;
    private final Context context;
    private final Fragment fragment;
    private ImageCallback callback;
    private File photoFile;

    public ImagePicker(Activity activity, Context context, Fragment fragment) {
        this.activity = activity;
        this.context = context;
        this.fragment = fragment;
    }

    public void setCallback(ImageCallback callback) {
        this.callback = callback;
    }

    public void takePhoto() {
        // A fresh file per call replaces the one remembered before, so only the latest photo's
        // path can be delivered.
        photoFile = FileUtil.getDiskFile(context, "GarviRoImageLoader", "head_" + System.currentTimeMillis() + ".jpeg");
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(photoFile));
        fragment.startActivityForResult(intent, REQUEST_CAMERA);
    }

    public void pickFromGallery() {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        fragment.startActivityForResult(intent, REQUEST_GALLERY);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled results, and any result arriving while no callback is set, are dropped without
        // a call.
        if (resultCode != Activity.RESULT_OK || callback == null) {
            return;
        }
        if (requestCode == REQUEST_CAMERA && photoFile != null) {
            callback.onImageSelected(photoFile.getAbsolutePath());
        } else if (requestCode == REQUEST_GALLERY && data != null && data.getData() != null) {
            String path = null;
            // The content Uri is resolved to a path through the DATA column. If the cursor is null
            // or empty, or the column holds null, the callback is not called.
            Cursor cursor = activity.getContentResolver().query(data.getData(),
                    new String[]{MediaStore.Images.Media.DATA}, null, null, null);
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    path = cursor.getString(0);
                }
                cursor.close();
            }
            if (path != null) {
                callback.onImageSelected(path);
            }
        }
    }
}
