/*
 * Parses the reply's "data" array into order beans and splits them by status into three buckets.
 * It stores each bucket's size on OrderFragment, then sends the joined list to the fragment's
 * handler as message 1.
 */
package com.garviro.mechanic;

import com.garviro.bean.RepairDetailsBean;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zhy.http.okhttp.callback.StringCallback;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;

/**
 * Reply of the mechanic's order list ("data": the orders): the orders are put in the order the
 * screen's header assumes (待施工, then 施工中, then the finished ones), counted, and handed to the
 * screen's handler.
 */
class OrderListCallback extends StringCallback {
    private final OrderFragment fragment;
    private final String type;

    OrderListCallback(OrderFragment fragment, String type) {
        this.fragment = fragment;
        this.type = type;
    }

    @Override
    public void onError(Request request, Exception e) {
    }

    @Override
    public void onResponse(String response) {
        List<RepairDetailsBean.DataBean.OrderInfoBean> all;
        try {
            // A missing "data" array makes optJSONArray return null. The resulting exception, like
            // any parse error, is caught below, so the reply is dropped and neither the counts nor
            // the list change.
            String data = new JSONObject(response).optJSONArray("data").toString();
            all = new Gson().fromJson(data, new TypeToken<List<RepairDetailsBean.DataBean.OrderInfoBean>>() {
            }.getType());
        } catch (Exception e) {
            return;
        }
        List<RepairDetailsBean.DataBean.OrderInfoBean> pending = new ArrayList<>(), working = new ArrayList<>(), finished = new ArrayList<>();
        // Status 暂停中 counts as working. Any status other than the three named ones, including
        // null, lands in finished.
        for (RepairDetailsBean.DataBean.OrderInfoBean o : all) {
            if ("待施工".equals(o.getStatus())) pending.add(o);
            else if ("施工中".equals(o.getStatus()) || "暂停中".equals(o.getStatus())) working.add(o);
            else finished.add(o);
        }
        // The counts are set before the message is sent. For example, statuses [施工中, 待施工, X, 暂停中]
        // give counts 1, 2, 1 and the order 待施工, 施工中, 暂停中, X.
        fragment.pendingCount = pending.size();
        fragment.workingCount = working.size();
        fragment.finishedCount = finished.size();
        List<RepairDetailsBean.DataBean.OrderInfoBean> ordered = new ArrayList<>(pending);
        ordered.addAll(working);
        ordered.addAll(finished);
        fragment.handler.obtainMessage(1, ordered).sendToTarget();
    }
}
