/*
 * Edits a customer's record and a separate pickup-person record, then submits both to the server.
 * loadData uses the cached flow state and the fragment arguments to decide whether to start blank
 * or fetch an existing record. Each successful load, mobile lookup and ID-card scan writes into
 * the shared customerInfo bean, and fillViews then copies that bean into the views. Text watchers
 * on the customer fields write back into customerInfo and mirror each value into the matching
 * pickup field, while pickup fields are only read back by readPickupFields before a scan is
 * applied or a save is sent. saveUserInfo validates by customer type and hands off to
 * submitNewUser, whose result either pops back or opens ScanLicenseFragment; all requests are
 * tagged with this fragment so they can be cancelled together.
 */
package com.garviro.project.sa.fragment.openorder;

import com.jakewharton.rxbinding.view.RxView;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Environment;
import android.text.Editable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import com.example.lixiang.okhttputil.OkHttpUtils;
import com.example.lixiang.okhttputil.callback.Callback;
import com.example.statelayout.allstate.StateLayout;
import com.google.gson.Gson;
import com.garviro.FragmentSaEditUserInfoBinding;
import com.garviro.R;
import com.garviro.project.boss.bean.basebean.NetWorkURLBean;
import com.garviro.project.sa.bean.eventbusbean.IsEditBean;
import com.garviro.project.sa.bean.otherbean.FlowControlBean;
import com.garviro.project.sa.bean.urlbean.CustomerInfoBean;
import com.garviro.project_base_config.base.BaseFragment;
import com.garviro.project_base_config.base.ObjectCache;
import com.garviro.project_base_config.utill.EventReporter;
import com.garviro.project_base_config.utill.FileUtil;
import com.garviro.project_base_config.utill.PhoneUtils;
import com.garviro.project_base_config.utill.ToastUtil2;
import com.garviro.project_base_config.widget.SimpleTextWatcher;
import com.garviro.project_base_config.widget.dialog.ChooseSexDialog;
import com.garviro.project_base_config.widget.time.CustomDatePicker;
import com.kernal.passport.sdk.utils.g;
import com.kernal.passportreader.sdk.CameraActivity;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import rx.android.schedulers.AndroidSchedulers;

/** SA 端编辑客户信息页 */
public class EditUserInfoFragment extends BaseFragment {
    /**
     * Set in createContentView, so any method that touches views depends on that having run first.
     */
    private FragmentSaEditUserInfoBinding binding;

    /**
     * Working copy of the record being edited. It starts as an empty bean so watchers that fire
     * before any load have somewhere to write. parseUserInfo swaps in the server's object, and
     * since listeners read the field on each call, they follow the replacement.
     */
    private CustomerInfoBean.DataBean customerInfo = new CustomerInfoBean.DataBean();

    /**
     * Arms the mobile lookup: it turns true whenever the customer mobile is shorter than 11
     * characters, and the watcher queries only when the text reaches exactly 11 while it is true,
     * then clears it. Example: typing ten digits arms it, the eleventh digit sends one lookup, and
     * edits that stay at 11 characters send no more.
     */
    private boolean mobilePending = false;

    /**
     * Stays empty on the new-customer path, which never reads arguments; submitNewUser copies it
     * into the bean only when it is non-empty.
     */
    private String orderCode = "";
    /**
     * Null on the new-customer path. When present it makes loadUserInfo fetch by id, and together
     * with flowControl it makes a successful save simply pop back.
     */
    private String userId;
    /**
     * Only the value "1" matters: it labels the button "保存" and makes a successful save post
     * IsEditBean(1) and pop back.
     */
    private String isEdit;
    /**
     * Which record a scan fills: 0 means the customer fields, any other value the send_ pickup
     * fields. requestScan sets it before the camera opens and onActivityResult reads it when the
     * result returns.
     */
    private int target;

    /**
     * Read from ObjectCache under "flowControlBean" and possibly null; it steers loadData and
     * handleAddResult and receives the new user_id after a first save.
     */
    private FlowControlBean flowControl;

    @Override
    public View createContentView(LayoutInflater layoutInflater, ViewGroup container,
                                  Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(layoutInflater, R.layout.fragment_sa_edit_user_info, container, false);

        // Listeners attach to binding views, so this must follow the inflate; it also builds
        // datePicker, which showDatePicker relies on.
        setListeners();


        return binding.getRoot();
    }


