package com.garviro.base;

import android.support.v4.view.ViewPager;
import android.view.View;

import com.garviro.R;
import com.garviro.basepagerslidingtabstrip.adapter.NewsPagerAdapter;
import com.garviro.widget.PagerSlidingTabStrip;

/**
 * Tab fragment that builds three tab strip and ViewPager pairs from the layout, each with its own
 * NewsPagerAdapter, and passes them to the subclass. initView creates all three adapters first. It
 * then calls setupFirstPager, setupSecondPager and setupThirdPager in that order, and only then
 * loadData with an empty string, so the pagers are set up before data is requested.
 */
public abstract class BaseMeViewPagerFragment extends BaseViewPagerFragment {
    PagerSlidingTabStrip tabStrip1;
    ViewPager viewPager1;
    private PagerSlidingTabStrip tabStrip2;
    private ViewPager viewPager2;
    private PagerSlidingTabStrip tabStrip3;
    private ViewPager viewPager3;

    public abstract void setupFirstPager(NewsPagerAdapter adapter1);
    public abstract void loadData(String param);
    public abstract void setupSecondPager(NewsPagerAdapter adapter2);
    public abstract void setupThirdPager(NewsPagerAdapter adapter3);

    @Override
    protected void initView(View view) {
        tabStrip1 = (PagerSlidingTabStrip) view.findViewById(R.id.pager_tabstrip2);
        viewPager1 = (ViewPager) view.findViewById(R.id.pager2);
        // The child fragment manager is used so the page fragments are nested inside this fragment
        // rather than attached to the activity.
        NewsPagerAdapter adapter1 = new NewsPagerAdapter(getChildFragmentManager(), tabStrip1, viewPager1, getActivity());

        tabStrip2 = (PagerSlidingTabStrip) view.findViewById(R.id.pager_tabstrip4);
        viewPager2 = (ViewPager) view.findViewById(R.id.pager4);
        NewsPagerAdapter adapter2 = new NewsPagerAdapter(getChildFragmentManager(), tabStrip2, viewPager2, getActivity());

        tabStrip3 = (PagerSlidingTabStrip) view.findViewById(R.id.pager_tabstrip5);
        viewPager3 = (ViewPager) view.findViewById(R.id.pager5);
        NewsPagerAdapter adapter3 = new NewsPagerAdapter(getChildFragmentManager(), tabStrip3, viewPager3, getActivity());

        setupFirstPager(adapter1);
        setupSecondPager(adapter2);
        setupThirdPager(adapter3);

        loadData("");
    }
}
