/*
 * Handles the reply to submitting a whole inspection. ReplyCode decides the outcome, and a toast
 * reports either success or the server's message.
 */
package com.garviro.mechanic;

import com.garviro.bean.*;
import com.google.gson.Gson;

import org.xutils.common.Callback;

/** Reply of "submit the whole inspection": on success the inspection pager reloads its orders (event "3"). */
class CompleteQualityCallback implements Callback.CommonCallback<String> {
    private final QualityInspectionFragment fragment;

    CompleteQualityCallback(QualityInspectionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(String result) {
        if (ReplyCode.isOk(result)) {
            com.garviro.util.ToastUtil.show(fragment.getActivity(), "质检已提交");
            // Posted only after a successful reply, so subscribers never reload their orders after
            // a rejected submission.
            org.greenrobot.eventbus.EventBus.getDefault().post(new QualityInspectionMsgBean("3"));
        } else {
            com.garviro.util.ToastUtil.show(fragment.getActivity(), ReplyCode.message(result));
        }
    }

    /**
     * Network failures are silent: there is no toast and no event.
     */
    @Override
    public void onError(Throwable ex, boolean isOnCallback) {
    }

    @Override
    public void onCancelled(CancelledException cex) {
    }

    @Override
    public void onFinished() {
    }
}
