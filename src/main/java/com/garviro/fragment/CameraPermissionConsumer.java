package com.garviro.fragment;

import com.garviro.util.ToastUtil;

import io.reactivex.functions.Consumer;

/**
 * Result of the camera permission request of the body inspection: granted takes the next photo;
 * refused is counted in results[0] and told.
 */
class CameraPermissionConsumer implements Consumer<Boolean> {
    private final GetBodyInfoFragment fragment;
    private final int[] results;

    CameraPermissionConsumer(GetBodyInfoFragment fragment, int[] results) {
        this.fragment = fragment;
        this.results = results;
    }

    @Override
    public void accept(Boolean granted) {
        if (fragment.getActivity() == null) return;
        if (granted) {
            fragment.takePhoto();
        } else {
            results[0]++;
            ToastUtil.show(fragment.getActivity(), "请开启相机权限");
        }
    }
}
