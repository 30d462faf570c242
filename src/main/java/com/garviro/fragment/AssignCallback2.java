/*
 * Passes the reply of the dispatch request back to OverhauDispatchFragment. A network failure
 * shows a toast; any other reply is reduced to its code by ReplyCode and handed to
 * handleAssignResult.
 */
package com.garviro.fragment;

import com.garviro.mechanic.ReplyCode;
import com.garviro.util.ToastUtil;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Request;

/** Reply of the 检修 dispatch: the code decides the message and whether the screen closes. */
class AssignCallback2 extends StringCallback {
    private final OverhauDispatchFragment fragment;

    AssignCallback2(OverhauDispatchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onError(Request request, Exception e) {
        // No view means the fragment is gone or not shown, so no toast is raised.
        if (fragment.getView() == null) return;
        ToastUtil.show(fragment.getActivity(), "网络不给力");
    }

    @Override
    public void onResponse(String response) {
        if (fragment.getActivity() == null) return;
        fragment.handleAssignResult(ReplyCode.code(response));
    }
}
