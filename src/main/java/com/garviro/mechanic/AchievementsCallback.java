/*
 * Parses the reply with Gson and hands it to the screen only when it carries a data list. A
 * network error is dropped silently, leaving the figures shown before.
 */
package com.garviro.mechanic;

import com.garviro.bean.AchievementsFragmentBean;
import com.google.gson.Gson;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Request;

/** Reply of the performance figures of the chosen range: shown by the screen. */
class AchievementsCallback extends StringCallback {
    private final AchievementsFragment fragment;

    AchievementsCallback(AchievementsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onError(Request request, Exception e) {
    }

    @Override
    public void onResponse(String response) {
        AchievementsFragmentBean bean = new Gson().fromJson(response, AchievementsFragmentBean.class);
        // A null bean (as from an empty reply) or a null data list skips the update.
        if (bean != null && bean.getData() != null) fragment.showAchievements(bean);
    }
}
