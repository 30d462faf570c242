/*
 * Wraps visible children into rows inside a linear layout, computing rows the same way in measure
 * and layout. A row's offset is the current child's height times its row number, so the arithmetic
 * assumes all children are equally tall.
 */
package com.garviro.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.zhy.autolayout.AutoLinearLayout;

public class FlowRadioGroup extends AutoLinearLayout {

    public FlowRadioGroup(Context context) {
        super(context);
    }

    public FlowRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = 0;

        int left = 0;
        int top = 0;

        int count = getChildCount();
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);

            if (child.getVisibility() == GONE) {
                continue;
            }

            // A spec of 0 is UNSPECIFIED with size 0, so each child takes the size it asks for,
            // whatever the parent's limits.
            child.measure(0, 0);
            int childWidth = child.getMeasuredWidth();
            int childHeight = child.getMeasuredHeight();

            left += childWidth;
            // For example, width 300 and children 120×40: left goes 120, 240, then 360 > 300, so
            // the third child starts row 1 with left 120 and top 80.
            top = childHeight * (height + 1);

            if (left > width) {
                height++;
                left = childWidth;
                top = childHeight * (height + 1);
            }
        }

        // 计算该view的高度和宽度，并保存
        int fheight = top;
        int fwidth = width;
        setMeasuredDimension(fwidth, fheight);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int top = 0;
        int left = 0;
        int cl = 0;
        int ct = 0;

        int cr = 0;
        int cb = 0;

        int mWidth = r - l;
        int mHeight = 0;

        int count = getChildCount();
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);

            if (child.getVisibility() == GONE) {
                continue;
            }

            int childWidth = child.getMeasuredWidth();
            int childHeight = child.getMeasuredHeight();
            left += childWidth;
            top = childHeight * (mHeight + 1);

            if (left > mWidth) {
                mHeight++;
                left = childWidth;
                top = childHeight * (mHeight + 1);
            }
            // left marks the child's right edge, so subtracting its width gives its left edge.
            cl = left - childWidth;
            ct = top - childHeight;

            cr = cl + childWidth;
            cb = ct + childHeight;
            child.layout(cl, ct, cr, cb);
        }
    }
}
