/*
 * Shows the signed-in staff member's profile and lets them change the avatar, opening other
 * screens to edit the name, phone or role. loadData fetches the profile, showUserInfo fills five
 * text views, and cacheUserInfo merges the avatar and real name into the login JSON kept in
 * preferences, then posts RefreshStoreBean(0). An avatar change runs permission request,
 * PhotoDialog, ImagePicker, a size check, a multipart upload, and then a second request that
 * records the uploaded name as the staff avatar. The shared loadingDialog spans both requests. A
 * RefreshStoreBean with show 2, which UserUpdateFragment posts after a successful edit, reloads
 * the profile.
 */
package com.garviro.project.boss.fragment.leftmenu;

import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.BitmapFactory;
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
import com.garviro.FragmentUserSettingBinding;
import com.garviro.R;
import com.garviro.project.boss.bean.basebean.LoginInfoBean;
import com.garviro.project.boss.bean.basebean.NetWorkURLBean;
import com.garviro.project.boss.bean.eventbusbean.RefreshStoreBean;
import com.garviro.project.boss.bean.urlbean.GetUserInfoBean;
import com.garviro.project.boss.bean.urlbean.UpdateImgOrVideoBena;
import com.garviro.project.publicFragment.SelectRoleFragment;
import com.garviro.project_base_config.app.PermissionHelper;
import com.garviro.project_base_config.base.BaseFragment;
import com.garviro.project_base_config.utill.EventReporter;
import com.garviro.project_base_config.utill.FileUtil;
import com.garviro.project_base_config.utill.ImagePicker;
import com.garviro.project_base_config.utill.ToastUtil2;
import com.garviro.project_base_config.widget.dialog.PhotoDialog;
import com.jakewharton.rxbinding.view.RxView;

import java.io.File;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;
import org.kymjs.kjframe.utils.PreferenceHelper;

import rx.android.schedulers.AndroidSchedulers;

/**
 * Description: 我的信息页面
 */
public class UserSettingFragment extends BaseFragment {


