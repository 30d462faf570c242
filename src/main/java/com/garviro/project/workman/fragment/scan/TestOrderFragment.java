/*
 * Entry screen for plate capture, where one button leads to camera recognition and the other to
 * manual entry. The auto button goes through the host's camera-permission request and then
 * launches MemoryCameraActivity for a result. A returned result code of 200 with a non-empty
 * number extra has its plate, image path and colour packed into a bundle, and
 * WKScanPlateResultFragment is added with it. The manual button adds WKManualInputFragment
 * instead. Each choice is also logged as an analytics event.
 */
package com.garviro.project.workman.fragment.scan;

import com.jakewharton.rxbinding.view.RxView;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garviro.R;
import com.garviro.TestOrderBinding;
import com.garviro.project_base_config.base.BaseFragment;
import com.garviro.project_base_config.base.BaseFragmentHelp;
import com.garviro.project_base_config.utill.EventReporter;
import com.garviro.project_base_config.utill.ToastUtil2;
import com.kernal.plateid.MemoryCameraActivity;
import com.kernal.plateid.RecogService;
import com.umeng.analytics.MobclickAgent;

import java.util.concurrent.TimeUnit;

import rx.android.schedulers.AndroidSchedulers;

public class TestOrderFragment extends BaseFragment {
    private TestOrderBinding binding;

    /**
     * Last mode chosen through switchScanMode: true for the camera, false for manual entry.
     */
    private boolean autoScan;

    public TestOrderFragment() {
        // Required empty public constructor
    }

    @Override
    public View createContentView(LayoutInflater inflater,
                                  ViewGroup container,
                                  Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_wk_test_order, container, false);
        initListeners();
        return binding.getRoot();
    }

    @Override
    public Object getEventTag() {
        return this;
    }

    /**
     * Back on this screen finishes the whole host activity and returns true, reporting the back
     * press as blocked.
     */
    @Override
    protected boolean isBackBlocked() {
        mainActivity.finish();
        return true;
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        EventReporter.report("camera666 onActivityResult", "come2 requestCode:" + requestCode + " resultCode:" + resultCode);
        // Only result code 200 is handled and the request code is not checked, so any other
        // result, such as a cancelled camera, is ignored without a message.
        if (resultCode == 200) {
            // A missing intent or an empty plate number counts as a failed scan and shows the
            // retry toast. Past this check the path and colour extras must be present, because
            // toString is called on them directly.
            if (data != null && !TextUtils.isEmpty(data.getCharSequenceExtra("number"))) {
                EventReporter.report("onActivityResult 200", "" + data.getCharSequenceExtra("number"));
                EventReporter.report("onActivityResult 200", "" + data.getCharSequenceExtra("path"));
                EventReporter.report("onActivityResult 200", "" + data.getCharSequenceExtra("color"));
                EventReporter.report("onActivityResult 200", "" + data.getCharSequenceExtra("bodyColorCode"));
                String plateNumber = data.getCharSequenceExtra("number").toString();
                String platePath = data.getCharSequenceExtra("path").toString();
                String plateColor = data.getCharSequenceExtra("color").toString();
                // The keys plate, path and color match what WKScanPlateResultFragment.loadData
                // reads back. bodyColorCode is only logged and is not passed on.
                Bundle bundle = new Bundle();
                bundle.putString("plate", plateNumber);
                bundle.putString("path", platePath);
                bundle.putString("color", plateColor);
                addFragment(new WKScanPlateResultFragment(), bundle);
            } else {
                ToastUtil2.showToast(mainActivity, "扫描失败,请重试...");
            }
        }
    }

    /**
     * 初始化监听器
     */
    private void initListeners() {
        fragmentHelp.setEdgeOrientation(BaseFragmentHelp.EdgeOrientation.STATE_IDLE);
        getFragmentHelp()
                .setEnterAnimEnabled(false)
                .setExitAnimEnabled(false);

        // throttleFirst passes the first tap and drops further taps within one second, so a double
        // tap cannot open the camera or add the manual screen twice.
        RxView.clicks(binding.btnAutoScan)
                .throttleFirst(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aVoid -> switchScanMode(true));

        RxView.clicks(binding.btnManualInput)
                .throttleFirst(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aVoid -> switchScanMode(false));
    }

    /**
     * 切换扫描模式
     */
    private void switchScanMode(boolean autoScan) {
        this.autoScan = autoScan;
        if (autoScan) {
            requestCameraPermission();
            MobclickAgent.onEvent(mainActivity, "RichScan_Self_Motion");
        }
        else {
            openManualInput();
            MobclickAgent.onEvent(mainActivity, "RichScan_Self_Motion_Manual_Operation");
        }
    }

    /**
     * 打开手动输入界面
     */
    private void openManualInput() {
        addFragment(new WKManualInputFragment(), null);
    }

    /***
     * 动态请求权限
     */
    private void requestCameraPermission() {
        // launchCamera is passed as the callback, so the camera starts only when the host's
        // permission request calls it back.
        appHelper.requestCameraPermission(this::launchCamera);
    }

    /**
     * 启动相机拍照获取车辆数据
     */
    private void launchCamera() {
        Intent intent = new Intent();
        // Static flag on RecogService, set before every launch; WKScanPlateResultFragment sets it
        // the same way when rescanning.
        RecogService.recogModel = true;
        intent.putExtra("camera", true);
        intent.setClass(mainActivity.getApplicationContext(), MemoryCameraActivity.class);
        // Uses 200 as the request code, but onActivityResult decides on result code 200, not on
        // this value.
        startActivityForResult(intent, 200);
    }
}
