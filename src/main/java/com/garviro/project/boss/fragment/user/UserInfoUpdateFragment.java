/*
 * Edits one profile field chosen by the "type" argument and posts the new value to the server.
 * createContentView inflates the layout and calls initView. initView prefills "content", sets the
 * hint, title, length limit and input type, records a fieldType code, and wires the back and save
 * buttons. Save runs submitByType, which picks a URL and parameter key by fieldType and calls
 * requestUpdate. Its callback closes the loading dialog and hands the body to handleUpdateResult,
 * which broadcasts a refresh event and leaves the screen on success. The loading dialog's key
 * listener and requestUpdate share the fragment itself as the request tag.
 */
package com.garviro.project.boss.fragment.user;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import com.example.lixiang.okhttputil.OkHttpUtils;
import com.example.lixiang.okhttputil.callback.Callback;
import com.google.gson.Gson;
import com.garviro.R;
import com.garviro.FragmentUserInfoUpdateBinding;
import com.garviro.project.boss.bean.basebean.NetWorkURLBean;
import com.garviro.project.boss.bean.eventbusbean.RefreshUserBean;
import com.garviro.project.boss.bean.urlbean.ResultBean;
import com.garviro.project_base_config.base.BaseFragment;
import com.garviro.project_base_config.utill.EventReporter;
import com.garviro.project_base_config.utill.ToastUtil2;
import com.jakewharton.rxbinding.view.RxView;

import java.util.LinkedHashMap;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;

import rx.android.schedulers.AndroidSchedulers;

/**
 * 更改用户信息
 */
