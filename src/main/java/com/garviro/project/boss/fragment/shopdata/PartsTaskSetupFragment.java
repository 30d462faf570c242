/*
 * Edits two settings and posts them to the server: a turnover percentage set on a seek bar, and a
 * number of days typed on a built-in numeric keyboard. loadData reads both starting values from
 * the fragment arguments. initViews wires the seek bar, the custom keyboard and the buttons. The
 * shared progress field carries the seek bar value into both the on-screen labels and the request.
 * Saving checks the days text, shows the loading dialog and posts turnover and days tagged with
 * this fragment. On a "200" code it broadcasts the new values over EventBus and leaves the screen.
 */
package com.garviro.project.boss.fragment.shopdata;

import android.content.DialogInterface;
import android.databinding.DataBindingUtil;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import com.example.lixiang.okhttputil.OkHttpUtils;
import com.example.lixiang.okhttputil.callback.Callback;
import com.garviro.R;
import com.garviro.FragmentPartsTasksetupBinding;
import com.garviro.project.boss.bean.basebean.NetWorkURLBean;
import com.garviro.project.boss.bean.eventbusbean.EventBusSetTurnOverBean;
import com.garviro.project_base_config.base.BaseFragment;
import com.garviro.project_base_config.utill.EventReporter;
import com.garviro.project_base_config.utill.ToastUtil2;
import com.jakewharton.rxbinding.view.RxView;

import java.lang.reflect.Method;
import java.util.LinkedHashMap;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import rx.android.schedulers.AndroidSchedulers;

public class PartsTaskSetupFragment extends BaseFragment {

