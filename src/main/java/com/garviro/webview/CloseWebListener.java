/*
 * Finishes the activity it was built with, whatever page its web view shows.
 */
package com.garviro.webview;

import android.view.View;

/** "Close": leaves the browser screen. */
class CloseWebListener implements View.OnClickListener {
	private final MainActivity activity;

	CloseWebListener(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}
}
