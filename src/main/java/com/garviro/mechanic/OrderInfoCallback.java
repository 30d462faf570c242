/*
 * One callback serves two screens. Each constructor sets one fragment field and leaves the other
 * null, and onSuccess parses RepairDetailsBean with Gson and hands it to the screen that was set.
 * Errors and cancels are silent.
 */
package com.garviro.mechanic;

import com.garviro.bean.RepairDetailsBean;
import com.google.gson.Gson;

import org.xutils.common.Callback;

/** Reply of the order's details (car, customer, staff): shown at the top of the repair or inspection screen. */
class OrderInfoCallback implements Callback.CommonCallback<String> {
    private final MaintenanceOfConstructionFragment repairFragment;
    private final QualityInspectionFragment inspectionFragment;

    OrderInfoCallback(MaintenanceOfConstructionFragment fragment) {
        this.repairFragment = fragment;
        this.inspectionFragment = null;
    }

    OrderInfoCallback(QualityInspectionFragment fragment) {
        this.repairFragment = null;
        this.inspectionFragment = fragment;
    }

    @Override
    public void onSuccess(String result) {
        RepairDetailsBean bean = new Gson().fromJson(result, RepairDetailsBean.class);
        // All three levels are checked, so both screens can rely on order_info being present.
        if (bean == null || bean.getData() == null || bean.getData().getOrder_info() == null) return;
        // repairFragment is tested first; the else branch covers a callback built with the
        // inspection constructor.
        if (repairFragment != null) repairFragment.showRepairDetails(bean);
        else inspectionFragment.showOrderInfo(bean);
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
