/*
 * Base for screens hosted in MainActivity. onCreateView registers the fragment with the activity's
 * controller and builds a loading dialog and permission helper. It wraps the subclass view in a
 * StateLayout whose retry tap calls loadData, subscribes the event tag to EventBus, and returns
 * the layout inside the swipe-back container. onDestroy undoes this: it unregisters the tag,
 * cancels OkHttp work under that tag, dismisses the dialog and hides both keyboards. Navigation
 * helpers delegate to the shared FragmentController, and onCreateAnimation reads BaseFragmentHelp
 * to pick enter and exit animations.
 */
package com.garviro.project_base_config.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.RelativeLayout;

import com.example.lixiang.okhttputil.OkHttpUtils;
import com.example.statelayout.allstate.StateLayout;
import com.garviro.R;
import com.garviro.project.boss.bean.basebean.AddFragmentBean;
import com.garviro.project.boss.bean.receivebean.CacheChangeNotificationBean;
import com.garviro.project.ui.MainActivity;
import com.garviro.project_base_config.app.PermissionHelper;
import com.garviro.project_base_config.utill.EventReporter;
import com.garviro.project_base_config.widget.dialog.LoadingDialog;

import me.yokeyword.swipebackfragment.SwipeBackFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Describe：封装Fragment事务,事件总线,页面数据回调
 */
public abstract class BaseFragment extends SwipeBackFragment {

    /**
     * FragmentController clears this when it hides the fragment and sets it when it shows it.
     * handleBackPress only pops for child fragments where it is true.
     */
    public boolean visible = true;

    protected PermissionHelper appHelper;


    public View contentView;
    protected StateLayout stateLayout;
    protected FragmentController fragmentController;
    public LoadingDialog loadingDialog;
    protected MainActivity mainActivity;

    /**
     * onCreateView registers this object and onDestroy unregisters it and cancels requests with
     * it, so each call must return the same object.
     */
    public abstract Object getEventTag();


    public abstract View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The cast means only MainActivity can host these fragments; any other activity throws
        // ClassCastException here.
        mainActivity = (MainActivity) getActivity();
        fragmentController = mainActivity.fragmentController;

        // Every view creation overwrites the controller's current fragment with this one.
        fragmentController.setCurrentFragment(this);

        loadingDialog = LoadingDialog.create(mainActivity);


        appHelper = new PermissionHelper(mainActivity);

        // The swipe edge is taken from fragmentHelp at this moment, so subclasses must configure
        // fragmentHelp before onCreateView runs.
        contentView = applySwipeEdge(createContentView(inflater, container, savedInstanceState));
        stateLayout = new StateLayout(mainActivity, new StateLayout.refreshOnClickListener() {
            @Override
            public void OnClick() {
                loadData();
            }
        });
        // 130 is scaled by AutoUtils into a screen-relative pixel height for the state layout's
        // top margin.
        stateLayout.LP_topMargin = com.zhy.autolayout.utils.AutoUtils.getPercentHeightSize(130);
        stateLayout.addView(contentView);
        // Registering here and unregistering in onDestroy ties the subscription to the fragment's
        // whole lifetime, not to its view.
        EventBus.getDefault().register(getEventTag());
        initViewListener();
        return attachToSwipeBack(stateLayout);
    }


    private View applySwipeEdge(View contentView) {
        fragmentHelp.applyEdgeOrientation(this);
        return contentView;
    }

    public void initViewListener() {

        EventReporter.report("initViewListener", "name :" + this.getClass().getSimpleName());

        //消费掉触摸事件，不再向下传递
        contentView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                return true;
            }
        });

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // loadData runs here once and again on each state-layout retry tap. The base
        // implementation does nothing.
        if (this.isAdded()) loadData();
    }

    public void loadData() {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(getEventTag());
        OkHttpUtils.getInstance().cancelTag(getEventTag());
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }

        // Hides MainActivity's rl_keyboard panel if it is showing, then the system soft input.
        RelativeLayout rl_keyboard = (RelativeLayout) mainActivity.findViewById(R.id.rl_keyboard);
        if (rl_keyboard.getVisibility() == View.VISIBLE) {
            rl_keyboard.setVisibility(View.GONE);
        }
        hideKeyboard(mainActivity);

    }

    @Override
    public Animation onCreateAnimation(int transit, final boolean enter, int nextAnim) {
        Animation result = null;
        // A null result means no custom animation is applied for that direction.
        if (enter) {
            if (fragmentHelp.isEnterAnimEnabled())
                result = AnimationUtils.loadAnimation(getActivity(), fragmentHelp.enterAnim);
        } else {
            if (fragmentHelp.isExitAnimEnabled()) {
                // playExitAnimation is false only after popBackWithName. That exit plays no
                // animation and the flag is reset, so later exits animate again.
                if (playExitAnimation) {
                    result = AnimationUtils.loadAnimation(getActivity(), fragmentHelp.exitAnim);
                } else {
                    playExitAnimation = true;
                }
            }

        }
        return result;
    }

    public AddFragmentBean createFragmentBean() {
        return fragmentController.newFragmentBean();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEventBus(CacheChangeNotificationBean bean) {
        onCacheChanged(bean);
    }

    /**
     * Subclasses return true to stay put. handleBackPress and popBackStack in FragmentController
     * both skip popping when this is true.
     */
    protected boolean isBackBlocked() {
        return false;
    }

    protected void onCacheChanged(CacheChangeNotificationBean bean) {
    }

    /**
     * Package-private so onCreateAnimation and popBackWithName share it. It is reset to true by
     * the next exit animation request.
     */
    boolean playExitAnimation = true;


    public BaseFragmentHelp getFragmentHelp() {
        return fragmentHelp;
    }

    /**
     * Set at construction, so a subclass constructor or field initializer can change it before
     * applySwipeEdge reads it.
     */
    protected BaseFragmentHelp fragmentHelp = new BaseFragmentHelp();


    /**
     * Subject to the controller's shared 500 ms throttle, so a second pop within 500 ms of any pop
     * is ignored.
     */
    public void popBack() {
        fragmentController.popBackStack(this, false, null, null);
    }

    /**
     * name is a back-stack entry name, which addFragment sets to the fragment's class name or its
     * alias.
     */
    public void popBackWithName(String name, FragmentController.popType type) {
        playExitAnimation = false;
        fragmentController.popBackStack(this, true, name, type);
    }

    public void addFragment(Fragment fragment, Bundle bundle) {
        // Always targets the realcontent container and asks for a back-stack entry.
        createFragmentBean().setFrameID(R.id.realcontent).setFragment(fragment).setBundle(bundle).setAddToBackStack(true).commit();
    }

    /***
     * desc : 关闭输入法
     */
    public void hideKeyboard(Activity activity) {
        if (activity != null) {
            // With no decor view or no window token the window isn't attached, so there is no
            // input method to dismiss.
            View localView = activity.getWindow().peekDecorView();
            if (localView != null && localView.getWindowToken() != null) {
                IBinder windowToken = localView.getWindowToken();
                InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                inputMethodManager.hideSoftInputFromWindow(windowToken, 0);
            }
        }
    }


}
