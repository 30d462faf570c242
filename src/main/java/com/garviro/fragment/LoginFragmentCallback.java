package com.garviro.fragment;

import android.view.View;

import com.garviro.mechanic.ReplyCode;
import com.garviro.util.ToastUtil;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Request;

/**
 * Reply of signing in again inside the home: the login is kept and the screens over the home are
 * closed; otherwise the reason is shown.
 */
class LoginFragmentCallback extends StringCallback {
    private final LoginFragment fragment;

    LoginFragmentCallback(LoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onError(Request request, Exception e) {
        fragment.loadingView.setVisibility(View.GONE);
        ToastUtil.show(fragment.getActivity(), "网络不给力");
    }

    @Override
    public void onResponse(String response) {
        if (fragment.getActivity() == null) return;
        fragment.loadingView.setVisibility(View.GONE);
        if (!LoginReply.keep(fragment.getActivity(), response)) {
            String msg = ReplyCode.message(response);
            ToastUtil.show(fragment.getActivity(), msg.isEmpty() ? "登录失败" : msg);
            return;
        }
        fragment.navigateToCustomer();
    }
}
