package com.garviro.fragment;

import android.view.View;

import com.garviro.util.FileUploader;
import com.garviro.util.ToastUtil;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Request;

/**
 * Reply of uploading the licence page photo: its stored name goes with the licence form; a failed
 * upload sends the form without it. The upload progress shows on the page's bar.
 */
class LicenseImageUploadCallback extends StringCallback {
    private final GetDrivingLicenseDataFragment fragment;

    LicenseImageUploadCallback(GetDrivingLicenseDataFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void inProgress(float progress, long total, int id) {
        fragment.numberbar1.setProgress((int) (progress * 100));
    }

    @Override
    public void onError(Request request, Exception e) {
        hideProgress();
        ToastUtil.show(fragment.getActivity(), "图片上传失败");
        fragment.submitOrder("");
    }

    @Override
    public void onResponse(String response) {
        hideProgress();
        if (fragment.getActivity() == null) return;
        String names = FileUploader.storedNames(response);
        fragment.submitOrder(names == null ? "" : names);
    }

    private void hideProgress() {
        fragment.numberbar1.setVisibility(View.GONE);
        fragment.LoadingIndicatorView.setVisibility(View.GONE);
    }
}
