/*
 * Shows a splash image that fades in over 2 seconds, then replaces itself with the screen that
 * matches the stored login state. createContentView picks the image and starts the fade. It also
 * calls checkLoginState right away and posts the resulting code to the handler, which runs 2000 ms
 * later. The handler pops the splash and calls openFragmentForState, which opens the login screen,
 * role selection or one of three home screens. checkLoginState also installs a listener on the
 * OkHttpUtils singleton; it clears login data on 604/605 replies and returns to the login screen.
 * The static clearLoginInfo removes the same stored data for any caller.
 */
package com.garviro.project.publicFragment;

import android.content.Context;
import android.content.SharedPreferences;
import android.databinding.DataBindingUtil;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.RequiresApi;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.widget.RelativeLayout;

import cn.jpush.android.api.JPushInterface;

import com.example.lixiang.okhttputil.OkHttpUtils;
import com.google.gson.Gson;
import com.garviro.R;
import com.garviro.SplashLayoutBinding;
import com.garviro.project.boss.bean.basebean.LoginInfoBean;
import com.garviro.project.boss.fragment.workboard.HomeFragment;
import com.garviro.project.sa.fragment.workbench.SaHomeFragment;
import com.garviro.project.workman.fragment.WKHomeFragment;
import com.garviro.project_base_config.app.MyApplication;
import com.garviro.project_base_config.base.BaseFragment;
import com.garviro.project_base_config.base.BaseFragmentHelp;
import com.garviro.project_base_config.utill.FileUtil;
import com.garviro.project_base_config.utill.ToastUtil2;

import org.kymjs.kjframe.utils.PreferenceHelper;

@RequiresApi(api = Build.VERSION_CODES.CUPCAKE)
public class SplashFragment extends BaseFragment {

