/*
 * Collects a licence plate number and plate colour typed on a custom in-app keyboard, then asks
 * the server whether that plate already belongs to a customer. Input is filtered as it is typed
 * and written into the UploadBean kept in ObjectCache under "uploadbean", next to the
 * FlowControlBean under "flowControlBean" that OpenOrderFragment stores before opening this
 * screen. The confirm button validates the plate and posts it. A 200 code routes to the
 * existing-customer flow with the parsed result, while any other code, a parse failure or a
 * network error routes to the new-customer flow. The channel value in FlowControlBean then picks
 * the next fragment.
 */
package com.garviro.project.sa.fragment.openorder;

import android.content.DialogInterface;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import com.example.lixiang.okhttputil.OkHttpUtils;
import com.example.lixiang.okhttputil.callback.Callback;
import com.example.lixiang.okhttputil.utils.ToastUtil;
import com.google.gson.Gson;
import com.garviro.FragmentSaManualInputBinding;
import com.garviro.R;
import com.garviro.project.boss.bean.basebean.NetWorkURLBean;
import com.garviro.project.sa.bean.otherbean.FlowControlBean;
import com.garviro.project.sa.bean.otherbean.UploadBean;
import com.garviro.project.sa.bean.urlbean.UserQueryBean;
import com.garviro.project.sa.fragment.openorder.repair.OldCustomerInfoFragment;
import com.garviro.project_base_config.base.BaseFragment;
import com.garviro.project_base_config.base.ObjectCache;
import com.garviro.project_base_config.utill.EventReporter;
import com.garviro.project_base_config.utill.LicensePlateValidator;
import com.garviro.project_base_config.widget.SimpleTextWatcher;
import com.garviro.project_base_config.widget.keyboard.KeyboardUtil;
import com.jakewharton.rxbinding.view.RxView;

import java.util.LinkedHashMap;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

import rx.android.schedulers.AndroidSchedulers;

/**
 * 创建开单
 */
public class ManualInputFragment extends BaseFragment implements KeyboardUtil.ConfirmListener{

    /**
     * Inflated in createContentView before initListeners runs, so every listener set up there can
     * use it.
     */
    private FragmentSaManualInputBinding layoutBinding;