    private FragmentUserSettingBinding binding;
    /**
     * Created on the first choice in the avatar dialog and reused after that. onActivityResult
     * forwards camera and gallery results to it.
     */
    private ImagePicker imagePicker;
    /**
     * The last avatar URL from the server. It is used to restore the image view when a picked file
     * is rejected.
     */
    private String avatarUrl;
    /**
     * Path of the picked image. It is set before validation, but it is decoded into the avatar
     * view only after the server confirms the change.
     */
    private String imagePath;

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_user_setting, container, false);
        // Runs after inflation because every listener reads views from binding.
        setListeners();
        return binding.getRoot();
    }


    @Override
    public void loadData() {
        super.loadData();
        // Fetches the profile on each loadData call, so the page always shows server data rather
        // than the cache.
        loadUserInfo();
    }

    @Override
    public Object getEventTag() {
        // The same object is passed to tag(this) on requests, which lets the back-key handler
        // cancel them with cancelTag.
        return this;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results that arrive before any avatar choice has created the picker go only to super.
        if (imagePicker != null) {
            imagePicker.onActivityResult(requestCode, resultCode, data);
        }
    }

    private void setListeners() {
        //在加载过程中点击手机返回关闭Dialog
        loadingDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialogInterface, int i, KeyEvent keyEvent) {
                // Only requests tagged with getEventTag(), which is this fragment, are
                // cancelled. The avatar upload has no tag and keeps running.
                if (i == KeyEvent.KEYCODE_BACK && loadingDialog != null) {
                    loadingDialog.dismiss();
                    OkHttpUtils.getInstance().cancelTag(getEventTag());
                }
                // Returning true consumes every key event while the dialog is showing, not only
                // the back key.
                return true;
            }
        });
        //点击返回按钮
        RxView.clicks(binding.backButton).throttleFirst(1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(aVoid -> onBackClick());
        //点击头像
        RxView.clicks(binding.avatarLayout).throttleFirst(1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(aVoid -> onAvatarClick());
        //姓名修改
        RxView.clicks(binding.nameLayout).throttleFirst(1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(aVoid -> openUserNameEditor());
        //本人手机号修改
        RxView.clicks(binding.phoneLayout).throttleFirst(1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(aVoid -> openPhoneEditor());
        //角色选择
        RxView.clicks(binding.roleLayout).throttleFirst(1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(aVoid -> openRoleSelect());
    }

    //跳转选择角色界面
    private void openRoleSelect() {
        createFragmentBean()
                .setFragment(new SelectRoleFragment(false))
                .commit();
    }

    /*****************************************↓修改用户头像↓*******************************************************************/
    private void onAvatarClick() {
        // The options dialog appears only from onGranted. This method has no path for a denied
        // permission.
        appHelper.requestCameraStoragePermission(new PermissionHelper.PermissionGrantedCallback() {
            @Override
            public void onGranted() {
                showAvatarOptions();
            }
        });
    }




    /*****************************************↑修改用户头像↑*******************************************************************/

    //跳转修改真实姓名界面
    private void openUserNameEditor() {
        Bundle bundle = new Bundle();
        // The "userName" type makes UserUpdateFragment submit to CHANGE_REAL_NAME and update the
        // cached real name on success.
        bundle.putString("type", "userName");
        // The shown real name, or the placeholder "无" when it was empty, prefills the editor.
        bundle.putSerializable("content", binding.realNameText.getText().toString().trim());
        //在Fragment管理工具类录入当前页面的Fragment信息
        createFragmentBean()
                .setAliasName("UserUpdateFragment")
                .setFragment(new UserUpdateFragment())
                .setAddToBackStack(true)
                .setBundle(bundle)
                .commit();
    }

    //跳转修改手机号界面
    private void openPhoneEditor() {
        Bundle bundle = new Bundle();
        // Only the type is passed, so the phone editor gets no prefilled number from this screen.
        bundle.putString("type", "userPhone");
        //在Fragment管理工具类录入当前页面的Fragment信息
        createFragmentBean()
                .setFragment(new UserUpdatePhoneFragment())
                .setBundle(bundle)
                .commit();
    }

    private void onBackClick() {
        popBack();
    }


    //获取用户数据信息
    private void loadUserInfo() {
        //显示加载界面
        stateLayout.show(StateLayout.StateLayoutType.LoadingState);
        //网络请求数据
        OkHttpUtils.post().tag(this).url(NetWorkURLBean.GET_USER_INFO).build().isOpenCache(false).execute(new Callback<String>() {
            @Override
            public void onResponse(String response) {
                EventReporter.report("ceshishuju ", "response------" + response);
                // The content layout is shown before the code is checked, so a non-200 reply still
                // shows the page, along with a toast of the server message.
                stateLayout.show(StateLayout.StateLayoutType.ShowContentState);
                showUserInfo(response);
            }

            @Override
            public void onError(Call call, Exception e) {
                // Any network failure shows the error layout instead of the profile.
                stateLayout.show(StateLayout.StateLayoutType.ErrorState);
            }
        });
    }

    /**
     * 上传头像
     */
    private void uploadAvatar(File file) {
        // This dialog stays up through the second request. A failed upload, the avatar update
        // callbacks or the back key close it.
        loadingDialog.show();//开启加载loading
        // The server receives type=img and avatar=1 as form fields, and the file goes under
        // "file[]" with the fixed name avatar.jpeg.
        LinkedHashMap<String, String> map = new LinkedHashMap<>();
        map.put("type", "img");
        map.put("avatar", "1");
        OkHttpUtils
                .post()//
                .params(map)
                .addFile("file[]", "avatar.jpeg", file)
                .url(NetWorkURLBean.UPLOAD_FILE)
                .build()
                .execute(new Callback() {

                    @Override
                    public void inProgress(float progress) {
                        super.inProgress(progress);
                    }

                    @Override
                    public Object parseNetworkResponse(Response response) throws IOException {
                        // The raw body is returned as a String, and onResponse receives it as an
                        // Object.
                        return response.body().string();
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        if (loadingDialog != null) {
                            loadingDialog.dismiss();
                        }
                        ToastUtil2.showToast(mainActivity, "修改失败");
                    }

                    @Override
                    public void onResponse(Object response) {
                        if (response == null) {
                            return;
                        }
                        // handleUploadResult decides whether the second, avatar-update request
                        // runs.
                        handleUploadResult(response.toString());
                    }
                });
    }

    /**
     * 通知服务器更换头像地址
     */
    private void updateAvatarOnServer(String iconPath) {
        loadingDialog.show();//开启加载loading
        LinkedHashMap<String, String> map = new LinkedHashMap<>();
        // iconPath is the names value from the upload reply, not a local path.
        map.put("avatar", iconPath);
        // This request is tagged, so the back key on the loading dialog cancels it.
        OkHttpUtils.post().tag(this)//
                .params(map)
                .url(NetWorkURLBean.STAFF_AVATAR)//
                .build()//
                .isOpenCache(false)
                .execute(new Callback<String>() {

                    @Override
                    public void onResponse(String response) {
                        if (loadingDialog != null) {
                            loadingDialog.dismiss();
                        }
                        // handleAvatarUpdateResult dismisses the dialog again itself.
                        handleAvatarUpdateResult(response);
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        // A failure here only closes the dialog and shows no toast.
                        if (loadingDialog != null) {
                            loadingDialog.dismiss();
                        }
                    }
                });
    }

    //展示用户数据信息
    private void showUserInfo(String response) {
        GetUserInfoBean bean = new Gson().fromJson(response, GetUserInfoBean.class);
        // The code is compared as the string "200". Each field below falls back to "无" when it is
        // null or empty, because TextUtils.isEmpty covers both.
        if ("200".equals(bean.getCode())) {
            if (!TextUtils.isEmpty(bean.getData().getReal_name())) {
                binding.realNameText.setText(bean.getData().getReal_name());
            } else {
                binding.realNameText.setText("无");
            }
            if (!TextUtils.isEmpty(bean.getData().getUsername())) {
                binding.userNameText.setText(bean.getData().getUsername());
            } else {
                binding.userNameText.setText("无");
            }
            if (!TextUtils.isEmpty(bean.getData().getDepart_name())) {
                binding.departNameText.setText(bean.getData().getDepart_name());
            } else {
                binding.departNameText.setText("无");
            }
            if (!TextUtils.isEmpty(bean.getData().getRole_name())) {
                binding.roleNameText.setText(bean.getData().getRole_name());
            } else {
                binding.roleNameText.setText("无");
            }
            if (!TextUtils.isEmpty(bean.getData().getMobile())) {
                binding.mobileText.setText(bean.getData().getMobile());
            } else {
                binding.mobileText.setText("无");
            }
            // This is stored even when empty. loadAvatar then shows the default drawable.
            avatarUrl = bean.getData().getAvatar();
            loadAvatar(avatarUrl, true);//加载头像
            // Only runs on a 200 reply, so a failed fetch leaves the cached login info untouched.
            cacheUserInfo(bean);//缓存头像和姓名
        } else {
            ToastUtil2.showToast(mainActivity, bean.getMsg());
        }
    }

    //处理上传头像的回调
    private void handleUploadResult(String response) {
        EventReporter.report("UserSettingFragment", "onResponse5: " + response + "-----完成上传");
        // This is a plain substring test on the raw JSON. For example, {"code":200,...} passes,
        // but {"code":"200"} or {"code": 200} with a space does not. A pass goes on to the second
        // request, and anything else closes the dialog and shows a failure toast.
        if (response != null && (response.contains("\"code\":200") || response.contains("\"code\":202"))) {
            //请求网络
            UpdateImgOrVideoBena bena = new Gson().fromJson(response, UpdateImgOrVideoBena.class);
            // The names value from the upload reply becomes the avatar parameter for STAFF_AVATAR.
            updateAvatarOnServer(bena.getData().getNames());
            EventReporter.report("UserSettingFragment", "onResponse5: -----开始更换地址");
        } else {
            if (loadingDialog != null) {
                loadingDialog.dismiss();
            }
            ToastUtil2.showToast(mainActivity, "修改失败");
        }
    }

    private void handleAvatarUpdateResult(String response) {
        EventReporter.report("UserSettingFragment", "onResponse6: " + response + "-----完成修改");
        loadingDialog.dismiss();//关闭加载loading
        if (response != null) {
            try {
                JSONObject json = new JSONObject(response);
                // getString turns a numeric code such as 200 into the string "200", so both
                // numeric and string codes match below.
                String code = json.getString("code");
                if (TextUtils.equals(code, "200")) {
                    ToastUtil2.showToast(mainActivity, "修改成功");
                    // The "data" field is read as a string and parsed again. A missing image_url
                    // throws, and the catch below swallows it after the success toast has already
                    // been shown.
                    String data = json.getString("data");
                    JSONObject dataJson = new JSONObject(data);
                    String img_url = dataJson.getString("image_url");
                    //修改缓存头像地址
                    String loginInfo = PreferenceHelper.readString(mainActivity, "LoginInfo", "Info", "");
                    // The cache is only rewritten, and the refresh only posted, when login info is
                    // already stored.
                    if (!TextUtils.isEmpty(loginInfo)) {
                        Gson gson = new Gson();
                        LoginInfoBean loginInfoBean = gson.fromJson(loginInfo, LoginInfoBean.class);
                        loginInfoBean.getData().getStaff_info().setAvatar(img_url);
                        PreferenceHelper.write(mainActivity, "LoginInfo", "Info", gson.toJson(loginInfoBean));
                        //发送通知更新信息
                        EventBus.getDefault().post(new RefreshStoreBean(0));
                    }
                    // The view shows the local picked file, while the returned image_url goes only
                    // into the cached login info.
                    binding.avatarImage.setImageBitmap(BitmapFactory.decodeFile(imagePath));
                    FileUtil.getFileStatus(imagePath);
                } else if (TextUtils.equals(code, "404")) {
                    ToastUtil2.showToast(mainActivity, "修改失败");
                } else {
                    ToastUtil2.showToast(mainActivity, "未知错误，请重试...");
                }
            } catch (JSONException e) {
                // Parse errors are only printed and never shown to the user.
                e.printStackTrace();
            }
        }
    }

    /**
     * Eventbus接受信息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEventBus(RefreshStoreBean bean) {
        // Only show == 2 reloads. The 0 that cacheUserInfo posts after every load is ignored here,
        // so reloading cannot start itself again.
        if (2 == bean.getShow()) {
            //重新展示用户信息
            loadUserInfo();
        }
    }

    private void loadAvatar(String avatarUrl, boolean outCrent) {
        // An empty or null URL shows ic_default_avatar. Otherwise the flag is passed to loadImage
        // unchanged, with true on a profile load and false when restoring after a rejected file.
        if (!TextUtils.isEmpty(avatarUrl)) {
            ImageLoader.getInstance().loadImage(avatarUrl, binding.avatarImage, outCrent);
        } else {
            binding.avatarImage.setImageResource(R.drawable.ic_default_avatar);
        }
    }

    private void showAvatarOptions() {
        PhotoDialog dialog = new PhotoDialog(mainActivity);
        dialog.setListener(new PhotoDialog.PhotoDialogListener() {
            // Confirm takes a photo and cancel picks from the gallery. Both install the same
            // callback, which records the path and then validates it.
            @Override
            public void onConfirm() {
                if (imagePicker == null) {
                    // Lazy creation that both buttons share, so one picker instance receives the
                    // forwarded activity results.
                    imagePicker = new ImagePicker(mainActivity, mainActivity, UserSettingFragment.this);
                }
                imagePicker.setCallback(new ImagePicker.ImageCallback() {
                    @Override
                    public void onImageSelected(String selectedPath) {
                        imagePath = selectedPath;
                        validateAndUpload(selectedPath);
                    }
                });
                imagePicker.takePhoto();
            }

            @Override
            public void onCancel() {
                if (imagePicker == null) {
                    imagePicker = new ImagePicker(mainActivity, mainActivity, UserSettingFragment.this);
                }
                imagePicker.setCallback(new ImagePicker.ImageCallback() {
                    @Override
                    public void onImageSelected(String selectedPath) {
                        imagePath = selectedPath;
                        validateAndUpload(selectedPath);
                    }
                });
                imagePicker.pickFromGallery();
            }
        });
        dialog.show();
    }

    private void validateAndUpload(String imagePath) {
        File avatarFile = new File(imagePath);
        // The parameter hides the field of the same name. The file must exist and have a non-zero
        // length before the size is checked.
        if (avatarFile.exists() && FileUtil.getFileLength(imagePath) != 0L) {
            // The limit is 1048576 bytes. A file of exactly 1048576 bytes uploads, and 1048577 is
            // rejected with a toast while the previous avatar is reloaded.
            if (FileUtil.getFileLength(imagePath) > 1048576L) {//1M
                loadAvatar(avatarUrl, false);//刷新图片
                ToastUtil2.showToast(mainActivity, "文件过大");
            } else {
                uploadAvatar(avatarFile);
            }
        } else {
            loadAvatar(avatarUrl, false);//刷新图片
            ToastUtil2.showToast(mainActivity, "文件不存在");
        }
    }

    private void cacheUserInfo(GetUserInfoBean bean) {
        //修改缓存图像和姓名
        String loginInfo = PreferenceHelper.readString(mainActivity, "LoginInfo", "Info", "");
        // Nothing is cached or posted when no login info is stored.
        if (!TextUtils.isEmpty(loginInfo)) {
            Gson gson = new Gson();
            LoginInfoBean loginInfoBean = gson.fromJson(loginInfo, LoginInfoBean.class);
            // Only non-empty server values overwrite the cache, so a blank avatar or name from the
            // profile never erases what is already cached.
            if (!TextUtils.isEmpty(bean.getData().getAvatar())) {
                loginInfoBean.getData().getStaff_info().setAvatar(bean.getData().getAvatar());//拿到头像，存起来
            }
            if (!TextUtils.isEmpty(bean.getData().getReal_name())) {
                loginInfoBean.getData().getStaff_info().setReal_name(bean.getData().getReal_name());//拿到姓名，存起来
            }
            // The whole login JSON is written back with the merged values, and the posted
            // RefreshStoreBean(0) tells subscribers to refresh.
            PreferenceHelper.write(mainActivity, "LoginInfo", "Info", gson.toJson(loginInfoBean));
            //发送通知更新信息
            EventBus.getDefault().post(new RefreshStoreBean(0));
        }
    }
}
