/*
 * RecyclerView that coordinates rows of type SwipeItemLayout so that a horizontal drag reaches the
 * row instead of scrolling the list. dispatchTouchEvent records the down point and the touched
 * row. When some row is open and the touch does not land on an open row, it closes all rows and
 * drops the gesture. onInterceptTouchEvent then updates the drag distances on each move, hands
 * horizontal drags to the row by not intercepting, and closes a tapped open row on release.
 * swiping and touchedView are set on the down event and read by the later events of the same
 * gesture.
 */
package com.garviro.project_base_config.widget;

import android.content.Context;
import android.graphics.Rect;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

/**
 * 带侧滑删除功能
 */

public class SwipeRecyclerView extends RecyclerView {
    /**
     * System touch slop in pixels. Drags at or below it count as taps.
     */
    private int touchSlop;//最小滑动距离 大于算滑动
    private float downX, downY, deltaX, deltaY;

    private Rect hitRect;
    private View touchedView;

    private boolean swiping;//用于标记是否滑动

    public SwipeRecyclerView(Context context) {
        super(context);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public SwipeRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }


    public SwipeRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            //标记手指未发生滑动
            swiping = false;
            //初始化参数
            downY = ev.getY();
            downX = ev.getX();
            deltaX = 0;
            deltaY = 0;
            //获取当前手指落下时对应的item
            touchedView = getChildAt(getChildIndexAt((int) downX, (int) downY));

            //touchedView==null则证明落在了非item区域 如：item间的divider
            if (hasOpenItem()) {
                // touchedView is null when getChildIndexAt found no visible row under the finger,
                // because getChildAt(-1) returns null.
                if (touchedView == null || !(touchedView instanceof SwipeItemLayout) || !((SwipeItemLayout) touchedView).isOpen()) {//如果没有直接关闭打开的条目
                    closeOpenItems();
                    // Returning false on the down event means this view gets no further events of
                    // the gesture, so the tap that closes the rows does nothing else.
                    return false;
                } else {
                    //摁下按钮所在的item需要允许滑动
                    swiping = true;
                }
            }
        }
        //忽略多点触控
        if (action == MotionEvent.ACTION_POINTER_DOWN) {
            // A second finger's down event is not passed on, so children see only the first
            // pointer.
            return false;
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_UP:
                if (touchedView != null && touchedView instanceof SwipeItemLayout) {
                    SwipeItemLayout swipeItem = (SwipeItemLayout) touchedView;
                    if (swipeItem.isOpen() && swipeItem.getState() != SwipeItemLayout.STATE_MOVING) {
                        // Both distances below the slop mean the finger barely moved, so the
                        // release counts as a tap on the open row.
                        if (deltaX < touchSlop && deltaY < touchSlop) {
                            //非滑动时关闭打开的条目
                            swipeItem.close();
                        }
                        Rect rect = swipeItem.getMenuRect();
                        // A release that started inside the menu area, bounded by getMenuRect
                        // horizontally and by the row's top and bottom, falls through to the
                        // default handling. Any other release on an open row is not intercepted.
                        if (downX > rect.left && downX < rect.right && downY > touchedView.getTop() && downY < touchedView.getBottom()) {
                            break;
                        }
                        return false;
                    }
                }
                break;
            case MotionEvent.ACTION_MOVE:

                float disY = Math.abs(ev.getY() - downY);
                float disX = Math.abs(ev.getX() - downX);
                deltaX = disX;
                deltaY = disY;
                if (swiping) {
                    return false;//Item跟随手指移动
                }
                // A drag becomes a swipe once its horizontal distance passes the slop and exceeds
                // the vertical one. With a slop of 8, a move of 20 px across and 5 px down starts
                // a swipe, while 20 across and 30 down goes to the default intercept handling.
                if (disX > touchSlop && disX > disY) {
                    swiping = true;
                    return false;// 让SwipeItemLayout处理滑动
                }
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }

    /**
     * 根据 x，y 坐标获取 View 在 RecyclerView 中对应的子条目索引
     */
    private int getChildIndexAt(int x, int y) {
        final Rect frame = hitRect;
        if (frame == null) {
            hitRect = new Rect();
        }
        final int count = getChildCount();
        for (int i = 0; i < count; i++) {
            final View child = getChildAt(i);
            if (child.getVisibility() == View.VISIBLE) {
                child.getHitRect(hitRect);
                // Children are checked in index order and the first visible hit wins. hitRect is
                // reused across calls.
                if (hitRect.contains(x, y)) {
                    return i;
                }
            }
        }
        return -1;
    }

    private boolean hasOpenItem() {
        for (int i = getChildCount() - 1; i >= 0; i--) {
            View child = getChildAt(i);
            if (child != null && child instanceof SwipeItemLayout && ((SwipeItemLayout) child).isOpen()) {
                return true;
            }
        }
        return false;
    }

    private void closeOpenItems() {
        for (int i = getChildCount() - 1; i >= 0; i--) {
            View child = getChildAt(i);
            if (child != null && child instanceof SwipeItemLayout) {
                ((SwipeItemLayout) child).close();
            }
        }
    }
}
