/*
 * Shows a live course page in a WebView, loaded from the "url" argument, and handles the page's
 * full-screen video. createContentView sets up the WebView and registers CustomWebChromeClient,
 * VideoWebViewClient and a WebViewHeightListener. loadData then shows the loading state, which
 * VideoWebViewClient replaces with content when a page finishes. When the page asks for full
 * screen, the video view moves into customViewContainer in landscape. hideCustomView or the back
 * key returns it to portrait. A preference flag is written as "1" on creation and "0" on destroy,
 * so it reads "1" while this fragment exists.
 */
package com.garviro.project.boss.fragment.studycenter.video;

import android.content.pm.ActivityInfo;
import android.databinding.DataBindingUtil;
import android.graphics.Rect;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import com.example.statelayout.allstate.StateLayout;
import com.garviro.R;
import com.garviro.FragmentVideoLiveBinding;
import com.garviro.project_base_config.base.BaseFragment;
import com.garviro.project_base_config.base.BaseFragmentHelp;
import com.garviro.project_base_config.utill.VideoUtil.SoftKeyboardHelper;
import com.jakewharton.rxbinding.view.RxView;

import java.util.concurrent.TimeUnit;

import rx.android.schedulers.AndroidSchedulers;
import org.kymjs.kjframe.utils.PreferenceHelper;

/**
 * 课程直播的fragment
 *
 */

public class VideoLiveFragment extends BaseFragment {
    FragmentVideoLiveBinding binding;//绑定布局

