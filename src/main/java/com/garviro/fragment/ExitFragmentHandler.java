package com.garviro.fragment;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import java.lang.ref.WeakReference;

/** Once the sign-out panel has slid out, the dim area behind it goes too. */
class ExitFragmentHandler extends Handler {
    private final WeakReference<ExitFragmnet> ref;

    ExitFragmentHandler(ExitFragmnet fragment) {
        this.ref = new WeakReference<>(fragment);
    }

    @Override
    public void handleMessage(Message msg) {
        ExitFragmnet fragment = ref.get();
        if (fragment == null || fragment.closeAnimoView == null) return;
        fragment.closeAnimoView.setVisibility(View.GONE);
    }
}
