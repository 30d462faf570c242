/*
 * Supplies a two-page tab pager: position 0 builds a HistoryMaintainProjectFragment, position 1 a
 * HistoryMaintainPartsFragment, and the titles array gives both the tab labels and the page count.
 */
package com.garviro.project.sa.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.garviro.project.sa.fragment.openorder.HistoryMaintainPartsFragment;
import com.garviro.project.sa.fragment.openorder.HistoryMaintainProjectFragment;
import com.garviro.project_base_config.base.BaseFragment;

/**
 * 维修保养viewpager对应的fragment
 * 根据位置来决定显示哪个界面
 */

public class MaintainTabLayoutPagerAdapter extends FragmentStatePagerAdapter {

    /**
     * The page count comes from this array's length, so a title added here without a matching case
     * would make getItem return null.
     */
    String[] titles = {"项目信息", "配件信息"};

    public MaintainTabLayoutPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        BaseFragment fragment = null;
        switch (position) {
            case 0:
                fragment = new HistoryMaintainProjectFragment();
                break;
            case 1:
                fragment = new HistoryMaintainPartsFragment();
                break;
        }
        return fragment;
    }
    /*TabLayout标题*/
    @Override
    public CharSequence getPageTitle(int position) {
        // Indexes titles directly, so only positions 0 and 1 are valid.
        return titles[position];
    }

    @Override
    public int getCount() {
        return titles.length;
    }
}
