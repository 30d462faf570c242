/*
 * Handles the server's reply to adding a customer. A network error shows a toast. A reply code
 * that is not ok shows the server's message. Success shows a confirmation and pops the top
 * back-stack entry.
 */
package com.garviro.fragment;

import com.garviro.mechanic.ReplyCode;
import com.garviro.util.ToastUtil;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Request;

/** Reply of adding a customer: on success the form closes, otherwise the reason is shown. */
class AddCustomerCallback extends StringCallback {
    private final AddContentFragment fragment;

    AddCustomerCallback(AddContentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onError(Request request, Exception e) {
        ToastUtil.show(fragment.getActivity(), "网络不给力");
    }

    @Override
    public void onResponse(String response) {
        // The fragment may be detached by the time the reply arrives; then there is nothing to
        // show or pop.
        if (fragment.getActivity() == null) return;
        if (!ReplyCode.isOk(response)) {
            ToastUtil.show(fragment.getActivity(), ReplyCode.message(response));
            return;
        }
        ToastUtil.show(fragment.getActivity(), "添加成功");
        fragment.getActivity().getSupportFragmentManager().popBackStack();
    }
}
