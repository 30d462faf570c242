package com.garviro.fragment;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import java.lang.ref.WeakReference;

/** Once the print panel has slid out, the dim area behind it goes too. */
class AnimationEndHandler extends Handler {
    private final WeakReference<PrintQRCodeFragment> ref;

    AnimationEndHandler(PrintQRCodeFragment fragment) {
        this.ref = new WeakReference<>(fragment);
    }

    @Override
    public void handleMessage(Message msg) {
        PrintQRCodeFragment fragment = ref.get();
        if (fragment == null || fragment.closeAnimoView == null) return;
        fragment.closeAnimoView.setVisibility(View.GONE);
    }
}
