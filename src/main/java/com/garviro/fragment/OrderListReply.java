/*
 * Reads a list reply with org.json for the envelope and Gson for the rows, and never fails. A bad
 * or partial reply gives an empty list and whatever total was read before the failure.
 */
package com.garviro.fragment;

import com.garviro.bean.SaleOrderOneBean;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/** The order lists of the dispatch / quote screens: data.order_list and data.totalcount of a reply. */
final class OrderListReply {
    /**
     * Never null: it starts as an empty list and is replaced only by a non-null Gson result.
     */
    final List<SaleOrderOneBean.DataBean.OrderListBean> orders;
    /**
     * Zero when data or totalcount is missing.
     */
    final int total;

    private OrderListReply(List<SaleOrderOneBean.DataBean.OrderListBean> orders, int total) {
        this.orders = orders;
        this.total = total;
    }

    static OrderListReply parse(String response) {
        List<SaleOrderOneBean.DataBean.OrderListBean> list = new ArrayList<>();
        int total = 0;
        try {
            // optJSONObject gives null when data is absent or is not an object, and that case ends
            // with no rows and a total of 0.
            JSONObject data = new JSONObject(response).optJSONObject("data");
            if (data != null) {
                // The total is read before the rows. For example, a reply with totalcount 25 and a
                // malformed order_list still reports 25 with no rows.
                total = data.optInt("totalcount");
                String json = data.optString("order_list");
                // Skips Gson for an empty field or for a literal empty or null list, since these
                // can only give no rows.
                if (!json.isEmpty() && !"[]".equals(json) && !"null".equals(json)) {
                    List<SaleOrderOneBean.DataBean.OrderListBean> parsed = new Gson().fromJson(json,
                            new TypeToken<ArrayList<SaleOrderOneBean.DataBean.OrderListBean>>() {
                            }.getType());
                    if (parsed != null) list = parsed;
                }
            }
        } catch (Exception e) {
            // not a list reply: no rows
        }
        return new OrderListReply(list, total);
    }
}
