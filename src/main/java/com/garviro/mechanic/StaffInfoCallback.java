package com.garviro.mechanic;

import org.json.JSONArray;
import org.json.JSONObject;
import org.xutils.common.Callback;

/**
 * Reply of the signed-in staff member's profile: name and role go on the screen, the review counts
 * ("comments") are kept for the reviews page.
 */
class StaffInfoCallback implements Callback.CommonCallback<String> {
    private final MeFragment fragment;

    StaffInfoCallback(MeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(String result) {
        try {
            JSONObject data = new JSONObject(result).getJSONObject("data");
            if (fragment.nameView != null) fragment.nameView.setText(data.optString("real_name"));
            if (fragment.identityView != null) fragment.identityView.setText(data.optString("role"));
            JSONArray comments = data.optJSONArray("comments");
            if (comments != null) {
                String[] sums = new String[comments.length()];
                for (int i = 0; i < sums.length; i++) sums[i] = comments.optString(i);
                fragment.commentSums = sums;
            }
        } catch (Exception e) {
            // no profile in the reply: the screen keeps its texts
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
