/*
 * Shows one study video page in a WebView, built from the "url" and "video_id" arguments with a
 * fixed exam_id of 1. The progress client is installed when the view is created. loadData runs the
 * shared WebViewUtil setup with the built URL and then installs this file's client. The client
 * keeps links inside the WebView, and a special "html5back" URL pops this fragment instead.
 */
package com.garviro.project.boss.fragment.studycenter;

import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.garviro.R;
import com.garviro.WebStudyBinding;
import com.garviro.project_base_config.base.BaseFragment;
import com.garviro.project_base_config.utill.WebViewUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * 类描述：学习视频的webview
 */

public class StudyWebViewFragment extends BaseFragment {
    private WebStudyBinding binding;
    private Map<String, String> headers = new HashMap<>();

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_web_study, container, false);
        // Installed at view creation, so progress is tracked from the very first load started in
        // loadData.
        setupWebChromeClient();
        return binding.getRoot();
    }


    @Override
    public void loadData() {
        super.loadData();
        binding.studyWebView.getSettings().setDomStorageEnabled(true);
        // Appends the query with "?", so a url of ".../play" with video_id "7" becomes
        // ".../play?video_id=7&exam_id=1". The url argument is therefore expected to carry no
        // query of its own.
        WebViewUtil.initWebView(mainActivity, binding.studyWebView, getArguments().getString("url") + "?video_id=" + getArguments().getString("video_id") + "&exam_id=1");
        // Set after WebViewUtil.initWebView, so this client is the one in effect even if that
        // setup installed its own.
        binding.studyWebView.setWebViewClient(new StudyWebViewClient());

    }

    @Override
    public Object getEventTag() {
        return this;
    }

    private void setupWebChromeClient() {
        binding.studyWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // Only a progress value of 100 hides the bar; any lower value keeps it visible and
                // updates its level.
                if (newProgress == 100) {
                    binding.progressBar.setVisibility(View.GONE);
                } else {
                    binding.progressBar.setVisibility(View.VISIBLE);
                    binding.progressBar.setProgress(newProgress);
                }
            }
        });
    }

    private class StudyWebViewClient extends WebViewClient {
        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // 证书无效时不继续加载
            handler.cancel();
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            Log.i("测试url的监听", "shouldOverrideUrlLoading: " + url);
            // An exact, case-sensitive match on this URL pops the fragment; any other URL is
            // loaded.
            if (url.equals("html5back://leagueList")) {
                popBack();

            } else {
                view.loadUrl(url);
            }
            // Returning true in both branches means the WebView never handles a navigation itself;
            // this client decides every one.
            return true;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);

        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onLoadResource(WebView view, String url) {
            super.onLoadResource(view, url);
        }

    }
}
