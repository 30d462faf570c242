/*
 * Shows a plate recognition result: onCreate starts a worker thread that runs PlateRecognizer on
 * the "plateData" byte array from the launching intent and reports the outcome to RecognizeHandler
 * as a message code.
 */
package com.ym.android.plate;

import android.os.Bundle;
import android.os.Handler;
import android.widget.TextView;

import com.garviro.R;
import com.ym.android.base.BaseActivity;
import com.ym.android.recognition.engine.PlateRecognizer;
import com.ym.android.result.RecogResult;

public class ARecognize extends BaseActivity implements Runnable {
	TextView resultView;
	RecogResult recogResult = new RecogResult();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.bcr_recognize);
		
		resultView = (TextView) findViewById(R.id.reco_result);

		// Recognition runs off the UI thread; the handler field is set at construction, so it
		// already exists when run() posts to it.
		new Thread(this).start();
	}

	@Override
	public void run() {
		PlateRecognizer engine = new PlateRecognizer();
		try {
			recogResult = engine.recognize(this, 
					getIntent().getByteArrayExtra("plateData"));
			if (recogResult.getCode() == 1)
				handler.sendEmptyMessage(1);
			else
				// 向UI发送识别结果
				handler.sendEmptyMessage(recogResult.getCode());
		} catch(OutOfMemoryError e) {
			// Running out of memory during recognition is reported as code -2.
			handler.sendEmptyMessage(-2);
		}
		
	}
	private Handler handler = new RecognizeHandler(this);
}
