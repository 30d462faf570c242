/*
 * Stand-in for the YunMai plate-OCR SDK's camera helper (a device SDK, not served). Written from the
 * calls of com.ym.android.plate.ACamera: it drives android.hardware.Camera and posts each captured
 * picture to the handler it was given (what = MSG_PICTURE, obj = the JPEG bytes).
 */
package com.ym.android.camera.manager;

import android.content.Context;
import android.hardware.Camera;
import android.os.Handler;
import android.view.SurfaceHolder;

import java.io.IOException;
import java.util.List;

public class PlateCamera {
    public static final int MSG_PICTURE = 100;

    private final Context context;
    private final Handler handler;
    private Camera camera;

    public PlateCamera(Context context, Handler handler) {
        this.context = context;
        this.handler = handler;
    }

    public void openCamera(SurfaceHolder holder) throws IOException {
        if (camera == null) camera = Camera.open();
        if (camera == null) throw new RuntimeException("no camera");
        camera.setPreviewDisplay(holder);
    }

    public void setPreviewSize(int width, int height) {
        if (camera == null) return;
        Camera.Parameters p = camera.getParameters();
        Camera.Size best = null;
        for (Camera.Size s : p.getSupportedPreviewSizes()) {
            if (s.width <= width && s.height <= height && (best == null || s.width * s.height > best.width * best.height)) best = s;
        }
        if (best != null) {
            p.setPreviewSize(best.width, best.height);
            camera.setParameters(p);
        }
    }

    public void startPreview() {
        if (camera != null) camera.startPreview();
    }

    public void releaseCamera() {
        if (camera != null) {
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    public boolean isFlashModeSupported(String mode) {
        if (camera == null) return false;
        List<String> modes = camera.getParameters().getSupportedFlashModes();
        return modes != null && modes.contains(mode);
    }

    public String getFlashMode() {
        return camera == null ? Camera.Parameters.FLASH_MODE_OFF : camera.getParameters().getFlashMode();
    }

    public void setFlashMode(String mode) {
        if (camera == null) return;
        Camera.Parameters p = camera.getParameters();
        p.setFlashMode(mode);
        camera.setParameters(p);
    }

    /** Takes a picture; the JPEG bytes reach the handler as MSG_PICTURE. */
    public void takePicture() {
        if (camera == null) return;
        camera.takePicture(null, null, new Camera.PictureCallback() {
            @Override
            public void onPictureTaken(byte[] data, Camera c) {
                handler.obtainMessage(MSG_PICTURE, data).sendToTarget();
            }
        });
    }
}
