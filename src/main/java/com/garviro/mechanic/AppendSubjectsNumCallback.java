/*
 * Parses the reply with Gson into a PromptSumBean and passes it to the repair screen's
 * showPromptSum. The error, cancel and finish hooks are empty, so a failed request leaves the
 * badge as it was.
 */
package com.garviro.mechanic;

import com.garviro.bean.*;
import com.google.gson.Gson;

import org.xutils.common.Callback;

/** Reply of the number of added items waiting: shown on the "add item" badge. */
class AppendSubjectsNumCallback implements Callback.CommonCallback<String> {
    private final MaintenanceOfConstructionFragment fragment;

    AppendSubjectsNumCallback(MaintenanceOfConstructionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(String result) {
        PromptSumBean bean = new Gson().fromJson(result, PromptSumBean.class);
        // Gson returns null for an empty reply body, and this check skips that case.
        if (bean != null) fragment.showPromptSum(bean);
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
