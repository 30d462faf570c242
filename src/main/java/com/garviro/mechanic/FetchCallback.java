/*
 * Takes the seconds already spent from the reply's "data" field and sends them to the inspection
 * screen's InspectionHandler, which starts the chronometer.
 */
package com.garviro.mechanic;

import com.zhy.http.okhttp.callback.StringCallback;

import org.json.JSONObject;

import okhttp3.Request;

/** Reply of the time already spent inspecting ("data", seconds): the screen's clock starts from it. */
class FetchCallback extends StringCallback {
    private final QualityInspectionFragment fragment;

    FetchCallback(QualityInspectionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onError(Request request, Exception e) {
    }

    @Override
    public void onResponse(String response) {
        long seconds;
        try {
            // optLong falls back to 0 when "data" is missing, so the clock then starts from zero.
            // Unparsable JSON returns early and leaves the clock alone.
            seconds = new JSONObject(response).optLong("data", 0L);
        } catch (Exception e) {
            return;
        }
        // The boxed Long becomes msg.obj. The handler multiplies it by 1000, so 90 sets the base
        // 90 000 ms back and the clock shows 01:30.
        fragment.handler.obtainMessage(InspectionHandler.SHOW_OPER_TIME, seconds).sendToTarget();
    }
}
