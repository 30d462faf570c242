/*
 * Runs the work bench screen: a pager of service channels plus an action bar. Its three state
 * buttons are 待施工 "2", 施工中 "1" and 已完成 "3". Each posts a MainMessageBean with its code and writes
 * the code to preferences, and WashingListViewFragment reloads its orders from that event. The
 * static rootView and appContext hold the most recently created view and activity;
 * getWorkBenchView hands out the view, and onDestroy clears both only when they still belong to
 * this fragment's activity. A toggle button animates a dropdown open. Touching its backdrop or
 * starting a new order animates it closed and starts an ActionBarCloseThread. Channels are
 * requested from setPagerAdapter, tagged with this fragment and cancelled in onPause.
 */
package com.garviro.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import com.garviro.R;
import com.garviro.base.BaseWorkBenchViewPagerFragment;
import com.garviro.basepagerslidingtabstrip.adapter.NewsPagerAdapter;
import com.garviro.bean.MainMessageBean;
import com.garviro.searchactionbartext.SearchActivity;
import com.zhy.http.okhttp.OkHttpUtils;
import org.kymjs.kjframe.utils.PreferenceHelper;

public class WorkBenchViewPagerFragment extends BaseWorkBenchViewPagerFragment implements View.OnClickListener, View.OnTouchListener {
    private View selectItemView;
    private View unloadingButton;
    private View loadingButton;
    private View completedButton;
    private View toggleButton;
    View selectView;
    private Animation scaleAnimation;
    NewsPagerAdapter pagerAdapter;
    /**
     * The handler is built with this fragment, so it can reach the fragment's views when it runs.
     */
    Handler handler = new WorkBenchHandler(this);
    private View searchButton;
    /**
     * Static, so each createContentView overwrites it with the newest view, whichever instance
     * created it.
     */
    public static View rootView;

    static Context appContext;

    @Override
    public void setPagerAdapter(NewsPagerAdapter viewPagerAdapter) {
        // The adapter is stored before the channel request is issued.
        this.pagerAdapter = viewPagerAdapter;

        tabStrip.setOnPageChangeListener(new PageChangeListener3(this));
        System.out.println("开始加载本店服务类型");
        requestData("https://s.backend.example/api/order/order/channels");
    }


    @Override
    public void onPause() {
        super.onPause();
        OkHttpUtils.getInstance().cancelTag(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drop the static references when the activity they belong to goes away.
        if (appContext == getActivity()) {
            appContext = null;
            rootView = null;
        }
    }

    @Override
    public View createContentView(LayoutInflater inflater) {
        rootView = inflater.inflate(R.layout.workbench_viewpage_fragment, null);
        appContext = getActivity();
        unloadingButton = rootView.findViewById(R.id.unLoading);
        loadingButton = rootView.findViewById(R.id.Loading);
        completedButton = rootView.findViewById(R.id.Loader);
        toggleButton = rootView.findViewById(R.id.iv_WorkBenchActionBartianjia);
        selectItemView = rootView.findViewById(R.id.WorkBench_ActionBar_Select_Item);
        selectItemView.setOnTouchListener(this);
        selectView = rootView.findViewById(R.id.WorkBench_ActionBar_Select);
        View xiaoxi = rootView.findViewById(R.id.xiaoxi);
        xiaoxi.setOnClickListener(this);
        searchButton = rootView.findViewById(R.id.WorkBenchSouSuo);
        searchButton.setOnClickListener(this);
        rootView.findViewById(R.id.AddNewOrder).setOnClickListener(this);


        selectView.setOnTouchListener(this);
        unloadingButton.setOnClickListener(this);
        loadingButton.setOnClickListener(this);
        completedButton.setOnClickListener(this);
        toggleButton.setOnClickListener(this);


        //设置初始化时的 施工状态为 正在施工
        PreferenceHelper.write(appContext, "GarviRoPreferenceManager_WorkState", "WorkState", "1");
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        resetWorkBenchTitle();
        // onResume follows createContentView, so appContext is already set when the title and
        // construction state are restored.
        initConstructionState(appContext);
    }


    /**
     * 按钮点击事件
     *
     * @param v 控件 View
     */
    @Override
    public void onClick(View v) {

        // The title is looked up through the static rootView, which is the most recently inflated
        // view.
        TextView tv_WorkBench_actionTitle = (TextView) rootView.findViewById(R.id.tv_WorkBench_actionTitle);
        if (unloadingButton.getId() == v.getId()) {
            tv_WorkBench_actionTitle.setText("待施工");
            // Each state branch disables its own button and enables the other two, so the active
            // state cannot be re-selected.
            unloadingButton.setEnabled(false);
            loadingButton.setEnabled(true);
            completedButton.setEnabled(true);
            org.greenrobot.eventbus.EventBus.getDefault().post(new MainMessageBean("2"));
            PreferenceHelper.write(appContext, "GarviRoPreferenceManager_WorkState", "WorkState", "2");
        } else if (loadingButton.getId() == v.getId()) {
            tv_WorkBench_actionTitle.setText("施工中");
            unloadingButton.setEnabled(true);
            completedButton.setEnabled(true);
            loadingButton.setEnabled(false);
            org.greenrobot.eventbus.EventBus.getDefault().post(new MainMessageBean("1"));
            PreferenceHelper.write(appContext, "GarviRoPreferenceManager_WorkState", "WorkState", "1");
        } else if (completedButton.getId() == v.getId()) {
            tv_WorkBench_actionTitle.setText("已完成");
            unloadingButton.setEnabled(true);
            loadingButton.setEnabled(true);
            completedButton.setEnabled(false);
            org.greenrobot.eventbus.EventBus.getDefault().post(new MainMessageBean("3"));
            PreferenceHelper.write(appContext, "GarviRoPreferenceManager_WorkState", "WorkState", "3");
        } else if (toggleButton.getId() == v.getId()) {
            selectView.setVisibility(View.VISIBLE);
            // The dropdown container becomes visible first. The item then scales and fades in
            // together, from alpha 0 to 1.
            scaleAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.actionbar_scale_open_anim);

            AlphaAnimation alphaAnimation = new AlphaAnimation(0, 1);
            AnimationSet basicAnimation = new AnimationSet(true);
            basicAnimation.addAnimation(scaleAnimation);
            basicAnimation.addAnimation(alphaAnimation);
            // A duration set on the AnimationSet is pushed to both child animations, so scale and
            // fade last 300 ms together.
            basicAnimation.setDuration(300);
            selectItemView.startAnimation(basicAnimation);
        } else if (R.id.WorkBenchSouSuo == v.getId()) {
            Intent intent = new Intent(getActivity(), SearchActivity.class);
            // SearchActivity receives 0 under "param1".
            intent.putExtra("param1", 0);

            startActivity(intent);
        } else if (R.id.AddNewOrder == v.getId()) {
            openAddOrder();
        }else if (R.id.xiaoxi == v.getId()) {
            MessageFragment messageFragment = new MessageFragment();
            FragmentTransaction transaction = getFragmentManager().beginTransaction();
            transaction.add(R.id.realcontent_parent, messageFragment);
            // Adding to the back stack lets Back remove the message fragment from
            // realcontent_parent.
            transaction.addToBackStack(null);
            transaction.commit();
        }
    }

