/*
 * A screenless activity: onCreate launches either the camera app with an output file or the
 * gallery picker, and onActivityResult turns the answer into this activity's own result and
 * finishes. The output file path is saved in onSaveInstanceState and restored in onCreate, so a
 * recreation while the camera is in front still leads back to the photo. Any result other than
 * RESULT_OK, a back press included, is passed on as RESULT_CANCELED.
 */
package com.garviro.project_base_config.utill;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import java.io.File;

/**
 * Takes a photo (extra "type" 0) or picks one from the gallery (any other type) and returns it to
 * the caller as the result Intent's data Uri (a file Uri for a photo).
 */
public class CamareAndPhotoUtils extends Activity {

    private static final int REQUEST_CAMERA = 1;
    private static final int REQUEST_GALLERY = 2;

    private File photoFile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A saved state means the activity was recreated while its request was still open;
        // returning here stops a second camera or gallery request from being started.
        if (savedInstanceState != null) {
            String path = savedInstanceState.getString("photoFile");
            if (path != null) {
                photoFile = new File(path);
            }
            return;
        }
        if (getIntent().getIntExtra("type", 0) == 0) {
            // The timestamp gives each shot its own file, so an earlier photo is not overwritten.
            photoFile = FileUtil.getDiskFile(this, "GarviRoImageLoader", "photo_" + System.currentTimeMillis() + ".jpeg");
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(photoFile));
            startActivityForResult(intent, REQUEST_CAMERA);
        } else {
            startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), REQUEST_GALLERY);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (photoFile != null) {
            outState.putString("photoFile", photoFile.getAbsolutePath());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            Intent result = new Intent();
            // The camera app writes to the EXTRA_OUTPUT file and may return no data Uri, so the
            // remembered file is used for the result instead.
            if (requestCode == REQUEST_CAMERA && photoFile != null) {
                result.setData(Uri.fromFile(photoFile));
            } else if (data != null) {
                result.setData(data.getData());
            }
            setResult(RESULT_OK, result);
        } else {
            setResult(RESULT_CANCELED);
        }
        finish();
    }
}
