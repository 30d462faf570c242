/*
 * Starts plate recognition from a fullscreen launcher screen. On creation it records itself in
 * ActivityCollector, caches camera picture and preview sizes as six ints in the "PlateService"
 * preferences, picks an image folder, binds AuthService through authConnection, then finishes
 * itself and opens MemoryCameraActivity in video mode. Its buttons lead to settings, camera or
 * video recognition, a gallery picker or a capture flow. Picked and captured images reach
 * ResultActivity under the "recogImagePath" extra. imagePath is set before a capture starts and
 * read back when the capture result arrives.
 */
package com.garviro.plateid;

import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.hardware.Camera;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.IBinder;
import android.provider.MediaStore;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;

import com.garviro.R;
import com.kernal.plateid.AuthService;
import com.kernal.plateid.CameraActivity;
import com.kernal.plateid.MemoryCameraActivity;
import com.kernal.plateid.PlateIDCfg;
import com.kernal.plateid.RecogService;
import com.kernal.plateid.ResultActivity;
import com.zhy.autolayout.AutoLayoutActivity;

import java.io.File;
import java.util.List;

public class MainActivity extends AutoLayoutActivity implements
		View.OnClickListener {
	private Button setButton, activationButton, selectPicButton, closeButton;
	private Button cameraButton,videoRegButton;
	private Button customCameraButton;
	private EditText licenseEditText;
	/**
	 * Request codes that onActivityResult matches to tell a gallery pick from a camera capture.
	 */
	private final int requestCodePick = 3;
	private final int requestCodeCapture = 2;
	/**
	 * Target file of the last capture request, kept so onActivityResult can pass it on after the
	 * camera returns.
	 */
	String imagePath;
	String authCode;
	public com.dalbelia.plateid.a plateRecognizer;
	String tempPath;
	public String imageDir;
	public static final String externalStorageDir = Environment
			.getExternalStorageDirectory().toString();
	int cameraMode = 1;
	boolean flag = false;
	int counter = 0;
	int selectedIndex = -1;
	String[] resultBuffer = new String[14];

	/**
	 * Order matters here: the views are bound before the listeners are set at the end, and camera
	 * sizes are cached before any recognition screen is launched.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// 隐藏状态栏
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.test_plate_activity);
		ActivityCollector.addActivity(this);
		bindViews();
		initCameraParams();
		// 检查外部存储（SDcard）是否存在
		if (Environment.getExternalStorageState().equals(
				android.os.Environment.MEDIA_MOUNTED)) {
			// The image directory is on external storage when mounted, else in the app's cache.
			imageDir = Environment.getExternalStorageDirectory().toString()
					+ "/GarviRoImage";
		} else {
			imageDir = getCacheDir().toString() + "/GarviRoImage";
		}
		// 如果没有该目录就创建一个
		File f = new File(imageDir);
		if (!f.exists()) {
			// mkdir creates only the last folder level, which is enough because the parent is the
			// storage root or the cache directory.
			f.mkdir();
		}
		authCode = "YOUR_LICENSE_KEY";

		Intent serIntent = new Intent(this, AuthService.class);
		// The static flag on RecogService is set before the service is bound.
		RecogService.recogModel = true;
		this.bindService(serIntent, authConnection, Context.BIND_AUTO_CREATE);

		Intent it=new Intent();
		it.putExtra("camera",true);
		it.setClass(getApplicationContext(), MemoryCameraActivity.class);
		// The launcher closes itself right away and hands over to MemoryCameraActivity with
		// camera=true, the same intent the video button builds.
		finish();
		startActivity(it);

		setButton.setOnClickListener(this);
		cameraButton.setOnClickListener(this);
		customCameraButton.setOnClickListener(this);
		activationButton.setOnClickListener(this);
		selectPicButton.setOnClickListener(this);
		closeButton.setOnClickListener(this);
		videoRegButton.setOnClickListener(this);
	}

	/**
	 * Probes the camera only when any of the six size keys reads 0, the default getPreference
	 * returns for a missing key, so after one successful save the camera is not opened again on
	 * later launches.
	 */
	private void initCameraParams() {
		if((this.getPreference("PlateService","picWidth")==0)||
				(this.getPreference("PlateService","picHeight")==0) ||
				(this.getPreference("PlateService","preWidth")==0) ||
				(this.getPreference("PlateService","preHeight")==0) ||
				(this.getPreference("PlateService","preMaxWidth")==0) ||
				(this.getPreference("PlateService","preMaxHeight")==0)){
			Camera mCamera=null;
			int picWidth=2048;
			int picHeight=1536;
			int previewMaxWidth=640;
			int previewMaxHeight=480;
			int previewWidth=320;
			int previewHeigth=240;
			try {
				mCamera=Camera.open();
				// If Camera.open returns null, the default sizes declared above are saved
				// unchanged.
				if(mCamera!=null){
					Camera.Parameters p = mCamera.getParameters();
					List<Camera.Size> previewSizes=p.getSupportedPreviewSizes();
					int sizeCount=previewSizes.size();
					// A lone supported size becomes the maximum preview even if it exceeds the
					// 2048x1536 cap.
					if(sizeCount==1){
						Camera.Size previewSize=previewSizes.get(0);
						previewMaxWidth=previewSize.width;
						previewMaxHeight=previewSize.height;
					}else{
						for (int i=0; i<sizeCount;i++){
							Camera.Size preSize= previewSizes.get(i);
							if (preSize.width <= 2048 && preSize.height <=1536) {
								// Only width is compared and the height comes from the same entry.
								// Starting from 640, sizes 1920x1080, 1280x720 and 640x480 give
								// 1920x1080, while 2560x1440 is skipped by the cap.
								if (previewMaxWidth < preSize.width) {
									previewMaxWidth = preSize.width;
									previewMaxHeight = preSize.height;
								}
							}
						}
					}

					previewWidth = 320;
					previewHeigth = 240;

					// Any 640x480 entry wins and stops the scan, while a 320x240 match keeps
					// scanning, so the order of the list does not change the outcome.
					for (int i = 0; i < previewSizes.size(); i++) {

						if (previewSizes.get(i).width == 640
								&& previewSizes.get(i).height == 480) {
							previewWidth = 640;
							previewHeigth = 480;
							break;
						} else if (previewSizes.get(i).width == 320
								&& previewSizes.get(i).height == 240) {
							previewWidth = 320;
							previewHeigth = 240;
						}
					}
					if (previewWidth == 0
							|| previewHeigth == 0) {
						if (previewSizes.size() == 1) {
							previewWidth = previewSizes.get(0).width;
							previewHeigth = previewSizes.get(0).height;
						} else {
							previewWidth = previewSizes.get(previewSizes.size() / 2).width;
							previewHeigth = previewSizes.get(previewSizes.size() / 2).height;
						}
					}
					
					picWidth=2048;//default
					picHeight=1536;
					//initpicturesize
					boolean isPreSize = false;
					List<Camera.Size> list = p.getSupportedPictureSizes();
					// Later matches overwrite earlier ones. For example, 2048x1536, 1600x1200,
					// 1280x960 ends at 1280x960 through the break. For 1600x1200 then 2048x1536,
					// the flag already set by 1600 makes the 2048 entry break first, keeping
					// 1600x1200.
					for (int i = 0; i < list.size(); i++) {
						if (list.get(i).width == 2048
								&& list.get(i).height == 1536) {
							if (isPreSize == true) {
								break;
							}
							picWidth = 2048;
							picHeight = 1536;
							isPreSize = true;

						}
						if ((list.get(i).width == 1600)
								&& list.get(i).height == 1200) {
							isPreSize = true;
							picWidth = 1600;
							picHeight = 1200;
						}
						if ((list.get(i).width == 1280)
								&& list.get(i).height == 960) {
							picHeight = 960;
							picWidth = 1280;
							break;
						}              
					}
					
				}
				// These writes sit inside the try but outside the null check, so they run when the
				// camera opened or returned null, but not when an exception was thrown.
				setPreference("PlateService","picWidth", picWidth);
				setPreference("PlateService","picHeight", picHeight);
				setPreference("PlateService","preWidth", previewWidth);
				setPreference("PlateService","preHeight", previewHeigth);
				setPreference("PlateService","preMaxWidth", previewMaxWidth);
				setPreference("PlateService","preMaxHeight", previewMaxHeight);
			}catch (Exception e) {
				// nothing is saved when the camera can't be read
			}finally{
				// Releasing in finally frees the camera for the recognition activities even when
				// reading its parameters failed.
				if(mCamera!=null) {
					try {
						mCamera.release();
					} catch (Exception e2) {
						e2.printStackTrace();
					}
				}
			}
		}
	}

	// initialize componentns
	private void bindViews() {
		setButton = (Button) findViewById(R.id.butset);
		cameraButton = (Button) findViewById(R.id.buttoncamera);
		customCameraButton=(Button) findViewById(R.id.customcamerabutton);
		activationButton = (Button) findViewById(R.id.butactivation);
		selectPicButton = (Button) findViewById(R.id.butselectpic);
		closeButton = (Button) findViewById(R.id.butclose);
		videoRegButton=(Button)findViewById(R.id.videoReg);
	}

	/**
	 * Returns 0 when the key is absent, which both initCameraParams and the custom camera branch
	 * read as sizes not yet cached.
	 */
	protected int getPreference(String FileName,String preferenceName) {
		    SharedPreferences sharedPreferences = this.getSharedPreferences(FileName,
				    Context.MODE_PRIVATE);
		    return sharedPreferences.getInt(preferenceName, 0);
		    
	}

	protected void setPreference(String FileName,String preferenceName,int value) {
	    SharedPreferences sharedPreferences = this.getSharedPreferences(FileName,
			    Context.MODE_PRIVATE);
	    SharedPreferences.Editor e = sharedPreferences.edit();
	    e.putInt(preferenceName, value);
	    // commit writes synchronously, so the values are readable as soon as this returns.
	    e.commit();

	}
	
	/**
	 * Dispatches on the clicked view's id. The camera and video branches differ only in the
	 * "camera" extra, false or true, passed to MemoryCameraActivity.
	 */
	@Override
	public void onClick(View v) {

		switch (v.getId()) {
		case R.id.butset://set caremra parameters
			Intent selectCameraParas = new Intent(this, PlateIDCfg.class);
			this.startActivity(selectCameraParas);
			break;
		case R.id.buttoncamera: {
				authCode = "YOUR_LICENSE_KEY";
				Intent serIntent = new Intent(this, AuthService.class);
				// Each recognition launch binds AuthService again with the same shared connection
				// object.
				this.bindService(serIntent, authConnection, Context.BIND_AUTO_CREATE);
				
				Intent recintent = new Intent(this, MemoryCameraActivity.class);
				recintent.putExtra("camera", false);
				this.startActivity(recintent);
			break;
		}
		case R.id.videoReg: {
				authCode = "YOUR_LICENSE_KEY";
				Intent serIntent = new Intent(this, AuthService.class);
				this.bindService(serIntent, authConnection, Context.BIND_AUTO_CREATE);

				final Intent it = new Intent();
				it.putExtra("camera", true);
				it.setClass(getApplicationContext(), MemoryCameraActivity.class);
				startActivity(it);
				
			break;
		}
		case R.id.butactivation:
			licenseEditText = new EditText(this
					.getApplicationContext());
			new AlertDialog.Builder(this)
					.setTitle(R.string.dialog_title)
					.setIcon(android.R.drawable.ic_dialog_info)
					.setView(licenseEditText)
					.setPositiveButton(R.string.license_verification,
							new DialogInterface.OnClickListener() {
								@Override
								public void onClick(
										DialogInterface dialog, int which) {
								}
							})
					.setNegativeButton(R.string.offline_activation,
							new DialogInterface.OnClickListener() {

								@Override
								public void onClick(
										DialogInterface dialog, int which) {
								}
							}).show();

			break;
		case R.id.butselectpic: {
			// get image from sdcard
			final Intent it = new Intent(Intent.ACTION_GET_CONTENT);
			it.addCategory(Intent.CATEGORY_OPENABLE);
			it.setType("image/*");
			startActivityForResult(Intent.createChooser(it, "Select Picture"),
					requestCodePick);
			break;
		}
		case R.id.customcamerabutton:
			// With any cached size missing, the system camera app is asked to save a photo.
			// Otherwise the app's own CameraActivity is opened.
			if (this.getPreference("PlateService", "picWidth") == 0
					|| this.getPreference("PlateService", "picHeight") == 0
					|| this.getPreference("PlateService", "preWidth") == 0
					|| this.getPreference("PlateService", "preHeight") == 0
					|| this.getPreference("PlateService", "preMaxWidth") == 0
					|| this.getPreference("PlateService", "preMaxHeight") == 0) {
				Intent intent = new Intent(
						MediaStore.ACTION_IMAGE_CAPTURE);
				String state = Environment
						.getExternalStorageState();
				String path = externalStorageDir
						+ "/wintoneimage";
				// 如果没有该目录就创建一个
				File dir = new File(path);
				if (!dir.exists()) {
					dir.mkdirs();
				}
				// The file is named plateid followed by the current millisecond count, so repeated
				// captures do not overwrite each other. The path is remembered for
				// onActivityResult.
				imagePath = path + "/plateid"
						+ System.currentTimeMillis() + ".jpg";
				intent.putExtra(
						MediaStore.EXTRA_OUTPUT,
						Uri.fromFile(new File(imagePath)));
				startActivityForResult(intent,
						requestCodeCapture);

				Intent lIntent = new Intent(
						MediaStore.ACTION_IMAGE_CAPTURE);
				lIntent.putExtra(
						MediaStore.EXTRA_OUTPUT,
						Uri.fromFile(new File(imagePath)));
				startActivityForResult(lIntent,
						requestCodeCapture);
			} else {
				Intent selectCamera = new Intent(this,
						CameraActivity.class);
				this.startActivity(selectCamera);
			}

			break;
		case R.id.butclose:
			// Finishes every activity that ActivityCollector tracks and that is not already
			// finishing, which closes the app's screens.
			for (int i = 0; i < ActivityCollector.activities.size(); i++)
			{
				System.out.println("aaaaa"+1111);
				if (!ActivityCollector.activities.get(i).isFinishing()) {
					ActivityCollector.activities.get(i).finish();
			    }
			}
			break;
		}
	}

	/**
	 * A capture result forwards the remembered imagePath, so it depends on that field having been
	 * set before the capture started.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (requestCodeCapture == requestCode && resultCode == RESULT_OK) {
			Intent mIntent = new Intent(getApplicationContext(),
					ResultActivity.class);
			mIntent.putExtra("recogImagePath", imagePath);
			startActivity(mIntent);
		}
		if (requestCode == requestCodePick && resultCode == RESULT_OK) {
			// With no cursor, the URI's own path is used. Otherwise the path is read from the
			// DATA column of the first row.
			Uri imageUri = data.getData();

			Cursor c = this.getContentResolver().query(imageUri, null, null,
					null, null);
			String path = null;
			if (c == null) {
				path = imageUri.getPath();
			} else {
				c.moveToFirst();
				path = c.getString(c.getColumnIndexOrThrow(MediaStore.Images.Media.DATA));
			}
			// Rejects a null path, an empty one, a single space or the literal text "null" before
			// opening ResultActivity.
			if (path != null && !path.equals("") && !path.equals(" ")
					&& !path.equals("null")) {
				Intent mIntent = new Intent(getApplicationContext(),
						ResultActivity.class);
				mIntent.putExtra("recogImagePath", path);
				startActivity(mIntent);
			}
		}
	}

	/**
	 * Only the first back press (repeat count 0) closes every tracked activity. The event is still
	 * passed to the superclass afterwards.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK
				&& event.getRepeatCount() == 0) {
			
			for (int i = 0; i < ActivityCollector.activities.size(); i++) {
				if (!ActivityCollector.activities.get(i).isFinishing()) {
					ActivityCollector.activities.get(i).finish();
			    }
			}
		}
		return super.onKeyDown(keyCode, event);
	}
	/**
	 * Single connection object shared by all three AuthService bindings in this activity.
	 */
	public   ServiceConnection authConnection = new ServiceConnection() {
		public void onServiceDisconnected(ComponentName name) {
		}

		public void onServiceConnected(ComponentName name, IBinder service) {
		}
	};
}
