/*
 * Lets the user fill in a store's name, phone number and address and submit them as an AIT order,
 * or save them as an edit when the "is_edit" argument is "1". loadData fetches the stored store
 * info and fills the three fields with it. The commit button checks that no field is empty, then
 * posts the fields to the order or modify URL, picked by the same "is_edit" check that sets the
 * button label. A "200" reply posts an AitRefreshEventBean and closes the page; any other code
 * shows the server's message. Both requests are tagged with the fragment itself.
 */
package com.garviro.project.sa.fragment.ait;

import com.jakewharton.rxbinding.view.RxView;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;
import android.widget.Toast;

import com.example.lixiang.okhttputil.OkHttpUtils;
import com.example.lixiang.okhttputil.callback.StringCallback;
import com.google.gson.Gson;
import com.garviro.R;
import com.garviro.FragmentOrderAitProductBinding;
import com.garviro.project.boss.bean.basebean.NetWorkURLBean;
import com.garviro.project.sa.bean.eventbusbean.AitRefreshEventBean;
import com.garviro.project.sa.bean.urlbean.AITOrderBean;
import com.garviro.project.sa.bean.urlbean.StoreInfoBean;
import com.garviro.project_base_config.base.BaseFragment;
import com.garviro.project_base_config.utill.EventReporter;
import com.garviro.project_base_config.utill.ToastUtil2;

import java.util.LinkedHashMap;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;

import rx.android.schedulers.AndroidSchedulers;

/**
 * 功能：填写店铺信息订购AIT
 */

public class OrderAITProductFragment extends BaseFragment {

    /**
     * Inflated in createContentView, which calls initListeners right after, so every view read by
     * the listeners and response handlers comes from this binding.
     */
    private FragmentOrderAitProductBinding binding;
    private TextView countdownText;
    private AlertDialog dialog;
    private int countdown = 3;
    private Timer timer = new Timer();

