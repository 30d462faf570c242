/*
 * Handles the reply to pausing or finishing a repair item. Both callbacks first hide the loading
 * indicator, and rejections show the server's message. The fragment's pauseState then chooses
 * between reloading the order in place and posting an EventBus event.
 */
package com.garviro.mechanic;

import android.view.View;

import com.garviro.bean.MaintenanceOfConstructionBean;
import com.garviro.util.ToastUtil;
import com.zhy.http.okhttp.callback.StringCallback;

import org.greenrobot.eventbus.EventBus;

import okhttp3.Request;

/** Reply of "pause" (pauseState "1": the order is reloaded) or "finished" (the repair pager reloads its orders). */
class FinishOrderCallback extends StringCallback {
    private final MaintenanceOfConstructionFragment fragment;

    FinishOrderCallback(MaintenanceOfConstructionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onError(Request request, Exception e) {
        // The indicator is hidden on both error and response, so it does not stay up after the
        // request ends. The null check covers a view field that is null.
        if (fragment.LoadingIndicatorView != null) fragment.LoadingIndicatorView.setVisibility(View.GONE);
        ToastUtil.show(fragment.getActivity(), "网络异常，请重试");
    }

    @Override
    public void onResponse(String response) {
        if (fragment.LoadingIndicatorView != null) fragment.LoadingIndicatorView.setVisibility(View.GONE);
        if (!ReplyCode.isOk(response)) {
            ToastUtil.show(fragment.getActivity(), ReplyCode.message(response));
            return;
        }
        // pauseState is read when the reply arrives, so it must still hold the value set for this
        // request. Only "1" counts as a pause; any other value, including null, is treated as
        // finished.
        if ("1".equals(fragment.pauseState)) {
            ToastUtil.show(fragment.getActivity(), "已暂停");
            fragment.onLazyLoad();
        } else {
            ToastUtil.show(fragment.getActivity(), "已完工");
            EventBus.getDefault().post(new MaintenanceOfConstructionBean("3"));
        }
    }
}
