/*
 * Hosts the worker home screen: three child pages behind a bottom radio group, plus a side drawer
 * whose header shows the stored avatar and name and links to other screens. createContentView
 * builds the pages and wires the drawer, radio group and header views, and loadData later fills
 * the header from the saved login JSON, so it depends on initHeader having run first. The
 * drawerOpened flag, kept by the drawer listener, lets the back key close the drawer instead of
 * leaving. Event bus messages can switch to the workbench tab, open the drawer or reload the
 * header.
 */
package com.garviro.project.workman.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.view.GravityCompat;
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
import com.garviro.FragmentWkHomeBinding;
import com.garviro.R;
import com.garviro.project.boss.bean.basebean.LoginInfoBean;
import com.garviro.project.boss.bean.eventbusbean.EventBusOpenDrawearBean;
import com.garviro.project.boss.bean.eventbusbean.RefreshStoreBean;
import com.garviro.project.boss.fragment.leftmenu.MessageTellFragment;
import com.garviro.project.boss.fragment.leftmenu.SettingFragment;
import com.garviro.project.boss.fragment.leftmenu.UserSettingFragment;
import com.garviro.project.publicFragment.SelectRoleFragment;
import com.garviro.project.sa.bean.eventbusbean.ToWorkBenchBean;
import com.garviro.project.sa.fragment.me.AITShowFragment;
import com.garviro.project.workman.fragment.orderinfo.CheckInfomationFragment;
import com.garviro.project.workman.fragment.scan.TestOrderFragment;
import com.garviro.project.workman.fragment.wkborad.WkWorkBenchFragment;
import com.garviro.project_base_config.app.MyApplication;
import com.garviro.project_base_config.base.BaseFragment;
import com.garviro.project_base_config.base.BaseFragmentHelp;
import com.garviro.project_base_config.utill.EventReporter;
import com.garviro.project_base_config.utill.ToastUtil2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.kymjs.kjframe.utils.PreferenceHelper;

public class WKHomeFragment extends BaseFragment implements View.OnClickListener {

    private FragmentWkHomeBinding binding;

