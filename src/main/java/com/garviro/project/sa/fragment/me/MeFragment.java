/*
 * Shows the staff profile page and routes its entries. loadData calls loadProfile, which posts to
 * the staff detail URL and moves stateLayout from loading to error or content. showProfile then
 * fills the names, role, phone, avatar and AIT count. Taps open phone update, AIT details, role
 * selection or about pages. Logout sends a DELETE request behind loadingDialog, and on code 202 it
 * clears stored login data and opens LoginFragment. An AitRefreshEventBean with is_refresh 1
 * reloads the profile, and the back key finishes the whole activity.
 */
package com.garviro.project.sa.fragment.me;

import android.content.DialogInterface;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.lixiang.imageload.ImageLoader;
import com.example.lixiang.okhttputil.OkHttpUtils;
import com.example.lixiang.okhttputil.callback.Callback;
import com.example.statelayout.allstate.StateLayout;
import com.google.gson.Gson;
import com.garviro.MeBinding;
import com.garviro.R;
import com.garviro.project.boss.bean.basebean.NetWorkURLBean;
import com.garviro.project.boss.fragment.leftmenu.AboutUsFragment;
import com.garviro.project.boss.fragment.leftmenu.UserUpdatePhoneFragment;
import com.garviro.project.publicFragment.LoginFragment;
import com.garviro.project.publicFragment.SelectRoleFragment;
import com.garviro.project.publicFragment.SplashFragment;
import com.garviro.project.sa.bean.eventbusbean.AitRefreshEventBean;
import com.garviro.project.sa.bean.urlbean.STAFF_DETAIL_Bean;
import com.garviro.project_base_config.base.BaseFragment;
import com.garviro.project_base_config.base.BaseFragmentHelp;
import com.garviro.project_base_config.utill.EventReporter;
import com.garviro.project_base_config.utill.ToastUtil2;
import com.jakewharton.rxbinding.view.RxView;

import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import rx.android.schedulers.AndroidSchedulers;

/**
 * 功能:我的页面
 */
public class MeFragment extends BaseFragment {

    private MeBinding binding;

