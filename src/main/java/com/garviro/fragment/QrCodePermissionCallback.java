package com.garviro.fragment;

import android.content.Intent;

import com.garviro.qr_codescan.MipcaActivityCapture;
import com.garviro.util.ToastUtil;

import io.reactivex.functions.Consumer;

/**
 * Result of the QR scan's permission request: granted opens the scanner (its result goes to the
 * home's onActivityResult, code 1); refused is counted in isAuthorError[0] and told.
 */
class QrCodePermissionCallback implements Consumer<Boolean> {
    private final CameraRecognitionFragment fragment;
    private final int[] isAuthorError;

    QrCodePermissionCallback(CameraRecognitionFragment fragment, int[] isAuthorError) {
        this.fragment = fragment;
        this.isAuthorError = isAuthorError;
    }

    @Override
    public void accept(Boolean granted) {
        if (fragment.getActivity() == null) return;
        if (granted) {
            Intent intent = new Intent(fragment.getActivity(), MipcaActivityCapture.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            fragment.getActivity().startActivityForResult(intent, 1);
        } else {
            isAuthorError[0]++;
            ToastUtil.show(fragment.getActivity(), "请开启相机和存储权限");
        }
    }
}
