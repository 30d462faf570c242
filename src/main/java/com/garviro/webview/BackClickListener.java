package com.garviro.webview;

import android.view.View;

/** "Back": the previous page, or leaves the screen on the first page. */
class BackClickListener implements View.OnClickListener {
	private final MainActivity activity;

	BackClickListener(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		if (activity.webView.canGoBack()) {
			activity.webView.goBack();
		} else {
			activity.finish();
		}
	}
}
