/*
 * Manual plate entry screen: the custom plate keyboard is shown on the plate field at once, and
 * typing is filtered to allowed characters. The trimmed, upper-cased text is kept in plateNumber.
 * Choosing a colour radio button recolours the plate background and text. The confirm button and
 * the keyboard's confirm both validate plateNumber (non-empty, at least seven characters,
 * LicensePlateValidator), then post it as car_number to NetWorkURLBean.USER_QUERY behind a loading
 * dialog. Back hides the keyboard first if it is showing.
 */
package com.garviro.project.workman.fragment.scan;

import com.jakewharton.rxbinding.view.RxView;
import android.content.DialogInterface;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.example.lixiang.okhttputil.OkHttpUtils;
import com.example.lixiang.okhttputil.callback.Callback;
import com.example.lixiang.okhttputil.utils.ToastUtil;
import com.garviro.FragmentSaManualInputBinding;
import com.garviro.R;
import com.garviro.project.boss.bean.basebean.NetWorkURLBean;
import com.garviro.project_base_config.base.BaseFragment;
import com.garviro.project_base_config.utill.EventReporter;
import com.garviro.project_base_config.utill.LicensePlateValidator;
import com.garviro.project_base_config.widget.SimpleTextWatcher;
import com.garviro.project_base_config.widget.keyboard.KeyboardUtil;

import java.util.LinkedHashMap;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

import okhttp3.Call;

import rx.android.schedulers.AndroidSchedulers;

/**
 * Description:车牌号手动录入界面
 */
public class WKManualInputFragment extends BaseFragment implements KeyboardUtil.ConfirmListener{
    private FragmentSaManualInputBinding binding;
    /**
     * Upper-cased, trimmed copy of the field, refreshed after every text change. It is null until
     * the first edit, and the field itself may still show lower case.
     */
    private String plateNumber;
    //键盘
    private KeyboardUtil plateKeyboard;


    public WKManualInputFragment() {
        // Required empty public constructor
    }

