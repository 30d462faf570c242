/*
 * Gallery subclass that turns each fling into a single D-pad key press, so one swipe moves the
 * selection by exactly one item instead of scrolling by fling speed.
 */
package com.garviro.carousel;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.widget.Gallery;

public class MyGallery extends Gallery {

    public MyGallery(Context context) {
        super(context);
    }

    public MyGallery(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public MyGallery(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
            float velocityY) {
        int kEvent;
        // A finger moving right means going back to the previous image, so it maps to DPAD_LEFT;
        // zero or leftward movement maps to DPAD_RIGHT.
        if (isFlingToRight(e1, e2)) {
            kEvent = KeyEvent.KEYCODE_DPAD_LEFT;
        } else {
            kEvent = KeyEvent.KEYCODE_DPAD_RIGHT;
        }
        // 每次滑动只翻一张
        onKeyDown(kEvent, null);
        // super.onFling is never called, so the built-in velocity scroll does not run and
        // velocityX and velocityY have no effect.
        return true;
    }

    private boolean isFlingToRight(MotionEvent e1, MotionEvent e2) {
        return e2.getX() > e1.getX();
    }

    private final Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

        }
    };

}
