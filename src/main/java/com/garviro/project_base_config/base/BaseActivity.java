/*
 * Routes the back key into the fragment controller and adds a press-twice-to-exit rule.
 * dispatchKeyEvent consumes every back key event and drops any that arrive within 500 ms of the
 * previous one. A fresh key-down goes to FragmentController.handleBackPress, and a key-up is only
 * reported. All other keys go to the superclass. exitApp is called from the controller when
 * nothing is left to pop, and finishes the activity only on a second call within 1.5 seconds.
 */
package com.garviro.project_base_config.base;

import android.annotation.SuppressLint;
import android.view.KeyEvent;

import com.garviro.project.boss.bean.basebean.AddFragmentBean;
import com.garviro.project_base_config.utill.EventReporter;
import com.garviro.project_base_config.utill.ToastUtil2;
import com.zhy.autolayout.widget.AutoLayoutWidgetActivity;

import java.util.Calendar;

/**
 * desc  : Activity基类
 */
public class BaseActivity extends AutoLayoutWidgetActivity {
    public FragmentController fragmentController = new FragmentController(this);
    /**
     * Static, so the 500 ms back-key throttle is shared by every activity instance and survives
     * recreation.
     */
    private static long lastKeyEventTime = 0L;
    private static long lastExitPressTime = 0L;


    /**
     * 返回键在这里统一处理，其他按键事件交给父类处理
     *
     * @param event 键盘事件
     * @return 事件是否已处理
     */
    @Override
    @SuppressLint("RestrictedApi")
    public boolean dispatchKeyEvent(KeyEvent event) {

        if ((event.getKeyCode() == KeyEvent.KEYCODE_BACK)) {

            Calendar calendar = Calendar.getInstance();
            long currentTime = calendar.getTimeInMillis();

            // The throttle applies to down and up events alike. A down at t=1000 stores 1000, so
            // its up at t=1200 returns here and never reaches the report below. A new press at
            // t=1600 passes.
            if (currentTime - lastKeyEventTime < 500L) {
                return true;
            } else {
                lastKeyEventTime = currentTime;
            }

            //如果是ACTION_DOWN
            if (event.getAction() == KeyEvent.ACTION_DOWN && event.getRepeatCount() == 0) {
                fragmentController.handleBackPress();
            } else if (event.getAction() == KeyEvent.ACTION_UP && event.getRepeatCount() == 0) {
                EventReporter.report("回退", "dispatchKeyEvent--UP");
            }
            // Back events are always reported as handled, so the superclass never receives them.
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    public AddFragmentBean createFragmentBean() {
        return fragmentController.newFragmentBean();
    }


    public void exitApp() {

        EventReporter.report("回退", "exitApp");

        Calendar calendar = Calendar.getInstance();
        long currentTime = calendar.getTimeInMillis();

        // First call at t=10000 shows the toast and stores 10000. A call at t=11000 (1000 < 1500)
        // finishes. A call at t=12000 instead shows the toast again and restarts the window.
        if (currentTime - lastExitPressTime < 1500L) {
            EventReporter.report("回退", "exitAppcurrentTime" + currentTime);
            EventReporter.report("回退", "exitApplastKeyDownTimeExit" + lastExitPressTime);
            finish();
        } else {
            EventReporter.report("回退", "exitAppcurrentTime" + currentTime);
            EventReporter.report("回退", "exitApplastKeyDownTimeExit" + lastExitPressTime);
            ToastUtil2.showToast(this, "再按一次返回键退出车店长");
            lastExitPressTime = currentTime;
        }

    }

}
