/*
 * Shows a scrollable tab strip of years from 2010 through the current year, each tab backed by a
 * CanlenderMothItemFragment page in a ViewPager. loadData reads the fragment type, fills years and
 * then calls setupTabs. setupTabs builds one child fragment per year and wires the adapter to the
 * tabs. It then restores the saved year from preferences and styles every tab. The tab listener
 * restyles the strip on each selection: the selected tab is blue at size 19, its two neighbours
 * are grey at 16 and the rest are faded. setupTabs depends on binding from createContentView and
 * on years already being filled.
 */
package com.garviro.project.boss.fragment.shopdata.Calendar;

import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garviro.R;
import com.garviro.FragmentMonthBinding;
import com.garviro.project_base_config.base.BaseFragment;
import com.garviro.project_base_config.base.BaseFragmentHelp;
import com.garviro.project_base_config.utill.PrefsUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.kymjs.kjframe.utils.PreferenceHelper;

import utills.Logger;

/**
 * 类描述：月份
 */

public class MonthFragment extends BaseFragment {

    /**
     * Consecutive years starting at 2010, so a tab index is the year minus 2010; for example,
     * index 3 holds 2013.
     */
    private List<Integer> years = new ArrayList<>();
    /**
     * Parallel to years, one fragment per year at the same index, so the adapter reads both lists
     * by the same position.
     */
    private List<CanlenderMothItemFragment> monthFragments = new ArrayList<>();
    /**
     * Static, so one value is shared by every instance of this fragment; each tab selection
     * overwrites it.
     */
    private static int currentTabIndex = 0;
    private FragmentMonthBinding binding;
    private PrefsUtil prefUtils;
    /**
     * Becomes part of the preference key "c_year" + fragmentType, so each type remembers its own
     * selected year.
     */
    private int fragmentType;

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_month, container, false);
        initView();
        return binding.getRoot();
    }

    @Override
    public void loadData() {
        super.loadData();
        // Read before setupTabs because the saved-year key built there depends on it.
        fragmentType = PreferenceHelper.readInt(mainActivity, "FRAGMENT_TYPE", "FRAGMENT_TYPE", 0);
        prefUtils = new PrefsUtil();
        int currentYear = Calendar.getInstance().get(Calendar.YEAR);
        for (int i = 2010; i <= currentYear; i++) {
            years.add(i);
        }
        // Runs after years is filled, because the adapter count and tab titles come from it.
        setupTabs();

    }


    @Override
    public Object getEventTag() {
        return this;
    }

    private void initView() {
        fragmentHelp.setEdgeOrientation(BaseFragmentHelp.EdgeOrientation.STATE_IDLE);
        getFragmentHelp().setEnterAnimEnabled(false).setExitAnimEnabled(false);
    }


    private void setupTabs() {
        for (int i = 0; i < years.size(); i++) {
            CanlenderMothItemFragment monthFragment = CanlenderMothItemFragment.newInstance(years.get(i));
            monthFragments.add(monthFragment);
        }
        MonthPagerAdapter pagerAdapter = new MonthPagerAdapter(getChildFragmentManager());
        binding.viewPager.setAdapter(pagerAdapter);
        binding.tabConcer.setupWithViewPager(binding.viewPager);
        binding.tabConcer.setTabMode(TabLayout.MODE_SCROLLABLE);
        int currentYear = Calendar.getInstance().get(Calendar.YEAR);
        // Converts the saved year into a tab index, so a saved 2013 gives 3. With no saved value
        // it falls back to the current year, which is the last tab.
        int yearPosition = (int) PrefsUtil.getValue(mainActivity, "c_year" + fragmentType, currentYear) - 2010;
        Logger.log("MonthFragment", "yearPosition=======" + yearPosition);
        // false jumps straight to the page without the smooth-scroll animation.
        binding.viewPager.setCurrentItem(yearPosition, false);
        // setupWithViewPager has already created one tab per adapter page, so getTabAt is non-null
        // across this range.
        for (int i = 0; i < pagerAdapter.getCount(); i++) {
            TabLayout.Tab tab = binding.tabConcer.getTabAt(i);
            // The custom view replaces the default title, so each branch below sets the year text
            // itself.
            tab.setCustomView(R.layout.tab_item);
            // The selected tab gets the larger text size 19. Its immediate neighbours share the
            // secondary style, and the rest are faded.
            if (i == yearPosition) {
                TextView textView = (TextView) tab.getCustomView().findViewById(R.id.tabText);
                textView.setTextColor(Color.parseColor("#4A90E2"));
                textView.setTextSize(19);
                textView.setText("" + years.get(i));
            } else if (i == (yearPosition - 1)) {
                TextView textView = (TextView) tab.getCustomView().findViewById(R.id.tabText);
                textView.setTextColor(Color.parseColor("#9B9B9B"));
                textView.setTextSize(16);
                textView.setText("" + years.get(i));
            } else if (i == (yearPosition + 1)) {
                TextView textView = (TextView) tab.getCustomView().findViewById(R.id.tabText);
                textView.setTextColor(Color.parseColor("#9B9B9B"));
                textView.setTextSize(16);
                textView.setText("" + years.get(i));
            } else {
                TextView textView = (TextView) tab.getCustomView().findViewById(R.id.tabText);
                textView.setTextColor(Color.parseColor("#B29B9B9B"));
                textView.setTextSize(16);
                textView.setText("" + years.get(i));
            }
        }


        // On selection, the chosen tab is highlighted and the pager moves to it. The loop then
        // restyles every other tab, skipping the selected index so its highlight survives.
        binding.tabConcer.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                TextView textView = (TextView) tab.getCustomView().findViewById(R.id.tabText);
                textView.setTextColor(Color.parseColor("#4A90E2"));
                textView.setTextSize(19);
                textView.setSelected(true);
                binding.viewPager.setCurrentItem(tab.getPosition());
                currentTabIndex = tab.getPosition();
                // For example, selecting index 5 makes indices 4 and 6 grey at size 16 and fades
                // every other index except 5.
                for (int i = 0; i < binding.tabConcer.getTabCount(); i++) {

                    TabLayout.Tab atab = binding.tabConcer.getTabAt(i);
                    if (i == (currentTabIndex - 1) || i == (currentTabIndex + 1)) {
                        TextView tabText = (TextView) atab.getCustomView().findViewById(R.id.tabText);
                        tabText.setTextColor(Color.parseColor("#9B9B9B"));
                        tabText.setTextSize(16);
                        tabText.setText("" + years.get(i));
                    } else if (i != currentTabIndex) {
                        TextView tabText = (TextView) atab.getCustomView().findViewById(R.id.tabText);
                        tabText.setTextColor(Color.parseColor("#B29B9B9B"));
                        tabText.setTextSize(16);
                        tabText.setText("" + years.get(i));
                    }
                }

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                TextView textView = (TextView) tab.getCustomView().findViewById(R.id.tabText);
                // Fades the tab that lost selection; if it neighbours the new selection, the loop
                // in onTabSelected sets it grey.
                textView.setTextColor(Color.parseColor("#B29B9B9B"));
                textView.setSelected(false);
                textView.setTextSize(16);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    /**
     * Serves the prebuilt fragments by position; the same position indexes years for the page
     * title.
     */
    class MonthPagerAdapter extends FragmentPagerAdapter {
        public MonthPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return monthFragments.get(position);
        }

        @Override
        public int getCount() {
            return monthFragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Used by setupWithViewPager as the initial tab text before the custom views replace
            // it.
            return "" + years.get(position);
        }
    }
}
