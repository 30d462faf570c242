package com.garviro.mechanic;

import com.garviro.bean.*;
import com.google.gson.Gson;

import org.xutils.common.Callback;

/** Reply of "inspect this item again": on success the order is reloaded, else the reason is shown. */
class RestartSubjectCallback implements Callback.CommonCallback<String> {
    private final QualityInspectionFragment fragment;

    RestartSubjectCallback(QualityInspectionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(String result) {
        if (ReplyCode.isOk(result)) {
            fragment.onLazyLoad();
        } else {
            com.garviro.util.ToastUtil.show(fragment.getActivity(), ReplyCode.message(result));
        }
    }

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
