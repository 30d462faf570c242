package com.ym.android.plate;

import android.content.Intent;
import android.view.View;

import com.garviro.R;

/**
 * Click handler of ACamera's controls: the shutters take a picture, the flash buttons cycle the flash
 * mode, "recognise" sends the last picture to ARecognize.
 */
class CameraClickListener implements View.OnClickListener {
	private final ACamera activity;

	CameraClickListener(ACamera activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		if (id == R.id.camera_shutter || id == R.id.camera_shutter_a || id == R.id.camera_shutter_b) {
			activity.cameraHelper.takePicture();
		} else if (id == R.id.camera_flash || id == R.id.camera_flash_1) {
			activity.toggleFlash();
		} else if (id == R.id.camera_recog) {
			if (activity.frameData == null) return;
			Intent intent = new Intent(activity, ARecognize.class);
			intent.putExtra("plateData", activity.frameData);
			activity.startActivityForResult(intent, 0);
		}
	}
}
