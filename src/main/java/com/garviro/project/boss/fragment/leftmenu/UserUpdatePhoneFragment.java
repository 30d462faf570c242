/*
 * Lets the user change the phone number on their account, or bind a phone number while logging in,
 * depending on whether the "type" argument is "userPhone" or "userPhoneLogin". Tapping the
 * get-code button checks the typed number, stores it in the phone field and posts it to a code
 * endpoint; a "200" reply starts a 60-second countdown on that button. Saving needs that stored
 * number and a typed code, then posts to either the mobile-update or the login-bind endpoint. On
 * success the login flow opens a home screen chosen from the passed login bean, while the change
 * flow posts refresh events and pops back. Every request is tagged with this fragment, so pressing
 * back on the loading dialog can cancel them all.
 */
package com.garviro.project.boss.fragment.leftmenu;

import com.jakewharton.rxbinding.view.RxView;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import com.example.lixiang.okhttputil.OkHttpUtils;
import com.example.lixiang.okhttputil.callback.Callback;
import com.google.gson.Gson;
import com.garviro.R;
import com.garviro.FragmentUserUpdatePhoneBinding;
import com.garviro.project.boss.bean.basebean.LoginInfoBean;
import com.garviro.project.boss.bean.basebean.NetWorkURLBean;
import com.garviro.project.boss.bean.eventbusbean.RefreshStoreBean;
import com.garviro.project.boss.bean.urlbean.ResultBean;
import com.garviro.project.boss.fragment.workboard.HomeFragment;
import com.garviro.project.publicFragment.LoginFragment;
import com.garviro.project.sa.bean.eventbusbean.AitRefreshEventBean;
import com.garviro.project.sa.fragment.workbench.SaHomeFragment;
import com.garviro.project.workman.fragment.WKHomeFragment;
import com.garviro.project_base_config.base.BaseFragment;
import com.garviro.project_base_config.base.FragmentController;
import com.garviro.project_base_config.utill.PhoneUtils;
import com.garviro.project_base_config.utill.SmsCountDownTimer;
import com.garviro.project_base_config.utill.EventReporter;
import com.garviro.project_base_config.utill.ToastUtil2;

import java.util.LinkedHashMap;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;

import org.kymjs.kjframe.utils.PreferenceHelper;

import rx.android.schedulers.AndroidSchedulers;
import org.greenrobot.eventbus.EventBus;

/**
 * 用户手机号修改
 */

public class UserUpdatePhoneFragment extends BaseFragment {

    private FragmentUserUpdatePhoneBinding binding;
    /**
     * Set only in requestVerifyCode, and only after the number passes validation;
     * submitPhoneUpdate sends this value and not the current text, so editing the field after
     * requesting a code does not change the number submitted.
     */
    private String phone;

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding must exist before initViews runs, because every view setup step there goes
        // through it.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_user_update_phone, container, false);
        initViews();

