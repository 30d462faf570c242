/*
 * Lets the user enter a 17-character VIN on a custom keyboard and bind it to the AIT serial number
 * kept in preferences. While the user types, a partial VIN is sent for car-model lookup, and
 * picking a returned row fills the input with that row's VIN. Submit checks the length, asks for
 * confirmation in a dialog and posts the VIN with the serial number. On success it clears the
 * stored serial, posts an EventBusAitBean of type 2 and closes the page. The fields vin, vinList,
 * serialNumber and keyboard carry state between the listeners, and the back key closes the custom
 * keyboard before it can leave the page.
 */
package com.garviro.project.sa.fragment.ait;

import com.jakewharton.rxbinding.view.RxView;
import android.content.DialogInterface;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.example.lixiang.okhttputil.OkHttpUtils;
import com.example.lixiang.okhttputil.callback.Callback;
import com.google.gson.Gson;
import com.garviro.R;
import com.garviro.FragmentSaVinInputBinding;
import com.garviro.project.boss.bean.basebean.NetWorkURLBean;
import com.garviro.project.boss.bean.eventbusbean.EventBusAitBean;
import com.garviro.project.sa.adapter.VinInfoAdapter;
import com.garviro.project.sa.bean.urlbean.VinCarInfoBean;
import com.garviro.project_base_config.base.BaseFragment;
import com.garviro.project_base_config.utill.EventReporter;
import com.garviro.project_base_config.utill.ToastUtil2;
import com.garviro.project_base_config.widget.PasswordView;
import com.garviro.project_base_config.widget.keyboard.KeyboardUtil;
import com.garviro.project_base_config.widget.dialog.common.CloseVinInputDialog;
import com.garviro.project_base_config.widget.dialog.common.NoticeVinDialog;
import com.xiaochao.lcrapiddeveloplibrary.BaseQuickAdapter;

import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import rx.android.schedulers.AndroidSchedulers;
import org.kymjs.kjframe.utils.PreferenceHelper;

/**
 * VIN输入页
 */
public class VinInputFragment extends BaseFragment {

    private FragmentSaVinInputBinding binding;

    /**
     * The current VIN text. It is set by typing, by clearing and by picking a list row, and
     * confirmVin and submitVinSerial read it.
     */
    private String vin;

    private VinInfoAdapter vinAdapter;
    /**
     * The last lookup result. The list's click listener indexes it by position, so it must be the
     * same list the adapter shows.
     */
    private List<VinCarInfoBean.DataBean> vinList;

    /**
     * Null until the first touch-down on the input view, and replaced by a new instance on each
     * touch-down after that.
     */
    private KeyboardUtil keyboard;
    /**
     * Read from preferences in loadData with a null default. If nothing is stored it stays null,
     * the label reads "AIT：null", and null is sent as serial_number.
     */
    private String serialNumber;

