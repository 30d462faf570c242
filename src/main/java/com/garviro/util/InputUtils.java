package com.garviro.util;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * Keeps a number field to at most the given count of decimal digits (prices two, hours one):
 * digits typed beyond that are dropped. The listener, when given, is told of each change.
 */
public class InputUtils {

    public static void limitDecimalDigits(final EditText editText, final int digits, final TextWatcher listener) {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                if (listener != null) listener.beforeTextChanged(s, start, count, after);
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String text = s.toString();
                int dot = text.indexOf('.');
                if (dot >= 0 && text.length() - dot - 1 > digits) {
                    String cut = text.substring(0, dot + digits + 1);
                    editText.setText(cut);
                    editText.setSelection(cut.length());
                    return;
                }
                if (listener != null) listener.onTextChanged(s, start, before, count);
            }

            @Override
            public void afterTextChanged(Editable s) {
                // After a cut, s is the replaced over-long text; the listener already had the cut one.
                if (listener != null && s == editText.getText()) listener.afterTextChanged(s);
            }
        });
    }
}
