/*
 * Handles the reply for the review list. Both outcomes hide the loading indicator first. A failure
 * then shows a toast, and a successful reply is parsed with Gson and its data passed to the
 * fragment's adapter with true.
 */
package com.garviro.fragment;

import android.view.View;

import com.garviro.bean.EvaluateBean;
import com.garviro.util.ToastUtil;
import com.google.gson.Gson;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Request;

/** Reply of the reviews: listed; then the loading overlay goes. */
class EvaluateCommentsCallback extends StringCallback {
    private final EvaluateListViewFragment fragment;

    EvaluateCommentsCallback(EvaluateListViewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onError(Request request, Exception e) {
        fragment.loadingIndicator.setVisibility(View.GONE);
        ToastUtil.show(fragment.getActivity(), "网络不给力");
    }

    @Override
    public void onResponse(String response) {
        // The indicator is hidden before the detached check, so it is cleared even when the
        // fragment has lost its activity.
        fragment.loadingIndicator.setVisibility(View.GONE);
        if (fragment.getActivity() == null) return;
        EvaluateBean bean;
        try {
            bean = new Gson().fromJson(response, EvaluateBean.class);
        } catch (Exception e) {
            // A reply that is not valid JSON for EvaluateBean is dropped without a message, and
            // the list keeps its current rows.
            return;
        }
        // Gson returns null for empty input, and in that case the adapter is left untouched.
        if (bean != null) fragment.adapter.updateData(bean.getData(), true);
    }
}
