package com.ym.android.plate;

import android.os.Handler;
import android.os.Message;

/** Shows ARecognize's result: what is the engine's code (1 = read, -2 = out of memory). */
class RecognizeHandler extends Handler {
	private final ARecognize activity;

	RecognizeHandler(ARecognize activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		if (msg.what == 1) {
			activity.resultView.setText(activity.recogResult.getPlate());
		} else if (msg.what == -2) {
			activity.resultView.setText("内存不足，识别失败");
		} else {
			activity.resultView.setText("识别失败：" + msg.what);
		}
	}
}
