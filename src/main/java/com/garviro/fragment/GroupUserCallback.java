package com.garviro.fragment;

import com.garviro.bean.PersonalInformationGroupNameBean;
import com.garviro.mechanic.ReplyCode;
import com.garviro.util.ToastUtil;
import com.zhy.http.okhttp.callback.StringCallback;

import org.greenrobot.eventbus.EventBus;

import okhttp3.Request;

/**
 * Reply of moving a customer into a group: on success the customer's page shows the chosen group's
 * name and the picker closes; otherwise the reason is shown.
 */
class GroupUserCallback extends StringCallback {
    private final CustomerGroupFragment fragment;

    GroupUserCallback(CustomerGroupFragment fragment) {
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
        EventBus.getDefault().post(new PersonalInformationGroupNameBean(fragment.selectGroupName));
        fragment.getActivity().getSupportFragmentManager().popBackStack();
    }
}
