/*
 * Holds a tab pager of wash work pages. The first page is added once the adapter arrives, and each
 * MechanicCreateOrderBean event with message "1" adds another, numbered by a running counter. The
 * fragment subscribes to EventBus when its view is created and unsubscribes when the view is
 * destroyed.
 */
package com.garviro.mechanic;

import android.view.LayoutInflater;
import android.view.View;

import com.garviro.R;
import com.garviro.base.BaseViewPagerFragment;
import com.garviro.basepagerslidingtabstrip.adapter.NewsPagerAdapter;
import com.garviro.bean.MechanicCreateOrderBean;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The wash/beauty work pager ("洗美"): one work page to start with; each "create order" on a page
 * (event "1") adds another page.
 */
public class WorkingViewPagerFragment extends BaseViewPagerFragment {
    private NewsPagerAdapter pagerAdapter;
    /**
     * Count of pages added so far; it is also the number in the newest tab's title and argument.
     */
    private int pages;

    @Override
    public View createContentView(LayoutInflater inflater) {
        View v = inflater.inflate(R.layout.mechanic_working_viewpager_fragment, null);
        EventBus.getDefault().register(this);
        return v;
    }

    /**
     * Must run before any "1" event arrives, because addPage uses pagerAdapter.
     */
    @Override
    public void setPagerAdapter(NewsPagerAdapter adapter) {
        this.pagerAdapter = adapter;
        addPage();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEventBus(MechanicCreateOrderBean event) {
        if ("1".equals(event.getMsg())) addPage();
    }

    private void addPage() {
        // Incremented first so numbering starts at 1: the first tab's title ends in 1 and its
        // argument is "1".
        pages++;
        pagerAdapter.addTab("洗美工单" + pages, WorkingFragment.class, buildArgs(String.valueOf(pages)));
        // Notifying the adapter lets the pager show the tab just added.
        pagerAdapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }
}
