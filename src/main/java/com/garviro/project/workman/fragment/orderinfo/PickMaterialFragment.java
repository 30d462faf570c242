/*
 * Shows a back button over a tab strip and a pager with two child pages of picked-material
 * records. createContentView inflates the layout and wires the back click. loadData then builds
 * the pages, attaches TabPagerAdapter, and gives each tab a custom view whose text colour,
 * selected state and indicator follow the current tab. The adapter and the tab loop both read
 * fragments and tabTitles by the same position, so index 0 is the first page and the first title.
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

import com.garviro.FragmentPickMaterialBinding;
import com.garviro.R;
import com.garviro.project_base_config.base.BaseFragment;
import com.jakewharton.rxbinding.view.RxView;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import rx.android.schedulers.AndroidSchedulers;

//领料页面

public class PickMaterialFragment extends BaseFragment {

    /**
     * Titles by page index. It needs at least as many entries as fragments, because getPageTitle
     * and the tab loop index it with the same position.
     */
    private String tabTitles[]={"已领","未领"};

    FragmentPickMaterialBinding binding;

    /**
     * Child pages in tab order, filled in loadData. The adapter reads it by position, so it must
     * be filled before the adapter is attached.
     */
    ArrayList<Fragment> fragments;

    private TabPagerAdapter pagerAdapter;

    /**
     * Only inflates the layout and binds the back click. Pages and tabs are set up later in
     * loadData, which relies on binding already existing.
     */
    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding= DataBindingUtil.inflate(inflater, R.layout.fragment_pick_material,container,false);
        bindClicks();
        return binding.getRoot();
    }

    @Override
    public void loadData() {
        super.loadData();
        //初始化fragmentList
        fragments = new ArrayList<>();
        // A new list is built on each call, and the order of these two adds decides which page
        // sits under which title.
        fragments.add(new AlPickMaterialFragment());
        fragments.add(new NoPickMaterialFragment());



        //初始化TabPager
        pagerAdapter = new TabPagerAdapter(getChildFragmentManager());
        // The child fragment manager keeps the pages nested in this fragment. The loop below reads
        // tabs only after the pager has its adapter, and expects one tab per page.
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        binding.viewPager.setAdapter(pagerAdapter);

        //逐个设置Tab样式
        for (int i = 0; i < pagerAdapter.getCount(); i++) {
            // Tab i matches page i. A custom view replaces the default label, so the title is also
            // written into tabText here.
            TabLayout.Tab tab = binding.tabLayout.getTabAt(i);
            tab.setCustomView(R.layout.tab_pick_item);

            // The pager opens on page 0, so tab 0 starts with the select colour, selected text and
            // a visible indicator. Every other tab starts with the unselected colour and an
            // INVISIBLE indicator, which still keeps its space in the layout.
            if (i == 0) {
                tab.getCustomView().findViewById(R.id.tabText).setSelected(true);
                TextView textView = (TextView) tab.getCustomView().findViewById(R.id.tabText);
                textView.setTextColor(getResources().getColor(R.color.text_color_select));
                textView.setText(tabTitles[i]);
                TextView indicatorView = (TextView) tab.getCustomView().findViewById(R.id.tvIndicator);
                indicatorView.setVisibility(View.VISIBLE);
            } else {
                TextView textView = (TextView) tab.getCustomView().findViewById(R.id.tabText);
                textView.setTextColor(getResources().getColor(R.color.text_color_noselect));
                textView.setText(tabTitles[i]);
                TextView indicatorView = (TextView) tab.getCustomView().findViewById(R.id.tvIndicator);
                indicatorView.setVisibility(View.INVISIBLE);
            }

            //tab 选择监听
            binding.tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    TextView textView = (TextView) tab.getCustomView().findViewById(R.id.tabText);
                    textView.setSelected(true);
                    textView.setTextColor(getResources().getColor(R.color.text_color_select));
                    binding.viewPager.setCurrentItem(tab.getPosition());
                    TextView indicatorView = (TextView) tab.getCustomView().findViewById(R.id.tvIndicator);
                    indicatorView.setVisibility(View.VISIBLE);
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {
                    TextView textView = (TextView) tab.getCustomView().findViewById(R.id.tabText);
                    TextView indicatorView = (TextView) tab.getCustomView().findViewById(R.id.tvIndicator);
                    indicatorView.setVisibility(View.INVISIBLE);
                    textView.setSelected(false);
                    textView.setTextColor(getResources().getColor(R.color.text_color_noselect));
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


    //绑定监听器
    private void bindClicks() {

        //返回
        RxView.clicks(binding.imageBack)
                .throttleFirst(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aVoid -> popBack());
    }


    //适配器
    class TabPagerAdapter extends FragmentPagerAdapter {

        /**
         * Pages come from the enclosing fragment's list. With the two pages added in loadData,
         * getCount is 2, and position p maps to fragments[p] and tabTitles[p].
         */
        public TabPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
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
