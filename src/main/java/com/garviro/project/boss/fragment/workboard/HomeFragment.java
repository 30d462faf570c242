/*
 * Runs the home screen: a bottom radio group swaps five tab fragments inside realcontentHome, and
 * a navigation drawer's header links open further pages in realcontent. A one-time mask layer
 * leads to a video page. createContentView builds the tab list and, through initDrawer, wires the
 * drawer listener, tab listener, header views and mask clicks. loadData then fills the header from
 * stored login JSON, decides whether the mask shows and requests the mask video info. The drawer
 * flag is shared between the drawer listener and back handling, the mask video id and URL between
 * the network callback and the mask click, and two EventBus handlers reopen the drawer or rerun
 * loadData.
 */
package com.garviro.project.boss.fragment.workboard;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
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
import com.example.lixiang.okhttputil.OkHttpUtils;
import com.example.lixiang.okhttputil.callback.Callback;
import com.google.gson.Gson;
import com.garviro.R;
import com.garviro.FragmentHomeBinding;
import com.garviro.project.boss.bean.basebean.LoginInfoBean;
import com.garviro.project.boss.bean.basebean.NetWorkURLBean;
import com.garviro.project.boss.bean.eventbusbean.EventBusOpenDrawearBean;
import com.garviro.project.boss.bean.eventbusbean.RefreshStoreBean;
import com.garviro.project.boss.bean.otherbean.MaskBean;
import com.garviro.project.boss.fragment.find.FindFragment;
import com.garviro.project.boss.fragment.leftmenu.HistoryWatchFragment;
import com.garviro.project.boss.fragment.leftmenu.MessageTellFragment;
import com.garviro.project.boss.fragment.leftmenu.MyCollectFragment;
import com.garviro.project.boss.fragment.leftmenu.MyCourseFragment;
import com.garviro.project.boss.fragment.leftmenu.MyExamFragment;
import com.garviro.project.boss.fragment.leftmenu.SettingFragment;
import com.garviro.project.boss.fragment.leftmenu.ShopSettingFragment;
import com.garviro.project.boss.fragment.leftmenu.UserSettingFragment;
import com.garviro.project.boss.fragment.shopdata.ShopDataNewFragment;
import com.garviro.project.boss.fragment.studycenter.StudyHomeFragment;
import com.garviro.project.boss.fragment.studycenter.video.VideoDetailFragment;
import com.garviro.project.boss.fragment.user.UserFragment;
import com.garviro.project.publicFragment.SelectRoleFragment;
import com.garviro.project_base_config.app.MyApplication;
import com.garviro.project_base_config.base.BaseFragment;
import com.garviro.project_base_config.base.BaseFragmentHelp;
import com.garviro.project_base_config.utill.EventReporter;
import com.garviro.project_base_config.utill.VideoUtil.LogUtil;
import com.jakewharton.rxbinding.view.RxView;

import java.util.LinkedList;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.kymjs.kjframe.utils.PreferenceHelper;

import rx.android.schedulers.AndroidSchedulers;

/**
 * Serves as the click listener for all nine drawer header views registered in initHeaderViews.
 */
public class HomeFragment extends BaseFragment implements View.OnClickListener {

    private FragmentHomeBinding binding;
    /**
     * One slot per tab in radio order: 0 board, 1 data, 2 study, 3 find, 4 user. Null slots are
     * filled lazily in switchTab, so the list must keep exactly five entries for get and set to
     * stay in range.
     */
    private LinkedList<Fragment> tabFragments;
    /**
     * Set only by the drawer listener's opened and closed callbacks, so it stays at its old value
     * while the drawer is mid-slide and turns true only once the drawer is fully open;
     * isBackBlocked reads it.
     */
    private boolean drawerOpen;
    /**
     * Looked up in initHeaderViews; loadData and the slide listener dereference them, so they must
     * be assigned first.
     */
    private ImageView avatarView;
    private TextView userNameView;
    boolean maskShown;      //遮罩层是否已显示过
    /**
     * Written by parseMaskBean from the network response and read by playMaskVideo; both remain
     * null until a response carrying data arrives.
     */
    private String maskVideoId, maskVideoUrl;   //对应视频信息

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToParent is false because the root is returned to the caller rather than attached
        // here.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_home, container, false);

