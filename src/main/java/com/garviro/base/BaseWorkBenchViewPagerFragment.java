/*
 * Adds a vertical slide gesture to a work bench screen: the container holding the tab strip and
 * pages (tabStripAndViewPager) and the title TextView are moved with translationY ObjectAnimators.
 * The open or closed state is kept in PreferenceHelper so it survives leaving the screen.
 * initConstructionState measures the container, stores its height in tabStripHeight and places it
 * at that offset or at 10 depending on the stored setConstructionState. handleSlideTouch, fed the
 * touch events, records Y on ACTION_DOWN and toggles once a move passes 50 px either way.
 * resetWorkBenchTitle snaps the title back to translation 0.
 */
package com.garviro.base;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;

import com.garviro.R;

import org.kymjs.kjframe.utils.PreferenceHelper;

public abstract class BaseWorkBenchViewPagerFragment extends BaseViewPagerFragment implements View.OnTouchListener {
    protected TranslateAnimation titleAnimation;
    protected ObjectAnimator titleAnimator;
    /**
     * Static, so shared by every instance; it stays 0 until initConstructionState measures the
     * container, and the slide animations use it as the lowered position.
     */
    protected static float tabStripHeight;
    public View contentContainer;
    /**
     * Static and shared; cancelled before a new downward slide starts.
     */
    protected static ObjectAnimator slideAnimator;
    /**
     * Y of the last ACTION_DOWN, the reference point for the 50 px thresholds in handleSlideTouch.
     */
    protected float touchDownY = 0;
    protected boolean isConstructionOpen = true;
    private Context context;

    /**
     * Subclasses return their root view, which must contain tv_WorkBench_actionTitle and
     * tabStripAndViewPager.
     */
    public abstract View getWorkBenchView();

    /**
     * @description reset主界面的Title
     */
    public void resetWorkBenchTitle() {
        TextView TitleView = (TextView) getWorkBenchView().findViewById(R.id.tv_WorkBench_actionTitle);
        // Looked up lazily once and then reused by handleSlideTouch.
        if (contentContainer == null) {
            contentContainer = getWorkBenchView().findViewById(R.id.tabStripAndViewPager);//contentContainer是切换框和内容框的容器
        }
        // Registers this fragment as the container's touch listener, so touches on the container
        // reach its onTouch.
        contentContainer.setOnTouchListener(this);

        // All keyframes are 0 and the duration is 0, so the title jumps straight back to its
        // untranslated position.
        titleAnimator = ObjectAnimator.ofFloat(TitleView, "translationY", 0
        , 0
        , 0
        );
        titleAnimator.setDuration(0);
        titleAnimator.start();
        TitleView.setAnimation(titleAnimation);
    }


    /**
     * @description 初始化构造板，通过判断sp里的状态位来确定控件的初始位置
     */
    public void initConstructionState(Context context) {
        this.context = context;
        ObjectAnimator animator;
        View TabView = getWorkBenchView().findViewById(R.id.tabStripAndViewPager);
        TabView.setOnTouchListener(this);

        // Passing 0 for both specs means UNSPECIFIED, so the measured height is the container's
        // natural content height, not limited by its parent.
        TabView.measure(0,0);
        tabStripHeight = TabView.getMeasuredHeight();
        //切换卡和内容框
        if (PreferenceHelper.readBoolean(context, "GarviRoPreferenceManager", "setConstructionState", true)) {//判断setConstructionState的sp里存的值，确定位置
            animator = ObjectAnimator.ofFloat(TabView, "translationY", tabStripHeight
                    , tabStripHeight
                    , tabStripHeight
            );
        } else {
            // Closed state: the container sits only 10 px below its layout position.
            animator = ObjectAnimator.ofFloat(TabView, "translationY", 10
                    , 10
                    , 10
            );
        }
        // A zero duration applies the position at once, with no visible animation.
        animator.setDuration(0);
        animator.start();
    }




