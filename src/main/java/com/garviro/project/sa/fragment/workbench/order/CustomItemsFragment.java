/*
 * Form for adding a custom repair item from four values: name, man-hours, hour fee and category.
 * The category text is not typed. Tapping its row pushes AddProjectClassifyFragment, whose pick
 * arrives as an AddProjectClassifyEventBean in onMainEventBus and is written into tvClassifyName.
 * Submit requires a name and a category, then posts all four values to ADD_COUSTOM_SUBJECT, tagged
 * with this fragment. The reply is parsed into CustomItemsBean. Code "200" reports the reply and
 * pops the screen; any other code toasts the server's msg. Pressing back on the loading dialog
 * dismisses it and cancels the request.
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
import com.garviro.FragmentCustomItemsBinding;
import com.garviro.R;
import com.garviro.project.boss.bean.basebean.NetWorkURLBean;
import com.garviro.project.sa.bean.eventbusbean.AddProjectClassifyEventBean;
import com.garviro.project.sa.bean.urlbean.CustomItemsBean;
import com.garviro.project_base_config.base.BaseFragment;
import com.garviro.project_base_config.utill.EventReporter;
import com.garviro.project_base_config.utill.ToastUtil2;

import java.util.LinkedHashMap;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.android.schedulers.AndroidSchedulers;

/**
 * 描述:自定义项目
 */
public class CustomItemsFragment extends BaseFragment {

    private FragmentCustomItemsBinding binding;

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_custom_items, container, false);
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
        // requests. Returning true consumes the key so the dialog's own handling is skipped.
        loadingDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (loadingDialog != null && keyCode == KeyEvent.KEYCODE_BACK) {
                    loadingDialog.dismiss();
                    // Requests are sent with tag(this) and getEventTag() returns this, so the
                    // pending item submission is cancelled here.
                    OkHttpUtils.getInstance().cancelTag(getEventTag());
                }
                return true;
            }
        });
        // 提交
        RxView.clicks(binding.butCommit)
                .throttleFirst(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> submitCustomItem());
        // The category row opens the picker. Throttling stops a double tap from pushing two
        // pickers within one second.
        RxView.clicks(binding.itemCategoryLayout)
                .throttleFirst(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> openClassifyPicker(getView()));
        // 返回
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
     * 进入自定义项目分类页
     */
    private void openClassifyPicker(View v) {
        // The picker needs no arguments, so an empty Bundle is passed. The chosen name comes back
        // through EventBus, not as a fragment result.
        Bundle mBundle = new Bundle();
        createFragmentBean()
                .setBundle(mBundle)
                .setFragment(new AddProjectClassifyFragment())
                .commit();
    }

    /**
     * 提交自定义项目
     */
    private void submitCustomItem() {
        // Values are trimmed before the checks, so a field holding only spaces counts as empty.
        String name = binding.etCustomName.getText().toString().trim();
        String manHour = binding.etManHour.getText().toString().trim();
        String hourFee = binding.etManHourPrice.getText().toString().trim();
        // This text comes only from onMainEventBus, so it stays empty until the user picks a
        // category.
        String classifyName = binding.tvClassifyName.getText().toString().trim();
        // Name is checked before category, so only the first missing field is reported. Either
        // failure returns before the dialog is shown.
        if (TextUtils.isEmpty(name)) {
            ToastUtil2.showToast(mainActivity, "项目名称不能为空");
            return;
        }
        if (TextUtils.isEmpty(classifyName)) {
            ToastUtil2.showToast(mainActivity, "项目分类不能为空");
            return;
        }
        hideKeyboard(mainActivity);
        loadingDialog.show();
        LinkedHashMap<String, String> mainParam = new LinkedHashMap<>();
        mainParam.put("name", name);
        // Man-hours and fee are not checked and may be sent as empty strings.
        mainParam.put("hour", manHour);
        mainParam.put("fee", hourFee);
        // The param keys are sent exactly as written here.
        mainParam.put("categoty", classifyName);
        // tag(this) makes this request the one cancelled by the dialog's back key handler.
        OkHttpUtils.post()
                .tag(this)
                .params(mainParam)
                .url(NetWorkURLBean.ADD_COUSTOM_SUBJECT)
                .build()
                .isOpenCache(false)
                .execute(new StringCallback() {
                    @Override
                    public void onResponse(Object response) {
                        // Casts the raw response to String and passes it to onResponseText.
                        onResponseText((String) response);
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        super.onError(call, e);
                        // A failure only closes the dialog. The entered values stay, so the user
                        // can submit again.
                        if (loadingDialog != null) {
                            loadingDialog.dismiss();
                        }
                    }

                    public void onResponseText(String data) {
                        super.onResponse(data);
                        // The dialog is dismissed before the reply is parsed, so it closes on both
                        // the success and rejection paths.
                        if (loadingDialog != null) {
                            loadingDialog.dismiss();
                        }
                        Log.i("自定义项目返回数据", "onResponse: " + data);
                        handleSubmitResponse(data);
                    }
                });
    }

    /**
     * 处理自定义项目返回的数据
     */
    private void handleSubmitResponse(String responseData) {
        // 1.0 添加自定义项目的返回结果
        CustomItemsBean mCustomItemsBean = new Gson()
                .fromJson(responseData, CustomItemsBean.class);
        // 2.0 判断是否添加成功
        if ("200".equals(mCustomItemsBean.getCode())) {
            // The literal comes first in the equals call, so a missing code falls to the else
            // branch and does not throw.
            EventReporter.report("自定义项目添加返回数据", responseData);
            ToastUtil2.showToast(mainActivity, "自定义项目添加成功");
            popBack();
        } else {
            // On rejection the form stays open with the server's msg shown.
            ToastUtil2.showToast(mainActivity, mCustomItemsBean.getMsg());
        }
    }

    /**
     * 处理自定义项目分类数据
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEventBus(AddProjectClassifyEventBean bean) {
        // Only events whose is_add is 1 update the field. AddProjectClassifyFragment always sends
        // 1, so every pick from it applies. It runs on the main thread because it touches a view.
        if (1 == bean.getIs_add()) {
            // This is the text that submitCustomItem later reads as the category.
            binding.tvClassifyName.setText(bean.getName());
        }
    }

    /**
     * 隐藏软键盘
     */
    @Override
    public void hideKeyboard(Activity activity) {
        // peekDecorView does not create the decor view. With no view or window token nothing
        // happens, and a null activity is ignored.
        if (activity != null) {
            View view = activity.getWindow().peekDecorView();
            if (view != null && view.getWindowToken() != null) {
                ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE))
                        .hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        }
    }
}
