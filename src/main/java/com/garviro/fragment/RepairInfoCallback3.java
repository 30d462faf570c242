/*
 * Parses the inspection items and stores them on the fragment. Then it either restores the results
 * saved on the device for this order or builds the plain list. The saved JSON is read from the
 * OverhaulBeanInfo preferences under the fragment's orderCode.
 */
package com.garviro.fragment;

import com.garviro.bean.OverhaulInfoAndPlanUploadBean;
import com.garviro.bean.OverhaulProjectBean;
import com.garviro.util.ToastUtil;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zhy.http.okhttp.callback.StringCallback;

import org.kymjs.kjframe.utils.PreferenceHelper;

import java.util.List;

import okhttp3.Request;

/**
 * Reply of the order's inspection items: kept; the results already entered on this device for the
 * order (kept under "OverhaulBeanInfo") are put back on them, then the list is shown.
 */
class RepairInfoCallback3 extends StringCallback {
    private final OverhaulRepairInfoFragment fragment;

    RepairInfoCallback3(OverhaulRepairInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onError(Request request, Exception e) {
        ToastUtil.show(fragment.getActivity(), "网络不给力");
    }

    @Override
    public void onResponse(String response) {
        if (fragment.getActivity() == null) return;
        OverhaulProjectBean bean;
        try {
            bean = new Gson().fromJson(response, OverhaulProjectBean.class);
        } catch (Exception e) {
            return;
        }
        // Without the item list nothing is stored, so the fragment keeps its earlier projectBean.
        if (bean == null || bean.getData() == null || bean.getData().getOitems() == null) return;
        fragment.projectBean = bean;
        // The null default marks that this order has no results saved on the device.
        String saved = PreferenceHelper.readString(fragment.getActivity(), "OverhaulBeanInfo", fragment.orderCode, null);
        if (saved != null) {
            List<OverhaulInfoAndPlanUploadBean.OverhaulBean> results = new Gson().fromJson(saved,
                    new TypeToken<List<OverhaulInfoAndPlanUploadBean.OverhaulBean>>() {
                    }.getType());
            // Saved results are used only if there are no more of them than items. For example, 5
            // saved for 6 items are applied, while 7 for 6 fall back to initFragment.
            if (results != null && results.size() <= bean.getData().getOitems().size()) {
                fragment.applyResults(results);
                // The return skips initFragment on this path.
                return;
            }
        }
        fragment.initFragment();
    }
}
