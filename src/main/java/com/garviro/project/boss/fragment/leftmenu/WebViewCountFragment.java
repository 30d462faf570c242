package com.garviro.project.boss.fragment.leftmenu;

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
import com.garviro.WebCountFragmentBinding;
import com.garviro.project_base_config.base.BaseFragment;
import com.garviro.project_base_config.utill.WebViewUtil;

import java.util.HashMap;
import java.util.Map;

public class WebViewCountFragment extends BaseFragment {


    private WebCountFragmentBinding binding;
    private Map<String, String> extraParams = new HashMap<>();

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_web_count, container, false);
        // The chrome client is set as soon as the view is built, so the progress bar follows every
        // load started later in loadData.
        initWebChromeClient();
        return binding.getRoot();
    }

    @Override
    public void loadData() {
        super.loadData();
        // DOM storage lets pages in this view use localStorage.
        binding.studyWebView.getSettings().setDomStorageEnabled(true);
        //webView使用本地localStorage
        Log.i("传递过来的网址", "initListener: " + getArguments().getString("url"));
        Log.i("传递过来的类型", "initListener: " + getArguments().getString("type"));
        if ("my_exam".equals(getArguments().getString("type"))) {
            // Parameters are joined without encoding; for example url "u" with a_id "7" gives
            // "u?a_id=7&exam_id=1".
            String videoUrlString = getArguments().getString("url") + "?a_id=" + getArguments().getString("a_id") + "&exam_id=1";
            Log.i("拼接的url", "initListener: " + videoUrlString);
            WebViewUtil.initWebView(mainActivity, binding.studyWebView, videoUrlString);
        } else if ("my_history".equals(getArguments().getString("type"))) {
            Log.i("观看历史拼接的url", "initListener: " + getArguments().getString("url") + "?video_id=" + getArguments().getString("video_id") + "&minutes=" + getArguments().getString("minutes") + "&num=" + getArguments().getString("num") + "&exam_id=1");
            // For example video_id "5", minutes "3" and num "2" give
            // "u?video_id=5&minutes=3&num=2&exam_id=1".
            WebViewUtil.initWebView(mainActivity, binding.studyWebView, getArguments().getString("url") + "?video_id=" + getArguments().getString("video_id") + "&minutes=" + getArguments().getString("minutes") + "&num=" + getArguments().getString("num") + "&exam_id=1");
        } else if ("video_detail".equals(getArguments().getString("type"))) {
            Log.i("我的课程拼接的url", "initListener: " + getArguments().getString("url") + "?video_id=" + getArguments().getString("video_id") + "&exam_id=1");
            WebViewUtil.initWebView(mainActivity, binding.studyWebView, getArguments().getString("url") + "?video_id=" + getArguments().getString("video_id") + "&exam_id=1");
        } else if ("my_collection".equals(getArguments().getString("type"))) {
            Log.i("我的收藏拼接的url", "initListener: " + getArguments().getString("url") + "?video_id=" + getArguments().getString("video_id") + "&exam_id=1");
            WebViewUtil.initWebView(mainActivity, binding.studyWebView, getArguments().getString("url") + "?video_id=" + getArguments().getString("video_id") + "&exam_id=1");
        }
        // Set last, so this client replaces any web client set earlier and governs all further
        // navigation.
        binding.studyWebView.setWebViewClient(new SslWebViewClient());
    }

    @Override
    public Object getEventTag() {
        return this;
    }

    private void initWebChromeClient() {
        binding.studyWebView.setWebChromeClient(new WebChromeClient() {

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // Progress 100 hides the bar; any lower value shows it and sets its level, so a
                // new load shows the bar again.
                if (newProgress == 100) {
                    binding.progressBar.setVisibility(View.GONE);
                } else {
                    binding.progressBar.setVisibility(View.VISIBLE);
                    binding.progressBar.setProgress(newProgress);
                }

            }
        });
    }

    private class SslWebViewClient extends WebViewClient {

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // Cancelling tells the WebView to stop loading the page that hit the SSL error.
            handler.cancel();
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            Log.i("测试url的监听", "shouldOverrideUrlLoading: "+url);
            // Returning true means the WebView never navigates on its own: the back URL pops this
            // fragment, and every other URL is loaded here with loadUrl.
            if (url.equals("html5back://leagueList")) {
                popBack();
            } else {
                view.loadUrl(url);
            }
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
