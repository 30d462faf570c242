/*
 * Hosts a WebView that loads the data-center page, with a progress bar and a swipe-refresh layout
 * that is enabled only while a page is still loading. Pulling to refresh re-runs initViews, which
 * reloads the same URL and reinstalls both clients. Links followed inside the page load in this
 * same WebView. Pressing back finishes the whole hosting activity.
 */
package com.garviro.project.boss.fragment.shopdata;

import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.graphics.Color;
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
import com.garviro.ShopDataBinding;
import com.garviro.project.boss.bean.basebean.NetWorkURLBean;
import com.garviro.project_base_config.base.BaseFragment;
import com.garviro.project_base_config.base.BaseFragmentHelp;
import com.garviro.project_base_config.utill.WebViewUtil;

import java.util.HashMap;
import java.util.Map;

public class ShopDataFragment extends BaseFragment {
    private ShopDataBinding binding;
    private Map<String, String> params = new HashMap<String, String>();

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        //创建databinding
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_shop_data, container, false);
        initViews();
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
        // Back closes the activity instead of popping this fragment.
        mainActivity.finish();
        return true;
    }

    private void initViews() {
        binding.swipeRefreshLayout.setBackgroundColor(Color.WHITE);
        binding.swipeRefreshLayout.setColorSchemeColors(Color.parseColor("#4158B0"));
        binding.swipeRefreshLayout.setProgressViewOffset(true, 0, 100);
        binding.swipeRefreshLayout.setRefreshing(false);
        // Starts disabled; onProgressChanged turns it on only while a page is below 100 percent.
        binding.swipeRefreshLayout.setEnabled(false);
        binding.swipeRefreshLayout.setOnRefreshListener(() -> {
            binding.swipeRefreshLayout.setRefreshing(true);
            // Re-runs the whole setup, which reloads DATA_CENTER and replaces both WebView
            // clients.
            initViews();
        });

        /**
         * 禁止边缘向右滑动
         */
        fragmentHelp.setEdgeOrientation(BaseFragmentHelp.EdgeOrientation.STATE_IDLE);
        //屏蔽fragment过渡动画
        getFragmentHelp().setEnterAnimEnabled(false).setExitAnimEnabled(false);
        binding.storeWebView.getSettings().setDomStorageEnabled(true);
        binding.storeWebView.setWebChromeClient(new WebChromeClient() {

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // At 100 percent the bar hides and refresh is disabled; below that the bar shows
                // the current percentage.
                if (newProgress == 100) {
                    binding.swipeRefreshLayout.setEnabled(false);
                    binding.progressBar.setVisibility(View.GONE);
                } else {
                    binding.swipeRefreshLayout.setEnabled(true);
                    binding.progressBar.setVisibility(View.VISIBLE);
                    binding.progressBar.setProgress(newProgress);
                }
            }

        });
        WebViewUtil.initWebView(mainActivity, binding.storeWebView, NetWorkURLBean.DATA_CENTER);
        // Set after WebViewUtil.initWebView, so this client replaces any client that the helper
        // installed.
        binding.storeWebView.setWebViewClient(new ShopWebViewClient());


    }

    private class ShopWebViewClient extends WebViewClient {
        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // Cancelling on any certificate error stops that page from loading.
            handler.cancel();
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            Log.i("测试url的监听", "shouldOverrideUrlLoading: "+url);
            // Loads every link in this WebView; returning true marks the navigation as handled
            // here.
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
