/*
 * Hosts the SA home screen. Three child pages (workbench, open order, user) are committed into one
 * container, and a bottom radio group switches between them. A drawer shows the staff avatar and
 * name plus links to profile, AIT, messages, settings and role selection. loadData fills that
 * header from the stored login JSON, so it needs initHeader to have found those views during
 * createContentView. The drawer's open state, tracked by its listener, lets back close the drawer
 * instead of leaving, and EventBus events switch to the workbench tab, open the drawer or reload
 * the header.
 */
package com.garviro.project.sa.fragment.workbench;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.widget.DrawerLayout;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.lixiang.imageload.ImageLoader;
import com.google.gson.Gson;
import com.garviro.HomeBinding;
import com.garviro.R;
import com.garviro.project.boss.bean.basebean.LoginInfoBean;
import com.garviro.project.boss.bean.eventbusbean.EventBusOpenDrawearBean;
import com.garviro.project.boss.bean.eventbusbean.RefreshStoreBean;
import com.garviro.project.boss.fragment.leftmenu.SettingFragment;
import com.garviro.project.boss.fragment.leftmenu.UserSettingFragment;
import com.garviro.project.publicFragment.SelectRoleFragment;
import com.garviro.project.sa.bean.eventbusbean.ToWorkBenchBean;
import com.garviro.project.sa.fragment.left.SaMessageFragment;
import com.garviro.project.sa.fragment.me.AITShowFragment;
import com.garviro.project.sa.fragment.openorder.OpenOrderFragment;
import com.garviro.project.sa.fragment.user.SaUserFragment;
import com.garviro.project_base_config.app.MyApplication;
import com.garviro.project_base_config.base.BaseFragment;
import com.garviro.project_base_config.base.BaseFragmentHelp;
import com.garviro.project_base_config.utill.EventReporter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.kymjs.kjframe.utils.PreferenceHelper;

/**
 * SA主页fragment
 */
public class SaHomeFragment extends BaseFragment implements View.OnClickListener {