    /**
     * Index order is fixed as 0 workbench, 1 test order, 2 check information; selectTab looks
     * pages up by these indexes.
     */
    public List<Fragment> fragments;
    private ImageView avatarView;
    private TextView nameView;
    /**
     * True only between the drawer's opened and closed callbacks; while the drawer is still
     * sliding it keeps its previous value.
     */
    private boolean drawerOpened;

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_wk_home, container, false);
        mainActivity.setJPushAliasAndTags();

        fragments = new ArrayList<>();

        fragments.add(new WkWorkBenchFragment());
        fragments.add(new TestOrderFragment());
        fragments.add(new CheckInfomationFragment());


        // 反转集合,最后添加第一个,默认显示第一个页面
        Collections.reverse(fragments);
        // Commits run in reversed order, so the workbench page is committed last; per the note
        // above, that last page is the one shown first. Example: the list [Work, Test, Check]
        // becomes [Check, Test, Work] and is committed in that order.
        for (int i = 0; i < fragments.size(); i++) {
            Fragment fragment = fragments.get(i);
            createFragmentBean()
                    .setFrameID(R.id.realcontentHomeSA)
                    .setFragment(fragment)
                    .setAddToBackStack(false)
                    .setChildFragment(true)
                    .commit();
        }
        // Restores [Work, Test, Check] so the indexes match what selectTab expects; leaving the
        // list reversed would swap the board and study tabs.
        Collections.reverse(fragments);
        // Must run here because initHeader inside it assigns avatarView and nameView, which
        // loadData dereferences.
        initDrawer();
        return binding.getRoot();
    }

    @Override
    public void loadData() {
        //头像处理
        String info = PreferenceHelper.readString(mainActivity, "LoginInfo", "Info", "");
        // An empty or missing stored string leaves the header unchanged.
        if (!TextUtils.isEmpty(info)) {
            Gson gson = new Gson();
            LoginInfoBean bean = gson.fromJson(info, LoginInfoBean.class);
            // The getter chain assumes the parsed JSON contains data and staff_info; a missing
            // level would make this throw.
            String avatar = bean.getData().getStaff_info().getAvatar();
            String real_name = bean.getData().getStaff_info().getReal_name();
            // An empty avatar URL falls back to the default drawable, while an empty name keeps
            // whatever text the view already shows.
            if (!TextUtils.isEmpty(avatar)) {
                ImageLoader.getInstance().loadImage(avatar, avatarView, true);
            } else {
                avatarView.setImageResource(R.drawable.ic_default_avatar);
            }
            if (!TextUtils.isEmpty(real_name)) {
                nameView.setText(real_name);
            }

        }

    }

    @Override
    public Object getEventTag() {
        return this;
    }

    /**
     * 侧滑栏打开时先关闭侧滑栏
     */
    @Override
    protected boolean isBackBlocked() {
        // A back press with the drawer open only closes it and returns true to consume the press;
        // otherwise the base class decides.
        if (drawerOpened) {
            EventReporter.report("****", "isDrawerLayoutOpen----" + drawerOpened);
            closeDrawer();
            return true;
        } else {
            return super.isBackBlocked();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    private void initDrawer() {
        fragmentHelp.setEdgeOrientation(BaseFragmentHelp.EdgeOrientation.STATE_IDLE);
        getFragmentHelp().setEnterAnimEnabled(false).setExitAnimEnabled(false);
        binding.drawerLayout.setDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {
                EventReporter.report("****", "slideOffset" + slideOffset);
                // Scales the name to the slide offset, which runs from 0 when closed to 1 when
                // open; at 0.5 the name is drawn at half size, and fully closed shrinks it to
                // nothing.
                org.kymjs.kjframe.widget.ViewHelper.setScaleX(nameView, slideOffset);
                org.kymjs.kjframe.widget.ViewHelper.setScaleY(nameView, slideOffset);
            }

            @Override
            public void onDrawerOpened(View drawerView) {
                EventReporter.report("****", "open");
                drawerOpened = true;
            }

            @Override
            public void onDrawerClosed(View drawerView) {
                EventReporter.report("****", "close");
                drawerOpened = false;
            }

            @Override
            public void onDrawerStateChanged(int newState) {
                EventReporter.report("****", "newState" + newState);
            }
        });

        initRadioGroup();
        initHeader();
    }

    private void initRadioGroup() {
        //单选按钮监听
        binding.bottomRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                selectTab(checkedId);
            }
        });
    }

    private void initHeader() {
        // Views are looked up in the navigation view's first header; all six clickable rows share
        // this fragment's onClick.
        View headerView = binding.navView.getHeaderView(0);
        avatarView = (ImageView) headerView.findViewById(R.id.imageHeader);
        nameView = (TextView) headerView.findViewById(R.id.tvName);

        RelativeLayout rlHeader = (RelativeLayout) headerView.findViewById(R.id.rlHeather);
        LinearLayout llAIT = (LinearLayout) headerView.findViewById(R.id.llAIT);
        LinearLayout llMsgNotice = (LinearLayout) headerView.findViewById(R.id.llMsgNotice);
        LinearLayout llSetting = (LinearLayout) headerView.findViewById(R.id.llSetting);
        LinearLayout llRole = (LinearLayout) headerView.findViewById(R.id.llRole);
        LinearLayout llRepairData = (LinearLayout) headerView.findViewById(R.id.llRepairData);
        // Only the message row's visibility depends on the flag; its click listener is still
        // attached below.
        if (MyApplication.is_xiu) //XIU 版本隐藏消息通知按钮
        {
            llMsgNotice.setVisibility(View.GONE);
        } else {
            llMsgNotice.setVisibility(View.VISIBLE);
        }
        rlHeader.setOnClickListener(this);
        llAIT.setOnClickListener(this);
        llMsgNotice.setOnClickListener(this);
        llSetting.setOnClickListener(this);
        llRole.setOnClickListener(this);
        llRepairData.setOnClickListener(this);
    }


    /**
     * 选择标签逻辑选择
     *
     * @param checkedId
     */
    private void selectTab(int checkedId) {
        // Button to page mapping: rbBoard to index 0 (workbench), rbTest to 1 (test order),
        // rbStudy to 2 (check information); any other id does nothing.
        switch (checkedId) {
            case R.id.rbBoard:
                fragmentController.switchFragment(fragments.get(0), null, true);
                break;
            case R.id.rbStudy:
                fragmentController.switchFragment(fragments.get(2), null, true);
                break;
            case R.id.rbTest:
                fragmentController.switchFragment(fragments.get(1), null, true);
                break;
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEventBus(ToWorkBenchBean bean) {
        /** ToWorkBenchBean 0 跳转到工作台*/
        if (TextUtils.equals("0", bean.getMsg())) {
            //延迟setChecked
            SystemClock.sleep(305);
            // After the 305 ms sleep on the main thread, setChecked is posted to the main looper
            // so it runs after the current event completes; checking the board button fires the
            // radio listener, which switches to page 0.
            new Handler(mainActivity.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    binding.boardRadioButton.setChecked(true);
                }
            });
        }
    }

    /**
     * 收到 0 时打开侧滑栏
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEventBus(EventBusOpenDrawearBean bean) {
        // A null or any other message is ignored, since TextUtils.equals returns false unless both
        // strings match.
        if (TextUtils.equals(bean.getMsg(), "0")) {
            openDrawer();
        }
    }

    /**
     * 刷新头像和姓名
     *
     * @param bean
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEventBus(RefreshStoreBean bean) {
        // Only a show value of 0 triggers the reload; any other value leaves the header as is.
        if (bean.getShow() == 0) {
            loadData();
        }
    }


    @Override
    public void onClick(View v) {
        // The drawer closes on every click, even for the repair-data row and for ids not handled
        // below.
        closeDrawer();
        switch (v.getId()) {
            case R.id.rlHeather:
                // Each row pushes a new screen instance through createFragmentBean without a frame
                // id, unlike the child pages created in createContentView.
                createFragmentBean().setFragment(new UserSettingFragment()).commit();
                break;
            case R.id.llMsgNotice:
                createFragmentBean().setFragment(new MessageTellFragment()).commit();
                break;
            case R.id.llRole:
                createFragmentBean().setFragment(new SelectRoleFragment(false)).commit();
                break;
            case R.id.llSetting:
                createFragmentBean().setFragment(new SettingFragment()).commit();
                break;
            case R.id.llAIT:
                createFragmentBean().setFragment(new AITShowFragment()).commit();
                break;
            case R.id.llRepairData:
                //维修资料直接弹提示
                ToastUtil2.showToast(mainActivity, "维修资料");
                break;
        }

    }

    public void closeDrawer() {
        // A no-op when the drawer layout is null; START here and the LEFT used in openDrawer refer
        // to the same side in a left-to-right layout.
        if (binding.drawerLayout != null) binding.drawerLayout.closeDrawer(GravityCompat.START);
    }

    public void openDrawer() {
        if (binding.drawerLayout != null) binding.drawerLayout.openDrawer(Gravity.LEFT);
    }

}
