/*
 * Builds a tab pager of orders awaiting quality inspection. initView requests the full order list
 * with position "8" through QualityOrderListCallback. Each "1" QualityInspectionMsgBean event adds
 * a tab from the next workingOrderBean entry, "3" clears the tabs and reloads, and "4" calls the
 * repair queue endpoint. getOrder and createorder taps call the quality_check queue endpoint
 * through QualityCheckQueueCallback, gated by clickable. A PlayVideoBean event opens a
 * VideoFragment for the event's message, and both subscriptions last from createContentView until
 * onDestroyView.
 */
package com.garviro.mechanic;

import android.annotation.SuppressLint;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;

import com.garviro.R;
import com.garviro.base.BaseViewPagerFragment;
import com.garviro.basepagerslidingtabstrip.adapter.NewsPagerAdapter;
import com.garviro.bean.MechanicWorkoingOrderBean;
import com.garviro.bean.PlayVideoBean;
import com.garviro.bean.QualityInspectionMsgBean;
import com.garviro.fragment.MessageFragment;
import com.garviro.fragment.VideoFragment;
import com.zhy.http.okhttp.OkHttpUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class QualityInspectionViewPagerFragment extends BaseViewPagerFragment implements View.OnClickListener ,View.OnTouchListener{
    /**
     * An instance field here, unlike the static tab strip reference in the repair pager.
     */
    View tabStripView;
    MechanicWorkoingOrderBean workingOrderBean;
    /**
     * Counts the tabs added and indexes the next entry of workingOrderBean; workingOrderBean and
     * orderCount are not assigned in this class and must be set before a "1" event.
     */
    int loadedPages = 0;
    private boolean initialized = true;
    int orderCount;
    NewsPagerAdapter pagerAdapter;
    View getOrderLayout;
    private View getOrderButton;
    private View createOrderButton;
    /**
     * Cleared by the first queue-button tap; later taps do nothing until it is set back to true.
     */
    boolean clickable = true;
    @Override
    public void setPagerAdapter(NewsPagerAdapter pagerAdapter) {
        this.pagerAdapter = pagerAdapter;
    }

    @Override
    public View createContentView(LayoutInflater inflater) {
        View v = inflater.inflate(R.layout.quality_inspection_viewpager_fragment, null);
        tabStripView=v.findViewById(R.id.tabStripAndViewPager);
        View xiaoxi = v.findViewById(R.id.xiaoxi);
        getOrderLayout=v.findViewById(R.id.rl_getOrder);
        // The getOrder strip consumes touches through onTouch, so they don't pass to views behind
        // it.
        getOrderLayout.setOnTouchListener(this);
        getOrderButton=v.findViewById(R.id.getOrder);
        createOrderButton=v.findViewById(R.id.createorder);
        createOrderButton.setOnClickListener(this);
        getOrderButton.setOnClickListener(this);
        xiaoxi.setOnClickListener(this);
        EventBus.getDefault().register(this);
        return v;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEventBus(QualityInspectionMsgBean quality) {
        if (quality.getMsg() == "1") {
            // Example: with orderCount 2 and one tab already present, this adds suffix 2 from
            // getData().get(1), loadedPages becomes 2, and the adapter is refreshed.
            pagerAdapter.addTab("待质检订单" + (loadedPages + 1),QualityInspectionFragment.class, buildArgs(workingOrderBean.getData().get(loadedPages)));
            loadedPages++;
            if (loadedPages == orderCount) {
                pagerAdapter.notifyDataSetChanged();
            }
        }
        if (quality.getMsg() == "4") {
            requestUrl("http://s.carservice.example/api/order/order_queue/repair_oper_order");
        }
        if (quality.getMsg() == "3") {
            // The tabs are cleared before the reload, and loadedPages is not changed here.
            pagerAdapter.clear();
            requestPositionOrders("http://s.carservice.example/api/order/order_query/order_all");
        }
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEventBus(PlayVideoBean quality) {
        // getMsg() is handed to VideoFragment.newInstance as it is; the video screen replaces the
        // container and goes on the back stack, so Back returns to the pager.
        VideoFragment videoBundle=VideoFragment.newInstance(quality.getMsg());
        FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.realcontent_parent,
                videoBundle);
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.commit();
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        requestPositionOrders("http://s.carservice.example/api/order/order_query/order_all");
    }

    private synchronized void requestUrl(String url) {
        OkHttpUtils.get().url(url).build().execute(new QualityCheckQueueCallback(this));
    }

    final synchronized void requestPositionOrders(String url) {
        OkHttpUtils.get().addParams("positions", "8").url(url).build().execute(new QualityOrderListCallback(this));
    }

    @Override
    @SuppressLint("NewApi")
    public void onClick(View v) {
        if (R.id.xiaoxi == v.getId()) {
            MessageFragment messagefragment = new MessageFragment();
            FragmentTransaction fragmentTransactionfinalpay = getFragmentManager().beginTransaction();
            fragmentTransactionfinalpay.replace(R.id.realcontent_parent, messagefragment);
            fragmentTransactionfinalpay.addToBackStack(null);
            fragmentTransactionfinalpay.commit();
        }
        if (R.id.getOrder == v.getId()&& clickable) {
            clickable=false;
            // Both buttons share one request and one gate, so only one of them can fire.
            requestUrl("http://s.carservice.example/api/order/order_queue/quality_check");
        }
        if (R.id.createorder == v.getId()&& clickable) {
            clickable=false;
            requestUrl("http://s.carservice.example/api/order/order_queue/quality_check");
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Touches on the action-bar item or the getOrder strip are consumed; anything else passes
        // on.
        if(R.id.WorkBench_ActionBar_Select_Item==v.getId()||R.id.rl_getOrder==v.getId()){
            return true;
        }
        return false;
    }
}
