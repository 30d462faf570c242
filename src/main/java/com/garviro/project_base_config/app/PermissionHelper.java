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
    }

    private static final int REQUEST_CODE = 0x50;

    private final Activity activity;

    public PermissionHelper(Activity activity) {
        this.activity = activity;
    }

    public void requestCallPhonePermission(PermissionGrantedCallback callback) {
        request(callback::onGranted, Manifest.permission.CALL_PHONE);
    }

    public void checkCallPermission(PermissionGrantedCallback callback) {
        requestCallPhonePermission(callback);
    }

    public void requestCallPermission(PermissionGrantedCallback callback) {
        requestCallPhonePermission(callback);
    }

    public void requestCameraStoragePermission(PermissionGrantedCallback callback) {
        request(callback::onGranted, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /** Camera and storage, as the photo screens that call it need. */
    public void requestPermission(PermissionGrantedCallback callback) {
        requestCameraStoragePermission(callback);
    }

    /** Contacts, as the contact screens that call it need. */
    public void requestPermission(PermissionListener listener) {
        requestContactsPermission(listener);
    }

    public void requestContactsPermission(PermissionListener listener) {
        request(listener::onGranted, Manifest.permission.READ_CONTACTS);
    }

    private void request(Runnable onGranted, String... permissions) {
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            onGranted.run();
        } else {
            ActivityCompat.requestPermissions(activity, missing.toArray(new String[0]), REQUEST_CODE);
        }
    }
}
