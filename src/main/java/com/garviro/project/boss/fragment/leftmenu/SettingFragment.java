/*
 * Settings screen: shows the cache size, clears the cache after a confirmation, opens the user
 * agreement and about pages, and logs out. loadData computes cacheSize and displays it.
 * showClearCacheDialog checks the same field and skips the dialog when it is "0K", and clearCache
 * sets it back to "0K". Logout goes from a confirmation dialog to logout, which shows
 * loadingDialog and sends a DELETE tagged with this fragment. handleLogoutResponse then acts on
 * the reply's code: on 202 it removes cookies and stored login data, empties the back stack and
 * opens LoginFragment.
 */
package com.garviro.project.boss.fragment.leftmenu;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.lixiang.okhttputil.OkHttpUtils;
import com.example.lixiang.okhttputil.callback.Callback;
import com.example.lixiang.quickcache.QuickCacheUtil;
import com.garviro.R;
import com.garviro.SettingBinding;
import com.garviro.project.boss.bean.basebean.NetWorkURLBean;
import com.garviro.project.publicFragment.LoginFragment;
import com.garviro.project.publicFragment.SplashFragment;
import com.garviro.project_base_config.base.BaseFragment;
import com.garviro.project_base_config.utill.CacheUtil;
import com.garviro.project_base_config.utill.EventReporter;
import com.garviro.project_base_config.utill.ToastUtil2;
import com.jakewharton.rxbinding.view.RxView;

import java.util.concurrent.TimeUnit;

import okhttp3.Call;

import org.json.JSONObject;
import org.kymjs.kjframe.utils.PreferenceHelper;

import rx.android.schedulers.AndroidSchedulers;

public class SettingFragment extends BaseFragment {

    private SettingBinding binding;
    /**
     * Text produced by CacheUtil.getCacheSize, or "0K" after clearCache; it is null if loadData
     * has not set it, and then the clear-cache dialog is still shown because null does not equal
     * "0K".
     */
    private String cacheSize; // 缓存大小

