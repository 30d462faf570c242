package com.garviro.fragment;

import android.os.Handler;
import android.os.Message;

import java.lang.ref.WeakReference;

/** Once the handled order's details are in: the header is shown and the projects asked for. */
class RefreshHandler extends Handler {
    private final WeakReference<AuditingProcessedFragment> ref;

    RefreshHandler(AuditingProcessedFragment fragment) {
        this.ref = new WeakReference<>(fragment);
    }

    @Override
    public void handleMessage(Message msg) {
        AuditingProcessedFragment fragment = ref.get();
        if (fragment == null || fragment.getActivity() == null) return;
        fragment.refreshOrderInfo();
        fragment.onLazyLoad();
    }
}
