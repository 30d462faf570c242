/*
 * ScrollView that declines to take over a gesture whose current travel is more sideways than
 * vertical, so children that scroll horizontally keep getting its events; in all other cases
 * ScrollView's own interception decides.
 */
package com.garviro.project_base_config.widget.shopData;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

public class VerticalScrollView extends ScrollView {

    private float downX = 0;
    private float downY = 0;

    public VerticalScrollView(Context context) {
        super(context);
    }

    public VerticalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VerticalScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public VerticalScrollView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        float x = ev.getX();
        float y = ev.getY();
        switch (ev.getAction()) {
            // Start point of the gesture; every later move is measured against it.
            case MotionEvent.ACTION_DOWN:
                downX = x;
                downY = y;
                break;
            // The choice is made on each move and not latched. A gesture that starts sideways and
            // turns vertical is passed to ScrollView again once vertical travel is the larger.
            case MotionEvent.ACTION_MOVE:
                // 横向滑动时不拦截，交给子控件处理
                if (Math.abs(x - downX) > Math.abs(y - downY)) {
                    return false;
                }
                break;
            case MotionEvent.ACTION_UP:
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }
}
