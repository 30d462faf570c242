/*
 * Creates a new customer, either a person or a company, and saves it with a POST request. Radio
 * groups set is_unit and sex, and text watchers copy most inputs into string fields. Some values
 * are re-read from the views when the user saves. Labels come from a catalogue that is fetched on
 * the first label click and cached, and the birthday comes from a date picker. On save the fields
 * for the current mode are checked in order, stopping at the first empty one. If the server
 * answers 200, the screen closes and a SortModel describing the new customer is posted over
 * EventBus.
 */
package com.garviro.project.sa.fragment.user;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.IBinder;
import android.text.Editable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.Toast;

import com.example.lixiang.okhttputil.OkHttpUtils;
import com.example.lixiang.okhttputil.callback.Callback;
import com.google.gson.Gson;
import com.garviro.FragmentEditUserSaBinding;
import com.garviro.R;
import com.garviro.project.boss.bean.basebean.NetWorkURLBean;
import com.garviro.project.sa.bean.otherbean.SortModel;
import com.garviro.project.sa.bean.urlbean.AddNewCusyomerBean;
import com.garviro.project.sa.bean.urlbean.UserLableBean;
import com.garviro.project_base_config.base.BaseFragment;
import com.garviro.project_base_config.utill.VideoUtil.LogUtil;
import com.garviro.project_base_config.utill.ToastUtil2;
import com.garviro.project_base_config.widget.SimpleTextWatcher;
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

import org.greenrobot.eventbus.EventBus;

import rx.android.schedulers.AndroidSchedulers;

/**
 * SA用户信息创建/编辑
 */

public class SaUserEditFragment extends BaseFragment{

    /**
     * Assigned in createContentView before bindListeners reads any of its views.
     */
    private FragmentEditUserSaBinding binding;

    /**
     * Null until a label fetch returns code 200. Once set, the catalogue is reused for every later
     * label click.
     */
    private UserLableBean userLabelBean;                          // 用户所有标签数据

    /**
     * "0" means person mode and "1" means company mode. It is sent as is_unit and picks which
     * validation branch submitUser runs.
     */
    String is_unit = "0";
    /**
     * "1" for man and "2" for woman. The default "1" is sent when the sex group is never touched.
     */
    String sex = "1";

    /**
     * These fields hold the last trimmed text from their watchers. Phone fields have no watcher
     * and are read only when the user saves.
     */
    private String name = "";
    private String company_alias = "";
    private String company_full_name = "";
    private String birthday = "";
    private String address = "";
    private String company_address = "";
    private String phone = "";
    private String company_phone = "";
    /**
     * Holds the confirmed label string exactly as the dialog returned it, "||"-joined. Empty means
     * no label parameter is sent.
     */
    private String labelStr = "";

    private CustomDatePicker datePicker;
    /**
     * The current label selection. The same list is passed into the dialog and rebuilt when the
     * dialog's result comes back.
     */
    private List<String> mSelectedLabel = new ArrayList<>();

