package com.garviro.fragment;

import android.content.Intent;

import com.garviro.util.ToastUtil;
import com.kernal.passportreader.sdk.CameraActivity;

import io.reactivex.functions.Consumer;

/**
 * Result of asking for the phone-state, camera and storage permissions before the licence scan:
 * granted opens the licence reader's camera (main type 6 = driving licence); refused counts the
 * refusal and tells the user.
 */
class PermissionResultHandler implements Consumer<Boolean> {
    private final GetDrivingLicenseInfoFragment fragment;
    private final int[] counter;

    PermissionResultHandler(GetDrivingLicenseInfoFragment fragment, int[] counter) {
        this.fragment = fragment;
        this.counter = counter;
    }

    @Override
    public void accept(Boolean granted) {
        if (fragment.getActivity() == null) return;
        if (granted) {
            Intent intent = new Intent(fragment.getActivity(), CameraActivity.class);
            intent.putExtra("nMainId", 6);
            intent.putExtra("devcode", "YOUR_DEVCODE");
            intent.putExtra("flag", 0);
            fragment.getActivity().startActivity(intent);
        } else {
            counter[0]++;
            ToastUtil.show(fragment.getActivity(), "请开启相机和存储权限");
        }
    }
}