    /**
     * Created in initListeners and bound to edtPlate; its confirm key calls back into onConfirm on
     * this fragment.
     */
    private KeyboardUtil keyboardHelper;           //键盘工具类
    /**
     * The same instance held in ObjectCache, so the plate number and colour written here are what
     * later screens read.
     */
    private UploadBean uploadBean;
    /**
     * Read from ObjectCache in loadData; its channel decides which fragment follows the plate
     * query.
     */
    private FlowControlBean flowControlBean;

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        layoutBinding = DataBindingUtil.inflate(inflater,R.layout.fragment_sa_manual_input,container,false);
        initListeners();
        return layoutBinding.getRoot();
    }

    @Override
    public void loadData() {
        // Reuses the cached bean, so data already entered earlier in this order is kept.
        uploadBean = (UploadBean) ObjectCache.getInstance().get("uploadbean");
        flowControlBean = (FlowControlBean) ObjectCache.getInstance().get("flowControlBean");   //定义流程控制
        if(null==uploadBean) {       //如果没有才走这一步，说明还没有保留缓存
            uploadBean = new UploadBean();
            ObjectCache.getInstance().put("uploadbean", uploadBean);
        }

        // Runs after the cache lookup, so any colour left from an earlier visit is reset to blue
        // until a radio button changes it.
        uploadBean.setPlate_color("蓝");
    }


    @Override
    protected boolean isBackBlocked() {
        // The custom keyboard is laid out in the activity, not in this fragment's view, so it is
        // looked up there.
        final RelativeLayout rl_keyboard = (RelativeLayout) mainActivity.findViewById(R.id.rl_keyboard);
        if (rl_keyboard.getVisibility() == View.VISIBLE) {
            EventReporter.report("TAG:ManualInputFragment", "hasFocus -------VISIBLE");
            if(keyboardHelper!=null){
                keyboardHelper.hide();
            }
            // Returning true consumes back: the first press only closes the keyboard, and a second
            // press, with the keyboard gone, falls through to the base handling.
            return true;
        } else {
            return super.isBackBlocked();
        }
    }

    @Override
    public Object getEventTag(){
        return this;
    }

    private void initListeners() {
        // The back key on the loading dialog closes it and cancels the requests tagged
        // with this fragment. Returning true consumes the key.
        loadingDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if(loadingDialog!=null && keyCode == KeyEvent.KEYCODE_BACK){
                    loadingDialog.dismiss();
                    OkHttpUtils.getInstance().cancelTag(getEventTag());
                }
                return true;
            }
        });
        // This click does not submit anything: onSubmitClick hides the keyboard and pops this
        // fragment.
        RxView.clicks(layoutBinding.imageBack).observeOn(AndroidSchedulers.mainThread()).subscribe(x->{
            onSubmitClick();
        });
        //点击确定按钮
        RxView.clicks(layoutBinding.tvConfirm).throttleFirst(1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(x -> {
            queryCarNumber();
        });
        layoutBinding.rgPlateColor.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                applyPlateColor(checkedId);
            }
        });

        // The plate field gets focus and the custom keyboard opens at once; its own confirm key is
        // hidden, so submission goes through tvConfirm.
        layoutBinding.edtPlate.requestFocus();
        keyboardHelper = new KeyboardUtil(mainActivity, getContext(), layoutBinding.edtPlate, true);
        keyboardHelper.setConfirmListener(this);
        keyboardHelper.setConfirmVisible(false);
        keyboardHelper.show();

        // Touching the field reopens the custom keyboard; returning false lets the EditText still
        // handle the touch, for example to move the cursor.
        layoutBinding.edtPlate.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                keyboardHelper.setConfirmVisible(false);
                keyboardHelper.show();
                return false;
            }
        });
        layoutBinding.edtPlate.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() > 0) {
                    String index = String.valueOf(s.charAt(s.length() - 1));
                    if ("ioIO".contains(index)) {
                        ToastUtil.showToast(mainActivity,"车牌号中不能包含 " + index);
                    }
                }
                String check_string = layoutBinding.edtPlate.getText().toString();
                String regEx = "[^京沪浙苏粤鲁晋冀豫川渝辽吉黑皖鄂湘赣闽陕甘宁蒙津贵云桂琼青新藏港澳台使挂学警领试超0123456789abcdefghjklmnpqrstuvwxyzABCDEFGHJKLMNPQRSTUVWXYZ]";
                Pattern p = Pattern.compile(regEx);
                Matcher m = p.matcher(check_string);
                check_string = m.replaceAll("").trim();
                // setText runs this watcher again; on that pass the text already matches, so the
                // rewrite stops after one round, and the cursor is moved to the end.
                if (!layoutBinding.edtPlate.getText().toString().equals(check_string)) {
                    layoutBinding.edtPlate.setText(check_string);
                    layoutBinding.edtPlate.setSelection(check_string.length());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // This also runs after the rewrite above, so the cached number is the filtered
                // text, trimmed and upper-cased; for example "a12345" is stored as "A12345".
                String number = s.toString().trim().toUpperCase();
                uploadBean.setCar_number(number);
            }
        });
    }


    /**
     * Hides the custom keyboard first so it does not stay on screen after this fragment is popped;
     * nothing typed is sent.
     */
    private void onSubmitClick() {
        //隐藏键盘
        if (keyboardHelper != null) {
            keyboardHelper.hide();
        }
        popBack();
    }
    /**
     * Keeps UploadBean's colour, the plate background and the text colour in step: white text on
     * the blue and black plates, black text on the others. An unknown id changes nothing.
     */
    private void applyPlateColor(int checkedId) {
        switch (checkedId) {
            case R.id.rbBlue:
                uploadBean.setPlate_color("蓝");
                layoutBinding.rlCarPlate.setBackgroundResource(R.drawable.ic_plate_bg_blue);
                layoutBinding.edtPlate.setTextColor(Color.parseColor("#FFFFFF"));
                break;
            case R.id.rbWhite:
                uploadBean.setPlate_color("白");
                layoutBinding.rlCarPlate.setBackgroundResource(R.drawable.ic_plate_bg_white);
                layoutBinding.edtPlate.setTextColor(Color.parseColor("#000000"));
                break;
            case R.id.rbYellow:
                uploadBean.setPlate_color("黄");
                layoutBinding.rlCarPlate.setBackgroundResource(R.drawable.ic_plate_bg_yellow);
                layoutBinding.edtPlate.setTextColor(Color.parseColor("#000000"));
                break;
            case R.id.rbBlack:
                uploadBean.setPlate_color("黑");
                layoutBinding.rlCarPlate.setBackgroundResource(R.drawable.ic_plate_bg_black);
                layoutBinding.edtPlate.setTextColor(Color.parseColor("#FFFFFF"));
                break;
            case R.id.rbGreen:
                uploadBean.setPlate_color("绿");
                layoutBinding.rlCarPlate.setBackgroundResource(R.drawable.ic_plate_bg_green);
                layoutBinding.edtPlate.setTextColor(Color.parseColor("#000000"));
                break;
            default:
                break;
        }
    }

    //点击车牌号提交
    private void queryCarNumber() {
        // Both values come from UploadBean, not from the views, so they reflect what the text
        // watcher and the radio group last stored.
        String carNumner = uploadBean.getCar_number();
        String plateColor = uploadBean.getPlate_color();

        if (TextUtils.isEmpty(carNumner)) {
            ToastUtil.showToast(mainActivity,"车牌号不能为空");
            return;
        }
        if (TextUtils.isEmpty(plateColor)) {
            ToastUtil.showToast(mainActivity,"请选择车牌颜色");
            return;
        }
        // The length check rejects short input before the validator runs; a 6-character entry
        // fails here with the same message as a malformed one.
        if (carNumner.length() < 7 || !LicensePlateValidator.isLicensePlate(carNumner)) {
            ToastUtil.showToast(mainActivity,"车牌号不正确,请重新输入");
            return;
        }
        // The watcher already stores upper case, so this repeats the conversion before the value
        // is sent.
        uploadBean.setCar_number(carNumner.toUpperCase());    //将车牌号转为大写一起上传
        keyboardHelper.hide();
        // The dialog shown here is dismissed in both callbacks, and its back key cancels this
        // request through the shared tag.
        loadingDialog.show();
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("car_number", uploadBean.getCar_number());
        // The tag is this fragment, the same object getEventTag returns, so cancelTag in the
        // dialog's key listener reaches this request.
        OkHttpUtils.post()
                .tag(this)
                .params(params)
                .url(NetWorkURLBean.USER_QUERY)
                .build().isOpenCache(false)
                .execute(new Callback<String>() {
                    @Override
                    public void onResponse(String response) {
                        if (loadingDialog != null) {
                            loadingDialog.dismiss();
                        }
                        handleQueryResponse(response);
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        if (loadingDialog != null) {
                            loadingDialog.dismiss();
                        }
                        // A failed request is treated as an unknown plate, so the user can still
                        // go on as a new customer.
                        goToNewCustomerPage();
                    }
                });

    }

    private void handleQueryResponse(String response) {
        EventReporter.report("TAG:ManualInputFragment", response);
        // A missing "code" or "msg" makes getString throw, which goes to the new-customer page, as
        // a failed request does.
        try {
            if (response != null) {
                JSONObject jsonObject = new JSONObject(response);
                String code = jsonObject.getString("code");
                String msg = jsonObject.getString("msg");
                if (TextUtils.equals("200", code)) {     //code == 200  存在该车牌号
                    // The whole response is parsed a second time, by Gson into UserQueryBean, and
                    // handed to the next screen.
                    goToOldCustomerPage(getUserQueryBean(response));
                } else {
                    goToNewCustomerPage();
                }
            } else {
                goToNewCustomerPage();
            }
        } catch (JSONException e) {
            e.printStackTrace();
            goToNewCustomerPage();
        }
    }

    /**
     * 解析车牌查询结果
     */
        private UserQueryBean getUserQueryBean(String response) {
            // A new Gson is built on each call; fields missing from the JSON keep their default
            // values in the bean.
            Gson gson = new Gson();
            UserQueryBean userQueryBean = gson.fromJson(response, UserQueryBean.class);
            return userQueryBean;
        }
    //客户不存在，下一步到达填写客户信息页面(或选择开单类型页面)
    private void goToNewCustomerPage() {
        // Clears any earlier lookup result and the appointment and description fields, so nothing
        // from a previous customer carries into the new form.
        ObjectCache.getInstance().remove("userQueryBean");
        uploadBean.setAppointmentproject("");   //重置预约项目
        uploadBean.setAppointmentparts("");    //重置预约配件
        uploadBean.setRepair_describe("");   //重置问题描述
        flowControlBean.setNewCustomer(true);     //设置为新用户
        // Channels 0 and 1 both open the user-info form and 2 opens the order-type choice; any
        // other value, such as -1 when no channel was resolved, opens nothing.
        if(flowControlBean.getChannel()==0){//只有渠道4
            addFragment(new InputUserInfoFragment(),null);
        }else if(flowControlBean.getChannel()==1){//只有渠道2
            addFragment(new InputUserInfoFragment(),null);
        }else if(flowControlBean.getChannel()==2){//两个渠道都有
            addFragment(new SelectionOrderTypeFragment(),null);
        }
    }
    //客户存在，下一步到达确认客户信息页面，
    private void goToOldCustomerPage(UserQueryBean userQueryBean) {
        // Drops the cached "closebean" and passes the parsed lookup result to the next fragment in
        // a Bundle under "userQueryBean" rather than through the cache.
        ObjectCache.getInstance().remove("closebean");   //重置closebean
        flowControlBean.setNewCustomer(false);     //设置为老用户
        Bundle bundle = new Bundle();
        bundle.putSerializable("userQueryBean", userQueryBean);
        // Same branching as the new-customer path, except that the single-channel cases open
        // OldCustomerInfoFragment; other values open nothing.
        if(flowControlBean.getChannel()==0){//只有渠道4
            addFragment(new OldCustomerInfoFragment(),bundle);
        }else if(flowControlBean.getChannel()==1){//只有渠道2
            addFragment(new OldCustomerInfoFragment(),bundle);
        }else if(flowControlBean.getChannel()==2){
            addFragment(new SelectionOrderTypeFragment(),bundle);
        }

    }
    @Override
    public void onConfirm() {
        String carNumner = uploadBean.getCar_number();
        if (TextUtils.isEmpty(carNumner)) {
            ToastUtil.showToast(mainActivity,"车牌号不能为空");
            return;
        }
        if (carNumner.length() < 7 || !LicensePlateValidator.isLicensePlate(carNumner)) {
            ToastUtil.showToast(mainActivity,"车牌号不正确,请重新输入");
            return;
        }
        keyboardHelper.hide();
        queryCarNumber();
    }

}
