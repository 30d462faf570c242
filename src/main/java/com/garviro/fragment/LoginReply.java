package com.garviro.fragment;

import android.content.Context;

import com.garviro.bean.LoginInfoBean;
import com.google.gson.Gson;

import org.kymjs.kjframe.utils.PreferenceHelper;

import cn.jpush.android.api.JPushInterface;

/**
 * A login reply of the older sign-in screens: when it carries the staff member it is kept under
 * "LoginInfo"/"Info" (what the splash screen and the home read), the login flag is set and push is
 * switched back on.
 */
final class LoginReply {
    private LoginReply() {
    }

    /** true when the reply signed the staff member in and was kept. */
    static boolean keep(Context context, String response) {
        LoginInfoBean bean;
        try {
            bean = new Gson().fromJson(response, LoginInfoBean.class);
        } catch (Exception e) {
            return false;
        }
        if (bean == null || bean.getData() == null || bean.getData().getStaff_info() == null) return false;
        PreferenceHelper.write(context, "LoginInfo", "Info", response);
        PreferenceHelper.write(context, "isLogin", "isLogin", "true");
        JPushInterface.resumePush(context.getApplicationContext());
        return true;
    }
}
