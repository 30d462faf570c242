package com.garviro.webview;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

/** Shows the page's title as the screen's title. */
class WebViewChromeClient extends WebChromeClient {
	private final MainActivity activity;

	WebViewChromeClient(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onReceivedTitle(WebView view, String title) {
		activity.setTitle(title);
	}
}