    /**
     * After the second reverse, the order matches the bottom tabs (0 workbench, 1 open order, 2
     * user), and switchTab depends on it.
     */
    public List<Fragment> fragments;
    private HomeBinding binding;
    private TextView nameView;
    private ImageView avatarView;
    /**
     * Written only by the drawer listener, so it flips when the drawer fully opens or fully
     * closes, not while it slides.
     */
    private boolean drawerOpen;


    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_sa_home, container, false);
        mainActivity.setJPushAliasAndTags();
        fragments = new ArrayList<>();
        fragments.add(new WorkBenchFragment());
        fragments.add(new OpenOrderFragment());
        fragments.add(new SaUserFragment());
        // Committing the reversed list adds the pages as user, open order, workbench, each into
        // realcontentHomeSA as a child fragment without a back-stack entry.
        Collections.reverse(fragments);

        for (int i = 0; i < fragments.size(); i++) {
            createFragmentBean()
                    .setFrameID(R.id.realcontentHomeSA)
                    .setFragment(fragments.get(i))
                    .setAddToBackStack(false)
                    .setChildFragment(true)
                    .commit();
        }
        // Reversed back so the list indices line up with the tab ids that switchTab handles.
        Collections.reverse(fragments);
        // initDrawer also installs the tab listener and looks up the header views, so it must run
        // before loadData touches avatarView and nameView.
        initDrawer();
        return binding.getRoot();
    }

    @Override
    public void loadData() {
        // An empty stored string means no login info, and the header is then left untouched.
        String info = PreferenceHelper.readString(mainActivity, "LoginInfo", "Info", "");
        if (!TextUtils.isEmpty(info)) {
            LoginInfoBean loginInfoBean = new Gson().fromJson(info, LoginInfoBean.class);
            String avatar = loginInfoBean.getData().getStaff_info().getAvatar();
            String name = loginInfoBean.getData().getStaff_info().getReal_name();
            // An empty avatar value shows the default drawable instead, while an empty name keeps
            // whatever text the header already had.
            if (!TextUtils.isEmpty(avatar)) {
                ImageLoader.getInstance().loadImage(avatar, avatarView, true);
            } else {
                avatarView.setImageResource(R.drawable.ic_default_avatar);
            }
            if (!TextUtils.isEmpty(name)) {
                nameView.setText(name);
            }
        }
    }

    @Override
    protected boolean isBackBlocked() {
        boolean ret = false;
        // While the drawer is open, back only closes it and is reported as handled; otherwise the
        // base class decides.
        if (drawerOpen) {
            EventReporter.report("****", "isDrawerLayoutOpen----" + drawerOpen);
            closeDrawer();
            ret = true;
        } else {
            ret = super.isBackBlocked();
        }
        return ret;
    }

    @Override
    public Object getEventTag() {
        return this;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * 初始化侧边栏控件
     */
    private void initDrawer() {
        // Edge-swipe handling is set to idle, and enter and exit animations are turned off for
        // this host.
        fragmentHelp.setEdgeOrientation(BaseFragmentHelp.EdgeOrientation.STATE_IDLE);
        //去除特殊效果
        getFragmentHelp().setEnterAnimEnabled(false).setExitAnimEnabled(false);

        binding.drawerLayout.setDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(View view, float slideOffset) {
                EventReporter.report("****", "slideOffset" + slideOffset);
                // The name label scales with the drawer's slide offset, which runs from 0 when
                // closed to 1 when open; e.g. half open draws it at 0.5 size.
                org.kymjs.kjframe.widget.ViewHelper.setScaleX(nameView, slideOffset);
                org.kymjs.kjframe.widget.ViewHelper.setScaleY(nameView, slideOffset);
            }

            @Override
            public void onDrawerOpened(View view) {
                EventReporter.report("****", "open");
                drawerOpen = true;
            }

            @Override
            public void onDrawerClosed(View view) {
                EventReporter.report("****", "close");
                drawerOpen = false;
            }

            @Override
            public void onDrawerStateChanged(int newState) {
                EventReporter.report("****", "newState" + newState);
            }
        });

        initTabListener();
        initHeader();
    }

    private void initTabListener() {
        binding.rgBottom.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                switchTab(checkedId);
            }
        });
    }

    private void initHeader() {
        // The header views come from the navigation view's first header and are kept in fields for
        // loadData.
        View view = binding.navView.getHeaderView(0);
        avatarView = (ImageView) view.findViewById(R.id.imageHeader);
        nameView = (TextView) view.findViewById(R.id.tvName);
        RelativeLayout topLayout = (RelativeLayout) view.findViewById(R.id.rlHeather);
        LinearLayout aitLayout = (LinearLayout) view.findViewById(R.id.llAIT);//ait
        LinearLayout messageLayout = (LinearLayout) view.findViewById(R.id.llMsgNotice);//消息通知
        LinearLayout settingLayout = (LinearLayout) view.findViewById(R.id.llSetting);//设置
        LinearLayout roleLayout = (LinearLayout) view.findViewById(R.id.llRole);//选择角色
        // The message entry is hidden whichever way is_xiu is set.
        if (MyApplication.is_xiu) {
            messageLayout.setVisibility(View.GONE);
        } else {
            messageLayout.setVisibility(View.GONE);
        }
        // All five header entries share this fragment's onClick, which tells them apart by view
        // id.
        topLayout.setOnClickListener(this);
        aitLayout.setOnClickListener(this);
        messageLayout.setOnClickListener(this);
        settingLayout.setOnClickListener(this);
        roleLayout.setOnClickListener(this);
    }

    /**
     * 切换底部标签对应的页面
     */
    private void switchTab(int checkedId) {
        // Checked ids map to positions: rbBoard to 0, rbData to 1, rbStudy to 2; any other id
        // leaves the current page in place.
        switch (checkedId) {
            case R.id.rbBoard:
                fragmentController.switchFragment(fragments.get(0), null, true);
                break;
            case R.id.rbData:
                fragmentController.switchFragment(fragments.get(1), null, true);
                break;
            case R.id.rbStudy:
                fragmentController.switchFragment(fragments.get(2), null, true);
                break;
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEventBus(ToWorkBenchBean event) {
        // Only msg "0" acts: after a 305 ms pause on the main thread, checking rbBoard is posted,
        // which fires the radio listener and switches to the workbench page.
        if (TextUtils.equals("0", event.getMsg())) {
            SystemClock.sleep(305);
            new Handler(mainActivity.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    binding.rbBoard.setChecked(true);
                }
            });
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEventBus(EventBusOpenDrawearBean event) {
        // Only msg "0" opens the drawer; other values are ignored.
        if (TextUtils.equals(event.getMsg(), "0")) {
            openDrawer();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEventBus(RefreshStoreBean event) {
        // A show value of 0 rereads the stored login info, so the drawer header picks up a changed
        // avatar or name.
        if (event.getShow() == 0) {
            loadData();
        }
    }


    @Override
    public void onClick(View view) {
        // The drawer is closed on every header tap, including taps whose id matches no case below.
        closeDrawer();
        switch (view.getId()) {
            case R.id.rlHeather:
                // 个人信息
                createFragmentBean()
                        .setFragment(new UserSettingFragment())
                        .commit();
                break;
            case R.id.llAIT:
                // AIT
                createFragmentBean()
                        .setFragment(new AITShowFragment())
                        .commit();
                break;
            case R.id.llMsgNotice:
                //消息
                createFragmentBean()
                        .setFragment(new SaMessageFragment())
                        .commit();
                break;
            case R.id.llSetting:
                //设置
                createFragmentBean()
                        .setFragment(new SettingFragment())
                        .commit();
                break;
            case R.id.llRole:
                //选择角色
                createFragmentBean()
                        .setFragment(new SelectRoleFragment(false))
                        .commit();
                break;
        }
    }

    public void closeDrawer() {
        // Both helpers skip the call when the binding has no drawer view; closing uses START and
        // opening uses LEFT, which are the same side in left-to-right layouts.
        if (binding.drawerLayout != null) {
            binding.drawerLayout.closeDrawer(Gravity.START);
        }
    }

    public void openDrawer() {
        if (binding.drawerLayout != null) {
            binding.drawerLayout.openDrawer(Gravity.LEFT);
        }
    }
}
