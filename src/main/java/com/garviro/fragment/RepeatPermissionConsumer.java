package com.garviro.fragment;

import android.content.Intent;

import com.garviro.util.ToastUtil;
import com.kernal.passportreader.sdk.CameraActivity;

import io.reactivex.functions.Consumer;

/**
 * Result of the permissions for scanning the licence again: granted opens the licence reader's
 * camera (main type 6 = driving licence); refused is counted in results[0] and told.
 */
class RepeatPermissionConsumer implements Consumer<Boolean> {
    private final GetDrivingLicenseDataFragment fragment;
    private final int[] results;

    RepeatPermissionConsumer(GetDrivingLicenseDataFragment fragment, int[] results) {
        this.fragment = fragment;
        this.results = results;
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
            results[0]++;
            ToastUtil.show(fragment.getActivity(), "请开启相机和存储权限");
        }
    }
}
