package com.garviro.mechanic;

import com.garviro.bean.MaintenanceOfConstructionBean;
import com.garviro.util.ToastUtil;
import com.zhy.http.okhttp.callback.StringCallback;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

import okhttp3.Request;

/**
 * Reply of "take the next order from the queue": on "200" the order list is reloaded (event "3"),
 * otherwise the server's message is shown. The buttons work again either way.
 */
class RepairOrderQueueCallback extends StringCallback {
    private final MaintenanceViewPagerFragment fragment;

    RepairOrderQueueCallback(MaintenanceViewPagerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onError(Request request, Exception e) {
        fragment.clickable = true;
    }

    @Override
    public void onResponse(String response) {
        fragment.clickable = true;
        JSONObject reply;
        try {
            reply = new JSONObject(response);
        } catch (Exception e) {
            return;
        }
        if ("200".equals(reply.optString("code"))) {
            EventBus.getDefault().post(new MaintenanceOfConstructionBean("3"));
        } else {
            ToastUtil.show(fragment.getActivity(), reply.optString("msg"));
        }
    }
}
