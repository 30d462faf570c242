/*
 * Hosts a two-tab pager, 正常 and 更换, over NormalCheckFragment and ChangeCheckFragment. loadData
 * builds the pages and adapter and binds the TabLayout to the ViewPager. It then gives each tab a
 * custom view whose text colour and indicator mark selection. A shared tab listener keeps colours
 * and indicator in step and moves the pager to the chosen tab.
 */
package com.garviro.project.workman.fragment.orderinfo;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garviro.FragmentCheckInfomationBinding;
import com.garviro.R;
import com.garviro.project_base_config.base.BaseFragment;

import java.util.ArrayList;

public class CheckInfomationFragment extends BaseFragment {

    FragmentCheckInfomationBinding binding;
    private TabPagerAdapter pagerAdapter;
    ArrayList<Fragment> fragments;
    /**
     * Index-aligned with fragments: 0 is 正常 for NormalCheckFragment and 1 is 更换 for
     * ChangeCheckFragment. Both must keep the same length.
     */
    private String[] tabTitles = {"正常","更换"};

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_check_infomation, container, false);
        initView();
        return binding.getRoot();
    }

    @Override
    public void loadData() {
        super.loadData();

        // New page fragments and a new adapter are made on each loadData call.
        fragments = new ArrayList<>();
        fragments.add(new NormalCheckFragment());
        fragments.add(new ChangeCheckFragment());
        pagerAdapter = new TabPagerAdapter(getChildFragmentManager());

        // The loop below reads tabs back with getTabAt, which returns null for a missing index. It
        // relies on one tab per page once the adapter is set.
        binding.tbCheck.setupWithViewPager(binding.vpCheck);
        binding.vpCheck.setAdapter(pagerAdapter);

        for ( int i = 0; i < pagerAdapter.getCount(); i++) {

		    TabLayout.Tab tab =  binding.tbCheck.getTabAt(i);
		    // The custom view replaces the default tab text, so each title is set by hand from
		    // tabTitles.
		    tab.setCustomView(R.layout.tab_pick_item);;
            // Tab 0 starts selected, with the select colour and a visible indicator. Every other
            // tab starts with the no-select colour and a hidden indicator.
            if(i == 0){
                tab.getCustomView().findViewById(R.id.tabText).setSelected(true);
                TextView selectTextView = tab.getCustomView().findViewById(R.id.tabText);
                selectTextView.setTextColor(getResources().getColor(R.color.text_color_select));
                selectTextView.setText(tabTitles[i]);
                TextView selectTv = tab.getCustomView().findViewById(R.id.tvIndicator);
                selectTv.setVisibility(View.VISIBLE);

            }else{
                TextView selectTextView = tab.getCustomView().findViewById(R.id.tabText);
                selectTextView.setTextColor(getResources().getColor(R.color.text_color_noselect));
                selectTextView.setText(tabTitles[i]);
                TextView selectTv = tab.getCustomView().findViewById(R.id.tvIndicator);
                selectTv.setVisibility(View.INVISIBLE);
            }

            // Each pass sets an identical listener and each call replaces the previous one, so a
            // single listener is active after the loop.
            binding.tbCheck.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    TextView selectTextView = tab.getCustomView().findViewById(R.id.tabText);
                    selectTextView.setSelected(true);
                    selectTextView.setTextColor(getResources().getColor(R.color.text_color_select));
                    // Selecting a tab also moves the pager to that tab's position.
                    binding.vpCheck.setCurrentItem(tab.getPosition());
                    TextView selectTv = tab.getCustomView().findViewById(R.id.tvIndicator);
                    selectTv.setVisibility(View.VISIBLE);
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {
                    TextView selectTextView = tab.getCustomView().findViewById(R.id.tabText);
                    TextView selectTv = tab.getCustomView().findViewById(R.id.tvIndicator);
                    selectTv.setVisibility(View.INVISIBLE);
                    selectTextView.setSelected(false);
                    selectTextView.setTextColor(getResources().getColor(R.color.text_color_noselect));
                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {

                }
            });
        }


    }

    @Override
    public Object getEventTag() {
        return this;
    }

    private void initView() {

    }

    /**
     * Serves pages from the fragments list and titles from tabTitles, both indexed by pager
     * position.
     */
    class TabPagerAdapter extends FragmentPagerAdapter {

        public TabPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // FragmentPagerAdapter calls this only when it holds no fragment yet for that
            // position.
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return tabTitles[position];
        }
    }
}