    /**
     * Data-binding object for splash_layout, set in createContentView and read by
     * startSplashAnimation, so the fade must start after inflation.
     */
    private SplashLayoutBinding binding;

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflated with attachToRoot false because the root is returned to the caller rather than
        // added to the container here.
        binding = DataBindingUtil.inflate(inflater, R.layout.splash_layout, container, false);
        fragmentHelp.setEdgeOrientation(BaseFragmentHelp.EdgeOrientation.STATE_IDLE);
        getFragmentHelp().setEnterAnimEnabled(false).setExitAnimEnabled(false);
        // The jump is scheduled before the image is chosen; checkLoginState therefore runs
        // synchronously inside view creation.
        startSplashAnimation();
        startDelayedJump();
        if(MyApplication.is_xiu){
            binding.ivSplash.setBackgroundResource(R.drawable.ic_xiu_splash);
        }else {
            // Reads the saved login JSON; when nothing is stored, or the value is empty, the
            // default splash image is used.
            String loginInfo = PreferenceHelper.readString(mainActivity,
                    "LoginInfo",
                    "Info", null);
            if (!TextUtils.isEmpty(loginInfo)) {
                LoginInfoBean bean = new Gson().fromJson(loginInfo, LoginInfoBean.class);
                // A province value of exactly "sd" selects the regional splash image; any other
                // value, including null, selects the default.
                if (TextUtils.equals("sd", bean.getData().getProvince())) {
                    binding.ivSplash.setBackgroundResource(R.drawable.ic_splash_sd);
                } else {
                    binding.ivSplash.setBackgroundResource(R.drawable.ic_splash);
                }
            } else {
                binding.ivSplash.setBackgroundResource(R.drawable.ic_splash);
            }
        }
        return binding.getRoot();
    }

    private void startSplashAnimation() {
        RelativeLayout root = binding.root;
        // Fades the whole root from fully transparent to opaque over 2000 ms, the same length as
        // the delay before the jump.
        AlphaAnimation anim = new AlphaAnimation(0f, 1f);
        anim.setDuration(2000);
        root.startAnimation(anim);

    }

    @Override
    public Object getEventTag() {
        return this;
    }

    /**
     * Created on the thread that builds the fragment; msg.what carries the state code produced by
     * checkLoginState.
     */
    Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            try {
                // Pops the splash off the back stack first so that the next screen replaces it;
                // any exception from the pop is ignored so the next screen still opens.
                getFragmentManager().popBackStackImmediate();
            } catch (Exception e) {

            }
            openFragmentForState(msg.what);
            return true;
        }
    });

    /**
     * Maps a state code to a screen: -2 opens login, -1 opens role selection, and 1, 2 and 3 open
     * home screens registered under alias names. Any other code opens nothing after the splash has
     * already been popped.
     */
    private void openFragmentForState(int state) {
        switch (state) {
            case -2: {
                LoginFragment fragment = new LoginFragment();
                fragment.getFragmentHelp().setEnterAnimEnabled(false).setExitAnimEnabled(false);
                createFragmentBean().setFragment(fragment).commit();
                break;
            }
            case -1: {
                SelectRoleFragment fragment = new SelectRoleFragment(true);
                fragment.getFragmentHelp().setEnterAnimEnabled(false).setExitAnimEnabled(false);
                createFragmentBean().setFragment(fragment).setOpenAnimation(false).commit();
                break;
            }
            case 1: {
                HomeFragment fragment = new HomeFragment();
                fragment.getFragmentHelp().setEnterAnimEnabled(false).setExitAnimEnabled(false);
                createFragmentBean().setFragment(fragment).setAliasName("HomeFragment").commit();
                break;
            }
            case 2: {
                SaHomeFragment fragment = new SaHomeFragment();
                fragment.getFragmentHelp().setEnterAnimEnabled(false).setExitAnimEnabled(false);
                createFragmentBean().setFragment(fragment).setAliasName("SaHomeFragment").commit();
                break;
            }
            case 3: {
                WKHomeFragment fragment = new WKHomeFragment();
                fragment.getFragmentHelp().setEnterAnimEnabled(false).setExitAnimEnabled(false);
                createFragmentBean().setFragment(fragment).setAliasName("WKHomeFragment").commit();
                break;
            }
            default:
                break;
        }
    }

    private void startDelayedJump() {
        // The state is computed now, not when the message fires, so a login change in the next
        // 2000 ms is not seen.
        handler.sendEmptyMessageDelayed(checkLoginState(mainActivity), 2000);
        new Thread() {
            @Override
            public void run() {
                super.run();
                // Runs once per stored flag: "isLatest" defaults to false, so the first run
                // deletes the image cache folder and then sets the flag; apply writes it
                // asynchronously.
                SharedPreferences sp = mainActivity.getSharedPreferences("TinkerPathVersion", Context.MODE_PRIVATE);
                boolean isUpdate = sp.getBoolean("isLatest", false);
                if (!isUpdate) {
                    FileUtil.deleteFolder(FileUtil.getDiskDir(mainActivity, "GarviRoImageLoader"));
                    sp.edit().putBoolean("isLatest", true).apply();
                }
            }
        }.start();
    }

    /**
     * 返回-2：非正常登录，进入登录页面,此时可能已经清理过缓存清了登录状态，需重新登录
     * <p>
     * 返回-1：没有登录类型，进入角色选择页面
     * <p>
     * 返回 1 :老板,进入老板首页
     * <p>
     * 返回 2 :sa 总监,进入SA总监首页
     * <p>
     * 返回 3:技工,进入技工首页
     */
    public int checkLoginState(Context context) {
        // First-run gate: when checkUpload/isUpload is absent or false, the saved login info and
        // cookie are cleared. The flag is then set so later launches skip this step.
        if (!PreferenceHelper.readBoolean(context,
                "checkUpload",
                "isUpload", false)) {
            PreferenceHelper.remove(mainActivity,
                    "LoginInfo",
                    "Info");
            OkHttpUtils.removeCookie();
            PreferenceHelper.write(context,
                    "checkUpload",
                    "isUpload", true);
        }
        // The listener is installed before the cookie is read, and each call replaces any listener
        // that was set before.
        initCookieListener();
        if (!PreferenceHelper.readBoolean(context,
                "checkUpload",
                "isUpload", false)) {
            PreferenceHelper.remove(mainActivity,
                    "LoginInfo",
                    "Info");
            OkHttpUtils.removeCookie();
            PreferenceHelper.write(context,
                    "checkUpload",
                    "isUpload", true);
        }
        // -1 remains the result when both cookie and login info exist but no LoginType is stored.
        int state = -1;
        String loginType;
        String cookie = OkHttpUtils.getCookie();
        String loginInfo = PreferenceHelper.readString(context, "LoginInfo", "Info", null);
        //有一个为空就是未登录
        boolean hasLogined = cookie != null && loginInfo != null;
        if (!hasLogined) {
            state = -2;
        } else {
            loginType = PreferenceHelper.readString(context,
                    "LoginInfo",
                    "LoginType", null);


            if (loginType != null) {
                // LoginType is stored as a numeric string, for example "2", which returns 2 and
                // opens SaHomeFragment. A non-numeric value makes parseInt throw
                // NumberFormatException.
                return Integer.parseInt(loginType);
            }
        }
        return state;
    }

    @Override
    protected boolean isBackBlocked() {
        // Back on the splash closes the whole activity and reports the press as handled.
        mainActivity.finish();
        return true;
    }

    private void initCookieListener() {
        // Returning false tells OkHttpUtils that the reply was a 604 or 605 session error; true
        // lets every other reply through. The code is matched as a substring, so the reply must
        // contain {"code":"604" or {"code":"605" exactly, with no spaces.
        OkHttpUtils.getInstance().chekCookie = new OkHttpUtils.checkCookieListener() {
            @Override
            public boolean chekCookie(Object response) {
                // Only the first 604/605 reply of a lost session still finds the stored login.
                boolean loggedIn = PreferenceHelper.readString(mainActivity, "LoginInfo", "Info", null) != null;
                if (response != null && response.toString().contains("{\"code\":\"604\"")) {
                    //cookie失效
                    System.out.println("OkHttpUtils-removeCookie-LoginFragment1");
                    OkHttpUtils.removeCookie();
                    PreferenceHelper.remove(mainActivity,
                            "LoginInfo",
                            "Info");
                    PreferenceHelper.remove(mainActivity,
                            "LoginInfo",
                            "LoginType");
                    PreferenceHelper.remove(mainActivity,
                            "store_staff_store_set_settings",
                            "settings");
                    JPushInterface.stopPush(mainActivity);
                    // The toast text comes from the reply's msg field, parsed with the same bean
                    // as a login reply.
                    LoginInfoBean bean = new Gson().fromJson(response.toString(), LoginInfoBean.class);
                    ToastUtil2.showToast(mainActivity, bean.getMsg());
                    clearLoginInfo(mainActivity);
                    //返回到登录也
                    showLoginAlone(loggedIn);
                    return false;
                } else if (response != null && response.toString().contains("{\"code\":\"605\"")) {
                    Log.i("登录数据啊啊", "chekCookie: " + response.toString());
                    LoginInfoBean bean = new Gson().fromJson(response.toString(), LoginInfoBean.class);
                    ToastUtil2.showToast(mainActivity, bean.getMsg());
                    clearLoginInfo(mainActivity);
                    //返回到登录也
                    showLoginAlone(loggedIn);
                    return false;
                }
                return true;
            }
        };
    }

    /**
     * Opens the login screen with nothing under it, once a session: later replies of it open none.
     * Screens already on their way (FragmentController adds them up to 305 ms later) come first,
     * then every screen is popped (a stopped app can pop none) and the login screen added.
     */
    private void showLoginAlone(boolean loggedIn) {
        if (loggedIn) {
            // new Handler() binds to the calling thread's Looper, so the delayed body runs on that
            // thread and the thread must have a Looper.
            new Handler().postDelayed(() -> {
                FragmentManager manager = mainActivity.getSupportFragmentManager();
                if (!manager.isStateSaved()) {
                    manager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
                }
                createFragmentBean().setOpenAnimation(false).setFragment(new LoginFragment()).commit();
            }, 305);
        }
    }

    //退出操作，清理数据
    public static void clearLoginInfo(Context context) {
        // Static so it can run with any Context. It removes the cookie, the stored Info, LoginType
        // and store settings, then stops push.
        System.out.println("OkHttpUtils-removeCookie-LoginFragment1");
        OkHttpUtils.removeCookie();
        PreferenceHelper.remove(context,
                "LoginInfo",
                "Info");
        PreferenceHelper.remove(context,
                "LoginInfo",
                "LoginType");
        PreferenceHelper.remove(context,
                "store_staff_store_set_settings",
                "settings");
        JPushInterface.stopPush(context);
    }
}
