/*
 * Collects a customer's details for opening an order, either as a person or as a company, and
 * posts them to the server. When the personal mobile field reaches 11 characters, the server is
 * asked for an existing customer and the reply is written back into the form; the confirm button
 * validates and submits. One shared customerInfo bean is written by the text watchers, the query
 * reply and the submit step, and watchersEnabled mutes the watchers while fields are cleared in
 * code. The watchers and submit rely on loadData having created customerInfo. After a successful
 * save the bean is cached under "newCustomerDataBean" and the next fragment is opened.
 */
package com.garviro.project.sa.fragment.openorder;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.RadioGroup;

import com.example.lixiang.okhttputil.OkHttpUtils;
import com.google.gson.Gson;
import com.garviro.R;
import com.garviro.FragmentSaInputUserInfoBinding;
import com.garviro.project.boss.bean.basebean.NetWorkURLBean;
import com.garviro.project.sa.bean.otherbean.FlowControlBean;
import com.garviro.project.sa.bean.urlbean.CustomerInfoBean;
import com.garviro.project_base_config.base.BaseFragment;
import com.garviro.project_base_config.base.ObjectCache;
import com.garviro.project_base_config.utill.EventReporter;
import com.garviro.project_base_config.utill.PhoneUtils;
import com.garviro.project_base_config.utill.ToastUtil2;
import com.garviro.project_base_config.widget.SimpleTextWatcher;
import com.jakewharton.rxbinding.view.RxView;

import java.util.LinkedHashMap;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

import rx.android.schedulers.AndroidSchedulers;

/**
 * 录入用户资料
 */
public class InputUserInfoFragment extends BaseFragment {

    /**
     * 流程控制
     */
    private FlowControlBean flowControl;

    /**
     * 用户信息 bean
     * 保存查询到的用户信息以及要提交的用户信息
     */
    private CustomerInfoBean.DataBean customerInfo;

    /**
     * 当前页面的 binding
     */
    private FragmentSaInputUserInfoBinding binding;

    /**
     * 标记:手机号不足11位时置为true, 输满11位时据此查询一次用户
     */
    private boolean mobileQueryPending = false;

    /**
     * 是否启用watcher
     */
    private boolean watchersEnabled = true;

