/*
 * Runs the sign-in screen, where a TabLayout switches between two modes: phone number plus SMS
 * code, or account ID plus password. Clicks arrive through throttled RxView streams and lead to
 * requestSmsCode, login or the call dialogs. Both login paths post to the same endpoint and end in
 * handleLoginResponse. That method routes on the code text in the raw JSON, stores the parsed
 * bean, and opens a home screen chosen by the user's first position. loadData wipes stored login
 * state, cookies and push before the user signs in again, and the phoneLogin flag, kept in step
 * with the selected tab, decides which path login takes.
 */
package com.garviro.project.publicFragment;

import com.jakewharton.rxbinding.view.RxView;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.jpush.android.api.JPushInterface;

import com.example.lixiang.okhttputil.OkHttpUtils;
import com.example.lixiang.okhttputil.callback.Callback;
import com.google.gson.Gson;
import com.garviro.R;
import com.garviro.LoginFragmentBinding;
import com.garviro.project.boss.bean.basebean.LoginInfoBean;
import com.garviro.project.boss.bean.basebean.NetWorkURLBean;
import com.garviro.project.boss.bean.eventbusbean.EventBusAitBean;
import com.garviro.project.boss.bean.urlbean.ResultBean;
import com.garviro.project.boss.fragment.leftmenu.UserUpdatePhoneFragment;
import com.garviro.project.boss.fragment.workboard.HomeFragment;
import com.garviro.project.sa.fragment.workbench.SaHomeFragment;
import com.garviro.project.workman.fragment.WKHomeFragment;
import com.garviro.project_base_config.app.MyApplication;
import com.garviro.project_base_config.app.PermissionHelper;
import com.garviro.project_base_config.app.UserAgentHelper;
import com.garviro.project_base_config.base.BaseFragment;
import com.garviro.project_base_config.base.BaseFragmentHelp;
import com.garviro.project_base_config.utill.DigestUtil;
import com.garviro.project_base_config.utill.EventReporter;
import com.garviro.project_base_config.utill.FileNameUtil;
import com.garviro.project_base_config.utill.KeyboardUtils;
import com.garviro.project_base_config.utill.PhoneUtils;
import com.garviro.project_base_config.utill.SmsCountDownTimer;
import com.garviro.project_base_config.utill.ToastUtil2;
import com.garviro.project_base_config.utill.ViewUtils;
import com.garviro.project_base_config.widget.dialog.RegisterUserDialog;

import java.lang.reflect.Field;
import java.util.LinkedHashMap;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;

import rx.android.schedulers.AndroidSchedulers;
import org.kymjs.kjframe.utils.PreferenceHelper;

/**
 * 登陆
 */
public class LoginFragment extends BaseFragment {

