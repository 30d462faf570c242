/*
 * Form for adding a custom part: it reads name, code, brand and price, and requires only name and
 * code. A valid form hides the keyboard, shows the loading dialog and posts the four fields to
 * ADD_COUSTOM_PARTS, tagged with this fragment. The reply is parsed with Gson into
 * AddMePartsResultBean. Code "200" reports the reply, toasts success and pops the screen; any
 * other code toasts the server's msg. Pressing back on the loading dialog dismisses it and cancels
 * the request through the shared tag.
 */
package com.garviro.project.sa.fragment.workbench.order;

import com.jakewharton.rxbinding.view.RxView;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import com.example.lixiang.okhttputil.OkHttpUtils;
import com.example.lixiang.okhttputil.callback.StringCallback;
import com.google.gson.Gson;
import com.garviro.FragmentCustomFittingBinding;
import com.garviro.R;
import com.garviro.project.boss.bean.basebean.NetWorkURLBean;
import com.garviro.project.boss.bean.otherbean.AddMePartsResultBean;
import com.garviro.project_base_config.base.BaseFragment;
import com.garviro.project_base_config.utill.EventReporter;
import com.garviro.project_base_config.utill.ToastUtil2;

import java.util.LinkedHashMap;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;

import rx.android.schedulers.AndroidSchedulers;

/**
 * 描述:自定义配件
 */
public class CustomFittingFragment extends BaseFragment {

    private FragmentCustomFittingBinding binding;

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_custom_fitting, container, false);
        setupListeners();
        return binding.getRoot();
    }

    @Override
    public Object getEventTag() {
        return this;
    }

    /**
     * 设置响应
     */
    private void setupListeners() {
        // The back key on the loading dialog closes it and cancels this fragment's
        // requests. Returning true consumes the key so the dialog's own key handling does not run.
        loadingDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (loadingDialog != null && keyCode == KeyEvent.KEYCODE_BACK) {
                    loadingDialog.dismiss();
                    // Requests are sent with tag(this) and getEventTag() returns this, so the
                    // pending part submission is cancelled here.
                    OkHttpUtils.getInstance().cancelTag(getEventTag());
                }
                return true;
            }
        });
        // 提交
        RxView.clicks(binding.butCommit)
                .throttleFirst(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> submitCustomPart());
        // Back is throttled the same way as submit, so repeated taps within one second cause a
        // single pop.
        RxView.clicks(binding.ivBack)
                .throttleFirst(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> onBackClick());
    }

    /**
     * 返回
     */
    private void onBackClick() {
        popBack();
    }

    /**
     * 提交自定义配件
     */
    private void submitCustomPart() {
        // All four values are trimmed, so input made only of spaces counts as empty. Brand and
        // price are not checked and may be sent as empty strings.
        String name = binding.etParetsName.getText().toString().trim();
        String parCode = binding.etParetsCode.getText().toString().trim();
        String brand = binding.etParetsBrand.getText().toString().trim();
        String price = binding.etParetsPrice.getText().toString().trim();
        // Name is checked before code, so when both are empty only the name toast appears. Either
        // failure returns before the dialog is shown.
        if (TextUtils.isEmpty(name)) {
            ToastUtil2.showToast(mainActivity, "配件名称不能为空");
            return;
        }
        if (TextUtils.isEmpty(parCode)) {
            ToastUtil2.showToast(mainActivity, "配件编码不能为空");
            return;
        }
        // The keyboard is hidden before the dialog appears, so it does not stay over the dialog
        // during the request.
        hideKeyboard(mainActivity);
        loadingDialog.show();
        // LinkedHashMap sends the params in insertion order: code, name, brand, fee.
        LinkedHashMap<String, String> mainParam = new LinkedHashMap<>();
        mainParam.put("parts_code", parCode);
        mainParam.put("parts_name", name);
        mainParam.put("parts_brand", brand);
        mainParam.put("parts_fee", price);
        // tag(this) links the request to this fragment so that cancelTag(getEventTag()) in the
        // dialog key listener can find it.
        OkHttpUtils.post()
                .tag(this)
                .params(mainParam)
                .url(NetWorkURLBean.ADD_COUSTOM_PARTS)
                .build()
                .isOpenCache(false)
                .execute(new StringCallback() {
                    @Override
                    public void onResponse(Object response) {
                        // Casts the raw response to String and passes it to onResponseText, which
                        // does the real handling.
                        onResponseText((String) response);
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        // A failure only closes the dialog here. The form keeps its input, so the
                        // user can submit again.
                        super.onError(call, e);
                        if (loadingDialog != null) {
                            loadingDialog.dismiss();
                        }
                    }

                    public void onResponseText(String data) {
                        // The loading dialog is dismissed before parsing, so it closes even if
                        // handleSubmitResponse then shows an error toast.
                        super.onResponse(data);
                        if (loadingDialog != null) {
                            loadingDialog.dismiss();
                        }
                        Log.i("自定义配件返回数据", "onResponse: " + data);
                        handleSubmitResponse(data);
                    }
                });
    }

    /**
     * 处理自定义配件返回的数据
     */
    private void handleSubmitResponse(String responseData) {
        // 1.0 添加自定义配件的返回结果
        AddMePartsResultBean mAddMePartsResultBean = new Gson()
                .fromJson(responseData, AddMePartsResultBean.class);
        // 2.0 判断是否添加成功
        if ("200".equals(mAddMePartsResultBean.getCode())) {
            // The literal comes first in the equals call, so a missing code goes to the else
            // branch and does not throw. Only the string "200" counts as success.
            EventReporter.report("自定义配件添加返回数据", responseData);
            ToastUtil2.showToast(mainActivity, "自定义配件添加成功");
            popBack();
        } else {
            // On rejection the screen stays open with its input, showing the msg returned by the
            // server.
            ToastUtil2.showToast(mainActivity, mAddMePartsResultBean.getMsg());
        }
    }

    /**
     * 隐藏软键盘
     */
    @Override
    public void hideKeyboard(Activity activity) {
        // peekDecorView returns the decor view only if it already exists. With no view or no
        // window token nothing is hidden, and a null activity is ignored. Flag 0 hides the
        // keyboard without any extra condition.
        if (activity != null) {
            View view = activity.getWindow().peekDecorView();
            if (view != null && view.getWindowToken() != null) {
                ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE))
                        .hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        }
    }
}
