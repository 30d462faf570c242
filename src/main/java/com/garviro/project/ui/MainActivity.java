/*
 * Hosts the app's fragment screens, starting each creation with a splash fragment, and reacts to
 * two EventBus events delivered on the main thread. An EventBusAitBean shows or hides the ivSaHint
 * entry icon, depending on the login type stored in preferences, and a click on that icon opens an
 * AitDialog. An EventVideoLiveBean loads a live page into the pop-up WebView. LiveWebViewClient
 * then decides what each link in that page does: close the pop-up, open VideoLiveFragment, or load
 * in place. The activity also starts JPush, can register the staff alias and tags, and publishes
 * the screen size through static fields.
 */
package com.garviro.project.ui;

import android.content.res.Configuration;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.support.v4.app.FragmentManager;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import com.example.lixiang.okhttputil.OkHttpUtils;
import com.google.gson.Gson;
import com.garviro.ActivityMainBinding;
import com.garviro.R;
import com.garviro.project.boss.bean.basebean.LoginInfoBean;
import com.garviro.project.boss.bean.eventbusbean.EventBusAitBean;
import com.garviro.project.boss.bean.eventbusbean.EventVideoLiveBean;
import com.garviro.project.boss.fragment.studycenter.video.VideoLiveFragment;
import com.garviro.project.publicFragment.SplashFragment;
import com.garviro.project.sa.fragment.ait.VinInputFragment;
import com.garviro.project_base_config.base.BaseActivity;
import com.garviro.project_base_config.utill.EventReporter;
import com.garviro.project_base_config.utill.WebViewUtil;
import com.garviro.project_base_config.widget.dialog.AitDialog;
import com.umeng.analytics.MobclickAgent;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.kymjs.kjframe.utils.PreferenceHelper;

public class MainActivity extends BaseActivity {

    private ActivityMainBinding binding;

    /**
     * Filled by initScreenSize during onCreate; both read 0 until the first MainActivity has been
     * created, and they are not refreshed on a configuration change.
     */
    public static int screenWidth;
    public static int screenHeight;
    /**
     * Recorded only when a video event arrives and the login type is not "1"; it is handed to
     * VideoLiveFragment under "live_id" and may still be null then.
     */
    private String liveId;
    /** The live page the pop-up WebView loaded last; VideoLiveFragment opens it under "url". */
    private String liveUrl;

