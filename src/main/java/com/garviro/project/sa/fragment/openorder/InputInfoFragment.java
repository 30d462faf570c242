/*
 * Collects a customer's details for an order, either as a person or as a company, plus a separate
 * set of send name, mobile and ID fields, and submits them to the server. The form can be
 * pre-filled from a server fetch, from a lookup by mobile number, or from an ID-card scan. Text
 * watchers and the radio group write every edit into the shared customerInfo bean, and fillForm
 * writes the bean back into the fields, which fires those watchers again. loadData decides from
 * the cached flow bean and the arguments whether to fetch. submit validates and hands off to
 * addNewUser, and handleSubmitResult chooses the next screen.
 */
package com.garviro.project.sa.fragment.openorder;

import com.jakewharton.rxbinding.view.RxView;
import rx.android.schedulers.AndroidSchedulers;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import com.example.lixiang.okhttputil.OkHttpUtils;
import com.example.lixiang.okhttputil.callback.Callback;
import com.example.statelayout.allstate.StateLayout;
import com.google.gson.Gson;
import com.garviro.R;
import com.garviro.FragmentSaInputInfoBinding;
import com.garviro.project.boss.bean.basebean.NetWorkURLBean;
import com.garviro.project.sa.bean.eventbusbean.IsEditBean;
import com.garviro.project.sa.bean.otherbean.FlowControlBean;
import com.garviro.project.sa.bean.urlbean.CustomerInfoBean;
import com.garviro.project.sa.fragment.openorder.washing.WashingDemandFragment;
import com.garviro.project_base_config.base.BaseFragment;
import com.garviro.project_base_config.base.ObjectCache;
import com.garviro.project_base_config.utill.EventReporter;
import com.garviro.project_base_config.utill.PhoneUtils;
import com.garviro.project_base_config.utill.ToastUtil2;
import com.garviro.project_base_config.widget.SimpleTextWatcher;
import com.kernal.passport.sdk.utils.g;
import com.kernal.passportreader.sdk.CameraActivity;

import java.util.LinkedHashMap;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

//客户信息
public class InputInfoFragment extends BaseFragment {
    /**
     * Set in createContentView before bindListeners runs, because every listener there attaches to
     * views held by this binding.
     */
    private FragmentSaInputInfoBinding binding;
    /**
     * The single record that addNewUser submits. parseCustomerInfo replaces the whole instance,
     * while applyMobileInfo copies fields into it. submit treats any is_unit other than "0",
     * including an unset one, as a company.
     */
    private CustomerInfoBean.DataBean customerInfo = new CustomerInfoBean.DataBean();
    /**
     * One-shot latch for the mobile lookup. It starts false, so when fillForm puts a full 11-digit
     * number into an empty field in one step, no query is sent.
     */
    private boolean readyToQuery = false;
    /**
     * Stays "" on the new-customer path, because loadData reads the arguments only in its other
     * branch.
     */
    private String orderCode = "";
    /**
     * Only "1" counts as edit mode. It chooses the button label here and, after a successful save,
     * whether an IsEditBean event is posted.
     */
    private String isEdit;
    private String userId;