    @Override
    public View createContentView(LayoutInflater inflater,
                                  ViewGroup container,
                                  Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_sa_manual_input, container, false);
        initListeners();
        return binding.getRoot();
    }

    @Override
    public void loadData() {

    }

    /**
     * If the keyboard container is showing, back only hides the keyboard and is consumed;
     * otherwise the base class decides.
     */
    @Override
    protected boolean isBackBlocked() {
        boolean blocked = false;
        // rl_keyboard is looked up in the activity layout, not in this fragment's binding, so the
        // cast and visibility check need it to exist there.
        RelativeLayout keyboardView = (RelativeLayout) mainActivity.findViewById(R.id.rl_keyboard);
        if (keyboardView.getVisibility() == View.VISIBLE) {
            EventReporter.report("TAG:WKManualInputFragment", "hasFocus -------VISIBLE");
            if (plateKeyboard != null) {
                plateKeyboard.hide();
            }
            blocked = true;
        }
        else {
            blocked = super.isBackBlocked();
        }
        return blocked;
    }

    @Override
    public Object getEventTag() {
        return this;
    }

    /**
     * 注册点击事件监听器
     */
    @SuppressWarnings("unchecked")
    private void initListeners() {

        // The back key on the loading dialog dismisses it and cancels every request
        // tagged with this fragment. Returning true swallows the key.
        loadingDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {

            @Override
            public boolean onKey(DialogInterface dialog, int keyCode,
                                 KeyEvent event) {
                if (loadingDialog != null && keyCode == KeyEvent.KEYCODE_BACK) {
                    loadingDialog.dismiss();
                    OkHttpUtils.getInstance().cancelTag(getEventTag());
                }
                return true;
            }

        });


        // No throttle here: every tap hides the keyboard and pops this fragment.
        RxView.clicks(binding.imageBack)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(v -> goBack());

        //车牌查询点击事件
        RxView.clicks(binding.tvConfirm)
                .throttleFirst(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(v -> queryPlateInfo());

        //车牌颜色改变事件
        binding.rgPlateColor.setOnCheckedChangeListener((group, checkedId) -> setPlateColor(checkedId));

        // The field takes focus and the custom keyboard opens immediately with its own confirm
        // button hidden. The same keyboard instance serves the rest of the fragment's life.
        binding.edtPlate.requestFocus();
        plateKeyboard = new KeyboardUtil(mainActivity, getContext(), binding.edtPlate, true);
        plateKeyboard.setConfirmListener(this);
        plateKeyboard.setConfirmVisible(false);
        plateKeyboard.show();
        //重新触发键盘点击事件
        binding.edtPlate.setOnTouchListener((view, motionEvent) -> {
            // Every touch re-shows the keyboard. Returning false lets the field still handle the
            // touch itself, for example to move the cursor.
            plateKeyboard.setConfirmVisible(false);
            plateKeyboard.show();
            return false;
        });

        binding.edtPlate.addTextChangedListener(new SimpleTextWatcher() {

            @Override
            public void afterTextChanged(Editable s) {
                // Example: typing 京a12345 leaves a lowercase a in the field, but plateNumber
                // becomes 京A12345, which is seven characters.
                plateNumber = s.toString().trim().toUpperCase();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only the last character is checked for i or o, so the toast is for the character
                // just typed at the end; the regex filter below strips those letters anyway.
                if (s.length() > 0) {
                    String forbiddenLetters = "ioIO";
                    String lastLetter = String.valueOf(s.charAt(s.length() - 1));
                    if (forbiddenLetters.contains(lastLetter)) {
                        ToastUtil.showToast(mainActivity, "车牌号中不能包含 " + lastLetter);
                    }
                }
                /* 只能输入中文和字符  这里使用过滤的方式 */
                String originalText = binding.edtPlate.getText().toString();
                // The class is negated, so anything outside the listed Chinese characters, the
                // digits and the Latin letters other than i and o (either case) is stripped.
                String regStr = "[^京沪浙苏粤鲁晋冀豫川渝辽吉黑皖鄂湘赣闽陕甘宁蒙津贵云桂琼青新藏港澳台使挂学警领试超"+
                        "0123456789abcdefghjklmnpqrstuvwxyzABCDEFGHJKLMNPQRSTUVWXYZ]";
                //Pattern.compile(regStr)定义正则表达式  .matcher(originalText)原始字符串  .replaceAll("")过滤得到的结果
                String newText = Pattern.compile(regStr).matcher(originalText).replaceAll("").trim();
                //此处可能有删除操作  当前原始文本不相等说明存在非法字符处理文本
                if (!originalText.equals(newText)) {
                    // Example: 京A1O becomes 京A1. setText fires this watcher again, but the text
                    // then already equals its filtered form, so the rewrite stops after one pass;
                    // the cursor is moved to the end.
                    binding.edtPlate.setText(newText);
                    binding.edtPlate.setSelection(newText.length());
                }
            }
        });
    }

    /**
     * 隐藏键盘并返回
     */
    private void goBack() {
        if (plateKeyboard != null){
            plateKeyboard.hide();
        }
        popBack();
    }

    /**
     * An unmatched id leaves the current background and text colour unchanged. Black and blue
     * plates get white text, the others black.
     */
    private void setPlateColor(int checkedId){
        switch (checkedId) {
            case R.id.rbGreen:
                binding.rlCarPlate.setBackgroundResource(R.drawable.ic_plate_bg_green);
                binding.edtPlate.setTextColor(Color.parseColor("#000000"));
                break;
            case R.id.rbYellow:
                binding.rlCarPlate.setBackgroundResource(R.drawable.ic_plate_bg_yellow);
                binding.edtPlate.setTextColor(Color.parseColor("#000000"));
                break;
            case R.id.rbBlack:
                binding.rlCarPlate.setBackgroundResource(R.drawable.ic_plate_bg_black);
                binding.edtPlate.setTextColor(Color.parseColor("#FFFFFF"));
                break;
            case R.id.rbBlue:
                binding.rlCarPlate.setBackgroundResource(R.drawable.ic_plate_bg_blue);
                binding.edtPlate.setTextColor(Color.parseColor("#FFFFFF"));
                break;
            case R.id.rbWhite:
                binding.rlCarPlate.setBackgroundResource(R.drawable.ic_plate_bg_white);
                binding.edtPlate.setTextColor(Color.parseColor("#000000"));
                break;
        }
    }

    /**
     * 车牌查询
     */
    private void queryPlateInfo() {
        // Checks run in order: empty or null first, then length and the validator. For example,
        // 京A1234 has six characters and fails before the validator runs.
        if (TextUtils.isEmpty(plateNumber)) {
            ToastUtil.showToast(mainActivity, "车牌号不能为空");
            return;
        }
        if (plateNumber.length() >= 7 && LicensePlateValidator.isLicensePlate(plateNumber)) {
            // The loading dialog is shown only after validation passes, and both callbacks dismiss
            // it.
            loadingDialog.show();
            LinkedHashMap<String, String> params = new LinkedHashMap<>();
            params.put("car_number", plateNumber);

            // The tag is this fragment, the same object getEventTag returns, so the dialog key
            // handler's cancelTag can cancel this call.
            OkHttpUtils
                    .post()
                    .tag(this)
                    .params(params)
                    .url(NetWorkURLBean.USER_QUERY)
                    .build()
                    .isOpenCache(false)
                    .execute(new Callback() {
                        @Override
                        public void onResponse(Object response) {
                            // The response is cast to String, and success only dismisses the
                            // dialog.
                            onSuccess((String) response);
                        }

                        public void onSuccess(String object) {
                            if (loadingDialog != null) {
                                loadingDialog.dismiss();
                            }
                        }

                        @Override
                        public void onError(Call call, Exception e) {
                            if (loadingDialog != null) {
                                loadingDialog.dismiss();
                            }
                        }
                    })
            ;
        }
        else{
            ToastUtil.showToast(mainActivity, "车牌号不正确,请重新输入");
        }
    }

    /**
     * Called by the plate keyboard's confirm. The keyboard is hidden only when the plate passes
     * the same checks that queryPlateInfo repeats, so an invalid entry keeps the keyboard open and
     * shows a toast.
     */
    @Override
    public void onConfirm() {
        if (TextUtils.isEmpty(plateNumber)) {
            ToastUtil.showToast(mainActivity, "车牌号不能为空");
            return;
        }
        if (plateNumber.length() >= 7 && LicensePlateValidator.isLicensePlate(plateNumber)) {
            plateKeyboard.hide();
            queryPlateInfo();
        }
        else{
            ToastUtil.showToast(mainActivity, "车牌号不正确,请重新输入");
        }
    }
}
