/*
 * Shows one customer's details, fetched by the user_id argument, and lets staff edit them.
 * loadData and the refresh button call loadUserInfo, which parses the reply into userConsume and
 * fills either the company or the personal layout depending on is_unit. Later clicks read that
 * stored object, so the birthday picker and the call dialog do nothing until a load has returned.
 * Text fields are edited by pushing UserInfoUpdateFragment with a type, the user_id and the
 * current text. Birthday and labels are posted from here and written into the view only on a 200
 * reply. Every request is tagged with this fragment, so the loading dialog's back key can cancel
 * them together.
 */
package com.garviro.project.boss.fragment.user;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;

import com.example.lixiang.okhttputil.OkHttpUtils;
import com.example.lixiang.okhttputil.callback.Callback;
import com.example.statelayout.allstate.StateLayout;
import com.google.gson.Gson;
import com.garviro.FragmentUserInfoBinding;
import com.garviro.R;
import com.garviro.project.boss.bean.basebean.NetWorkURLBean;
import com.garviro.project.boss.bean.eventbusbean.RefreshUserBean;
import com.garviro.project.boss.bean.urlbean.UserConsumeBean;
import com.garviro.project.sa.bean.urlbean.UserLableBean;
import com.garviro.project_base_config.app.PermissionHelper;
import com.garviro.project_base_config.base.BaseFragment;
import com.garviro.project_base_config.utill.EventReporter;
import com.garviro.project_base_config.utill.ToastUtil2;
import com.garviro.project_base_config.utill.VideoUtil.LogUtil;
import com.garviro.project_base_config.widget.dialog.ChooseUserLabelDialog;
import com.garviro.project_base_config.widget.time.CustomDatePicker;
import com.jakewharton.rxbinding.view.RxView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import rx.android.schedulers.AndroidSchedulers;

/**
 * 用户详情页面
 */

public class UserInfoFragment extends BaseFragment {


