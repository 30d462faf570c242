/*
 * Pages through twelve month day-grids in a ViewPager, with a scrollable TabLayout of month names
 * above it. The pager opens on the stored month for the current FRAGMENT_TYPE, or on the current
 * month when none is stored. Tabs are styled by distance from the selected one. The selected tab
 * is blue at size 19, its direct neighbours are gray at size 16, and all others are a translucent
 * gray at size 16. The same styling is applied again each time a tab is selected.
 */
package com.garviro.project.boss.fragment.shopdata.Calendar;

import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garviro.FragmentDayBinding;
import com.garviro.R;
import com.garviro.project_base_config.base.BaseFragment;
import com.garviro.project_base_config.base.BaseFragmentHelp;
import com.garviro.project_base_config.utill.PrefsUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.kymjs.kjframe.utils.PreferenceHelper;

import utills.Logger;

public class DayFragment extends BaseFragment {

    private FragmentDayBinding binding;
    PrefsUtil prefs;
    private int fragmentType;
    /**
     * Static, so one value is shared by every instance. It is set to the position of each newly
     * selected tab.
     */
    private static int tabPosition = -1;
    private static int selectedTab = -1;

    /**
     * Position i in this list, the pager page i and the flag of its CanlenderItemFragment all
     * refer to the same month.
     */
    private List<String> monthTitles = new ArrayList<>();
    private List<Integer> tabIndexes = new ArrayList<>();
    private List<CanlenderItemFragment> itemFragments = new ArrayList<>();

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_day, container, false);
        initView();

        return binding.getRoot();
    }

    @Override
    public void loadData() {
        super.loadData();
         // Read before setupTabs, which uses the type to build the stored-month key.
         fragmentType = PreferenceHelper.readInt(mainActivity, "FRAGMENT_TYPE", "FRAGMENT_TYPE", 0);

        prefs = new PrefsUtil();

        // The twelve month names, January through December in order. These names give the number
        // of pages and the tab titles.
        monthTitles.add("一月");
        monthTitles.add("二月");
        monthTitles.add("三月");
        monthTitles.add("四月");
        monthTitles.add("五月");
        monthTitles.add("六月");
        monthTitles.add("七月");
        monthTitles.add("八月");
        monthTitles.add("九月");
        monthTitles.add("十月");
        monthTitles.add("十一月");
        monthTitles.add("十二月");

        // This must run after the titles and prefs are set up, because page creation and tab
        // styling depend on both.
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

    private void setupTabs(){

        // Each page gets its zero-based month index as flag.
        for (int i = 0; i < monthTitles.size(); i ++){
            CanlenderItemFragment fragment = CanlenderItemFragment.newInstance(i);
            itemFragments.add(fragment);
        }

        // Uses the child manager because the pages are nested inside this fragment.
        DayPagerAdapter adapter = new DayPagerAdapter(getChildFragmentManager());
        binding.viewPager.setAdapter(adapter);
        // The tabs are created from getPageTitle, and custom views are applied to them afterwards.
        binding.tbConcer.setupWithViewPager(binding.viewPager);
        binding.tbConcer.setTabMode(TabLayout.MODE_SCROLLABLE);

        int value = Calendar.getInstance().get(Calendar.MONTH)+1;
        // The stored month is 1-based, so page month-1 is opened; a stored 5 opens page 4, which
        // is May.
        int month = (Integer) prefs.getValue(mainActivity, "c_month"+fragmentType, value);


        // Passing false jumps straight to the page without scrolling through the earlier ones.
        binding.viewPager.setCurrentItem(month-1,false);
        Logger.log("DayFragment","month ===="+month);


        // For month 5, page 4 is blue at 19, pages 3 and 5 are gray at 16, and the rest use the
        // translucent gray (the leading B2 is the alpha). For month 1, index -1 never matches, so
        // only page 1 counts as a neighbour. For month 12, index 12 is out of range, so only page
        // 10 counts as a neighbour.
        for (int j = 0; j < adapter.getCount(); j++){
            TabLayout.Tab tab = binding.tbConcer.getTabAt(j);
            // The custom layout replaces the default title, so each branch sets the text itself.
            tab.setCustomView(R.layout.tab_item);
            if (j == month-1){
                TextView tab_text = tab.getCustomView().findViewById(R.id.tabText);
                tab_text.setTextColor(Color.parseColor("#4A90E2"));
                tab_text.setTextSize(19);
                tab_text.setText(monthTitles.get(j));
            }else if(j == month-2){
                TextView tab_text = tab.getCustomView().findViewById(R.id.tabText);
                tab_text.setTextColor(Color.parseColor("#9B9B9B"));
                tab_text.setTextSize(16);
                tab_text.setText(monthTitles.get(j));
            }else if(j == month){
                TextView tab_text = tab.getCustomView().findViewById(R.id.tabText);
                tab_text.setTextColor(Color.parseColor("#9B9B9B"));
                tab_text.setTextSize(16);
                tab_text.setText(monthTitles.get(j));
            } else {
                TextView tab_text = tab.getCustomView().findViewById(R.id.tabText);
                tab_text.setTextColor(Color.parseColor("#B29B9B9B"));
                tab_text.setTextSize(16);
                tab_text.setText(monthTitles.get(j));
            }

        }

        // The listener is attached after setCurrentItem, so the opening page is styled only by the
        // loop above and not by this handler.
        binding.tbConcer.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                selectedTab = tab.getPosition();
                Log.e("TAGD","onTabSelected====="+selectedTab);

                tabPosition = tab.getPosition();
                TextView text = tab.getCustomView().findViewById(R.id.tabText);
                text.setTextColor(Color.parseColor("#4A90E2"));
                text.setTextSize(19);
                text.setSelected(true);

                // Restyles every tab except the selected one. The two neighbours become gray and
                // the rest become translucent, whatever styling they had before.
                for (int i = 0; i < binding.tbConcer.getTabCount(); i++){
                    TabLayout.Tab otherTab = binding.tbConcer.getTabAt(i);
                    if (i == selectedTab-1){
                        TextView tab_text = otherTab.getCustomView().findViewById(R.id.tabText);
                        tab_text.setTextColor(Color.parseColor("#9B9B9B"));
                        tab_text.setTextSize(16);
                        tab_text.setText(monthTitles.get(i));
                    }else if(i == selectedTab+1){
                        TextView tab_text = otherTab.getCustomView().findViewById(R.id.tabText);
                        tab_text.setTextColor(Color.parseColor("#9B9B9B"));
                        tab_text.setTextSize(16);
                        tab_text.setText(monthTitles.get(i));
                    } else if(i != selectedTab) {
                        TextView tab_text = otherTab.getCustomView().findViewById(R.id.tabText);
                        tab_text.setTextColor(Color.parseColor("#B29B9B9B"));
                        tab_text.setTextSize(16);
                        tab_text.setText(monthTitles.get(i));
                    }

                }

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                Log.e("TAGD","onTabUnselected===="+tab.getPosition());
                // Resets the tab that lost selection. The selected-tab handler restyles all
                // non-selected tabs, so a neighbour still ends up gray.
                TextView text = tab.getCustomView().findViewById(R.id.tabText);
                text.setTextColor(Color.parseColor("#B29B9B9B"));
                text.setSelected(false);
                text.setTextSize(16);

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                Log.e("TAGD","onTabReselected===="+tab.getPosition());
            }
        });
    }

     /**
      * Serves the prebuilt page fragments by position. The page count and titles come from
      * itemFragments and monthTitles, so both lists must have the same length.
      */
     class DayPagerAdapter extends FragmentPagerAdapter {

       public DayPagerAdapter(FragmentManager fm) {
           super(fm);
       }

       @Override
       public Fragment getItem(int position) {
           return itemFragments.get(position);
       }

       @Override
       public int getCount() {
           return itemFragments.size();
       }

       @Override
       public CharSequence getPageTitle(int position) {
           return monthTitles.get(position);
       }
   }
}
