/*
 * Shows a paged order list, 20 per page, filtered by orderType and by the "key" argument sent as
 * ctype. loadOrders posts the request and restarts at page 1 unless loadingMore is set. Scrolling
 * to rest on the last row of a full page advances page and loads more. EventBus subscriptions,
 * registered in createView and removed in onDestroyView, do the rest: they switch the type and
 * reload, toggle the loading overlay, or forward a row's order code. Requests are tagged with this
 * fragment and cancelled in onPause and onDestroyView.
 */
package com.garviro.fragment;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;

import com.garviro.R;
import com.garviro.adapter.OrderAdapter;
import com.garviro.adapter.WorkBenchAdapter;
import com.garviro.base.BaseListFragment;
import com.garviro.base.BaseWorkBenchViewPagerFragment;
import com.garviro.base.ListHelper;
import com.garviro.bean.MainMessageBean;
import com.garviro.bean.PushMessageBean;
import com.garviro.bean.SwapQueueItemBean;
import com.garviro.bean.ZhuanDanBean;
import com.garviro.bean.ZhuanDanReplaceFragmentBean;
import com.garviro.bean.loadingIndicatorViewBean;
import com.garviro.reference.PullRefreshLayout;
import com.garviro.util.ToastUtil;
import com.zhy.http.okhttp.OkHttpUtils;

import org.greenrobot.eventbus.ThreadMode;

@SuppressLint("ResourceAsColor")
public class WashingListViewFragment extends BaseListFragment implements View.OnTouchListener {

    OrderAdapter orderAdapter;
    private WorkBenchAdapter workBenchAdapter;
    PullRefreshLayout refreshLayout;

    View loadingIndicator;
    private BaseWorkBenchViewPagerFragment workBenchFragment;
    /**
     * Defaults to "1". It is replaced by non-null loadData params and by each MainMessageBean
     * message.
     */
    private String orderType = "1";
    /**
     * page is 1-based and multiplied by 20 in onScrollStateChanged. totalCount is cleared by
     * loadOrders whenever it is not paging.
     */
    protected int page = 1;
    protected int totalCount = 0;
    /**
     * Set only by the idle-scroll paging branch; loadOrders reads it to decide whether to keep the
     * current page.
     */
    boolean loadingMore = false;


    @Override
    protected BaseAdapter initFragment() {

        if (workBenchFragment == null) {
            // A WorkBenchViewPagerFragment is created here only to serve as the list's touch
            // listener; it is not added to any fragment manager in this method.
            workBenchFragment = new WorkBenchViewPagerFragment();
        }
        listView.setOnTouchListener(workBenchFragment);
        if (workBenchAdapter == null) {
            listView.setOnTouchListener(workBenchFragment);
            workBenchAdapter = new WorkBenchAdapter(activity, R.layout.work_bench);
        }

        // A fresh OrderAdapter is built on each call, and it is the adapter returned for the list.
        orderAdapter = new OrderAdapter(getActivity(), R.layout.textandimage);

        return orderAdapter;
    }

