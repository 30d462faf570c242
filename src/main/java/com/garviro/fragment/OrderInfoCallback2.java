package com.garviro.fragment;

import com.garviro.bean.RepairDetailsBean;
import com.garviro.bean.RepairProjectBean;
import com.google.gson.Gson;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Request;

/**
 * Replies of the sent-back order page: step 1, the order's details (kept, then the projects are
 * asked for); step 2, its projects, of which only the failed ones are kept and shown.
 */
class OrderInfoCallback2 extends StringCallback {
    private final AuditingUnqualifiedOrderFragment fragment;

    OrderInfoCallback2(AuditingUnqualifiedOrderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onError(Request request, Exception e) {
    }

    @Override
    public void onResponse(String response) {
        if (fragment.getActivity() == null) return;
        Gson gson = new Gson();
        try {
            if (fragment.requestType == 1) {
                RepairDetailsBean details = gson.fromJson(response, RepairDetailsBean.class);
                if (details == null || details.getData() == null) return;
                fragment.orderInfo = details.getData().getOrder_info();
                fragment.requestType = 2;
                fragment.handler.sendEmptyMessage(0);
            } else {
                RepairProjectBean projects = gson.fromJson(response, RepairProjectBean.class);
                if (projects == null || projects.getData() == null || projects.getData().getOrignal() == null) return;
                fragment.removeQualifiedItems(projects);
                fragment.orderProjects = projects;
                fragment.isLoaded = true;
                fragment.llAppendProjectContainer.removeAllViews();
                fragment.renderProjects(projects);
            }
        } catch (Exception e) {
            // not an order reply: the page keeps what it shows
        }
    }
}
