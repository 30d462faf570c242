package com.garviro.fragment;

import android.os.Handler;
import android.os.Message;

import java.lang.ref.WeakReference;

/** Once the order's details are in, the page asks for its projects (step 2). */
class AuditingAppendHandler extends Handler {
    private final WeakReference<AuditingAppendProjectFragment> ref;

    AuditingAppendHandler(AuditingAppendProjectFragment fragment) {
        this.ref = new WeakReference<>(fragment);
    }

    @Override
    public void handleMessage(Message msg) {
        AuditingAppendProjectFragment fragment = ref.get();
        if (fragment == null || fragment.getActivity() == null) return;
        fragment.onLazyLoad();
    }
}
