/*
 * Wraps another TextWatcher and caps an EditText's content at a byte count measured in GBK,
 * passing every callback on to the wrapped watcher when one is set. beforeTextChanged and
 * afterTextChanged only forward. onTextChanged first trims the characters just inserted until the
 * whole text fits, writes the trimmed text back into the EditText and puts the cursor after the
 * kept part, then forwards.
 */
package com.garviro.project_base_config.widget;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import java.io.UnsupportedEncodingException;

/**
 * 带字节截断的
 */
public class MaxBytesTextWatcher implements TextWatcher {

    private TextWatcher delegate;
    private int maxBytes;
    private EditText editText;

    public MaxBytesTextWatcher(final EditText aEditText, final TextWatcher aDelegate,
                               final int maxBytes) {
        super();

        this.editText = aEditText;
        this.delegate = aDelegate;

        // A non-positive limit becomes 0, which onTextChanged treats as no limit at all.
        this.maxBytes = maxBytes > 0 ? maxBytes : 0;
    }

    @Override
    public void afterTextChanged(final Editable s) {
        if (delegate != null) {
            delegate.afterTextChanged(s);
        }
    }

    @Override
    public void beforeTextChanged(final CharSequence s, final int start,
                                  final int count, final int after) {
        if (delegate != null) {
            delegate.beforeTextChanged(s, start, count, after);
        }
    }

    @Override
    public void onTextChanged(final CharSequence s, final int start,
                              final int before, final int count) {
        String text = null;
        if (s != null) {
            text = s.toString();
            // Only insertions (count > 0) are checked, so deletions go straight to the delegate.
            if (count > 0) {
                try {
                    if (maxBytes > 0) {
                        int len = count;
                        // Drops inserted characters from the end until the GBK size is at most
                        // maxBytes, so text may reach the limit exactly:
                        // with limit 10 and 8 bytes present, inserting "abc" keeps only "ab" (10
                        // bytes). GBK counts a Chinese character as 2 bytes.
                        while (true) {
                            // shorten the inserted part until the GBK bytes fit
                            text = s.toString().substring(0, start + len) + s.toString().substring(start + count);
                            // When len reaches 0 and the text is still over the limit, the loop
                            // falls through and keeps the text without any of the insertion.
                            if (text.getBytes("GBK").length > maxBytes) {
                                if (len > 0) {
                                    len--;
                                    continue;
                                }
                            }
                            // setText runs only when trimming removed something, so an insertion
                            // that already fits leaves the field untouched.
                            if (!text.equals(s.toString())) {
                                editText.setText(text);
                                editText.setSelection(Math.min(start + len, editText.length()));
                            }
                            break;
                        }

                    }
                } catch (final UnsupportedEncodingException ex) {
                    ex.printStackTrace();
                }
            }

        }
        if (delegate != null) {
            // The delegate receives the arguments this call was given, even when trimming changed
            // the field.
            delegate.onTextChanged(s, start, before, count);
        }
    }

}
