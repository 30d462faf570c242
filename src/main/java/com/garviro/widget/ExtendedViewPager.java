/*
 * When ViewPager checks whether a child can still scroll sideways before it turns the page, a
 * TouchImageView decides through canPanHorizontally; every other view uses the default check.
 */
package com.garviro.widget;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;

import com.garviro.project_base_config.widget.IamgeView.TouchImage.TouchImageView;

public class ExtendedViewPager extends ViewPager {
    public ExtendedViewPager(Context context) {
        super(context);
    }

    public ExtendedViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 对TouchImageView由其自身判断是否还能横向滑动
     */
    @Override
    protected boolean canScroll(View v, boolean checkV, int dx, int x, int y) {
        if (v instanceof TouchImageView) {
            // dx is negated because ViewPager's default check also passes -dx to the
            // horizontal-scroll test, so the sign keeps the same meaning.
            return ((TouchImageView) v).canPanHorizontally(-dx);
        } else {
            return super.canScroll(v, checkV, dx, x, y);
        }
    }
}
