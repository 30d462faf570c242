/*
 * Handles the reply to confirming the quote of OrderQuoteFragment. A failing reply shows the
 * server's message and keeps the screen. A success posts a SaleOrderListRefreshBean on EventBus
 * and pops the back stack.
 */
package com.garviro.fragment;

import com.garviro.bean.SaleOrderListRefreshBean;
import com.garviro.mechanic.ReplyCode;
import com.garviro.util.ToastUtil;
import com.zhy.http.okhttp.callback.StringCallback;

import org.greenrobot.eventbus.EventBus;

import okhttp3.Request;

/** Reply of confirming the quote: the quote list reloads and this screen closes. */
class ConfirmQuoteCallback extends StringCallback {
    private final OrderQuoteFragment fragment;

    ConfirmQuoteCallback(OrderQuoteFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onError(Request request, Exception e) {
        ToastUtil.show(fragment.getActivity(), "网络不给力");
    }

    @Override
    public void onResponse(String response) {
        // Dropped when detached, since both the toast and the pop need the activity.
        if (fragment.getActivity() == null) return;
        if (!ReplyCode.isOk(response)) {
            ToastUtil.show(fragment.getActivity(), ReplyCode.message(response));
            return;
        }
        ToastUtil.show(fragment.getActivity(), "报价成功");
        // Posted before popping so that the quote list's EventBus subscriber reloads it.
        EventBus.getDefault().post(new SaleOrderListRefreshBean("1"));
        fragment.getActivity().getSupportFragmentManager().popBackStack();
    }
}
