/*
 * Performs fragment transactions for one activity. Managed fragments must be BaseFragments, and
 * the activity must be a BaseActivity wherever exitApp is reached, because of casts. Adds go
 * through AddFragmentBean: the listener from newFragmentBean posts the bean to a handler, which
 * runs addFragment against the activity manager or the child manager of the top back-stack
 * fragment. handleBackPress chooses between popping the activity back stack and asking the
 * activity to exit, honouring isBackBlocked. popBackStack serves explicit pops from fragments
 * behind a shared 500 ms throttle. switchFragment hides and shows siblings and keeps
 * BaseFragment.visible in step.
 */
package com.garviro.project_base_config.base;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.garviro.project.boss.bean.basebean.AddFragmentBean;
import com.garviro.project_base_config.utill.EventReporter;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * desc   : 封装Fragment退出和添加事务
 */
public class FragmentController {

    //Fragment管理器
    private final FragmentManager fragmentManager;
    //当前Fragment
    private Fragment currentFragment;
    //Activity
    private FragmentActivity activity;
    /**
     * Static, so the 500 ms pop throttle in popBackStack is shared by every controller.
     */
    private static long lastPopTime = 0L;
    /**
     * INCLUDING_YOURSELF maps to POP_BACK_STACK_INCLUSIVE in popBackStack; the other value maps to
     * flag 0.
     */
    public enum popType{
        INCLUDING_YOURSELF,             //包含自身
        NOT_INCLUDING_YOURSELF          //不包含自身

    }

    //构造方法
    public FragmentController(FragmentActivity activity) {
        // The activity's support manager is fixed at construction and used for every non-child
        // transaction.
        this.activity = activity;
        //通过Activity获得Fragment的事务管理器
        fragmentManager = this.activity.getSupportFragmentManager();
    }


    //用于BaseFragment.java 初始化为 this
    public void setCurrentFragment(Fragment currentFragment) {
        this.currentFragment = currentFragment;
    }

    @SuppressLint("RestrictedApi")
    public void handleBackPress() {
        EventReporter.report("回退", "dispatchKeyEvent--Down");


        FragmentManager fragmentManager = selectFragmentManager(false);

        EventReporter.report("回退", fragmentManager.getBackStackEntryCount() + " name:" + this.getClass().getSimpleName());


        // With more than one entry a pop is possible. Otherwise the bottom fragment counts as the
        // root, and back goes to exitApp unless that fragment blocks it.
        if (fragmentManager.getBackStackEntryCount() > 1) {

            // With 3 back-stack entries this takes index 2 of the non-null fragment list. The cast
            // requires a BaseFragment there.
            BaseFragment baseFragment = (BaseFragment) getFragmentList().get(fragmentManager.getBackStackEntryCount() - 1);

            if (baseFragment != null) {
                EventReporter.report("回退", "当前Fragment的名字" + baseFragment.getClass().getSimpleName());

                FragmentManager childFragmentManager = baseFragment.getChildFragmentManager();
                if (childFragmentManager.getFragments() != null && childFragmentManager.getFragments().size() > 0) {
                    // Each visible, unblocked child enqueues a pop on the activity manager, not
                    // the child manager, and the parent then adds its own pop if unblocked. One
                    // such child plus an unblocked parent gives two pops.
                    for (Fragment fragment : childFragmentManager.getFragments()) {
                        BaseFragment childFragment = (BaseFragment) fragment;
                        if (childFragment != null) {
                            EventReporter.report("回退", "子fragment的名字：" + childFragment.getClass().getSimpleName());
                            if (childFragment.visible && !childFragment.isBackBlocked()) {
                                fragmentManager.popBackStack();
                            }
                        }
                    }
                    if (!baseFragment.isBackBlocked()) {
                        fragmentManager.popBackStack();
                    }
                } else {
                    if (!baseFragment.isBackBlocked()) {
                        fragmentManager.popBackStack();
                    }
                }

            }
        } else {
            // A missing bottom fragment means the app exits directly; a blocking bottom fragment
            // swallows the back press.
            if (getFragmentList() != null && getFragmentList().size() > 0 && getFragmentList().get(0) != null) {
                BaseFragment baseFragment = (BaseFragment) getFragmentList().get(0);
                if (baseFragment != null) {
                    if (!baseFragment.isBackBlocked()) {
                        ((BaseActivity) activity).exitApp();
                    }
                }
            } else {
                ((BaseActivity) activity).exitApp();
            }

        }

    }




