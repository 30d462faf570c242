package com.garviro.fragment;

import android.content.Intent;

import com.garviro.util.ToastUtil;

import io.reactivex.functions.Consumer;

/**
 * Result of the plate scan's permission request: granted opens the plate reader (its result comes
 * back to the home under code 1); refused is counted in isAuthorError[0] and told.
 */
class PlatePermissionCallback implements Consumer<Boolean> {
    private final CameraRecognitionFragment fragment;
    private final int[] isAuthorError;

    PlatePermissionCallback(CameraRecognitionFragment fragment, int[] isAuthorError) {
        this.fragment = fragment;
        this.isAuthorError = isAuthorError;
    }

    @Override
    public void accept(Boolean granted) {
        if (fragment.getActivity() == null) return;
        if (granted) {
            Intent intent = new Intent(fragment.getActivity(), com.garviro.plateid.MainActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            fragment.getActivity().startActivityForResult(intent, 1);
        } else {
            isAuthorError[0]++;
            ToastUtil.show(fragment.getActivity(), "请开启相机权限");
        }
    }
}
