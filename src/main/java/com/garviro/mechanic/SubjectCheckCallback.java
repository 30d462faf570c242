/*
 * Parses the xUtils reply to a pass/fail submission into a CodeBean and passes it to
 * QualityInspectionFragment.handleCodeResult, which acts on the code. Errors and cancellation are
 * ignored.
 */
package com.garviro.mechanic;

import com.garviro.bean.*;
import com.google.gson.Gson;

import org.xutils.common.Callback;

/** Reply of an item's pass/fail result: the screen marks the item. */
class SubjectCheckCallback implements Callback.CommonCallback<String> {
    private final QualityInspectionFragment fragment;

    SubjectCheckCallback(QualityInspectionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(String result) {
        CodeBean bean = new Gson().fromJson(result, CodeBean.class);
        // A reply without a code, or an empty body that Gson parses to null, is dropped without
        // telling the user.
        if (bean != null && bean.getCode() != null) fragment.handleCodeResult(bean);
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
