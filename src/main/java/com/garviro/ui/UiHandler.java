package com.garviro.ui;

import android.os.Handler;
import android.os.Message;
import android.view.View;

/** Main-thread work of the main screen: hiding the "more" panel after its fade-out. */
class UiHandler extends Handler {
	static final int HIDE_MORE = 0;
	private final MainActivity activity;

	UiHandler(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		if (msg.what == HIDE_MORE && activity.rlMoreView != null) {
			activity.rlMoreView.setVisibility(View.GONE);
		}
	}
}
