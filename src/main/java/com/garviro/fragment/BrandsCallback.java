package com.garviro.fragment;

import android.view.View;

import com.garviro.util.ToastUtil;
import com.zhy.http.okhttp.callback.StringCallback;

import org.kymjs.kjframe.utils.PreferenceHelper;

import okhttp3.Request;

/**
 * Reply of the car brands: kept (the next visit reads the kept copy first) and listed; then the
 * loading overlay goes.
 */
class BrandsCallback extends StringCallback {
    private final SelectCarListViewFragment fragment;

    BrandsCallback(SelectCarListViewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onError(Request request, Exception e) {
        fragment.loadingView.setVisibility(View.INVISIBLE);
        ToastUtil.show(fragment.getActivity(), "网络不给力");
    }

    @Override
    public void onResponse(String response) {
        if (fragment.getActivity() == null) return;
        PreferenceHelper.write(fragment.getActivity(), "GarviRoPreferenceManager_selectCarInfo", "CarInfo", response);
        fragment.parseBrands(response);
        fragment.loadingView.setVisibility(View.INVISIBLE);
    }
}
