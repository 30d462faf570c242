/*
 * Turns an EditText into a 17-character upper-case field and translates each text edit into
 * listener calls. The input filters cap the length and upper-case what is typed. The TextWatcher
 * stores the text before each edit in oldPassword, then compares old and new afterwards to fire
 * onInputStart, onPasswordChanged, and then onClear or onInputFinished. setPassword replaces the
 * text, which goes through the same watcher, and moves the cursor to the end.
 */
package com.garviro.project_base_config.widget;

import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.AttributeSet;

/**
 * The 17-character VIN input: an EditText (the custom keyboard types into it) that reports each
 * change of its text as (old, new), and when input starts, is complete or is cleared.
 */
public class PasswordView extends AppCompatEditText {

    public interface PasswordListener {
        void onPasswordChanged(String oldPwd, String newPwd);

        /** The first character was typed into an empty input. */
        void onInputStart();

        /** All 17 characters are in. */
        void onInputFinished(String pwd, boolean isMoving);

        /** The input was emptied. */
        void onClear();
    }

    private static final int MAX_LENGTH = 17;

    private PasswordListener passwordListener;
    /**
     * The text before the current edit; it starts empty, so the first typed character counts as
     * the start of input.
     */
    private String oldPassword = "";

    public PasswordView(Context context) {
        this(context, null);
    }

    public PasswordView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public PasswordView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // LengthFilter drops any characters past 17, and AllCaps turns "abc" into "ABC".
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(MAX_LENGTH), new InputFilter.AllCaps()});
        setSingleLine(true);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Recorded on every edit, even before a listener is set, so oldPassword is already
                // current when one is added later.
                oldPassword = s.toString();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (passwordListener == null) {
                    return;
                }
                String newPassword = s.toString();
                // onInputStart fires before onPasswordChanged for the same edit.
                if (oldPassword.isEmpty() && !newPassword.isEmpty()) {
                    passwordListener.onInputStart();
                }
                passwordListener.onPasswordChanged(oldPassword, newPassword);
                if (newPassword.isEmpty() && !oldPassword.isEmpty()) {
                    passwordListener.onClear();
                } else if (newPassword.length() == MAX_LENGTH && oldPassword.length() != MAX_LENGTH) {
                    passwordListener.onInputFinished(newPassword, false);
                }
            }
        });
    }

    public void setPasswordListener(PasswordListener passwordListener) {
        this.passwordListener = passwordListener;
    }

    public void setPassword(String password) {
        setText(password == null ? "" : password);
        // Puts the cursor at the end of the new text.
        setSelection(getText() == null ? 0 : getText().length());
    }
}
