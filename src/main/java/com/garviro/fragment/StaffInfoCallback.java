/*
 * Fills the signed-in staff member's name and role from a profile reply into one of two screens.
 * Which screen is chosen by the constructor used, since each constructor sets the other field to
 * null. A failed request, or a reply without a "data" object, leaves the screen as it is.
 */
package com.garviro.fragment;

import com.zhy.http.okhttp.callback.StringCallback;

import org.json.JSONObject;

import okhttp3.Request;

/**
 * Reply of the signed-in staff member's profile (data.real_name, data.role): shown on "me";
 * the data board shows the name and role in its header.
 */
class StaffInfoCallback extends StringCallback {
    private final MeFragmnet meFragment;
    private final DataListView dataListView;

    StaffInfoCallback(MeFragmnet fragment) {
        this.meFragment = fragment;
        this.dataListView = null;
    }

    StaffInfoCallback(DataListView fragment) {
        this.meFragment = null;
        this.dataListView = fragment;
    }

    @Override
    public void onError(Request request, Exception e) {
    }

    @Override
    public void onResponse(String response) {
        JSONObject data;
        try {
            // optString below gives "" for a missing key, so a profile lacking real_name or role
            // blanks that text.
            data = new JSONObject(response).getJSONObject("data");
        } catch (Exception e) {
            return;
        }
        // Each view of the me page is null-checked on its own; the data board branch only checks
        // that its fragment is still attached to an activity.
        if (meFragment != null) {
            if (meFragment.nameView != null) meFragment.nameView.setText(data.optString("real_name"));
            if (meFragment.identityView != null) meFragment.identityView.setText(data.optString("role"));
        } else if (dataListView.getActivity() != null) {
            dataListView.plateNumberText.setText(data.optString("real_name"));
            dataListView.serviceItemsText.setText(data.optString("role"));
        }
    }
}
