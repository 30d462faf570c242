package com.garviro.fragment;

import com.garviro.bean.AddNewProjectBean;
import com.garviro.http.HttpCallback;
import com.garviro.util.ToastUtil;

/**
 * Reply of adding a custom project: the new project goes to the plan as the selected project and
 * this screen closes; otherwise the reason is shown.
 */
class AddProjectCallback extends HttpCallback<AddNewProjectBean> {
    private final AddNewProjectFragment fragment;

    AddProjectCallback(AddNewProjectFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void success(AddNewProjectBean result) {
        if (fragment.getActivity() == null) return;
        if (result == null || !"200".equals(result.getCode()) || result.getData() == null) {
            ToastUtil.show(fragment.getActivity(), result == null ? "添加失败" : result.getMsg());
            return;
        }
        fragment.postProjectResult(result.getData());
        fragment.getActivity().getSupportFragmentManager().popBackStack();
    }

    @Override
    public void onFailure(int errorNo, String strMsg) {
        ToastUtil.show(fragment.getActivity(), "网络不给力");
    }
}
