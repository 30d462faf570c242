/*
 * Parses the reply into RepairProjectBean. Only when it, its data, its original list and the
 * container all exist does the bean replace the fragment's repairProject and get rendered into the
 * cleared container.
 */
package com.garviro.mechanic;

import com.garviro.bean.RepairProjectBean;
import com.google.gson.Gson;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Request;

/** Reply of the order's added items and their parts: kept and listed. */
class AppendSubjectsCallback2 extends StringCallback {
    private final AddProjectFragment fragment;

    AppendSubjectsCallback2(AddProjectFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onError(Request request, Exception e) {
    }

    @Override
    public void onResponse(String response) {
        RepairProjectBean bean = new Gson().fromJson(response, RepairProjectBean.class);
        // Any missing piece leaves the old list and the stored bean untouched, and network errors
        // are ignored too.
        if (bean == null || bean.getData() == null || bean.getData().getOrignal() == null || fragment.llAppendProjectContainer == null) return;
        fragment.repairProject = bean;
        // Cleared first so that rows from an earlier load are dropped before rendering.
        fragment.llAppendProjectContainer.removeAllViews();
        fragment.renderProjects(bean);
    }
}
