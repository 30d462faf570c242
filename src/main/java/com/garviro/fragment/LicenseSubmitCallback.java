/*
 * Handles the reply for the licence save. The dialog passed in is dismissed on every outcome. An
 * OK reply then shows a toast and pops the back stack, any other reply shows the server's message,
 * and a transport error shows a network message.
 */
package com.garviro.fragment;

import com.garviro.mechanic.ReplyCode;
import com.garviro.project_base_config.widget.dialog.LoadingDialog;
import com.garviro.util.ToastUtil;

/** Reply of saving the driving licence: on success the form closes; otherwise the reason is shown. */
class LicenseSubmitCallback extends XReply<String> {
    private final GetDrivingLicenseDataFragment fragment;
    private final LoadingDialog dialog;

    LicenseSubmitCallback(GetDrivingLicenseDataFragment fragment, LoadingDialog dialog) {
        super(String.class);
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    void onReply(String reply) {
        // Dismissal comes before the null and detached checks, so the dialog never stays up after
        // the fragment goes.
        dialog.dismiss();
        if (reply == null || fragment.getActivity() == null) return;
        if (!ReplyCode.isOk(reply)) {
            ToastUtil.show(fragment.getActivity(), ReplyCode.message(reply));
            return;
        }
        ToastUtil.show(fragment.getActivity(), "提交成功");
        // Popping returns to whatever screen was under the licence form.
        fragment.getActivity().getSupportFragmentManager().popBackStack();
    }

    @Override
    public void onError(Throwable ex, boolean isOnCallback) {
        dialog.dismiss();
        ToastUtil.show(fragment.getActivity(), "网络不给力");
    }
}