    @Override
    public void loadData() {
        flowControl = (FlowControlBean) ObjectCache.getInstance().get("flowControlBean");

        // A new customer outside a repair flow gets a blank form and the tvNoName link, with no
        // fetch. Every other path reads arguments, so getArguments() must be non-null there.
        if (flowControl != null && !flowControl.isRepair() && flowControl.isNewCustomer()) {
            binding.btnConfirm.setText("确定");
            binding.tvNoName.setVisibility(View.VISIBLE);

        } else {
            orderCode = getArguments().getString("orderCode");

            isEdit = getArguments().getString("is_edit");
            userId = getArguments().getString("user_id");

            // "保存" is shown when editing or when a user_id is known. Otherwise an order code is
            // required; without one the page toasts, pops back and returns before any fetch.
            if (!TextUtils.isEmpty(isEdit) && TextUtils.equals("1", isEdit)) {
                binding.btnConfirm.setText("保存");

            } else {
                if (!TextUtils.isEmpty(userId)) {
                    binding.btnConfirm.setText("保存");
                } else {
                    if (TextUtils.isEmpty(orderCode)) {
                        ToastUtil2.showToast(mainActivity, "参数错误");

                        popBack();
                        return;
                    } else {
                        binding.btnConfirm.setText("确定");
                    }
                }
            }

            // Fetches by user_id when one was passed, otherwise by the order code.
            loadUserInfo();
        }
    }

    /**
     * The pickup fields have no watchers, so they are read back from the views. customerInfo alone
     * would miss pickup edits typed by hand.
     */
    private void readPickupFields() {
        customerInfo.setSend_name(binding.edtSendName.getText().toString().trim());
        customerInfo.setSend_mobile(binding.edtSendMobile.getText().toString().trim());
        customerInfo.setSend_id_card(binding.edtSendIdCard.getText().toString().trim());
        customerInfo.setSend_sex(binding.edtSendSex.getText().toString().trim());
        customerInfo.setSend_nation(binding.edtSendNation.getText().toString().trim());
        customerInfo.setSend_birth(binding.edtSendBirthday.getText().toString().trim());
        customerInfo.setSend_addr(binding.edtSendAddress.getText().toString().trim());
    }

    @Override
    public Object getEventTag() {
        // Same object passed to tag(this) on every request below, so cancelTag(getEventTag()) in
        // the loading dialog's key listener cancels all of this page's pending calls.
        return this;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Every result is logged first; only results with resultCode 201 are parsed, and all
        // others are ignored.
        EventReporter.report("TAG:EditUserInfoFragmentcamera666 onActivityResult",
            "come2 requestCode:" +
                requestCode +
                " resultCode:" +
                resultCode);

        //扫描身份证结果
        if (resultCode == 201) {
            if (null != data && !TextUtils.isEmpty(data.getStringExtra("recogResult"))) {
                EventReporter.report("onActivityResult 202  recogResult",
                    "" + data.getStringExtra("recogResult"));
                String recogResult = data.getStringExtra("recogResult");
                // The string must split on commas into at least six parts, because indexes 0 to 5
                // are read directly. From each part, only the text between its first and second
                // colon is used, and a part with nothing after its colon is skipped, leaving that
                // field unchanged. By index the parts go to name, sex, nation, birthday, address
                // and ID number.
                String[] result = recogResult.split(",");
                System.out.println("recogResult:" +
                    result[0] +
                    "," +
                    result[1] +
                    "," +
                    result[2] +
                    "," +
                    result[5]);
                // fillViews at the end rewrites every pickup view from customerInfo, so pickup
                // text typed by hand has to be captured into the bean first or it would be lost.
                readPickupFields();
                if (result[0].split(":").length > 1) {
                    if (target == 0) {
                        customerInfo.setStore_alias(result[0].split(":")[1]);

                    } else {
                        customerInfo.setSend_name(result[0].split(":")[1]);
                    }


                }
                if (result[1].split(":").length > 1) {
                    if (target == 0) {
                        customerInfo.setSex(result[1].split(":")[1]);
                    } else {
                        customerInfo.setSend_sex(result[1].split(":")[1]);
                    }
                }
                if (result[2].split(":").length > 1) {
                    if (target == 0) {
                        customerInfo.setNation(result[2].split(":")[1]);
                    } else {
                        customerInfo.setSend_nation(result[2].split(":")[1]);
                    }
                }
                if (result[3].split(":").length > 1) {
                    if (target == 0) {
                        customerInfo.setBirthday(result[3].split(":")[1]);
                    } else {
                        customerInfo.setSend_birth(result[3].split(":")[1]);
                    }
                }
                if (result[4].split(":").length > 1) {
                    if (target == 0) {
                        customerInfo.setAddress(result[4].split(":")[1]);
                    } else {
                        customerInfo.setSend_addr(result[4].split(":")[1]);
                    }
                }
                if (result[5].split(":").length > 1) {

                    if (target == 0) {
                        customerInfo.setId_card(result[5].split(":")[1]);
                    } else {
                        customerInfo.setSend_id_card(result[5].split(":")[1]);
                    }
                }

                // The photos are deleted on a background thread, so fillViews runs without waiting
                // for it.
                deleteIdCardPhotos();
                fillViews();
            } else {
                // Shown when the intent is null or carries an empty recogResult; the fields stay
                // untouched.
                ToastUtil2.showToast(mainActivity, "扫描失败,请重试...");

            }

        }
    }


