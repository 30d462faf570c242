/*
 * Shows the order queue as a paged list, requesting 20 orders per page by POST and asking for the
 * next page when scrolling stops on the last loaded row. Every request goes through loadOrderList,
 * which shows the blocking loading overlay, resets paging unless loadingMore is set, registers a
 * cache alias for the page and passes this fragment to OrderListCallback2. EventBus messages
 * toggle the overlay and force a reload after a queue swap, and item taps become detail events
 * chosen by order status and category. Registration with EventBus in createView is paired with
 * unregistering in onDestroyView.
 */
package com.garviro.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;

import com.example.lixiang.quickcache.QuickCacheUtil;
import com.example.lixiang.quickcache.utils.md5Util;
import com.google.gson.Gson;
import com.garviro.R;
import com.garviro.adapter.OrderQueueAdapter;
import com.garviro.base.BaseListFragment;
import com.garviro.base.ListHelper;
import com.garviro.bean.SimpleMaintenanceItemMessageBean;
import com.garviro.bean.SimpleWashingItemMessageBean;
import com.garviro.bean.StoreStaffSettingsBean;
import com.garviro.bean.SwapQueueItemBean;
import com.garviro.bean.loadingIndicatorViewBean;
import com.garviro.http.HttpRequest;
import com.garviro.reference.PullRefreshLayout;
import com.garviro.util.ToastUtil;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.LinkedHashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.kymjs.kjframe.utils.PreferenceHelper;

@SuppressLint("ResourceAsColor")
public class SimpleWorkbenchListViewFragment extends BaseListFragment implements View.OnTouchListener {

    /**
     * One-based page number sent as the "page" parameter; loadOrderList sets it back to 1 unless
     * loadingMore is true.
     */
    protected int currPage = 1;
    /**
     * Reset to 0 on a fresh load; the idle-scroll check compares the last visible position with
     * totalCount - 1 to detect the final row.
     */
    protected int totalCount = 0;
    OrderQueueAdapter adapter;
    PullRefreshLayout refreshLayout;
    View loadingView;
    /**
     * When true, loadOrderList keeps currPage and totalCount so the request fetches the next page
     * instead of starting again from page 1.
     */
    boolean loadingMore = false;

    @Override
    protected BaseAdapter initFragment() {
        // Kept in a field because onItemClick reads the tapped order from adapter.items.
        adapter = new OrderQueueAdapter(getActivity(), R.layout.simple_all_textandimage);
        return adapter;
    }

