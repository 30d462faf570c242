/*
 * Both the failure path and the reply path hide the inspection screen's loading indicator first. A
 * network error or a reply that fails ReplyCode.isOk is only toasted, and the reload event is
 * posted just for an accepted reply.
 */
package com.garviro.mechanic;

import android.view.View;

import com.garviro.bean.QualityInspectionMsgBean;
import com.garviro.util.ToastUtil;
import com.zhy.http.okhttp.callback.StringCallback;

import org.greenrobot.eventbus.EventBus;

import okhttp3.Request;

/** Reply of "give the order up": the inspection pager reloads its orders (event "3"). */
class AbandonCallback extends StringCallback {
    private final QualityInspectionFragment fragment;

    AbandonCallback(QualityInspectionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onError(Request request, Exception e) {
        // The indicator field is null-checked before it is hidden.
        if (fragment.LoadingIndicatorView != null) fragment.LoadingIndicatorView.setVisibility(View.GONE);
        ToastUtil.show(fragment.getActivity(), "网络异常，请重试");
    }

    @Override
    public void onResponse(String response) {
        if (fragment.LoadingIndicatorView != null) fragment.LoadingIndicatorView.setVisibility(View.GONE);
        // A rejected reply stops here: no reload event is sent, so the order list stays as it was.
        if (!ReplyCode.isOk(response)) {
            ToastUtil.show(fragment.getActivity(), ReplyCode.message(response));
            return;
        }
        ToastUtil.show(fragment.getActivity(), "已放弃工单");
        EventBus.getDefault().post(new QualityInspectionMsgBean("3"));
    }
}
