/*
 * Builds the wheel hub screen with a confirm button, a back button and a key handler on the base
 * fragment's loading dialog. The back key on that dialog closes it and cancels network requests
 * tagged with this fragment.
 */
package com.garviro.project.workman.fragment.check;

import com.jakewharton.rxbinding.view.RxView;
import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.lixiang.okhttputil.OkHttpUtils;
import com.garviro.WheelHubFragmentBinding;
import com.garviro.R;
import com.garviro.project_base_config.base.BaseFragment;

import java.util.concurrent.TimeUnit;

import rx.android.schedulers.AndroidSchedulers;

public class WheelHubFragment extends BaseFragment {

    WheelHubFragmentBinding binding;

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_wheel_hub, container, false);
        initListeners();
        return binding.getRoot();
    }

    @Override
    public Object getEventTag() {
        // Returning the fragment itself makes it the tag that cancelTag uses in the dialog's key
        // handler.
        return this;
    }

    @SuppressLint("CheckResult")
    private void initListeners() {

        // Assumes loadingDialog already exists when the view is built. The back key
        // closes the dialog and cancels this fragment's tagged requests. Returning true consumes
        // the key.
        loadingDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, final int keyCode, KeyEvent event) {
                if (loadingDialog != null && keyCode == KeyEvent.KEYCODE_BACK) {
                    loadingDialog.dismiss();
                    // Only cancels requests that were built with tag(getEventTag()).
                    OkHttpUtils.getInstance().cancelTag(getEventTag());
                }
                // Returns true for every key, not only back, so the dialog consumes all key
                // presses while it has focus.
                return true;
            }
        });

        // Both buttons ignore repeat taps within one second and are handled on the main thread.
        RxView.clicks(binding.commit).throttleFirst(1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(view -> onConfirmClick());
        RxView.clicks(binding.imageBack).throttleFirst(1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(view -> popBack());

    }

    private void onConfirmClick() {

    }
}
