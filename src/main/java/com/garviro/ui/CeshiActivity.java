package com.garviro.ui;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ScrollView;
import android.widget.TextView;

import org.kymjs.kjframe.utils.PreferenceHelper;

/**
 * The "测试" (test) page of the older "me" screen: shows the sign-in reply kept on this device
 * (store, staff member, role, menus), as it was stored.
 */
public class CeshiActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        String info = PreferenceHelper.readString(this, "LoginInfo", "Info", null);
        text.setText(info == null ? "未登录" : info);
        ScrollView scroll = new ScrollView(this);
        scroll.addView(text);
        setContentView(scroll);
    }
}
