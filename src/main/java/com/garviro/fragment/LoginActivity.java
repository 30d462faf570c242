/*
 * Login screen: on creation it clears the stored login state, stops push and empties the memory
 * cache, and the login button posts the combined credential with the device id for
 * LoginActivityCallback to handle. Touches on the root and loading views are consumed, and back
 * closes the screen when no login is stored.
 */
package com.garviro.fragment;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import cn.jpush.android.api.JPushInterface;

import com.example.lixiang.quickcache.QuickCacheUtil;
import com.garviro.R;
import com.garviro.util.DeviceUtils;
import com.garviro.util.CredentialEncoder;
import com.garviro.project_base_config.utill.DigestUtil;
import com.icarzu.MyApplication;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.autolayout.AutoLayoutActivity;
import org.kymjs.kjframe.utils.PreferenceHelper;

public class LoginActivity extends AutoLayoutActivity implements View.OnClickListener, View.OnTouchListener{
    private EditText usernameInput;
    private EditText passwordInput;
    private Button loginButton;
    View loadingView;
    LoginActivity activity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.login_fragmnet);
        activity = this;
        usernameInput = (EditText) findViewById(R.id.et_username);
        passwordInput = (EditText) findViewById(R.id.et_password);
        loginButton = (Button) findViewById(R.id.bt_login);

        View loginAll = findViewById(R.id.login_All);
        loadingView = findViewById(R.id.LoadingIndicator);
        loadingView.setOnTouchListener(this);
        loginAll.setOnTouchListener(this);
        loginButton.setOnClickListener(this);
        // Removing these preference entries and stopping push each time the screen is created
        // makes reaching login act as a logout.
        PreferenceHelper.remove(this, "isLogin", "isLogin");
        PreferenceHelper.remove(this, "LoginInfo", "Info");
        PreferenceHelper.remove(this, "store_staff_store_set_settings", "settings");
        JPushInterface.stopPush(getApplicationContext());
        QuickCacheUtil.getInstance().cleanMemoryCache();
    }

    @Override
    public void onClick(View button) {
        switch (button.getId()) {
            case R.id.bt_login:
                attemptLogin();
                break;
        }

    }

    /**
     * Returns its argument unchanged.
     */
    public static String identity(String string) {
        return string;
    }

    private void attemptLogin() {
        // The loading view is shown before the request; nothing in this class hides it again.
        loadingView.setVisibility(View.VISIBLE);
        // The credential is the trimmed username followed by DigestUtil.encryptMd5 of the trimmed
        // password, passed through CredentialEncoder and sent as one logins field together with
        // the device id.
        String password = usernameInput.getText().toString().trim() + DigestUtil.encryptMd5(passwordInput.getText().toString().trim());
        password = CredentialEncoder.encode(password);
        OkHttpUtils.post().url("https://api.example/api/store_staff/staff_user/staff").addParams("logins", password).addParams("app_device", identity(DeviceUtils.getDeviceId(MyApplication.getInstance()))).build().execute(new LoginActivityCallback(LoginActivity.this));
    }



    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Returning true consumes the touch on the root and on the loading overlay, so those
        // touches go no further.
        return v.getId() == R.id.login_All || v.getId() == R.id.LoadingIndicator;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean flag = true;
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                // Without a stored login, back leaves the app instead of returning to a previous screen
                if (PreferenceHelper.readString(this, "isLogin", "isLogin", null) == null) {
                    finish();
                } else {
                    flag = super.onKeyDown(keyCode, event);
                }
                break;
            // The menu key is swallowed: flag stays true and default handling is skipped.
            case KeyEvent.KEYCODE_MENU:
                break;
            default:
                flag = super.onKeyDown(keyCode, event);
                break;
        }
        return flag;
    }
}
