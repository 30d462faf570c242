/*
 * SwipeRefreshLayout that stops intercepting a gesture once it is clearly horizontal, leaving
 * sideways swipes to its children. It also posts an EventBusScrollBean on the default EventBus on
 * every move where vertical travel dominates. The horizontal decision is held in interceptLocked
 * until the gesture ends or a new one begins.
 */
package com.garviro.project_base_config.widget.shopData;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import com.garviro.project.boss.bean.eventbusbean.EventBusScrollBean;

import org.greenrobot.eventbus.EventBus;

public class VpSwipeRefreshLayout extends SwipeRefreshLayout {
    private float downY;
    private float downX;
    private boolean interceptLocked;
    /**
     * System touch slop in pixels; sideways travel must exceed it before the gesture is handed
     * off.
     */
    private final int touchSlop;

    public VpSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                downX = event.getX();
                // A new gesture clears any earlier lock.
                interceptLocked = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // 已判定为横向拖动，本次手势不再拦截
                if (interceptLocked) return false;
                float currentY = event.getY();
                float currentX = event.getX();
                float xDiff = Math.abs(currentX - downX);
                float yDiff = Math.abs(currentY - downY);

                // Posted for every move event that meets this test, so one drag can post many
                // events.
                if (xDiff < yDiff) {
                    EventBus.getDefault().post(new EventBusScrollBean("1"));
                }

                // Example with touchSlop 16: dx 20 and dy 5 lock the gesture. dx 10 and dy 3 do
                // not, because the travel is still within slop, so that move goes to the refresh
                // layout's own handling.
                if (xDiff > touchSlop && xDiff > yDiff) {
                    interceptLocked = true;
                    return false;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                interceptLocked = false;
                break;
        }
        return super.onInterceptTouchEvent(event);
    }
}
