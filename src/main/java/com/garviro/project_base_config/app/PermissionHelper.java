package com.garviro.project_base_config.app;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * Runs an action once the runtime permissions it needs are held. When one is missing it is
 * requested from the user and the action does not run; the caller's next attempt runs it once
 * granted.
 */
public class PermissionHelper {

    public interface PermissionGrantedCallback {
        void onGranted();
    }

    public interface PermissionListener {
        void onGranted();

        /** Called when the permission is not held (it is then asked for). */
        void onDenied();
    }

    private static final int REQUEST_CODE = 0x50;

    private final Activity activity;

    public PermissionHelper(Activity activity) {
        this.activity = activity;
    }

    public void requestCallPhonePermission(PermissionGrantedCallback callback) {
        if (request(Manifest.permission.CALL_PHONE)) {
            callback.onGranted();
        }
    }

    public void requestCameraPermission(PermissionGrantedCallback callback) {
        if (request(Manifest.permission.CAMERA)) {
            callback.onGranted();
        }
    }

    public void requestCameraStoragePermission(PermissionGrantedCallback callback) {
        if (request(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            callback.onGranted();
        }
    }

    public void requestContactsPermission(PermissionListener listener) {
        if (request(Manifest.permission.READ_CONTACTS)) {
            listener.onGranted();
        } else {
            listener.onDenied();
        }
    }

    /** @return true if all are held; otherwise the missing ones are requested and false returned */
    private boolean request(String... permissions) {
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            return true;
        }
        ActivityCompat.requestPermissions(activity, missing.toArray(new String[0]), REQUEST_CODE);
        return false;
    }
}
