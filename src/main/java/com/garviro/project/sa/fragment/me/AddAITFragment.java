/*
 * Binds an AIT device from a serial number and a verification code. submitBind checks both
 * lengths, shows loadingDialog and posts the two values to the bind URL. The callback dismisses
 * the dialog and passes the JSON to handleBindResult. On code 200 the OnAitAddedListener is told,
 * an AitRefreshEventBean(1) is posted so listening pages reload, and the page pops itself. The
 * dialog's back key cancels the request through the tag shared with getEventTag.
 */
package com.garviro.project.sa.fragment.me;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.lixiang.okhttputil.OkHttpUtils;
import com.example.lixiang.okhttputil.callback.Callback;
import com.google.gson.Gson;
import com.garviro.AddAitFragmentBinding;
import com.garviro.R;
import com.garviro.project.boss.bean.basebean.NetWorkURLBean;
import com.garviro.project.sa.bean.eventbusbean.AitRefreshEventBean;
import com.garviro.project.sa.bean.urlbean.BIND_AIT_Bean;
import com.garviro.project_base_config.base.BaseFragment;
import com.garviro.project_base_config.utill.ToastUtil2;
import com.jakewharton.rxbinding.view.RxView;

import java.util.LinkedHashMap;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import org.greenrobot.eventbus.EventBus;
import rx.android.schedulers.AndroidSchedulers;

/**
 * 功能:添加AIT设备
 */
public class AddAITFragment extends BaseFragment {

    private AddAitFragmentBinding binding;

    /**
     * Set only by the one-argument constructor. handleBindResult calls it on every successful
     * bind.
     */
    private OnAitAddedListener listener;

    public AddAITFragment() {
    }

    /**
     * Android recreates fragments through the public no-argument constructor, so a recreated
     * instance has no listener. The lint warning about that is suppressed here.
     */
    @SuppressLint("ValidFragment")
    public AddAITFragment(OnAitAddedListener listener) {
        this.listener = listener;
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.add_ait_fragment, container, false);
        bindEvents();
        return binding.getRoot();
    }

    private void bindEvents() {
        // The back key pressed while the loading dialog shows closes it and cancels the
        // bind request. Returning true consumes the key.
        loadingDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (loadingDialog != null && keyCode == KeyEvent.KEYCODE_BACK) {
                    loadingDialog.dismiss();
                    OkHttpUtils.getInstance().cancelTag(getEventTag());
                }
                return true;
            }
        });
        // At most one submit goes through per three seconds, so a quick double tap does not send
        // two bind requests.
        RxView.clicks(binding.commit)
                .throttleFirst(3, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aVoid -> onSubmitClick());
        RxView.clicks(binding.imageBack)
                .throttleFirst(3, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aVoid -> popBack());
    }

    //SUBMIT点击事件
    private void onSubmitClick() {
        submitBind();
    }

    @Override
    public Object getEventTag() {
        return AddAITFragment.this;
    }

    //提交绑定
    private void submitBind() {
        //判断序列号
        if (binding.serialNumber.getText().toString().length() < 12) {
            ToastUtil2.showToast(mainActivity, "序列号不是12位");
        } else if (binding.verificationCode.getText().toString().length() < 8) {
            // The checks run in order and stop at the first failure. For example, an 11-character
            // serial shows the serial toast and the code is never checked. Values longer than 12
            // or 8 characters pass.
            ToastUtil2.showToast(mainActivity, "验证码不是8位");
        } else {
            loadingDialog.show();
            // LinkedHashMap keeps insertion order, so serial_number iterates before verify_code.
            LinkedHashMap<String, String> linkedHashMap = new LinkedHashMap<>();
            linkedHashMap.put("serial_number", binding.serialNumber.getText().toString());
            linkedHashMap.put("verify_code", binding.verificationCode.getText().toString());
            // The request is tagged with this fragment, the object getEventTag returns, so the
            // dialog's back-key handler can cancel it.
            OkHttpUtils.post()
                    .tag(AddAITFragment.this)
                    .params(linkedHashMap)
                    .url(NetWorkURLBean.BIND_AIT)
                    .build()
                    .isOpenCache(false)
                    .execute(new Callback() {
                        @Override
                        public void onResponse(Object response) {
                            handleBindResult((String) response);
                        }

                        @Override
                        public void onError(Call call, Exception e) {
                            super.onError(call, e);
                            // On a network failure the toast is shown, the dialog is dismissed,
                            // and the page stays open with its input.
                            ToastUtil2.showToast(mainActivity,"网络错误");
                            loadingDialog.dismiss();
                        }

                        public void handleBindResult(String response) {
                            super.onResponse(response);
                            loadingDialog.dismiss();
                            // The call is qualified with AddAITFragment.this because this callback
                            // declares a method with the same name and signature. An unqualified
                            // call would resolve to the callback's own method and recurse.
                            AddAITFragment.this.handleBindResult(response);
                        }
                    });
        }
    }

    //处理绑定结果
    private void handleBindResult(String response) {
        BIND_AIT_Bean bindAitBean = new Gson().fromJson(response, BIND_AIT_Bean.class);
        if(bindAitBean.getCode().equals("200")){
            // On success the listener and the refresh event go out before popBack removes this
            // page, and the toast comes last.
            listener.onAdded();
            // AITShowFragment loads its detail again and shows the new count.
            EventBus.getDefault().post(new AitRefreshEventBean(1));
            popBack();
            ToastUtil2.showToast(mainActivity,"新增AIT完成");
        }else{
            // Any code other than 200 keeps the page and its input and shows the server message.
            ToastUtil2.showToast(mainActivity,bindAitBean.getMsg());
        }
    }

    public interface OnAitAddedListener{
        void onAdded();
    }
}
