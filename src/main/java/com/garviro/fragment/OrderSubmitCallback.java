/*
 * Handles the reply to confirming a sent-back order. ReplyCode decides success; a failure shows
 * the server's message and leaves the screen open. On success it shows a toast, posts a refresh
 * event for the audit list and pops this screen.
 */
package com.garviro.fragment;

import com.garviro.bean.AuditingOrderListRefreshBean;
import com.garviro.mechanic.ReplyCode;
import com.garviro.util.ToastUtil;
import com.zhy.http.okhttp.callback.StringCallback;

import org.greenrobot.eventbus.EventBus;

import okhttp3.Request;

/** Reply of confirming the sent-back order: the audit list reloads and this screen closes. */
class OrderSubmitCallback extends StringCallback {
    private final AuditingUnqualifiedOrderFragment fragment;

    OrderSubmitCallback(AuditingUnqualifiedOrderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onError(Request request, Exception e) {
        ToastUtil.show(fragment.getActivity(), "网络不给力");
    }

    @Override
    public void onResponse(String response) {
        if (fragment.getActivity() == null) return;
        // A reply that is not OK stops here, so no refresh event is posted and the screen stays
        // for another try.
        if (!ReplyCode.isOk(response)) {
            ToastUtil.show(fragment.getActivity(), ReplyCode.message(response));
            return;
        }
        ToastUtil.show(fragment.getActivity(), "审核成功");
        // The event is posted before the pop. The support library's popBackStack is queued and not
        // immediate, so the activity is still at hand here.
        EventBus.getDefault().post(new AuditingOrderListRefreshBean("1"));
        fragment.getActivity().getSupportFragmentManager().popBackStack();
    }
}