        return binding.getRoot();
    }

    @Override
    public void loadData() {
        super.loadData();
    }

    /**
     * Requests are built with tag(this), so returning the fragment itself lets
     * cancelTag(getEventTag()) find and cancel exactly those requests.
     */
    @Override
    public Object getEventTag() {
        return this;
    }

    /**
     * Focuses the phone field, opens the keyboard, wires the loading dialog's back key and the
     * three buttons, and sets up the field for the mode given by the "type" argument.
     */
    private void initViews() {
        binding.etUpdatePhone.setFocusable(true);
        binding.etUpdatePhone.setFocusableInTouchMode(true);
        binding.etUpdatePhone.requestFocus();
        InputMethodManager inputManager = (InputMethodManager) mainActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Toggles the soft keyboard while the phone field holds focus, so the keyboard opens ready
        // for typing.
        inputManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        // The back key while loading closes the dialog and cancels every request tagged with
        // this fragment. Returning true consumes the key so the dialog's own handling
        // never runs.
        loadingDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK && loadingDialog != null) {
                    loadingDialog.dismiss();
                    OkHttpUtils.getInstance().cancelTag(getEventTag());
                }
                return true;
            }
        });
        // The "type" argument must be present; a value other than the two handled ones leaves the
        // field with no hint, length filter or watcher, though the buttons are still wired below.
        if (getArguments().getString("type").equals("userPhone")) {
            binding.etUpdatePhone.setHint("请输入您的新手机号");
            binding.tvTitle.setText("修改手机号");
            // Caps input at 11 characters, which is also the length that switches the get-code
            // button to its active background.
            binding.etUpdatePhone.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
            binding.etUpdatePhone.setInputType(InputType.TYPE_CLASS_PHONE);
            binding.etUpdatePhone.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Only the button background changes, for example 11 trimmed characters give
                    // bg_get_code_up and 10 give bg_get_code; a tap still runs requestVerifyCode,
                    // which does its own validation.
                    if (binding.etUpdatePhone.getText().toString().trim().length() == 11) {
                        binding.getCode.setBackgroundResource(R.drawable.bg_get_code_up);
                    } else {
                        binding.getCode.setBackgroundResource(R.drawable.bg_get_code);
                    }
                }
            });
        } else if (getArguments().getString("type").equals("userPhoneLogin")) {
            // Prefills the number passed in; unless "is_change" is "1" the field cannot take
            // focus, so the user can only confirm that number. "is_change" must be present.
            binding.etUpdatePhone.setText(getArguments().getString("phone"));
            if (!getArguments().getString("is_change").equals("1")) {
                binding.etUpdatePhone.setFocusable(false);
                binding.etUpdatePhone.setFocusableInTouchMode(false);
            }
            binding.tvTitle.setText("绑定手机号");
            // Starts with the active background because the field is already filled in this mode.
            binding.getCode.setBackgroundResource(R.drawable.bg_get_code_up);
            binding.etUpdatePhone.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
            binding.etUpdatePhone.setInputType(InputType.TYPE_CLASS_PHONE);
            binding.etUpdatePhone.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    if (binding.etUpdatePhone.getText().toString().trim().length() == 11) {
                        binding.getCode.setBackgroundResource(R.drawable.bg_get_code_up);
                    } else {
                        binding.getCode.setBackgroundResource(R.drawable.bg_get_code);
                    }
                }
            });
        }
        // throttleFirst drops any further taps within one second of a handled tap, so a quick
        // double tap cannot send two requests or pop twice.
        RxView.clicks(binding.ivBack).throttleFirst(1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(aVoid -> onBackClick());
        RxView.clicks(binding.tvSave).throttleFirst(1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(aVoid -> onConfirmClick());
        RxView.clicks(binding.getCode).throttleFirst(1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(aVoid -> requestVerifyCode());


    }

    private void onConfirmClick() {
        submitPhoneUpdate();
    }

    private void onBackClick() {
        hideKeyboard(mainActivity);
        popBack();
    }

    /**
     * Validates the typed number, empty first and then format, showing a toast on failure;
     * otherwise it shows the loading dialog, remembers the number and posts it to the code
     * endpoint for the current mode.
     */
    private void requestVerifyCode() {
        String et_Telephone = binding.etUpdatePhone.getText().toString().trim();
        if (TextUtils.isEmpty(et_Telephone)) {
            ToastUtil2.showToast(mainActivity, "手机号不能为空");
        } else if (!PhoneUtils.isPhoneNumber(et_Telephone)) {
            ToastUtil2.showToast(mainActivity, "请输入正确的手机号码");
        } else {
            loadingDialog.show();
            phone = et_Telephone;
            //传递的参数
            String url = NetWorkURLBean.CODE;
            // Login binding uses its own send-code endpoint; every other type uses
            // NetWorkURLBean.CODE.
            if (getArguments().getString("type").equals("userPhoneLogin")) {
                url = NetWorkURLBean.LOGIN_GET_CODE;
            }
            LinkedHashMap<String, String> params = new LinkedHashMap<>();
            params.put("mobile", phone);

            OkHttpUtils.post().tag(this).params(params).url(url).build()
                    .isOpenCache(false).execute(new Callback() {
                @Override
                public void onResponse(Object response) {
                    // The callback hands the body over as an Object, and this cast relies on it
                    // being a String.
                    String code = (String) response;
                    handleResponse(code);
                }

                public void handleResponse(String response) {
                    EventReporter.report("ceshisxiugai ", "response------" + response);
                    if (loadingDialog != null) {
                        loadingDialog.dismiss();
                    }
                    handleSendCodeResponse(response);
                }

                // A failed request only closes the dialog with no message; phone stays set, so the
                // user can still try to save.
                @Override
                public void onError(Call call, Exception e) {
                    if (loadingDialog != null) {
                        loadingDialog.dismiss();
                    }
                }
            });
        }


    }

    /**
     * Checks that a code was requested and a code typed, then posts phone and code, plus staff_id
     * in login mode, to the endpoint for the current mode.
     */
    private void submitPhoneUpdate() {
        // An empty phone means requestVerifyCode never got past validation; it is set even if
        // sending the code later failed.
        if (TextUtils.isEmpty(phone)) {
            ToastUtil2.showToast(mainActivity, "请先获取验证码");
            return;
        }
        String editMessageSure = binding.etUpdateCode.getText().toString().trim();
        if (TextUtils.isEmpty(editMessageSure)) {
            ToastUtil2.showToast(mainActivity, "验证码不能为空");
            return;
        }
        EventReporter.report("UserUpdatePhoneFragment", "mobile----" + phone);
        loadingDialog.show();
        if (getArguments().getString("type").equals("userPhoneLogin")) {
            LinkedHashMap<String, String> params;
            params = new LinkedHashMap<>();
            params.put("mobile", phone);
            params.put("code", editMessageSure);
            // The server needs the staff id from the arguments to know which account to bind the
            // number to.
            params.put("staff_id", getArguments().getString("staff_id"));
            OkHttpUtils.post().tag(this).params(params).url(NetWorkURLBean.LOGIN_UPDATE).build()
                    .isOpenCache(false).execute(new Callback() {
                @Override
                public void onResponse(Object response) {
                    String code = (String) response;
                    handleResponse(code);
                }

                public void handleResponse(String response) {
                    EventReporter.report("ceshisxiugai1111 ", "response------" + response);
                    if (loadingDialog != null) {
                        loadingDialog.dismiss();
                    }
                    handleUpdatePhoneResponse(response);
                }

                @Override
                public void onError(Call call, Exception e) {
                    if (loadingDialog != null) {
                        loadingDialog.dismiss();
                    }
                }
            });
        } else {
            LinkedHashMap<String, String> params;
            params = new LinkedHashMap<>();
            params.put("mobile", phone);
            params.put("code", editMessageSure);
            OkHttpUtils.post().tag(this).params(params).url(NetWorkURLBean.MOBILE_UPDATE).build()
                    .isOpenCache(false).execute(new Callback() {
                @Override
                public void onResponse(Object response) {
                    String code = (String) response;
                    handleResponse(code);
                }

                public void handleResponse(String response) {
                    EventReporter.report("ceshisxiugai ", "response------" + response);
                    if (loadingDialog != null) {
                        loadingDialog.dismiss();
                    }
                    handleUpdatePhoneResponse(response);
                }

                @Override
                public void onError(Call call, Exception e) {
                    if (loadingDialog != null) {
                        loadingDialog.dismiss();
                    }
                }
            });
        }
    }

    /**
     * Parses the reply only when it is not null and compares the code as the string "200"; any
     * other code shows the server's message, and no countdown starts.
     */
    private void handleSendCodeResponse(String response) {

        EventReporter.report("UserUpdatePhoneFragment", "response-----" + response);
        if (response != null) {
            Gson gson = new Gson();
            ResultBean result = gson.fromJson(response, ResultBean.class);
            if (TextUtils.equals(result.getCode(), "200")) {
                //创建验证码倒计时类
                new SmsCountDownTimer(binding.getCode, 60000, 1000).start();
                ToastUtil2.showToast(mainActivity, "验证码已发送！");
            } else {
                ToastUtil2.showToast(mainActivity, result.getMsg());
            }
        }
    }

    /**
     * Handles the reply for both save endpoints; an empty reply is logged and otherwise ignored,
     * and a non-"200" code shows the server's message.
     */
    private void handleUpdatePhoneResponse(String response) {
        Gson gson = new Gson();
        EventReporter.report("----------", String.valueOf(response));
        if (!TextUtils.isEmpty(response)) {
            ResultBean result = gson.fromJson(response, ResultBean.class);
            if (TextUtils.equals(result.getCode(), "200")) {
                if (getArguments().getString("type").equals("userPhoneLogin")) {
                    ToastUtil2.showToast(mainActivity, "绑定成功");
                    LoginInfoBean loginInfoBean = (LoginInfoBean) getArguments().getSerializable("loginBean");
                    // The first entry of the staff positions picks the home screen and the
                    // LoginType saved: "1" opens HomeFragment, "2" SaHomeFragment and "3"
                    // WKHomeFragment. Any other value opens nothing, but the login info is still
                    // saved and the login screens are still popped.
                    if ("1".equals(loginInfoBean.getData().getStaff_info().getPositions().get(0))) {
                        PreferenceHelper.write(mainActivity, "LoginInfo", "LoginType", "1");
                        createFragmentBean()
                                .setOpenAnimation(false)
                                .setAliasName("HomeFragment")
                                .setFragment(new HomeFragment())
                                .commit();
                    } else if ("2".equals(loginInfoBean.getData().getStaff_info().getPositions().get(0))) {
                        PreferenceHelper.write(mainActivity, "LoginInfo", "LoginType", "2");
                        createFragmentBean()
                                .setOpenAnimation(false)
                                .setAliasName("HomeFragment")
                                .setFragment(new SaHomeFragment())
                                .commit();
                    } else if ("3".equals(loginInfoBean.getData().getStaff_info().getPositions().get(0))) {
                        PreferenceHelper.write(mainActivity, "LoginInfo", "LoginType", "3");
                        createFragmentBean()
                                .setOpenAnimation(false)
                                .setAliasName("WKHomeFragment")
                                .setFragment(new WKHomeFragment())
                                .commit();
                    }
                    // Stores the whole login bean as JSON under LoginInfo/Info for later reads of
                    // the session.
                    saveLoginInfo((LoginInfoBean) getArguments().getSerializable("loginBean"));
                    // Removes LoginFragment and everything above it, including this fragment, so
                    // back does not return to the login flow.
                    popBackWithName(LoginFragment.class.getName(), FragmentController.popType.INCLUDING_YOURSELF);
                } else {
                    ToastUtil2.showToast(mainActivity, "修改成功");
                    // Broadcasts refresh events through the default EventBus so subscribers can
                    // reload data that shows the old number.
                    EventBus.getDefault().post(new RefreshStoreBean(2));
                    EventBus.getDefault().post(new AitRefreshEventBean(1));
                    popBack();
                }
                // Runs after both success paths, so the keyboard does not stay open over the next
                // screen.
                hideKeyboard(mainActivity);
            } else {
                ToastUtil2.showToast(mainActivity, result.getMsg());
            }
        }
    }

    /**
     * 隐藏键盘
     */
    @Override
    public void hideKeyboard(Activity activity) {
        //关闭软键盘
        if (activity != null) {
            // peekDecorView returns null before the window's decor exists, and a view has no
            // window token once detached; both checks keep hideSoftInputFromWindow from getting a
            // null token.
            View view = activity.getWindow().peekDecorView();
            if (view != null && view.getWindowToken() != null) {
                InputMethodManager inputmanger = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                inputmanger.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        }
    }

    /**
     * Serializes the bean with Gson into the same LoginInfo preferences that hold LoginType.
     */
    private void saveLoginInfo(LoginInfoBean result) {
        PreferenceHelper.write(mainActivity, "LoginInfo", "Info", new Gson().toJson(result));
    }

}