    /**
     * The bean's listener posts the bean to the handler. addFragment runs about 305 ms later with
     * animation, or 5 ms later without.
     */
    public AddFragmentBean newFragmentBean() {
        return new AddFragmentBean() {
            @Override
            public void AddFragmentListener() {
                Message message = new Message();
                message.obj = this;

                if (this.isOpenAnimation()) {
                    handler.sendMessageDelayed(message, 305);
                } else {
                    handler.sendMessageDelayed(message, 5);
                }

            }
        };
    }

    /**
     * Created without a Looper argument, so it runs on the looper of the thread that constructs
     * the controller.
     */
    Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            AddFragmentBean addFragmentBean = (AddFragmentBean) msg.obj;
            addFragment(addFragmentBean);
            return true;
        }
    });

    /**
     * Returns a fresh list of the activity manager's non-null fragments: empty when there are
     * none, never null.
     */
    public ArrayList<Fragment> getFragmentList() {
        FragmentManager fragmentManager = selectFragmentManager(false);
        ArrayList<Fragment> list = new ArrayList<>();
        List<Fragment> fragmentList = fragmentManager.getFragments();
        if (fragmentList != null) {
            for (Fragment f : fragmentList) {
                if (f != null) {
                    list.add(f);
                }
            }
        }
        return list;
    }

    @SuppressLint("RestrictedApi")
    public void addFragment(AddFragmentBean addFragmentBean) {
        // The delayed message can arrive after the activity is destroyed; the add is then dropped.
        if (activity != null && !activity.isDestroyed()) {
            addFragmentBean.fragment.setArguments(addFragmentBean.bundle);
            FragmentManager fragmentManager;
            // Child adds use the child manager of the top back-stack fragment, which needs at
            // least one back-stack entry.
            if (addFragmentBean.isChildFragment) {
                EventReporter.report("addFragment          ", "" + (selectFragmentManager(false).getBackStackEntryCount() - 1));
                EventReporter.report("addFragment Fragments", "" + selectFragmentManager(false).getFragments());
                EventReporter.report("addFragment           2", "" + (selectFragmentManager(false).getBackStackEntryCount() - 1));
                EventReporter.report("addFragment Fragments 2", "" + getFragmentList().size());

                fragmentManager = selectFragmentManager(true);
                BaseFragment baseFragment = (BaseFragment) addFragmentBean.fragment;
                EventReporter.report("isChildFragment", addFragmentBean.isChildFragment() + " name:" + baseFragment.getClass().getSimpleName());
            } else {
                fragmentManager = this.fragmentManager;
            }

            if (fragmentManager != null) {

                //添加或替换Fragment事务
                FragmentTransaction ft = fragmentManager.beginTransaction();

                //addFragment
                if (addFragmentBean.loadTtpe == AddFragmentBean.LoadTtpe.add) {
                    ft.add(addFragmentBean.FrameID, addFragmentBean.fragment, addFragmentBean.fragment.getClass().getName());
                } else {
                    //replaceFragment
                    ft.replace(addFragmentBean.FrameID, addFragmentBean.fragment, addFragmentBean.fragment.getClass().getName());
                }

                //加入回退栈
                if (addFragmentBean.addToBackStack && !addFragmentBean.isChildFragment) {
                    //如果用户有传入字符串，那么便以字符串作为名字，否则以Fragment的类名为名字
                    if (addFragmentBean.aliasName == null) {
                        ft.addToBackStack(addFragmentBean.fragment.getClass().getName());
                        EventReporter.report("addFragmentBean.fragment.getClass:", addFragmentBean.fragment.getClass().getSimpleName());
                        EventReporter.report("addFragmentBean.fragment.getClass:", addFragmentBean.fragment.getClass().getName());
                    } else {
                        ft.addToBackStack(addFragmentBean.aliasName);
                    }
                }

                // A fragment added hidden is marked invisible, so handleBackPress ignores it as a
                // child until switchFragment shows it.
                if (!addFragmentBean.isShow()) {
                    ft.hide(addFragmentBean.fragment);
                    ((BaseFragment) addFragmentBean.fragment).visible = false;
                }

                //提交事务
                ft.commitAllowingStateLoss();
            }

        }
    }

    //切换Fragment
    public void switchFragment(Fragment nextFragment, Fragment hideFragment, Boolean isChildFragment) {

        // Passing the same fragment for both does nothing.
        if (nextFragment != hideFragment) {

            FragmentManager fragmentManager = selectFragmentManager(isChildFragment);
            FragmentTransaction ft = fragmentManager.beginTransaction();

            // A null hideFragment hides every other fragment in the chosen manager, and each one
            // is cast to BaseFragment.
            if (hideFragment == null) {
                List<Fragment> fragmentList = fragmentManager.getFragments();

                if (fragmentList != null) {
                    for (Fragment f : fragmentList) {
                        if (f != null && f != nextFragment) {
                            ft.hide(f);
                            ((BaseFragment) f).visible = false;
                            EventReporter.report("fragmentName", f.getClass().getSimpleName());
                        }
                    }
                }

            } else {
                ft.hide(hideFragment);
                ((BaseFragment) hideFragment).visible = false;
            }


            ft.show(nextFragment);
            ((BaseFragment) nextFragment).visible = true;
            ft.commitAllowingStateLoss();
        }

    }


    @SuppressLint("RestrictedApi")
    private FragmentManager selectFragmentManager(boolean isChildFragment) {
        FragmentManager fragManager;
        if (isChildFragment) {
            // Back-stack count 2 gives index 1. A count of 0 gives index −1 and throws.
            fragManager = getFragmentList().get(fragmentManager.getBackStackEntryCount() - 1).getChildFragmentManager();

        } else {
            fragManager = fragmentManager;
        }
        return fragManager;
    }


    /**
     * lastPopTime is updated before the isBackBlocked check, so a blocked request still starts the
     * window. A pop at t=1000 stores 1000, a call at t=1300 returns, and one at t=1600 proceeds.
     */
    public void popBackStack(BaseFragment baseFragment, boolean withName, String name, popType type) {
        if (activity != null && !activity.isDestroyed()) {
            Calendar calendar = Calendar.getInstance();
            long currentTime = calendar.getTimeInMillis();

            if (currentTime - lastPopTime < 500L) {
                return;
            } else {
                lastPopTime = currentTime;
            }
            if (!baseFragment.isBackBlocked()) {
                EventReporter.report("switchPopBackStack", "内部方法");
                // Pops from the fragment's own manager, which for a child fragment is its parent's
                // child manager.
                if (!withName)
                    baseFragment.getFragmentManager().popBackStack();
                else {
                    // type must be non-null when withName is true. INCLUDING_YOURSELF pops down to
                    // and including the entry named name; otherwise that entry stays on top.
                    if (type.equals(popType.INCLUDING_YOURSELF)) {
                        EventReporter.report("switchPopBackStack", "INCLUDING_YOURSELF");
                        baseFragment.getFragmentManager().popBackStack(
                                name, FragmentManager.POP_BACK_STACK_INCLUSIVE);
                    } else
                        baseFragment.getFragmentManager().popBackStack(
                                name, 0);


                }
            }
        }
    }

}