    /**
     * Millisecond time of the previous text change. Starting at 0 makes the first change always
     * pass the one-second gap check.
     */
    private long lastInputTime = 0; //上一次输入的时间

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_sa_vin_input, container, false);
        initAdapter();
        bindListeners();
        return binding.getRoot();
    }

    @Override
    public void loadData() {
        // This read defaults to null, while confirmSerialNumber reads the same key with an
        // empty-string default.
        serialNumber = PreferenceHelper.readString(mainActivity, "aitShow", "newAitNumber", null);

        binding.aitNumberText.setText("AIT：" + serialNumber);
    }

    @Override
    public Object getEventTag() {
        return this;
    }

    /**
     * 重写处理返回键
     */
    @Override
    protected boolean isBackBlocked() {
        // Back is consumed only while the activity's rl_keyboard view is visible, which also hides
        // the keyboard. Otherwise the base class decides. The activity layout must contain
        // rl_keyboard, or findViewById returns null and the visibility check throws.
        boolean blocked = false;

        RelativeLayout rl_keyboard = (RelativeLayout) mainActivity.findViewById(R.id.rl_keyboard);
        if (rl_keyboard.getVisibility() == View.VISIBLE) {
            EventReporter.report("TAG:VinInputFragment", "hasFocus -------VISIBLE");
            if (keyboard != null) {
                keyboard.hide();
            }
            blocked = true;
        } else {
            blocked = super.isBackBlocked();
        }

        return blocked;
    }

    private void initAdapter() {
        vinAdapter = new VinInfoAdapter(R.layout.item_vin, null);

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(mainActivity);
        /**
         * 车型点击选择
         */
        vinAdapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Fills the input and vin only when a list is held. The position is assumed to be
                // in range because the adapter shows vinList itself.
                if (vinList != null && vinList.size() > 0) {
                    binding.vinInputView.setPassword(vinList.get(position).getVIN());
                    vin = vinList.get(position).getVIN();
                }
                // The keyboard is hidden and the hint is swapped the same way as when 17
                // characters are reached.
                keyboard.hide();

                binding.leftText.setVisibility(View.GONE);
                binding.noticeText.setVisibility(View.VISIBLE);
            }
        });

        binding.recyclerView.setLayoutManager(mLayoutManager);
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setAdapter(vinAdapter);
    }

    private void confirmSerialNumber() {
        // The serial is read with an empty-string default, so the event never carries null. A type
        // 1 event is posted, then the page closes.
        String aitString = PreferenceHelper.readString(mainActivity, "aitShow", "newAitNumber", "");
        //发送事件通知数据更新
        EventBus.getDefault().post(new EventBusAitBean(1, aitString));
        if (keyboard != null) {
            keyboard.hide();
        }
        popBack();
    }

    /**
     * 绑定监听事件
     */
    private void bindListeners() {
        // Back on the loading dialog dismisses it and cancels every request tagged with this
        // fragment. Returning true consumes every key.
        loadingDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                //按键时关闭加载框并取消请求
                if (loadingDialog != null && keyCode == KeyEvent.KEYCODE_BACK) {
                    loadingDialog.dismiss();
                    OkHttpUtils.getInstance().cancelTag(getEventTag());
                }
                return true;
            }
        });
        // A type 2 event with an empty string is posted every time the view is built, the same
        // event clearAitNumber sends.
        EventBus.getDefault().post(new EventBusAitBean(2, ""));

        RxView.clicks(binding.confirmButton)
                .throttleFirst(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> confirmSerialNumber());

        RxView.clicks(binding.closeText)
                .throttleFirst(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> showExitConfirm());

        // Unlike the other two buttons there is no throttleFirst, so every tap runs confirmVin.
        RxView.clicks(binding.submitButton)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> confirmVin());

        /**
         * 键盘输入
         */
        binding.vinInputView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Each touch-down builds a new KeyboardUtil and replaces the previous one.
                // Returning false lets the view handle the touch as well.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    binding.vinInputView.requestFocus();

                    keyboard = new KeyboardUtil(mainActivity, getContext(), binding.vinInputView, false);
                    keyboard.show();
                }
                return false;
            }
        });

        //输入监听
        binding.vinInputView.setPasswordListener(new PasswordView.PasswordListener() {
            @Override
            public void onPasswordChanged(String oldPwd, String newPwd) {
                // vin follows every change, even when the lookup below is skipped.
                vin = newPwd;

                // A lookup is sent only when more than 1000 ms have passed since the previous
                // change. For example, changes at t=0, 300 and 1500 ms (last 0 at start) send,
                // skip, send. Because lastInputTime updates on every change, steady typing faster
                // than one key per second sends nothing after its first key.
                long currentTime = new Date().getTime();
                EventReporter.report("TAG:VinInputFragment", "preTime:::" + lastInputTime);
                //减掉小于1s的输入
                if ((currentTime - lastInputTime) > 1000 && newPwd.length() >= 1) {
                    //输入中，请求接口
                    requestVinInfo(newPwd);
                }
                lastInputTime = currentTime;

                //文本控制
                if (newPwd.length() < 17) { //未输入17位前显示还有多少位
                    // Shows how many characters remain. For example, 12 entered gives "还有5位".
                    binding.leftText.setText("还有" + (17 - newPwd.length()) + "位");
                    binding.leftText.setVisibility(View.VISIBLE);
                    binding.noticeText.setVisibility(View.GONE);
                } else { //输入17位后隐藏剩余位的提示
                    // At 17 or more characters the keyboard closes and the remaining-count hint
                    // gives way to the notice text.
                    keyboard.hide();
                    binding.leftText.setVisibility(View.GONE);
                    binding.noticeText.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onInputStart() {

            }

            @Override
            public void onInputFinished(String pwd, boolean isMoving) {

            }

            @Override
            public void onClear() {
                // Clearing resets vin to empty and shows the full count of 17.
                vin = "";
                binding.leftText.setText("还有17位");
                binding.leftText.setVisibility(View.VISIBLE);
                binding.noticeText.setVisibility(View.GONE);
            }
        });
    }

    //退出VIN输入确认
    private void showExitConfirm() {
        if (keyboard != null) {
            keyboard.hide();
        }

        // Only this dialog's onCancel callback acts: it removes the stored serial and leaves the
        // page. onConfirm does nothing.
        CloseVinInputDialog closeDialog = new CloseVinInputDialog(mainActivity);
        closeDialog.setListener(new CloseVinInputDialog.CloseListener() {
            @Override
            public void onConfirm() {
            }

            @Override
            public void onCancel() {
                clearAitNumber();
            }
        });
        closeDialog.show();
    }

    /**
     * VIN确认
     */
    private void confirmVin() {
        // Empty is checked before length. Only lengths under 17 are rejected, so 17 or more pass.
        if (TextUtils.isEmpty(vin)) {
            ToastUtil2.showToast(mainActivity, "VIN不能为空");
            return;
        }

        if (vin.length() < 17) {
            ToastUtil2.showToast(mainActivity, "VIN必须为17位");
            return;
        }

        // Submission runs from the dialog's onCancel callback. onConfirm does nothing.
        NoticeVinDialog noticeDialog = new NoticeVinDialog(mainActivity, vin);
        noticeDialog.setListener(new NoticeVinDialog.NoticeListener() {
            @Override
            public void onConfirm() {
            }

            @Override
            public void onCancel() {
                submitVinSerial();
            }
        });
        noticeDialog.show();
    }

    private void clearAitNumber() {
        // The stored serial is removed before the type 2 event is posted. Both the success path
        // and the close dialog end here.
        PreferenceHelper.remove(mainActivity, "aitShow", "newAitNumber");
        EventBus.getDefault().post(new EventBusAitBean(2, ""));
        if (keyboard != null) {
            keyboard.hide();
        }
        popBack();
    }

    /**
     * 根据VIN查询车型信息
     */
    private void requestVinInfo(String newPwd) {
        EventReporter.report("TAG:VinInputFragment", "getVinInfo:::");

        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("vin", newPwd);

        // The lookup is tagged with the fragment, so backing out of the loading dialog, which
        // cancels by getEventTag(), cancels pending lookups too.
        OkHttpUtils.post()
                .tag(this)
                .params(params)
                .url(NetWorkURLBean.VIN_CAR_INFO)
                .build()
                .isOpenCache(false)
                .execute(new Callback() {
                    @Override
                    public void onResponse(Object response) {
                        handleResponse((String) response);
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                    }

                    public void handleResponse(String response) {
                        handleVinInfoResponse(response);
                    }
                });
    }

    /**
     * 提交VIN到服务器
     */
    private void submitVinSerial() {
        // The dialog is dismissed in both callbacks. Pressing back while it shows dismisses it and
        // cancels the request.
        loadingDialog.show();
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("vin", vin);
        params.put("serial_number", serialNumber);

        Log.i("casdsauiii", "commit: " + vin);
        Log.i("casdsauiii", "commit: " + serialNumber);

        OkHttpUtils.post()
                .tag(this)
                .params(params)
                .url(NetWorkURLBean.VIN_SERIAL)
                .build()
                .isOpenCache(false)
                .execute(new Callback() {
                    @Override
                    public void onResponse(Object response) {
                        handleResponse((String) response);
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        loadingDialog.dismiss();
                        ToastUtil2.showToast(mainActivity, "提交失败,请重试...");
                    }

                    public void handleResponse(String response) {
                        loadingDialog.dismiss();
                        handleSubmitResponse(response);
                    }
                });
    }

    /**
     * 处理VIN请求结果
     */
    private void handleVinInfoResponse(String response) {
        EventReporter.report("TAG:VinInputFragment", response);

        // A null body is skipped. getString throws JSONException when "code" or "msg" is missing,
        // so a reply without "msg" leaves the list unchanged even though the message is never
        // used.
        if (response != null) {
            try {
                JSONObject jsonObject = new JSONObject(response);
                String code = jsonObject.getString("code");
                String message = jsonObject.getString("msg");
                if (TextUtils.equals("200", code)) {
                    // On "200" the body is parsed a second time into the bean. vinList and the
                    // adapter are updated together so that click positions match the rows.
                    VinCarInfoBean vinCarInfoBean = new Gson().fromJson(response, VinCarInfoBean.class);
                    vinList = vinCarInfoBean.getData();
                    vinAdapter.setNewData(vinList);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 处理提交结果
     */
    private void handleSubmitResponse(String response) {
        EventReporter.report("TAG:VinInputFragment", response);
        try {
            if (response != null) {
                JSONObject jsonObject = new JSONObject(response);
                String code = jsonObject.getString("code");
                String message = jsonObject.getString("msg");
                // Success shows a toast, then clearAitNumber removes the serial, posts the type 2
                // event and closes the page. A non-"200" code or a null body shows the retry toast
                // instead.
                if (TextUtils.equals("200", code)) {
                    ToastUtil2.showToast(mainActivity, "提交成功");
                    clearAitNumber();
                } else {
                    ToastUtil2.showToast(mainActivity, "提交失败,请重试...");
                }
            } else {
                ToastUtil2.showToast(mainActivity, "提交失败,请重试...");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
