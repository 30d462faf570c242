/*
 * Moves the blue indicator dot while the pager scrolls, in step with the swipe offset. Selection
 * and state changes need nothing, so those callbacks are empty.
 */
package com.garviro.fragment;

import android.support.v4.view.ViewPager;

/** Slides the blue dot over the grey ones as the pages are swiped. */
class PointPageChangeListener implements ViewPager.OnPageChangeListener {
    private final OverhaulInputRepairInfoFragment fragment;

    PointPageChangeListener(OverhaulInputRepairInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // At least two dots are needed to measure their spacing.
        if (fragment.llPointContainer == null || fragment.llPointContainer.getChildCount() < 2) return;
        // The spacing is the distance between the left edges of the first two dots, which assumes
        // the dots are evenly spaced.
        int distance = fragment.llPointContainer.getChildAt(1).getLeft() - fragment.llPointContainer.getChildAt(0).getLeft();
        // The dot moves by the page position plus its fraction times the spacing. For example,
        // with a spacing of 30 px, position 0 and offset 0.5 move it 15 px.
        fragment.imgBluePoint.setTranslationX((position + positionOffset) * distance);
    }

    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
