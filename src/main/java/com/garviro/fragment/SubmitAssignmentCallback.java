package com.garviro.fragment;

import com.garviro.mechanic.ReplyCode;
import com.garviro.util.ToastUtil;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Request;

/** Reply of the 返工 dispatch: the code decides the message and whether the screen closes. */
class SubmitAssignmentCallback extends StringCallback {
    private final UnqualifiedFragment fragment;

    SubmitAssignmentCallback(UnqualifiedFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onError(Request request, Exception e) {
        ToastUtil.show(fragment.getActivity(), "网络不给力");
    }

    @Override
    public void onResponse(String response) {
        if (fragment.getActivity() == null) return;
        fragment.handleAssignResult(ReplyCode.code(response));
    }
}