public class UserInfoUpdateFragment extends BaseFragment {
    /**
     * Set in createContentView before initView runs, since initView reads every view through it.
     */
    private FragmentUserInfoUpdateBinding binding;
    /**
     * initView sets this from the "type" argument: 1 for userPhone and userFirmPhone, 2 for
     * userName and userFirmName, 3 for FirmName, 4 for FirmAddress and Address; it stays 0 when no
     * type matches, and then save does nothing.
     */
    private int fieldType = 0;
    /**
     * fragment的布局
     */
    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated before initView so the binding exists when the views are wired; attachToRoot
        // false leaves attaching the view to the fragment framework.
        binding= DataBindingUtil.inflate(inflater, R.layout.fragment_user_info_update,container,false);
        initView();
        return binding.getRoot();
    }

    /**
     * 获得数据
     */
    @Override
    public void loadData() {
        super.loadData();
    }

    /**
     * 为每次请求设置tag
     */
    @Override
    public Object getEventTag() {
        // Returns the fragment itself, the same object requestUpdate passes to tag(), so cancelTag
        // with this value cancels that request.
        return UserInfoUpdateFragment.this;
    }

    /**
     * 初始化控件
     */
    private void initView() {
        binding.etUpdateCount.setFocusable(true);
        binding.etUpdateCount.setFocusableInTouchMode(true);
        binding.etUpdateCount.requestFocus();
        InputMethodManager imm = (InputMethodManager) mainActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS); // 显示输入法
        // Back pressed while the loading dialog has focus closes it and cancels the pending
        // update. requestUpdate tags its request with this, the same object getEventTag returns.
        // Returning true consumes the key.
        loadingDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (loadingDialog!=null && keyCode == KeyEvent.KEYCODE_BACK){
                    loadingDialog.dismiss();
                    //去掉这个请求
                    OkHttpUtils.getInstance().cancelTag(getEventTag());
                }
                return true;
            }
        });
        // Prefills the current value when the caller passes "content" and puts the cursor after
        // its trimmed length; for example "abc " puts the cursor at 3.
        if (getArguments().getString("content") != null) {
            binding.etUpdateCount.setText(getArguments().getString("content"));
            binding.etUpdateCount.setSelection(binding.etUpdateCount.getText().toString().trim().length());
        }
        // The "type" argument must be present; each branch matches one exact string and sets the
        // hint, title, length limit, input type and fieldType.
        if (getArguments().getString("type").equals("userPhone")) {
            binding.etUpdateCount.setHint("请输入手机号");
            binding.tvTitle.setText("修改手机号");
            binding.etUpdateCount.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
            binding.etUpdateCount.setInputType(InputType.TYPE_CLASS_PHONE);
            // Moves the cursor to the end again after the phone input type is applied.
            binding.etUpdateCount.setSelection(binding.etUpdateCount.getText().toString().trim().length());
            fieldType = 1;
        } else if (getArguments().getString("type").equals("userName")) {
            binding.etUpdateCount.setHint("请输入您的客户名称");
            binding.tvTitle.setText("修改客户名称");
            binding.etUpdateCount.setFilters(new InputFilter[]{new InputFilter.LengthFilter(10)});
            fieldType = 2;
        } else if (getArguments().getString("type").equals("FirmName")) {
            binding.etUpdateCount.setHint("请输入企业全称");
            binding.tvTitle.setText("修改企业全称");
            binding.etUpdateCount.setFilters(new InputFilter[]{new InputFilter.LengthFilter(20)});
            fieldType = 3;
        } else if (getArguments().getString("type").equals("userFirmName")) {
            binding.etUpdateCount.setHint("请输入企业简称");
            binding.tvTitle.setText("修改企业简称");
            binding.etUpdateCount.setFilters(new InputFilter[]{new InputFilter.LengthFilter(12)});
            fieldType = 2;
        } else if (getArguments().getString("type").equals("userFirmPhone")) {
            binding.etUpdateCount.setHint("请输入企业电话");
            binding.tvTitle.setText("修改企业电话");
            binding.etUpdateCount.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
            binding.etUpdateCount.setInputType(InputType.TYPE_CLASS_PHONE);
            // Shares fieldType 1 with userPhone, so the value is sent as "mobile" to the user
            // mobile URL.
            fieldType = 1;
        } else if (getArguments().getString("type").equals("FirmAddress")) {
            binding.etUpdateCount.setHint("请输入企业地址");
            binding.tvTitle.setText("修改企业地址");
            fieldType = 4;
        } else if (getArguments().getString("type").equals("Address")) {
            binding.etUpdateCount.setHint("请输入客户地址");
            binding.tvTitle.setText("修改客户地址");
            fieldType = 4;
        }
        // throttleFirst passes only the first click in each one-second window, so a quick double
        // tap on back or save runs the handler once and sends one request.
        RxView.clicks(binding.ivBack)
                .throttleFirst(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aVoid -> onBackClick());
        RxView.clicks(binding.tvSave)
                .throttleFirst(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aVoid -> submitByType());
    }

    /**
     * Maps fieldType to the submit method that holds the URL and parameter key; fieldType 0 falls
     * through without a request.
     */
    private void submitByType() {
        if (fieldType == 1) {
            submitPhone();
        } else if (fieldType == 2) {
            submitUserName();
        } else if (fieldType == 3) {
            submitCompanyName();
        } else if (fieldType == 4) {
            submitAddress();
        }
    }

    /**
     * 关闭当前页面
     */
    private void onBackClick() {
        // Hides the keyboard while the window is still attached, before the fragment is popped.
        hideKeyboard(mainActivity);
        popBack();
    }

    private void submitCompanyName() {
        requestUpdate(NetWorkURLBean.CHANGE_COMP_NAME, "unit_full_name");
    }

    private void submitPhone() {
        requestUpdate(NetWorkURLBean.CHANGE_USER_MOBILE, "mobile");
    }

    private void submitUserName() {
        requestUpdate(NetWorkURLBean.CHANGE_USER_NAME, "store_alias");
    }

    private void submitAddress() {
        requestUpdate(NetWorkURLBean.CHANGE_CUSTOMER_ADDRESS, "address");
    }

    /**
     * Posts the trimmed field text under key, plus the user_id argument. Blank text only shows a
     * toast and never opens the loading dialog. The request is tagged with this fragment so the
     * dialog's back key can cancel it. The dialog is dismissed on both success and error before
     * the result is handled.
     */
    private void requestUpdate(String url, String key) {
        String content = binding.etUpdateCount.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            ToastUtil2.showToast(mainActivity, "请输入修改内容");
            return;
        }
        loadingDialog.show();
        // LinkedHashMap keeps the parameters in insertion order: the field key first, then
        // user_id.
        LinkedHashMap<String, String> map = new LinkedHashMap<>();
        map.put(key, content);
        map.put("user_id", getArguments().getString("user_id"));
        OkHttpUtils.post()
                .tag(this)
                .params(map)
                .url(url)
                .build()
                .isOpenCache(false)
                .execute(new Callback() {

                    @Override
                    public void onResponse(Object response) {
                        // The response is cast to String, so this callback expects the body text.
                        onTextReceived((String) response);
                    }

                    public void onTextReceived(String response) {
                        EventReporter.report("ceshisxiugai ", "response------" + response);
                        if (loadingDialog!=null){
                            loadingDialog.dismiss();
                        }
                        handleUpdateResult(response);
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        if (loadingDialog!=null){
                            loadingDialog.dismiss();
                        }
                        ToastUtil2.showToast(mainActivity, "修改失败，请检查网络后重试");
                    }
                });
    }

    /**
     * Parses the body as ResultBean. Code "200" posts RefreshUserBean(1) on the default EventBus,
     * hides the keyboard and pops back. Any other code shows the server message and leaves the
     * screen open for another try.
     */
    private void handleUpdateResult(String response) {
        ResultBean resultBean = new Gson().fromJson(response, ResultBean.class);
        // The constant is the receiver of equals, so a null code counts as failure rather than
        // throwing.
        if ("200".equals(resultBean.getCode())) {
            EventBus.getDefault().post(new RefreshUserBean(1));
            hideKeyboard(mainActivity);
            popBack();
        } else {
            ToastUtil2.showToast(mainActivity, resultBean.getMsg());
        }
    }

    @Override
    public void hideKeyboard(Activity activity) {
        if (activity != null) {
            // peekDecorView does not create the decor view, so the keyboard is left alone when no
            // decor view exists yet or it has no window token.
            final View v = activity.getWindow().peekDecorView();
            if (v != null && v.getWindowToken() != null) {
                InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
            }
        }
    }
}
