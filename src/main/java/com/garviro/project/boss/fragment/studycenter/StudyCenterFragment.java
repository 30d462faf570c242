/*
 * Hosts a WebView that loads the fixed study-center URL, with a progress bar that follows page
 * loading. createContentView calls initWebView, which sets the progress client, runs the shared
 * WebViewUtil setup, installs this file's client and starts the load. Links open inside the same
 * WebView, and pressing back closes the whole host activity.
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
import com.garviro.StudyCenterBinding;
import com.garviro.project.boss.bean.basebean.NetWorkURLBean;
import com.garviro.project_base_config.base.BaseFragment;
import com.garviro.project_base_config.base.BaseFragmentHelp;
import com.garviro.project_base_config.utill.WebViewUtil;

import java.util.HashMap;
import java.util.Map;

public class StudyCenterFragment extends BaseFragment {
    private StudyCenterBinding binding;
    private Map<String, String> headers = new HashMap<>();

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_study_center, container, false);
        initWebView();
        return binding.getRoot();
    }

    @Override
    public void loadData() {
        super.loadData();

    }

    @Override
    public Object getEventTag() {
        return this;
    }

    @Override
    protected boolean isBackBlocked() {
        // Finishes the host activity and returns true, so back leaves the activity instead of
        // popping this fragment.
        mainActivity.finish();
        return true;
    }

    private void initWebView() {
        fragmentHelp.setEdgeOrientation(BaseFragmentHelp.EdgeOrientation.STATE_IDLE);
        getFragmentHelp().setEnterAnimEnabled(false).setExitAnimEnabled(false);
        binding.studyWebView.getSettings().setDomStorageEnabled(true);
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
        WebViewUtil.initWebView(mainActivity, binding.studyWebView, NetWorkURLBean.STUDY_CENTER);
        // Installed after WebViewUtil.initWebView, so this client is the one in effect even if
        // that setup installed its own.
        binding.studyWebView.setWebViewClient(new StudyCenterWebViewClient());
        // The load starts during view creation, so loadData has nothing left to do.
        binding.studyWebView.loadUrl(NetWorkURLBean.STUDY_CENTER);
    }

    private class StudyCenterWebViewClient extends WebViewClient {
        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // 证书无效时不继续加载
            handler.cancel();
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            Log.i("测试url的监听", "shouldOverrideUrlLoading: " + url);
            // Loading the URL here and returning true keeps every navigation inside this WebView
            // rather than handing it to another app.
            view.loadUrl(url);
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
