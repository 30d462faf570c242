/*
 * Keeps an EditText to a decimal number with at most a given count of fraction digits by rewriting
 * the text inside onTextChanged. Each of the three TextWatcher phases is also passed to an
 * optional listener. Every correction calls setText, which runs the watcher again on the new text,
 * so a rewrite is checked by a nested pass before the outer pass goes on with its local copy.
 */
package com.garviro.project_base_config.utill;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * 带保留位数限制的数值输入框监听添加和删除方法
 */

public class DecimalInputWatcher {

    public interface DecimalInputListener {
        void onChanged();

        void onBeforeChange();

        void onAfterChange();
    }


    /**
     * @param decimals 保留小数点位数   传<=0 时视为不带小数点
     */
    public static void attach(final EditText editText, final int decimals, final DecimalInputListener listener) {
        TextWatcher textWatcher = new TextWatcher() {
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // The listener hears of the change before any rewriting, so it may see text that
                // is about to be corrected.
                if (listener != null)
                    listener.onChanged();
                // A minus that is present but not first is handled by dropping the minus
                // and writing the result back.
                if (s.toString().contains("-")) {
                    if (!s.toString().startsWith("-")) {
                        s = s.toString().replace("-", "");
                        editText.setText(s);
                        editText.setSelection(editText.length());
                    }
                }
                // A leading minus followed by a dot, as in "-.", is cut back to "-" and the pass
                // ends.
                if (s.toString().contains("-") && s.toString().startsWith("-")) {
                    if (s.length() > 1) {
                        String fistS = s.toString().substring(1, 2);
                        if ((".").equals(fistS)) {
                            s = s.subSequence(0, 1);
                            editText.setText(s);
                            editText.setSelection(1);
                            return;
                        }
                    }
                }

                if (s.toString().contains(".")) {
                    if (s.length() > 1) {
                        if (s.toString().endsWith(".")) {
                            //如果只有一个 . 那么一定在最后// 只有一个小数点时满键盘就会走这
                            int index = s.toString().indexOf(".");
                            // A trailing dot that is not the first dot is a second dot and is
                            // dropped, so "1.2." becomes "1.2".
                            if (index != s.length() - 1) {
                                s = s.toString().subSequence(0, s.toString().length() - 1);
                                editText.setText(s);
                                editText.setSelection(s.length());
                            }

                        }
                    }
                    //后续可能会有数字在 . 后面
                    int currentDecimalLength = s.length() - 1 - s.toString().indexOf(".");
                    // Digits after the first dot beyond the decimals limit are cut: with decimals
                    // 2, "3.456" has three and becomes "3.45"; with decimals 0 or less, "3.4"
                    // loses the dot and becomes "3".
                    if (currentDecimalLength > decimals) {
                        if (decimals > 0) {
                            s = s.toString().subSequence(0, s.toString().indexOf(".") + decimals + 1);
                        } else {
                            s = s.toString().subSequence(0, s.toString().indexOf("."));
                        }
                        editText.setText(s);
                        editText.setSelection(editText.length());
                    }
                }
                // A lone dot becomes "0." with the cursor after the dot.
                if (s.toString().trim().substring(0).equals(".")) {
                    s = "0" + s;
                    editText.setText(s);
                    editText.setSelection(2);
                }

                // A leading zero followed by anything but a dot is cut back to the zero alone, so
                // typing "05" leaves "0".
                if (s.toString().startsWith("0") && s.toString().trim().length() > 1) {
                    String subStr = s.toString().substring(1, 2);
                    if (!subStr.equals(".")) {
                        editText.setText(s.subSequence(0, 1));
                        editText.setSelection(1);
                        return;
                    }
                }
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                if (listener != null)
                    listener.onBeforeChange();
            }

            public void afterTextChanged(Editable s) {
                if (listener != null)
                    listener.onAfterChange();
            }
        };
        editText.addTextChangedListener(textWatcher);
        // The watcher is also stored as the view's tag, replacing any earlier tag.
        editText.setTag(textWatcher);
    }
}
