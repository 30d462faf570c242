package com.ym.android.plate;

import android.os.Handler;
import android.os.Message;

import com.ym.android.camera.manager.PlateCamera;

/** Receives the camera's pictures for ACamera: keeps the last one and restarts the preview. */
class CameraHandler extends Handler {
	private final ACamera activity;

	CameraHandler(ACamera activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		if (msg.what == PlateCamera.MSG_PICTURE) {
			activity.frameData = (byte[]) msg.obj;
			activity.cameraHelper.startPreview();
		}
	}
}
