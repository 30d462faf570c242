package com.garviro.mechanic;

import android.text.TextUtils;

import com.garviro.util.FileUploader;
import com.garviro.util.ToastUtil;

import java.util.List;

/**
 * The item's photos ("img") are sent first, then its videos ("video"); with both sent the item is
 * reported paused or finished with the stored names. A file that is not sent stops it, with a toast.
 */
class UploadFileCallback implements FileUploader.BatchUploadListener {
    /** Where "pause"/"finished" is reported (ordercode, subject_id, pause, remark, images, video). */
    static final String FINISH_URL = com.garviro.bean.NetWorkURLBean.COMPLETE_REPAIR;
    private final MaintenanceOfConstructionFragment fragment;
    private final String url;
    private final String key;

    UploadFileCallback(MaintenanceOfConstructionFragment fragment, String url, String key) {
        this.fragment = fragment;
        this.url = url;
        this.key = key;
    }

    @Override
    public void onResult(List<String> urls) {
        if ("img".equals(key)) {
            fragment.images = TextUtils.join(",", urls);
            fragment.uploadFile(url, "video");
        } else {
            fragment.video = TextUtils.join(",", urls);
            fragment.submitFinishOrder(FINISH_URL);
        }
    }

    @Override
    public void onFailure(Exception e) {
        ToastUtil.show(fragment.getActivity(), "网络异常，请重试");
    }
}