        mainActivity.setJPushAliasAndTags();
        // initDrawer ends by calling initHeaderViews, so avatarView and userNameView are assigned
        // here, before anything that uses them.
        initDrawer();
        tabFragments = new LinkedList<>();
        tabFragments.add(new WorkBoardFragment());
        tabFragments.add(null); //其余页面在切换时再创建
        tabFragments.add(null);
        tabFragments.add(null);
        tabFragments.add(null);
        // Only the board tab is committed up front, making it the content shown until another
        // radio button is checked.
        createFragmentBean().setFrameID(R.id.realcontentHome)
                .setFragment(tabFragments.get(0))
                .setAddToBackStack(false).setChildFragment(true)
                .commit();

        // With is_xiu set, the study and find buttons are hidden, so slots 2 and 3 of tabFragments
        // are never filled from the tab bar.
        if (MyApplication.is_xiu) {
            binding.rbStudy.setVisibility(View.GONE);
            binding.rbFind.setVisibility(View.GONE);
        } else {
            binding.rbStudy.setVisibility(View.VISIBLE);
            binding.rbFind.setVisibility(View.VISIBLE);
        }
        return binding.getRoot();
    }

    @Override
    public void loadData() {
        //设置侧滑栏头像
        String info = PreferenceHelper.readString(mainActivity, "LoginInfo", "Info", "");
        // The header is filled only when login info was stored; otherwise the avatar and name keep
        // their layout defaults.
        if (!TextUtils.isEmpty(info)) {
            Gson gson = new Gson();
            // getData().getStaff_info() is chained without null checks, so the stored JSON must
            // contain both objects.
            LoginInfoBean infoBean = gson.fromJson(info, LoginInfoBean.class);
            String staff_avatar = infoBean.getData().getStaff_info().getAvatar();
            String realName = infoBean.getData().getStaff_info().getReal_name();
            // An empty or missing avatar URL falls back to the bundled default avatar.
            if (!TextUtils.isEmpty(staff_avatar)) {
                ImageLoader.getInstance().loadImage(staff_avatar, avatarView, true);
            } else {
                avatarView.setImageResource(R.drawable.ic_default_avatar);
            }

            // An empty name leaves the current text in place, which matters when loadData reruns
            // after a RefreshStoreBean event.
            if (!TextUtils.isEmpty(realName))
                userNameView.setText(realName);
        }

        // With is_xiu set, the mask is treated as already seen and stays hidden whatever the
        // stored flag says.
        if (MyApplication.is_xiu)
            maskShown = true;
        else
            maskShown = PreferenceHelper.readBoolean(mainActivity, "splash", "isMask"); //获取是否显示过遮罩层
        if (maskShown)
            binding.maskLayer.setVisibility(View.GONE); //已显示过遮罩层则不显示
        else
            binding.maskLayer.setVisibility(View.VISIBLE);

        // Requested on every loadData call, even when the mask is hidden; the result is used only
        // if the mask is tapped.
        loadMaskVideo();        //请求数据
    }

    @Override
    protected boolean isBackBlocked() {
        // While the drawer is open, the back press is consumed: the drawer starts closing and true
        // is returned. Example: drawer open, back pressed, the drawer closes and the fragment
        // stays; the next back press goes to the base handling.
        if (drawerOpen) {
            EventReporter.report("****", "isDrawerLayoutOpen----" + drawerOpen);
            closeDrawer();
            return true;
        } else {
            return super.isBackBlocked();
        }
    }

    @Override
    public Object getEventTag() {
        // The tag is this instance, which is the object that declares the two @Subscribe handlers
        // below.
        return this;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    private void initDrawer() {
        fragmentHelp.setEdgeOrientation(BaseFragmentHelp.EdgeOrientation.STATE_IDLE);  // 侧拉返回关闭
        getFragmentHelp().setEnterAnimEnabled(false).setExitAnimEnabled(false);   // 界面切换动画开关

        // setDrawerListener holds a single listener, so this replaces any earlier one.
        binding.drawerLayout.setDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {
                EventReporter.report("****", "slideOffset" + slideOffset);
                // slideOffset runs from 0 (closed) to 1 (open), so the name scales with the
                // drawer: at 0.5 it is drawn at half size, and when closed it has zero scale.
                org.kymjs.kjframe.widget.ViewHelper.setScaleX(userNameView, slideOffset);
                org.kymjs.kjframe.widget.ViewHelper.setScaleY(userNameView, slideOffset);
            }

            @Override
            public void onDrawerOpened(View drawerView) {
                EventReporter.report("****", "open");
                drawerOpen = true;
            }

            @Override
            public void onDrawerClosed(View drawerView) {
                EventReporter.report("****", "close");
                drawerOpen = false;
            }

            @Override
            public void onDrawerStateChanged(int newState) {
                EventReporter.report("****", "newState" + newState);
            }
        });

        initTabListener();
        initHeaderViews();

        // throttleFirst passes the first tap and drops the rest for one second: taps at 0.0 s, 0.4
        // s and 1.2 s open the video at 0.0 s and 1.2 s only. Observing on the main thread keeps
        // the view and fragment work in playMaskVideo on the UI thread.
        RxView.clicks(binding.maskLayer).throttleFirst(1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(o -> {
            playMaskVideo();//点击遮罩层
        });
    }

    private void initTabListener() {
        binding.radioGroup.setOnCheckedChangeListener(new MainRadioButtonChange());
    }

    private void initHeaderViews() {
        // Index 0 is the NavigationView's header view, and every link view below is looked up
        // inside it.
        View headerView = binding.navigationView.getHeaderView(0);
        avatarView = (ImageView) headerView.findViewById(R.id.imageHeader);
        ImageView arrowRight = (ImageView) headerView.findViewById(R.id.arrowRight);
        userNameView = (TextView) headerView.findViewById(R.id.tvName);
        LinearLayout llClass = (LinearLayout) headerView.findViewById(R.id.llClass);
        RelativeLayout rlHeather = (RelativeLayout) headerView.findViewById(R.id.rlHeather);
        LinearLayout llHistory = (LinearLayout) headerView.findViewById(R.id.llHistory);
        LinearLayout llMyTest = (LinearLayout) headerView.findViewById(R.id.llMyTest);
        LinearLayout llMyCollect = (LinearLayout) headerView.findViewById(R.id.llMyCollect);
        LinearLayout llShopInfo = (LinearLayout) headerView.findViewById(R.id.llShopInfo);
        LinearLayout llMsgNotice = (LinearLayout) headerView.findViewById(R.id.llMsgNotice);
        LinearLayout llSetting = (LinearLayout) headerView.findViewById(R.id.llSetting);
        LinearLayout llRole = (LinearLayout) headerView.findViewById(R.id.llRole);

        // In is_xiu mode five links are hidden; the header row, shop info, settings and role links
        // stay visible.
        if (MyApplication.is_xiu) {
            llMyTest.setVisibility(View.GONE);
            llMyCollect.setVisibility(View.GONE);
            llHistory.setVisibility(View.GONE);
            llMsgNotice.setVisibility(View.GONE);
            llClass.setVisibility(View.GONE);
        } else {
            llMyTest.setVisibility(View.VISIBLE);
            llMyCollect.setVisibility(View.VISIBLE);
            llHistory.setVisibility(View.VISIBLE);
            llMsgNotice.setVisibility(View.VISIBLE);
            llClass.setVisibility(View.VISIBLE);
        }

        // All nine views route to onClick, which picks the page by view id.
        rlHeather.setOnClickListener(this);
        llClass.setOnClickListener(this);
        llHistory.setOnClickListener(this);
        llMyTest.setOnClickListener(this);
        llMyCollect.setOnClickListener(this);
        llShopInfo.setOnClickListener(this);
        llMsgNotice.setOnClickListener(this);
        llSetting.setOnClickListener(this);
        llRole.setOnClickListener(this);
    }

    //切换页面
    private void switchTab(int checkedId) {
        switch (checkedId) {
            // The board tab was created and committed in createContentView, so no creation check
            // is needed here.
            case R.id.rbBoard:
                //执行Fragment切换操作
                fragmentController.switchFragment(tabFragments.get(0), null, true);
                break;
            case R.id.rbData:
                // This tab is created and committed into realcontentHome only on its first
                // selection. Later switches reuse the stored instance through switchFragment.
                // Dropping the null check would commit a new copy on every switch.
                if (tabFragments.get(1) == null) {
                    tabFragments.set(1, new ShopDataNewFragment());
                    createFragmentBean().setFrameID(R.id.realcontentHome)
                            .setFragment(tabFragments.get(1))
                            .setAddToBackStack(false).setChildFragment(true)
                            .commit();
                }
                fragmentController.switchFragment(tabFragments.get(1), null, true);
                break;
            // Slot 2; because its button is hidden in is_xiu mode, this slot stays null there.
            case R.id.rbStudy:
                if (tabFragments.get(2) == null) {
                    tabFragments.set(2, new StudyHomeFragment());
                    createFragmentBean().setFrameID(R.id.realcontentHome)
                            .setFragment(tabFragments.get(2))
                            .setAddToBackStack(false).setChildFragment(true)
                            .commit();
                }
                fragmentController.switchFragment(tabFragments.get(2), null, true);
                break;
            case R.id.rbFind:
                if (tabFragments.get(3) == null) {
                    tabFragments.set(3, new FindFragment());
                    createFragmentBean().setFrameID(R.id.realcontentHome)
                            .setFragment(tabFragments.get(3))
                            .setAddToBackStack(false).setChildFragment(true)
                            .commit();
                }
                fragmentController.switchFragment(tabFragments.get(3), null, true);
                break;
            // Slot 4; its button stays visible in every mode.
            case R.id.rbUser:
                if (tabFragments.get(4) == null) {
                    tabFragments.set(4, new UserFragment());
                    createFragmentBean().setFrameID(R.id.realcontentHome)
                            .setFragment(tabFragments.get(4))
                            .setAddToBackStack(false).setChildFragment(true)
                            .commit();
                }
                fragmentController.switchFragment(tabFragments.get(4), null, true);
                break;
        }
    }

    @Override
    public void onClick(View view) {
        // A fresh page instance is built on every tap, and view ids not listed here are ignored.
        switch (view.getId()) {
            case R.id.rlHeather:    //用户设置
                Fragment mFragment = new UserSettingFragment();
                openFragment(mFragment);
                break;
            case R.id.llMsgNotice:  //消息通知
                mFragment = new MessageTellFragment();
                openFragment(mFragment);
                break;
            case R.id.llClass:      //我的课程
                mFragment = new MyCourseFragment();
                openFragment(mFragment);
                break;
            case R.id.llHistory:    //浏览记录
                mFragment = new HistoryWatchFragment();
                openFragment(mFragment);
                break;
            case R.id.llMyTest:     //我的考试
                mFragment = new MyExamFragment();
                openFragment(mFragment);
                break;
            case R.id.llMyCollect:  //我的收藏
                mFragment = new MyCollectFragment();
                openFragment(mFragment);
                break;
            case R.id.llShopInfo:   //店铺信息
                mFragment = new ShopSettingFragment();
                openFragment(mFragment);
                break;
            // This link closes the drawer itself and commits without a frame ID, bundle or
            // back-stack setting, unlike the links that go through openFragment.
            case R.id.llRole:       // 角色切换
                closeDrawer();
                mFragment = new SelectRoleFragment(false);
                createFragmentBean().setFragment(mFragment).commit();
                break;
            case R.id.llSetting:    //设置
                mFragment = new SettingFragment();
                openFragment(mFragment);
                break;
        }
    }

    //打开指定页面
    private void openFragment(Fragment mFragment) {
        // The drawer is closed first so it is not left open over the new page. The page goes into
        // realcontent, not the tab container realcontentHome, with an empty bundle and back stack
        // enabled.
        closeDrawer();
        Bundle bundle = new Bundle();
        createFragmentBean().setFrameID(R.id.realcontent)
                .setFragment(mFragment)
                .setBundle(bundle)
                .setAddToBackStack(true)
                .commit();
    }

    //点击遮罩层
    private void playMaskVideo() {
        // The flag is saved before the video opens, so the mask stays hidden on later loads even
        // if the video page is left at once.
        maskShown = true;//保存是否显示过遮罩层到本地
        PreferenceHelper.write(mainActivity, "splash", "isMask", maskShown);
        binding.maskLayer.setVisibility(View.GONE);

        Bundle bundle = new Bundle();
        // If the mask request has not returned, or returned no data, both values are still null
        // and are passed as null.
        bundle.putString("video_id", maskVideoId);
        bundle.putString("url", maskVideoUrl);
        LogUtil.logErrorWithTag("TAGD", "遮罩层视频id======" + maskVideoId);

        createFragmentBean().setFragment(new VideoDetailFragment())
                .setBundle(bundle)
                .commit();
    }

    //遮罩层视频数据
    private void loadMaskVideo() {
        // The request is tagged with this fragment and its cache is turned off, so each call
        // fetches the mask data again.
        OkHttpUtils.get().tag(this)
                .url(NetWorkURLBean.MASK_VIDEO)
                .build()
                .isOpenCache(false)
                .execute(new Callback() {

                    @Override
                    public void onResponse(Object response) {
                        // The callback delivers an Object, which is cast to String before it is
                        // logged and parsed.
                        handleResponse((String) response);
                    }

                    public void handleResponse(String response) {
                        LogUtil.logErrorWithTag("MASK_VIDEO", "MASK_VIDEO response=====" + response.toString());
                        parseMaskBean(response);
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        // On failure the error is only logged, and the mask fields keep whatever
                        // an earlier successful response set.
                        LogUtil.logErrorWithTag("MASK_VIDEO", "DEL_COLLECTION Exception=====" + e.getMessage());
                    }
                });
    }

    private void parseMaskBean(String response) {
        Gson gson = new Gson();
        MaskBean bean = gson.fromJson(response, MaskBean.class);
        // A null bean or a missing data object leaves the earlier id and URL untouched.
        if (bean == null || bean.getData() == null)
            return;
        maskVideoId = bean.getData().getVideo_id();
        maskVideoUrl = bean.getData().getUrl();
    }

    /**
     * 打开侧滑栏的EventBus
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEventBus(EventBusOpenDrawearBean bean) {
        // TextUtils.equals treats a null message as unequal, so only the exact string "0" opens
        // the drawer; other values are ignored.
        if (TextUtils.equals(bean.getMsg(), "0")) {
            //打开drawearLayout
            openDrawer();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEventBus(RefreshStoreBean bean) {
        // Only show == 0 reloads the header, recomputes mask visibility and re-requests the mask
        // video; other values do nothing.
        if (bean.getShow() == 0) {
            loadData();
        }
    }

    /**
     * 隐藏侧滑栏
     */
    public void closeDrawer() {
        // Only the drawer view is checked, so binding must already be set by createContentView
        // when an event handler calls this.
        if (binding.drawerLayout != null) {
            binding.drawerLayout.closeDrawer(Gravity.START);
        }
    }

    /**
     * 显示侧滑栏
     */
    public void openDrawer() {
        if (binding.drawerLayout != null) {
            // Opens the drawer at the left edge; closeDrawer addresses it by START, which is the
            // same side in a left-to-right layout.
            binding.drawerLayout.openDrawer(Gravity.LEFT);
        }
    }

    /**
     * Forwards every checked id to switchTab, where ids with no matching case change nothing.
     */
    private class MainRadioButtonChange implements RadioGroup.OnCheckedChangeListener {
        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            switchTab(checkedId);
        }
    }
}
