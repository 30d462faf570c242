package com.garviro.fragment;

import android.support.v4.app.Fragment;

import com.garviro.mechanic.ReplyCode;
import com.garviro.util.ToastUtil;

/** Reply of filing the licence photo with the car: the user is told when it failed. */
class LicenseGraphCallback extends XReply<String> {
    private final Fragment fragment;

    LicenseGraphCallback(LicensePlateResultXiMeiFragment fragment) {
        super(String.class);
        this.fragment = fragment;
    }

    LicenseGraphCallback(QRReturnInfoFragment fragment) {
        super(String.class);
        this.fragment = fragment;
    }

    @Override
    void onReply(String reply) {
        if (reply == null || fragment.getActivity() == null) return;
        if (!ReplyCode.isOk(reply)) ToastUtil.show(fragment.getActivity(), "行驶证照片保存失败");
    }
}