    /**
     * 清空缓存,开启新订单
     */
    private void openAddOrder() {
        addOrderCustomerInfoListViewFragmnet infoListViewFragmnet = new addOrderCustomerInfoListViewFragmnet();
        // These preference files hold order-entry state from an earlier order. Clearing them
        // before the form is added lets the new order start empty.
        PreferenceHelper.clean(appContext, "GarviRoPreferenceManager_MaintenanceSelectItem");
        PreferenceHelper.clean(appContext, "GarviRoPreferenceManager_MaintenanceSelectItem_Loacl");
        PreferenceHelper.clean(appContext, "GarviRoPreferenceManager_selectCarInfo");
        PreferenceHelper.clean(appContext, "GarviRoPreferenceManager_CustomerSelectCar_Add");
        PreferenceHelper.clean(appContext, "GarviRoPreferenceManager_CustomerSelectCar_Update");
        PreferenceHelper.clean(appContext, "GarviRoPreferenceManager_CustomerSelectCar_IsAdd");
        PreferenceHelper.clean(appContext, "GarviRoPreferenceManager_CustomerSelectCarItem");
        PreferenceHelper.clean(appContext, "GarviRoPreferenceManager_addMaintenance01");
        PreferenceHelper.clean(appContext, "GarviRoPreferenceManager_addMaintenance02");
        PreferenceHelper.clean(appContext, "GarviRoPreferenceManager_addMaintenance03");
        PreferenceHelper.clean(appContext, "GarviRoPreferenceManager_addMaintenance04");
        PreferenceHelper.clean(appContext, "GarviRoPreferenceManager_QRReturnCarNumber");
        PreferenceHelper.clean(appContext, "GarviRoPreferenceManager_Custom_Service_Name");
        PreferenceHelper.clean(appContext, "GarviRoPreferenceManager_CustomerName");
        PreferenceHelper.clean(appContext, "GarviRoPreferenceManager_CustomerSelectModle");
        PreferenceHelper.clean(appContext, "GarviRoPreferenceManager_CustomerSelectCarInfo");
        FragmentTransaction fragmentTransaction = getFragmentManager()
                .beginTransaction();
        fragmentTransaction
                .add(R.id.realcontent_parent, infoListViewFragmnet);
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.commit();
        // The dropdown is closed after the new order fragment is committed.
        hideSelectBar();
    }

    private void hideSelectBar() {
        scaleAnimation = AnimationUtils
                .loadAnimation(getActivity(), R.anim.actionbar_scale_close_anim);
        // fillAfter keeps the closed scale applied once the animation ends instead of snapping
        // back.
        scaleAnimation.setFillAfter(true);
        AlphaAnimation alphaAnimation = new AlphaAnimation(1, 0);
        AnimationSet basicAnimation = new AnimationSet(true);
        basicAnimation.addAnimation(scaleAnimation);
        basicAnimation.addAnimation(alphaAnimation);
        basicAnimation.setDuration(300);
        selectItemView.startAnimation(basicAnimation);
        ActionBarCloseThread closeThread = new ActionBarCloseThread(this);
        closeThread.start();
    }


    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Touches on the dropdown item and its backdrop are consumed. Any other view, such as the
        // list that uses this fragment as its listener, goes to handleSlideTouch and returns
        // false, so the view still handles the event.
        boolean block = true;
        if (v.getId() == R.id.WorkBench_ActionBar_Select_Item) {
            block = true;
        } else if (v.getId() == R.id.WorkBench_ActionBar_Select) {
            // Touching the backdrop around the dropdown closes it and consumes the event.
            hideSelectBar();
        } else {
            handleSlideTouch(event, appContext);
            block = false;//如果返回 true 则表示 这个事件被 消费掉
        }
        return block;
    }

    private void requestData(String url) {

        OkHttpUtils.get()
                .url(url)
                .tag(this)
                .build()
                .execute(new ChannelCallback2(this));

    }

    @Override
    public View getWorkBenchView() {
        // Returns the static view, which belongs to the most recently created instance, not
        // necessarily this one.
        return rootView;
    }

}