    /**
     * @param event
     * @param context
     * @description 构造板的滑动通知，下滑隐藏上滑出现，切换卡和内容框暂时也适用同样的规则
     */
    protected void handleSlideTouch(MotionEvent event, final Context context) {

        //切换卡，内容框
        if (!PreferenceHelper.readBoolean(context, "GarviRoPreferenceManager_isReference", "isReference", false)){
            // Both animations in this method move the title together with the container.
            final TextView TitleView = (TextView) getWorkBenchView().findViewById(R.id.tv_WorkBench_actionTitle);
            if (contentContainer == null) {
                contentContainer = getWorkBenchView().findViewById(R.id.tabStripAndViewPager);//contentContainer是切换框和内容框的容器
            }
            if (event.getAction() == MotionEvent.ACTION_MOVE) {
                // Example: down at Y=200; a move to 251 takes this downward branch, a move to 149
                // takes the upward one, and anything from 150 to 250 does nothing.
                if (event.getY() > touchDownY + 50) {
                    //如果构造是打开了, 切换位置使构造忽隐忽现
                    if (PreferenceHelper.readBoolean(context, "GarviRoPreferenceManager", "isOPenConstructionState")) {//判断构造板是否打开
                        //关闭构造板，打开切换框，内容框
                        if (slideAnimator != null) slideAnimator.cancel();//结束当前动画
                        //切换卡和内容框0 - tabheight
                        slideAnimator = ObjectAnimator.ofFloat(contentContainer, "translationY", 10
                                , 10
                                , tabStripHeight
                        );
                        slideAnimator.setDuration(1000);
                        slideAnimator.start();

                        // Fades the title out over the same second as the slide.
                        AlphaAnimation ab = new AlphaAnimation(1.0f, 0.0f);
                        ab.setDuration(1000);
                        TitleView.startAnimation(ab);

                        //构造板0 - tabheight
                        slideAnimator = ObjectAnimator.ofFloat(TitleView, "translationY", 0
                                , 10
                                , tabStripHeight
                        );
                        slideAnimator.setDuration(1000);
                        slideAnimator.start();
                        TitleView.setAnimation(ab);
                        // setConstructionState true makes the next initConstructionState place the
                        // container at tabStripHeight, where this slide ends;
                        // isOPenConstructionState false stops repeated downward moves from
                        // replaying the slide.
                        PreferenceHelper.write(context, "GarviRoPreferenceManager", "setConstructionState", true);//将setConstructionState打开，下次进入这个界面时打开状态是上次关闭时的状态。
                        PreferenceHelper.write(context, "GarviRoPreferenceManager", "isOPenConstructionState", false);
                        isConstructionOpen = !isConstructionOpen;
                    }
                } else if (event.getY() < touchDownY - 50) {
                    //如果构造是关闭的
                    if (!PreferenceHelper.readBoolean(context, "GarviRoPreferenceManager_isReference", "isReference", false)) {
                        if (!PreferenceHelper.readBoolean(context, "GarviRoPreferenceManager", "isOPenConstructionState")) {
                            //设置位置

                            if (titleAnimator != null) titleAnimator.cancel();

                            //内容框和切换框
                            slideAnimator = ObjectAnimator.ofFloat(contentContainer, "translationY", tabStripHeight
                                    , 10
                                    , 10
                            );
                            slideAnimator.setDuration(1000);
                            slideAnimator.start();


                            AlphaAnimation ab = new AlphaAnimation(0.0f, 1.0f);
                            ab.setDuration(1000);
                            TitleView.startAnimation(ab);

                            //构造
                            titleAnimator = ObjectAnimator.ofFloat(TitleView, "translationY", tabStripHeight
                                    , 10
                                    , 0
                            );
                            titleAnimator.setDuration(1000);
                            titleAnimator.start();
                            TitleView.setAnimation(ab);


                            // Mirrors the downward branch: the next entry starts raised, and
                            // further upward moves are ignored until a downward swipe.
                            PreferenceHelper.write(context, "GarviRoPreferenceManager", "setConstructionState", false);
                            PreferenceHelper.write(context, "GarviRoPreferenceManager", "isOPenConstructionState", true);
                            isConstructionOpen = !isConstructionOpen;
                        }
                    }
                }
                //超出这个范围时，构造板不移动。
            } else if (event.getAction() == MotionEvent.ACTION_UP) {
            } else if (event.getAction() == MotionEvent.ACTION_DOWN) {
                // Every later move in the gesture is measured against this value.
                touchDownY = event.getY();
            }
        }
    }

}
