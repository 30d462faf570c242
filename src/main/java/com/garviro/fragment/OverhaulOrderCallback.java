package com.garviro.fragment;

import com.garviro.bean.MechanicCreateOrderBean;
import com.garviro.mechanic.ReplyCode;
import com.garviro.util.ToastUtil;
import com.zhy.http.okhttp.callback.StringCallback;

import org.greenrobot.eventbus.EventBus;

import okhttp3.Request;

/**
 * Reply of taking an inspection order: on success the tabs are rebuilt from the order list
 * ("3"); otherwise the reason is shown. Either way the button may be used again.
 */
class OverhaulOrderCallback extends StringCallback {
    private final OverhaulViewPagerFragment fragment;

    OverhaulOrderCallback(OverhaulViewPagerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onError(Request request, Exception e) {
        fragment.canRequest = true;
        ToastUtil.show(fragment.getActivity(), "网络不给力");
    }

    @Override
    public void onResponse(String response) {
        fragment.canRequest = true;
        if (fragment.getActivity() == null) return;
        if (!ReplyCode.isOk(response)) {
            ToastUtil.show(fragment.getActivity(), ReplyCode.message(response));
            return;
        }
        EventBus.getDefault().post(new MechanicCreateOrderBean("3"));
    }
}
