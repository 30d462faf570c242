/*
 * Parses the xUtils reply for an order's work items into a LiRepairProjectBean and hands it to
 * QualityInspectionFragment.showProjectData. Errors and cancellation do nothing.
 */
package com.garviro.mechanic;

import com.garviro.bean.*;
import com.google.gson.Gson;

import org.xutils.common.Callback;

/** Reply of the order's work items: kept and shown as the item tabs. */
class SellerShowCallback2 implements Callback.CommonCallback<String> {
    private final QualityInspectionFragment fragment;

    SellerShowCallback2(QualityInspectionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(String result) {
        LiRepairProjectBean bean = new Gson().fromJson(result, LiRepairProjectBean.class);
        // The screen is updated only when data and its orignal list are present and non-empty; an
        // empty or unusable reply leaves the current tabs as they are.
        if (bean != null && bean.getData() != null && bean.getData().getOrignal() != null && !bean.getData().getOrignal().isEmpty()) fragment.showProjectData(bean);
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
