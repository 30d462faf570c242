/*
 * Supplies the three message tabs, my messages, course updates and system notices, to a ViewPager,
 * creating a new fragment for each page.
 */
package com.garviro.project.boss.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.garviro.project.boss.fragment.leftmenu.CourseUpdateFragment;
import com.garviro.project.boss.fragment.leftmenu.MyNewsFragment;
import com.garviro.project.boss.fragment.leftmenu.SystemMessageFragment;
import com.garviro.project_base_config.base.BaseFragment;

public class TabLayoutPagerAdapter extends FragmentPagerAdapter {
    /**
     * Titles are indexed by position and must stay in the same order as the cases in getItem.
     */
    String[] titles = new String[]{"我的消息", "课程更新","系统通知"};

    public TabLayoutPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        BaseFragment baseFragment = null;
        // Any position other than 0, 1 or 2 returns null. getCount returns 3, which keeps the
        // pager within that range.
        switch (position) {
            case 0:
                baseFragment = new MyNewsFragment();
                break;
            case 1:
                baseFragment = new CourseUpdateFragment();
                break;
            case 2:
                baseFragment = new SystemMessageFragment();
                break;
            default:
                break;
        }
        return baseFragment;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }

    @Override
    public int getCount() {
        return 3;
    }

}
