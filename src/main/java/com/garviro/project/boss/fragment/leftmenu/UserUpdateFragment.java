/*
 * Single-line editor for either the user's real name or one store field, chosen by the "type"
 * argument. initViews sets the hint, title, input limits and inputMode from that type, and confirm
 * routes by inputMode. Store mode writes the edit into the GetShopInfoBean passed in the arguments
 * and posts all six store fields to UPDATE_STORE_INFO. User mode checks the length and posts
 * real_name. Both replies go through handleUpdateResult, which on code "200" updates the cached
 * real name for "userName", posts RefreshStoreBean 2 then 1, hides the keyboard and pops back.
 */
package com.garviro.project.boss.fragment.leftmenu;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import com.example.lixiang.okhttputil.OkHttpUtils;
import com.example.lixiang.okhttputil.callback.Callback;
import com.google.gson.Gson;
import com.garviro.FragmentUserUpdateBinding;
import com.garviro.R;
import com.garviro.project.boss.bean.basebean.LoginInfoBean;
import com.garviro.project.boss.bean.basebean.NetWorkURLBean;
import com.garviro.project.boss.bean.eventbusbean.RefreshStoreBean;
import com.garviro.project.boss.bean.urlbean.GetShopInfoBean;
import com.garviro.project.boss.bean.urlbean.ResultBean;
import com.garviro.project_base_config.base.BaseFragment;
import com.garviro.project_base_config.utill.EventReporter;
import com.garviro.project_base_config.utill.ToastUtil2;
import com.jakewharton.rxbinding.view.RxView;

import java.util.LinkedHashMap;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.kymjs.kjframe.utils.PreferenceHelper;

import rx.android.schedulers.AndroidSchedulers;

/**
 * Description: 修改真实姓名，电话号码，门店信息页面
 */
public class UserUpdateFragment extends BaseFragment {
    private FragmentUserUpdateBinding binding;

    /**
     * Set only for the store types, from the "storeBean" argument. submitStoreField writes the
     * edited field into it and sends the rest of its fields unchanged.
     */
    private GetShopInfoBean storeInfo;
    //真实姓名；
    private String inputText;

