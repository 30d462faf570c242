/*
 * OkHttp callback for the start-repair request: both outcomes hide the loading indicator first. A
 * network error or a non-OK code shows a toast. An OK code shows a fixed confirmation toast and
 * reloads the screen through onLazyLoad.
 */
package com.garviro.mechanic;

import android.view.View;

import com.garviro.bean.MaintenanceOfConstructionBean;
import com.garviro.util.ToastUtil;
import com.zhy.http.okhttp.callback.StringCallback;

import org.greenrobot.eventbus.EventBus;

import okhttp3.Request;

/** Reply of "start work on this item": the order is reloaded so the item shows as in progress. */
class StartRepairCallback extends StringCallback {
    private final MaintenanceOfConstructionFragment fragment;

    StartRepairCallback(MaintenanceOfConstructionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onError(Request request, Exception e) {
        // Guarded because the indicator field may be null when the reply arrives.
        if (fragment.LoadingIndicatorView != null) fragment.LoadingIndicatorView.setVisibility(View.GONE);
        ToastUtil.show(fragment.getActivity(), "网络异常，请重试");
    }

    @Override
    public void onResponse(String response) {
        if (fragment.LoadingIndicatorView != null) fragment.LoadingIndicatorView.setVisibility(View.GONE);
        // A non-200 or unparseable reply returns here after showing the server's message, so the
        // screen is not reloaded.
        if (!ReplyCode.isOk(response)) {
            ToastUtil.show(fragment.getActivity(), ReplyCode.message(response));
            return;
        }
        ToastUtil.show(fragment.getActivity(), "开始施工");
        fragment.onLazyLoad();
    }
}
