package com.garviro.project_base_config.utill.VideoUtil;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * The exam's question pager: with setNoScroll(true) the user cannot swipe between questions, the
 * page changes only through setCurrentItem.
 */
public class VideoTestViewpager extends ViewPager {

    private boolean noScroll = false;

    public VideoTestViewpager(Context context) {
        super(context);
    }

    public VideoTestViewpager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setNoScroll(boolean noScroll) {
        this.noScroll = noScroll;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return !noScroll && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return !noScroll && super.onTouchEvent(ev);
    }
}
