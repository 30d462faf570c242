/*
 * Row of one-character EditText boxes for entering a VIN. It is built from 21 children, where four
 * unbordered boxes act as separators and the other 17 are registered as input boxes. Typing a
 * character moves focus to the next input box, DEL clears the current box or steps back, and
 * tapping the row focuses the first empty box. The view itself listens to every input box as
 * TextWatcher, focus listener and key listener, and uses focusedView to know which box is active.
 * It calls the VinCompleteListener once the first four input boxes hold a character.
 */
package com.garviro.project_base_config.widget;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import com.garviro.R;
import com.garviro.project_base_config.utill.EventReporter;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * vin码输入view
 */

public class VinInputView extends AutoLinearLayout implements TextWatcher, View.OnFocusChangeListener, View.OnKeyListener {
    private final float density = getContext().getResources().getDisplayMetrics().density;

    /**
     * default: 40
     */
    private int cellWidth = 40;
    /**
     * default: 25
     */
    private int cellHeight = 25;
    /**
     * default: 25
     */
    private int cellMargin = 25;
    /**
     * default: 40
     */
    private int cellSpacing = 40;

    /**
     * default: 5
     */
    private int cellPadding = 5;
    /**
     * 是否可编辑
     */
    private boolean editable = true;
    private boolean lastWasDelete = false;
    /**
     * Holds only the 17 editable boxes, in screen order. Separators are not in this list, so its
     * indices differ from child indices.
     */
    private List<EditText> inputBoxes = new ArrayList<>();
    private boolean autoAdvance = false;
    private String initialValue = "";
    private VinCompleteListener listener;
    /**
     * Set when a character lands in the last input box. The DEL handler reads it to clear that box
     * in place instead of stepping back.
     */
    private boolean lastBoxFilled = false;
    private boolean enabled = false;
    /**
     * 是否自动弹出输入法
     */
    private boolean showKeyboard = true;
    InputFilter[] filters = new InputFilter[1];


    public VinInputView(Context context) {
        this(context, null);
    }

