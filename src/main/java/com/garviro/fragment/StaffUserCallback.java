/*
 * Handles the sign-out reply, and the loading dialog is dismissed on either outcome. A failed
 * request only shows the network message. Any reply, whatever its content, clears the stored login
 * and the isLogin flag, stops push delivery and opens the sign-in screen in a fresh task.
 */
package com.garviro.fragment;

import android.content.Intent;

import com.garviro.project_base_config.widget.dialog.LoadingDialog;
import com.garviro.util.ToastUtil;
import com.zhy.http.okhttp.callback.StringCallback;

import org.kymjs.kjframe.utils.PreferenceHelper;

import cn.jpush.android.api.JPushInterface;
import okhttp3.Request;

/**
 * Reply of signing out: the kept login is dropped, push stops, and the sign-in screen replaces the
 * home.
 */
class StaffUserCallback extends StringCallback {
    private final ExitFragmnet fragment;
    private final LoadingDialog loadingDialog;

    StaffUserCallback(ExitFragmnet fragment, LoadingDialog loadingDialog) {
        this.fragment = fragment;
        this.loadingDialog = loadingDialog;
    }

    @Override
    public void onError(Request request, Exception e) {
        loadingDialog.dismiss();
        ToastUtil.show(fragment.getActivity(), "网络不给力");
    }

    @Override
    public void onResponse(String response) {
        loadingDialog.dismiss();
        // The dialog is dismissed before this check, so it is closed even when the fragment has
        // been detached and nothing else can be done.
        if (fragment.getActivity() == null) return;
        PreferenceHelper.remove(fragment.getActivity(), "LoginInfo", "Info");
        PreferenceHelper.remove(fragment.getActivity(), "isLogin", "isLogin");
        JPushInterface.stopPush(fragment.getActivity().getApplicationContext());
        Intent intent = new Intent(fragment.getActivity(), LoginActivity.class);
        // NEW_TASK with CLEAR_TASK removes every activity of the old task, so back from sign-in
        // cannot return to the signed-in screens.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        fragment.startActivity(intent);
        fragment.getActivity().finish();
    }
}
