/*
 * Hosts the overhaul-order pager. On view creation it binds its views, subscribes to the event bus
 * and loads the order list; later bus events add one tab per order, request a new overhaul order,
 * or clear the pager and reload it. Button taps and the "4" event send the same overhaul request,
 * and button taps are guarded by canRequest. Requests run asynchronously with callbacks that hold
 * this fragment, and onDestroyView undoes the bus registration and the binding made in
 * createContentView.
 */
package com.garviro.fragment;

import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garviro.R;
import com.garviro.base.BaseViewPager;
import com.garviro.base.BaseViewPagerFragment;
import com.garviro.basepagerslidingtabstrip.adapter.NewsPagerAdapter;
import com.garviro.bean.MechanicCreateOrderBean;
import com.garviro.bean.MechanicWorkoingOrderBean;
import com.garviro.widget.PagerSlidingTabStrip;
import com.zhy.http.okhttp.OkHttpUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OverhaulViewPagerFragment extends BaseViewPagerFragment implements View.OnClickListener, View.OnTouchListener {
    @Bind(R.id.createorder)
    ImageView createorder;
    @Bind(R.id.ActionBar)
    RelativeLayout ActionBar;
    @Bind(R.id.Overhaul_View_Pager_All)
    RelativeLayout OverhaulViewPagerAll;
    /**
     * Set only through setPagerAdapter; the event handler adds tabs to it, so it must be set
     * before events arrive.
     */
    NewsPagerAdapter pagerAdapter;
    int orderCount;
    @Bind(R.id.img)
    ImageView img;
    @Bind(R.id.getOrder)
    TextView getOrder;
    @Bind(R.id.rl_getOrder)
    RelativeLayout rlGetOrder;
    @Bind(R.id.pager_tabstrip)
    PagerSlidingTabStrip pagerTabstrip;
    @Bind(R.id.pager)
    BaseViewPager pager;
    @Bind(R.id.tabStripAndViewPager)
    LinearLayout tabStripAndViewPager;
    /**
     * Index of the next order to turn into a tab; it also numbers the tab titles, starting from 1.
     */
    int pageIndex = 0;
    private boolean enabled;
    boolean canRequest = true;
    MechanicWorkoingOrderBean workingOrderBean;

    @Override
    public void setPagerAdapter(NewsPagerAdapter pagerAdapter) {
        this.pagerAdapter = pagerAdapter;
    }

    public OverhaulViewPagerFragment() {
        enabled = true;
    }

    @Override
    public View createContentView(LayoutInflater inflater) {
        View rootView = inflater.inflate(R.layout.overhaul_viewpager_fragment, null);
        // Binding must come before the touch listener is set, since OverhaulViewPagerAll stays
        // null until ButterKnife fills it.
        ButterKnife.bind(this, rootView);
        EventBus.getDefault().register(this);
        OverhaulViewPagerAll.setOnTouchListener(this);
        return rootView;
    }


    @Override
    @OnClick({R.id.createorder, R.id.getOrder})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.createorder:
                // canRequest is cleared before sending, so further taps on either button send
                // nothing while it stays false.
                if (canRequest) {
                    canRequest = false;
                    String url = "http://shop.example/api/order/order_queue/overhaul_order";
                    requestOverhaulOrder(url);
                }
                break;
            case R.id.getOrder:
                if (canRequest) {
                    canRequest = false;
                    String url = "http://shop.example/api/order/order_queue/overhaul_order";
                    requestOverhaulOrder(url);
                }
                break;
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEventBus(MechanicCreateOrderBean bean) {
        if (bean.getMsg() == "1") {
            // Each event adds one tab built from the order at pageIndex, so workingOrderBean must
            // hold orderCount orders before these events come. With orderCount 3, three events add
            // tabs "1", "2" and "3", and the adapter is notified once, after the third.
            pagerAdapter.addTab("" + (pageIndex + 1), OverhaulOrderItemFragment.class, buildArgs(workingOrderBean.getData().get(pageIndex) + "/"));
            pageIndex++;
            if (pageIndex == orderCount) {
                pagerAdapter.notifyDataSetChanged();
            }
        }
        if (bean.getMsg() == "4") {
            String url = "http://shop.example/api/order/order_queue/overhaul_order";
            requestOverhaulOrder(url);
        }
        if (bean.getMsg() == "3") {
            // Clears the tabs before asking for the full order list again.
            pagerAdapter.clear();
            String url = "http://shop.example/api/order/order_query/order_all";
            requestOrderList(url);
        }
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        String url = "http://shop.example/api/order/order_query/order_all";
        requestOrderList(url);
    }

    private synchronized void requestOverhaulOrder(String url) {
        OkHttpUtils.get().url(url)
                .build()
                .execute(new OverhaulOrderCallback(this));
    }

    final synchronized void requestOrderList(String url) {
        OkHttpUtils.get().url(url)
                .addParams("positions", "6")
                .build()
                .execute(new OrderListCallback(this));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the register call in createContentView; EventBus throws if the same
        // subscriber registers twice, so a recreated view needs this unregister first.
        EventBus.getDefault().unregister(this);
        ButterKnife.unbind(this);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Returning true for the root consumes every touch on it, so touches do not pass through
        // to views beneath this fragment; any other view returns false.
        boolean hasEaten = true;
        switch (v.getId()) {
            case R.id.Overhaul_View_Pager_All:
                break;
            default:
                hasEaten = false;
        }
        return hasEaten;
    }

}