    public VinInputView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VinInputView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.setGravity(Gravity.CENTER);
        init(context, attrs, defStyleAttr);
    }

    /**
     * 初始化属性
     */
    private void init(Context context, AttributeSet attrs, int defStyleAttr) {
        removeAllViews();

        readAttributes(context, attrs, defStyleAttr);

        setWillNotDraw(false);
        setOrientation(HORIZONTAL);

        createInputBoxes();
        // Tapping the row focuses the first empty input box and, when showKeyboard is set, toggles
        // the soft keyboard. When every box is filled nothing happens.
        super.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                for (EditText inputBox : inputBoxes) {
                    if (inputBox.length() == 0) {
                        inputBox.requestFocus();
                        if (showKeyboard) {
                            InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                            imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
                        }
                        break;
                    }
                }
            }
        });
    }

    /**
     * 创建输入框
     */
    private void createInputBoxes() {
        removeAllViews();
        inputBoxes.clear();
        for (int i = 0; i < 21; i++) {
            // Child indices 4, 9, 14 and 19 are separators, leaving groups of 4, 4, 4, 4 and 1
            // input boxes, 17 in all.
            if (i == 4 || i == 9 || i == 14 || i == 19) {
                EditText box = (EditText) View.inflate(getContext(), R.layout.item_edit_vin, null);
                box.setBackground(null);
                addView(box);
                setupStaticBox(box, i + "");
            } else {
                EditText box = (EditText) View.inflate(getContext(), R.layout.item_edit_vin, null);
                box.setBackground(getResources().getDrawable(R.drawable.bg_corners_10_light_blue));
                addView(box);
                inputBoxes.add(box);
                // The tag is the child index, so input box tags skip 4, 9, 14 and 19.
                setupInputBox(box, i + "");
            }
        }
    }

    private void setupStaticBox(TextView staticBox, String tag) {
    }

    private void setupInputBox(EditText box, String tag) {
        // Each box accepts at most one character.
        filters[0] = new InputFilter.LengthFilter(1);
        box.setFilters(filters);
        box.setGravity(Gravity.CENTER);
        box.setCursorVisible(editable);
        box.setPadding(0,0,0,0);
        box.setTag(tag);
        box.addTextChangedListener(this);
        box.setOnFocusChangeListener(this);
        box.setOnKeyListener(this);
    }

    private void readAttributes(Context context, AttributeSet attrs, int defStyle) {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        EventReporter.report("TAG", "onTextChanged----index: " + getIndexCurrentFocusView());
        // A single character in the focused box moves focus to the next input box. The last box
        // has no next one, so lastBoxFilled is set instead.
        if (s.length() == 1 && focusedView != null) {
            lastWasDelete = false;
            int position = getIndexCurrentFocusView();

            if (position < inputBoxes.size() - 1) {
                inputBoxes.get(position + 1).requestFocus();
            }

            if (position == inputBoxes.size() - 1) {
                lastBoxFilled = true;
            }
        } else if (s.length() == 0) {
            lastWasDelete = true;
        }

        // value changed, check whether the first four boxes are filled
        for (int i = 0; i < 4; i++) {
            EditText box = inputBoxes.get(i);
            // An empty box among the first four stops the check, so the listener needs boxes 0 to
            // 3 all filled.
            if (box.getText().length() < 1) {
                break;
            }

            // the fourth box is filled too
            if (i + 1 == 4 && listener != null && s == box.getText() && s.length() == 1) {
                // Only the edit that fills the fourth box calls onFilled.
                listener.onFilled(this, true);
            }
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    private View focusedView = null;

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus && editable) {
            focusedView = v;
            int position = getIndexCurrentFocusView();
            // When the last box gains focus while it already holds a character, focus is moved to
            // the first empty box, if there is one.
            if (position == inputBoxes.size() - 1 && inputBoxes.get(position).length() > 0){
                for (EditText editText : inputBoxes) {
                    if (editText.length() == 0){
                        editText.requestFocus();
                        break;
                    }
                }
            }
            EventReporter.report("TAG", "onFocusChange----index: " + getIndexCurrentFocusView());
        } else {
            // Losing focus, or any focus change while editable is false, clears focus from this
            // view. focusedView keeps its last value.
            clearFocus();
        }
    }

    private int getIndexCurrentFocusView() {
        return inputBoxes.indexOf(focusedView);
    }

    /**
     * Only the press of DEL is handled and consumed; other keys and the DEL release pass through.
     */
    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        EventReporter.report("TAG", "onKey----index: " + getIndexCurrentFocusView());
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            if (keyCode == KeyEvent.KEYCODE_DEL) {
                lastWasDelete = true;
                // check if it's the last box and last box is filled
                int position = getIndexCurrentFocusView();
                // DEL in the filled last box clears it without moving. In an empty box after the
                // first, DEL moves focus back and clears the previous box. Otherwise it clears the
                // current box. Example: with boxes 0 to 2 holding "ABC" and focus on empty box 3,
                // DEL focuses box 2 and clears the C.
                if (position == inputBoxes.size() - 1 && lastBoxFilled) {
                    if (inputBoxes.get(position).length() > 0) {
                        inputBoxes.get(position).setText("");
                    }
                    lastBoxFilled = false;
                } else if (position > 0) {
                    // check if current box is empty
                    if (inputBoxes.get(position).length() == 0) {
                        inputBoxes.get(position - 1).requestFocus();
                        inputBoxes.get(position - 1).setText("");
                    } else {
                        inputBoxes.get(position).setText("");
                    }
                } else {
                    if (inputBoxes.get(position).length() > 0) {
                        inputBoxes.get(position).setText("");
                    }
                }
                // Returning true consumes the press, so the box's own DEL handling does not also
                // run.
                return true;
            }
        }
        return false;
    }

    public String getValue() {
        StringBuilder value = new StringBuilder();
        for (EditText box : inputBoxes) {
            // Empty boxes add nothing, so the result's length is the number of filled boxes and
            // any gaps close up. A full entry is 17 characters.
            value.append(box.getText().toString());
        }
        return value.toString();
    }

    /**
     * 设置监听
     */
    public void setLotteryNumberViewEventListener(VinCompleteListener listener) {
        this.listener = listener;
    }

    public interface VinCompleteListener {
        /**
         * completed is true in every call made by this class.
         */
        void onFilled(VinInputView view, boolean completed);
    }
}
