/*
 * Shows a paged list of queue orders that reloads on pull-to-refresh, on EventBus events and at
 * the bottom of the list, and turns item taps into an EventBus post. loadOrders is the single
 * fetch path: it resets page and totalCount unless isLoadingMore is set, and posts type, page and
 * a page size of 20. Its callback replaces the adapter rows for a first page and appends them for
 * a next page. onScrollStateChanged increments page and sets isLoadingMore before calling
 * loadOrders, and the error callback and onPause undo that step so a failed page is asked for
 * again. The EventBus registration made in createView is released in onDestroyView.
 */
package com.garviro.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;

import com.garviro.R;
import com.garviro.adapter.WorkBenchAdapter;
import com.garviro.base.BaseListFragment;
import com.garviro.base.BasePageCallback;
import com.garviro.base.BaseWorkBenchViewPagerFragment;
import com.garviro.base.ListHelper;
import com.garviro.bean.MainMessageBean;
import com.garviro.bean.PushMessageBean;
import com.garviro.bean.SwapQueueItemBean;
import com.garviro.reference.PullRefreshLayout;
import com.garviro.util.ToastUtil;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.List;

import okhttp3.Request;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;
import org.json.JSONObject;

public class AllListViewFragment extends BaseListFragment implements View.OnTouchListener {

    /**
     * Set to this fragment each time initFragment runs, so it holds the most recently initialised
     * instance.
     */
    private static AllListViewFragment instance = null;

