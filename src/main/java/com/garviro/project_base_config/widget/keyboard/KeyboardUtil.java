/*
 * Runs a custom on-screen keyboard that types into one EditText and stops the system input method
 * from opening for it. The constructor loads letter, digit and symbol layouts from XML and looks
 * up the keyboard's views in the Activity by id, so that layout must already be set on the
 * Activity. Key presses arrive at keyActionListener, which edits the text at the cursor or
 * switches layouts. Switching also happens through the radio group, which the arrow row shows and
 * hides. The three public flags carry the mode between show, the radio listener and the key
 * listener: extraKeysEnabled picks symbols, shiftOn tracks case and digitMode tracks whether the
 * mode-change key last entered digits.
 */
package com.garviro.project_base_config.widget.keyboard;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.os.Vibrator;
import android.text.Editable;
import android.text.InputType;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garviro.R;
import com.garviro.project_base_config.utill.EventReporter;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Random;

/**
 * 自定义键盘
 */

public class KeyboardUtil {
    /**
     * 是否把原来的键盘也显示
     */
    public boolean extraKeysEnabled = false;
    /**
     * 是否把大写
     */
    public boolean shiftOn = false;
    /**
     * 是否处于数字键盘
     */
    public boolean digitMode = false;

    /**
     * 键盘实例
     */
    private Keyboard letterKeyboard;
    /**
     * Digit layout; shuffleDigitKeys rewrites its digit keys in place, so the order seen last
     * stays until the next shuffle.
     */
    private Keyboard digitKeyboard;
    /**
     * Symbol layout, reached only through the symbol radio button.
     */
    private Keyboard symbolKeyboard;
    /**
     * 显示键盘实例
     */
    private KeyboardView keyboardView;
    private Context context;
    private Activity activity;
    /**
     * All typing and deleting goes through this field's Editable, at the selection start.
     */
    private EditText editText;

    private RelativeLayout keyboardContainer;
    private RelativeLayout arrowContainer;
    private TextView cancelView;
    private TextView confirmView;
    private View spaceView;
    private ImageView arrowImage;
    private RadioGroup keyboardSwitchGroup;
    private RadioButton letterRadio;
    private RadioButton symbolRadio;
    private RadioButton otherRadio;

    private Resources resources;

    /**
     * May stay null; the confirm click handler checks for null before calling it.
     */
    public ConfirmListener confirmListener;

