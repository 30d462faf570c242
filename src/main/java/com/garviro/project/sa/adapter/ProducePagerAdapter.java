/*
 * Pages through one ProduceListFragment per ClassProduceBean category, with each tab titled by
 * getClassname. The page count is taken from titles, so the fragments list must be at least as
 * long and in the same order; a shorter one makes getItem throw IndexOutOfBoundsException.
 */
package com.garviro.project.sa.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.garviro.project.sa.bean.urlbean.ClassProduceBean;
import com.garviro.project.sa.fragment.openorder.washing.ProduceListFragment;

import java.util.List;

public class ProducePagerAdapter extends FragmentStatePagerAdapter {

    private List<ProduceListFragment> fragments;
    private List<ClassProduceBean.DataBean> titles;

    public ProducePagerAdapter(FragmentManager fm, List<ProduceListFragment> fragments, List<ClassProduceBean.DataBean> labels) {

        super(fm);
        this.titles = labels;
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position).getClassname();
    }

    @Override
    public int getCount() {
        return titles.size();
    }

}
