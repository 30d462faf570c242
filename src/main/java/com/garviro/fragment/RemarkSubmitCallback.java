package com.garviro.fragment;

import com.garviro.bean.ModifyRemarksBean;
import com.garviro.mechanic.ReplyCode;
import com.garviro.util.ToastUtil;
import com.zhy.http.okhttp.callback.StringCallback;

import org.greenrobot.eventbus.EventBus;

import okhttp3.Request;

/**
 * Reply of saving a customer's remark: on success the customer's page shows the new remark and
 * the editor closes; otherwise the reason is shown.
 */
class RemarkSubmitCallback extends StringCallback {
    private final ModifyRemarksFragmnet fragment;
    private final String remark;

    RemarkSubmitCallback(ModifyRemarksFragmnet fragment, String remark) {
        this.fragment = fragment;
        this.remark = remark;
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
        EventBus.getDefault().post(new ModifyRemarksBean(remark));
        fragment.getActivity().getSupportFragmentManager().popBackStack();
    }
}
