/*
 * Launch screen that fades in, shows the version, checks for an update on a background thread and
 * then opens either the login screen or the main screen. When the marker stored under the
 * "checkPath" preference is absent, saved login state and the request cache are cleared before
 * anything else runs. Three buttons choose the API base URL kept in the static apiBaseUrl and
 * start another update check. The handler, update thread, dialog listeners and download callback
 * are each built with this activity, and because the APK installer is started for a result,
 * onActivityResult is where navigation continues after an install.
 */
package com.garviro.fragment;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.jpush.android.api.JPushInterface;

import com.example.lixiang.quickcache.QuickCacheUtil;
import com.garviro.R;
import com.garviro.project_base_config.widget.numberprogressbar.NumberProgressBar;
import com.garviro.project_base_config.widget.numberprogressbar.OnProgressBarListener;
import com.garviro.ui.MainActivity;
import com.garviro.util.DebugLog;
import com.umeng.analytics.MobclickAgent;
import com.zhy.autolayout.AutoLayoutActivity;
import com.zhy.http.okhttp.OkHttpUtils;

import org.kymjs.kjframe.utils.PreferenceHelper;

import java.io.File;

/**
 * app启动页面
 */
public class SplashActivity extends AutoLayoutActivity implements View.OnClickListener, View.OnTouchListener, OnProgressBarListener {

    String updateVersion;
    /**
     * Download source used by downloadApk; it must be set before an update is accepted.
     */
    String apkUrl;
    private TextView versionText;
    private Button zhuanyeButton;
    private Button betaButton;
    private Button kaifaButton;
    /**
     * Text shown as the body of the update dialog.
     */
    String updateMessage;

    private int versionCode;// 版本号
    // 版本名
    String versionName;
    /**
     * Static so other classes can read the server chosen on this screen; onClick assigns it.
     */
    public static String apiBaseUrl;
    /**
     * Built with this activity so messages from the update thread can reach it.
     */
    Handler handler = new SplashHandler(this);
    NumberProgressBar progressBar;
    View loadingView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        // Runs before any view setup or update check, so a cleared install continues without the
        // old login data.
        clearCacheOnNewVersion();
        loadingView = findViewById(R.id.LoadingIndicatorView);
        // The overlay consumes touches while it is visible, blocking the buttons during a
        // download.
        loadingView.setOnTouchListener(this);
        progressBar = (NumberProgressBar) findViewById(R.id.numberbar1);
        //设置回调监听
        progressBar.setOnProgressBarListener(this);