    private void setListeners() {
        loadingDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {

            @Override
            public boolean onKey(DialogInterface dialog,
                                 int keyCode,
                                 KeyEvent event) {
                // Back while the dialog shows dismisses it and cancels this page's requests.
                // Returning true consumes every key.
                if (loadingDialog != null && keyCode == KeyEvent.KEYCODE_BACK) {
                    loadingDialog.dismiss();
                    OkHttpUtils.getInstance().cancelTag(getEventTag());
                }
                return true;
            }
        });

        // throttleFirst passes the first click and drops any others within the next second, which
        // guards each button against double taps.
        RxView.clicks(binding.imageBack)
            .throttleFirst(1, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(aVoid -> onBackClick());

        //跳转车辆品牌
        RxView.clicks(binding.tvNoName)
            .throttleFirst(1, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(aVoid -> addFragment(new CarBrandFragment(), null));

        //点击扫描身份证
        RxView.clicks(binding.rlScanIdCardTop)
            .throttleFirst(1, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(aVoid -> requestScan(0));

        // This scan button targets the pickup person (1); the top one targets the customer (0).
        RxView.clicks(binding.rlScanIdCard)
            .throttleFirst(1, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(aVoid -> requestScan(1));

        //确定、保存
        RxView.clicks(binding.btnConfirm)
            .throttleFirst(1, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(aVoid -> saveUserInfo());

        //单位信息
        binding.rgUnit.setOnCheckedChangeListener((group, checkedId) -> {
            // Fires on taps and also when fillViews calls setChecked and the checked button
            // changes. Ids other than the two buttons leave is_unit as it is.
            switch (checkedId) {
                case R.id.rbPersonal:
                    //个人
                    customerInfo.setIs_unit("0");
                    binding.llUnitInfo.setVisibility(View.GONE);
                    binding.llUserInfo.setVisibility(View.VISIBLE);
                    break;
                case R.id.rbCompany:
                    //企业
                    customerInfo.setIs_unit("1");
                    binding.llUnitInfo.setVisibility(View.VISIBLE);
                    binding.llUserInfo.setVisibility(View.GONE);
                    break;
            }
        });
        //企业全称
        binding.edtUnit.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                customerInfo.setUnit_full_name(s.toString().trim());
            }
        });
        //企业简称
        binding.edtUnitAlias.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                String storeAliasUnit = s.toString().trim();
                // Shares store_alias with edtName, so whichever of the two forms was edited last
                // is what gets saved; fillViews writes the same value into both.
                customerInfo.setStore_alias(storeAliasUnit);
            }
        });
        //企业电话
        binding.edtUnitMobile.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                String mobileUnit = s.toString().trim();
                // Shares mobile with edtMobile, but unlike that field it triggers no lookup and no
                // copy into the pickup mobile.
                customerInfo.setMobile(mobileUnit);
            }
        });
        //客户姓名
        binding.edtName.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                String storeAlias = s.toString().trim();

                // Each change also overwrites the pickup name, so a pickup name typed earlier is
                // replaced whenever the customer name changes.
                customerInfo.setStore_alias(storeAlias);
                //同步取车人姓名
                binding.edtSendName.setText(storeAlias);
            }
        });

        //客户手机
        binding.edtMobile.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                String mobile = s.toString().trim();
                //同步取车人手机信息
                binding.edtSendMobile.setText(mobile);

                customerInfo.setMobile(mobile);

                if (mobile.length() < 11) {
                    mobilePending = true;
                }

                // The lookup is sent before the format check, so an 11-character number that fails
                // PhoneUtils is still queried and the warning only follows.
                if (mobile.length() == 11 && mobilePending) {
                    queryByMobile(mobile);

                    mobilePending = false;

                    if (!PhoneUtils.isPhoneNumber(mobile)) {
                        ToastUtil2.showToast(mainActivity, "请输入正确的手机号码");
                    }
                }
            }
        });

        //民族
        binding.edtNation.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                String nation = s.toString().trim();
                customerInfo.setNation(nation);
                //同步取车人信息
                binding.edtSendNation.setText(nation);
            }
        });

        //生日
        binding.edtBirthday.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                String birthday = s.toString().trim();
                customerInfo.setBirthday(birthday);
                //同步取车人信息
                binding.edtSendBirthday.setText(birthday);
            }
        });

        //地址
        binding.edtAddress.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                String address = s.toString().trim();
                customerInfo.setAddress(address);
                //同步取车人信息
                binding.edtSendAddress.setText(address);
            }
        });
        //身份证
        binding.edtIdCard.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                String idCard = s.toString().trim();
                customerInfo.setId_card(idCard);
                //同步取车人信息
                binding.edtSendIdCard.setText(idCard);
            }
        });

        //性别选择
        RxView.clicks(binding.rlSex)
            .throttleFirst(1, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(aVoid -> showGenderDialog(0));
        //取车人性别选择
        RxView.clicks(binding.rlSendSex)
            .throttleFirst(1, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(aVoid -> showGenderDialog(1));
        //牢记: 注意Brithday拼写问题
        RxView.clicks(binding.rlBrithday)
            .throttleFirst(1, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(aVoid -> showDatePicker(0));
        RxView.clicks(binding.rlSendBrithday)
            .throttleFirst(1, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(aVoid -> showDatePicker(1));
        //日期选择器
        datePicker = new CustomDatePicker(mainActivity,
            new CustomDatePicker.OnDateSelectedListener() {
                @Override
                public void onDateSelected(String dateTime) throws ParseException {
                    // The picker's "yyyy-MM-dd HH:mm" value is cut down to the date, for example
                    // "1990-05-12 08:30" becomes "1990-05-12".
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                    Date date = sdf.parse(dateTime);

                    SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy-MM-dd");
                    String date2 = sdf2.format(date);

                    // Target 0 writes edtBirthday, whose watcher updates customerInfo and copies
                    // the date into edtSendBirthday. Target 1 writes only edtSendBirthday, which
                    // is read back at save time. The initial -1 writes nothing.
                    if (dateTarget == 0) {
                        binding.edtBirthday.setText(date2);
                    } else if (dateTarget == 1) {
                        binding.edtSendBirthday.setText(date2);
                    }
                }
            }, "1920-01-01 00:00", new SimpleDateFormat("yyyy-MM-dd HH:mm",
            Locale.CHINA).format(new Date()));
        datePicker.setLoop(true);
    }

    private void onBackClick() {
        // The keyboard is hidden before popping so it does not stay open after the page leaves.
        hideKeyboard(mainActivity);

        popBack();
    }

    private void requestScan(int target) {
        // Stored before the permission request because onActivityResult reads it to route the
        // scanned values; launchCamera is passed as the callback.
        this.target = target;

        appHelper.requestCameraPermission(this::launchCamera);
    }

    private void launchCamera() {
        Intent intent = new Intent(mainActivity, CameraActivity.class);
        intent.putExtra("nMainId",
            g.b(mainActivity, "nMainId", 2));
        intent.putExtra("devcode", "YOUR_DEVCODE");
        intent.putExtra("flag", 0);

        // The scanned data returns through onActivityResult, where the branch is chosen by result
        // code, not by this request code.
        startActivityForResult(intent, 202);
    }

    private void saveUserInfo() {
        // Any is_unit other than "0", including null, takes the company checks. Both branches
        // reject only mobiles shorter than 11 characters: a 10-digit landline such as 0101234567
        // fails and 01012345678 passes. No PhoneUtils format check is applied here.
        if (TextUtils.equals(customerInfo.getIs_unit(), "0")) { //个人
            //姓名
            if (TextUtils.isEmpty(customerInfo.getStore_alias())) {
                ToastUtil2.showToast(mainActivity, "客户姓名需要填写");

                return;
            }

            //手机
            if (TextUtils.isEmpty(customerInfo.getMobile())) {
                ToastUtil2.showToast(mainActivity, "客户手机需要填写");

                return;
            } else if (customerInfo.getMobile().length() < 11) {
                ToastUtil2.showToast(mainActivity, "客户手机不正确");

                return;
            }
        } else { //单位
            //企业全称
            if (TextUtils.isEmpty(customerInfo.getUnit_full_name())) {
                ToastUtil2.showToast(mainActivity, "企业全称需要填写");

                return;
            }

            //企业简称
            if (TextUtils.isEmpty(customerInfo.getStore_alias())) {
                ToastUtil2.showToast(mainActivity, "企业简称名需要填写");

                return;
            }

            //企业电话
            if (TextUtils.isEmpty(customerInfo.getMobile())) {
                ToastUtil2.showToast(mainActivity, "企业电话需要填写");

                return;
            } else if (customerInfo.getMobile().length() < 11) {
                ToastUtil2.showToast(mainActivity, "企业电话不正确,座机需填写区号");

                return;
            }
        }

        //取车人信息
        readPickupFields();

        submitNewUser();
    }

    private void loadUserInfo() {
        // The loading state stays up until the request ends; success switches to content before
        // parsing, so a non-200 body leaves an empty form showing, and an error switches to the
        // error state.
        stateLayout.show(StateLayout.StateLayoutType.LoadingState);

        LinkedHashMap<String, String> params = new LinkedHashMap<>();

        String url;
        if (!TextUtils.isEmpty(userId)) {
            params.put("user_id", userId);
            url = NetWorkURLBean.GET_USER_INFO_BY_ID;
        } else {
            params.put("ordercode", orderCode);
            url = NetWorkURLBean.GET_CUSTOMER_INFO;
        }

        OkHttpUtils.post()
            .tag(this)
            .params(params)
            .url(url)
            .build()
            .isOpenCache(false)
            .execute(new Callback() {
                @Override
                public void onResponse(Object response) {
                    handleResponse((String) response);
                }

                public void handleResponse(String response) {
                    stateLayout.show(StateLayout.StateLayoutType.ShowContentState);

                    parseUserInfo(response);
                }

                @Override
                public void onError(Call call, Exception e) {
                    stateLayout.show(StateLayout.StateLayoutType.ErrorState);
                }
            });
    }

    private void queryByMobile(String mobile) {
        // Both outcomes dismiss the dialog; on failure the typed fields stay as they are.
        loadingDialog.show();

        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("mobile", mobile);

        OkHttpUtils.post()
            .tag(this)
            .params(params)
            .url(NetWorkURLBean.MOBILE_GET_INFO)
            .build()
            .isOpenCache(false)
            .execute(new Callback() {
                @Override
                public void onResponse(Object response) {
                    handleResponse((String) response);
                }

                public void handleResponse(String response) {
                    if (loadingDialog != null) {
                        loadingDialog.dismiss();
                    }

                    applyMobileInfo(response);
                }

                @Override
                public void onError(Call call, Exception e) {
                    if (loadingDialog != null) {
                        loadingDialog.dismiss();
                    }
                }
            });
    }


    private void submitNewUser() {
        // Only a non-empty order code replaces the bean's value, so on the user_id path the
        // ordercode loaded with the record is kept.
        if (!TextUtils.isEmpty(orderCode)) customerInfo.setOrdercode(orderCode);


        // Logged before the null unit_full_name is replaced below, so the report can show it as
        // absent.
        EventReporter.report("TAG:EditUserInfoFragment", new Gson().toJson(customerInfo));

        //添加客户信息
        loadingDialog.show();

        // A null unit_full_name is replaced with an empty string before it goes into the parameter
        // map.
        if (TextUtils.isEmpty(customerInfo.getUnit_full_name())) {
            customerInfo.setUnit_full_name("");
        }

        // Customer and pickup fields are sent in one request, including whatever the hidden
        // personal or company form last wrote into the shared bean.
        LinkedHashMap<String, String> param = new LinkedHashMap<>();
        param.put("mobile", customerInfo.getMobile());
        param.put("store_alias", customerInfo.getStore_alias());
        param.put("is_unit", customerInfo.getIs_unit());
        param.put("unit_full_name", customerInfo.getUnit_full_name());
        param.put("ordercode", customerInfo.getOrdercode());
        param.put("user_id", customerInfo.getUser_id());
        param.put("id_card", customerInfo.getId_card());
        param.put("send_name", customerInfo.getSend_name());
        param.put("send_mobile", customerInfo.getSend_mobile());
        param.put("send_id_card", customerInfo.getSend_id_card());
        param.put("sex", customerInfo.getSex());
        param.put("nation", customerInfo.getNation());
        param.put("birthday", customerInfo.getBirthday());
        param.put("address", customerInfo.getAddress());
        param.put("send_sex", customerInfo.getSend_sex());
        param.put("send_nation", customerInfo.getSend_nation());
        param.put("send_birth", customerInfo.getSend_birth());
        param.put("send_addr", customerInfo.getSend_addr());


        OkHttpUtils.post()
            .tag(this)
            .params(param)
            .url(NetWorkURLBean.ADD_NEW_USER)
            .build()
            .isOpenCache(false)
            .execute(new Callback() {
                @Override
                public void onResponse(Object response) {
                    handleResponse((String) response);
                }

                public void handleResponse(String response) {
                    if (loadingDialog != null) {
                        loadingDialog.dismiss();
                    }

                    handleAddResult(response);
                }

                @Override
                public void onError(Call call, Exception e) {
                    if (loadingDialog != null) {
                        loadingDialog.dismiss();
                    }
                }
            });
    }

    private void parseUserInfo(String response) {
        EventReporter.report("TAG:EditUserInfoFragment",
            response);

        if (response != null) {
            JSONObject json = null;
            try {
                json = new JSONObject(response);
                // code and msg are read with getString, so a body missing either throws
                // JSONException and is swallowed, leaving bean and views unchanged.
                String code = json.getString("code");
                String msg = json.getString("msg");

                if (TextUtils.equals("200", code)) {
                    //客户信息
                    CustomerInfoBean infoBean = new Gson().fromJson(response,
                        CustomerInfoBean.class);
                    // On code 200 the whole bean is replaced by the server's object; any other
                    // code keeps the current bean.
                    customerInfo = infoBean.getData();

                    // Runs before fillViews so the mobile fields are locked or unlocked by the
                    // time the new values appear.
                    updateContactFields(customerInfo);
                    fillViews();
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Locks both mobile fields when the record has a user_id other than "0" and a non-empty
     * mobile; a user_id of "0" counts as no user. Locking also removes focus and the key listener,
     * while the unlocked branch only calls setEnabled(true).
     */
    private void updateContactFields(CustomerInfoBean.DataBean dataBean) {
        // 有 user_id + 手机号时禁止编辑
        if (!TextUtils.isEmpty(dataBean.getUser_id()) && !TextUtils.equals("0",
            dataBean.getUser_id()) && !TextUtils.isEmpty(dataBean.getMobile())) {
            binding.edtMobile.setEnabled(false);
            binding.edtMobile.setFocusable(false);
            binding.edtMobile.setKeyListener(null);
            binding.edtUnitMobile.setEnabled(false);
            binding.edtUnitMobile.setFocusable(false);
            binding.edtUnitMobile.setKeyListener(null);
        } else {
            binding.edtMobile.setEnabled(true);
            binding.edtUnitMobile.setEnabled(true);
        }
    }

    private void applyMobileInfo(String response) {
        EventReporter.report("TAG:EditUserInfoFragment",
            response);

        if (response != null) {
            JSONObject json = null;
            try {
                json = new JSONObject(response);
                String code = json.getString("code");
                String msg = json.getString("msg");

                if (TextUtils.equals("200", code)) {
                    //客户信息
                    CustomerInfoBean infoBean = new Gson().fromJson(response,
                        CustomerInfoBean.class);
                    CustomerInfoBean.DataBean userInfo = infoBean.getData();

                    //同步字段
                    customerInfo.setSend_id_card(userInfo.getSend_id_card());
                    customerInfo.setSend_mobile(userInfo.getSend_mobile());
                    customerInfo.setSend_name(userInfo.getSend_name());
                    customerInfo.setStore_alias(userInfo.getStore_alias());
                    customerInfo.setUnit_full_name(userInfo.getUnit_full_name());
                    customerInfo.setMobile(userInfo.getMobile());
                    customerInfo.setId_card(userInfo.getId_card());
                    customerInfo.setIs_unit(userInfo.getIs_unit());
                    customerInfo.setOrdercode(userInfo.getOrdercode());
                    customerInfo.setSex(userInfo.getSex());
                    customerInfo.setNation(userInfo.getNation());
                    customerInfo.setAddress(userInfo.getAddress());
                    customerInfo.setBirthday(userInfo.getBirthday());
                    customerInfo.setSend_sex(userInfo.getSend_sex());
                    customerInfo.setSend_nation(userInfo.getSend_nation());
                    customerInfo.setSend_birth(userInfo.getSend_birth());
                    customerInfo.setSend_addr(userInfo.getSend_addr());

                    // This writes the 11-digit mobile back into edtMobile, but mobilePending was
                    // cleared when the lookup was sent, so no second lookup starts.
                    fillViews();
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    private void handleAddResult(String response) {
        EventReporter.report("TAG:EditUserInfoFragment",
            response);

        if (response != null) {
            JSONObject json = null;
            try {
                json = new JSONObject(response);
                String code = json.getString("code");
                String msg = json.getString("msg");
                // msg and data are also read before the code check, so a response missing either
                // throws and is swallowed, and no navigation happens even on 200.
                String data = json.getString("data");

                if (TextUtils.equals("200", code)) {
                    // With a flow state and a known user_id, the save just returns to the previous
                    // page.
                    if (flowControl != null && !TextUtils.isEmpty(userId)) {
                        popBack();
                    } else {
                        // Edit mode notifies listeners through EventBus and returns before the
                        // new-user branch below.
                        if (TextUtils.equals("1", isEdit)) {
                            EventBus.getDefault().post(new IsEditBean(1));

                            popBack();
                            return;
                        }

                        // data must be a JSON object string with a user_id; that id is stored in
                        // flowControl for later steps. The local userId here shadows the field of
                        // the same name.
                        if (flowControl != null) {
                            JSONObject object = new JSONObject(data);
                            String userId = object.getString("user_id");
                            flowControl.setUser_id(userId);
                        }

                        // A new customer continues to license scanning, marked as not editing.
                        Bundle bundle = new Bundle();
                        bundle.putString("is_edit", "0");

                        addFragment(new ScanLicenseFragment(), bundle);
                    }
                } else if (TextUtils.equals("404", code)) {
                    // Only 404 shows the server message; any other non-200 code is silently
                    // ignored.
                    ToastUtil2.showToast(mainActivity, msg);
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    private void fillViews() {
        //0:个人, 1:企业
        if (TextUtils.equals(customerInfo.getIs_unit(), "1")) {
            //选中企业
            binding.rbCompany.setChecked(true);

            // edtUnit is only written for companies; in the personal case it keeps its previous
            // text.
            binding.edtUnit.setText(customerInfo.getUnit_full_name());
        } else {
            //选中个人
            binding.rbPersonal.setChecked(true);
        }

        // The same store_alias and mobile go into both the personal and the company form, matching
        // their shared bean fields.
        binding.edtName.setText(customerInfo.getStore_alias());
        binding.edtUnitAlias.setText(customerInfo.getStore_alias());
        binding.edtMobile.setText(customerInfo.getMobile());
        binding.edtUnitMobile.setText(customerInfo.getMobile());

        if (TextUtils.isEmpty(customerInfo.getId_card())) {
            binding.edtIdCard.setText("");
        } else {
            binding.edtIdCard.setText(customerInfo.getId_card());
        }

        binding.edtSex.setText(customerInfo.getSex());
        binding.edtNation.setText(customerInfo.getNation());
        binding.edtAddress.setText(customerInfo.getAddress());
        // Birthdays are written only when non-empty, so an empty value leaves the previous text in
        // place, unlike the ID and name fields, which are cleared.
        if (!TextUtils.isEmpty(customerInfo.getBirthday())) {
            binding.edtBirthday.setText(customerInfo.getBirthday());
        }

        if (TextUtils.isEmpty(customerInfo.getSend_name())) {
            binding.edtSendName.setText("");
        } else {
            binding.edtSendName.setText(customerInfo.getSend_name());
        }

        if (TextUtils.isEmpty(customerInfo.getSend_mobile())) {
            binding.edtSendMobile.setText("");
        } else {
            binding.edtSendMobile.setText(customerInfo.getSend_mobile());
        }

        if (TextUtils.isEmpty(customerInfo.getSend_id_card())) {
            binding.edtSendIdCard.setText("");
        } else {
            binding.edtSendIdCard.setText(customerInfo.getSend_id_card());
        }

        binding.edtSendSex.setText(customerInfo.getSend_sex());
        if (!TextUtils.isEmpty(customerInfo.getSend_birth())) {
            binding.edtSendBirthday.setText(customerInfo.getSend_birth());
        }
        binding.edtSendNation.setText(customerInfo.getSend_nation());
        binding.edtSendAddress.setText(customerInfo.getSend_addr());
    }

    //日期选择
    private CustomDatePicker datePicker;

    /**
     * Stays -1 until showDatePicker first runs, so a date picked before then is written nowhere.
     */
    private int dateTarget = -1;

    private void showDatePicker(int target) {
        this.dateTarget = target;

        // The picker opens at the current time every time, not at the field's existing date.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm",
            Locale.CHINA);
        String now = sdf.format(new Date());
        datePicker.show(now);
    }

    /** 删除扫描身份证产生的照片 */
    private void deleteIdCardPhotos() {
        new Thread(() -> {
            // Removes the wtimage directory under external storage, which is where the photos from
            // an ID-card scan end up.
            String path = Environment.getExternalStorageDirectory() + File.separator + "wtimage";

            FileUtil.deleteFile(new File(path));

            EventReporter.report("TAG:EditUserInfoFragment", "删除了身份证照片");
        }).start();
    }

    /**
     * Index 0 means "男" and 1 means "女"; any other index changes nothing. A customer choice also
     * sets the pickup sex, while a pickup choice sets only the pickup sex. edtSex has no watcher,
     * so the bean is updated directly here.
     */
    private void showGenderDialog(int target) {
        ChooseSexDialog dialog = new ChooseSexDialog(mainActivity);
        dialog.setListener(new ChooseSexDialog.OnSexChosenListener() {
            @Override
            public void onSexChosen(int index) {
                if (index == 0) {
                    if (target == 0) {
                        binding.edtSex.setText("男");
                        binding.edtSendSex.setText("男");

                        customerInfo.setSex("男");
                        customerInfo.setSend_sex("男");
                    } else { //取车人
                        binding.edtSendSex.setText("男");

                        customerInfo.setSend_sex("男");
                    }
                } else if (index == 1) {
                    if (target == 0) {
                        binding.edtSex.setText("女");
                        binding.edtSendSex.setText("女");

                        customerInfo.setSex("女");
                        customerInfo.setSend_sex("女");
                    } else { //取车人
                        binding.edtSendSex.setText("女");

                        customerInfo.setSend_sex("女");
                    }
                }
            }
        });
        dialog.show();

        // The window is adjusted after show(), docked to the bottom at 94% of the display width,
        // for example 1080 px becomes 1015 px.
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = (int) (window.getWindowManager()
            .getDefaultDisplay()
            .getWidth() * 0.94);
        dialog.getWindow()
            .setAttributes(lp);
    }

    /** 隐藏键盘
     *
     * @param mainActivity 调用方  */
    @Override
    public void hideKeyboard(Activity mainActivity) {
        // peekDecorView returns null when the window decor has not been created yet; together with
        // the window-token check, this means the keyboard is only hidden when the view is
        // attached.
        if (null != mainActivity) {
            View view = mainActivity.getWindow()
                .peekDecorView();
            if (null != view) {
                if (view.getWindowToken() != null) {
                    InputMethodManager imm = (InputMethodManager) mainActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(view.getWindowToken(),
                        0);
                }
            }
        }
    }
}
