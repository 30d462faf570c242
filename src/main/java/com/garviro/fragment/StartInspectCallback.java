package com.garviro.fragment;

import com.garviro.mechanic.ReplyCode;
import com.garviro.util.ToastUtil;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Request;

/** Reply of starting the inspection: the order is read again (now "检修中"); otherwise the reason is shown. */
class StartInspectCallback extends StringCallback {
    private final OverhaulOrderItemFragment fragment;

    StartInspectCallback(OverhaulOrderItemFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onError(Request request, Exception e) {
        ToastUtil.show(fragment.getActivity(), "网络不给力");
    }

    @Override
    public void onResponse(String response) {
        if (fragment.getActivity() == null) return;
        if (!ReplyCode.isOk(response)) {
            ToastUtil.show(fragment.getActivity(), ReplyCode.message(response));
            return;
        }
        fragment.onLazyLoad();
    }
}