    /**
     * 全屏视频相关
     */
    private WebChromeClient.CustomViewCallback customViewCallback;
    /**
     * Holds the full-screen video view; initWebView sets it from the layout before any page can
     * request full screen.
     */
    private FrameLayout customViewContainer;
    /**
     * Non-null only while a full-screen video is shown; isCustomViewShowing reads it to decide how
     * back behaves.
     */
    private View customView;//视频的view
    /**
     * Kept so hideCustomView can call onHideCustomView directly; it is null until initWebView
     * runs.
     */
    private CustomWebChromeClient customChromeClient;


    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // initWebView and bindClickEvents both read views from the binding, so inflation must come
        // first.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_video_live, container, false);
        initWebView();//初始化webView
        bindClickEvents();//绑定点击事件
        PreferenceHelper.write(mainActivity, "liveShow", "is_liveShow", "1");
        return binding.getRoot();
    }

    @Override
    public void loadData() {
        super.loadData();
        // The loading state shown below stays until VideoWebViewClient.onPageFinished switches the
        // layout to its content.
        SoftKeyboardHelper.install(mainActivity);//调整键盘适配
        //加载动画
        stateLayout.show(StateLayout.StateLayoutType.LoadingState);
    }


    @Override
    public Object getEventTag() {
        return this;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected boolean isBackBlocked() {
        // Back first leaves full screen: when a video is shown it is hidden and true is returned,
        // so the press goes no further; otherwise the base class decides.
        if (isCustomViewShowing()) {
            //如果全屏视频正在播放
            hideCustomView();
        } else {
            return super.isBackBlocked();
        }
        return true;

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        PreferenceHelper.write(mainActivity, "liveShow", "is_liveShow", "0");
        // Cleanup runs in this order because the WebView cannot be used after destroy, which
        // therefore comes last.
        if (binding.liveWebView != null) {
            //当前页面销毁时页面停止播放
            binding.liveWebView.stopLoading();
            //禁用WebView中的JavaScript
            binding.liveWebView.getSettings().setJavaScriptEnabled(false);
            //缓存清除
            binding.liveWebView.clearHistory();
            binding.liveWebView.clearView();
            binding.liveWebView.removeAllViews();
            //WebView销毁
            binding.liveWebView.destroy();
        }
    }

    @Override
    public void onPause() {
        super.onPause();

    }

    /**
     * Clicks on the back image are throttled to one per second before the fragment is popped.
     */
    private void bindClickEvents() {
        //返回键
        RxView.clicks(binding.backImage).throttleFirst(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aVoid -> {
                    onBackClicked();
                });
    }

    /**
     * 返回键
     */
    private void onBackClicked() {
        popBack();
    }

    /**
     * webview的相关配置
     */
    private void initWebView() {
        // The listener registers itself on the WebView's view tree in its constructor, so the
        // local variable is not needed afterwards.
        WebViewHeightListener webViewHeightListener = new WebViewHeightListener(binding.liveWebView);
        fragmentHelp.setEdgeOrientation(BaseFragmentHelp.EdgeOrientation.STATE_IDLE);
        getFragmentHelp().setEnterAnimEnabled(false).setExitAnimEnabled(false);
        binding.liveWebView.getSettings().setDomStorageEnabled(true);
        // Must be assigned before any onShowCustomView call, which adds the video view to this
        // container.
        customViewContainer = binding.fullVideoLayout;
        WebSettings wSet = binding.liveWebView.getSettings();
        wSet.setBuiltInZoomControls(true); //显示放大缩小
        wSet.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
        wSet.setUseWideViewPort(true);//设置网页内容宽度
        wSet.setDisplayZoomControls(false);//隐藏掉缩放工具
        wSet.setUseWideViewPort(true);
        wSet.setLoadWithOverviewMode(true); // 缩放至屏幕的大小
        wSet.setSavePassword(true);
        wSet.setSaveFormData(true);
        wSet.setJavaScriptEnabled(true);
        wSet.setDomStorageEnabled(true);
        wSet.setSupportMultipleWindows(true);
        customChromeClient = new CustomWebChromeClient();
        binding.liveWebView.setWebChromeClient(customChromeClient);
        binding.liveWebView.setWebViewClient(new VideoWebViewClient());
        Log.i("dsahiuyiuwqewq", "initWebView: " + getArguments().getString("url"));
        // The page address comes only from the "url" argument.
        binding.liveWebView.loadUrl(getArguments().getString("url"));
    }

    public boolean isCustomViewShowing() {
        return customView != null;
    }

    /**
     * Delegates to the chrome client, so the same teardown runs whether the page or the back key
     * ends full screen, then forces portrait again.
     */
    public void hideCustomView() {
        customChromeClient.onHideCustomView();
        mainActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    public class CustomWebChromeClient extends WebChromeClient {
        //全屏时视频加载view
        private View loadingView;


        @Override
        public void onShowCustomView(View view, CustomViewCallback callback) {//全屏播放按钮的回调接口
            // Orientation and WebView visibility change before the duplicate check, so they apply
            // even when a second request is turned away.
            mainActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            binding.liveWebView.setVisibility(View.INVISIBLE);
            // Only one full-screen view is kept; a second request is told at once that it was
            // hidden.
            if (customView != null) {
                callback.onCustomViewHidden();
                return;
            }
            customViewContainer.addView(view);
            customView = view;
            customViewCallback = callback;
            customViewContainer.setVisibility(View.VISIBLE);
        }

        @Override
        public void onHideCustomView() {//视频播放退出全屏会被调用的

            // Does nothing when no full-screen view is shown, so a second call in a row has no
            // effect.
            if (customView != null) {
                //横向变成纵向

                mainActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                customView.setVisibility(View.GONE);
                customViewContainer.removeView(customView);
                customView = null;
                customViewContainer.setVisibility(View.GONE);
                // The saved callback tells the WebView the custom view is gone, and then the page
                // itself is shown again.
                customViewCallback.onCustomViewHidden();
                binding.liveWebView.setVisibility(View.VISIBLE); //恢复显示

            }
        }

        @Override
        public View getVideoLoadingProgressView() {//视频加载时进程loading
            if (loadingView == null) {
                LayoutInflater.from(mainActivity);
            }
            return loadingView;
        }
    }

    public class VideoWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Every navigation is loaded inside this same WebView; returning true tells the
            // WebView the URL has been handled here.
            view.loadUrl(url);
            return true;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            // Each onPageFinished call, including pages reached through shouldOverrideUrlLoading,
            // switches the state layout to its content.
            stateLayout.show(StateLayout.StateLayoutType.ShowContentState);
            super.onPageFinished(view, url);
        }
    }

    /**
     * 手动适配webview 使直播显示正常
     */
    public static class WebViewHeightListener implements ViewTreeObserver.OnGlobalLayoutListener {
        /**
         * Sends the WebView's size to the page's JavaScript whenever a layout pass changes it.
         */
        private WebView webView;
        //上次webView的高度
        int lastWebViewHeight;

        //上次activity可见的高度
        int lastVisibleHeight;

        /**
         * 新建一个监听器
         */
        public WebViewHeightListener(WebView webView) {
            this.webView = webView;
            webView.getViewTreeObserver().addOnGlobalLayoutListener(this);
        }

        @Override
        public void onGlobalLayout() {
            Rect outRect = new Rect();
            Rect oldHitRect = new Rect();
            webView.getWindowVisibleDisplayFrame(outRect);
            webView.getHitRect(oldHitRect);
            // visibleHeight is the WebView's hit-rect height within its parent, while
            // webViewHeight is the height of the window's visible display frame.
            int visibleHeight = (oldHitRect.bottom - oldHitRect.top);
            int webViewHeight = outRect.bottom - outRect.top;
            // Both last values start at 0, so the first layout with non-zero sizes always fires;
            // later layouts fire only when either height changed.
            if (visibleHeight != lastWebViewHeight
                    || lastVisibleHeight != webViewHeight) {
                lastWebViewHeight = visibleHeight;
                lastVisibleHeight = webViewHeight;
                // For example, a hit rect from 0 to 1200 and a display frame from 50 to 1920 give
                // "javascript:heightChange(1200 , 1870)", which calls a heightChange function on
                // the loaded page.
                String callback = String.format("javascript:heightChange(%1$d , %2$d)", visibleHeight, webViewHeight);

                webView.loadUrl(callback);
            }
        }
    }
}
