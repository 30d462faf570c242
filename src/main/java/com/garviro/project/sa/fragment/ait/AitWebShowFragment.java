/*
 * Shows the web page whose URL arrives in the "aitUrl" argument, inside a WebView built in code
 * and placed in llWebView. createContentView configures the view and starts the load, and the
 * chrome client drives the progress bar. Links stay inside the same view, and onDestroy dismantles
 * it.
 */
package com.garviro.project.sa.fragment.ait;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.garviro.R;
import com.garviro.SaOrderAitShowWebBinding;
import com.garviro.project_base_config.base.BaseFragment;
import com.jakewharton.rxbinding.view.RxView;

import java.util.concurrent.TimeUnit;

import rx.android.schedulers.AndroidSchedulers;

public class AitWebShowFragment extends BaseFragment {

    private SaOrderAitShowWebBinding binding;
    private boolean isFirstLoad = true;
    /**
     * Held so onDestroy can detach and destroy it; set to null after teardown.
     */
    private WebView webView;

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_sa_order_ait_show_web, container, false);
        setupWebView();
        return binding.getRoot();
    }

    @Override
    public void loadData() {

    }

    @Override
    public Object getEventTag() {
        return this;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Teardown runs in order: detach the clients so no callbacks reach the fragment, blank the
        // page, clear history, remove the view from its parent, then destroy it. Nulling the field
        // makes a second call skip all of this.
        if (webView != null) {
            webView.setWebViewClient(null);
            webView.setWebChromeClient(null);
            webView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            webView.clearHistory();

            ((ViewGroup) webView.getParent()).removeView(webView);
            webView.destroy();
            webView = null;
        }
    }

    private void setupWebView() {
        // Created from the activity and added by code, so onDestroy can remove it from its
        // container.
        webView = new WebView(mainActivity);
        binding.llWebView.addView(webView);
        RxView.clicks(binding.imageBack)
                .throttleFirst(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(v -> popBack());

        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setAppCacheEnabled(true);
        // A wide viewport with overview mode fits the page to the screen width. Built-in zoom with
        // hidden controls leaves pinch zoom only.
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDisplayZoomControls(false);
        webSettings.setSupportZoom(true);

        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                Log.i("ceshijindu", "onProgressChanged: "+newProgress);
                if (binding.progressBar != null){
                    // At 100 the bar hides. Any lower value shows the bar and sets its progress,
                    // so a new page load shows it again.
                    if (newProgress == 100) {
                        binding.progressBar.setVisibility(View.GONE);
                    }else{
                        binding.progressBar.setVisibility(View.VISIBLE);
                        binding.progressBar.setProgress(newProgress);
                    }
                }
                super.onProgressChanged(view, newProgress);
            }
        });

        webView.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Every link loads in this same WebView, and returning true keeps the system from
                // handing the URL elsewhere.
                view.loadUrl(url);
                return true;
            }

        });

        // The URL must already be in the arguments when the view is created.
        webView.loadUrl(this.getArguments().getString("aitUrl"));
    }
}
