/*
 * Camera preview screen for capturing a licence plate image. It builds a PlateCamera helper tied
 * to a message handler, wires six buttons to one shared click listener, and follows the preview
 * surface's lifecycle. The camera is opened when the surface is created, sized and started once
 * its dimensions are known, and released when the surface goes away. The flash mode string is kept
 * here and pushed to the helper whenever it is chosen or toggled.
 */
package com.ym.android.plate;

import android.content.Intent;
import android.hardware.Camera;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.Toast;

import com.garviro.R;
import com.ym.android.base.BaseActivity;
import com.ym.android.camera.manager.PlateCamera;

import java.io.IOException;
import java.util.ArrayList;

/**
 * 车牌识别获取截图
 *
 */
public class ACamera extends BaseActivity implements SurfaceHolder.Callback {
	private SurfaceHolder previewHolder;
	private SurfaceView previewView;
	ImageButton shutterButton;
	private ImageButton flashButton;
	private ImageButton flashToggleButton;
	private Button shutterAButton;
	private Button shutterBButton;
	private Button recogButton;
	/**
	 * Starts as OFF; surfaceCreated replaces it with the camera's current mode when the device
	 * does not support it, and toggleFlash cycles it.
	 */
	private String flashMode = Camera.Parameters.FLASH_MODE_OFF;
	
	PlateCamera cameraHelper;
	/**
	 * Emptied on each resume and set to null on destroy by clearResults.
	 */
	ArrayList<String> pendingResults = new ArrayList<String>();
	