    /**
     * Shared through ObjectCache. handleSubmitResult writes the returned user_id into this same
     * cached instance.
     */
    private FlowControlBean flowControlBean;

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_sa_input_info, container, false);
        bindListeners();
        return binding.getRoot();
    }

    @Override
    public void loadData() {
        flowControlBean = (FlowControlBean) ObjectCache.getInstance().get("flowControlBean");
        // A new customer outside a repair flow reads no arguments and fetches nothing. Instead the
        // no-name shortcut to CarBrandFragment is shown.
        if (flowControlBean != null && !flowControlBean.isRepair() && flowControlBean.isNewCustomer()) {
            binding.confirmButton.setText("确定");
            binding.noNameText.setVisibility(View.VISIBLE);
        } else {
            orderCode = getArguments().getString("orderCode");
            isEdit = getArguments().getString("is_edit");
            userId = getArguments().getString("user_id");
            // Trace: is_edit "1" gives 保存, and a user_id gives 保存. With only an orderCode the
            // button reads 确定. With none of the three, the fragment shows an error toast and pops
            // before any fetch. getArguments() must be non-null on this path.
            if (TextUtils.isEmpty(isEdit) || !TextUtils.equals("1", isEdit)) {
                if (TextUtils.isEmpty(userId)) {
                    if (TextUtils.isEmpty(orderCode)) {
                        ToastUtil2.showToast(mainActivity, "参数错误");
                        popBack();
                        return;
                    } else {
                        binding.confirmButton.setText("确定");
                    }
                } else {
                    binding.confirmButton.setText("保存");
                }
            } else {
                binding.confirmButton.setText("保存");
            }

            loadCustomerInfo();
        }
    }

    @Override
    public Object getEventTag() {
        // Requests are sent with tag(this), so returning this lets cancelTag(getEventTag()) match
        // them.
        return this;
    }

    private void bindListeners() {
        // The back key pressed while the dialog shows dismisses it and cancels every request tagged
        // with this fragment. Returning true consumes the key, so it never reaches the fragment.
        loadingDialog.setOnKeyListener((dialog, keyCode, event) -> {
            if (loadingDialog != null && keyCode == KeyEvent.KEYCODE_BACK) {
                loadingDialog.dismiss();
                OkHttpUtils.getInstance().cancelTag(getEventTag());
            }
            return true;
        });
        // throttleFirst drops repeat clicks within one second, so a double tap on the confirm
        // button runs submit once.
        RxView.clicks(binding.backImage).throttleFirst(1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                    popBack();
                });

        RxView.clicks(binding.noNameText).throttleFirst(1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                    addFragment(new CarBrandFragment(), null);
                });

        // Type 0 fills the customer's own name and ID from the scan, and type 1 fills the send
        // name and ID.
        RxView.clicks(binding.scanIdCardTopLayout).throttleFirst(1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                    startRecognize(0);
                });

        RxView.clicks(binding.scanIdCardLayout).throttleFirst(1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                    startRecognize(1);
                });

        RxView.clicks(binding.confirmButton).throttleFirst(1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                    submit();
                });

        // Keeps is_unit in step with the visible layout. Any other checked id changes nothing.
        binding.unitRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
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
                }
            }
        });

        binding.unitEdit.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                String unitFullName = editable.toString().trim();
                customerInfo.setUnit_full_name(unitFullName);
            }
        });

        // Both this field and nameEdit write store_alias, so whichever changed last sets the
        // submitted name.
        binding.unitAliasEdit.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                String storeAlias = editable.toString().trim();
                customerInfo.setStore_alias(storeAlias);
            }
        });

        // Both mobile fields write the same mobile value, so the last one edited wins.
        binding.unitMobileEdit.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                String mobile = editable.toString().trim();
                customerInfo.setMobile(mobile);
            }
        });

        // Also copies the name into the send-name field, so the send name follows the customer
        // name until the send field is edited.
        binding.nameEdit.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                String storeAlias = editable.toString().trim();
                customerInfo.setStore_alias(storeAlias);
                binding.sendNameEdit.setText(storeAlias);
            }
        });

        binding.mobileEdit.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                String mobile = editable.toString().trim();
                binding.sendMobileEdit.setText(mobile);
                customerInfo.setMobile(mobile);

                // Trace: typing digits one to ten arms the latch. The eleventh digit sends one
                // query and disarms it. Deleting a digit re-arms it, and a 12-character paste
                // never queries.
                if (mobile.length() < 11) {
                    readyToQuery = true;
                }
                if (mobile.length() == 11 && readyToQuery) {
                    queryByMobile(mobile);
                    readyToQuery = false;
                    // The format check runs after the query has already been sent, and it only
                    // shows a toast.
                    boolean ret = PhoneUtils.isPhoneNumber(mobile);
                    if (!ret) {
                        ToastUtil2.showToast(mainActivity, "请输入正确的手机号码");
                    }
                }
            }
        });

        // Mirrors the ID into the send-ID field, the same way the name and mobile are mirrored.
        binding.idCardEdit.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                String idCard = editable.toString().trim();
                customerInfo.setId_card(idCard);
                binding.sendIdCardEdit.setText(idCard);
            }
        });
    }

    /**
     * Remembered across the camera activity so that onActivityResult knows which fields the scan
     * should fill.
     */
    private int scanType;

    private void startRecognize(int type) {
        scanType = type;
        // The camera opens only from the permission callback.
        appHelper.requestCameraPermission(() -> launchCamera());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        EventReporter.report("TAG:InputInfoFragmentcamera666 onActivityResult", "come2 requestCode:" + requestCode + " resultCode:" + resultCode);

        // Only a result code of 201 is handled, and the request code is not checked. Other results
        // are ignored without a toast.
        if (resultCode == 201) {
            if (data != null && !TextUtils.isEmpty(data.getStringExtra("recogResult"))) {
                EventReporter.report("onActivityResult 202  recogResult", "" + data.getStringExtra("recogResult"));
                // The result is comma-separated "key:value" parts. Part 0 is used as the name and
                // part 5 as the ID number. A part with no colon splits to length 1 and is skipped.
                String[] fields = data.getStringExtra("recogResult").split(",");
                System.out.println("recogResult:" + fields[0] + "," + fields[1] + "," + fields[2] + "," + fields[5]);
                // The send fields have no watchers, so their typed values enter the bean only here
                // and in submit. Without this step, fillForm would overwrite them with stale bean
                // values.
                customerInfo.setSend_name(binding.sendNameEdit.getText().toString().trim());
                customerInfo.setSend_mobile(binding.sendMobileEdit.getText().toString().trim());
                customerInfo.setSend_id_card(binding.sendIdCardEdit.getText().toString().trim());

                if (fields[0].split(":").length > 1) {
                    if (scanType == 0) {
                        customerInfo.setStore_alias(fields[0].split(":")[1]);
                    } else {
                        customerInfo.setSend_name(fields[0].split(":")[1]);
                    }
                }

                if (fields[5].split(":").length > 1) {
                    if (scanType == 0) {
                        customerInfo.setId_card(fields[5].split(":")[1]);
                    } else {
                        customerInfo.setSend_id_card(fields[5].split(":")[1]);
                    }
                }
                // Pushes the scanned values into the fields, which also fires the watchers.
                fillForm();
            } else {
                ToastUtil2.showToast(mainActivity, "扫描失败,请重试...");
            }
        }
    }

    private void launchCamera() {
        Intent intent = new Intent(mainActivity, CameraActivity.class);
        intent.putExtra("nMainId", g.b(mainActivity, "nMainId", 2));
        intent.putExtra("devcode", "DEVCODE_PLACEHOLDER");
        intent.putExtra("flag", 0);//扫描面
        // The result comes back through onActivityResult above.
        startActivityForResult(intent, 202);
    }

    /**
     * Personal mode needs a name and mobile, and company mode needs a full name, a short name and
     * a phone. The first missing value stops the submit with a toast. The mobile format is not
     * checked again here.
     */
    private void submit() {
        if (TextUtils.equals(customerInfo.getIs_unit(), "0")) {
            if (TextUtils.isEmpty(customerInfo.getStore_alias())) {
                ToastUtil2.showToast(mainActivity, "客户姓名需要填写");
                return;
            }
            if (TextUtils.isEmpty(customerInfo.getMobile())) {
                ToastUtil2.showToast(mainActivity, "客户手机需要填写");
                return;
            }
        } else {
            if (TextUtils.isEmpty(customerInfo.getUnit_full_name())) {
                ToastUtil2.showToast(mainActivity, "企业全称需要填写");
                return;
            }
            if (TextUtils.isEmpty(customerInfo.getStore_alias())) {
                ToastUtil2.showToast(mainActivity, "企业简称名需要填写");
                return;
            }
            if (TextUtils.isEmpty(customerInfo.getMobile())) {
                ToastUtil2.showToast(mainActivity, "企业电话需要填写");
                return;
            }
        }

        // The send fields are read straight from their views because no watcher keeps them in the
        // bean.
        customerInfo.setSend_name(binding.sendNameEdit.getText().toString().trim());
        customerInfo.setSend_mobile(binding.sendMobileEdit.getText().toString().trim());
        customerInfo.setSend_id_card(binding.sendIdCardEdit.getText().toString().trim());

        addNewUser();
    }

    private void loadCustomerInfo() {
        // The loading state changes to content on any response and to error on failure.
        stateLayout.show(StateLayout.StateLayoutType.LoadingState);

        String url = "";
        LinkedHashMap<String, String> map = new LinkedHashMap<>();
        // A user_id takes precedence, and orderCode is used only when no user_id is present.
        if (!TextUtils.isEmpty(userId)) {
            map.put("user_id", userId);
            url = NetWorkURLBean.GET_USER_INFO_BY_ID;
        } else {
            map.put("ordercode", orderCode);
            url = NetWorkURLBean.GET_CUSTOMER_INFO;
        }

        OkHttpUtils.post().tag(this)
                .params(map)
                .url(url)
                .build().isOpenCache(false)
                .execute(new Callback() {
                    @Override
                    public void onResponse(Object o) {
                        // The cast assumes the callback delivers the body as a String.
                        String response = (String) o;
                        handleResponse( response);
                    }

                    public void handleResponse(String response) {
                        // Content is shown before parsing, so even a non-200 reply reveals the
                        // form, left empty.
                        stateLayout.show(StateLayout.StateLayoutType.ShowContentState);
                        parseCustomerInfo(response);
                    }


                    @Override
                    public void onError(Call call, Exception e) {
                        stateLayout.show(StateLayout.StateLayoutType.ErrorState);
                    }
                });
    }

    private void queryByMobile(String mobile) {
        // The dialog is dismissed in both callbacks. The back key can also dismiss it and cancel
        // the request by tag.
        loadingDialog.show();

        LinkedHashMap<String, String> map = new LinkedHashMap<>();
        map.put("mobile", mobile);
        OkHttpUtils.post().tag(this)
                .params(map)
                .url(NetWorkURLBean.MOBILE_GET_INFO)
                .build().isOpenCache(false)
                .execute(new Callback() {
                    @Override
                    public void onResponse(Object o) {
                        String response = (String) o;
                        handleResponse( response);
                    }

                    public void handleResponse(String response) {
                        if (loadingDialog != null)
                            loadingDialog.dismiss();
                        applyMobileInfo(response);
                    }


                    @Override
                    public void onError(Call call, Exception e) {
                        if (loadingDialog != null)
                            loadingDialog.dismiss();
                    }
                });
    }

    private void addNewUser() {
        // An empty orderCode leaves whatever ordercode the bean already holds, such as one from
        // the server fetch or the mobile lookup.
        if (!TextUtils.isEmpty(orderCode)) {
            customerInfo.setOrdercode(orderCode);
        }
        EventReporter.report("TAG:InputInfoFragment", new Gson().toJson(customerInfo));
        loadingDialog.show();

        // Turns a null full name into "" before the parameter map is built.
        if (TextUtils.isEmpty(customerInfo.getUnit_full_name())) {
            customerInfo.setUnit_full_name("");
        }

        // A LinkedHashMap keeps the parameters in this insertion order. Fields never filled, such
        // as user_id on a new customer, go in with whatever value the bean holds, possibly null.
        LinkedHashMap<String, String> map = new LinkedHashMap<>();
        map.put("mobile", customerInfo.getMobile());
        map.put("store_alias", customerInfo.getStore_alias());
        map.put("is_unit", customerInfo.getIs_unit());
        map.put("unit_full_name", customerInfo.getUnit_full_name());
        map.put("ordercode", customerInfo.getOrdercode());
        map.put("user_id", customerInfo.getUser_id());
        map.put("id_card", customerInfo.getId_card());
        map.put("send_name", customerInfo.getSend_name());
        map.put("send_mobile", customerInfo.getSend_mobile());
        map.put("send_id_card", customerInfo.getSend_id_card());
        OkHttpUtils.post().tag(this)
                .params(map)
                .url(NetWorkURLBean.ADD_NEW_USER)
                .build().isOpenCache(false)
                .execute(new Callback() {
                    @Override
                    public void onResponse(Object o) {
                        String response = (String) o;
                        handleResponse( response);
                    }

                    public void handleResponse(String response) {
                        if (loadingDialog != null)
                            loadingDialog.dismiss();
                        handleSubmitResult(response);
                    }



                    @Override
                    public void onError(Call call, Exception e) {
                        if (loadingDialog != null)
                            loadingDialog.dismiss();
                    }
                });
    }

    /**
     * Only code "200" changes anything. A missing code or msg key throws a JSONException, which is
     * caught and printed, leaving the form as it was.
     */
    private void parseCustomerInfo(String response) {
        EventReporter.report("TAG:InputInfoFragment", response);
        if (response == null)
            return;

        try {
            JSONObject json = new JSONObject(response);
            String code = json.getString("code");
            String msg = json.getString("msg");
            if (TextUtils.equals("200", code)) {
                CustomerInfoBean bean = new Gson().fromJson(response, CustomerInfoBean.class);
                // Replaces the whole bean, including user_id, which addNewUser later sends back.
                customerInfo = bean.getData();
                fillForm();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Unlike parseCustomerInfo, this keeps the existing bean and copies a fixed list of fields
     * into it. user_id is not in the list, so it keeps its earlier value.
     */
    private void applyMobileInfo(String response) {
        EventReporter.report("TAG:InputInfoFragment", response);
        if (response == null)
            return;

        try {
            JSONObject json = new JSONObject(response);
            String code = json.getString("code");
            String msg = json.getString("msg");
            if (TextUtils.equals("200", code)) {
                CustomerInfoBean bean = new Gson().fromJson(response, CustomerInfoBean.class);
                CustomerInfoBean.DataBean dataBean = bean.getData();

                customerInfo.setSend_id_card(dataBean.getSend_id_card());
                customerInfo.setSend_mobile(dataBean.getSend_mobile());
                customerInfo.setSend_name(dataBean.getSend_name());
                customerInfo.setStore_alias(dataBean.getStore_alias());
                customerInfo.setUnit_full_name(dataBean.getUnit_full_name());
                customerInfo.setMobile(dataBean.getMobile());
                customerInfo.setId_card(dataBean.getId_card());
                customerInfo.setIs_unit(dataBean.getIs_unit());
                customerInfo.setOrdercode(dataBean.getOrdercode());

                fillForm();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * "data" is read before the code is checked, so a reply without a data key ends in the catch
     * with no toast at all, whatever its code.
     */
    private void handleSubmitResult(String response) {
        EventReporter.report("TAG:InputInfoFragment", response);
        if (response == null)
            return;

        try {
            JSONObject json = new JSONObject(response);
            String code = json.getString("code");
            String msg = json.getString("msg");
            String data = json.getString("data");
            if (TextUtils.equals("200", code)) {
                ToastUtil2.showToast(mainActivity, "提交成功");
                // Trace: in a non-repair flow, a new customer goes to CarBrandFragment with the
                // bean cached, and an existing one goes to WashingDemandFragment. Otherwise, edit
                // mode posts the event and pops, and a given user_id also pops. In the remaining
                // case the flow continues to ScanLicenseFragment.
                if (flowControlBean != null && !flowControlBean.isRepair()) {
                    // "data" is itself a JSON string, and it is parsed again to pull out user_id.
                    flowControlBean.setUser_id(new JSONObject(data).getString("user_id"));
                    if (flowControlBean.isNewCustomer()) {
                        if (customerInfo != null) {
                            ObjectCache.getInstance().put("newCustomerDataBean", customerInfo);
                        }
                        addFragment(new CarBrandFragment(), null);
                    } else {
                        addFragment(new WashingDemandFragment(), null);
                    }
                } else {
                    if (TextUtils.equals("1", isEdit)) {
                        EventBus.getDefault().post(new IsEditBean(1));
                        popBack();
                    } else {
                        if (!TextUtils.isEmpty(userId)) {
                            popBack();
                        } else {
                            if (flowControlBean != null) {
                                flowControlBean.setUser_id(new JSONObject(data).getString("user_id"));
                            }
                            // is_edit "0" is passed to ScanLicenseFragment.
                            Bundle bundle = new Bundle();
                            bundle.putString("is_edit", "0");
                            addFragment(new ScanLicenseFragment(), bundle);
                        }
                    }
                }
            } else if (TextUtils.equals("404", code)) {
                // The server's message is shown along with a prompt to use another phone number.
                ToastUtil2.showToast(mainActivity, msg + ",请更换其他手机号");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * The order of steps matters. Checking a radio button runs its listener, which sets is_unit
     * and swaps the layouts. Setting the name, mobile and ID fields fires watchers that copy those
     * values into the send fields. The send fields are written last, so their bean values replace
     * those copies.
     */
    private void fillForm() {
        if (TextUtils.equals(customerInfo.getIs_unit(), "1")) {
            binding.companyRadio.setChecked(true);
            binding.unitEdit.setText(customerInfo.getUnit_full_name());
            binding.unitAliasEdit.setText(customerInfo.getStore_alias());
            binding.unitMobileEdit.setText(customerInfo.getMobile());
        } else {
            binding.personalRadio.setChecked(true);
            binding.nameEdit.setText(customerInfo.getStore_alias());
            binding.mobileEdit.setText(customerInfo.getMobile());
        }

        // A null or empty ID clears the field explicitly. Clearing it also clears the send-ID
        // field through the watcher, before that field is set below.
        if (TextUtils.isEmpty(customerInfo.getId_card())) {
            binding.idCardEdit.setText("");
        } else {
            binding.idCardEdit.setText(customerInfo.getId_card());
        }

        if (TextUtils.isEmpty(customerInfo.getSend_name())) {
            binding.sendNameEdit.setText("");
        } else {
            binding.sendNameEdit.setText(customerInfo.getSend_name());
        }

        if (TextUtils.isEmpty(customerInfo.getSend_mobile())) {
            binding.sendMobileEdit.setText("");
        } else {
            binding.sendMobileEdit.setText(customerInfo.getSend_mobile());
        }

        if (TextUtils.isEmpty(customerInfo.getSend_id_card())) {
            binding.sendIdCardEdit.setText("");
        } else {
            binding.sendIdCardEdit.setText(customerInfo.getSend_id_card());
        }

    }
}
