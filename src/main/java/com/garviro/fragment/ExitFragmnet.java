/*
 * Profile and sign-out screen for a staff member. The role icon is chosen from login info stored
 * as JSON in preferences, and staff info is requested once, the first time the view is created.
 * The exit button slides up a confirmation panel, which the cancel option or a release on the
 * surrounding overlay hides again; confirming posts to the staff endpoint behind a loading dialog.
 * Touches on the root are consumed so they do not reach the screen below.
 */
package com.garviro.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.lixiang.quickcache.QuickCacheUtil;
import com.google.gson.Gson;
import com.garviro.R;
import com.garviro.bean.LoginInfoBean;
import com.garviro.http.HttpRequest;
import com.garviro.util.AnimationHelper;
import com.garviro.util.DialogUtil;
import com.garviro.project_base_config.widget.dialog.LoadingDialog;
import com.zhy.http.okhttp.OkHttpUtils;

import org.kymjs.kjframe.utils.PreferenceHelper;

public class ExitFragmnet extends Fragment implements View.OnClickListener, View.OnTouchListener {

    TextView nameView, identityView, userNameView, phoneView;
    View selectView, closeAnimoView;
    private String role;
    private ImageView logoView;

    /**
     * This lives on the fragment, not the view, so a view recreated after returning from the back
     * stack does not request staff info again.
     */
    private boolean firstLoad = true;

    /**
     * Passed to AnimationHelper.hidePanel whenever the panel is closed.
     */
    Handler handler = new ExitFragmentHandler(this);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.exit_fragment, null);

        View cancel = view.findViewById(R.id.cancel);
        View exit = view.findViewById(R.id.exit);
        View quxiao = view.findViewById(R.id.quxiao);
        View quedin = view.findViewById(R.id.queding);
        closeAnimoView = view.findViewById(R.id.closeanimo);
        closeAnimoView.setOnTouchListener(this);
        quxiao.setOnClickListener(this);
        quedin.setOnClickListener(this);
        selectView = view.findViewById(R.id.select);
        nameView = (TextView) view.findViewById(R.id.name);
        identityView = (TextView) view.findViewById(R.id.identity);
        phoneView = (TextView) view.findViewById(R.id.phonenumber);
        userNameView = (TextView) view.findViewById(R.id.userName);
        logoView = (ImageView) view.findViewById(R.id.log);

        // Must run after logoView is looked up, since it sets that view's image.
        updateRoleIcon();

        cancel.setOnClickListener(this);
        exit.setOnClickListener(this);
        view.setOnTouchListener(this);
        return view;

    }

    public void updateRoleIcon() {
        LoginInfoBean infoBean;
        Gson gson = new Gson();
        // Both parses read the same stored string, so infoBean is non-null whenever loginInfoBean
        // is. With nothing stored, role keeps its previous value, which is null at first.
        infoBean = gson.fromJson(PreferenceHelper.readString(getActivity(), "LoginInfo", "Info", null), LoginInfoBean.class);
        String loginState = PreferenceHelper.readString(getActivity(), "LoginInfo", "Info", null);
        LoginInfoBean loginInfoBean = gson.fromJson(loginState, LoginInfoBean.class);
        if (loginInfoBean != null) {
            role = infoBean.getData().getStaff_info().getRole();
        }
        System.out.println("0000" + role);
        // Null or 店长 gives the dianzhang icon and 销售 gives xiaoshou. For 技工, the second test fails
        // on its last clause and falls to jigong; an empty role also gets jigong, while any other
        // non-empty role keeps the layout's image.
        if (role != null && !role.equals("店长")) {
            if (role.equals("销售")) {
                logoView.setImageResource(R.drawable.xiaoshou);
            } else if (role != null && role.length() != 0 && !role.equals("技工")) {

            } else {

                logoView.setImageResource(R.drawable.jigong);

            }

        } else {
            logoView.setImageResource(R.drawable.dianzhang);

        }
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Guarded so that only the first view creation for this instance triggers the request.
        if (firstLoad) {
            firstLoad = false;
            loadStaffInfo("http://s.repairshop.example/api/data_center/privateinfo/staff_info");
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cancel:
                this.getActivity().getSupportFragmentManager().popBackStack();
                break;
            case R.id.exit:
                // The overlay view is passed along with the panel so the two appear together;
                // touches on the overlay close the panel again.
                AnimationHelper.showPanel(selectView, closeAnimoView);
                break;
            case R.id.quxiao:
                AnimationHelper.hidePanel(selectView, handler);
                break;
            case R.id.queding:
                // The confirm option sends the staff request.
                fetchStaffUser();
                break;

        }
    }

    private void fetchStaffUser() {
        // This method keeps no reference to the dialog; only StaffUserCallback receives it.
        LoadingDialog loadingDialog = DialogUtil.showLoading(getActivity());
        // The tag lets onDestroy cancel this POST if the fragment goes away first.
        OkHttpUtils.post().tag(this).url("http://s.repairshop.example/api/store_staff/staff_user/staff")
                .build()
                .execute(new StaffUserCallback(this, loadingDialog));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        OkHttpUtils.getInstance().cancelTag(this);
    }

    private void loadStaffInfo(String url) {
        System.out.println("當前访问的账号是：" + QuickCacheUtil.UserName);
        HttpRequest.request(this, url, null, new StaffInfoCallback2(this));
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        if (view.getId() == R.id.exit_fragment_All) {
            return true;
        }
        if (view.getId() == R.id.closeanimo) {
            // Every event on the overlay is consumed, but the panel hides only on ACTION_UP, so a
            // full tap outside the panel closes it once.
            if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                AnimationHelper.hidePanel(selectView, handler);
            }
            return true;
        }
        return false;
    }
}