    /**
     * 创建当前页面的view
     */
    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Listeners are bound straight after inflation, so every binding view they reference
        // already exists.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_sa_input_user_info, container, false);
        bindListeners();
        return binding.getRoot();
    }

    /**
     * 加载数据
     */
    @Override
    public void loadData() {
        // A new, empty bean replaces any earlier one each time data is loaded, so values from a
        // previous visit are not carried over.
        customerInfo = new CustomerInfoBean.DataBean();
        flowControl = (FlowControlBean) ObjectCache.getInstance().get("flowControlBean");
        // The "no name" shortcut is shown only for a new-customer flow that is not a repair; with
        // no cached flow bean it stays hidden.
        if (null != flowControl && !flowControl.isRepair() && flowControl.isNewCustomer()) {
            binding.noNameText.setVisibility(View.VISIBLE);
        } else {
            binding.noNameText.setVisibility(View.GONE);
        }
    }

    /**
     * okhttp请求标记
     */
    @Override
    public Object getEventTag() {
        // The requests in this class use .tag(this), so cancelTag(getEventTag()) cancels exactly
        // those requests.
        return this;
    }

    /**
     * 绑定点击监听
     */
    private void bindListeners() {
        // 按键时关闭dialog并取消请求
        loadingDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Only the back key dismisses the dialog and cancels requests tagged with this
                // fragment, which covers both the lookup and the save.
                if (null != loadingDialog && keyCode == KeyEvent.KEYCODE_BACK) {
                    loadingDialog.dismiss();
                    OkHttpUtils.getInstance().cancelTag(getEventTag());
                }
                // Returning true for every key means the dialog consumes all key presses, not just
                // back.
                return true;
            }
        });
        // 返回按钮 点击
        RxView.clicks(binding.backImage).throttleFirst(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(v -> onBackClick());
        // "无名车主" 点击
        RxView.clicks(binding.noNameText).throttleFirst(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(v -> onNoNameOwnerClick());
        // "确定" view OnClick
        RxView.clicks(binding.confirmButton).throttleFirst(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(v -> validateAndSubmit());  //每一次提交之前都需要判断输入的数据是否合法
        // 个人||企业
        binding.unitRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Switching mode records is_unit as "0" for personal and "1" for company, and
                // shows only the matching input block.
                switch (checkedId) {
                    case R.id.rbPersonal:
                        customerInfo.setIs_unit("0");
                        binding.unitInfoLayout.setVisibility(View.GONE);
                        binding.userInfoLayout.setVisibility(View.VISIBLE);
                        break;
                    case R.id.rbCompany:
                        customerInfo.setIs_unit("1");
                        binding.unitInfoLayout.setVisibility(View.VISIBLE);
                        binding.userInfoLayout.setVisibility(View.GONE);
                        break;
                    default:
                        break;
                }
            }
        });
        // [企业]:企业全称
        binding.unitEdit.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Each watcher exits early while fillFormFromData clears the other mode's fields,
                // so blank text does not overwrite the bean.
                if (!watchersEnabled) {
                    return;
                }
                String unitFullName = s.toString().trim();
                // Text is trimmed before storing, so "  Acme " is saved as "Acme".
                customerInfo.setUnit_full_name(unitFullName);
            }
        });
        // [企业]:企业简称
        binding.unitAliasEdit.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                if (!watchersEnabled) {
                    return;
                }
                String unitAlias = s.toString().trim();
                // The company short name and the personal owner name both write store_alias, so
                // the last edited of the two wins.
                customerInfo.setStore_alias(unitAlias);
            }
        });

        // [企业]:企业电话
        binding.unitMobileEdit.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                if (!watchersEnabled) {
                    return;
                }
                String unitMobile = s.toString().trim();
                // The company phone and the personal mobile share the bean's mobile field.
                customerInfo.setMobile(unitMobile);
            }
        });
        // [个人]:车主姓名
        binding.nameEdit.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                if (!watchersEnabled) {
                    return;
                }
                String name = s.toString().trim();
                customerInfo.setStore_alias(name);
                // The owner name is copied into the sender name field as it is typed;
                // fillFormFromData may later replace it.
                binding.sendNameEdit.setText(name);
            }
        });
        // [个人]:车主手机
        binding.mobileEdit.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                if (!watchersEnabled) {
                    return;
                }
                String mobile = s.toString().trim();
                // The sender mobile mirrors the owner mobile as it is typed.
                binding.sendMobileEdit.setText(mobile);
                customerInfo.setMobile(mobile);
                // Any length under 11 arms the lookup, so deleting one digit and retyping it
                // queries again.
                if (mobile.length() < 11) {
                    mobileQueryPending = true;
                }
                // The lookup fires once per arming. When fillFormFromData writes an 11-digit
                // mobile back into this field, the flag is already false, so no second query
                // starts. A value pasted as 11 characters without first being shorter does not
                // trigger a query.
                if (11 == mobile.length() && mobileQueryPending) {
                    queryUserByMobile(mobile);
                    mobileQueryPending = false;
                    // The format check runs after the query is sent and only shows a toast; it
                    // does not stop the request.
                    if (!PhoneUtils.isPhoneNumber(mobile)) {
                        ToastUtil2.showToast(mainActivity,"请输入正确的手机号码");
                    }
                }
            }
        });
    }

    /**
     * "<" 返回键 OnClick
     */
    private void onBackClick() {
        // The cached customer from an earlier save is dropped, so later screens do not pick it up
        // after the user backs out.
        ObjectCache.getInstance().remove("newCustomerDataBean");
        hideKeyboard(mainActivity);
        popBack();
    }

    /**
     * "无名车主" Button OnClick
     */
    private void onNoNameOwnerClick() {
        // The cached customer is dropped before moving on to brand selection without a named
        // owner.
        ObjectCache.getInstance().remove("newCustomerDataBean");
        hideKeyboard(mainActivity);
        addFragment(new CarBrandFragment(), null);
    }

    /**
     * 保存添加 按钮 OnClick
     */
    private void validateAndSubmit() {
        // Only "0" takes the personal checks; "1" and an unset value both take the company checks.
        if (TextUtils.equals(customerInfo.getIs_unit(), "0")) {        //代表是个人
            if (TextUtils.isEmpty(customerInfo.getStore_alias())) {
                ToastUtil2.showToast(mainActivity,"客户姓名需要填写");
                return;
            }
            if (TextUtils.isEmpty(customerInfo.getMobile())) {
                ToastUtil2.showToast(mainActivity,"客户手机需要填写");
                return;
            }
            // Only a minimum length is enforced. For example, "1381234567" (10 characters) is
            // rejected, while 12 or more characters pass this check.
            if (customerInfo.getMobile().length() < 11) {
                ToastUtil2.showToast(mainActivity,"客户手机不正确");
                return;
            }
        } else {                                   //代表是企业
            if (TextUtils.isEmpty(customerInfo.getUnit_full_name())) {
                ToastUtil2.showToast(mainActivity,"企业全称需要填写");
                return;
            }
            if (TextUtils.isEmpty(customerInfo.getStore_alias())) {
                ToastUtil2.showToast(mainActivity,"企业简称名需要填写");
                return;
            }
            if (TextUtils.isEmpty(customerInfo.getMobile())) {
                ToastUtil2.showToast(mainActivity,"企业电话需要填写");
                return;
            }
            if (customerInfo.getMobile().length() < 11) {
                // The same 11-character minimum applies to company phones, so a landline must
                // include its area code to reach it.
                ToastUtil2.showToast(mainActivity,"企业电话不正确,座机需填写区号");
                return;
            }
        }
        // 提交表单
        customerInfo.setSend_name(binding.sendNameEdit.getText().toString().trim());
        // The sender fields are read from the views rather than the bean, because the watchers
        // only mirror into those views and never write the bean's sender fields.
        customerInfo.setSend_mobile(binding.sendMobileEdit.getText().toString().trim());
        submitUserInfo();
    }

    /**
     * 通过手机号查用户
     */
    private void queryUserByMobile(String mobile) {
        // The dialog shown here is dismissed by both callbacks, or by the back key, which also
        // cancels the request.
        loadingDialog.show();
        LinkedHashMap<String, String> params = new LinkedHashMap<String, String>();
        params.put("mobile", mobile);
        // The request is tagged with this fragment, which is the value getEventTag returns, so the
        // back-key handler can cancel it.
        OkHttpUtils.post().tag(this).params(params).url(NetWorkURLBean.MOBILE_GET_INFO).build().isOpenCache(false).execute(new com.example.lixiang.okhttputil.callback.Callback() {

            @Override
            public void onResponse(Object response) {
                // The body is cast to String here, so this callback relies on the library
                // delivering the response as text.
                onSuccess((String) response);
            }

            public void onSuccess(String response) {
                if (null != loadingDialog) {
                    loadingDialog.dismiss();
                }
                handleQueryResponse(response);
            }

            @Override
            public void onError(Call call, Exception e) {
                // A failed lookup only closes the dialog, so the form keeps whatever the user
                // typed.
                if (null != loadingDialog) {
                    loadingDialog.dismiss();
                }
            }
        });
    }

    /**
     * 保存用户信息
     */
    private void submitUserInfo() {
        // The bean is reported as JSON before the request, so the logged state includes the sender
        // fields just read from the views.
        EventReporter.report("TAG:InputUserInfoFragment", new Gson().toJson(customerInfo));
        loadingDialog.show();
        // An empty company full name is sent as "" so that personal customers still carry the key
        // with an empty value.
        if (TextUtils.isEmpty(customerInfo.getUnit_full_name())) {
            customerInfo.setUnit_full_name("");
        }
        LinkedHashMap<String, String> params = new LinkedHashMap<String, String>();
        // Parameters are posted in insertion order. user_id and ordercode hold only what a prior
        // lookup or save put in the bean.
        params.put("mobile", customerInfo.getMobile());
        params.put("store_alias", customerInfo.getStore_alias());
        params.put("is_unit", customerInfo.getIs_unit());
        params.put("unit_full_name", customerInfo.getUnit_full_name());
        params.put("ordercode", customerInfo.getOrdercode());
        params.put("user_id", customerInfo.getUser_id());
        params.put("id_card", customerInfo.getId_card());
        params.put("send_name", customerInfo.getSend_name());
        params.put("send_mobile", customerInfo.getSend_mobile());
        params.put("send_id_card", customerInfo.getSend_id_card());
        OkHttpUtils.post().tag(this).params(params).url(NetWorkURLBean.ADD_NEW_USER).build().isOpenCache(false).execute(new com.example.lixiang.okhttputil.callback.Callback() {

            @Override
            public void onResponse(Object response) {
                onSuccess((String) response);
            }

            public void onSuccess(String response) {
                if (null != loadingDialog) {
                    loadingDialog.dismiss();
                }
                // Response handling runs after the dialog closes, so the next fragment opens
                // without a dialog on top.
                handleSubmitResponse(response);
            }

            @Override
            public void onError(Call call, Exception e) {
                if (null != loadingDialog) {
                    loadingDialog.dismiss();
                }
                // Only transport errors toast here; a server reply with a non-200 code is handled
                // in handleSubmitResponse.
                ToastUtil2.showToast(mainActivity, "提交失败,请稍后重试");
            }
        });
    }

    /**
     * 处理服务器返回信息 查询用户
     */
    private void handleQueryResponse(String reponse) {
        EventReporter.report("TAG:InputUserInfoFragment", reponse);
        if (null != reponse) {
            try {
                JSONObject rootJSONObject = new JSONObject(reponse);
                // getString throws JSONException when "code" or "msg" is missing, and the catch
                // below then leaves the form unchanged.
                String resultCode = rootJSONObject.getString("code");
                rootJSONObject.getString("msg");
                // On a "200" reply, every field except user_id is copied from the server data into
                // the existing bean, keeping the same instance that the watchers and submit use.
                if (TextUtils.equals("200", resultCode)) {
                    CustomerInfoBean customerInfoBean = new Gson().fromJson(reponse, CustomerInfoBean.class);
                    CustomerInfoBean.DataBean data = customerInfoBean.getData();
                    customerInfo.setSend_id_card(data.getSend_id_card());
                    customerInfo.setSend_mobile(data.getSend_mobile());
                    customerInfo.setSend_name(data.getSend_name());
                    customerInfo.setStore_alias(data.getStore_alias());
                    customerInfo.setUnit_full_name(data.getUnit_full_name());
                    customerInfo.setMobile(data.getMobile());
                    customerInfo.setId_card(data.getId_card());
                    // is_unit comes from the server, so a stored company customer switches the
                    // form to company mode in fillFormFromData.
                    customerInfo.setIs_unit(data.getIs_unit());
                    customerInfo.setOrdercode(data.getOrdercode());

                    EventReporter.report("TAG:InputUserInfoFragment", "data.getUnit_full_name():" + data.getUnit_full_name() + "data.getStore_alias():" + data.getStore_alias() + "data.getMobile():" + data.getMobile());
                    EventReporter.report("TAG:InputUserInfoFragment", "mDataBean.getUnit_full_name():" + customerInfo.getUnit_full_name() + "mDataBean.getStore_alias():" + customerInfo.getStore_alias() + "mDataBean.getMobile():" + customerInfo.getMobile());
                    fillFormFromData();
                } else {
                    // When no customer is found, sender data, ID card and order code are reset,
                    // and the mode is forced to personal. The typed name and mobile are kept so
                    // they are redisplayed.
                    customerInfo.setSend_name("");
                    customerInfo.setSend_mobile("");
                    customerInfo.setId_card("");
                    customerInfo.setOrdercode("");
                    customerInfo.setSend_id_card("");
                    customerInfo.setIs_unit("0");
                    fillFormFromData();
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 处理服务器返回信息 保存用户
     */
    private void handleSubmitResponse(String submitResponse) {
        EventReporter.report("TAG:InputUserInfoFragment", submitResponse);
        if (null != submitResponse) {
            try {
                JSONObject rootJSONObject = new JSONObject(submitResponse);
                String resultCode = rootJSONObject.getString("code");
                String msg = rootJSONObject.getString("msg");
                // "data" is read as a string and parsed again below. A missing "data" key throws
                // even for non-200 codes, so the 404 toast then never shows.
                String data = rootJSONObject.getString("data");
                if (TextUtils.equals("200", resultCode)) {
                    ToastUtil2.showToast(mainActivity,"提交成功");
                    if (null != flowControl) {
                        // The new user_id goes both to the shared flow bean and to the customer
                        // bean, so later fragments can read it from either.
                        flowControl.setUser_id(new JSONObject(data).getString("user_id"));
                    }
                    if (null != customerInfo) {
                        customerInfo.setUser_id(new JSONObject(data).getString("user_id"));
                        // The cached bean is the same instance this fragment keeps editing, and
                        // the back and no-name actions remove it again.
                        ObjectCache.getInstance().put("newCustomerDataBean", customerInfo);      //添加对象缓存中
                    }
                    // A repair flow continues to customer demand; any other flow, including one
                    // with no flow bean, continues to car brand selection.
                    if (null != flowControl && flowControl.isRepair()) {
                        addFragment(new CustomerDemandFragment(), null);
                    } else {
                        addFragment(new CarBrandFragment(), null);
                    }
                } else if (TextUtils.equals("404", resultCode)) {
                    ToastUtil2.showToast(mainActivity , msg+",请更换其他手机号");
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 填充数据
     */
    private void fillFormFromData() {
        // Fields are filled in an order chosen so the watchers leave the bean consistent. Watchers
        // stay on while the active mode's fields are set, which writes the same values back into
        // the bean. They are off while the other mode's fields are cleared, so those clears do not
        // blank store_alias, mobile or unit_full_name.
        if (TextUtils.equals(customerInfo.getIs_unit(), "1")) {
            binding.companyRadio.setChecked(true);
            watchersEnabled = false;
            binding.nameEdit.setText(null);
            binding.mobileEdit.setText(null);
            watchersEnabled = true;
            binding.unitEdit.setText(customerInfo.getUnit_full_name());
            binding.unitAliasEdit.setText(customerInfo.getStore_alias());
            binding.unitMobileEdit.setText(customerInfo.getMobile());
            EventReporter.report("TAG:InputUserInfoFragment", "mDataBean.getUnit_full_name():" + customerInfo.getUnit_full_name() + "mDataBean.getStore_alias():" + customerInfo.getStore_alias() + "mDataBean.getMobile():" + customerInfo.getMobile());
        } else {
            binding.personalRadio.setChecked(true);
            // Setting these two fields fires their watchers, which overwrite the sender fields
            // with the name and mobile. The sender block below runs afterwards to restore saved
            // sender values.
            binding.nameEdit.setText(customerInfo.getStore_alias());
            binding.mobileEdit.setText(customerInfo.getMobile());
            watchersEnabled = false;
            binding.unitEdit.setText(null);
            binding.unitAliasEdit.setText(null);
            binding.unitMobileEdit.setText(null);
            watchersEnabled = true;
        }

        // An empty sender name falls back to the owner or company short name; for example, no
        // send_name with store_alias "Li" shows "Li".
        if (TextUtils.isEmpty(customerInfo.getSend_name())) {
            binding.sendNameEdit.setText(customerInfo.getStore_alias());
        } else {
            binding.sendNameEdit.setText(customerInfo.getSend_name());
        }
        // The sender mobile likewise falls back to the customer mobile when no separate sender
        // mobile is stored.
        if (TextUtils.isEmpty(customerInfo.getSend_mobile())) {
            binding.sendMobileEdit.setText(customerInfo.getMobile());
        } else {
            binding.sendMobileEdit.setText(customerInfo.getSend_mobile());
        }
    }

    /**
     * 隐藏输入法
     */
    @Override
    public void hideKeyboard(Activity activity) {
        if (null != activity) {
            // peekDecorView returns null if the window's decor has not been created yet, and the
            // token is null when the view is not attached. Either case skips hiding.
            View v = activity.getWindow().peekDecorView();
            if (null != v && null != v.getWindowToken()) {
                InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
            }
        }
    }

}
