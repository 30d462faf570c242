package com.garviro.fragment;

import android.os.Handler;
import android.os.Message;

import java.lang.ref.WeakReference;

/** Once the sent-back order's details are in, the page asks for its projects (step 2). */
class UnqualifiedOrderHandler extends Handler {
    private final WeakReference<AuditingUnqualifiedOrderFragment> ref;

    UnqualifiedOrderHandler(AuditingUnqualifiedOrderFragment fragment) {
        this.ref = new WeakReference<>(fragment);
    }

    @Override
    public void handleMessage(Message msg) {
        AuditingUnqualifiedOrderFragment fragment = ref.get();
        if (fragment == null || fragment.getActivity() == null) return;
        fragment.onLazyLoad();
    }
}
