package com.garviro.fragment;

import android.os.SystemClock;

import com.zhy.http.okhttp.callback.StringCallback;

import org.json.JSONObject;

import okhttp3.Request;

/** Reply of the time spent on the order so far (data.time, seconds): the page's clock runs on from it. */
class OperTimeCallback extends StringCallback {
    private final OverhaulOrderItemFragment fragment;

    OperTimeCallback(OverhaulOrderItemFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onError(Request request, Exception e) {
    }

    @Override
    public void onResponse(String response) {
        if (fragment.getActivity() == null || fragment.chronometer == null) return;
        long seconds;
        try {
            seconds = new JSONObject(response).getJSONObject("data").optLong("time");
        } catch (Exception e) {
            return;
        }
        fragment.chronometer.setBase(SystemClock.elapsedRealtime() - seconds * 1000);
        fragment.chronometer.start();
    }
}