        RelativeLayout rl_splash_root = (RelativeLayout) findViewById(R.id.rl_splash_root);
        // Fades the whole screen from fully transparent to opaque over 2000 ms.
        AlphaAnimation alphaAnimation = new AlphaAnimation(0, 1);
        alphaAnimation.setDuration(2000);
        rl_splash_root.startAnimation(alphaAnimation);
        versionText = (TextView) findViewById(R.id.tv_splash_version);
        // 获取包管理者
        PackageManager packageManager = getPackageManager();
        // 获取包的信息
        try {
            PackageInfo packageInfo = packageManager.getPackageInfo(getPackageName(), 0);
            // The displayed name is a fixed string; only versionCode comes from the installed
            // package.
            versionName = "2.37";
            versionCode = packageInfo.versionCode;
            // 设置版本名
            versionText.setText("版本: " + versionName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // The first check starts as soon as the screen is created; each button press below starts
        // another one.
        checkUpdate();
        MobclickAgent.enableEncrypt(true);

        zhuanyeButton = (Button) findViewById(R.id.Rb_zhuanye);
        zhuanyeButton.setOnClickListener(this);

        betaButton = (Button) findViewById(R.id.Rb_beta);
        betaButton.setOnClickListener(this);

        kaifaButton = (Button) findViewById(R.id.Rb_kaifa);
        kaifaButton.setOnClickListener(this);
    }

    /**
     * 判断是否是新版本，清除旧存在的缓存
     */
    private void clearCacheOnNewVersion() {
        // The marker is a "yes" written under the "2.371" key. When it is missing, the isLogin
        // flag, the saved login info and every cached response are removed, then the marker is
        // written so this happens once; changing the key string clears again on the next launch.
        String cleanedMark = PreferenceHelper.readString(this, "checkPath", "2.371", null);
        if (cleanedMark == null) {
            PreferenceHelper.remove(this, "isLogin", "isLogin");
            PreferenceHelper.remove(this, "LoginInfo", "Info");
            QuickCacheUtil.getInstance().getCacheManager().cleanAll();
            PreferenceHelper.write(this, "checkPath", "2.371", "yes");

        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.Rb_zhuanye:
                // Each button stores its base URL first and then starts a new update check against
                // it.
                apiBaseUrl = "http://s.shop-service.example/api/";
                checkUpdate();
                DebugLog.log("期望ADDRESS：shopservice","当前Address：http://s.shop-service.example/api/");
                break;
            case R.id.Rb_beta:
                apiBaseUrl = "http://beta.car-service.example/api/";
                checkUpdate();
                DebugLog.log("期望ADDRESS：beta","当前Address：http://s.shop-service.example/api/");
                break;
            case R.id.Rb_kaifa:
                apiBaseUrl = "http://inflexion.car-service.example/api/";
                DebugLog.log("期望ADDRESS：inflexion","当前Address：http://s.shop-service.example/api/");
                checkUpdate();
                break;
        }
    }

    /**
     * 跳转到下一个页面
     */
    protected void jumpToNextPage() {
        // Reads the same "LoginInfo"/"Info" entry that clearCacheOnNewVersion removes, so after a
        // clear the user lands on LoginActivity. Both branches call finish, so Back does not
        // return to the splash screen.
        String isLogin = PreferenceHelper.readString(this, "LoginInfo", "Info", null);
        if (isLogin == null) {
            startActivity(new Intent(this, LoginActivity.class));
            finish();
        } else {
            startActivity(new Intent(this, MainActivity.class));
            finish();
        }
    }

    /**
     * 检查更新
     */
    private void checkUpdate() {
        // Every call starts a new thread, so several button presses run several checks at once.
        new UpdateCheckThread(this).start();
    }

    /**
     * 显示更新对话框
     */
    protected void showUpdateDialog() {
        try {
            // Any exception while building or showing the dialog is swallowed, and then no
            // navigation is started from here.
            if (getBaseContext() != null) {
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setTitle("发现新版本");
                builder.setMessage(updateMessage);
                builder.setPositiveButton("立即更新", new UpdateConfirmListener(this));
                builder.setNegativeButton("下次再说", new UpdateCancelListener(this));
                builder.setOnCancelListener(new UpdateDismissListener(this));
                builder.create().show();
            }
        } catch (Exception e) {
        }

    }

    /**
     * 下载安装包
     */
    protected void downloadApk() {
        loadingView.setVisibility(View.VISIBLE);
        // The download is tagged with this activity, so onPause cancels it; the file is saved at
        // the root of external storage under a fixed name.
        OkHttpUtils.get().tag(this).url(apkUrl).build().execute(new ApkDownloadCallback(this, Environment.getExternalStorageDirectory().getAbsolutePath(), "CarService.apk"));
    }

    /**
     * 安装apk
     */
    protected void installApk(File file) {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        // Giving the file URI the package-archive MIME type opens it in the system installer.
        intent.setDataAndType(Uri.fromFile(file),
                "application/vnd.android.package-archive");
        // Started for a result so that onActivityResult moves on to the next screen whatever the
        // installer returns.
        startActivityForResult(intent, 0);
    }

    //隐藏虚拟按键
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // From API 19 the status and navigation bars are hidden in sticky immersive mode, applied
        // again each time the window regains focus.
        if (hasFocus && Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            View decorView = getWindow().getDecorView();
            decorView.setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result, including a cancelled install, leads on to the login or main screen.
        jumpToNextPage();
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Returns true only for the loading overlay, consuming touches on it.
        boolean flag = false;
        switch (v.getId()) {
            case R.id.LoadingIndicatorView:
                flag = true;
                break;
        }
        return flag;
    }


    @Override
    protected void onPause() {
        super.onPause();
        // Push and analytics pause here and resume in onResume, keeping the two calls paired.
        JPushInterface.onPause(this);
        MobclickAgent.onPause(this);
        OkHttpUtils.getInstance().cancelTag(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        JPushInterface.onResume(this);
        MobclickAgent.onResume(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean flag = false;
        // Menu is consumed by returning true. Back calls finish and then falls through to default,
        // so super.onKeyDown also handles it; every other key goes straight to the superclass.
        switch (keyCode) {
            case KeyEvent.KEYCODE_MENU:
                flag = true;
                break;
            case KeyEvent.KEYCODE_BACK:
                finish();
            default:
                return super.onKeyDown(keyCode, event);
        }
        return flag;
    }
}
