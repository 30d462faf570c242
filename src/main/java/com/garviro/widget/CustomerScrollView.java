/*
 * Gives a ScrollView an elastic overscroll on its first child. onTouchEvent runs handleTouch
 * before normal scrolling whenever that child exists. While the scroll position is at the top or
 * bottom, each move shifts the child by a quarter of the finger's travel through layout(). On
 * release or cancel the child snaps back to the bounds recorded at the edge, with a short
 * animation. originalBounds being empty means the child is not displaced; lastTouchY carries the
 * previous finger position between events.
 */
package com.garviro.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.TranslateAnimation;
import android.widget.ScrollView;

public class CustomerScrollView extends ScrollView {

    /**
     * 需要进行动画的内容布局
     */
    private View contentView;

    /**
     * 上一次触摸时的Y坐标
     */
    private float lastTouchY;

    /**
     * 用于记录正常情况下contentView的top、right、bottom、left属性
     */
    private Rect originalBounds = new Rect();

    public CustomerScrollView(Context context) {
        super(context);
    }

    public CustomerScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        // Only the first child inflated from XML is tracked; children added later in code are not.
        if (getChildCount() > 0) {
            contentView = getChildAt(0);
        }
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public boolean onTouchEvent(MotionEvent ev) {
        boolean result;
        if (contentView == null) {
            result = super.onTouchEvent(ev);
        } else {
            // 处理手势操作
            handleTouch(ev);
            result = super.onTouchEvent(ev);
        }
        return result;
    }

    /**
     * touch事件处理
     *
     * @param ev MotionEvent
     */
    public void handleTouch(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // 手指按下时记录Y坐标
                lastTouchY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                float y = ev.getY();
                // 获得Y轴方向移动距离
                int moveHeight = (int) (lastTouchY - y) / 4;
                // 记录移动后的Y坐标
                lastTouchY = y;

                // 是否滑到了顶部或底部
                if (isAtScrollEdge()) {
                    // The first move at an edge only records the resting bounds. Shifting starts
                    // with the next move.
                    if (originalBounds.isEmpty()) {
                        // 滑到了边缘，先记录原始位置
                        originalBounds.set(contentView.getLeft(), contentView.getTop(), contentView.getRight(), contentView.getBottom());
                        break;
                    }
                    // For example, dragging down 8 px gives moveHeight -2, so top and bottom both
                    // grow by 2.
                    int top = contentView.getTop() - moveHeight;
                    int bottom = contentView.getBottom() - moveHeight;
                    contentView.layout(contentView.getLeft(), top, contentView.getRight(), bottom);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (hasMoved()) {
                    restoreContent();
                }
                break;
        }
    }

    /**
     * 回缩动画
     */
    public void restoreContent() {
        // The animation runs from the current offset to 0 while layout() moves the view back at
        // once, so the view is drawn sliding home. Clearing the bounds lets the next edge visit
        // record them afresh.
        TranslateAnimation translateAnimation = new TranslateAnimation(0, 0, contentView.getTop() - originalBounds.top, 0);
        translateAnimation.setDuration(200);
        contentView.startAnimation(translateAnimation);
        // 将上述动画的结果，直接设置到属性上去
        contentView.layout(originalBounds.left, originalBounds.top, originalBounds.right, originalBounds.bottom);
        originalBounds.setEmpty();
    }

    /**
     * 是否已发生形变
     *
     * @return 是否已发生偏移
     */
    public boolean hasMoved() {
        return !originalBounds.isEmpty();
    }

    /**
     * 是否到达了边缘
     *
     * @return 是否到达了边缘
     */
    public boolean isAtScrollEdge() {
        // 可滚动的最大距离
        int maxScrollY = contentView.getMeasuredHeight() - (getHeight() - getPaddingTop() - getPaddingBottom());
        // 获得滑动距离
        int currentY = getScrollY();
        // 判断边界
        return currentY == 0 || currentY == maxScrollY;
    }
}
