package com.garviro.fragment;

import android.os.Handler;
import android.os.Message;

import java.lang.ref.WeakReference;

/** Asks for the quality-control page's next step once the previous reply is shown. */
class ResultHandler extends Handler {
    private final WeakReference<QualityControlInformationFragment> ref;

    ResultHandler(QualityControlInformationFragment fragment) {
        this.ref = new WeakReference<>(fragment);
    }

    @Override
    public void handleMessage(Message msg) {
        QualityControlInformationFragment fragment = ref.get();
        if (fragment == null || fragment.getActivity() == null) return;
        fragment.onLazyLoad();
    }
}
