/*
 * Serves the input pages straight from the owning fragment's fragments list. Page order and count
 * follow that list.
 */
package com.garviro.fragment;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

/** The two pages of the repair-info input: repair info, then fault reason. */
class PointPagerAdapter extends FragmentPagerAdapter {
    private final OverhaulInputRepairInfoFragment fragment;

    PointPagerAdapter(OverhaulInputRepairInfoFragment fragment, FragmentManager fm) {
        super(fm);
        this.fragment = fragment;
    }

    @Override
    public Fragment getItem(int position) {
        // The position indexes the list directly, so the list must not shrink while the pager
        // holds it.
        return fragment.fragments.get(position);
    }

    @Override
    public int getCount() {
        // The count is always the list's current size.
        return fragment.fragments.size();
    }
}
