/*
 * Shows a web page whose address arrives as the "result" string extra of the launching intent.
 * onCreate inflates the layout and hands the address to initViews. initViews finds the WebView,
 * wires the close and back buttons to listener objects that receive this activity, starts the
 * load, then applies settings, a density-based default zoom and the page and chrome clients. The
 * hardware back key walks the WebView history first and ends the activity once there is nothing to
 * go back to.
 */
package com.garviro.webview;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.garviro.R;
import com.zhy.autolayout.AutoLayoutActivity;

/**
 * 打开传入链接的网页页面
 *
 */
public class MainActivity extends AutoLayoutActivity {
	WebView webView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.webview_activity_main);

		// The launching intent must carry an extras bundle, and the "result" string is passed to
		// loadUrl unchecked.
		String url = getIntent().getExtras().getString("result");

		initViews(url);
	}

	@SuppressLint("SetJavaScriptEnabled")
	private void initViews(String url) {
		webView = (WebView) findViewById(R.id.webView);

		findViewById(R.id.closeWeb).setOnClickListener(new CloseWebListener(this));
		findViewById(R.id.button_back).setOnClickListener(new BackClickListener(this));

		/**
		 * 这里通过URL加载
		 */
		webView.loadUrl(url);

		webView.setVerticalScrollbarOverlay(true);

		WebSettings cws = webView.getSettings();

		cws.setUseWideViewPort(true);//将图片调整到适合webview的大小
		cws.setLoadWithOverviewMode(true);// 缩放至屏幕的大小
		cws.setJavaScriptEnabled(true);     // 支持js
		cws.setBuiltInZoomControls(true);    //设置显示缩放按钮
		cws.setSupportZoom(true);    // 设置是否支持缩放
		cws.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);// 缓存模式
		cws.setJavaScriptCanOpenWindowsAutomatically(true);// 支持通过JS打开新窗口
		cws.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);// 支持内容重新布局

		/**
		 * 判断分辨率，设置缩放密度
		 */
		DisplayMetrics metrics = new DisplayMetrics();
		// The default zoom depends only on the exact density bucket: high, xhigh and TV get FAR,
		// low gets CLOSE, and medium or any other value (for example 480 dpi) gets MEDIUM.
		getWindowManager().getDefaultDisplay().getMetrics(metrics);
		int densityDpi = metrics.densityDpi;

		if (densityDpi == DisplayMetrics.DENSITY_HIGH) {
			cws.setDefaultZoom(WebSettings.ZoomDensity.FAR);
		} else if (densityDpi == DisplayMetrics.DENSITY_MEDIUM) {
			cws.setDefaultZoom(WebSettings.ZoomDensity.MEDIUM);
		} else if (densityDpi == DisplayMetrics.DENSITY_LOW) {
			cws.setDefaultZoom(WebSettings.ZoomDensity.CLOSE);
		} else if (densityDpi == DisplayMetrics.DENSITY_XHIGH) {
			cws.setDefaultZoom(WebSettings.ZoomDensity.FAR);
		} else if (densityDpi == DisplayMetrics.DENSITY_TV) {
			cws.setDefaultZoom(WebSettings.ZoomDensity.FAR);
		} else {
			cws.setDefaultZoom(WebSettings.ZoomDensity.MEDIUM);
		}

		// 设置WebViewClient
		webView.setWebViewClient(new PageWebViewClient(this));
		webView.setWebChromeClient(new WebViewChromeClient(this));
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// With history left, the key is consumed here. Without it, finish() is called and the
		// event still goes on to the default handling.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			if (webView.canGoBack()) {
				webView.goBack();
				return true;
			} else {
				finish();
			}
		}
		return super.onKeyDown(keyCode, event);
	}
}
