package com.garviro.fragment;

import android.graphics.Bitmap;

import com.garviro.util.ImageLoaderUtil;
import com.garviro.util.ToastUtil;

/** The photo just taken could not be shown: the user is asked to take it again. */
class LoadImageCallback implements ImageLoaderUtil.LoadCallback {
    private final GetBodyShapePhotosFragment fragment;

    LoadImageCallback(GetBodyShapePhotosFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoaded(Bitmap bitmap) {
    }

    @Override
    public void onFailed() {
        ToastUtil.show(fragment.getActivity(), "图片加载失败，请重新拍摄");
    }
}
