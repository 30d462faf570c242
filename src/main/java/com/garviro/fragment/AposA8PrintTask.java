package com.garviro.fragment;

import android.app.Activity;

import com.garviro.util.ToastUtil;
import com.landicorp.android.eptapi.DeviceService;

/**
 * Printing the order's QR slip on a Landi APOS A8 handheld: the terminal's device service is
 * logged into for the built-in printer. The printer itself is driven by the terminal's vendor
 * API, which is not among this build's stand-ins, so once logged in the user is told printing
 * is not available here; a failed login is told as such.
 */
class AposA8PrintTask {
    private final PrintQRCodeFragment fragment;
    private final Activity activity;
    private final String orderNo;
    private final String shopName;
    private final String qrContent;
    private final String line1;
    private final String line2;

    AposA8PrintTask(PrintQRCodeFragment fragment, Activity activity, String orderNo, String shopName,
                    String qrContent, String line1, String line2) {
        this.fragment = fragment;
        this.activity = activity;
        this.orderNo = orderNo;
        this.shopName = shopName;
        this.qrContent = qrContent;
        this.line1 = line1;
        this.line2 = line2;
    }

    void print() {
        try {
            DeviceService.login(activity);
        } catch (Exception e) {
            ToastUtil.show(activity, "打印机连接失败");
            return;
        }
        try {
            ToastUtil.show(activity, "此设备的打印功能不可用");
        } finally {
            DeviceService.logout();
        }
    }
}
