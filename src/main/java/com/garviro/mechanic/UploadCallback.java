/*
 * Handles the upload of failed-inspection photos for QualityInspectionFragment, hiding the loading
 * indicator in either case. On an error or a non-OK code a toast is shown and nothing is
 * submitted. Otherwise the progress bar is hidden, the stored file names from the reply go into
 * fragment.images, and submitCheck sends the result.
 */
package com.garviro.mechanic;

import android.view.View;

import com.garviro.bean.QualityInspectionMsgBean;
import com.garviro.util.ToastUtil;
import com.zhy.http.okhttp.callback.StringCallback;

import org.greenrobot.eventbus.EventBus;

import okhttp3.Request;

/** Reply of the fail photos' upload: their stored names go with the fail result, which is then sent. */
class UploadCallback extends StringCallback {
    private final QualityInspectionFragment fragment;

    UploadCallback(QualityInspectionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onError(Request request, Exception e) {
        if (fragment.LoadingIndicatorView != null) fragment.LoadingIndicatorView.setVisibility(View.GONE);
        ToastUtil.show(fragment.getActivity(), "网络异常，请重试");
    }

    @Override
    public void onResponse(String response) {
        if (fragment.LoadingIndicatorView != null) fragment.LoadingIndicatorView.setVisibility(View.GONE);
        // Returning here means submitCheck never runs after a failed upload, so no fail result is
        // sent without its photos.
        if (!ReplyCode.isOk(response)) {
            ToastUtil.show(fragment.getActivity(), ReplyCode.message(response));
            return;
        }
        if (fragment.numberbar1 != null) fragment.numberbar1.setVisibility(View.GONE);
        // Set before submitCheck is called, so the field holds this upload's names when the
        // submission runs.
        fragment.images = com.garviro.util.FileUploader.storedNames(response);
        fragment.submitCheck();
    }
}
