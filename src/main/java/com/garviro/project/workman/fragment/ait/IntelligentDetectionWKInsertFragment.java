/*
 * Saves the chosen AIT serial number against the work order. Save posts the "name" argument as
 * serial_number and the orderCode argument as ordercode, under a loading dialog tagged with this
 * fragment so the back key can cancel it. A "200" reply toasts success and pops back by the
 * CapacityDiagnoseFragment class name with INCLUDING_YOURSELF. Any other code toasts the server
 * message and stays on this screen. Skip performs the same pop without saving, while the back
 * button pops only this screen.
 */
package com.garviro.project.workman.fragment.ait;

import android.content.DialogInterface;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.lixiang.okhttputil.OkHttpUtils;
import com.example.lixiang.okhttputil.callback.StringCallback;
import com.google.gson.Gson;
import com.garviro.FragmentWkIntelligentDetectionInsertBinding;
import com.garviro.R;
import com.garviro.project.boss.bean.basebean.NetWorkURLBean;
import com.garviro.project.boss.bean.urlbean.ResultBean;
import com.garviro.project_base_config.base.BaseFragment;
import com.garviro.project_base_config.base.FragmentController;
import com.garviro.project_base_config.utill.ToastUtil2;
import com.jakewharton.rxbinding.view.RxView;

import java.util.LinkedHashMap;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;

import rx.android.schedulers.AndroidSchedulers;

public class IntelligentDetectionWKInsertFragment extends BaseFragment {

    private FragmentWkIntelligentDetectionInsertBinding binding;
    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_wk_intelligent_detection_insert, container, false);
        initViews();

        return binding.getRoot();
    }

    @Override
    public Object getEventTag() {
        return this;
    }

    private void initViews() {
        // Same behaviour as the diagnose screen: the back key cancels this fragment's tagged
        // requests and closes the loading dialog.
        loadingDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (null != loadingDialog && keyCode == KeyEvent.KEYCODE_BACK) {
                    OkHttpUtils.getInstance().cancelTag(getEventTag());
                    loadingDialog.dismiss();
                }
                return true;
            }
        });

        RxView.clicks(binding.backImage)
                .throttleFirst(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aVoid -> {
                    onBackClicked();
                });

//        跳过
        RxView.clicks(binding.jumpText)
                .throttleFirst(3, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aVoid -> {
                    // Skipping saves nothing and leaves this screen the same way a successful save
                    // does.
                    returnToDiagnose();
                });

//        保存
        RxView.clicks(binding.insertButton)
                .throttleFirst(3, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aVoid -> {
                    // Repeat taps within three seconds are dropped, which keeps a double tap from
                    // posting the save twice.
                    saveAit();
                });
    }

    /**
     * 保存AIT
     */
    private void saveAit() {
        loadingDialog.show();
        // LinkedHashMap iterates in insertion order, so the parameters are built as serial_number
        // then ordercode.
        LinkedHashMap<String, String> paramsMap = new LinkedHashMap<>();
        // "name" is the serial chosen on the previous screen. "orderCode" has been carried along
        // from the diagnose screen's arguments.
        paramsMap.put("serial_number", getArguments().getString("name"));
        paramsMap.put("ordercode",getArguments().getString("orderCode"));
        OkHttpUtils.post().tag(this)
                .params(paramsMap).url(NetWorkURLBean.SAVE_AIT)
                .build()
                .isOpenCache(false)//不开启本地缓存
                .execute(new StringCallback() {
                    @Override
                    public void onResponse(Object response) {
                        handleResponse((String) response);
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        // The dialog is closed before the superclass error handling runs.
                        if (null != loadingDialog) {
                            loadingDialog.dismiss();
                        }
                        super.onError(call, e);
                    }

                    public void handleResponse(String response) {
                        if (null != loadingDialog) {
                            loadingDialog.dismiss();
                        }
                        super.onResponse(response);

                        Log.i("SAVE_AIT", "onResponse: " + response);
                        // ResultBean's code is compared as the string "200". Any other value,
                        // including a missing one, goes to the message toast.
                        ResultBean bean = new Gson().fromJson(response, ResultBean.class);
                        if ("200".equals(bean.getCode())) {
                            ToastUtil2.showToast(mainActivity, "AIT保存成功");
                            // The pop is named by the diagnose fragment's class and uses
                            // INCLUDING_YOURSELF, so it targets that entry as well as the chooser
                            // and this screen above it.
                            popBackWithName(CapacityDiagnoseFragment.class.getName(), FragmentController.popType.INCLUDING_YOURSELF);
                        } else {
                            ToastUtil2.showToast(mainActivity, bean.getMsg());
                        }

                    }
                });
    }


    private void returnToDiagnose() {
        popBackWithName(CapacityDiagnoseFragment.class.getName(), FragmentController.popType.INCLUDING_YOURSELF);
    }

    private void onBackClicked() {
        // A plain popBack removes only this screen and returns to the chooser.
        popBack();
    }
}
