/*
 * Builds a tabbed screen in which a four-page SlideViewPager hosts ProfitFragment, PeopleFragment,
 * PartsNewFragment and TaskFragment under a TabLayout. createContentView inflates the layout and
 * runs initView. initView fills the parallel titles and fragments lists and hands them, with an
 * icon array, to TablayoutAdapter. It then ties the tabs to the pager, gives every tab a custom
 * view from the adapter, and swaps icon and bold text as tabs gain or lose selection.
 */
package com.garviro.project.boss.fragment.shopdata;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.text.TextPaint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.garviro.R;
import com.garviro.ShopDataNewBinding;
import com.garviro.project.boss.adapter.TablayoutAdapter;
import com.garviro.project_base_config.base.BaseFragment;
import com.garviro.project_base_config.base.BaseFragmentHelp;
import com.garviro.project_base_config.widget.SlideViewPager;

import java.util.ArrayList;
import java.util.List;

public class ShopDataNewFragment extends BaseFragment {

    private ShopDataNewBinding binding;

    /**
     * Tab titles; index i here, in fragments and in the icons array all describe the same page, so
     * the three must keep the same order and length.
     */
    private List<String> titles;

    private List<Fragment> fragments;

    /**
     * Public, so holders of this fragment can reach the pager; it is assigned in initView and
     * stays null until createContentView has run.
     */
    public SlideViewPager viewPager;

    private Handler handler = new Handler();



    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot is false: the root is returned to the base class rather than attached to
        // container here.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_shop_datanew, container, false);
        initView();
        return binding.getRoot();

    }

    @Override
    public Object getEventTag() {
        return this;
    }

    private void initView() {
        fragmentHelp.setEdgeOrientation(BaseFragmentHelp.EdgeOrientation.STATE_IDLE);
        getFragmentHelp().setEnterAnimEnabled(false).setExitAnimEnabled(false);


        viewPager = binding.vpShopDate;
        titles = new ArrayList<>();
        fragments = new ArrayList<>();

        titles.add("收入");
        titles.add("员工");
        titles.add("配件");
        titles.add("任务");

        // The four children are created anew on each createContentView and reach the pager through
        // an adapter built on the child fragment manager.
        ProfitFragment profitFragment = new ProfitFragment();

        PeopleFragment peopleFragment = new PeopleFragment();

        PartsNewFragment partsNewFragment = new PartsNewFragment();

        TaskFragment taskFragment = new TaskFragment();


        fragments.add(profitFragment);
        fragments.add(peopleFragment);
        fragments.add(partsNewFragment);
        fragments.add(taskFragment);
        // Entry 0 is already the selected-state icon, matching page 0 being shown first, while
        // entries 1 to 3 are the plain icons used when unselected.
        int[] icons = {R.drawable.ic_selectprofit, R.drawable.ic_people, R.drawable.ic_parts, R.drawable.ic_task};

        TablayoutAdapter adapter = new TablayoutAdapter(getChildFragmentManager(), icons, titles, fragments, mainActivity);

        // Tying the tabs to the pager makes paging and tab selection follow each other.
        binding.tbShopDate.setupWithViewPager(viewPager);
        viewPager.setAdapter(adapter);
        // A limit of 4 covers every other page from any position, so once created none of the four
        // children has its view torn down while paging.
        viewPager.setOffscreenPageLimit(4);

        // Selection and unselection swap the icon between its selected and plain drawable and
        // toggle fake bold on the label. Both callbacks cast getCustomView(), so they rely on each
        // tab already carrying the view from createTabView, with imgShopDate and tvShopdateText
        // inside it.
        binding.tbShopDate.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                ImageView iconView = (ImageView) tab.getCustomView().findViewById(R.id.imgShopDate);
                TextPaint paint = ((TextView) tab.getCustomView().findViewById(R.id.tvShopdateText)).getPaint();
                // Positions beyond 3 match no case and leave the tab as it is.
                switch (tab.getPosition()) {
                    case 0:
                        iconView.setImageResource(R.drawable.ic_selectprofit);
                        paint.setFakeBoldText(true);
                        break;

                    case 1:
                        iconView.setImageResource(R.drawable.ic_selectpeople);
                        paint.setFakeBoldText(true);
                        break;

                    case 2:
                        iconView.setImageResource(R.drawable.ic_selectparts);
                        paint.setFakeBoldText(true);
                        break;

                    case 3:
                        iconView.setImageResource(R.drawable.ic_selecttask);
                        paint.setFakeBoldText(true);
                        break;
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                ImageView iconView = (ImageView) tab.getCustomView().findViewById(R.id.imgShopDate);
                TextPaint paint = ((TextView) tab.getCustomView().findViewById(R.id.tvShopdateText)).getPaint();
                switch (tab.getPosition()) {
                    case 0:
                        iconView.setImageResource(R.drawable.ic_profit);
                        paint.setFakeBoldText(false);
                        break;

                    case 1:
                        iconView.setImageResource(R.drawable.ic_people);
                        paint.setFakeBoldText(false);
                        break;

                    case 2:
                        iconView.setImageResource(R.drawable.ic_parts);
                        paint.setFakeBoldText(false);
                        break;

                    case 3:
                        iconView.setImageResource(R.drawable.ic_task);
                        paint.setFakeBoldText(false);
                        break;
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });


        // 为每个Tab设置自定义视图
        for (int i = 0; i < binding.tbShopDate.getTabCount(); i++) {
            TabLayout.Tab tab = binding.tbShopDate.getTabAt(i);
            if (tab != null) {
                // Replaces the default tab view with the adapter's layout for index i; the
                // selection listener above looks up the icon and label inside this view.
                tab.setCustomView(adapter.createTabView(i));
            }
        }

        // Selects page 0 explicitly so the first page and its tab start as current.
        viewPager.setCurrentItem(0);
    }
}