    /**
     * 视图创建
     */
    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_edit_user_sa, container,
                false);
        bindListeners();
        return binding.getRoot();
    }

    /**
     * 加载数据
     */
    @Override
    public void loadData() {
        // Arguments are optional. Each value is applied only when present, and it goes to both the
        // field and its view.
        super.loadData();
        if (getArguments() != null) {
            if (getArguments().getString("name") != null ){
                name = getArguments().getString("name");
                // setText also fires the userName watcher, which stores a trimmed copy in name.
                binding.userName.setText(name);
            }

            if (getArguments().getString("phone") != null){
                phone = getArguments().getString("phone");
                binding.phone.setText(phone);
            }

        }
    }

    /**
     * 网络请求标签
     */
    @Override
    public Object getEventTag() {
        // Both requests in this fragment are tagged with this object, so cancelTag in the loading
        // dialog's key listener drops whichever one is in flight.
        return this;
    }

    private void bindListeners() {

        // Returning true consumes every key event while the loading dialog shows. Only the back key
        // dismisses it and cancels all requests tagged with this fragment.
        loadingDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
                if (loadingDialog != null && keyCode == KeyEvent.KEYCODE_BACK) {
                    loadingDialog.dismiss();
                    OkHttpUtils.getInstance().cancelTag(getEventTag());
                }

                return true;
            }
        });

        // 返回事件
        RxView.clicks(binding.imageBack).throttleFirst(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aVoid -> {
                    hideKeyboardAndClose();
                });

        // The starting layout matches the default is_unit "0", so person fields show first.
        binding.personLayout.setVisibility(View.VISIBLE);
        binding.companyLayout.setVisibility(View.GONE);

        // 选择是车主还是商户
        binding.unitGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Switching mode does not clear the other mode's fields. submitUser just ignores
                // them.
                switch (checkedId){
                    case R.id.rbPersonal:
                        binding.personLayout.setVisibility(View.VISIBLE);
                        binding.companyLayout.setVisibility(View.GONE);
                        hideKeyboard(mainActivity);
                        is_unit = "0";
                        break;
                    case R.id.rbCompany:
                        binding.companyLayout.setVisibility(View.VISIBLE);
                        binding.personLayout.setVisibility(View.GONE);
                        hideKeyboard(mainActivity);
                        is_unit = "1";
                        break;
                }
            }
        });

        // 选择性别
        binding.sexGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId){
                    case R.id.rbMan:
                        sex = "1";
                        break;
                    case R.id.rbWoman:
                        sex = "2";
                        break;
                }
            }
        });

        binding.userName.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                name = editable.toString().trim();
            }
        });

        // The plain label placeholder shows until at least one label is confirmed.
        binding.label.setVisibility(View.VISIBLE);
        binding.labelGroup.setVisibility(View.GONE);

        // 标签
        RxView.clicks(binding.labelLayout).throttleFirst(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aVoid -> {
                    onLabelClicked();
                });

        // The picker's range runs from 1920-01-01 00:00 up to the moment this fragment's listeners
        // were bound. The listener turns the picked "yyyy-MM-dd HH:mm" string into a date-only
        // value: "1990-05-12 08:30" becomes "1990-05-12".
        datePicker = new CustomDatePicker(mainActivity, new CustomDatePicker.OnDateSelectedListener() {
            @Override
            public void onDateSelected(String dateString) throws ParseException {
                // parse throws ParseException if the picker's string does not match this pattern.
                // The listener signature declares it, so the exception propagates to the picker.
                SimpleDateFormat simplyDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                Date date_firstCome = simplyDateFormat.parse(dateString);
                SimpleDateFormat simplyDateFormat_firstCome = new SimpleDateFormat("yyyy-MM-dd");
                String stringTime = simplyDateFormat_firstCome.format(date_firstCome);
                binding.birthday.setText(stringTime);
                birthday = stringTime;
            }
        }, "1920-01-01 00:00", new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date()));
        datePicker.setCanShowPreciseTime(true);
        RxView.clicks(binding.birthdayLayout).throttleFirst(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aVoid -> {
                    // The argument passed here is not used by showDatePicker.
                    showDatePicker(0);
                });

        binding.address.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                address = editable.toString().trim();
            }
        });

        binding.shortName.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                company_alias = editable.toString().trim();
            }
        });

        binding.allName.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                company_full_name = editable.toString().trim();
            }
        });

        binding.companyAddress.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                company_address = editable.toString().trim();
            }
        });

        //保存按钮
        RxView.clicks(binding.saveText).throttleFirst(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aVoid -> {
                    submitUser();
                });

    }

    //保存按钮事件
    private void submitUser() {

        // LinkedHashMap keeps the parameters in insertion order, which is the order they are sent.
        LinkedHashMap<String, String> params = new LinkedHashMap<>();

        // Person mode re-reads name and phone from the views, so this text is untrimmed, unlike
        // the watcher copies. Sex is added even if the name check later fails, but nothing is sent
        // on failure.
        if ("0".equals(is_unit)){
            params.put("sex", sex);
            LogUtil.logErrorWithTag("SaUserEditFragment", "save  sex=====" + sex);

            name = binding.userName.getText().toString();

            if (TextUtils.isEmpty(name)){
                ToastUtil2.showToast(mainActivity,"请输入客户名称");
                return;
            }

            params.put("store_alias", name);
            LogUtil.logErrorWithTag("SaUserEditFragment", "save  user_store_alias=====" + name);

            phone = binding.phone.getText().toString();

            if (TextUtils.isEmpty(phone)){
                ToastUtil2.showToast(mainActivity,"请输入正确的手机号码");
                return;
            }

            params.put("mobile", phone);
            LogUtil.logErrorWithTag("SaUserEditFragment", "save  usermobile=====" + phone);

            // Label, birthday and address are optional and are left out entirely when empty.
            if (!TextUtils.isEmpty(labelStr)){
                params.put("label", labelStr);
                LogUtil.logErrorWithTag("SaUserEditFragment", "save  labelStr=====" + labelStr);
            }

            if (!TextUtils.isEmpty(birthday)){
                params.put("birthday", birthday);
                LogUtil.logErrorWithTag("SaUserEditFragment", "save  birthday=====" + birthday);
            }

            if (!TextUtils.isEmpty(address)){
                params.put("address", address);
                LogUtil.logErrorWithTag("SaUserEditFragment", "save  useraddress=====" + address);
            }

        }else if ("1".equals(is_unit)) {

            // Company mode trusts the watcher fields (trimmed) for alias, full name and address.
            // Only the phone is read from its view.
            if (TextUtils.isEmpty(company_alias)) {
                ToastUtil2.showToast(mainActivity, "请输入企业简称");
                return;
            }
            params.put("store_alias", company_alias);
            LogUtil.logErrorWithTag("SaUserEditFragment", "save  c_store_alias=====" + company_alias);

            company_phone = binding.companyPhone.getText().toString();

            if (TextUtils.isEmpty(company_phone)) {
                ToastUtil2.showToast(mainActivity, "请输入正确的手机号码");
                return;
            }
            params.put("mobile", company_phone);
            LogUtil.logErrorWithTag("SaUserEditFragment", "save  c_mobile=====" + company_phone);

            if (TextUtils.isEmpty(company_full_name)) {
                ToastUtil2.showToast(mainActivity, "请输入企业全称");
                return;
            }
            params.put("unit_full_name", company_full_name);
            LogUtil.logErrorWithTag("SaUserEditFragment", "save  unit_full_name=====" + company_full_name);

            if (TextUtils.isEmpty(company_address)) {
                ToastUtil2.showToast(mainActivity, "请输入企业地址");
                return;
            }
            params.put("address", company_address);
            LogUtil.logErrorWithTag("SaUserEditFragment", "save  c_address=====" + company_address);

        }

        // The loading dialog appears only after validation passes, so every early return above
        // leaves it hidden.
        loadingDialog.show();

        // is_unit is added last, after the mode-specific parameters.
        params.put("is_unit", is_unit);
        LogUtil.logErrorWithTag("SaUserEditFragment", "save  is_unit=====" + is_unit);

        OkHttpUtils.post().tag(this).params(params).url(NetWorkURLBean.ADD_NEW_CUSTOMER).build()
                .isOpenCache(false).execute(new Callback() {
            @Override
            public void onResponse(Object response) {
                handleResponse((String) response);
            }

            private void handleResponse(String response) {
                // The dialog is dismissed before parsing, so a parse failure in
                // handleAddCustomerResponse cannot leave it showing.
                loadingDialog.dismiss();
                LogUtil.logErrorWithTag("SaUserEditFragment", "ADD_NEW_CUSTOMER response=====" + response.toString());
                handleAddCustomerResponse(response);
            }

            @Override
            public void onError(Call call, Exception e) {
                loadingDialog.dismiss();
                // Every transport error gets the same network message. The exception text only
                // goes to the log.
                ToastUtil2.showToast(mainActivity, "保存失败，请检查网络");
                if (e != null) {
                    LogUtil.logErrorWithTag("SaUserEditFragment", "ADD_NEW_CUSTOMER Exception=====" + e.getMessage());
                }
            }
        });
    }

    //关闭键盘并返回
    private void hideKeyboardAndClose() {
        // The keyboard is hidden before popBack, while the activity's decor view still has a
        // window token.
        hideKeyboard(mainActivity);
        popBack();
    }

    //标签
    private void onLabelClicked() {
        loadUserLabels();
    }

    //加载标签列表（内部调用）
    private void loadUserLabels() {

        // A cached catalogue opens the dialog immediately, with no request and no loading dialog.
        if (userLabelBean != null) {
            showLabelDialog();
        } else {

            loadingDialog.show();

            // The label request sends no parameters.
            OkHttpUtils.post().tag(this).url(NetWorkURLBean.USER_LABEL).build()
                    .isOpenCache(false).execute(new Callback() {
                @Override
                public void onResponse(Object response) {
                    handleResponse((String) response);
                }

                private void handleResponse(String response) {
                    LogUtil.logErrorWithTag("SaUserEditFragment", "USER_LABEL response------" + response);
                    loadingDialog.dismiss();
                    handleUserLabelResponse(response);
                }

                @Override
                public void onError(Call call, Exception e) {
                    // On failure the cache stays null, so the next label click fetches again.
                    loadingDialog.dismiss();
                }
            });

        }

    }

    private void handleAddCustomerResponse(String response) {

        Gson gson = new Gson();
        // The whole body is parsed into the bean, and getCode decides success.
        AddNewCusyomerBean addNewCusyomerBean = gson.fromJson(response, AddNewCusyomerBean.class);

        // On success the form closes first. Then a SortModel flagged as added is built from the
        // saved mode's fields: name and phone for a person, alias and phone for a company.
        if ("200".equals(addNewCusyomerBean.getCode())) {
            hideKeyboardAndClose();
            SortModel sortModel = new SortModel();
            // The mode at the moment the response arrives picks the fields. Example: in company
            // mode the model carries company_phone and company_alias.
            sortModel.setPhone("1".equals(is_unit) ? company_phone : phone);
            sortModel.setName("1".equals(is_unit) ? company_alias : name);
            sortModel.setAdd(true);
            EventBus.getDefault().post(sortModel);
        }else {
            ToastUtil2.showToast(mainActivity,addNewCusyomerBean.getMsg());
        }

    }

    private void handleUserLabelResponse(String response) {
        Gson gson = new Gson();
        // The bean is stored before its code is checked. When the code is not 200 it is dropped,
        // so the next label click requests again.
        userLabelBean = gson.fromJson(response, UserLableBean.class);

        if ("200".equals(userLabelBean.getCode())) {
            showLabelDialog();
        } else {
            Toast.makeText(mainActivity, userLabelBean.getMsg(), Toast.LENGTH_SHORT).show();
            userLabelBean = null;
        }

    }

    private void showLabelDialog() {
        final List<String> list = new ArrayList<>();
        // The working list starts as a copy of the catalogue. Selected labels missing from it are
        // then appended so the dialog can still show them. Example: catalogue [A, B] with
        // selection [B, C] gives [A, B, C].
        list.addAll(userLabelBean.getData().getLabel());

        for (int i = 0; i < mSelectedLabel.size(); i++) {
            if (!list.contains(mSelectedLabel.get(i))) {
                list.add(mSelectedLabel.get(i));
                LogUtil.logErrorWithTag("SaUserEditFragment", "label   mSelectedLabel.get(i):" + mSelectedLabel.get(i));

            }
        }

        ChooseUserLabelDialog chooseUserLabelDialog = new ChooseUserLabelDialog(mainActivity, "1", list, mSelectedLabel);

        chooseUserLabelDialog.setView(new EditText(mainActivity));
        chooseUserLabelDialog.setCancelable(true);
        chooseUserLabelDialog.setListener(new ChooseUserLabelDialog.OnLabelsConfirmedListener() {
            @Override
            public void onLabelsConfirmed(String labels) {
                LogUtil.logErrorWithTag("SaUserEditFragment", "DialogChooseUserLabel  result ====" + labels);
                // A non-empty result is split on the literal "||". Example: "VIP||Fleet" gives
                // [VIP, Fleet]. The selection is cleared and refilled, so afterwards it matches
                // the result exactly, and new labels are added to the working list too.
                if (!TextUtils.isEmpty(labels)) {
                    binding.label.setVisibility(View.GONE);
                    binding.labelGroup.setVisibility(View.VISIBLE);
                    String[] split = labels.split("\\|\\|");//分割字符串
                    mSelectedLabel.clear();
                    for (int i = 0; i < split.length; i++) {//判断获取标签
                        if (!list.contains(split[i])) {
                            list.add(split[i]);
                        }
                        mSelectedLabel.add(split[i]);
                        LogUtil.logErrorWithTag("SaUserEditFragment", "split=====" + split[i]);
                    }
                    binding.labelGroup.setLables(mSelectedLabel, false);
                    labelStr = labels;
                } else {
                    // An empty result clears the stored string and the selection, then brings back
                    // the placeholder.
                    labelStr = "";
                    mSelectedLabel.clear();
                    binding.labelGroup.setLables(mSelectedLabel, false);
                    binding.label.setVisibility(View.VISIBLE);
                    binding.labelGroup.setVisibility(View.GONE);
                }

            }
        });

        // The dialog is shown before its window attributes are read and changed. The width becomes
        // 90% of the display width, so a 1080-pixel display gives 972.
        chooseUserLabelDialog.show();
        Window chooseUserLabelDialogWindow = chooseUserLabelDialog.getWindow();
        WindowManager.LayoutParams elp = chooseUserLabelDialogWindow.getAttributes();
        elp.width = (int) (chooseUserLabelDialogWindow.getWindowManager().getDefaultDisplay().getWidth() * 0.9);           // 拉宽dialog
        chooseUserLabelDialog.getWindow().setAttributes(elp);

    }

    @Override
    public void hideKeyboard(Activity activity) {
        // Each null check ends the method quietly. With no activity, decor view or window token,
        // there is no keyboard to hide.
        if (activity != null) {
            View view = activity.getWindow().peekDecorView();
            if (view != null) {
                IBinder binder = view.getWindowToken();
                if (binder != null) {
                    InputMethodManager im = (InputMethodManager) activity
                            .getSystemService(Context.INPUT_METHOD_SERVICE);
                    im.hideSoftInputFromWindow(binder,
                            0);
                }
            }
        }
    }

    /**
     * 显示日期选择器
     */
    private void showDatePicker(int arg) {
        // Every opening starts the picker at the current time, not at a birthday picked earlier.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
        datePicker.show(format.format(new Date()));
    }

}
