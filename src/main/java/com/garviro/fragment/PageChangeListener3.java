/*
 * Listens to the workbench pager and acts only on selection. Scrolling needs nothing, so those
 * callbacks are empty.
 */
package com.garviro.fragment;

import android.support.v4.view.ViewPager;
import android.view.View;

/** Changing the workbench tab closes the select bar if it is open. */
class PageChangeListener3 implements ViewPager.OnPageChangeListener {
    private final WorkBenchViewPagerFragment fragment;

    PageChangeListener3(WorkBenchViewPagerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // Skipped when the select bar view does not exist.
        if (fragment.selectView != null) fragment.selectView.setVisibility(View.GONE);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
