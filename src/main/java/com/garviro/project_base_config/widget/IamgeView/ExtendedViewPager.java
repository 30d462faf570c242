/*
 * Lets a TouchImageView inside the pager decide whether a horizontal drag pans the image or
 * changes the page. All other child views fall back to the standard ViewPager scroll check.
 */
package com.garviro.project_base_config.widget.IamgeView;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;

import com.garviro.project_base_config.widget.IamgeView.TouchImage.TouchImageView;

/**
 * 自定义ViewPager，用于处理与TouchImageView嵌套使用时的滚动冲突问题
 */
public class ExtendedViewPager extends ViewPager {
    public ExtendedViewPager(Context context) {
        super(context);
    }

    public ExtendedViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected boolean canScroll(View v, boolean checkV, int dx, int x, int y) {
        // Returning true leaves the drag to the image. The -dx matches the sign ViewPager itself
        // passes to child scroll checks.
        if (v instanceof TouchImageView) {
            //由TouchImageView自己判断能否朝该方向继续横向滚动
            return ((TouchImageView) v).canPanHorizontally(-dx);
        } else {
            return super.canScroll(v, checkV, dx, x, y);
        }
    }
}
