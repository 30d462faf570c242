/*
 * Pulls the "data" array out of the search reply and turns it into customers or orders with Gson.
 * The choice depends on the activity's search type at the moment the reply arrives. The list then
 * goes to the matching adapter.
 */
package com.garviro.searchactionbartext;

import com.garviro.bean.CustomerBean;
import com.garviro.bean.RepairDetailsBean;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zhy.http.okhttp.callback.StringCallback;

import org.json.JSONObject;

import java.util.List;

import okhttp3.Request;

/** Reply of the full search ("data": the customers or the orders found): fills the result list. */
class OrderSearchCallback extends StringCallback {
    private final SearchActivity activity;

    OrderSearchCallback(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Request request, Exception e) {
    }

    @Override
    public void onResponse(String response) {
        String data;
        try {
            // A reply that is not JSON or has no "data" array is dropped, so the list stays as it
            // was.
            data = new JSONObject(response).getJSONArray("data").toString();
        } catch (Exception e) {
            return;
        }
        // The type is read when the reply arrives, so a type switched while the request was
        // running decides how the array is read.
        if (activity.searchType == activity.userSearchType) {
            List<CustomerBean.DataBean.UsersBean> users = new Gson().fromJson(data,
                    new TypeToken<List<CustomerBean.DataBean.UsersBean>>() { }.getType());
            activity.customerAdapter.updateData(users, true);
        } else {
            List<RepairDetailsBean.DataBean.OrderInfoBean> orders = new Gson().fromJson(data,
                    new TypeToken<List<RepairDetailsBean.DataBean.OrderInfoBean>>() { }.getType());
            activity.beanListAdapter.updateData(orders, true);
        }
    }
}
