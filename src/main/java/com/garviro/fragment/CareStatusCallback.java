package com.garviro.fragment;

import com.garviro.bean.CancelTheSpecialCareBean;
import com.garviro.mechanic.ReplyCode;
import com.garviro.util.ToastUtil;
import com.zhy.http.okhttp.callback.StringCallback;

import org.greenrobot.eventbus.EventBus;

import okhttp3.Request;

/**
 * Reply of switching the special care: the new state (flag "1" on, "0" off) is kept and shown,
 * and the customer list, if it shows the cared-for customers, reloads.
 */
class CareStatusCallback extends StringCallback {
    private final CustomerInfoItemFragmnet fragment;
    private final String flag;

    CareStatusCallback(CustomerInfoItemFragmnet fragment, String flag) {
        this.fragment = fragment;
        this.flag = flag;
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
        fragment.careFlag = flag;
        fragment.careButton.setText("1".equals(flag) ? "取消关心" : "特别关心");
        EventBus.getDefault().post(new CancelTheSpecialCareBean(flag));
    }
}
