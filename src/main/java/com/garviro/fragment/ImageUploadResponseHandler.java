package com.garviro.fragment;

import com.garviro.util.ToastUtil;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Request;

/** Reply of uploading the licence photo: handed to the screen (it then files the photo with the car). */
class ImageUploadResponseHandler extends StringCallback {
    private final LicensePlateResultWeiXiuFragment fragment;

    ImageUploadResponseHandler(LicensePlateResultWeiXiuFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onError(Request request, Exception e) {
        ToastUtil.show(fragment.getActivity(), "图片上传失败");
    }

    @Override
    public void onResponse(String response) {
        if (fragment.getActivity() == null) return;
        fragment.handleImageUploadResult(response);
    }
}
