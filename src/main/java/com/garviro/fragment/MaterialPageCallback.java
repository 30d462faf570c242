/*
 * Handles the reply for one page of a goods group. A non-OK reply shows its message and is neither
 * cached nor shown. An OK reply is written to preferences and then passed to the fragment's
 * onDataReceived.
 */
package com.garviro.fragment;

import com.garviro.base.BaseMaterialListViewFragmnet;
import com.garviro.mechanic.ReplyCode;
import com.garviro.util.ToastUtil;
import com.zhy.http.okhttp.callback.StringCallback;

import org.kymjs.kjframe.utils.PreferenceHelper;

import okhttp3.Request;

/**
 * Reply of one page of a goods group (group "01".."04"): the page is kept under the key the group's
 * loadPage reads first ("addMaintenanceNN_0" + page), then shown.
 */
class MaterialPageCallback extends StringCallback {
    private final BaseMaterialListViewFragmnet fragment;
    private final String group;
    private final int page;

    MaterialPageCallback(BaseMaterialListViewFragmnet fragment, String group) {
        this.fragment = fragment;
        this.group = group;
        // The page is captured when the request is made, so a later change to currentPage cannot
        // store the reply under the wrong page.
        this.page = fragment.currentPage;
    }

    @Override
    public void onError(Request request, Exception e) {
        if (fragment.getActivity() != null) ToastUtil.show(fragment.getActivity(), "网络不给力");
    }

    @Override
    public void onResponse(String response) {
        if (fragment.getActivity() == null) return;
        // Returning here keeps any earlier cached copy of this page intact.
        if (!ReplyCode.isOk(response)) {
            ToastUtil.show(fragment.getActivity(), ReplyCode.message(response));
            return;
        }
        // For example, group "03" and page 2 give file "GarviRoPreferenceManager_addMaintenance03"
        // and key "addMaintenance03_02"; page 12 gives "addMaintenance03_012".
        PreferenceHelper.write(fragment.getActivity(), "GarviRoPreferenceManager_addMaintenance" + group,
                "addMaintenance" + group + "_0" + page, response);
        fragment.onDataReceived(response);
    }
}
