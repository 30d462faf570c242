/*
 * Closes the loading dialog on a reply or an error and parses the function list with Gson. It then
 * either hands the list to the fragment or tells the user there is nothing to check.
 */
package com.garviro.fragment;

import com.garviro.bean.FunctionCheckedBean;
import com.garviro.project_base_config.widget.dialog.LoadingDialog;
import com.garviro.util.ToastUtil;
import com.google.gson.Gson;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Request;

/** Reply of the car's function list: the rows are shown (each first as "正常", unticked). */
class RequestCallback extends StringCallback {
    private final FunctionCheckedFragment fragment;
    private final LoadingDialog loadingDialog;

    RequestCallback(FunctionCheckedFragment fragment, LoadingDialog loadingDialog) {
        this.fragment = fragment;
        this.loadingDialog = loadingDialog;
    }

    @Override
    public void onError(Request request, Exception e) {
        // Dismissed first, so a failed request does not leave the dialog open.
        loadingDialog.dismiss();
        ToastUtil.show(fragment.getActivity(), "网络不给力");
    }

    @Override
    public void onResponse(String response) {
        loadingDialog.dismiss();
        if (fragment.getActivity() == null) return;
        FunctionCheckedBean bean = new Gson().fromJson(response, FunctionCheckedBean.class);
        // Only missing data or a missing functions list gets the message. An empty, non-null list
        // still goes to showFunctions.
        if (bean == null || bean.getData() == null || bean.getData().getFunctions() == null) {
            ToastUtil.show(fragment.getActivity(), "没有可检查的功能");
            return;
        }
        fragment.showFunctions(bean);
    }
}
