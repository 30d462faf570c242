/*
 * Start screen that offers two capture flows, one through CameraActivity and one through ACamera,
 * and shows what comes back. Both intents are built up front, and the activity is handed to each
 * button's listener. onActivityResult turns the returned plate data, or the reason there is none,
 * into text in resultText.
 */
package com.ym.cc.plate.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;

import com.garviro.R;
import com.ym.android.plate.ACamera;
import com.ym.cc.plate.vo.PlateInfo;

public class LicensePlateStratActivity extends Activity{
	private Button startAllButton;
	private Button startBButton;
	private EditText resultText;
	
	Intent cameraIntent;
	Intent plateCameraIntent;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.license_plate_start);

		startAllButton = (Button) findViewById(R.id.bt_start_all);
        startBButton = (Button) findViewById(R.id.bt_start_b);
        resultText = (EditText) findViewById(R.id.et_result);

        cameraIntent = new Intent(LicensePlateStratActivity.this, CameraActivity.class);
        plateCameraIntent = new Intent(LicensePlateStratActivity.this, ACamera.class);
        startAllButton.setOnClickListener(new StartAllClickListener(this));
		startBButton.setOnClickListener(new StartBClickListener(this));
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only result code 200 is read as a plate result; any other is shown as is, e.g.
		// RESULT_CANCELED after the user backs out displays "resultCode == 0".
		if (resultCode == 200) {
			if (data != null) {
				PlateInfo resultPlateInfo = (PlateInfo) data.getSerializableExtra("plateInfo");
				if (resultPlateInfo != null) {
					try {
						// The plate characters arrive as raw bytes in the GBK Chinese encoding; if
						// decoding or setText throws, the field keeps its previous text.
						String plateNo = new String(resultPlateInfo.getCharInfo(),"gbk");
						resultText.setText(plateNo);
					} catch (Exception e) {
					}
				} else {
					resultText.setText("plateInfo is null");
				}
			} else {
				resultText.setText("data is null");
			}
		} else {
			resultText.setText("resultCode == " + resultCode);
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}
}