    @Override
    protected void loadData(String params) {
        // A null params keeps the previous orderType.
        if (params != null) {
            orderType = params;
        }
        loadOrders("https://s.backend.example/api/order/order_queue/all_order");

    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        switch (scrollState) {
            case AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL:
                // Starting a touch scroll resets ListHelper, as an item click does.
                ListHelper.reset();
                break;
            case AbsListView.OnScrollListener.SCROLL_STATE_IDLE:
                int lastItem = listView.getLastVisiblePosition();
                // The last-page check runs first. Example: with totalCount 40 and last visible row
                // 39, the "last page" toast shows. With page 2, total not reached and last visible
                // row 39 (2*20-1), page becomes 3 and the next page is requested.
                if (lastItem == totalCount - 1) {
                    ToastUtil.show(activity, "已经是最后一页 ");
                } else if (lastItem == page * 20 - 1) {
                    ToastUtil.show(activity, "正在加载下一页 ");
                    loadingMore = true;
                    page++;
                    loadOrders("https://s.backend.example/api/order/order_queue/all_order");
                }
                break;
        }

    }


    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEventBus(MainMessageBean rsm) {
        orderType = rsm.getMsg();
        // The adapter is refreshed before the reload, for the newly chosen type (e.g. "2" from the
        // pending button).
        orderAdapter.refresh();
        loadOrders("https://s.backend.example/api/order/order_queue/all_order");

    }

    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEventBus(ZhuanDanBean rsm) {
        String  msg = rsm.getMsg();
        // The message is a list position. Non-numeric text throws NumberFormatException, and a
        // position past the loaded items throws IndexOutOfBoundsException.
        int i = Integer.parseInt(msg);
        org.greenrobot.eventbus.EventBus.getDefault().post(new ZhuanDanReplaceFragmentBean(orderAdapter.items.get(i).getOrdercode()));

    }


    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEventBus(loadingIndicatorViewBean rsm) {
        // Only "1" shows the overlay, with the colour resource; any other message hides it and
        // restores the grey.
        if ("1".equals(rsm.getMsg())) {
            loadingIndicator.setVisibility(View.VISIBLE);
            loadingIndicator.setBackgroundColor(loadingIndicator.getResources().getColor(R.color.loadingIndicator_bg));
        } else {
            loadingIndicator.setVisibility(View.GONE);
            loadingIndicator.setBackgroundColor(0xffebebeb);
        }

    }

    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEventBus(SwapQueueItemBean rsm) {
        loadOrders("https://s.backend.example/api/order/order_queue/all_order");
    }


    @Override
    public void onPause() {
        super.onPause();
        OkHttpUtils.getInstance().cancelTag(this);
        // Hiding the overlay on pause keeps it from staying up for a request that was just
        // cancelled.
        loadingIndicator.setVisibility(View.GONE);
    }


    /**
     * 加载该标签的订单数据
     *
     * @param url 实际请求的服务器的Url地址
     */
    public void loadOrders(String url) {
        loadingIndicator.setVisibility(View.VISIBLE);
        String ctype = "1";
        // getArguments() must be non-null here. When "key" is missing, ctype falls back to "1".
        if (getArguments().getString("key") != null) {
            ctype = getArguments().getString("key");
        }
        //不是加载下一页时，从第一页重新请求
        if (!loadingMore) {
            page = 1;
            totalCount = 0;
        }


        OkHttpUtils.post()
                .url(url)
                .tag(this)
                .addParams("type", orderType)
                .addParams("ctype", ctype)
                .addParams("page", page + "")
                .addParams("pagesize", "20")
                .build()
                .execute(new OrderCallback(this));
    }


    @Override
    public View createView(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.wcr_fragment_base_list,
                null);
        // Registers on each view creation, paired with the unregister in onDestroyView, so a
        // recreated view can register again.
        org.greenrobot.eventbus.EventBus.getDefault().register(this);

        loadingIndicator = view.findViewById(R.id.LoadingIndicator);
        loadingIndicator.setOnTouchListener(this);
        refreshLayout = (PullRefreshLayout) view.findViewById(R.id.swipeRefreshLayout);
        refreshLayout.setOnRefreshListener(new RefreshListener4(this));
        return view;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view,
                            int position, long id) {
        super.onItemClick(parent, view, position, id);
        // clickEnabled is checked after the base handler has run. Only then is the row's order
        // code broadcast.
        if (clickEnabled) {
            ListHelper.reset();
            org.greenrobot.eventbus.EventBus.getDefault().post(new PushMessageBean(orderAdapter.items.get(position).getOrdercode()));
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
        OkHttpUtils.getInstance().cancelTag(this);
    }

    @Override
    protected ViewType getViewType() {
        return ViewType.ListView;
    }


    @Override
    public boolean onTouch(View v, MotionEvent event) {
        boolean block = false;
        switch (v.getId()) {
            case R.id.LoadingIndicator:
                // Consuming touches on the overlay blocks the list while orders load.
                block = true;
                break;
        }

        return block;
    }

}