    @Override
    protected void loadData(String next) {
        // The next argument is ignored; each call reloads through loadOrderList.
        loadOrderList("http://s.shop-service.example/api/order/order_queue/simple_order_list");
    }


    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        switch (scrollState) {
            //滚动停止速度
            case AbsListView.OnScrollListener.SCROLL_STATE_IDLE:
                // The paging check runs only once scrolling settles. With 20 rows per page, on
                // page 2 the next page is requested when position 39 (2 * 20 - 1) is the last
                // visible row. The last-page test comes first, so with totalCount 40 on page 2
                // only the "last page" toast appears and nothing is loaded.
                int lastVisiblePosition = listView.getLastVisiblePosition();
                if (lastVisiblePosition == totalCount - 1) {
                    ToastUtil.show(activity, "已经是最后一页 ");
                } else if (lastVisiblePosition == currPage * 20 - 1) {
                    ToastUtil.show(activity, "正在加载下一页 ");
                    // The flag must be set before loadOrderList runs, otherwise it would reset
                    // currPage to 1 and discard the increment below.
                    loadingMore = true;
                    currPage += 1;
                    loadOrderList("http://s.shop-service.example/api/order/order_queue/simple_order_list");
                }
                break;
            //滑动缓慢
            case AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL:
                ListHelper.onTouchScroll();
                break;

            //滑动加速
            case AbsListView.OnScrollListener.SCROLL_STATE_FLING:
                break;

        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEventBus(loadingIndicatorViewBean message) {
        // Only the message "1" shows the overlay with the indicator background; any other value,
        // including a null message text, hides it and restores the light gray background.
        if ("1".equals(message.getMsg())) {
            loadingView.setVisibility(View.VISIBLE);
            loadingView.setBackgroundColor(getResources().getColor(R.color.loadingIndicator_bg));
        } else {
            loadingView.setVisibility(View.GONE);
            loadingView.setBackgroundColor(0xffebebeb);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEventBus(SwapQueueItemBean message) {
        // Drops the cache stored under the list URL before requesting the list again.
        QuickCacheUtil.getInstance().deleteCacheDir("http://s.shop-service.example/api/order/order_queue/simple_order_list");
        loadOrderList("http://s.shop-service.example/api/order/order_queue/simple_order_list");
    }

    @Override
    public void onPause() {
        super.onPause();
        // Cancels pending requests tagged with this fragment, and hides the overlay so it does not
        // keep covering the list when the fragment resumes.
        OkHttpUtils.getInstance().cancelTag(this);
        loadingView.setVisibility(View.GONE);
    }

    @Override
    public View createView(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.simple_workebnch_workbench_fragment_base_list, null);
        // Registering here is balanced by the unregister in onDestroyView, so each new view
        // registers exactly once.
        EventBus.getDefault().register(this);

        loadingView = view.findViewById(R.id.loadingIndicatorView);
        // onTouch returns true for this view, so touches on the overlay are consumed and do not
        // reach the list beneath it while loading.
        loadingView.setOnTouchListener(this);
        refreshLayout = (PullRefreshLayout) view.findViewById(R.id.swipeRefreshLayout);
        refreshLayout.setOnRefreshListener(new RefreshListener3(this));
        return view;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        super.onItemClick(parent, view, position, id);
        if (clickEnabled) {
            // Orders whose status is "待结算" (awaiting settlement) or "已完成" (completed) open the
            // detail event with flag false whatever their category. A null status throws
            // NullPointerException at this call.
            if (adapter.items.get(position).getStatus().equals("待结算") || adapter.items.get(position).getStatus().equals("已完成")) {
                EventBus.getDefault().post(new SimpleWashingItemMessageBean(adapter.items.get(position).getOrdercode(), false));
                return;
            } else {

                // A string switch on a null class name throws NullPointerException; categories not
                // listed here post nothing.
                switch (adapter.items.get(position).getClass_name()) {
                    case "维修":
                        EventBus.getDefault().post(new SimpleMaintenanceItemMessageBean(adapter.items.get(position).getOrdercode()));
                        break;
                    case "洗车":
                    case "改装":
                    case "美容":
                    case "贴膜":
                    case "精品":
                    case "轮胎":
                    case "保养":
                    case "洗美":
                        // The flag on the posted event follows the stored staff settings:
                        // is_hide_button false posts false and true posts true. If the settings
                        // JSON is missing or has no data, no event is posted and the tap does
                        // nothing.
                        StoreStaffSettingsBean settingsBean = new Gson().fromJson(PreferenceHelper.readString(activity, "store_staff_store_set_settings", "settings", null), StoreStaffSettingsBean.class);
                        if (settingsBean != null && settingsBean.getData()!=null) {
                            if (settingsBean != null &&
                                    !settingsBean.getData().getSettings().is_hide_button()) {
                                EventBus.getDefault().post(new SimpleWashingItemMessageBean(adapter.items.get(position).getOrdercode(), false));
                            } else {
                                EventBus.getDefault().post(new SimpleWashingItemMessageBean(adapter.items.get(position).getOrdercode(), true));
                            }
                        }
                        break;
                }
            }
        }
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

    /**
     * The request goes to url, but the cache alias always uses the fixed list URL with the page
     * number appended, so page 3 is cached under that URL followed by "3".
     */
    public void loadOrderList(String url) {
        loadingView.setVisibility(View.VISIBLE);
        if (!loadingMore) {
            currPage = 1;
            totalCount = 0;
        }
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("ctype", "0");
        params.put("page", currPage + "");
        params.put("pagesize", 20 + "");

        QuickCacheUtil.getInstance().setAlias(QuickCacheUtil.RequestType.post, "http://s.shop-service.example/api/order/order_queue/simple_order_list", params, "http://s.shop-service.example/api/order/order_queue/simple_order_list" + currPage);

        System.out.println("Work SIMPLE_ORDER_LIST + currPage:   >" + md5Util.md5("http://s.shop-service.example/api/order/order_queue/simple_order_list" + currPage));

        System.out.println("909090 post");
        // The fragment itself is handed to the callback and used as the request context.
        HttpRequest.post(this, url, params, new OrderListCallback2(this));

    }

    /**
     * post 数据后，无法在callback的线程操作 ui 需要切换线程
     */
    final void postToUi(final String body) {
        // Only logs whether the host is an Activity; the runnable is scheduled either way.
        if (activity instanceof Activity) {
            System.out.println("909090 referenceUI Yse");
        } else {
            System.out.println("909090 referenceUI No");
        }
        activity.runOnUiThread(new UiRunnable3(this, body));
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Returns true only for the loading overlay, which is what makes it block touches.
        boolean flag = false;
        switch (v.getId()) {
            case R.id.loadingIndicatorView:
                flag = true;
                break;
        }
        return flag;
    }

}