    /**
     * Set in createContentView before initViews runs; every listener and request method reads the
     * input fields through it, so none of them may run before inflation.
     */
    private LoginFragmentBinding binding;
    /**
     * Starts false, so the first eye tap takes the else branch: it applies
     * PasswordTransformationMethod, shows the closed-eye icon and sets this to true.
     */
    private boolean passwordVisible=false;
    /**
     * Starts true to match the first tab; the first tab added is selected by default, and the tab
     * listener only rewrites this flag on later selections.
     */
    private boolean phoneLogin=true;

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){
        binding = DataBindingUtil.inflate(inflater, R.layout.loginfragment, container, false);
        // Must follow the inflate above, because initViews reads every view through binding.
        initViews();
        // The MyApplication.is_xiu switch picks one of two brandings: header image, button
        // background and hotline text.
        if(MyApplication.is_xiu){
            binding.topImage.setBackgroundResource(R.drawable.ic_xiu_login);
            // The text placed in loginCallText is the number that showCallDialog and
            // showCallConfirm later read and dial, so changing it here changes the number called.
            binding.loginCallText.setText("400-000-0001");
            binding.loginButton.setBackgroundResource(R.drawable.bg_xiu_corners_16_blue);
        }else {
            binding.topImage.setBackgroundResource(R.drawable.ic_sa_login_bac);
            binding.loginButton.setBackgroundResource(R.drawable.bg_corners_16_blue);
            binding.loginCallText.setText("400-000-0002");
        }


        return binding.getRoot();
    }

    @Override
    public void loadData() {
        super.loadData();
        // Clearing on every load means reaching this screen signs the user out locally: cookies,
        // stored login info, login type and store settings are removed, and push is stopped.
        clearLoginInfo();
        // Posts the same EventBusAitBean(2, "") that SelectRoleFragment posts for roles 1 and 3.
        EventBus.getDefault().post(new EventBusAitBean(2, ""));

    }

    @Override
    public Object getEventTag() {
        // Requests are sent with tag(this), so cancelTag(getEventTag()) in login's back-key
        // handler and in handleSmsResponse cancels this fragment's pending requests.
        return this;
    }

    //初始化控件与点击监听
    private void initViews() {
        // adjustTabIndicator only posts a Runnable, so its resizing runs after the two tabs below
        // have been added and laid out.
        adjustTabIndicator(binding.tabLayout);//自适应TabLayout
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText("\u624b\u673a\u767b\u5f55"));
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText("\u8d26\u53f7\u767b\u5f55"));

        //标签的选择对应界面
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Tabs are matched by exact text, so these labels must stay identical to the ones
                // passed to newTab().setText above, or neither branch runs and phoneLogin keeps
                // its old value.
                if ("\u624b\u673a\u767b\u5f55".equals(tab.getText())) {
                    phoneLogin=true;
                    binding.phoneLoginLayout.setVisibility(View.VISIBLE);
                    binding.userLoginLayout.setVisibility(View.GONE);
                } else if ("\u8d26\u53f7\u767b\u5f55".equals(tab.getText())) {
                    phoneLogin=false;
                    binding.phoneLoginLayout.setVisibility(View.GONE);
                    binding.userLoginLayout.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        binding.tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        // Only the last call counts, so the tabs end up in MODE_FIXED.
        binding.tabLayout.setTabMode(TabLayout.MODE_FIXED);

        // Sets the edge orientation to STATE_IDLE and turns off enter and exit animations for this
        // fragment.
        fragmentHelp.setEdgeOrientation(BaseFragmentHelp.EdgeOrientation.STATE_IDLE);
        getFragmentHelp()
                .setEnterAnimEnabled(false)
                .setExitAnimEnabled(false);

        //密码输入框焦点监听
        binding.passwordEdit.setOnFocusChangeListener((view, hasFocus) -> {
        });

        //输入框限制输入规则
        binding.updatePhoneEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
        // Together with the 11-character LengthFilter above, this caps input length, and the
        // watcher below highlights the get-code button only when the trimmed text is exactly 11
        // characters; at ten characters it keeps bg_get_code.
        binding.updatePhoneEdit.setInputType(InputType.TYPE_CLASS_PHONE);

        //手机号输入框输入监听，判断是否设置成功标签
        binding.updatePhoneEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (binding.updatePhoneEdit.getText().toString().trim().length() == 11) {
                    binding.getCodeText.setBackgroundResource(R.drawable.bg_get_code_up);
                } else {
                    binding.getCodeText.setBackgroundResource(R.drawable.bg_get_code);
                }
            }
        });


        //RxJava点击监听绑定
        //点击获取验证码按钮RXJava
        RxView.clicks(binding.getCodeText)
                .throttleFirst(1L, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aVoid -> requestSmsCode());

        // 同时绑定手机和账号登录按钮
        RxView.clicks(binding.loginButton)
                .debounce(500, TimeUnit.MILLISECONDS)
                .throttleFirst(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aVoid -> login());

        //注册账号
        RxView.clicks(binding.registerText)
                .debounce(500, TimeUnit.MILLISECONDS)
                .throttleFirst(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aVoid -> showCallConfirm());

        // 点击眼睛按钮
        RxView.clicks(binding.showPasswordImage)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aVoid -> togglePasswordVisibility());

        // 点击客服联系报机按钮
        RxView.clicks(binding.loginCallText)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aVoid -> requestCallPermission());

    }

    //取得拨号权限
    private void requestCallPermission() {
        // showCallDialog runs only from the granted callback; nothing in this code reacts to a
        // refusal.
        appHelper.requestCallPhonePermission(new PermissionHelper.PermissionGrantedCallback() {
            @Override
            public void onGranted() {
                showCallDialog();
            }
        });
    }

    //展示拨打对话框
    private void showCallDialog() {
        // Reads the hotline from the label set in createContentView; an empty label shows a toast
        // and opens no dialog.
        final String phone = binding.loginCallText.getText().toString().trim();
        if(TextUtils.isEmpty(phone))
        {
            ToastUtil2.showToast(mainActivity, "\u8054\u7cfb\u65b9\u5f0f\u4e3a\u7a7a");
            return;
        }
        AlertDialog.Builder dialog = new AlertDialog.Builder(mainActivity);
        dialog.setTitle("\u62e8\u6253\u7535\u8bdd");
        dialog.setMessage(phone);
        dialog.setCancelable(true);
        dialog.setPositiveButton("\u786e\u5b9a", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // ACTION_CALL places the call at once without opening the dialer, which is why
                // both call paths request the call permission first.
                Intent intent = new Intent(Intent.ACTION_CALL);
                Uri data = Uri.parse("tel:" + phone);
                intent.setData(data);
                startActivity(intent);
                dialog.dismiss();
            }
        });
        dialog.setNegativeButton("\u53d6\u6d88", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        AlertDialog alertDialog = dialog.create();
        alertDialog.show();
    }

    //自定义的提示弹窗
    private void showCallConfirm(){
        // Shown for the register link: onConfirm only closes the dialog, while onCancel requests
        // the call permission and dials the hotline from loginCallText.
        final RegisterUserDialog dialog =new RegisterUserDialog(mainActivity);
        dialog.setListener(new RegisterUserDialog.RegisterUserDialogListener(){

            @Override
            public void onConfirm() {
                dialog.dismiss();
            }

            @Override
            public void onCancel() {
                appHelper.requestCallPhonePermission(new PermissionHelper.PermissionGrantedCallback() {
                    @Override
                    public void onGranted() {
                        String phone = binding.loginCallText.getText().toString().trim();
                        Intent callIntent = new Intent(Intent.ACTION_CALL);
                        Uri uri = Uri.parse("tel:" + phone);
                        callIntent.setData(uri);
                        startActivity(callIntent);
                        // The dialog is closed only after a granted permission leads to a placed
                        // call; on refusal it stays open.
                        dialog.dismiss();
                    }
                });

            }
        });
        dialog.show();
    }

    //发送短信验证码
    private void requestSmsCode() {
        // Checks run in order: empty, then PhoneUtils.isPhoneNumber. Either failure shows a toast
        // and returns before the loading dialog appears.
        String userPhone = binding.updatePhoneEdit.getText().toString().trim();
        if (TextUtils.isEmpty(userPhone)) {
            ToastUtil2.showToast(mainActivity, "\u624b\u673a\u53f7\u4e0d\u80fd\u4e3a\u7a7a");
            return;
        }
        if (!PhoneUtils.isPhoneNumber(userPhone)) {
            ToastUtil2.showToast(mainActivity, "\u8bf7\u8f93\u5165\u6b63\u786e\u7684\u624b\u673a\u53f7\u7801");
            return;
        }
        EventReporter.report("ceshisxiugai ", "response------" +userPhone);

        // Dismissed in both the success and error callbacks; the error path shows no message.
        loadingDialog.show();
        LinkedHashMap<String, String> getCodeParams = new LinkedHashMap<>();
        getCodeParams.put("mobile", userPhone);//手机号
        OkHttpUtils.post().tag(this).params(getCodeParams).url(NetWorkURLBean.LOGIN_GET_CODE)//验证码地址
                .build().isOpenCache(false).execute(new Callback<String>() {

            @Override
            public void onResponse(String response) {
                EventReporter.report("ceshisxiugai ", "response------" +response);
                if (loadingDialog != null)
                    loadingDialog.dismiss();
                // The loading dialog is dismissed before parsing, so it closes even when the
                // server rejects the request.
                handleSmsResponse(response);
            }

            @Override
            public void onError(Call call, Exception e) {
                if (loadingDialog != null)
                    loadingDialog.dismiss();
            }
        });
    }

    //密码显示功能
    private void togglePasswordVisibility() {
        // Each tap flips passwordVisible and swaps the transformation method and eye icon as a
        // pair, so the icon always matches the transformation applied by the last tap.
        if (passwordVisible) {
            binding.passwordEdit.setTransformationMethod(HideReturnsTransformationMethod.getInstance());//显示密码
            binding.showPasswordImage.setImageResource(R.drawable.ic_sa_login_eyes);
            passwordVisible = false;
        } else {
            binding.showPasswordImage.setImageResource(R.drawable.ic_sa_login_eyes_close);
            binding.passwordEdit.setTransformationMethod(PasswordTransformationMethod.getInstance());//隐藏密码
            passwordVisible = true;
        }
    }

    //登陆按钮逻辑入口
    private void login() {

        // The listener is set again on every login attempt. Back dismisses the dialog and cancels
        // every request tagged with this fragment; returning true for every key means the dialog
        // consumes all key presses while it is shown.
        loadingDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {// 点击返回关闭Dialog，并取消网络请求
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    loadingDialog.dismiss();
                    OkHttpUtils.getInstance().cancelTag(getEventTag());
                }
                return true;
            }
        });

        //手机登陆
        if (phoneLogin) {
            // The phone path does its own emptiness checks inside loginByPhoneCode; login's own
            // checks below cover only the account path.
            loginByPhoneCode();
            //账号登陆
        } else {
            // An empty ID or password shows a toast and sends nothing; the ID is checked first, so
            // with both empty only the ID prompt appears.
            if ("".equals(binding.loginIdEdit.getText().toString().trim())) {
                ToastUtil2.showToast(mainActivity, "\u8bf7\u8f93\u5165\u8f66\u5e97\u957f\u8d26\u53f7");
            } else if ("".equals(binding.passwordEdit.getText().toString().trim())) {
                ToastUtil2.showToast(mainActivity, "\u8bf7\u8f93\u5165\u5bc6\u7801");
            } else {
                // The keyboard is hidden before validateInputs and loginByPassword run.
                loadingDialog.show();
                // 登录前先隐藏键盘
                KeyboardUtils.hideKeyboard(mainActivity);
                if(validateInputs())
                {
                    loginByPassword();
                }
            }
        }
    }

    //账号密码登陆
    private void loginByPassword() {

        // Both fields are trimmed, so leading or trailing spaces in the password are dropped
        // before hashing.
        String password=binding.passwordEdit.getText().toString().trim();
        String md5Password= DigestUtil.encryptMd5(password);
        // The ID and the MD5 digest are joined with no separator. For example, ID "abc" and digest
        // D give "abcD", which encodeCredentials then encodes into the single "logins" value.
        String credentials=binding.loginIdEdit.getText().toString().trim()+md5Password;

        String base64str= FileNameUtil.encodeCredentials(credentials);

        LinkedHashMap<String, String> loginMap = new LinkedHashMap<>();
        loginMap.put("logins", base64str);//账户与加密密码拼接后编码
        loginMap.put("app_device",  UserAgentHelper.getUserAgent(MyApplication.getInstance()));//设备类型

        // Same STAFFA endpoint as the SMS-code login, and the response is handled by the same
        // handleLoginResponse.
        OkHttpUtils.post().tag(this).params(loginMap).url(NetWorkURLBean.STAFFA)//登录地址
                .build().isOpenCache(false).execute(new Callback<String>() {

            @Override
            public void onResponse(String response) {
                EventReporter.report("ceshishuju ", "response------" +response);
                // The loading dialog is dismissed inside handleLoginResponse rather than here.
                handleLoginResponse(response);
            }

            @Override
            public void onError(Call call, Exception e) {
                if (loadingDialog != null)
                    loadingDialog.dismiss();
            }
        });
    }

    //验证码登陆
    private void loginByPhoneCode() {

        // Unlike requestSmsCode, this path checks only for empty phone and code, with no format
        // check on the number.
        LinkedHashMap<String, String> loginMap = new LinkedHashMap<>();
        String loginPhone = binding.updatePhoneEdit.getText().toString().trim();//手机号
        String loginCode=binding.updateCodeEdit.getText().toString().trim();//验证码

        //手机号判空
        if ("".equals(loginPhone)) {
            ToastUtil2.showToast(mainActivity, "\u8bf7\u8f93\u5165\u624b\u673a\u53f7");
            return;
        }
        //验证码判空
        if ("".equals(loginCode)) {
            ToastUtil2.showToast(mainActivity, "\u8bf7\u8f93\u5165\u9a8c\u8bc1\u7801");
            return;
        }
        // The dialog is shown only after both checks pass, so a missing field never leaves it
        // open.
        loadingDialog.show();
        loginMap.put("mobile", loginPhone);//手机号
        loginMap.put("code", loginCode);//验证码
        loginMap.put("app_device",  UserAgentHelper.getUserAgent(MyApplication.getInstance()));//设备类型

        OkHttpUtils.post().tag(this).params(loginMap).url(NetWorkURLBean.STAFFA)//登录地址
                .build().isOpenCache(false).execute(new Callback<String>() {

            @Override
            public void onResponse(String response) {
                EventReporter.report("ceshishuju ", "response------" +response);
                handleLoginResponse(response);
            }

            @Override
            public void onError(Call call, Exception e) {
                if (loadingDialog != null)
                    loadingDialog.dismiss();
            }
        });
    }

    //登陆返回处理
    public void handleLoginResponse(String response) {
        // Dismisses the dialog, parses the whole body with Gson, then routes by searching the raw
        // text. A branch matches only the exact text "code":"202" (quoted, no spaces), so a
        // response formatted any other way matches no branch, and nothing happens beyond closing
        // the dialog.
        if (loadingDialog != null)
            loadingDialog.dismiss();
        LoginInfoBean bean = new Gson().fromJson(response, LoginInfoBean.class);
        System.out.println("\u767b\u5f55\u4fe1\u606f\uff1a"+response.toString());
        if (response == null) {
            return;
        }

        // 601 shows the server message and removes cookies; 602 and 404 only show the message.
        if (response.contains("\"code\":\"601\"")) {
            ToastUtil2.showToast(mainActivity,bean.getMsg());
            System.out.println("OkHttpUtils-removeCookie-LoginFragment2");
            OkHttpUtils.removeCookie();//清除cookie
        } else if (response.contains("\"code\":\"602\"")) {
            ToastUtil2.showToast(mainActivity,bean.getMsg());
        }else if (response.contains("\"code\":\"404\"")) {
            ToastUtil2.showToast(mainActivity,bean.getMsg());

        }else if(response.contains("\"code\":\"202\"")){
            //登陆成功
            if("0".equals(bean.getData().getIs_active())){//判断未激活过
                //未激活，跳转修改手机号页面
                Bundle bundle = new Bundle();
                // An is_active of "0" opens UserUpdatePhoneFragment with phone, is_change,
                // staff_id and the whole bean in a bundle; this path skips saveLoginInfo, so that
                // screen gets the login data only through the bundle.
                bundle.putString("type", "userPhoneLogin");
                bundle.putString("phone", bean.getData().getMobile());//手机号
                bundle.putString("is_change", bean.getData().getIs_change()+"");//是否可以修改
                bundle.putString("staff_id", bean.getData().getStaff_id()+"");//员工id
                bundle.putSerializable("loginBean",bean);//登录信息
                createFragmentBean().setFragment(new UserUpdatePhoneFragment()).setBundle(bundle).commit();

            }else {
                // The bean is stored before this fragment is popped and the home screen opens.
                saveLoginInfo(bean);//记录登陆过信息
                getFragmentManager().popBackStack();
                // The first entry of positions picks the screen, and the same digit is stored as
                // LoginType: "1" opens HomeFragment, "2" SaHomeFragment, "3" WKHomeFragment. For
                // example, positions ["2","1"] stores "2" and opens SaHomeFragment; any other
                // value saves the info and pops but opens nothing.
                if ("1".equals(bean.getData().getStaff_info().getPositions().get(0))) {//职业类型
                    PreferenceHelper.write(mainActivity, "LoginInfo", "LoginType", 1 + "");//保存登陆类型
                    createFragmentBean().setOpenAnimation(false).setAliasName("HomeFragment").setFragment(new HomeFragment()).commit();
                } else if ("2".equals(bean.getData().getStaff_info().getPositions().get(0))) {

                    PreferenceHelper.write(mainActivity, "LoginInfo", "LoginType", 2 + "");//保存登陆类型
                    createFragmentBean().setOpenAnimation(false).setAliasName("SaHomeFragment").setFragment(new SaHomeFragment()).commit();
                } else if ("3".equals(bean.getData().getStaff_info().getPositions().get(0))) {
                    PreferenceHelper.write(mainActivity, "LoginInfo", "LoginType", 3 + "");//保存登陆类型
                    createFragmentBean().setOpenAnimation(false).setAliasName("WKHomeFragment").setFragment(new WKHomeFragment()).commit();
                }
            }
        }
    }

    //验证码请求返回处理
    private void handleSmsResponse(String response) {
        // A null body is ignored. Code "200" starts a 60000 ms countdown on the get-code button
        // that ticks every 1000 ms (60 ticks), shows a sent toast and cancels requests still
        // tagged with this fragment; any other code shows the server's msg.
        if (response != null) {
            ResultBean bean = new Gson().fromJson(response, ResultBean.class);
            if (TextUtils.equals(bean.getCode(), "200")) {
                new SmsCountDownTimer(binding.getCodeText, 60000, 1000).start();
                ToastUtil2.showToast(mainActivity, "\u9a8c\u8bc1\u7801\u5df2\u53d1\u9001\uff01");
                OkHttpUtils.getInstance().cancelTag(getEventTag());
            } else {
                ToastUtil2.showToast(mainActivity, bean.getMsg());
            }
        }
    }

    //记录登陆过信息
    private void saveLoginInfo(LoginInfoBean bean) {
        // Stores the whole bean as JSON under LoginInfo/Info, the same key clearLoginInfo removes.
        PreferenceHelper.write(mainActivity, "LoginInfo", "Info", new Gson().toJson(bean));
    }

    //清除登陆信息
    private void clearLoginInfo() {
        // These keys must match the ones written by saveLoginInfo, handleLoginResponse and
        // SelectRoleFragment, or stale login state survives a return to this screen.
        System.out.println("OkHttpUtils-removeCookie-LoginFragment1");
        OkHttpUtils.removeCookie();
        PreferenceHelper.remove(mainActivity, "LoginInfo", "Info");//登录拿到的记录
        PreferenceHelper.remove(mainActivity, "LoginInfo", "LoginType");//根据职业判断的登陆类型
        PreferenceHelper.remove(mainActivity, "store_staff_store_set_settings", "settings");//上次选择的门店信息
        JPushInterface.stopPush(mainActivity);//极光推送停用
    }

    /**
     * 检查账号和密码是否为空，
     * 为空则提醒用户输入并隐藏键盘。
     */
    private boolean validateInputs() {
        // Only the first empty field is highlighted: an empty ID returns false without looking at
        // the password.
        boolean isValidate = true;
        if (null == binding.loginIdEdit.getText() || binding.loginIdEdit.getText().toString().trim().length() < 1) {
            isValidate = false;
            ViewUtils.highlightEmptyField(binding.loginIdEdit);
            KeyboardUtils.hideKeyboard(mainActivity.getApplicationContext());
        } else if (null == binding.passwordEdit.getText() || binding.passwordEdit.getText().toString().trim().length() < 1) {
            isValidate = false;
            ViewUtils.highlightEmptyField(binding.passwordEdit);
            KeyboardUtils.hideKeyboard(mainActivity.getApplicationContext());
        }
        return isValidate;
    }

    @Override
    protected boolean isBackBlocked() {
        //返回逻辑，默认关闭app
        mainActivity.finish();
        return true;
    }
    /***
     * Tab中的Text长度和Tab的宽度一致，也就是内容展示多少，Tab宽度就是多少
     * @param tabLayout tabLayout
     */
    public void adjustTabIndicator(final TabLayout tabLayout) {
        // Posted so that it runs after layout. It treats the TabLayout's first child as the tab
        // strip and reads each tab's private mTextView by reflection; if that field is missing or
        // inaccessible, the exception is printed and the tabs keep their default size.
        tabLayout.post(new Runnable() {
            @Override
            public void run() {
                try {
                    LinearLayout mTabStrip = (LinearLayout) tabLayout.getChildAt(0);
                    float displayMetricsPadding = 10.0F;
                    int dp10 = org.kymjs.kjframe.utils.DensityUtils.dip2px(tabLayout.getContext(), displayMetricsPadding);

                    for (int i = 0; i < mTabStrip.getChildCount(); i++) {
                        View tab = mTabStrip.getChildAt(i);

                        Field mTextViewField = null;
                        mTextViewField = tab.getClass().getDeclaredField("mTextView");
                        mTextViewField.setAccessible(true);
                        TextView mTextView = (TextView) mTextViewField.get(tab);
                        tab.setPadding(0, 0, 0, 0);
                        int width = 0;
                        width = mTextView.getWidth();
                        if (width == 0) {
                            // measure(0, 0) passes UNSPECIFIED specs, so the text view reports its
                            // natural width when it has not been laid out yet.
                            mTextView.measure(0, 0);
                            width = mTextView.getMeasuredWidth();
                        }

                        // set layout params
                        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) tab.getLayoutParams();
                        // For example, if the text is 120 px wide and 10 dp is 30 px on the
                        // device, the tab is 120 px wide with 30 px on each side, taking 180 px of
                        // the strip.
                        params.width = width;
                        params.leftMargin = dp10;
                        params.rightMargin = dp10;
                        tab.setLayoutParams(params);

                        tab.invalidate();
                    }
                } catch (NoSuchFieldException e) {
                    e.printStackTrace();
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
