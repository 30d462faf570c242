/*
 * Horizontally scrolling tab strip holding one LinearLayout of equal-width tabs. setViewPager
 * subscribes to the pager, storing the page position and scroll offset that onDraw uses to slide
 * an underline between tabs, and marking and centring the tab when a page is selected. A caller's
 * listener set by setOnPageChangeListener receives each event after the strip has handled it. Tab
 * clicks turn the pager only after setViewPager has been called.
 */
package com.garviro.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

/**
 * Tab strip over a ViewPager (after astuetz's PagerSlidingTabStrip, with tab views supplied by the
 * adapter): a row of tabs, a line under the current one, a click on a tab turns to its page, and the
 * strip scrolls to keep the current tab in view.
 */
public class PagerSlidingTabStrip extends HorizontalScrollView {
    private final LinearLayout tabsContainer;
    private final Paint indicatorPaint = new Paint();
    private ViewPager pager;
    private ViewPager.OnPageChangeListener delegate;
    private int currentPosition;
    private float currentOffset;

    public PagerSlidingTabStrip(Context context) {
        this(context, null);
    }

    public PagerSlidingTabStrip(Context context, AttributeSet attrs) {
        super(context, attrs);
        // With fillViewport the tab row is stretched to the strip's width, so a few weighted tabs
        // fill it evenly.
        setFillViewport(true);
        // A ViewGroup skips onDraw by default; without this the underline would never be drawn.
        setWillNotDraw(false);
        setHorizontalScrollBarEnabled(false);
        tabsContainer = new LinearLayout(context);
        tabsContainer.setOrientation(LinearLayout.HORIZONTAL);
        // The tabs container is the scroll view's single child, as HorizontalScrollView allows
        // only one.
        addView(tabsContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        indicatorPaint.setColor(0xFF8ECB54);
    }

    public void setViewPager(ViewPager pager) {
        this.pager = pager;
        // Each call adds another listener to the given pager; earlier ones are not removed.
        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Position and offset are stored for onDraw; the invalidate redraws the underline
                // on every scroll step.
                currentPosition = position;
                currentOffset = positionOffset;
                invalidate();
                if (delegate != null) delegate.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                select(position);
                if (delegate != null) delegate.onPageSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                if (delegate != null) delegate.onPageScrollStateChanged(state);
            }
        });
    }

    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        this.delegate = listener;
    }

    /** Appends a tab; a click on it shows its page. */
    public void addTab(View tab) {
        // The child count before adding is the new tab's index, which its click listener captures.
        final int position = tabsContainer.getChildCount();
        tab.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (pager != null) pager.setCurrentItem(position);
            }
        });
        // Zero width with weight 1 makes every tab share the row's width equally.
        tabsContainer.addView(tab, new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
        // The first tab added is selected at once, so the strip shows a current tab before any
        // page event.
        if (position == 0) select(0);
    }

    public void removeAllTabs() {
        tabsContainer.removeAllViews();
        // Position and offset are reset so the underline does not point at a tab that no longer
        // exists.
        currentPosition = 0;
        currentOffset = 0;
    }

    private void select(int position) {
        currentPosition = position;
        for (int i = 0; i < tabsContainer.getChildCount(); i++) tabsContainer.getChildAt(i).setSelected(i == position);
        View tab = tabsContainer.getChildAt(position);
        // Scrolls so the tab is centred: with strip width 400 and a 100-wide tab at left 600, the
        // target is 600 - 150 = 450.
        if (tab != null) smoothScrollTo(tab.getLeft() - (getWidth() - tab.getWidth()) / 2, 0);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        View tab = tabsContainer.getChildAt(currentPosition);
        if (tab == null) return;
        float left = tab.getLeft(), right = tab.getRight();
        View next = tabsContainer.getChildAt(currentPosition + 1);
        // Mid-swipe the underline moves toward the next tab: tab 0 spanning 0-100, tab 1 spanning
        // 100-200 and offset 0.5 give 50-150.
        if (next != null && currentOffset > 0) {
            left += (next.getLeft() - left) * currentOffset;
            right += (next.getRight() - right) * currentOffset;
        }
        float h = getHeight();
        // The underline is a 4-pixel bar along the bottom edge of the strip.
        canvas.drawRect(left, h - 4, right, h, indicatorPaint);
    }
}
