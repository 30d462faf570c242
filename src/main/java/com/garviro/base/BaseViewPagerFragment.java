/*
 * Supplies the lifecycle skeleton for a fragment that shows a tab strip above a ViewPager.
 * onCreateView returns whatever the subclass builds in createContentView; onViewCreated then finds
 * the strip and pager by id, runs the initView hook, builds a NewsPagerAdapter on the child
 * fragment manager and passes it to setPagerAdapter so the subclass can add its tabs. The layout
 * from createContentView must therefore contain views with ids pager_tabstrip and pager.
 */
package com.garviro.base;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garviro.R;
import com.garviro.basepagerslidingtabstrip.adapter.NewsPagerAdapter;
import com.garviro.widget.PagerSlidingTabStrip;

//使用方法：子类需要实现createContentView方法和setPagerAdapter方法，切换卡和viewpager在onViewCreated方法里初始化。
public abstract class BaseViewPagerFragment extends Fragment {

    protected PagerSlidingTabStrip tabStrip;
    private ViewPager viewPager;

    public FragmentActivity activity;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Captured before createContentView runs, so subclasses can already use activity while
        // building their layout.
        activity = getActivity();
        return createContentView(inflater);


    }




    //在ViewCreated中创建切换卡和viewpager。
    //--1.适配器传入Fragment嵌套的getChildFragmentManager
    //--2.在Viewpager添加切换卡需要在mAdapter中添加。

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        tabStrip = (PagerSlidingTabStrip) view.findViewById(R.id.pager_tabstrip);
        viewPager = (ViewPager) view.findViewById(R.id.pager);
        // Keeps three pages on each side of the current one alive instead of destroying them when
        // they scroll off screen.
        viewPager.setOffscreenPageLimit(3);
        initView(view);

        // The adapter's constructor attaches itself to viewPager and tabStrip, so creating it is
        // all the wiring needed; the child fragment manager nests the page fragments inside this
        // one.
        NewsPagerAdapter mAdapter = new NewsPagerAdapter(getChildFragmentManager(), tabStrip, viewPager,
                getActivity());
        setPagerAdapter(mAdapter);


    }

    /**
     * Optional hook; it runs after tabStrip and viewPager are assigned but before the adapter
     * exists.
     */
    protected void initView(View view) {

    }
    public abstract  View createContentView(LayoutInflater inflater) ;//创建需要添加内容的view
    public abstract void setPagerAdapter(NewsPagerAdapter adapter) ;//完成添加切换卡和viewpager的操作。

    /**
     * Stores the value under "key"; MaterialListViewFragmnet reads it back from its arguments as
     * the classid request parameter.
     */
    public Bundle buildArgs(String key) {
        Bundle bundle = new Bundle();
        bundle.putString("key", key);
        return bundle;
    }
}
