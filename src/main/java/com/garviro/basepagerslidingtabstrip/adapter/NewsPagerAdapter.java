/*
 * A FragmentPagerAdapter that keeps two parallel lists, fragment classes and argument bundles,
 * with one entry per tab. The constructor attaches it to the pager and the tab strip. addTab
 * inflates a titled tab view into the strip and appends to both lists, and getItem creates the
 * fragment for a position from its class and bundle. clear empties everything and bumps
 * generation; together with getItemId and the POSITION_NONE return, this makes the pager drop old
 * fragments and create fresh ones after the tabs are rebuilt.
 */
package com.garviro.basepagerslidingtabstrip.adapter;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garviro.R;
import com.garviro.widget.PagerSlidingTabStrip;

import java.util.ArrayList;
import java.util.List;

public class NewsPagerAdapter extends FragmentPagerAdapter {

    private final PagerSlidingTabStrip tabStrip;
    private final ViewPager viewPager;
    List<Class<?>> fragmentClasses = new ArrayList<Class<?>>();
    List<Bundle> fragmentArgs = new ArrayList<Bundle>();
    private Context context;
    /**
     * Counter mixed into item ids, so ids from before a clear never match ids after it.
     */
    private long generation = 0;

    public NewsPagerAdapter(FragmentManager fm, PagerSlidingTabStrip tabStrip,
                            ViewPager viewPager, Context context) {
        super(fm);
        this.tabStrip = tabStrip;
        this.viewPager = viewPager;
        this.context = context;
        this.viewPager.setAdapter(this);
        this.tabStrip.setViewPager(viewPager);
    }

    /**
     * 清空所有切换卡和页面
     */
    public synchronized void clear() {
        // Does nothing when there are no tabs, so generation is only bumped when something is
        // removed.
        if (fragmentClasses.size() != 0) {
            viewPager.removeAllViewsInLayout();
            fragmentClasses.clear();
            fragmentArgs.clear();
            generation++;
            tabStrip.removeAllTabs();
            notifyDataSetChanged();

        }


    }

    /**
     * Index i of the strip's tabs lines up with index i of fragmentArgs and fragmentClasses, so
     * tabs must only be added through this method.
     */
    public void addTab(String tabTitle, Class<?> clss, Bundle args) {
        View tabView = View.inflate(context, R.layout.base_viewpage_fragment_tab_item, null);
        TextView tv_title = (TextView) tabView.findViewById(R.id.tab_title);
        tv_title.setText(tabTitle);
        tabStrip.addTab(tabView);
        fragmentArgs.add(args);
        addFragmentClass(clss);

    }



    private void addFragmentClass(Class<?> clss) {
        fragmentClasses.add(clss);
    }

    @Override
    public int getCount() {
        return fragmentClasses.size();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {

        super.destroyItem(container, position, object);
    }

    @Override
    public int getItemPosition(Object object) {
        // Reporting every item as gone makes the pager destroy and recreate all pages on
        // notifyDataSetChanged.
        return POSITION_NONE;
    }

    @Override
    public long getItemId(int position) {
        // Example: generation 1 and position 2 give 4294967298. FragmentPagerAdapter tags
        // fragments with this id, so fragments from an earlier generation are not found and
        // reused.
        return (generation << 32) + position;
    }


    @Override
    public Fragment getItem(int position) {
        // Builds a new instance each time, with the bundle stored at the same index as its class.
        return Fragment.instantiate(context,
                fragmentClasses.get(position).getName(), fragmentArgs.get(position));
    }
}
