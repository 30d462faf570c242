/*
 * Parses a queue reply into an immutable pair: the page's orders and the server's total count.
 * Anything it cannot read gives an empty list and a total of 0.
 */
package com.garviro.fragment;

import com.garviro.bean.SwapQueueItemBean;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/** The order queues' replies: data.lists (the page's orders) and data.totalcount. */
final class QueueListReply {
    final List<SwapQueueItemBean> orders;
    final int total;

    private QueueListReply(List<SwapQueueItemBean> orders, int total) {
        this.orders = orders;
        this.total = total;
    }

    static QueueListReply parse(String response) {
        List<SwapQueueItemBean> list = new ArrayList<>();
        int total = 0;
        try {
            JSONObject data = new JSONObject(response).optJSONObject("data");
            if (data != null) {
                total = data.optInt("totalcount");
                // A missing lists key gives an empty string, and a JSON null gives the text null.
                // Both are skipped, so orders stays an empty, non-null list.
                String json = data.optString("lists");
                if (!json.isEmpty() && !"null".equals(json)) {
                    List<SwapQueueItemBean> parsed = new Gson().fromJson(json, new TypeToken<ArrayList<SwapQueueItemBean>>() {
                    }.getType());
                    if (parsed != null) list = parsed;
                }
            }
        } catch (Exception e) {
            // not a list reply: no rows
        }
        return new QueueListReply(list, total);
    }
}