	byte[] frameData = null;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.bcr_camera);
		
		// messageHandler is a field initializer declared further down; field initializers run at
		// construction, before onCreate, so it is already set here.
		cameraHelper = new PlateCamera(this, messageHandler);
		
		// Must follow setContentView, because findViewById looks views up in the inflated layout;
		// clickListener is likewise already initialized by now.
		initViews();
	}
	
	@Override
	protected void onResume() {
		pendingResults.clear();
		super.onResume();
	}
	
	@Override
	protected void onDestroy() {
		clearResults();
		super.onDestroy();
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Returning from any launched activity restarts the preview, whatever the request or
		// result code.
		cameraHelper.startPreview();
	}
	
	/**
	 * 定义controls的监听类
	 */
	private View.OnClickListener clickListener = new CameraClickListener(this);
	
	/** 
	 * 初始化控件
	 */
	private void initViews() {
		shutterButton = (ImageButton) findViewById(R.id.camera_shutter);
		flashButton = (ImageButton) findViewById(R.id.camera_flash);
		flashToggleButton = (ImageButton) findViewById(R.id.camera_flash_1);
		shutterAButton = (Button) findViewById(R.id.camera_shutter_a);
		shutterBButton = (Button) findViewById(R.id.camera_shutter_b);
		recogButton = (Button) findViewById(R.id.camera_recog);
		
		// 注册lisnener
		shutterButton.setOnClickListener(clickListener);
		flashButton.setOnClickListener(clickListener);
		flashToggleButton.setOnClickListener(clickListener);
		shutterAButton.setOnClickListener(clickListener);
    	shutterBButton.setOnClickListener(clickListener);
    	recogButton.setOnClickListener(clickListener);

		previewView = (SurfaceView) findViewById(R.id.camera_preview);
		previewHolder = previewView.getHolder();
		// Registers this activity for the surface callbacks that drive camera open, preview start
		// and release.
		previewHolder.addCallback(this);
		// The push-buffer type is required for camera preview surfaces on older Android versions;
		// newer versions set it automatically and ignore this call.
		previewHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
	}
	
	
	/**
	 * 设置camera的FlashMode
	 */
	final void toggleFlash() {
		Log.d("test", "-------->>" + flashMode);
		if (Camera.Parameters.FLASH_MODE_ON.equals(flashMode)) {
			if (cameraHelper.isFlashModeSupported(Camera.Parameters.FLASH_MODE_OFF)) {
				flashMode = Camera.Parameters.FLASH_MODE_OFF;
				flashToggleButton.setImageResource(R.drawable.bcr_camera_flash_off);
			} else if (cameraHelper.isFlashModeSupported(Camera.Parameters.FLASH_MODE_AUTO)) {
				flashMode = Camera.Parameters.FLASH_MODE_AUTO;
				flashToggleButton.setImageResource(R.drawable.bcr_camera_flash_auto);
			}
		} else if (Camera.Parameters.FLASH_MODE_OFF.equals(flashMode)) {
			if (cameraHelper.isFlashModeSupported(Camera.Parameters.FLASH_MODE_AUTO)) {
				flashMode = Camera.Parameters.FLASH_MODE_AUTO;
				flashToggleButton.setImageResource(R.drawable.bcr_camera_flash_auto);
			} else if (cameraHelper.isFlashModeSupported(Camera.Parameters.FLASH_MODE_ON)) {
				flashMode = Camera.Parameters.FLASH_MODE_ON;
				flashToggleButton.setImageResource(R.drawable.bcr_camera_flash_on);
			}
		} else if (Camera.Parameters.FLASH_MODE_AUTO.equals(flashMode)) {
			if (cameraHelper.isFlashModeSupported(Camera.Parameters.FLASH_MODE_ON)) {
				flashMode = Camera.Parameters.FLASH_MODE_ON;
				flashToggleButton.setImageResource(R.drawable.bcr_camera_flash_on);
			} else if (cameraHelper.isFlashModeSupported(Camera.Parameters.FLASH_MODE_OFF)) {
				flashMode = Camera.Parameters.FLASH_MODE_OFF;
				flashToggleButton.setImageResource(R.drawable.bcr_camera_flash_off);
			}
		}
		
		// The chosen mode is applied to the camera even when it did not change.
		try {
			cameraHelper.setFlashMode(flashMode);
		} catch (Exception e) { }
    }
	
	@Override
	public void surfaceCreated(SurfaceHolder holder) {
		try {
			// The Surface has been created, acquire the camera and  tell it where to draw.
			cameraHelper.openCamera(holder);
			
			// If the remembered mode is not supported by this camera, adopt whatever mode the
			// camera currently reports.
			if (flashMode == null || !cameraHelper.isFlashModeSupported(flashMode))
				flashMode = cameraHelper.getFlashMode();
			
			// Only ON and OFF update flashButton's icon; AUTO leaves whatever icon it already had.
			if (Camera.Parameters.FLASH_MODE_ON.equals(flashMode)) {
				flashButton.setImageResource(R.drawable.bcr_camera_flash_on);
			} else if (Camera.Parameters.FLASH_MODE_OFF.equals(flashMode)) {
				flashButton.setImageResource(R.drawable.bcr_camera_flash_off);
			}
			cameraHelper.setFlashMode(flashMode);
		} catch (RuntimeException exception) {
			Toast.makeText(this, R.string.camera_open_error, Toast.LENGTH_SHORT)
			.show();
		} catch (IOException e) {
			Toast.makeText(this, R.string.camera_open_error, Toast.LENGTH_SHORT)
			.show();
		}
	}

	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int w, int h) {
		// Now that the size is known, set up the camera parameters and begin
		// the preview.
		if (w > h) {
			cameraHelper.setPreviewSize(w, h);
		} else {
			cameraHelper.setPreviewSize(h, w);
		}
		// Preview starts here rather than in surfaceCreated because the preview size has to be set
		// first.
		cameraHelper.startPreview();
	}

	@Override
	public void surfaceDestroyed(SurfaceHolder holder) {
		// Surface will be destroyed when we return, so stop the preview.
		// Because the CameraDevice object is not a shared resource, 
		// it's very important to release it when the activity is paused.
		cameraHelper.releaseCamera();
	}
	
	/**
	 * Handed to PlateCamera in onCreate; messages the helper sends are processed by a
	 * CameraHandler bound to this activity.
	 */
	private Handler messageHandler = new CameraHandler(this);
	
	private void clearResults() {
		// The null check makes repeated calls harmless.
		if (pendingResults != null){
			pendingResults.clear();
			pendingResults = null;
		}
	}
}
