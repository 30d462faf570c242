/*
 * Lays out the first child over the full width and the second child just past the right edge, then
 * reveals the second by scrolling this view's content horizontally. onInterceptTouchEvent claims a
 * horizontal drag once it passes the touch slop. onTouchEvent then scrolls between 0 and the menu
 * width, and on release calls open or close, which animate through the Scroller and computeScroll.
 * state and the scroll offset together describe where the row is, and isOpen checks both because
 * an animation may still be running.
 */
package com.garviro.project_base_config.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Scroller;

/**
 * A list row with a hidden menu: the first child is the row, the second the menu laid out to its
 * right. Dragging the row left reveals the menu; on release it opens fully when more than half is
 * shown, otherwise it closes. State: 0 closed, 1 moving, 2 open.
 */
public class SwipeItemLayout extends ViewGroup {

    public static final int STATE_CLOSE = 0;
    public static final int STATE_MOVING = 1;
    public static final int STATE_OPEN = 2;

    private final Scroller scroller;
    private final int touchSlop;
    /**
     * open and close set OPEN or CLOSE as soon as their animation starts, not when it ends.
     */
    private int state = STATE_CLOSE;
    private float downX;
    private float lastX;
    /**
     * Becomes true once the current gesture passes the touch slop; it is reset on down in
     * onInterceptTouchEvent and on up or cancel.
     */
    private boolean dragging;

    public SwipeItemLayout(Context context) {
        this(context, null);
    }

    public SwipeItemLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        scroller = new Scroller(context);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public boolean isOpen() {
        // Example: right after close(), state is CLOSE but the scroll offset may still be 120, so
        // this returns true until the animation reaches 0.
        return state != STATE_CLOSE || getScrollX() != 0;
    }

    public int getState() {
        return state;
    }

    /** The menu's area in the parent's coordinates. */
    public Rect getMenuRect() {
        View menu = getMenu();
        int width = menu == null ? 0 : menu.getMeasuredWidth();
        // Uses the menu's measured width, placed against the right edge of this view's frame in
        // the parent.
        return new Rect(getRight() - width, getTop(), getRight(), getBottom());
    }

    public void open() {
        smoothScrollTo(menuWidth());
        state = STATE_OPEN;
    }

    public void close() {
        smoothScrollTo(0);
        state = STATE_CLOSE;
    }

    private View getMenu() {
        return getChildCount() > 1 ? getChildAt(1) : null;
    }

    private int menuWidth() {
        View menu = getMenu();
        return menu == null ? 0 : menu.getMeasuredWidth();
    }

    private void smoothScrollTo(int x) {
        // Animates over 250 ms from the current offset. Example: from 80 to a target of 200, dx is
        // 120.
        scroller.startScroll(getScrollX(), 0, x - getScrollX(), 0, 250);
        invalidate();
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            // On each frame this scrolls and asks for another frame, until the Scroller reports
            // that it is finished.
            scrollTo(scroller.getCurrX(), 0);
            postInvalidate();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = 0;
        if (getChildCount() > 0) {
            View content = getChildAt(0);
            // The row gets exactly the full width, and its measured height becomes this layout's
            // height.
            measureChild(content, MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), heightMeasureSpec);
            height = content.getMeasuredHeight();
        }
        View menu = getMenu();
        if (menu != null) {
            // The menu may be up to the full width wide and is exactly as tall as the row.
            measureChild(menu, MeasureSpec.makeMeasureSpec(width, MeasureSpec.AT_MOST),
                    MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l;
        if (getChildCount() > 0) {
            getChildAt(0).layout(0, 0, width, b - t);
        }
        View menu = getMenu();
        if (menu != null) {
            // Placed beyond the visible right edge, so it shows only when scrollX is greater than
            // 0.
            menu.layout(width, 0, width + menu.getMeasuredWidth(), b - t);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = ev.getX();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // Only horizontal distance is checked; once it passes the slop, the gesture is
                // taken away from the children.
                if (Math.abs(ev.getX() - downX) > touchSlop) {
                    dragging = true;
                    return true;
                }
                break;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // This case runs when no child consumed the down event, so the start point is
                // recorded here as well.
                downX = lastX = ev.getX();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && Math.abs(ev.getX() - downX) > touchSlop) {
                    dragging = true;
                }
                if (dragging) {
                    state = STATE_MOVING;
                    getParent().requestDisallowInterceptTouchEvent(true);
                    // Moving the finger left makes lastX greater than the new x, which raises
                    // scrollX and reveals the menu. Example: scrollX 50, lastX 300 and x 280 give
                    // 70, which is then clamped to 0..menuWidth.
                    int x = (int) (getScrollX() + lastX - ev.getX());
                    scrollTo(Math.max(0, Math.min(menuWidth(), x)), 0);
                }
                lastX = ev.getX();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging || state == STATE_MOVING) {
                    // Example: with a 200 px menu, an offset above 100 opens it, and exactly 100
                    // closes it.
                    if (getScrollX() > menuWidth() / 2) {
                        open();
                    } else {
                        close();
                    }
                }
                dragging = false;
                return true;
        }
        return super.onTouchEvent(ev);
    }
}
