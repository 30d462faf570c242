package com.garviro.fragment;

import android.content.Context;

import com.garviro.util.ToastUtil;

/** Shared reaction of the new-order screens to a failed request: the user is told. */
class AppAction {
    static void handleError(Exception e, Context context) {
        if (context == null) return;
        ToastUtil.show(context, "网络不给力");
    }
}
