/*
 * Shows a fixed web page in a WebView with JavaScript enabled, loaded as soon as the view is
 * built; onLoadMoreRequested is an empty override.
 */
package com.garviro.project.boss.fragment.leftmenu;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;

import com.garviro.R;
import com.garviro.FragmentItemBinding;
import com.garviro.project_base_config.base.BaseFragment;
import com.xiaochao.lcrapiddeveloplibrary.BaseQuickAdapter;

public class ItemFragment extends BaseFragment implements BaseQuickAdapter.RequestLoadMoreListener{
    private FragmentItemBinding binding;

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_item, container, false);
        initWebView();
        return binding.getRoot();
    }

    @Override
    public Object getEventTag() {
        return this;
    }

    @Override
    public void onLoadMoreRequested() {

    }

    private void initWebView() {
        WebSettings settings = binding.itemWebView.getSettings();
        //使用 loadUrl 加载一个超链接
        settings.setJavaScriptEnabled(true);//设置支持 javascript
        // Loading starts inside createContentView. Nothing here watches page progress or load
        // errors.
        binding.itemWebView.loadUrl("https://sina.cn/?from=www&ref=http%3A%2F%2Fwww.sina.com%2F");

    }


}
