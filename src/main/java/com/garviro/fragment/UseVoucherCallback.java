/*
 * Reports the result of sending a voucher to the customer as a toast. An OK reply code shows the
 * success text, any other code shows the server's message, and a failed request shows the network
 * message.
 */
package com.garviro.fragment;

import com.garviro.mechanic.ReplyCode;
import com.garviro.util.ToastUtil;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Request;

/** Reply of sending a 红包 to the customer: told either way. */
class UseVoucherCallback extends StringCallback {
    private final VoucherListViewFragment fragment;

    UseVoucherCallback(VoucherListViewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onError(Request request, Exception e) {
        ToastUtil.show(fragment.getActivity(), "网络不给力");
    }

    @Override
    public void onResponse(String response) {
        // A detached fragment has no context for the toast, so the reply is dropped.
        if (fragment.getActivity() == null) return;
        ToastUtil.show(fragment.getActivity(), ReplyCode.isOk(response) ? "发送成功" : ReplyCode.message(response));
    }
}
