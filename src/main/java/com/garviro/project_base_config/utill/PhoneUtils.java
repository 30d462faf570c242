package com.garviro.project_base_config.utill;

import android.text.TextUtils;

/**
 * Checks a mainland China mobile number: 11 digits starting with 1 and 3-9.
 */
public class PhoneUtils {

    public static boolean isPhoneNumber(String phone) {
        return !TextUtils.isEmpty(phone) && phone.matches("^1[3-9]\\d{9}$");
    }
}
