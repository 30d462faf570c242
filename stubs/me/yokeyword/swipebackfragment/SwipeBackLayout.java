/*
 * Stand-in for YoKeyword's SwipeBackLayout (swipebackfragment, not served). A plain FrameLayout that
 * holds a fragment's view and keeps the swipe edge the app gives it; the drag-to-dismiss
 * gesture of the library is not reproduced (no swipe closes a fragment).
 */
package me.yokeyword.swipebackfragment;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.v4.app.Fragment;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class SwipeBackLayout extends FrameLayout {

    public static final int EDGE_LEFT = 1;
    public static final int EDGE_RIGHT = 1 << 1;
    public static final int EDGE_ALL = EDGE_LEFT | EDGE_RIGHT;

    public static final int STATE_IDLE = 0;

    private int edgeFlag = EDGE_LEFT;

    public SwipeBackLayout(Context context) {
        super(context);
    }

    public SwipeBackLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Which edges a swipe may start from: EDGE_LEFT, EDGE_RIGHT, EDGE_ALL, or STATE_IDLE (none). */
    public void setEdgeOrientation(int orientation) {
        this.edgeFlag = orientation;
    }

    /** Holds the fragment's (new) view alone; without a background of its own the page gets the theme's window
     *  background, so pages stacked by add() don't show through each other. */
    public void attachToFragment(Fragment fragment, View view) {
        removeAllViews();
        if (view.getBackground() == null && getBackground() == null) {
            TypedArray a = getContext().obtainStyledAttributes(new int[]{android.R.attr.windowBackground});
            setBackground(a.getDrawable(0));
            a.recycle();
        }
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }
}
