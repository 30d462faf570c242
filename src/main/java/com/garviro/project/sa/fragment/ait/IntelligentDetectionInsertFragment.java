/*
 * Saves the AIT serial number chosen on the previous screen against an order, or lets the user
 * skip saving. The "name" and "is_next" arguments steer what happens. With is_next "0", the order
 * code comes from the FlowControlBean cached under "flowControlBean", and both save and skip
 * continue to CarPhotoInfoFragment. Otherwise the order code comes from the "orderCode" argument,
 * and both pop back by IntelligentDetectionChooseFragment's name. A save moves on only when the
 * server answers code "200".
 */
package com.garviro.project.sa.fragment.ait;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.lixiang.okhttputil.OkHttpUtils;
import com.example.lixiang.okhttputil.callback.StringCallback;
import com.google.gson.Gson;
import com.garviro.FragmentIntelligentDetectionInsertBinding;
import com.garviro.R;
import com.garviro.project.boss.bean.basebean.NetWorkURLBean;
import com.garviro.project.boss.bean.urlbean.ResultBean;
import com.garviro.project.sa.bean.otherbean.FlowControlBean;
import com.garviro.project.sa.fragment.openorder.repair.CarPhotoInfoFragment;
import com.garviro.project_base_config.base.BaseFragment;
import com.garviro.project_base_config.base.FragmentController;
import com.garviro.project_base_config.base.ObjectCache;
import com.garviro.project_base_config.utill.EventReporter;
import com.garviro.project_base_config.utill.ToastUtil2;
import com.jakewharton.rxbinding.view.RxView;

import java.util.LinkedHashMap;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;

import rx.android.schedulers.AndroidSchedulers;

public class IntelligentDetectionInsertFragment extends BaseFragment {

    private FragmentIntelligentDetectionInsertBinding binding;
    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_intelligent_detection_insert, container,false);
        setupListeners();
        return binding.getRoot();
    }



    @Override
    public Object getEventTag() {
        return this;
    }

    private void setupListeners(){
        RxView.clicks(binding.backImage).throttleFirst(1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(v -> onBackClick());//后退
        // Skip and submit accept one tap per 3 seconds, so a quick double tap can't post the save
        // twice or open the next screen twice.
        RxView.clicks(binding.jumpText).throttleFirst(3, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(v -> onSkipClick());//跳过
        RxView.clicks(binding.insertButton).throttleFirst(3, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(v -> submitDetection());//提交
    }

    private void submitDetection() {
        Log.i("csadsadsa11111111", "onResponse: "+this.getArguments().getString("name"));
        // Read from the shared ObjectCache on every submit, but its order code is used only when
        // is_next is "0".
        FlowControlBean flowControlBean = (FlowControlBean) ObjectCache.getInstance().get("flowControlBean");
        // LinkedHashMap keeps the two parameters in insertion order.
        LinkedHashMap<String,String> params = new LinkedHashMap<>();
        params.put("serial_number",this.getArguments().getString("name"));
        // With is_next "0", the cached order's code is sent. With is_next "1", the orderCode
        // argument handed over by the choose screen is sent.
        params.put("ordercode",
                "0".equals(getArguments().getString("is_next")) ? flowControlBean.getOrdercode() : this.getArguments().getString("orderCode"));
        OkHttpUtils
                .post()
                .tag(this)
                .params(params)
                .url(NetWorkURLBean.SAVE_AIT)
                .build()
                .isOpenCache(false)
                .execute(new StringCallback() {
                    @Override
                    public void onResponse(Object  response) {
                        handleSaveResponse((String) response);

                    }

                    // A network failure is only logged, and the screen stays open so the user can
                    // submit again.
                    @Override
                    public void onError(Call call, Exception e) {
                        super.onError(call, e);
                        Log.i("csadsadseeee", "onResponse: 33333");
                    }

                    public void handleSaveResponse(String result){
                        super.onResponse(result);
                        Log.i("csadsadseeee", "onResponse: "+result);
                        // The body is parsed as a ResultBean; only code "200" counts as saved, and
                        // anything else shows the server's msg.
                        ResultBean resultBean = new Gson().fromJson(result,ResultBean.class);
                        if("200".equals(resultBean.getCode())){
                            ToastUtil2.showToast(mainActivity, "AIT保存成功");
                            if("0".equals(getArguments().getString("is_next"))){
                                createFragmentBean().setFragment(new CarPhotoInfoFragment(true,flowControlBean.getOrdercode())).commit();
                            }else {
                                // Pops back by the choose screen's class name with
                                // INCLUDING_YOURSELF.
                                popBackWithName(IntelligentDetectionChooseFragment.class.getName(), FragmentController.popType.INCLUDING_YOURSELF);
                            }
                        }else {
                            ToastUtil2.showToast(mainActivity, resultBean.getMsg());
                        }
                    }


                });
    }

    private void onSkipClick() {
        // Mirrors the success branch of a save without calling the server.
        if("0".equals(getArguments().getString("is_next"))){
            FlowControlBean mFlowControlBean = (FlowControlBean) ObjectCache.getInstance().get("flowControlBean");
            EventReporter.report("mFlowControlBean.isInsure()", mFlowControlBean.isInsure() + "");
            createFragmentBean().setFragment(new CarPhotoInfoFragment(true,mFlowControlBean.getOrdercode())).commit();
        }else {
            popBackWithName(IntelligentDetectionChooseFragment.class.getName(), FragmentController.popType.INCLUDING_YOURSELF);
        }
    }

    private void onBackClick() {
        popBack();
    }


}
