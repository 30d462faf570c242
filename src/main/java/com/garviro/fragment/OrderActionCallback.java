package com.garviro.fragment;

import com.garviro.bean.MechanicCreateOrderBean;
import com.garviro.mechanic.ReplyCode;
import com.garviro.util.ToastUtil;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Request;

/**
 * Reply of giving an inspection order up: what was entered for it on this device is dropped and
 * the inspection tabs are rebuilt ("3"); otherwise the reason is shown.
 */
class OrderActionCallback extends StringCallback {
    private final OverhaulOrderItemFragment fragment;

    OrderActionCallback(OverhaulOrderItemFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onError(Request request, Exception e) {
        ToastUtil.show(fragment.getActivity(), "网络不给力");
    }

    @Override
    public void onResponse(String response) {
        if (fragment.getActivity() == null) return;
        if (!ReplyCode.isOk(response)) {
            ToastUtil.show(fragment.getActivity(), ReplyCode.message(response));
            return;
        }
        fragment.clearCache();
        org.greenrobot.eventbus.EventBus.getDefault().post(new MechanicCreateOrderBean("3"));
    }
}
