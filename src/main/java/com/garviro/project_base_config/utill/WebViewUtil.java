package com.garviro.project_base_config.utill;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Sets a WebView up for the app's H5 pages (JavaScript, DOM storage, fit to width, links kept in
 * the view) and loads the URL.
 */
public class WebViewUtil {

    @SuppressLint("SetJavaScriptEnabled")
    public static void initWebView(Activity activity, WebView webView, String url) {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String u) {
                view.loadUrl(u);
                return true;
            }
        });
        webView.loadUrl(url);
    }
}