    private FragmentPartsTasksetupBinding binding;
    /**
     * Current turnover value from the seek bar; written by loadData and by the seek bar listener,
     * read by updateProgressView and submitSetting, so the labels and the request use the same
     * number.
     */
    private int progress;

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated before initViews runs, because initViews reaches every view through binding.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_parts_tasksetup, container, false);
        initViews();
        return binding.getRoot();
    }

    @Override
    public void loadData() {
        super.loadData();
        Bundle bundle = getArguments();
        String turnover = bundle.getString("turnover");
        String days = bundle.getString("days");
        // Turnover may arrive empty or with a percent sign: "" becomes 0 and "35%" becomes 35; any
        // other non-digit text makes parseInt throw NumberFormatException.
        progress = Integer.parseInt(turnover.isEmpty() ? "0" : turnover.replace("%",""));
        binding.daysEdit.setText(days);
        // setProgress fires onProgressChanged only when the value differs from the bar's current
        // one, so updateProgressView is also called directly to cover the unchanged case, such as
        // a turnover of 0.
        binding.turnoverSeekBar.setProgress(progress);
        updateProgressView();
    }

    @Override
    public Object getEventTag() {
        return this;
    }

    private void initViews() {
        // R.xml.number describes the key layout; the key codes it defines arrive in
        // keyboardListener.onKey.
        Keyboard keyboard = new Keyboard(mainActivity, R.xml.number);
        // Keeps the system keyboard from opening on the days field, so the KeyboardView is the
        // only way to type into it.
        disableSoftInput(binding.daysEdit);
        binding.keyboardView.setKeyboard(keyboard);
        binding.keyboardView.setEnabled(true);
        // Preview is switched on here, but keyboardListener.onPress turns it off at the first key
        // press, and nothing shown turns it back on.
        binding.keyboardView.setPreviewEnabled(true);
        binding.keyboardView.setOnKeyboardActionListener(keyboardListener);
        binding.turnoverSeekBar.setOnSeekBarChangeListener(progressListener);
        // The back key on the loading dialog closes it and cancels requests tagged with
        // this fragment. Returning true consumes the key.
        loadingDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (null != loadingDialog && keyCode == KeyEvent.KEYCODE_BACK) {
                    loadingDialog.dismiss();
                    OkHttpUtils.getInstance().cancelTag(getEventTag());
                }
                return true;
            }
        });

        //返回
        RxView.clicks(binding.imageBack).throttleFirst(1000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(v -> popBack());

        //保存
        RxView.clicks(binding.saveButton).throttleFirst(1000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(v -> onSubmitClick());

        //滞销天数
        binding.daysEdit.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // The field is made focusable before the touch is handled so the cursor can be
                // placed; the custom keyboard then slides in only if it is hidden, whether
                // INVISIBLE or GONE.
                binding.daysEdit.setFocusable(true);
                int visibility = binding.keyboardView.getVisibility();
                if (visibility == View.GONE || visibility == View.INVISIBLE) {
                    binding.keyboardView.setVisibility(View.VISIBLE);
                    binding.keyboardView.startAnimation(AnimationUtils.loadAnimation(mainActivity, R.anim.show_keyboard));
                }
                // Returning false lets the EditText still process the touch, which moves the
                // cursor to where the user tapped.
                return false;
            }
        });
    }

    private void onSubmitClick() {
        submitSetting();
    }

    private void submitSetting() {
        // The same two checks as validateDays are made here, because the save button can be
        // pressed without the keyboard's done key ever running.
        if (TextUtils.isEmpty(binding.daysEdit.getText().toString())) {
            ToastUtil2.showToast(mainActivity, "滞销天数不能为空");
            return;
        }
        if ("0".equals(binding.daysEdit.getText().toString())) {
            ToastUtil2.showToast(mainActivity, "滞销天数不能为0");
            return;
        }
        // The dialog shown here is dismissed in onError or handleSaveResponse, or by the back key
        // handler set in initViews, which also cancels the request.
        loadingDialog.show();
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        EventReporter.report("PartsTaskSetupFragment", progress + "");
        // Both values go as strings; turnover is the bare number without the percent sign, e.g.
        // 35, while the labels show 35%.
        params.put("turnover", String.valueOf(progress));
        params.put("days", binding.daysEdit.getText().toString());
        OkHttpUtils.post()
                .tag(this)
                .params(params)
                .url(NetWorkURLBean.TASK_SET)
                .build()
                .isOpenCache(false)
                .execute(new Callback() {
                    @Override
                    public void onResponse(Object response) {
                        // The body arrives as an Object and is cast to String before it is parsed.
                        handleResponse((String) response);
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        loadingDialog.dismiss();
                        ToastUtil2.showToast(mainActivity, "保存失败,请重试");
                    }

                    public void handleResponse(String response) {
                        handleSaveResponse(response);
                    }
                });
    }

    private void handleSaveResponse(String response) {
        // Dismissed first, so the dialog closes on every outcome, including a null or unparsable
        // body.
        loadingDialog.dismiss();
        EventReporter.report("PartsTaskSetupFragment", "response:" + response);
        if (response == null) {
            ToastUtil2.showToast(mainActivity, "保存失败,请重试");
            return;
        }
        try {
            // Success means only a "code" value equal to the string "200"; a body without a code
            // key throws JSONException, which is caught and printed.
            if (TextUtils.equals("200", new JSONObject(response).getString("code"))) {
                ToastUtil2.showToast(mainActivity, "保存成功");
                // The event carries "0", the days text and the label text such as "35%", so
                // receivers get the turnover with its percent sign; popBack follows, so the screen
                // closes only after the event is posted.
                EventBus.getDefault().post(new EventBusSetTurnOverBean("0", binding.daysEdit.getText().toString(), binding.progressText.getText().toString()));
                popBack();
            } else {
                ToastUtil2.showToast(mainActivity, "保存失败,请重试");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void updateProgressView() {
        binding.progressText.setText(progress + "%");

        int width = getResources().getDisplayMetrics().widthPixels;
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        int w = binding.progressText.getWidth();
        // getWidth returns 0 until the label has been laid out, as on the first call from
        // loadData, so 56 pixels is used instead to centre it.
        w = w == 0 ? 56 : w;
        int paddingLeft = binding.turnoverSeekBar.getPaddingLeft();
        int paddingRight = binding.turnoverSeekBar.getPaddingRight();
        EventReporter.report("PartsTaskSetupFragment", "width:" + w);
        EventReporter.report("PartsTaskSetupFragment", "paddingLeft:" + paddingLeft);
        EventReporter.report("PartsTaskSetupFragment", "paddingRight:" + paddingRight);
        // Centres the label over the thumb: track width times the progress percent, plus the left
        // padding, minus half the label width. Example: screen 1080, paddings 30 and 30, progress
        // 50, label 56 gives 1020*50/100 + 30 - 28 = 512, with integer division truncating.
        w = (width - paddingLeft - paddingRight) * progress / 100 + paddingLeft - w / 2;
        params.leftMargin = w;
        binding.progressText.setLayoutParams(params);

        binding.turnoverText.setText(progress + "%");
    }

    //禁用系统默认键盘，不影响光标的显示
    private void disableSoftInput(EditText editText) {
        int currentVersion = Build.VERSION.SDK_INT;
        int inputType = editText.getInputType();
        // On API 10 and below, TYPE_NULL alone stops the soft keyboard; above that, the window is
        // set to keep it hidden and the field is told not to show it on focus.
        if (currentVersion <= Build.VERSION_CODES.GINGERBREAD_MR1) {
            editText.setInputType(InputType.TYPE_NULL);
        } else {
            mainActivity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
            try {
                // getMethod finds only public methods; if the lookup or the invoke fails, the
                // exception is printed and only the window-level hiding applies.
                Method setShowSoftInputOnFocus = EditText.class.getMethod("setShowSoftInputOnFocus", boolean.class);
                setShowSoftInputOnFocus.setAccessible(true);
                setShowSoftInputOnFocus.invoke(editText, false);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Puts back the input type read on entry above API 10, so the field keeps its configured
        // type there.
        if (currentVersion > Build.VERSION_CODES.GINGERBREAD_MR1) {
            editText.setInputType(inputType);
        }
    }

    public void hideKeyboard() {
        // Uses INVISIBLE rather than GONE, so the keyboard keeps its layout space; the touch
        // listener treats both states as hidden.
        if (binding.keyboardView.getVisibility() == View.VISIBLE) {
            binding.keyboardView.setVisibility(View.INVISIBLE);
            binding.keyboardView.startAnimation(AnimationUtils.loadAnimation(mainActivity, R.anim.hide_keyboard));
        }
    }

    private SeekBar.OnSeekBarChangeListener progressListener = new SeekBar.OnSeekBarChangeListener() {
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            binding.progressText.setText(progress + "%");
            // The parameter shadows the field, hence the qualified assignment; updateProgressView
            // reads the field, so it must be set first.
            PartsTaskSetupFragment.this.progress = progress;
            updateProgressView();
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
        }
    };

    private KeyboardView.OnKeyboardActionListener keyboardListener = new KeyboardView.OnKeyboardActionListener() {
        @Override
        public void onPress(int primaryCode) {
            // Turns the key preview off at the first press, overriding the setPreviewEnabled(true)
            // in initViews.
            binding.keyboardView.setPreviewEnabled(false);
        }

        @Override
        public void onRelease(int primaryCode) {

        }

        @Override
        public void onKey(int primaryCode, int[] keyCodes) {
            Log.e("TAG", "===onKey===" + primaryCode);
            Editable editable = binding.daysEdit.getText();
            // Edits happen at the cursor position, not at the end of the text.
            int start = binding.daysEdit.getSelectionStart();
            switch (primaryCode) {
                // -4 and -5 match the framework's Keyboard.KEYCODE_DONE and KEYCODE_DELETE; done
                // hides the keyboard only when validateDays returns "合理", and otherwise shows its
                // message.
                case -4://完成
                    String validataResult = validateDays();
                    if (TextUtils.equals("合理", validataResult)) {
                        hideKeyboard();
                    } else {
                        ToastUtil2.showToast(mainActivity, validataResult);
                    }
                    break;
                case -5://删除
                    if (null != editable && editable.length() > 0) {
                        // Deletes the character before the cursor; at position 0 nothing is
                        // removed.
                        if (start > 0) {
                            editable.delete(start - 1, start);
                        }
                    }
                    break;
                default:
                    // Any other code is taken as a character code and inserted at the cursor, e.g.
                    // 55 inserts "7".
                    editable.insert(start, Character.toString((char) primaryCode));
                    break;
            }
        }

        @Override
        public void onText(CharSequence text) {

        }

        @Override
        public void swipeLeft() {

        }

        @Override
        public void swipeRight() {

        }

        @Override
        public void swipeDown() {

        }

        @Override
        public void swipeUp() {

        }
    };

    /**
     * Returns "合理" as the pass marker and otherwise the message to show; only an empty text or
     * exactly "0" fails.
     */
    private String validateDays() {
        String days = binding.daysEdit.getText().toString();
        if (TextUtils.isEmpty(days)) return "滞销天数不能为空";
        if (TextUtils.equals("0", days)) return "滞销天数不能为0";
        return "合理";
    }
}
