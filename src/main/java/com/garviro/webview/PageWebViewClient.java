package com.garviro.webview;

import android.webkit.WebView;
import android.webkit.WebViewClient;

/** Links open inside this browser instead of an outside one. */
class PageWebViewClient extends WebViewClient {
	private final MainActivity activity;

	PageWebViewClient(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean shouldOverrideUrlLoading(WebView view, String url) {
		view.loadUrl(url);
		return true;
	}
}
