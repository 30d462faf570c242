/*
 * Shows orders awaiting audit followed by a paged list of already handled orders in one ListView,
 * and opens a detail fragment for a tapped order. Each reload goes through loadWaitingOrders,
 * which fetches the whole waiting list at once, records its size in waitingCount and then calls
 * loadSolvedOrders. That call appends one page of 20 handled orders after the waiting ones.
 * waitingCount is the boundary shared by the header text in onScroll, the paging arithmetic in
 * onScrollStateChanged and the choice of detail screen in onItemClick. isRefreshing decides
 * whether a waiting-list response clears the rows first, and isLoadingMore lets a failed next-page
 * request roll currentPage back.
 */
package com.garviro.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.garviro.R;
import com.garviro.adapter.AuditingOrderAdapter;
import com.garviro.base.BaseListFragment;
import com.garviro.base.BasePageCallback;
import com.garviro.bean.AuditingOrderListRefreshBean;
import com.garviro.bean.SaleOrderOneBean;
import com.garviro.reference.PullRefreshLayout;
import com.garviro.util.ToastUtil;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;
import org.json.JSONObject;

public class AuditingOrderFragment extends BaseListFragment implements View.OnTouchListener {
    @Bind(R.id.cancel)
    TextView cancel;
    @Bind(R.id.lv)
    ListView lv;
    /**
     * Overlay shown while waiting orders load; it and the root layout swallow touches through
     * onTouch.
     */
    View loadingView;
    @Bind(R.id.Auditing_fragment_All)
    LinearLayout AuditingFragmentAll;
    AuditingOrderAdapter orderAdapter;
    /**
     * Parsed waiting orders, which fill positions 0 to waitingCount - 1 of the adapter.
     */
    ArrayList<SaleOrderOneBean.DataBean.OrderListBean> orderList = new ArrayList<>();
    int waitingCount = 0;//代表 待提交的订单数量
    PullRefreshLayout refreshLayout;
    /**
     * Set only by the scroll handler for a next-page request of handled orders, and cleared by
     * both callbacks of loadSolvedOrders.
     */
    boolean isLoadingMore = false;
    /**
     * When true, the next waiting-list response clears orderList and the adapter and refills them
     * from scratch.
     */
    boolean isRefreshing = false;
    /**
     * Page of handled orders last requested; waiting orders are not paged and do not count toward
     * it.
     */
    protected int currentPage = 1;
    /**
     * Total of handled orders reported by the server; it does not include the waiting orders.
     */
    protected int totalCount = 0;
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
        }
    };
    /**
     * 联动显示 顶部待处理、已处理
     */
    private TextView statusText;


    @Override
    public View createView(LayoutInflater inflater) {

        View view = inflater.inflate(R.layout.auditing_order_fragment, null);
        // Binding must come first, because the view binder is what fills AuditingFragmentAll,
        // which is used a few lines below.
        ButterKnife.bind(this, view);
        // Paired with the unregister in onDestroyView.
        EventBus.getDefault().register(this);
        loadingView = view.findViewById(R.id.loadingIndicatorView);
        loadingView.setOnTouchListener(this);
        AuditingFragmentAll.setOnTouchListener(this);
        statusText = (TextView) view.findViewById(R.id.auditing_status);
        refreshLayout = (PullRefreshLayout) view.findViewById(R.id.swipeRefreshLayout);
        refreshLayout.setOnRefreshListener(new PullRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh and the refresh event take the same path: mark a refresh, go
                // back to page 1 and reload waiting orders, whose response then requests handled
                // orders.
                isRefreshing = true;
                currentPage = 1;
                loadWaitingOrders("http://s.autoshop.example/api/order/repair_order/sh_repair_wait");
            }
        });
        return view;
    }

    /**
     * 刷新列表页
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEventBus(AuditingOrderListRefreshBean refreshBean) {
        isRefreshing = true;
        currentPage = 1;
        loadWaitingOrders("http://s.autoshop.example/api/order/repair_order/sh_repair_wait");

    }

    @Override
    protected BaseAdapter initFragment() {
        // A new adapter is made each time this runs, so rows held by an earlier adapter are not
        // carried over.
        orderAdapter = new AuditingOrderAdapter(getActivity(), R.layout.item_auditing_order_fragment);

        return orderAdapter;
    }

    @Override
    protected ViewType getViewType() {
        return ViewType.ListView;
    }

    @Override
    public void onResume() {
        super.onResume();
        System.out.println("onResume");
    }

    @Override
    public void onStart() {
        super.onStart();
        System.out.println("onStart");
    }

    @Override
    protected void loadData(String currentTab) {
        super.loadData(currentTab);
        // Both lists are emptied here because isRefreshing may be false, in which case the
        // waiting-list response appends instead of clearing.
        if (orderAdapter.dataList.size() > 0) {
            orderAdapter.dataList.clear();
        }
        orderList.clear();
        currentPage = 1;
        loadWaitingOrders("http://s.autoshop.example/api/order/repair_order/sh_repair_wait");
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {

        switch (v.getId()) {
            case R.id.loadingIndicatorView:
            // Touches on the overlay and on the fragment's root layout are consumed so that they
            // do not reach views beneath this fragment.
            case R.id.Auditing_fragment_All: {
                return true;
            }
        }
        return false;
    }

    @OnClick(R.id.cancel)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cancel:
                // Pops the top entry of the activity's fragment back stack.
                getActivity().getSupportFragmentManager().popBackStack();
                break;
        }
    }

    /**
     * ListView item Click
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        super.onItemClick(parent, view, position, id);
        if (clickEnabled) {
            // position indexes dataList directly: rows before waitingCount are waiting orders, and
            // the rest are handled ones.
            SaleOrderOneBean.DataBean.OrderListBean order = orderAdapter.dataList.get(position);
            String status = order.getStatus();
            System.out.println("getStatus:" + order.getStatus() + ";waiting:" + waitingCount + ";");
            // A handled order with status "待报价" opens the waiting-order screen with editing
            // allowed; every other handled status opens the read-only processed screen.
            if (position >= waitingCount) {
                if (TextUtils.equals(status, "待报价")) {
                    AuditingWaitOrderFragment auditingWaitOrderFragment = new AuditingWaitOrderFragment();
                    openDetailFragment(order, auditingWaitOrderFragment, true);
                } else {
                    AuditingProcessedFragment auditingProcessedFragment = new AuditingProcessedFragment();
                    openDetailFragment(order, auditingProcessedFragment, false);
                }
            } else {
                // Waiting orders pick a screen by status, all read-only; a status outside these
                // three cases opens nothing.
                switch (status) {
                    case "待报价":
                        AuditingWaitOrderFragment auditingWaitOrderFragment = new AuditingWaitOrderFragment();
                        openDetailFragment(order, auditingWaitOrderFragment, false);

                        break;

                    case "不合格":
                        AuditingUnqualifiedOrderFragment auditingUnqualifiedOrderFragment = new AuditingUnqualifiedOrderFragment();
                        openDetailFragment(order, auditingUnqualifiedOrderFragment, false);
                        break;

                    case "追加项目":
                        AuditingAppendProjectFragment auditingAppendProjectFragment = new AuditingAppendProjectFragment();
                        openDetailFragment(order, auditingAppendProjectFragment, false);
                        break;
                    default:
                        break;
                }
            }
        }


    }

    /**
     * Passes the order code and the edit flag as arguments, then adds the fragment to
     * R.id.realcontent_parent on the back stack so that Back returns here.
     */
    private void openDetailFragment(SaleOrderOneBean.DataBean.OrderListBean orderListBean, Fragment fragment, boolean flag) {
        String ordercode = orderListBean.getOrdercode();
        FragmentManager fragmentManager = getFragmentManager();
        Bundle bundle = new Bundle();
        bundle.putString("ordercode", ordercode);
        bundle.putBoolean("isEditable", flag);
        fragment.setArguments(bundle);
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // add keeps this fragment's view in place under the new one instead of replacing it.
        transaction.add(R.id.realcontent_parent, fragment);
        transaction.addToBackStack(null);
        transaction.commit();
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

        // Example: with waitingCount 3, the header reads "待处理" while row 0, 1 or 2 is at the top
        // and switches to "已处理" from row 3 onward.
        if (firstVisibleItem < waitingCount) {
            statusText.setText("待处理");

        } else {
            statusText.setText("已处理");
        }

    }

    /**
     * ListView滚动监听
     * 底部触发加载更多
     */
    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {

        switch (scrollState) {
            //屏幕停止滚动时
            case AbsListView.OnScrollListener.SCROLL_STATE_IDLE:
                //判断滚动到底部
                int lastPosition = lv.getLastVisiblePosition();
                System.out.println("lastPosition:" + lastPosition + "    waiting:" + waitingCount + "   currPage:" + currentPage);
                // The rows are the waiting orders followed by currentPage * 20 handled ones.
                // Example: with waitingCount 3 and totalCount 30, row 32 is the last one and shows
                // the end toast; with currentPage 1, row 22 (3 + 20 - 1) starts the load of page
                // 2. Any other last position does nothing.
                if (lastPosition == totalCount + waitingCount - 1) {
                    ToastUtil.show(activity,"已经是最后一页 ");
                } else if (lastPosition == waitingCount + currentPage * 20 - 1) {

                    ToastUtil.show(activity,"正在加载下一页 ");
                    isLoadingMore = true;
                    currentPage++;
                    // Only handled orders are paged, so the next page goes straight to
                    // loadSolvedOrders without reloading the waiting orders.
                    loadSolvedOrders("http://s.autoshop.example/api/order/repair_order/sh_repair_solved");
                }
                break;
            default:
                break;

        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Cancels the handled-order requests, which are tagged with this fragment, and hides the
        // overlay.
        OkHttpUtils.getInstance().cancelTag(this);
        loadingView.setVisibility(View.GONE);
    }


    /**
     * 获取已处理订单
     */
    public void loadSolvedOrders(String baseUrl) {
        // Requests currentPage of the handled orders, 20 per page; onSuccess appends them after
        // the rows already in the adapter.
        OkHttpUtils.post()
                .url(baseUrl)
                .tag(this)
                .addParams("page", String.valueOf(currentPage))
                .addParams("pagesize", "20")

                .build()

                .execute(new BasePageCallback<List<SaleOrderOneBean.DataBean.OrderListBean>>() {

                    @Override
                    public void onNetworkError(Request request, Exception e) {
                        // Steps currentPage back after a failed next-page request, so that
                        // reaching the bottom again asks for the same page.
                        if (isLoadingMore) {
                            currentPage--;
                            isLoadingMore = false;
                        }
                        refreshLayout.setRefreshing(false);
                        loadingView.setVisibility(View.GONE);
                        ToastUtil.show(activity,"网络不给力");
                    }

                    @Override
                    public void onSuccess(List<SaleOrderOneBean.DataBean.OrderListBean> beanList) {
                        boolean clear = false;
                        // A null list only stops the refresh spinner; in both cases isLoadingMore
                        // is cleared and the overlay hidden.
                        if (beanList != null) {

                            refreshLayout.setRefreshing(false);
                            /**
                             * 是否是加载更多
                             */
                            if (!isLoadingMore) {
                                clear = true;
                            }
                            /**
                             * 将数据填充至ListView
                             */
                            orderAdapter.addDatas(beanList, false);

                        } else {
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
                            // optInt gives 0 when totalcount is absent; a JSON error leaves
                            // totalCount unchanged and returns an empty string for the base
                            // callback.
                            totalCount = jobj.optInt("totalcount");
                            String listjson = jobj.optString("order_list");
                            return listjson;
                        } catch (JSONException e) {
                            return "";
                        }
                    }
                });
    }

    /**
     * 获取待处理订单
     */
    final void loadWaitingOrders(String baseUrl) {

            /*展示loadingView*/
        loadingView.setVisibility(View.VISIBLE);

        // Posts with no parameters: all waiting orders come back in one response, unlike the paged
        // handled orders.
        OkHttpUtils.post()
                .url(baseUrl)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {
                        refreshLayout.setRefreshing(false);
                        loadingView.setVisibility(View.GONE);
                        ToastUtil.show(activity,"网络不给力");
                    }

                    @Override
                    public void onResponse(String response) {
                        // In refresh mode both the cached waiting orders and the adapter rows are
                        // dropped before the new response is applied.
                        if (isRefreshing) {
                            orderList.clear();
                        }
                        if (isRefreshing) {
                            orderAdapter.dataList.clear();
                        }

                        JSONObject jObj;
                        String listjson;
                        try {
                            jObj = new JSONObject(response);
                            JSONObject data = jObj.getJSONObject("data");

                            listjson = data.optString("order_list");
                            // An empty string or "[]" skips parsing. waitingCount is then reset
                            // from orderList, and the solved orders are still requested.
                            if (!listjson.isEmpty()&&!TextUtils.equals(listjson,"[]")) {

                                Gson gson = new Gson();
                                // Gson builds the order beans from the order_list JSON array,
                                // using the TypeToken to keep the list's generic element type.
                                ArrayList<SaleOrderOneBean.DataBean.OrderListBean> orderListBeen = gson.fromJson(listjson, new TypeToken<ArrayList<SaleOrderOneBean.DataBean.OrderListBean>>() {
                                }.getType());
                                orderList.addAll(orderListBeen);

                                // A refresh replaces the adapter rows with orderList; otherwise
                                // orderList is appended to whatever rows the adapter still holds.
                                if (isRefreshing) {
                                    orderAdapter.addDatas(orderList, true);
                                } else {
                                    orderAdapter.addDatas(orderList, false);
                                }
                                System.out.println("$$$$$  orderlist:" + orderList.size());
                                /**
                                 *   设置 待处理和已处理订单数量
                                 **/
                                waitingCount = orderList.size();
                                // The solved list is fetched straight after. With more than 20
                                // waiting orders, the refresh state is also reset.
                                if (waitingCount <= 20) {
                                    loadSolvedOrders("http://s.autoshop.example/api/order/repair_order/sh_repair_solved");
                                } else {
                                    loadSolvedOrders("http://s.autoshop.example/api/order/repair_order/sh_repair_solved");
                                    if (isRefreshing) {
                                        loadingView.setVisibility(View.GONE);
                                        refreshLayout.setRefreshing(false);
                                        isRefreshing = false;
                                    }

                                }

                            } else {
                                // With no waiting orders in the response, waitingCount takes the
                                // size of the cached list, which is 0 after a refresh or after
                                // loadData.
                                waitingCount = orderList.size();
                                loadSolvedOrders("http://s.autoshop.example/api/order/repair_order/sh_repair_solved");
                            }

                        } catch (JSONException e) {
                            // A malformed response, or one without a data object, ends the load
                            // here: the spinners stop, a toast is shown and handled orders are not
                            // requested.
                            e.printStackTrace();
                            refreshLayout.setRefreshing(false);
                            loadingView.setVisibility(View.GONE);
                            ToastUtil.show(activity,"网络不给力");

                        }

                    }
                });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife bindings and the EventBus registration made in createView.
        ButterKnife.unbind(this);
        EventBus.getDefault().unregister(this);
    }
}
