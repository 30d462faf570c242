/*
 * Fills the figures of DataListView's tiles from the board reply. The data member is read either
 * as an object keyed by each tile's name or as an array ordered like itemNames. The adapter is
 * then reset with the updated tiles.
 */
package com.garviro.fragment;

import android.view.View;

import com.garviro.bean.DataBean;
import com.garviro.util.ToastUtil;
import com.zhy.http.okhttp.callback.StringCallback;

import org.json.JSONArray;
import org.json.JSONObject;

import okhttp3.Request;

/**
 * Reply of the shop's data board (data: the figures, in the order of the board's names after
 * "查看数据", or keyed by those names): each shown tile gets its figure.
 */
class DataListCallback extends StringCallback {
    private final DataListView fragment;

    DataListCallback(DataListView fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onError(Request request, Exception e) {
        fragment.loadingView.setVisibility(View.GONE);
        ToastUtil.show(fragment.getActivity(), "网络不给力");
    }

    @Override
    public void onResponse(String response) {
        fragment.loadingView.setVisibility(View.GONE);
        // Without tiles there is nothing to fill; the overlay has already been hidden above.
        if (fragment.getActivity() == null || fragment.dataBeans == null) return;
        Object data;
        try {
            data = new JSONObject(response).opt("data");
        } catch (Exception e) {
            return;
        }
        for (DataBean tile : fragment.dataBeans) {
            String value = null;
            if (data instanceof JSONObject) {
                value = ((JSONObject) data).optString(tile.getDataData(), null);
            } else if (data instanceof JSONArray) {
                // The array position is the name's place in itemNames less one, which skips the
                // first name. For example, with itemNames {查看数据, A, B}, tile B gives 2 - 1 = 1 and
                // reads data[1]. A name that is not in itemNames gives -2 and gets no value.
                int index = java.util.Arrays.asList(fragment.itemNames).indexOf(tile.getDataData()) - 1;
                if (index >= 0) value = ((JSONArray) data).optString(index, null);
            }
            // Set even when null, so a tile that is missing from the reply has its value set to
            // null.
            tile.setDataValue(value);
        }
        fragment.adapter.setData(fragment.dataBeans, true);
    }
}
