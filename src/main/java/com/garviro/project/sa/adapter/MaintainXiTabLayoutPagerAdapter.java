/*
 * Feeds a fragment state pager with two pages, a project list fragment at position 0 and a parts
 * fragment at position 1, each titled from tabTitles at the same index. getItem builds a fresh
 * fragment whenever the pager asks for one, so getCount, the switch cases and the titles array
 * must all cover the same positions.
 */
package com.garviro.project.sa.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.garviro.project.sa.fragment.openorder.HistoryMaintainXiPartsFragment;
import com.garviro.project.sa.fragment.openorder.HistoryMaintainXiProjectFragment;
import com.garviro.project_base_config.base.BaseFragment;

public class MaintainXiTabLayoutPagerAdapter extends FragmentStatePagerAdapter {
    //标题
    String[] tabTitles = new String[]{"洗美项目", "耗材信息"};


    /**
     * 构造函数，传入Fragment管理类
     */
    public MaintainXiTabLayoutPagerAdapter(FragmentManager fm) {
        super(fm);
    }


    /**
     * 返回每个条目的Fragment
     */
    @Override
    public Fragment getItem(int position) {
        BaseFragment fragment = null;
        switch (position) {
            case 0:
                fragment = new HistoryMaintainXiProjectFragment();
                break;
            case 1:
                fragment = new HistoryMaintainXiPartsFragment();
                break;
        }
        return fragment;
    }


    @Override
    public CharSequence getPageTitle(int position) {
        return tabTitles[position];
    }

    /**
     * 条目数
     */
    @Override
    public int getCount() {
        return 2;
    }
}