    //倒计时，到0时关闭弹框
    TimerTask countdownTask = new TimerTask() {
        @Override
        public void run() {
            mainActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    countdown--;
                    countdownText.setText("(0" + countdown + "s)返回");
                    if (countdown == 0) {
                        Toast.makeText(mainActivity, "退出弹框", Toast.LENGTH_SHORT).show();
                        dialog.cancel();
                        countdown = 0;
                        OrderAITProductFragment.this.countdownTask.cancel();
                    }
                }
            });
        }
    };

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment returns the root view itself and lets its
        // container attach it.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_order_ait_product, container, false);
        initListeners();
        return binding.getRoot();
    }

    @Override
    public void loadData() {
        // The base class work runs first, then the stored store info is requested to fill the
        // form.
        super.loadData();
        loadStoreInfo();
    }

    @Override
    public Object getEventTag() {
        return this;
    }

    @Override
    public void onDestroy() {
        // Stops the Timer's thread before the base class tears down the fragment.
        timer.cancel();
        super.onDestroy();
    }

    private void initListeners() {
        // getArguments() must not be null here, so the fragment has to be opened with a Bundle.
        // The same "1" test picks the URL in submitOrder, which keeps the label and the endpoint
        // in step.
        if ("1".equals(getArguments().getString("is_edit"))) {
            binding.butCommit.setText("保存修改");
        } else {
            binding.butCommit.setText("提交");
        }

        // throttleFirst passes only the first click in each one-second window. For example, taps
        // at 0 s and 0.4 s trigger one action, and a tap at 1.2 s triggers a second.
        RxView.clicks(binding.ivBack)
                .throttleFirst(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aVoid -> onBackClick());
        RxView.clicks(binding.butCommit)
                .throttleFirst(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aVoid -> submitOrder());
        RxView.clicks(binding.tvAitInfo)
                .throttleFirst(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aVoid -> openIntroduce());
    }

    private void onBackClick() {
        // The soft keyboard is closed before the fragment is popped.
        hideKeyboard(mainActivity);
        popBack();
    }

    private void openIntroduce() {
        Bundle bundle = new Bundle();
        bundle.putString("state", "1");
        createFragmentBean()
                .setFragment(new AITIntroduceFragment())
                .setBundle(bundle)
                .commit();
    }

    private void submitOrder() {
        // Each value is trimmed, so a field holding only spaces counts as empty in the checks
        // below.
        String storeName = binding.etName.getText().toString().trim();
        String number = binding.etPhone.getText().toString().trim();
        String address = binding.etAddress.getText().toString().trim();

        // The checks run in the order phone, name, address. The first empty field shows its toast
        // and stops the method, so one tap shows at most one message.
        if (TextUtils.isEmpty(number)) {
            ToastUtil2.showToast(mainActivity, "手机号不能为空");
            return;
        }

        if (TextUtils.isEmpty(storeName)) {
            ToastUtil2.showToast(mainActivity, "店铺名称不能为空");
            return;
        }

        if (TextUtils.isEmpty(address)) {
            ToastUtil2.showToast(mainActivity, "店铺地址不能为空");
            return;
        }

        String finalUrl;
        if ("1".equals(getArguments().getString("is_edit"))) {
            finalUrl = NetWorkURLBean.MODIFY_AIT;
        } else {
            finalUrl = NetWorkURLBean.AIT_ORDER;
        }

        // LinkedHashMap keeps the parameters in insertion order: mobile, store_name, address.
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("mobile", number);
        params.put("store_name", storeName);
        params.put("address", address);

        // Tagged with this fragment, the same object getEventTag() returns.
        OkHttpUtils.post()
                .tag(this)
                .params(params)
                .url(finalUrl)
                .build()
                .isOpenCache(false)
                .execute(new StringCallback() {
                    @Override
                    public void onResponse(Object response) {
                        // The Object is cast to String. A non-String response would throw
                        // ClassCastException here.
                        handleResponse((String) response);
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        // A failed request only prints a line to stdout. The user stays on the
                        // form with the entered values kept.
                        super.onError(call, e);
                        System.out.println("addPatrs1111");
                    }

                    public void handleResponse(String response) {
                        // The base callback's handling runs before the reply is parsed.
                        super.onResponse(response);
                        System.out.println("addPatrs" + response);
                        handleSubmitResponse(response);
                    }
                });
    }

    private void loadStoreInfo() {
        // No parameters are sent. The reply is used only to prefill the form.
        OkHttpUtils.post()
                .tag(this)
                .url(NetWorkURLBean.AIT_INFO)
                .build()
                .isOpenCache(false)
                .execute(new StringCallback() {
                    @Override
                    public void onResponse(Object response) {
                        handleResponse((String) response);
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        super.onError(call, e);
                    }

                    public void handleResponse(String response) {
                        super.onResponse(response);
                        handleInfoResponse(response);
                    }
                });
    }

    private void handleSubmitResponse(String response) {
        // Gson throws on a body that is not JSON, and nothing in this method catches it. Success
        // is a string comparison, so the code field must be exactly "200".
        AITOrderBean bean = new Gson().fromJson(response, AITOrderBean.class);
        if ("200".equals(bean.getCode())) {
            EventReporter.report("AITdsadsa",response);
            // The refresh event is posted before popBack so that subscribers are told before this
            // page closes.
            EventBus.getDefault().post(new AitRefreshEventBean(1));
            popBack();
        } else {
            // On a failure code the form stays open with its values, so the user can correct them
            // and submit again.
            ToastUtil2.showToast(mainActivity, bean.getMsg());
        }
    }

    private void handleInfoResponse(String response) {
        Log.i("店铺AIT数据","onResponseData1: "+ response);
        StoreInfoBean bean = new Gson().fromJson(response, StoreInfoBean.class);
        if ("200".equals(bean.getCode())) {
            // On "200", getData() is assumed to be non-null. A "200" reply without data would
            // throw here.
            binding.etName.setText(bean.getData().getName());
            binding.etPhone.setText(bean.getData().getMobile());
            binding.etAddress.setText(bean.getData().getAddress());
        } else {
            ToastUtil2.showToast(mainActivity, bean.getMsg());
        }
    }

    @Override
    public void hideKeyboard(Activity activity) {
        // A null activity is ignored. peekDecorView returns null if the window has no decor yet,
        // and the token is null when the view is not attached; in both cases there is nothing to
        // hide and the method does nothing.
        if (activity != null) {
            View v = activity.getWindow().peekDecorView();
            if (v != null && v.getWindowToken() != null) {
                InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                // Flag 0 hides the keyboard unconditionally.
                imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
            }
        }
    }
}
