package com.garviro.util;

import android.text.InputFilter;
import android.widget.EditText;

/**
 * Sets up the plate-result screen's free input field: letters typed are upper-cased (plate and
 * VIN style) and the cursor stands at the end of any text already there.
 */
public class EditTextUtil {

    public static void init(EditText editText) {
        editText.setFilters(new InputFilter[]{new InputFilter.AllCaps()});
        editText.setSelection(editText.getText().length());
    }
}
