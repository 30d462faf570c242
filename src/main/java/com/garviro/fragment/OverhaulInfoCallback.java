/*
 * Parses the inspection result with Gson. The page stores and shows it only when every level down
 * to the info list is present. Bad JSON or a detached page changes nothing.
 */
package com.garviro.fragment;

import com.garviro.bean.OverhaulInfoBean;
import com.google.gson.Gson;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Request;

/** Reply of the inspection result: kept and shown. */
class OverhaulInfoCallback extends StringCallback {
    private final OverhaulInfoFragment fragment;

    OverhaulInfoCallback(OverhaulInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onError(Request request, Exception e) {
    }

    @Override
    public void onResponse(String response) {
        if (fragment.getActivity() == null) return;
        OverhaulInfoBean bean;
        try {
            bean = new Gson().fromJson(response, OverhaulInfoBean.class);
        } catch (Exception e) {
            return;
        }
        // Checks the whole chain, including the info list, so showOverhaulInfo can walk it without
        // null checks. A partial reply leaves the previous result on screen.
        if (bean == null || bean.getData() == null || bean.getData().getInfo() == null || bean.getData().getInfo().getList() == null) return;
        fragment.overhaulInfo = bean;
        fragment.showOverhaulInfo();
    }
}
