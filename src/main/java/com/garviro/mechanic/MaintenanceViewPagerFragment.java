/*
 * Builds a tab pager of pending repair orders and drives it from bus events. initView sends a GET
 * for the full order list with position parameter "7", handled by MaintenanceOrderListCallback.
 * Each "1" MaintenanceOfConstructionBean event then appends one tab built from the next entry of
 * workingOrderBean, and the adapter is refreshed once orderCount tabs exist. A "3" event clears
 * the tabs and repeats the list request, while a "4" event or a getOrder/createorder tap calls the
 * repair queue endpoint through RepairOrderQueueCallback. The fragment stays registered on the
 * default EventBus from createContentView until onDestroyView.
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
import com.garviro.bean.MaintenanceOfConstructionBean;
import com.garviro.bean.MechanicWorkoingOrderBean;
import com.garviro.fragment.MessageFragment;
import com.zhy.http.okhttp.OkHttpUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MaintenanceViewPagerFragment extends BaseViewPagerFragment implements View.OnClickListener, View.OnTouchListener {
    /**
     * workingOrderBean and orderCount are never assigned in this class, so both must be set before
     * the first "1" event, which indexes getData() and compares against orderCount.
     */
    MechanicWorkoingOrderBean workingOrderBean;
    /**
     * Counts the tabs added so far and also serves as the index of the next order to turn into a
     * tab.
     */
    int loadedPages = 0;
    private boolean initialized = true;
    int orderCount;
    NewsPagerAdapter pagerAdapter;
    View getOrderLayout;
    private View getOrderButton;
    private View createOrderButton;
    /**
     * Gate for the two queue-request buttons: the first tap clears it, and later taps are ignored
     * until something sets it back to true.
     */
    boolean clickable = true;
    /**
     * Static, so it outlives this instance; onDestroyView nulls it only while it still points at
     * this fragment's own view.
     */
    public static View tabStripView;

    @Override
    public void setPagerAdapter(NewsPagerAdapter pagerAdapter) {
        this.pagerAdapter = pagerAdapter;
    }

    @Override
    public View createContentView(LayoutInflater inflater) {
        View v = inflater.inflate(R.layout.maintenance_of_construction_viewpager_fragment, null);

        View xiaoxiButtn = v.findViewById(R.id.xiaoxi);
        tabStripView = v.findViewById(R.id.tabStripAndViewPager);
        getOrderLayout = v.findViewById(R.id.rl_getOrder);

        getOrderButton = v.findViewById(R.id.getOrder);
        createOrderButton = v.findViewById(R.id.createorder);
        createOrderButton.setOnClickListener(this);
        xiaoxiButtn.setOnClickListener(this);
        getOrderButton.setOnClickListener(this);
        // Paired with the unregister in onDestroyView; registering the same subscriber twice
        // without that call in between makes EventBus throw.
        EventBus.getDefault().register(this);
        return v;
    }

    @Override
    public void onDestroyView() {
        View root = getView();
        // The identity comparison means a newer instance that already replaced the static
        // reference keeps its own view.
        if (root != null && root.findViewById(R.id.tabStripAndViewPager) == tabStripView) {
            tabStripView = null;
        }
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEventBus(MaintenanceOfConstructionBean event) {
        if (event.getMsg() == "1") {
            // Example: with two tabs already loaded, loadedPages is 2, so the title suffix is 3
            // and getData().get(2) supplies the tab arguments.
            pagerAdapter.addTab("待维修订单" + (loadedPages + 1), MaintenanceOfConstructionFragment.class, buildArgs(workingOrderBean.getData().get(loadedPages)));
            loadedPages++;
            // The adapter is refreshed once, when the last expected tab is added, rather than
            // after every add.
            if (loadedPages == orderCount) {
                pagerAdapter.notifyDataSetChanged();
            }
        }
        if (event.getMsg() == "4") {
            requestUrl("http://s.carservice.example/api/order/order_queue/repair_oper_order");
        }
        if (event.getMsg() == "3") {
            // The tabs are emptied before the new list request goes out; loadedPages is left as it
            // is here.
            pagerAdapter.clear();
            requestPositionOrders("http://s.carservice.example/api/order/order_query/order_all");
        }
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        requestPositionOrders("http://s.carservice.example/api/order/order_query/order_all");
    }

    private synchronized void requestUrl(String url) {
        OkHttpUtils.get().url(url).build().execute(new RepairOrderQueueCallback(this));
    }

    final synchronized void requestPositionOrders(String url) {
        OkHttpUtils.get().addParams("positions", "7").url(url).build().execute(new MaintenanceOrderListCallback(this));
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
        // Both buttons send the same request, and the shared clickable test lets only one tap
        // through, from whichever button comes first.
        if (R.id.getOrder == v.getId()&&clickable) {
            clickable=false;
            requestUrl("http://s.carservice.example/api/order/order_queue/repair_oper_order");
        }
        if (R.id.createorder == v.getId()&&clickable) {
            clickable=false;
            requestUrl("http://s.carservice.example/api/order/order_queue/repair_oper_order");
        }
    }




    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Returning true consumes the touch for that view id; any other view gets false, so normal
        // handling continues.
        if (R.id.WorkBench_ActionBar_Select_Item == v.getId()) {
            return true;
        }
        return false;
    }
}
