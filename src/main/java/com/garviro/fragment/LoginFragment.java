/*
 * Fragment version of the login screen: onViewCreated clears stored login data, stops push and
 * empties the memory cache. The login button logs the endpoint, then posts the combined credential
 * with the device id for LoginFragmentCallback to handle. navigateToCustomer clears the back stack
 * through popAllBackStack, and touches on the root and loading views are consumed.
 */
package com.garviro.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import cn.jpush.android.api.JPushInterface;

import com.example.lixiang.quickcache.QuickCacheUtil;
import com.garviro.R;
import com.garviro.util.DeviceUtils;
import com.garviro.util.CredentialEncoder;
import com.garviro.util.DebugLog;
import com.garviro.project_base_config.utill.DigestUtil;
import com.icarzu.MyApplication;
import com.zhy.http.okhttp.OkHttpUtils;
import org.kymjs.kjframe.utils.PreferenceHelper;

public class LoginFragment extends Fragment implements View.OnClickListener, View.OnTouchListener {

    private EditText usernameInput;
    private EditText passwordInput;
    private Button loginButton;
    View loadingView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflated without a parent, so the layout root's XML layout parameters are not applied.
        View view = inflater.inflate(R.layout.login_fragmnet, null);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
       usernameInput = (EditText) view.findViewById(R.id.et_username);
        passwordInput = (EditText) view.findViewById(R.id.et_password);
        loginButton = (Button) view.findViewById(R.id.bt_login);
        View login_All = view.findViewById(R.id.login_All);
        loadingView = view.findViewById(R.id.LoadingIndicator);
        loadingView.setOnTouchListener(this);
        login_All.setOnTouchListener(this);
        loginButton.setOnClickListener(this);
        // Clearing these preference entries and stopping push whenever the view is created makes
        // showing login act as a logout.
        PreferenceHelper.remove(getActivity(), "isLogin", "isLogin");
        PreferenceHelper.remove(getActivity(), "LoginInfo", "Info");
        PreferenceHelper.remove(getActivity(), "store_staff_store_set_settings", "settings");
        JPushInterface.stopPush(getActivity().getApplicationContext());
        QuickCacheUtil.getInstance().cleanMemoryCache();
    }
    @Override
    public void onClick(View button) {
        switch (button.getId()) {
            case R.id.bt_login:
                // Logs the expected and current endpoint before each attempt.
                DebugLog.log("期望ADDRESS：登陆", "当前Address：https://api.example/api/store_staff/staff_user/staff");
                attemptLogin();
                break;
        }
    }


    public static String identity(String string) {
        return string;
    }

    private void attemptLogin() {
        loadingView.setVisibility(View.VISIBLE);
        // The credential is the trimmed username followed by DigestUtil.encryptMd5 of the trimmed
        // password, then passed through CredentialEncoder; the loading view shown above is not
        // hidden anywhere in this class.
        String password=usernameInput.getText().toString().trim()+ DigestUtil.encryptMd5(passwordInput.getText().toString().trim());
        password=CredentialEncoder.encode(password);
        OkHttpUtils.post().url("https://api.example/api/store_staff/staff_user/staff").addParams("logins",password).addParams("app_device", identity(DeviceUtils.getDeviceId(MyApplication.getInstance()))).build().execute(new LoginFragmentCallback(LoginFragment.this));
    }

    /**
     * The back stack pops are queued first, then the transaction begun here is committed with no
     * operations added to it.
     */
    public void navigateToCustomer() {
        CustomerFragment customerFragment = new CustomerFragment();
        FragmentManager fragmentManager =getFragmentManager();
        FragmentTransaction fragmentTransaction =
                fragmentManager.beginTransaction();
        popAllBackStack();
        fragmentTransaction.commit();
    }
    private void popAllBackStack() {
        // popBackStack only queues a pop, so the loop requests count + 2 pops, e.g. 3 entries give
        // 5 requests; pops beyond the stack's depth remove nothing.
        int count = getActivity().getSupportFragmentManager().getBackStackEntryCount();
        for (int i=0; i < count+2; ++i) {
            getActivity().getSupportFragmentManager().popBackStack();
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Returning true consumes the touch on the root and on the loading overlay.
        return v.getId() == R.id.login_All || v.getId() == R.id.LoadingIndicator;
    }
}