    @RequiresApi(api = Build.VERSION_CODES.CUPCAKE)
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);//透明状态栏
        // setFlags changes only the bits in its mask, so this sequence sets and then clears
        // FULLSCREEN; the net result is TRANSLUCENT_STATUS set and FULLSCREEN cleared.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        // Lets content draw under the translucent status bar and asks for dark status icons;
        // onResume reapplies the same flags because system UI visibility can be reset while the
        // activity is away.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        initScreenSize();
        if (savedInstanceState != null) {
            // POP_BACK_STACK_INCLUSIVE with a null name pops every entry, so the splash below
            // starts on an empty stack after a restore.
            getSupportFragmentManager().popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        }
        createFragmentBean().setFragment(new SplashFragment()).commit();
        // Paired with unregister in onDestroy; both @Subscribe handlers need this registration to
        // receive events.
        EventBus.getDefault().register(this);
        // Must run after setContentView, because it reads views through binding.
        setupAitEntry();
        initJPush();
    }
    /**
     * Because super is not called, outState stays empty, so neither view state nor fragment state
     * is written into it.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // 不保存实例状态
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {

        } else if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {

        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Umeng and JPush session tracking are paired with the matching calls in onPause.
        MobclickAgent.onResume(this);
        JPushInterface.onResume(this);//JPush 生命周期ON
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops pending OkHttp requests that were tagged with this activity, so their callbacks do
        // not reach a destroyed screen.
        OkHttpUtils.getInstance().cancelTag(this);
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
        JPushInterface.onPause(this);//JPush 生命周期OFF
    }

    @Override
    public boolean swipeBackPriority() {
        return false;
    }
    //禁止back退出键
    @Override
    public void onBackPressed() {
    }

    /**
     * An is_show of 1 shows the icon only for login type "2" with a serial number other than "".
     * The number is kept for the dialog and persisted under "aitShow"/"newAitNumber" so
     * setupAitEntry can restore the icon after a restart. Any other is_show value hides the icon
     * for every login type.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEventBus(EventBusAitBean bean) {
        String loginType = PreferenceHelper.readString(this, "LoginInfo", "LoginType", null);
        if (1 == bean.getIs_show()) {
            if ("2".equals(loginType) && !"".equals(bean.getSerial_number())) {
                binding.ivSaHint.setVisibility(View.VISIBLE);
                aitSerialNumber = bean.getSerial_number();
                PreferenceHelper.write(this, "aitShow", "newAitNumber", bean.getSerial_number());
            }
        } else {
            binding.ivSaHint.setVisibility(View.GONE);
        }
    }
    /**
     * Set only by the EventBusAitBean handler; setupAitEntry restores the icon without filling
     * this field.
     */
    String aitSerialNumber;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEventBus(EventVideoLiveBean bean) {
        // Login type "1" first hides the WebView, but loadLiveUrl still shows it once progress
        // reaches 100. Any is_show other than 0 hides the pop-up without loading anything.
        if (bean.getIs_show() == 0) {
            String loginType = PreferenceHelper.readString(this, "LoginInfo", "LoginType", null);
            EventReporter.report("dasdsadsa", loginType);
            if ("1".equals(loginType)) {
                binding.WebView.setVisibility(View.GONE);
            } else {
                liveId = bean.getLive_id();
            }
            loadLiveUrl(bean.getUrl());
        } else {
            binding.WebView.setVisibility(View.GONE);
        }
    }

    /**
     * Stores the URL so the live-video link can pass it on. LiveWebViewClient is installed after
     * WebViewUtil.initWebView, so it replaces any WebViewClient installed there.
     */
    private void loadLiveUrl(String url) {
        liveUrl = url;
        binding.WebView.getSettings().setDomStorageEnabled(true);
        binding.WebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // The WebView is made visible only when loading reaches 100, so a partly loaded
                // page is never shown.
                if (newProgress == 100) {
                    binding.WebView.setVisibility(View.VISIBLE);
                }
            }
        });
        WebViewUtil.initWebView(this, binding.WebView, url);
        binding.WebView.setWebViewClient(new LiveWebViewClient());
        binding.WebView.loadUrl(url);
    }

    /**
     * Returns true for every URL, so the WebView never navigates by itself: each link either
     * triggers an app action or is reloaded explicitly.
     */
    private class LiveWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            Log.i("测试url的监听", "shouldOverrideUrlLoading: " + url);
            // Hides the pop-up but keeps the WebView alive, so a later video event can load into
            // it again.
            if (url.equals("taovomobile://close")) {
                binding.WebView.setVisibility(View.GONE);
            } else if (url.equals("taovomobile://pushLive_video_id?12312312")) {
                Bundle bundle = new Bundle();
                bundle.putString("live_id", liveId);
                bundle.putString("url", liveUrl);
                createFragmentBean().setFragment(new VideoLiveFragment()).setBundle(bundle).commit();
                binding.WebView.removeAllViews();
                binding.WebView.destroy();
            } else {
                view.loadUrl(url);
            }
            return true;
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // Cancelling makes the WebView abandon any page whose certificate fails validation.
            handler.cancel();
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);

        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onLoadResource(WebView view, String url) {
            super.onLoadResource(view, url);
        }
    }

    /**
     * Restores the icon from the stored serial number, but only for login type "2"; other login
     * types keep the layout's default visibility. In the dialog, confirm only dismisses it, while
     * cancel commits VinInputFragment.
     */
    private void setupAitEntry() {
        String aitNumber = PreferenceHelper.readString(this, "aitShow", "newAitNumber", "");
        String loginType = PreferenceHelper.readString(this, "LoginInfo", "LoginType", null);
        if ("".equals(aitNumber)) {
            if ("2".equals(loginType)) {
                binding.ivSaHint.setVisibility(View.GONE);
            }
        } else {
            if ("2".equals(loginType)) {
                binding.ivSaHint.setVisibility(View.VISIBLE);
            }
        }
        binding.ivSaHint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final AitDialog dialog = new AitDialog(MainActivity.this, aitSerialNumber);
                dialog.setListener(new AitDialog.AitDialogListener() {
                    @Override
                    public void onConfirm() {
                        dialog.dismiss();
                    }

                    @Override
                    public void onCancel() {
                        createFragmentBean().setFragment(new VinInputFragment()).commit();
                    }
                });
                dialog.show();
            }
        });

    }

    /**
     * If push was stopped it is resumed; otherwise it is initialised, so both fresh starts and
     * stopped states end with push running.
     */
    private void initJPush() {
        JPushInterface.setDebugMode(false);
        if (JPushInterface.isPushStopped(getApplicationContext())) {
            JPushInterface.resumePush(getApplicationContext());
        } else {
            JPushInterface.init(getApplicationContext());
        }
    }

    /**
     * Gson returns null for null JSON, so if no login info is stored the method does nothing. Tags
     * are sent only when an alias exists. Role, position and group tags plus the single store tag
     * are merged into a HashSet, which removes duplicates. Example: roles [a,b], positions [b],
     * groups null, store "s" gives {a,b,s}. Both callbacks report success without checking
     * responseCode.
     */
    public void setJPushAliasAndTags() {
        String infoJson = PreferenceHelper.readString(MainActivity.this, "LoginInfo", "Info", null);
        Gson gson = new Gson();
        LoginInfoBean dataBean = gson.fromJson(infoJson, LoginInfoBean.class);
        if (dataBean != null && dataBean.getData() != null) {
            String alias = dataBean.getData().getStaff_info().getAlias();
            List<String> roleTags = dataBean.getData().getStaff_info().getTag().getRole_tags();
            List<String> position_tags = dataBean.getData().getStaff_info().getTag().getPosition_tags();
            List<String> group_tags = dataBean.getData().getStaff_info().getTag().getGroup_tags();
            String store_tags = dataBean.getData().getStaff_info().getTag().getStore_tags();
            if (alias != null) {
                JPushInterface.setAlias(getApplicationContext(), alias, new TagAliasCallback() {
                    @Override
                    public void gotResult(int responseCode, String alias, Set<String> tagSet) {
                        EventReporter.report("JPushInterface.setAlias", "设置别名成功");
                    }

                });
                Set<String> tags = new HashSet<>();
                if (roleTags != null && roleTags.size() > 0) {
                    for (int i = 0; i < roleTags.size(); i++) {
                        tags.add(roleTags.get(i));
                    }
                }
                if (position_tags != null && position_tags.size() > 0) {
                    for (int i = 0; i < position_tags.size(); i++) {
                        tags.add(position_tags.get(i));

                    }
                }
                if (group_tags != null && group_tags.size() > 0) {
                    for (int i = 0; i < group_tags.size(); i++) {
                        tags.add(group_tags.get(i));

                    }
                }
                if (store_tags != null) {
                    tags.add(store_tags);
                }
                JPushInterface.setTags(getApplicationContext(), tags, new TagAliasCallback() {
                    @Override
                    public void gotResult(int responseCode, String alias, Set<String> tagSet) {
                        EventReporter.report("JPushInterface.setAlias", "设置标签成功");
                    }
                });
            }
        }
    }

    private void initScreenSize() {
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        screenWidth = metrics.widthPixels;
        screenHeight = metrics.heightPixels;
    }
}