    /* 创建Fragment的view */
    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_setting, container, false);
        initListeners();
        return binding.getRoot();
    }

    @Override
    public void loadData() {
        // Any exception here leaves the displayed size unchanged; it is only printed.
        try {
            // 缓存大小
            cacheSize = CacheUtil.getCacheSize(mainActivity);
            // The in-memory QuickCacheUtil cache is cleared every time this screen loads its data.
            QuickCacheUtil.getInstance().cleanMemoryCache(); //清除内存数据
            binding.tvCacheNum.setText(cacheSize);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /* 设置标签，以取消加载队列中的Fragment */
    @Override
    public Object getEventTag() {
        return this;
    }

    private void initListeners() {

        //返回
        RxView.clicks(binding.imageBack).throttleFirst(1000, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(v -> popBack());
        // 用户协议
        RxView.clicks(binding.llUserAgreement).throttleFirst(1000, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(v -> navigateTo(new UserAgreementFragment()));

        // 关于我们
        RxView.clicks(binding.llAboutUs).throttleFirst(1000, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(v -> navigateTo(new AboutUsFragment()));

        // 清除缓存
        RxView.clicks(binding.llCleanCache).throttleFirst(1000, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(v -> showClearCacheDialog());

        // 登出
        RxView.clicks(binding.tvExitUser).throttleFirst(1000, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(v -> showLogoutDialog());
    }

    private void showClearCacheDialog() {
        // Only the exact text "0K" counts as no cache, which is the value clearCache stores.
        if (TextUtils.equals(cacheSize, "0K")){
            ToastUtil2.showToast(mainActivity, "暂无缓存");
        } else {
            //实例化Dialog的构建器
            AlertDialog.Builder builder = new AlertDialog.Builder(mainActivity);
            //设置标题
            builder.setTitle("清除缓存");
            //设置提示内容
            builder.setMessage("不影响已观看及购买课程");
            //设置是否可以按back键进行取消
            builder.setCancelable(true);
            builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                //设置确定按钮的监听事件
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    clearCache();
                    dialog.dismiss();
                }
            });

            builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                //设置取消按钮的监听事件
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });

            //使用构建器创建出对话框对象
            AlertDialog dialog = builder.create();
            dialog.show();  //显示对话框
        }
    }

    /* 清除缓存 */
    private void clearCache() {
        CacheUtil.clearCache(mainActivity);
        // The toast shows the size measured before clearing, because cacheSize is reset only
        // afterwards.
        ToastUtil2.showToast(mainActivity, "已清除缓存:" + cacheSize);
        // A second tap on clear cache now shows the no-cache toast instead of the dialog.
        cacheSize = "0K";
        binding.tvCacheNum.setText(cacheSize);
    }

    /* 跳转到指定的Fragment */
    private void navigateTo(Fragment fragment) {
        // The target replaces the content in R.id.realcontent and is added to the back stack, so
        // back returns to settings.
        createFragmentBean().setFrameID(R.id.realcontent).setFragment(fragment).setAddToBackStack(true).commit();
    }

    /* 显示退出登录框 */
    private void showLogoutDialog() {

        //实例化Dialog的构建器
        AlertDialog.Builder builder = new AlertDialog.Builder(mainActivity);
        //设置标题
        builder.setTitle("退出登录");
        //设置提示内容
        builder.setMessage("您确定退出当前账户?");
        //设置是否可以按back键进行取消
        builder.setCancelable(true);

        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            //设置确定按钮的监听事件
            @Override
            public void onClick(DialogInterface dialog, int which) {
                logout();
                dialog.dismiss();
            }
        });

        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            //设置取消按钮的监听事件
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });

        //使用构建器创建出对话框对象
        AlertDialog dialog = builder.create();
        dialog.show();  //显示对话框

    }

    private void logout() {

        // While the logout request runs, the back key cancels every request tagged with this
        // fragment, closes the dialog and consumes the key.
        loadingDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
                    //返回键：取消请求并关闭对话框
                    OkHttpUtils.getInstance().cancelTag(SettingFragment.this); //取消请求
                    dialog.dismiss();
                    return true;
                } else {
                    // Other keys are not consumed and go through normal dialog handling.
                    return false; //默认返回 false
                }
            }
        });

        loadingDialog.show();

        // Tagged with this fragment so the back-key handler above can cancel it by tag.
        OkHttpUtils.delete()
                .tag(this)
                .url(NetWorkURLBean.STAFFA)
                .build()
                .isOpenCache(false) //是否缓存数据
                .execute(new Callback() {
                    @Override
                    public void onResponse(Object o) {
                        String response = (String) o;
                        handleResponse(response);
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        if (loadingDialog != null) {
                            loadingDialog.dismiss();
                        }
                        ToastUtil2.showToast(mainActivity, "退出失败，请重新操作");
                    }


                    public void handleResponse(String response) {
                        // The loading dialog is closed before the reply is examined, whatever the
                        // code turns out to be.
                        loadingDialog.dismiss();
                        handleLogoutResponse(response);
                    }
                });

    }

    private void handleLogoutResponse(String response) {
        EventReporter.report("SettingFragment", "****" + response);
        if (response != null) {

            try {
                JSONObject json = new JSONObject(response);

                String code = (String) json.get("code");
                // Only code "202" logs out locally; "404" shows a retry toast, and any other code
                // leaves the screen as it is with no message.
                if (TextUtils.equals("202", code)) { //清除所有cookie缓存
                    System.out.println("OkHttpUtils-removeCookie-SettingFragment");
                    // Dropping the cookies ends the session that later requests would otherwise
                    // send.
                    OkHttpUtils.removeCookie();

                    //清除本地用户信息数据
                    PreferenceHelper.remove(mainActivity, "LoginInfo", "Info");
                    SplashFragment.clearLoginInfo(mainActivity);

                    // Every screen is popped, so the login screen shows with nothing under it.
                    getFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
                    // LoginFragment is committed after the pop, so it ends up as the only screen.
                    createFragmentBean().setFragment(new LoginFragment()).commit();

                } else if (TextUtils.equals("404", code)) {
                    ToastUtil2.showToast(mainActivity, "网络错误,请重试...");
                }
            } catch (Exception e) {
                // Malformed JSON or a numeric or missing "code" is logged and reported to the user,
                // who stays on this screen.
                e.printStackTrace();
                ToastUtil2.showToast(mainActivity, "退出失败，请重新操作");
            }
        }
    }
}
