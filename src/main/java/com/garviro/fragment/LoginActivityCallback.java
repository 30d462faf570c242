/*
 * Handles the sign-in reply for LoginActivity. Both paths hide the loading view. A reply that
 * LoginReply.keep accepts is stored, then MainActivity is started and the login screen finished;
 * any other reply shows a toast.
 */
package com.garviro.fragment;

import android.content.Intent;
import android.view.View;

import com.garviro.mechanic.ReplyCode;
import com.garviro.ui.MainActivity;
import com.garviro.util.ToastUtil;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Request;

/** Reply of the sign-in: the login is kept and the home opens; otherwise the reason is shown. */
class LoginActivityCallback extends StringCallback {
    private final LoginActivity activity;

    LoginActivityCallback(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Request request, Exception e) {
        activity.loadingView.setVisibility(View.GONE);
        ToastUtil.show(activity, "网络不给力");
    }

    @Override
    public void onResponse(String response) {
        activity.loadingView.setVisibility(View.GONE);
        // keep returns false and stores nothing when the JSON fails to parse or lacks staff info.
        if (!LoginReply.keep(activity, response)) {
            String msg = ReplyCode.message(response);
            // When ReplyCode.message yields an empty string, a fixed failure text is shown
            // instead.
            ToastUtil.show(activity, msg.isEmpty() ? "登录失败" : msg);
            return;
        }
        activity.startActivity(new Intent(activity, MainActivity.class));
        // Finishing removes the login screen from the stack, so Back from the home does not return
        // to it.
        activity.finish();
    }
}
