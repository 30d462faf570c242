package com.garviro.mechanic;

import com.garviro.bean.RefreshProjectPromptSumBean;
import com.garviro.util.ToastUtil;
import com.zhy.http.okhttp.callback.StringCallback;

import org.greenrobot.eventbus.EventBus;

import okhttp3.Request;

/**
 * Reply of the added items' submission: on success the repair screen recounts its added items and
 * this screen closes; otherwise the reason is shown.
 */
class CommitProjectCallback extends StringCallback {
    private final AddProjectFragment fragment;

    CommitProjectCallback(AddProjectFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onError(Request request, Exception e) {
        ToastUtil.show(fragment.getActivity(), "网络异常，请重试");
    }

    @Override
    public void onResponse(String response) {
        if (!ReplyCode.isOk(response)) {
            ToastUtil.show(fragment.getActivity(), ReplyCode.message(response));
            return;
        }
        ToastUtil.show(fragment.getActivity(), "提交成功");
        EventBus.getDefault().post(new RefreshProjectPromptSumBean(""));
        fragment.getActivity().getSupportFragmentManager().popBackStack();
    }
}
