package com.garviro.fragment;

import org.json.JSONObject;
import org.xutils.common.Callback;

/** Reply of the staff member's profile on the sign-out page: name, role, phone and user name. */
class StaffInfoCallback2 implements Callback.CommonCallback<String> {
    private final ExitFragmnet fragment;

    StaffInfoCallback2(ExitFragmnet fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(String result) {
        if (fragment.getActivity() == null) return;
        try {
            JSONObject data = new JSONObject(result).getJSONObject("data");
            fragment.nameView.setText(data.optString("real_name"));
            fragment.identityView.setText(data.optString("role"));
            fragment.phoneView.setText(data.optString("mobile"));
            fragment.userNameView.setText(data.optString("username"));
        } catch (Exception e) {
            // no profile in the reply: the page keeps its texts
        }
    }

    @Override
    public void onError(Throwable ex, boolean isOnCallback) {
    }

    @Override
    public void onCancelled(CancelledException cex) {
    }

    @Override
    public void onFinished() {
    }
}