    /**
     * Holds the inflated fragment_user_info views; the company and personal layouts both live in
     * it, and loadUserInfo chooses which one is visible.
     */
    private FragmentUserInfoBinding binding;
    /**
     * Last parsed GET_CONSUME reply, null until a load returns; read by showBirthdayPicker and
     * showCallDialog, and updated by handleBirthdayResult with the new birthday.
     */
    private UserConsumeBean userConsume;
    /**
     * Built once in initListeners, with a range from 1920-01-01 00:00 to the minute it was
     * created.
     */
    private CustomDatePicker birthdayPicker;
    /**
     * Day chosen in the picker, as yyyy-MM-dd; sent by submitBirthday and shown in the view only
     * after the server answers 200.
     */
    private String birthday;
    /**
     * Labels returned by the chooser dialog as one string, which handleLabelResult splits on "||"
     * after a successful save.
     */
    private String label;
    /**
     * Labels currently shown; passed to the chooser as the preselected set and rebuilt on load or
     * save; only a non-empty label string replaces it.
     */
    private List<String> labelList = new ArrayList<>();
    /**
     * All labels known to the server, cached after the first 200 reply so that later clicks on the
     * label row skip the request.
     */
    private UserLableBean userLabelBean;

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle save) {

        // The binding must exist before initListeners runs, because every click stream subscribes
        // to one of its views.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_user_info, container, false);

        initListeners();

        return binding.getRoot();
    }

    @Override
    public void loadData() {
        // The base class work runs first, then the details request is sent.
        super.loadData();

        loadUserInfo();
    }

    @Override
    public Object getEventTag() {
        // Every request in this class is built with .tag(this), so cancelTag(getEventTag())
        // stops all of them at once, including a pending user info load.
        return this;
    }

    /**
     * Wires every row once per view creation; each stream uses throttleFirst, so further clicks
     * within one second of a click are dropped and no editor or dialog opens twice.
     */
    private void initListeners() {

        // The back key on the loading dialog cancels every request tagged with this
        // fragment and closes the dialog. Returning true consumes the key, so the dialog never
        // handles it itself, and the cancel runs for both the down and the up event.
        loadingDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (null != loadingDialog && keyCode == KeyEvent.KEYCODE_BACK) {
                    OkHttpUtils.getInstance().cancelTag(getEventTag());
                    loadingDialog.dismiss();
                }
                return true;
            }
        });

        // Refresh goes through loadData rather than loadUserInfo directly, so the base class part
        // of loadData runs as well.
        RxView.clicks(binding.btnRefresh).throttleFirst(1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(view -> onRefreshClick());
        //点击编辑用户手机号
        RxView.clicks(binding.layoutUserPhone).throttleFirst(1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(view -> openUserPhoneEdit());
        //点击编辑用户名字
        RxView.clicks(binding.layoutUserName).throttleFirst(1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(view -> openUserNameEdit());
        //点击编辑用户标签
        RxView.clicks(binding.layoutLabel).throttleFirst(1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(view -> showLabelDialog());
        //点击编辑用户生日
        RxView.clicks(binding.layoutBirthday).throttleFirst(1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(view -> showBirthdayPicker());
        //点击编辑用户地址
        RxView.clicks(binding.layoutAddress).throttleFirst(1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(view -> openAddressEdit());
        //点击联系方式
        RxView.clicks(binding.layoutContact).throttleFirst(1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(view -> requestCallPermission());
        //点击编辑法人电话
        RxView.clicks(binding.layoutFirmPhone).throttleFirst(1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(view -> openFirmPhoneEdit());
        //点击编辑法人姓名
        RxView.clicks(binding.layoutFirmUserName).throttleFirst(1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(view -> openUserFirmNameEdit());
        //点击编辑公司名字
        RxView.clicks(binding.layoutFirmName).throttleFirst(1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(view -> openFirmNameEdit());
        //点击编辑公司地址
        RxView.clicks(binding.layoutFirmAddress).throttleFirst(1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(view -> openFirmAddressEdit());


        // The picker returns text such as "1990-05-12 08:30"; it is parsed with the matching
        // pattern and reformatted to "1990-05-12" before being stored and submitted, so hours and
        // minutes never reach the server.
        birthdayPicker = new CustomDatePicker(mainActivity, new CustomDatePicker.OnDateSelectedListener() {
            @Override
            public void onDateSelected(String time) throws ParseException {
                Date date = new SimpleDateFormat("yyyy-MM-dd HH:mm").parse(time);
                SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");

                birthday = formatter.format(date);


                submitBirthday();
            }
        }, "1920-01-01 00:00", new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date()));

        // With time shown, the selection text includes hours and minutes, which matches the
        // yyyy-MM-dd HH:mm pattern parsed in onDateSelected.
        birthdayPicker.setCanShowPreciseTime(true); // 显示时间

    }

    /**
     * Opens the shared editor for the personal address; the type string selects the field in
     * UserInfoUpdateFragment, and content pre-fills it with the text now on screen, which may be
     * the placeholder "无".
     */
    private void openAddressEdit() {
        Bundle bundle = new Bundle();
        bundle.putString("type", "Address");
        bundle.putString("user_id", getArguments().getString("user_id"));
        bundle.putString("content", binding.tvAddress.getText().toString().trim()); //获取当前用户地址


        createFragmentBean().setAliasName("UserInfoUpdateFragment")
                .setFragment(new UserInfoUpdateFragment())
                .setAddToBackStack(true)
                .setBundle(bundle)
                .commit();
    }

    /**
     * Same editor for the company address, keyed FirmAddress and seeded from tvFirmAddress.
     */
    private void openFirmAddressEdit() {
        Bundle bundle = new Bundle();
        bundle.putString("type", "FirmAddress");
        bundle.putString("user_id", getArguments().getString("user_id"));
        bundle.putString("content", binding.tvFirmAddress.getText().toString().trim()); //获取当前公司地址


        createFragmentBean().setAliasName("UserInfoUpdateFragment")
                .setFragment(new UserInfoUpdateFragment())
                .setAddToBackStack(true)
                .setBundle(bundle)
                .commit();
    }

    /**
     * Does nothing before details have loaded. A stored birthday opens the picker on that value;
     * an empty one opens it on the current minute, formatted with the same pattern as the picker's
     * range.
     */
    private void showBirthdayPicker() {
        if (userConsume == null || userConsume.getData() == null) {
            return;
        }
        String date = userConsume.getData().getBirthday();
        if (TextUtils.isEmpty(date)) {
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
            birthdayPicker.show(formatter.format(new Date()));
        } else {
            birthdayPicker.show(date);

        }

    }

    /**
     * Editor keyed userFirmPhone and seeded from tvFirmPhone; this builder sets only the fragment
     * and the bundle.
     */
    private void openFirmPhoneEdit() {
        Bundle bundle = new Bundle();
        bundle.putString("type", "userFirmPhone");
        bundle.putString("user_id", getArguments().getString("user_id"));
        bundle.putString("content", binding.tvFirmPhone.getText().toString().trim()); //获取当前法人电话

        createFragmentBean().setFragment(new UserInfoUpdateFragment())
                .setBundle(bundle)
                .commit();
    }

    /**
     * Editor keyed userFirmName, seeded from tvFirmUserName, which loadUserInfo fills from
     * store_alias.
     */
    private void openUserFirmNameEdit() {
        Bundle bundle = new Bundle();
        bundle.putString("type", "userFirmName");
        bundle.putString("user_id", getArguments().getString("user_id"));
        bundle.putString("content", binding.tvFirmUserName.getText().toString().trim()); //获取当前用户法人姓名


        createFragmentBean().setAliasName("UserInfoUpdateFragment")
                .setFragment(new UserInfoUpdateFragment())
                .setAddToBackStack(true)
                .setBundle(bundle)
                .commit();
    }

    /**
     * Editor keyed FirmName, seeded from tvFirmName.
     */
    private void openFirmNameEdit() {
        Bundle bundle = new Bundle();
        bundle.putString("type", "FirmName");
        bundle.putString("user_id", getArguments().getString("user_id"));
        bundle.putString("content", binding.tvFirmName.getText().toString().trim()); //获取当前公司名称

        createFragmentBean().setAliasName("UserInfoUpdateFragment")
                .setFragment(new UserInfoUpdateFragment())
                .setAddToBackStack(true)
                .setBundle(bundle)
                .commit();
    }

    /**
     * The call-phone permission is requested first because showCallDialog starts an ACTION_CALL
     * intent; the dialog opens only from the granted callback.
     */
    private void requestCallPermission() {
        appHelper.requestCallPhonePermission(new PermissionHelper.PermissionGrantedCallback() {
            @Override
            public void onGranted() {
                showCallDialog();
            }
        });
    }

    /**
     * Reads the mobile from the loaded details, not from the text view, so the placeholder "无" is
     * never dialled; an empty number gives a toast instead of a dialog.
     */
    private void showCallDialog() {
        if (userConsume == null || userConsume.getData() == null) {
            return;
        }
        final String mobile = userConsume.getData().getMobile();


        if (TextUtils.isEmpty(mobile)) {
            ToastUtil2.showToast(mainActivity, "联系方式为空");
        } else {
            AlertDialog.Builder builder = new AlertDialog.Builder(mainActivity);
            builder.setTitle("拨打电话");
            builder.setMessage(mobile);
            builder.setCancelable(true);
            builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {

                    // The number is wrapped in a tel: URI, so 12345 becomes tel:12345.
                    Intent intent = new Intent(Intent.ACTION_CALL);
                    Uri data = Uri.parse("tel:" + mobile);
                    intent.setData(data);

                    startActivity(intent);
                    dialog.dismiss();
                }
            });
            builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            builder.create().show();
        }


    }

    /**
     * Editor keyed userName, seeded from tvUserName, which holds store_alias.
     */
    private void openUserNameEdit() {
        Bundle bundle = new Bundle();
        bundle.putString("type", "userName");
        bundle.putString("user_id", getArguments().getString("user_id"));
        bundle.putString("content", binding.tvUserName.getText().toString().trim());


        createFragmentBean().setAliasName("UserInfoUpdateFragment") //编辑姓名,手机号
                .setFragment(new UserInfoUpdateFragment())
                .setAddToBackStack(true)
                .setBundle(bundle)
                .commit();
    }


    /**
     * Editor keyed userPhone, seeded from tvUserPhone.
     */
    private void openUserPhoneEdit() {

        Bundle bundle = new Bundle();
        bundle.putString("type", "userPhone");
        bundle.putString("user_id", getArguments().getString("user_id"));
        bundle.putString("content", binding.tvUserPhone.getText().toString().trim());

        createFragmentBean().setAliasName("UserInfoUpdateFragment") //编辑姓名,手机号
                .setFragment(new UserInfoUpdateFragment())
                .setAddToBackStack(true)
                .setBundle(bundle)
                .commit();
    }

    private void onRefreshClick() {
        loadData();
    }

    /**
     * Switches the state layout to loading, then fetches the details for the user_id argument with
     * caching off, so each call goes to the server. Also called by the refresh event below.
     */
    private void loadUserInfo() { //进入该界面的时候，开始加载数据，并且展示


        stateLayout.show(StateLayout.StateLayoutType.LoadingState);


        LinkedHashMap<String, String> params = new LinkedHashMap<String, String>();

        params.put("user_id", getArguments().getString("user_id"));//传入用户ID，获取数据


        OkHttpUtils.get()
                .tag(this)
                .params(params)
                .url(NetWorkURLBean.GET_CONSUME)
                .build()
                .isOpenCache(false)
                .execute(new Callback() {
                    @Override
                    public void onResponse(Object response) {
                        // The library hands the body over as an Object; it is cast to String and
                        // processed by handleResponse below.
                        handleResponse((String) response);
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        super.onError(call, e);

                        // A failed request leaves userConsume as it was and shows the error state.
                        stateLayout.show(StateLayout.StateLayoutType.ErrorState);
                    }

                    public void handleResponse(String response) {
                        super.onResponse(response);
                        EventReporter.report("UserInfoFragment", "response:" + response);


                        // The content state is shown as soon as a reply arrives, before the code
                        // is checked, so a non-200 reply shows the content views plus a toast of
                        // its msg.
                        stateLayout.show(StateLayout.StateLayoutType.ShowContentState);
                        Gson gson = new Gson();
                        userConsume = gson.fromJson(response, UserConsumeBean.class);

                        // The code is compared as the string "200", not as a number.
                        if ("200".equals(userConsume.getCode())) {
                            //数据解析成功，处理数据
                            final String is_unit = userConsume.getData().getIs_unit(); //是否企业
                            // is_unit "1" selects the company layout; any other value, null
                            // included, falls to the personal layout.
                            if ("1".equals(is_unit)) {  //1是企业,法人信息显示---公司全名，法人姓名-----法人电话
                                binding.layoutPersonal.setVisibility(View.GONE);
                                binding.layoutFirm.setVisibility(View.VISIBLE);
                                // These text fields fall back to "无" when the value is null or
                                // empty, through TextUtils.isEmpty.
                                binding.tvFirmFullName.setText(!TextUtils.isEmpty(userConsume.getData().getUnit_full_name()) ? userConsume.getData().getUnit_full_name() : "无");
                                binding.tvFirmUserName.setText(!TextUtils.isEmpty(userConsume.getData().getStore_alias()) ? userConsume.getData().getStore_alias() : "无");
                                binding.tvFirmName.setText(!TextUtils.isEmpty(userConsume.getData().getUnit_full_name()) ? userConsume.getData().getUnit_full_name() : "无");
                                binding.tvFirmPhone.setText(!TextUtils.isEmpty(userConsume.getData().getMobile()) ? userConsume.getData().getMobile() : "无");
                                // These values are shown through String.valueOf; only a missing
                                // address or source falls back to "无".
                                binding.tvFirmYearNum.setText(String.valueOf(userConsume.getData().getYear_num()));

                                binding.tvUserConsume.setText(String.valueOf(userConsume.getData().getUser_consume()));

                                // Address and source are checked only for null, so an empty string
                                // shows as a blank field rather than "无".
                                binding.tvFirmAddress.setText(userConsume.getData().getAddress() != null ? String.valueOf(userConsume.getData().getAddress()) : "无");

                                binding.tvFirmSource.setText(userConsume.getData().getSource() != null ? String.valueOf(userConsume.getData().getSource()) : "无");


                            } else {    //非企业客户，个人信息显示---姓名-----电话
                                binding.layoutPersonal.setVisibility(View.VISIBLE);
                                binding.layoutFirm.setVisibility(View.GONE);


                                binding.tvUserAlias.setText(!TextUtils.isEmpty(userConsume.getData().getStore_alias()) ? userConsume.getData().getStore_alias() : "无");
                                // The name row and the alias row both show store_alias;
                                // openUserNameEdit later seeds its editor from this text.
                                binding.tvUserName.setText(!TextUtils.isEmpty(userConsume.getData().getStore_alias()) ? userConsume.getData().getStore_alias() : "无");
                                binding.tvUserPhone.setText(!TextUtils.isEmpty(userConsume.getData().getMobile()) ? userConsume.getData().getMobile() : "无");
                                binding.tvYearNum.setText(String.valueOf(userConsume.getData().getYear_num()));
                                binding.tvUserConsume.setText(String.valueOf(userConsume.getData().getUser_consume()));
                                // showBirthdayPicker reads this same birthday value from
                                // userConsume to choose the picker's start date.
                                binding.tvBirthday.setText(userConsume.getData().getBirthday() != null ? String.valueOf(userConsume.getData().getBirthday()) : "无");
                                binding.tvAddress.setText(userConsume.getData().getAddress() != null ? String.valueOf(userConsume.getData().getAddress()) : "无");
                                binding.tvSource.setText(userConsume.getData().getSource() != null ? String.valueOf(userConsume.getData().getSource()) : "无");

                                // Labels arrive joined by "||": "A||B" becomes [A, B]. The list is
                                // cleared only when a non-empty string arrives, so an empty label
                                // keeps whatever labelList already held.
                                if (!TextUtils.isEmpty(userConsume.getData().getLabel())) {
                                    labelList.clear();
                                    String label = userConsume.getData().getLabel(); //获取用户标签
                                    String[] labels = label.split("\\|\\|");
                                    for (int i = 0; i < labels.length; i++) {
                                        labelList.add(labels[i]);
                                    }
                                    binding.labelView.setLables(labelList, false); //展示用户标签

                                }
                            }
                        } else {
                            ToastUtil2.showToast(mainActivity, userConsume.getMsg());
                        }
                    }
                });
    }

    /**
     * The full label list is fetched only while userLabelBean is null. An error or a non-200 reply
     * leaves it null, so the next click asks again.
     */
    private void showLabelDialog() {

        if (userLabelBean != null) {
            showLabelChooser();
        } else {
            loadingDialog.show();   //加载过一次后 就不要再次加载用户全部标签
            //获取全部标签
            OkHttpUtils.post()
                    .tag(this)
                    .url(NetWorkURLBean.USER_LABEL)
                    .build()
                    .isOpenCache(false)
                    .execute(new Callback() {
                        @Override
                        public void onResponse(Object response) {
                            handleResponse((String) response);
                        }

                        @Override
                        public void onError(Call call, Exception e) {
                            super.onError(call, e);
                            loadingDialog.dismiss();
                        }

                        public void handleResponse(String response) {
                            super.onResponse(response);
                            // The loading dialog is closed on both the success and the error path
                            // of this request.
                            loadingDialog.dismiss();
                            EventReporter.report("UserInfoFragment", "response:" + response);
                            parseLabelResponse(response);
                        }
                    });

        }
    }

    /**
     * Posts the yyyy-MM-dd birthday under the user_id; the view changes only in
     * handleBirthdayResult after a 200 reply.
     */
    private void submitBirthday() {  //生日的提交
        loadingDialog.show();

        LinkedHashMap<String, String> params = new LinkedHashMap<String, String>();

        params.put("user_id", getArguments().getString("user_id"));//用户id
        params.put("birthday", birthday);//用户生日


        OkHttpUtils.post()
                .tag(this)
                .params(params)
                .url(NetWorkURLBean.CHANGE_CUSTOMER_BIRTHDAY)
                .build()
                .isOpenCache(false)
                .execute(new Callback() {
                    @Override
                    public void onResponse(Object response) {
                        handleResponse((String) response);
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        // On a network failure the dialog closes and a retry toast appears;
                        // birthday keeps the unsent value.
                        super.onError(call, e);
                        loadingDialog.dismiss();
                        ToastUtil2.showToast(mainActivity, "修改失败,请重试");
                    }

                    public void handleResponse(String response) {
                        super.onResponse(response);
                        loadingDialog.dismiss();
                        EventReporter.report("UserInfoFragment", "response:" + response);

                        handleBirthdayResult(response);  //处理服务器返回给我们的响应数据---根据状态码
                    }
                });
    }

    /**
     * Posts the joined label string from the chooser; labelList and the label view change only
     * when handleLabelResult sees code 200.
     */
    private void submitLabel() {
        loadingDialog.show();
        LinkedHashMap<String, String> params = new LinkedHashMap<String, String>();
        params.put("user_id", getArguments().getString("user_id"));//用户id
        params.put("label", label);//用户标签

        OkHttpUtils.post()
                .tag(this)
                .params(params)
                .url(NetWorkURLBean.CHANGE_CUSTOMER_LABEL)
                .build()
                .isOpenCache(false)
                .execute(new Callback() {
                    @Override
                    public void onResponse(Object response) {
                        handleResponse((String) response);
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        super.onError(call, e);
                        loadingDialog.dismiss();
                        ToastUtil2.showToast(mainActivity, "修改失败,请重试");
                    }

                    public void handleResponse(String response) {
                        super.onResponse(response);
                        loadingDialog.dismiss();
                        EventReporter.report("UserInfoFragment", "response:" + response);

                        handleLabelResult(response);
                    }
                });
    }

    /**
     * Only a reply whose code is "200" is cached and opens the chooser; other codes end silently,
     * and malformed JSON only prints the stack trace.
     */
    private void parseLabelResponse(String response) {
        if (!TextUtils.isEmpty(response)) {
            JSONObject jsonObject = null;
            try {
                jsonObject = new JSONObject(response);
                if (TextUtils.equals("200", jsonObject.getString("code"))) {
                    Gson gson = new Gson();
                    userLabelBean = gson.fromJson(response, UserLableBean.class);//获取全部标签

                    showLabelChooser();
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * An empty body or a non-200 code gives a failure toast. On 200 the new birthday goes into
     * both userConsume and tvBirthday, so the picker opens on it next time without a reload.
     * Malformed JSON only prints the stack trace.
     */
    private void handleBirthdayResult(String response) {  //处理服务器返回的响应结果
        if (TextUtils.isEmpty(response)) {
            ToastUtil2.showToast(mainActivity, "修改失败,请重试");
        } else {
            JSONObject jsonObject = null;
            try {
                jsonObject = new JSONObject(response);
                if (TextUtils.equals("200", jsonObject.getString("code"))) {
                    ToastUtil2.showToast(mainActivity, "修改成功");

                    userConsume.getData().setBirthday(birthday);
                    binding.tvBirthday.setText(birthday);
                } else {
                    ToastUtil2.showToast(mainActivity, "修改失败,请重试");
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    private void handleLabelResult(String response) {
        if (TextUtils.isEmpty(response)) {
            ToastUtil2.showToast(mainActivity, "修改失败,请重试");
        } else {
            JSONObject jsonObject = null;
            try {
                jsonObject = new JSONObject(response);
                if (TextUtils.equals("200", jsonObject.getString("code"))) {
                    ToastUtil2.showToast(mainActivity, "修改成功");
                    // A saved "A||B" becomes [A, B]; an empty result means every label was
                    // removed, so the list is cleared and the view shows none.
                    if (!TextUtils.isEmpty(label)) {

                        labelList.clear();
                        String[] labelarr = label.split("\\|\\|");
                        for (int i = 0; i < labelarr.length; i++) {
                            labelList.add(labelarr[i]);
                        }
                        EventReporter.report("UserInfoFragment", "mStringList:" + labelList.size());
                        binding.labelView.setLables(labelList, false);//更新标签

                    } else {
                        labelList.clear();
                        EventReporter.report("UserInfoFragment", "mStringList:" + labelList.size());

                        binding.labelView.setLables(labelList, false);//更新标签

                    }

                } else {
                    ToastUtil2.showToast(mainActivity, "修改失败,请重试");
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * EventBus 刷新数据
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEventBus(RefreshUserBean bean) {

        // Only show == 1 triggers a reload, and it calls loadUserInfo directly, so the base class
        // loadData is not run.
        if (1 == bean.getShow()) {
            loadUserInfo();
        }
    }

    /**
     * 合并全部标签与当前标签，并且弹出dialog选择标签
     */
    private void showLabelChooser() {


        // dialog的数据源
        List<String> mDialogStringList = new ArrayList<>();
        // Starts from all server labels, then appends each current label the server list lacks,
        // keeping order: all [A, B] and current [B, C] give [A, B, C], so a label missing from the
        // server list can still be chosen.
        mDialogStringList.addAll(userLabelBean.getData().getLabel()); //从所有标签集合中获取标签


        for (int i = 0; i < labelList.size(); i++) {
            if (!mDialogStringList.contains(labelList.get(i))) {
                mDialogStringList.add(labelList.get(i));

                EventReporter.report("label", "mStringList.get(i):" + labelList.get(i));
            }
        }

        // labelList goes in as the current selection; the chooser reports one string back, which
        // is stored in label before submitLabel reads it.
        ChooseUserLabelDialog chooseDialog = new ChooseUserLabelDialog(mainActivity, "1", mDialogStringList, labelList);
        chooseDialog.setView(new EditText(mainActivity));
        chooseDialog.setCancelable(true); // 点击外部可以让dialog消失,设置false的话则不会
        chooseDialog.setListener(new ChooseUserLabelDialog.OnLabelsConfirmedListener() {
            @Override
            public void onLabelsConfirmed(String result) {  //点击dialog的保存后的回调
                label = result;

                LogUtil.logErrorWithTag("UserInfoFragment", "DialogChooseUserLabel  result ====" + result);

                submitLabel();//提交选择后的标签

            }
        });
        chooseDialog.show();

        // 设置宽度为屏宽的90%
        Window window = chooseDialog.getWindow();
        WindowManager.LayoutParams wlp = window.getAttributes();
        // The width is set after show(); on a 1080-pixel display, 1080 × 0.9 gives 972 pixels, and
        // the int cast truncates any fraction.
        wlp.width = (int) (window.getWindowManager().getDefaultDisplay().getWidth() * 0.9);  //设置dialog的宽度
        chooseDialog.getWindow().setAttributes(wlp);

    }

}