    /**
     * Sent as the "type" request parameter; starts at "1" and is replaced by the message of each
     * MainMessageBean event.
     */
    private String type = "1";
    WorkBenchAdapter adapter;
    /**
     * True only while a next-page request is pending; it decides whether loadOrders resets paging
     * and whether the response replaces or appends rows.
     */
    boolean isLoadingMore = false;
    /**
     * One-based index of the last page requested; with a fixed page size of 20 it also gives the
     * expected last row index, page * 20 - 1.
     */
    protected int page = 1;
    /**
     * Total row count reported by the server, read in analyseJson and used to detect the final
     * page.
     */
    protected int totalCount = 0;
    private BaseWorkBenchViewPagerFragment workBenchFragment;
    View loadingView;
    PullRefreshLayout refreshLayout;
    @Override
    public View createView(LayoutInflater layoutInflater) {
        View view = layoutInflater.inflate(R.layout.workbench_fragment_base_list, null);
        // Registered here and unregistered in onDestroyView, so the subscriber methods run only
        // while the view exists.
        EventBus.getDefault().register(this);
        loadingView = view.findViewById(R.id.loadingIndicatorView);
        // The loading overlay consumes touches through onTouch, so the list beneath cannot be
        // tapped or scrolled while a request runs.
        loadingView.setOnTouchListener(this);
        refreshLayout = (PullRefreshLayout) view.findViewById(R.id.swipeRefreshLayout);
        refreshLayout.setOnRefreshListener(new PullRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Rows are cleared first, so the list stays empty until page 1 returns.
                adapter.clearData();
                loadOrders("http://s.autoshop.example/api/order/order_queue/all_order");
            }
        });
        return view;
    }

    @Override
    protected BaseAdapter initFragment() {
        instance = null;
        instance = this;


        // The view pager fragment is created once and used as the list's touch listener.
        if (workBenchFragment==null){
            workBenchFragment = new WorkBenchViewPagerFragment();
        }

        listView.setOnTouchListener(workBenchFragment);

        // The adapter is built only on the first call, so its rows survive a recreated view and
        // later calls hand back the same adapter.
        if (adapter == null) {
            listView.setOnTouchListener(workBenchFragment);
            adapter = new WorkBenchAdapter(activity, R.layout.work_bench);

        }
        return adapter;
    }


    @Override
    protected void loadData(String currentTab) {
        System.out.println("加载布局许展示1数据");
        // Fetches from page one unless a next-page load is still flagged.
        loadOrders("http://s.autoshop.example/api/order/order_queue/all_order");
    }


    /**
     * 处理推送,刷新界面
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEventBus(SwapQueueItemBean messageBean) {
        // Reloads without clearing the adapter first; the success callback replaces the rows
        // because this is not a next-page load.
        loadOrders("http://s.autoshop.example/api/order/order_queue/all_order");

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEventBus(MainMessageBean mainMessageBean) {
        String msg = mainMessageBean.getMsg();
        // The new type takes effect in this request because loadOrders reads the field when it
        // builds the parameters.
        type=msg;
        adapter.clearData();
        loadOrders("http://s.autoshop.example/api/order/order_queue/all_order");
    }

    @Override
    public void onPause() {
        super.onPause();
        // Cancels every request tagged with this fragment in loadOrders. If a next-page load was
        // pending, page is stepped back so that reaching the bottom again asks for the same page.
        OkHttpUtils.getInstance().cancelTag(this);
        if (isLoadingMore) {
            isLoadingMore = false;
            page--;
        }
        loadingView.setVisibility(View.GONE);


    }

    public void loadOrders(String url) {

        loadingView.setVisibility(View.VISIBLE);
        String token = null;
        Bundle arguments = getArguments();
        // getArguments() is used without a null check, so the fragment must be created with an
        // arguments Bundle.
        if (arguments.getString("key") != null) {
            token = arguments.getString("key");
        }
        // A fresh load starts again at page 1 with no known total; a next-page load keeps the page
        // the scroll handler already advanced.
        if (!isLoadingMore) {
            page = 1;
            totalCount = 0;
        }
        // The tag lets cancelTag in onPause and onDestroyView stop this request.
        OkHttpUtils.post()
                .url(url)
                .tag(this)
                .addParams("type",type)
                .addParams("ctype", "")
                .addParams("page", page + "")
                .addParams("pagesize", "20")
                .build()
                .execute(new BasePageCallback<List<SwapQueueItemBean>>() {
                    @Override
                    public void onNetworkError(Request request, Exception e) {
                        // Undoes the increment made in onScrollStateChanged so the page is not
                        // skipped.
                        if (isLoadingMore) {
                            isLoadingMore = false;
                            page--;
                        }
                        refreshLayout.setRefreshing(false);
                        loadingView.setVisibility(View.GONE);
                        ToastUtil.show(activity,"网络不给力");
                    }

                    @Override
                    public void onSuccess(List<SwapQueueItemBean> beanList) {
                        boolean clear = false;
                        System.out.println("isLoadingMore" + isLoadingMore);
                        // The first page replaces the adapter rows (clear is true) and a next page
                        // is appended after them; a null list leaves the rows unchanged.
                        if (beanList != null) {

                            refreshLayout.setRefreshing(false);
                            /**
                             * 是否是加载更多
                             */
                            if (!isLoadingMore) {
                               clear=true;
                            }
                                /**
                                 * 将数据填充至ListView
                                 */
                            adapter.addDatas(beanList,clear);

                        }else {
                            refreshLayout.setRefreshing(false);
                        }
                       /**
                        *  重置标志位
                        */
                        isLoadingMore = false;
                        loadingView.setVisibility(View.GONE);

                    }

                    @Override
                    public String analyseJson(String json) {
                        JSONObject jsonObject = null;
                        try {
                            jsonObject = new JSONObject(json);
                            JSONObject jobj = jsonObject.getJSONObject("data");
                            // optInt gives 0 when totalcount is absent; the returned lists string
                            // is what the base callback parses into beans.
                            totalCount = jobj.optInt("totalcount");
                            String listjson = jobj.optString("lists");
                            return listjson;
                        } catch (JSONException e) {
                            // A malformed body or one without a data object leaves totalCount as
                            // it was and hands an empty string on for parsing.
                            return "";
                        }
                    }
                });
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        OkHttpUtils.getInstance().cancelTag(this);
    }

    @Override
    protected ViewType getViewType() {
        return ViewType.ListView;
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        switch (scrollState) {
            //屏幕停止滚动时
            case AbsListView.OnScrollListener.SCROLL_STATE_IDLE:
                //判断滚动到底部
                int lastPosition = listView.getLastVisiblePosition();
                // Example: with totalCount 35, stopping with row 34 visible shows the last-page
                // toast; with page 1 and row 19 (1 * 20 - 1) visible, page becomes 2 and the next
                // 20 rows are requested. Any other position does nothing.
                if (lastPosition == totalCount - 1) {
                    ToastUtil.show(activity,"已经是最后一页 ");
                } else if (lastPosition == page * 20 - 1) {

                    ToastUtil.show(activity,"正在加载下一页 ");
                    isLoadingMore = true;
                    page++;
                    loadOrders("http://s.autoshop.example/api/order/order_queue/all_order");

                }
                break;
            //当用户按住屏幕拖着ListView滚动的操作
            case AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL:
                // A drag resets ListHelper's shared state.
                ListHelper.reset();
                break;

        }

    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        super.onItemClick(parent, view, position, id);
        if (clickEnabled) {
            ListHelper.reset();
            //处理ListView条目的点击,展示订单详情用EventBus传值
            SwapQueueItemBean swapQueueItemBean = adapter.dataList.get(position);
            // position indexes dataList directly, so the list must have no header rows; the order
            // code is passed to whichever subscriber shows the order details.
            String ordercode = swapQueueItemBean.getOrdercode();
            EventBus.getDefault().post(new PushMessageBean(ordercode));
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Returning true for the loading overlay marks the touch as handled; touches on other
        // views are left to their default handling.
        switch (v.getId()) {
            case R.id.loadingIndicatorView: {
                return true;
            }

        }
        return false;
    }

    }