    /**
     * Any type not matched in initViews leaves this at 0, which routes confirm to submitRealName.
     */
    private int inputMode = 0;//0--用户信息  1--门店信息

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_user_update, container, false);
        initViews();
        return binding.getRoot();
    }

    @Override
    public void loadData() {
        // Nothing is fetched on open. The screen works only from its arguments.
        super.loadData();
    }

    @Override
    public Object getEventTag() {
        return this;
    }



    private void initViews() {
        //自动弹出键盘
        binding.inputEdit.setFocusable(true);
        binding.inputEdit.setFocusableInTouchMode(true);
        // Focus is requested and the keyboard toggled so typing can start at once.
        binding.inputEdit.requestFocus();
        InputMethodManager imm = (InputMethodManager) mainActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        //在加载过程中点击手机返回关闭Dialog
        loadingDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialogInterface, int i, KeyEvent keyEvent) {
                if (i == KeyEvent.KEYCODE_BACK && loadingDialog != null) {
                    loadingDialog.dismiss();
                    // Both submit requests are tagged with this fragment, so back while loading
                    // cancels them.
                    OkHttpUtils.getInstance().cancelTag(getEventTag());
                }
                return true;
            }
        });
        //让editext自动获取到焦点并且切换到文字最后
        if (getArguments().getString("content") != null) {
            binding.inputEdit.setText(getArguments().getString("content"));
            binding.inputEdit.setSelection(binding.inputEdit.getText().toString().trim().length());
        }
        //传递到当前页面中的模块区别
        if (getArguments().getString("type").equals("userName")) {
            binding.inputEdit.setHint("请输入您的姓名");
            binding.titleText.setText("姓名");
            inputMode = 0;
        } else if (getArguments().getString("type").equals("userPhone")) {
            binding.inputEdit.setHint("请输入您的手机号");
            binding.titleText.setText("手机号");
            // LengthFilter caps input at 11 characters, and TYPE_CLASS_PHONE brings up the phone
            // keypad.
            binding.inputEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});//设置输入最大长度
            binding.inputEdit.setInputType(InputType.TYPE_CLASS_PHONE);//软件盘唤出11位数字
            binding.inputEdit.setSelection(binding.inputEdit.getText().toString().trim().length());
            inputMode = 0;
        } else if (getArguments().getString("type").equals("storeName")) {
            binding.inputEdit.setHint("请输入您要修改的门店名称");
            // Store types need "storeBean", because submitStoreField dereferences storeInfo
            // without a null check.
            storeInfo = (GetShopInfoBean) getArguments().getSerializable("storeBean");
            binding.titleText.setText("门店名称");
            inputMode = 1;
        } else if (getArguments().getString("type").equals("storeAddress")) {
            binding.inputEdit.setHint("请输入您要修改的门店地址");
            storeInfo = (GetShopInfoBean) getArguments().getSerializable("storeBean");
            binding.titleText.setText("门店地址");
            inputMode = 1;
        } else if (getArguments().getString("type").equals("storePeople")) {
            binding.inputEdit.setHint("请输入您要修改的门店联系人");
            storeInfo = (GetShopInfoBean) getArguments().getSerializable("storeBean");
            binding.titleText.setText("门店联系人");
            inputMode = 1;
        } else if (getArguments().getString("type").equals("storePhone")) {
            binding.inputEdit.setHint("请输入您要修改的门店电话");
            storeInfo = (GetShopInfoBean) getArguments().getSerializable("storeBean");
            binding.inputEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});//设置输入最大长度
            binding.inputEdit.setInputType(InputType.TYPE_CLASS_PHONE);//软件盘唤出11位数字
            binding.titleText.setText("门店电话");
            inputMode = 1;
        } else if (getArguments().getString("type").equals("storeMail")) {
            binding.inputEdit.setHint("请输入您要修改的邮箱地址");
            storeInfo = (GetShopInfoBean) getArguments().getSerializable("storeBean");
            binding.titleText.setText("邮箱地址");
            inputMode = 1;
        }
        //返回
        RxView.clicks(binding.backButton).throttleFirst(1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(aVoid -> onCancelClick());
        //完成
        RxView.clicks(binding.confirmButton).throttleFirst(1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(aVoid -> onConfirmClick());
    }

    private void onConfirmClick() {
        // Only mode 1 updates store data. Every other value submits a real name.
        if (inputMode == 1) {
            submitStoreField();
        } else {
            submitRealName();
        }
    }

    private void onCancelClick() {
        // The keyboard is hidden before popping, since leaving the screen does not close it here.
        hideKeyboard(mainActivity);//关闭键盘
        popBack();
    }

    //点击完成按钮，提交门店的字段信息
    private void submitStoreField() {
        String editText = binding.inputEdit.getText().toString().trim();
        // Input is trimmed first, so whitespace alone counts as empty.
        if (TextUtils.isEmpty(editText)) {
            ToastUtil2.showToast(mainActivity, "请输入修改内容");
        } else {
            //为修改字段赋值
            if (getArguments().getString("type").equals("storeName")) {
                //门店名称
                storeInfo.getData().setStore_name(editText);
            } else if (getArguments().getString("type").equals("storeAddress")) {
                //门店地址
                storeInfo.getData().setAddress(editText);
            } else if (getArguments().getString("type").equals("storePhone")) {
                //门店电话
                storeInfo.getData().setPhone(editText);
            } else if (getArguments().getString("type").equals("storePeople")) {
                //门店联系人
                storeInfo.getData().setContact(editText);
            } else if (getArguments().getString("type").equals("storeMail")) {
                //门店电子邮箱
                storeInfo.getData().setEmail(editText);
            }
            // The dialog shows only after the field is set, and each reply callback dismisses it.
            loadingDialog.show();
            //网络请求上传数据
            LinkedHashMap<String, String> map = new LinkedHashMap<>();
            // All six fields are sent even though only one was edited. For example, yytime is
            // never editable on this screen and goes out exactly as the bean holds it.
            map.put("store_name", storeInfo.getData().getStore_name());
            map.put("address", storeInfo.getData().getAddress());
            map.put("phone", storeInfo.getData().getPhone());
            map.put("yytime", storeInfo.getData().getYytime());
            map.put("email", storeInfo.getData().getEmail());
            map.put("contact", storeInfo.getData().getContact());
            OkHttpUtils.post().tag(this).params(map).url(NetWorkURLBean.UPDATE_STORE_INFO).build().isOpenCache(false).execute(new Callback<String>() {
                @Override
                public void onResponse(String response) {
                    EventReporter.report("ceshisxiugai ", "response------" + response);
                    if (loadingDialog != null) {
                        loadingDialog.dismiss();
                    }
                    handleUpdateResult(response);
                }

                @Override
                public void onError(Call call, Exception e) {
                    if (loadingDialog != null) {
                        loadingDialog.dismiss();
                    }
                    // On failure the bean keeps the edited value, though the server did not
                    // confirm it.
                    ToastUtil2.showToast(mainActivity, "网络异常，请稍后重试");
                }
            });
        }
    }

    /**
     * 提交修改真实姓名
     */
    private void submitRealName() {
        inputText = binding.inputEdit.getText().toString().trim();
        if (TextUtils.isEmpty(inputText)) {
            ToastUtil2.showToast(mainActivity, "请输入修改内容");
        } else {
            Log.i("测试字符长度", "CHANGE_REAL_NAME: " + inputText.length());
            // Length counts UTF-16 chars. "张" (1) is rejected, "张三" (2) passes, and anything over
            // 12 is rejected.
            if (inputText.length() < 2 || inputText.length() > 12) {
                ToastUtil2.showToast(mainActivity, "姓名的长度需要在2-12个字符");
            } else {
                loadingDialog.show();
                //网络请求提交数据
                LinkedHashMap<String, String> map = new LinkedHashMap<>();
                map.put("real_name", inputText);
                OkHttpUtils.post().tag(this).params(map).url(NetWorkURLBean.CHANGE_REAL_NAME).build().isOpenCache(false).execute(new Callback<String>() {
                    @Override
                    public void onResponse(String response) {
                        if (loadingDialog != null) {
                            loadingDialog.dismiss();
                        }
                        handleUpdateResult(response);
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        if (loadingDialog != null) {
                            loadingDialog.dismiss();
                        }
                        ToastUtil2.showToast(mainActivity, "网络异常，请稍后重试");
                    }
                });
            }

        }

    }

    //处理修改结果的返回
    private void handleUpdateResult(String response) {
        // Both submit paths share this handler, and the code is compared as the string "200".
        ResultBean bean = new Gson().fromJson(response, ResultBean.class);
        if ("200".equals(bean.getCode())) {
            //修改隐藏起来的姓名
            if (TextUtils.equals(getArguments().getString("type"), "userName")) {
                String loginInfo = PreferenceHelper.readString(mainActivity, "LoginInfo", "Info", "");
                if (!TextUtils.isEmpty(loginInfo)) {
                    Gson gson = new Gson();
                    LoginInfoBean loginInfoBean = gson.fromJson(loginInfo, LoginInfoBean.class);
                    loginInfoBean.getData().getStaff_info().setReal_name(inputText);
                    PreferenceHelper.write(mainActivity, "LoginInfo", "Info", gson.toJson(loginInfoBean));
                    //发送通知更新信息
                    EventBus.getDefault().post(new RefreshStoreBean(0));
                }
            }
            //发送通知重新加载内容
            EventBus.getDefault().post(new RefreshStoreBean(2));
            //发送通知刷新门店信息
            EventBus.getDefault().post(new RefreshStoreBean(1));
            hideKeyboard(mainActivity);//关闭键盘
            popBack();//关闭当前页面
        } else {
            // On failure the server message is shown and the screen stays open for another try.
            ToastUtil2.showToast(mainActivity, bean.getMsg());
        }
    }

    @Override
    public void hideKeyboard(Activity activity) {
        if (null != activity) {
            // peekDecorView can return null before the window's decor exists. Either null check
            // skips hiding the keyboard.
            View view = activity.getWindow().peekDecorView();//用于从任何View获取Token，该情况获取的是正在显示的activity的Token
            if (null != view && null != view.getWindowToken()) {
                InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);//获取InputMethodManager对象
                inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);//关闭软键盘,其中view.getWindowToken()为上面获得到的Token
            }
        }
    }
}