    /**
     * @param activity       键盘所在的Activity
     * @param context        用于加载资源的Context
     * @param editText       键盘所对应的输入框
     * @param extraKeysFirst 是否显示符号和其他键盘，并优先选中符号键盘。
     */
    public KeyboardUtil(Activity activity, Context context, EditText editText, boolean extraKeysFirst) {
        this.activity = activity;
        this.context = context;
        this.editText = editText;
        this.extraKeysEnabled = extraKeysFirst;
        this.confirmListener = null;
        resources = context.getResources();
        letterKeyboard = new Keyboard(context, R.xml.qwerty);
        digitKeyboard = new Keyboard(context, R.xml.digit);
        symbolKeyboard = new Keyboard(context, R.xml.symbol);

        // findViewById returns null for ids missing from the Activity's layout, and the first
        // setVisibility call below would then throw.
        keyboardView = (KeyboardView) activity.findViewById(R.id.keyboard_view);
        keyboardContainer = (RelativeLayout) activity.findViewById(R.id.rl_keyboard);
        arrowContainer = (RelativeLayout) activity.findViewById(R.id.rlKeyArrow);
        cancelView = (TextView) activity.findViewById(R.id.tvCancel);
        confirmView = (TextView) activity.findViewById(R.id.tvKeyConfirm);
        spaceView = activity.findViewById(R.id.keySpace);
        arrowImage = (ImageView) activity.findViewById(R.id.imageArrow);

        EventReporter.report("KeyboardUtil", "KeyboardUtil");
        // Starts with the space key showing and confirm hidden, the same state as
        // setConfirmVisible(true).
        confirmView.setVisibility(View.GONE);
        spaceView.setVisibility(View.VISIBLE);
        keyboardView.setEnabled(true);
        keyboardView.setPreviewEnabled(true);
        keyboardView.setOnKeyboardActionListener(keyActionListener);
        keyboardSwitchGroup = (RadioGroup) activity.findViewById(R.id.rgChangeKeyboard);
        letterRadio = (RadioButton) activity.findViewById(R.id.rb_letter);
        symbolRadio = (RadioButton) activity.findViewById(R.id.rb_symbol);
        otherRadio = (RadioButton) activity.findViewById(R.id.rb_other);
        // The layout switcher always starts collapsed, with the arrow pointing up.
        if (keyboardSwitchGroup.getVisibility() == View.VISIBLE) {
            keyboardSwitchGroup.setVisibility(View.GONE);
            arrowImage.setImageResource(R.drawable.ic_key_arrow_top);
        }
        // Without extra keys, only the letter radio button stays visible in the switcher.
        if (!extraKeysEnabled) {
            symbolRadio.setVisibility(View.GONE);
            otherRadio.setVisibility(View.GONE);
        } else {
            symbolRadio.setVisibility(View.VISIBLE);
            otherRadio.setVisibility(View.VISIBLE);
        }
        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hide();
            }
        });
        confirmView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (confirmListener != null)
                    confirmListener.onConfirm();
            }
        });
        // Each tap on the arrow row flips the switcher between shown and hidden and swaps the
        // arrow icon to match.
        arrowContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (keyboardSwitchGroup.getVisibility() == View.GONE) {
                    keyboardSwitchGroup.setVisibility(View.VISIBLE);
                    arrowImage.setImageResource(R.drawable.ic_key_arrow_down);
                } else {
                    keyboardSwitchGroup.setVisibility(View.GONE);
                    arrowImage.setImageResource(R.drawable.ic_key_arrow_top);
                }
            }
        });

        // Picking a radio button swaps the layout and resets the flags. The rb_other choice shows
        // the digit layout without shuffling it and leaves digitMode alone. So a later mode-change
        // key still sees digitMode false, shuffles and stays on digits.
        keyboardSwitchGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                if (checkedId == R.id.rb_letter) {
                    extraKeysEnabled = false;
                    digitMode = false;
                    keyboardView.setKeyboard(letterKeyboard);
                } else if (checkedId == R.id.rb_symbol) {
                    extraKeysEnabled = true;
                    keyboardView.setKeyboard(symbolKeyboard);
                } else if (checkedId == R.id.rb_other) {
                    extraKeysEnabled = false;
                    keyboardView.setKeyboard(digitKeyboard);
                }
            }
        });
        // Runs after all views are wired so that the system keyboard does not open when the field
        // takes focus.
        disableSystemInput(this.editText);
    }

    /*显示键盘*/
    public void show() {
        // Checking a radio button fires the group listener only when the checked button changes.
        // If the same button is already checked, the current layout stays as it is.
        editText.setFocusable(true);
        // 隐藏系统软键盘
        hideSystemKeyboard();
        if (extraKeysEnabled) {
            symbolRadio.setChecked(true);
        } else {
            letterRadio.setChecked(true);
        }
        // The animation runs only when the container is hidden, so calling show twice does not
        // replay it.
        int visibility = keyboardContainer.getVisibility();
        if (visibility == View.GONE || visibility == View.INVISIBLE) {
            keyboardContainer.setVisibility(View.VISIBLE);
            keyboardContainer.startAnimation(AnimationUtils.loadAnimation(activity, R.anim.show_keyboard));

        }
    }

    /*隐藏键盘*/
    public void hide() {
        // Sets INVISIBLE rather than GONE; show treats both as hidden.
        if (keyboardContainer.getVisibility() == View.VISIBLE) {
            keyboardContainer.setVisibility(View.INVISIBLE);
            keyboardContainer.startAnimation(AnimationUtils.loadAnimation(activity, R.anim.hide_keyboard));
        }
    }


    /**
     * 随机打乱数字的对应ASCII值
     */
    private void shuffleDigitKeys() {
        // A key counts as a digit when its label is a substring of "0123456789.,", so the "." and
        // "," keys are collected along with the digits.
        List<Keyboard.Key> keys = digitKeyboard.getKeys();
        List<Keyboard.Key> keyDigits = new ArrayList<>();
        for (int i = 0; i < keys.size(); i++) {
            if (keys.get(i).label != null && isDigitLabel(keys.get(i).label.toString())) {
                keyDigits.add(keys.get(i));
            }
        }
        // Builds one entry per collected key, with code 48 + i and label i. For ten keys these are
        // the codes of '0' to '9'.
        int digitCount = keyDigits.size();
        List<KeyEntry> digitKeys = new ArrayList<>();
        LinkedList<KeyEntry> digitEntries = new LinkedList<>();
        for (int i = 0; i < digitCount; i++) {
            digitEntries.add(new KeyEntry(i + 48, i + ""));//48-57 为数字的ASCII码
        }
        //随机打乱加载到数字键盘
        Random random = new Random();
        // Draws without replacement: step i picks one of the digitCount - i entries left, copies
        // it and removes it, which gives a random permutation. With three entries it picks from 3,
        // then from 2, then takes the last.
        for (int i = 0; i < digitCount; i++) {
            int index = random.nextInt(digitCount - i);
            digitKeys.add(new KeyEntry(digitEntries.get(index).getCode(), digitEntries.get(index).getLabel()));
            digitEntries.remove(index);
        }

        // Writes the permuted label and primary code onto the shared Key objects in layout order,
        // so a pressed key now sends the digit it shows.
        for (int i = 0; i < keyDigits.size(); i++) {
            keyDigits.get(i).label = digitKeys.get(i).getLabel();
            keyDigits.get(i).codes[0] = digitKeys.get(i).getCode();
        }
        // Setting the keyboard again redraws it with the changed labels.
        keyboardView.setKeyboard(digitKeyboard);
    }

    /**
     * 是否是数字标签
     *
     * @param label
     * @return
     */
    private boolean isDigitLabel(String label) {
        String digitLabels = "0123456789.,";
        // Uses a substring check, not a single-character test.
        return digitLabels.contains(label);
    }

    /**
     * 切换大小写状态
     */
    private void toggleShift() {
        // Flips shiftOn and rewrites each letter key's label and code together so they stay in
        // step; the shift key only changes its icon.
        List<Keyboard.Key> keys = letterKeyboard.getKeys();
        if (shiftOn) {
            shiftOn = false;
            for (Keyboard.Key key : keys) {
                if (key.label != null && isLetterLabel(key.label.toString())) {
                    key.label = key.label.toString().toLowerCase();
                    // ASCII upper and lower case differ by 32: 'A' is 65 and 'a' is 97.
                    key.codes[0] = key.codes[0] + 32;
                } else if (key.sticky && key.codes[0] == Keyboard.KEYCODE_SHIFT) {
                    //shift键
                    key.icon = resources.getDrawable(R.drawable.sym_keyboard_shift_normal);
                }
            }
        } else {
            shiftOn = true;
            for (Keyboard.Key key : keys) {
                if (key.label != null && isLetterLabel(key.label.toString())) {
                    key.label = key.label.toString().toUpperCase();
                    // The reverse of the shift-off branch: 'a' is 97, and 97 - 32 = 65 gives 'A'.
                    key.codes[0] = key.codes[0] - 32;
                } else if (key.sticky && key.codes[0] == Keyboard.KEYCODE_SHIFT) {
                    key.icon = resources.getDrawable(R.drawable.sym_keyboard_shift_press);
                }
            }
        }
    }

    /**
     * 判断是否是字母键
     *
     * @param label
     * @return
     */
    private boolean isLetterLabel(String label) {
        // Upper-case labels (after shift) count too, so a second shift turns them back.
        String letters = "abcdefghijklmnopqrstuvwxyz";
        // Also a substring check, so a multi-letter label such as "ab" counts as a letter as well.
        return letters.contains(label.toLowerCase());
    }

    /**
     * 键盘事件监听
     */
    private KeyboardView.OnKeyboardActionListener keyActionListener = new KeyboardView.OnKeyboardActionListener() {
        // Each press vibrates for 20 ms. It also turns the key preview off, and after the first
        // press the preview stays off, because only the constructor turns it on.
        @Override
        public void onPress(int primaryCode) {
            Log.e("TAG","===onPress===");
            vibrate(20);
            keyboardView.setPreviewEnabled(false);
        }

        @Override
        public void onRelease(int primaryCode) {

        }

        @Override
        public void onKey(int primaryCode, int[] keyCodes) {
            Log.e("TAG","===onKey===");
            Editable editable = editText.getText();
            // Every edit below works from the selection start; a selected range is not replaced.
            int start = editText.getSelectionStart();
            if (primaryCode == Keyboard.KEYCODE_DONE) {
                //隐藏弹窗
                hide();
            } else if (primaryCode == Keyboard.KEYCODE_CANCEL) {
                //clear all
                editText.setText("");
            } else if (primaryCode == Keyboard.KEYCODE_DELETE) {
                // 退格
                if (editable != null && editable.length() > 0) {
                    // Deletes the one character before the cursor: with "abc" and the cursor at 2,
                    // delete(1, 2) leaves "ac". At position 0 nothing changes.
                    if (start > 0) {
                        editable.delete(start - 1, start);
                    }
                }
            } else if (primaryCode == Keyboard.KEYCODE_SHIFT) {
                // Setting the letter layout again redraws the new case, and also brings back the
                // letters if another layout was showing.
                toggleShift();
                keyboardView.setKeyboard(letterKeyboard);
            } else if (primaryCode == Keyboard.KEYCODE_MODE_CHANGE) {
                //letterKeyboard--digitKeyboard
                if (digitMode) {
                    // Each change into digit mode reshuffles the digit keys, so the order differs
                    // on every visit.
                    digitMode = false;
                    keyboardView.setKeyboard(letterKeyboard);
                } else {
                    digitMode = true;
                    shuffleDigitKeys();
                    keyboardView.setKeyboard(digitKeyboard);
                }
            } else if (primaryCode == 57419) {
                //go left
                if (start > 0) {
                    // Passing one index turns any selection into a caret one place left of the
                    // selection start.
                    editText.setSelection(start - 1);
                }
            } else if (primaryCode == 57421) {
                //go right
                if (start < editText.length()) {
                    // Moves the caret one place right, but never past the end of the text.
                    editText.setSelection(start + 1);
                }
            } else if (primaryCode == -101) {
                //切换系统键盘
                toggleSystemKeyboard();
            } else {
                // The primary code is inserted as a single char at the cursor.
                editable.insert(start, Character.toString((char) primaryCode));
                // Symbols are one-shot: after one symbol is typed, checking the letter radio
                // button fires the group listener and brings back the letter layout.
                if (extraKeysEnabled) {
                    extraKeysEnabled = false;
                    letterRadio.setChecked(true);
                }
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
     * 切换系统键盘
     */
    protected void toggleSystemKeyboard() {
        // Hides the custom keyboard first so it does not sit over the system one. toggleSoftInput
        // then shows or hides the system keyboard depending on its current state.
        hide();
        InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
    }

    /**
     * 隐藏系统键盘
     */
    public void hideSystemKeyboard() {
        // Acts only while the input method is active and a view has focus, because hiding needs
        // that view's window token.
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm.isActive()) {
            View view = activity.getCurrentFocus();
            if (view != null) {
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        }
    }

    /**
     * 振动提醒
     *
     * @param milliseconds
     */
    protected void vibrate(long milliseconds) {
        Vibrator vibrator = (Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE);
        // Pattern {0, ms} means no delay, then vibrate for ms; a repeat index of -1 plays it once.
        vibrator.vibrate(new long[]{0, milliseconds}, -1);
    }

    /**
     * 禁用系统输入法
     *
     * @param editText
     */
    private void disableSystemInput(EditText editText) {
        // Kept here and restored at the end, so this method leaves the field's input type as it
        // found it.
        int currentFlags = editText.getInputType(); // backup the input method
        if (android.os.Build.VERSION.SDK_INT <= android.os.Build.VERSION_CODES.GINGERBREAD_MR1) {
            editText.setInputType(InputType.TYPE_NULL);
        } else {
            // The window-level mode keeps the soft keyboard hidden for the whole Activity, not
            // only for this field.
            activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
            try {
                // The method is found by name at runtime. Any failure is caught and printed, which
                // leaves the window mode as the only thing holding the system keyboard back.
                Method method = EditText.class.getMethod("setShowSoftInputOnFocus", boolean.class);
                method.setAccessible(true);
                method.invoke(editText, false);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        editText.setInputType(currentFlags);
    }

    public void setConfirmListener(ConfirmListener listener) {
        // Replaces any earlier listener; passing null turns the confirm tap into a no-op.
        this.confirmListener = listener;
    }

    /**
     * 设置键盘上显示空格键还是确认按钮
     *
     * @param visible 为true时显示空格键、隐藏确认按钮，否则显示确认按钮、隐藏空格键
     */
    public void setConfirmVisible(boolean visible) {
        // Space and confirm share the same place on the keyboard, so one of them is always gone
        // while the other shows.
        if (visible) {
            confirmView.setVisibility(View.GONE);
            spaceView.setVisibility(View.VISIBLE);
        } else {
            confirmView.setVisibility(View.VISIBLE);
            spaceView.setVisibility(View.GONE);
        }
    }

    /**
     * Called on each tap of the confirm view, but only while a listener is set.
     */
    public interface ConfirmListener {
        void onConfirm();
    }
}