    /**
     * Static and public, so it outlives any instance and other classes can read it. It holds the
     * count as text and stays "0" until a profile with code 200 has been shown.
     */
    public static String aitNum = "0";

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_sa_me, container, false);
        bindEvents();
        return binding.getRoot();
    }

    @Override
    public void loadData() {
        // The base loading runs before the profile request, and loadProfile runs on every call.
        super.loadData();
        //加载数据
        loadProfile();
    }

    @Override
    public Object getEventTag() {
        return MeFragment.this;
    }

    @Override
    protected boolean isBackBlocked() {
        // Back on this page finishes the host activity, and returning true reports the back press
        // as handled to BaseFragment.
        mainActivity.finish();
        return true;
    }

    private void bindEvents() {
        // Set before the click bindings: the edge orientation goes to STATE_IDLE and both enter
        // and exit animations are turned off for this page.
        fragmentHelp.setEdgeOrientation(BaseFragmentHelp.EdgeOrientation.STATE_IDLE);
        getFragmentHelp().setEnterAnimEnabled(false).setExitAnimEnabled(false);


        // Each of the six taps is throttled to its first click per three seconds.
        RxView.clicks(binding.rlPhoneNumber)
                .throttleFirst(3, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aVoid -> openPhoneUpdate());
        RxView.clicks(binding.rlMessage)
                .throttleFirst(3, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aVoid -> onMessageClick());
        RxView.clicks(binding.rlAitInfo)
                .throttleFirst(3, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aVoid -> openAitList());
        RxView.clicks(binding.rlRole)
                .throttleFirst(3, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aVoid -> openRoleSelect());
        RxView.clicks(binding.exitText)
                .throttleFirst(3, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aVoid -> onLogoutClick());
        RxView.clicks(binding.rlAboutUs)
                .throttleFirst(3, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aVoid -> openAboutUs());
    }


    private void openAboutUs() {
        createFragmentBean().setFragment(new AboutUsFragment()).commit();
    }

    //打开角色选择页面
    private void openRoleSelect() {
        //打开角色选择页面
        createFragmentBean().setFragment(new SelectRoleFragment(false)).commit();
    }

    //打开ait信息页面
    private void openAitList() {
        createFragmentBean().setFragment(new AITShowFragment()).commit();
    }

    private void openPhoneUpdate() {
        Bundle bundle = new Bundle();
        bundle.putString("type","userPhone");
        //更换手机号码
        createFragmentBean().setFragment(new UserUpdatePhoneFragment()).setBundle(bundle).commit();
    }

    private void onMessageClick() {

    }

    private void onLogoutClick() {
        logout();
    }

    private void loadProfile(){
        stateLayout.show(StateLayout.StateLayoutType.LoadingState);
        // Tagged with this fragment, the same tag logout uses, so cancelling by that tag also
        // drops a pending profile request.
        OkHttpUtils.post()
                .tag(this)
                .url(NetWorkURLBean.STAFF_DETAIL)
                .build()
                .isOpenCache(false)
                .execute(new Callback() {
                    @Override
                    public void onResponse(Object response) {
                        handleResponse((String) response);
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        super.onError(call, e);
                        // A failed request shows the error state and leaves the fields and aitNum
                        // as they were.
                        stateLayout.show(StateLayout.StateLayoutType.ErrorState);
                    }

                    public void handleResponse(String response) {
                        super.onResponse(response);
                        // Content is shown before parsing, so a non-200 response reveals the page
                        // with the earlier values still in place.
                        stateLayout.show(StateLayout.StateLayoutType.ShowContentState);
                        showProfile(response);
                    }
                });
    }

    //退出登录
    private void logout(){
        // The key listener is set again on each logout and replaces any listener loadingDialog had
        // before.
        loadingDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                boolean handled = false;
                // Only the back key is consumed. Other keys return false and reach the dialog's
                // default handling.
                if(event.getKeyCode() == KeyEvent.KEYCODE_BACK){
                    // Cancels every request tagged with this fragment, the logout and any profile
                    // load, before the dialog closes.
                    OkHttpUtils.getInstance().cancelTag(MeFragment.this);
                    dialog.dismiss();
                    handled = true;
                }
                return handled;
            }
        });
        loadingDialog.show();
        // A DELETE to the STAFFA URL. Unlike the profile request, it makes no isOpenCache call.
        OkHttpUtils.delete()
                .tag(MeFragment.this)
                .url(NetWorkURLBean.STAFFA)
                .build()
                .execute(new Callback() {
                    @Override
                    public Object parseNetworkResponse(Response response) throws Exception {
                        // Returns the body text, so onResponse receives a String whose toString is
                        // the JSON itself.
                        return response.body().string();
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        // Only the toast is shown, and the stored login stays, since it is cleared
                        // only on code 202.
                        loadingDialog.dismiss();
                        ToastUtil2.showToast(mainActivity,"退出失败，请重新操作");
                    }

                    @Override
                    public void onResponse(Object response) {
                        // The dialog is dismissed before the code is read, so it closes for every
                        // response.
                        loadingDialog.dismiss();
                        if(response.toString() != null){
                            try {
                                JSONObject jsonObject = new JSONObject(response.toString());
                                String code = (String) jsonObject.get("code");
                                // Code 202 clears the login info through SplashFragment and opens
                                // LoginFragment. Code 404 shows a retry toast. Any other code,
                                // such as 200, closes the dialog with no message and no change of
                                // state.
                                if(TextUtils.equals("202",code)){
                                    SplashFragment.clearLoginInfo(mainActivity);
                                    createFragmentBean().setFragment(new LoginFragment()).commit();
                                }else if(TextUtils.equals("404",code)){
                                    ToastUtil2.showToast(mainActivity,"网络错误,请重试...");
                                }
                            } catch (Exception e) {
                                // Malformed JSON or a numeric code is logged and reported to the
                                // user.
                                e.printStackTrace();
                                ToastUtil2.showToast(mainActivity,"退出失败，请重新操作");
                            }
                        }
                    }
                });
    }

    private void showProfile(String response) {
        // Parsed fresh on each response. Unlike in AITShowFragment, nothing is kept in a field.
        STAFF_DETAIL_Bean staffDetailBean = new Gson().fromJson(response, STAFF_DETAIL_Bean.class);

        // Only code 200 changes the view. Other codes leave every field and aitNum unchanged and
        // show no toast.
        if(staffDetailBean.getCode().equals("200")){
            // Reports the raw response under a fixed label through EventReporter.
            EventReporter.report("STAFF_DETAIL : ",response);
            // A non-empty avatar string loads through ImageLoader into headImage. An empty or null
            // one falls back to the ic_image drawable.
            if(!TextUtils.isEmpty(staffDetailBean.getData().getAvatar()) && staffDetailBean.getData().getAvatar() != null){
                ImageLoader.getInstance().loadImage(String.valueOf(staffDetailBean.getData().getAvatar()), binding.headImage,true);
            }else{
                binding.headImage.setImageResource(R.drawable.ic_image);
            }
            binding.realNameText.setText(staffDetailBean.getData().getReal_name());
            binding.roleNameText.setText(staffDetailBean.getData().getRole_name());
            binding.nameText.setText(staffDetailBean.getData().getUsername());
            binding.phoneNumberText.setText(staffDetailBean.getData().getMobile());
            //ait数量
            aitNum = staffDetailBean.getData().getAit_num()+"";
            binding.aitCountText.setText(aitNum);
            // userNameText shows the role name as well, while the username goes to nameText.
            binding.userNameText.setText(staffDetailBean.getData().getRole_name());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEventBus(AitRefreshEventBean bean){
        // Only is_refresh 1 reloads, and that is the value AddAITFragment posts after a successful
        // bind.
        if(1 == bean.getIs_refresh()){
            loadProfile();
        }
    }
}
