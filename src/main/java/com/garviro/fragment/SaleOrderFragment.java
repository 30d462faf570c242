/*
 * Shows a seller's repair orders as one list: pending orders first, then handled orders fetched
 * eight per page. loadData and refresh events reset the page to 1 and request the pending orders.
 * The request callbacks receive this fragment. orders, waitingCount and solvedCount are read here
 * to find the boundary between the two groups when scrolling, labelling and handling clicks.
 * Tapping a pending order opens the quote screen; tapping a handled one opens its processed view.
 */
package com.garviro.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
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

import com.garviro.R;
import com.garviro.adapter.SaleOrderAdapter;
import com.garviro.base.BaseListFragment;
import com.garviro.base.BaseListFragment.ViewType;
import com.garviro.bean.SaleOrderListRefreshBean;
import com.garviro.bean.SaleOrderOneBean.DataBean.OrderListBean;
import com.garviro.reference.PullRefreshLayout;
import com.garviro.util.ToastUtil;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SaleOrderFragment extends BaseListFragment implements View.OnTouchListener {

    @Bind(R.id.cancel)
    TextView cancel;
    @Bind(R.id.lv)
    ListView lv;
    @Bind(R.id.Sale_fragment_All)
    LinearLayout SaleFragmentAll;
    View loadingView;
    SaleOrderAdapter adapter;
    PullRefreshLayout refreshLayout;
    private TextView statusText;
    ArrayList<OrderListBean> orders = new ArrayList<>();
    /**
     * Number of pending orders at the head of the list; positions below it are pending, and
     * positions at or above it are handled.
     */
    int waitingCount = 0;
    boolean loadingMore = false;
    /**
     * One-based page of handled orders last requested; onScrollStateChanged advances it, and
     * reloads reset it to 1.
     */
    protected int currentPageSolved = 1;
    /**
     * Total number of handled orders; when the last visible position reaches waitingCount +
     * solvedCount - 1, the list is complete.
     */
    protected int solvedCount = 0;
    boolean refreshing = false;
    Handler handler = new OrderScrollHandler(this);

    @Override
    public View createView(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.sale_order_fragment, null);
        ButterKnife.bind(this, view);
        // Paired with unregister in onDestroyView, so refresh events arrive only while the view
        // exists.
        EventBus.getDefault().register(this);

        loadingView = view.findViewById(R.id.loadingIndicatorView);
        // The loading overlay consumes touches, so the list below cannot be used while it is
        // visible.
        loadingView.setOnTouchListener(this);
        statusText = (TextView) view.findViewById(R.id.sale_status);
        refreshLayout = (PullRefreshLayout) view.findViewById(R.id.swipeRefreshLayout);
        refreshLayout.setOnRefreshListener(new OrderRefreshListener(this));
        return view;
    }

    /**
     * 收到刷新事件后 更新界面
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEventBus(SaleOrderListRefreshBean bean) {
        // A refresh event restarts paging at page 1 and reloads the pending orders, on the main
        // thread.
        refreshing = true;
        currentPageSolved = 1;
        loadWaitingOrders("http://s.carshop.example/api/order/repair_order/seller_repair_wait");
    }

    @Override
    protected BaseAdapter initFragment() {
        adapter = new SaleOrderAdapter(getActivity(), R.layout.sale_order_fragment_item);
        return adapter;
    }

    @Override
    protected ViewType getViewType() {
        return ViewType.ListView;
    }


    /**
     * 加载数据
     */
    @Override
    protected void loadData(String url) {
        super.loadData(url);
        //清除已有数据
        if (adapter.dataList.size() > 0) {
            adapter.dataList.clear();
        }
        currentPageSolved = 1;
        loadWaitingOrders("http://s.carshop.example/api/order/repair_order/seller_repair_wait");
    }

    @OnClick(2131755275)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cancel:
                getActivity().getSupportFragmentManager().popBackStack();
                break;
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return v.getId() == R.id.Sale_fragment_All || v.getId() == R.id.loadingIndicatorView;
    }


    /**
     * 列表单击监听
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        super.onItemClick(parent, view, position, id);
        // When clickEnabled is false, the click is ignored after the base class has handled it.
        if (!clickEnabled)
            return;
        String status = orders.get(position).getStatus();
        // With waitingCount 3, positions 0 to 2 are routed by status, and position 3 or above
        // opens the processed view.
        if (position >= waitingCount) {
            openAuditing(orders.get(position));
        } else
            switch (status) {
                case "待报价":
                    openQuote(orders.get(position));
                    break;
                case "追加项目":
                    openQuote(orders.get(position));
                    break;
                case "待结算":
                    openQuote(orders.get(position));
                    break;
            }
    }


    /**
     * 打开已处理订单界面
     */
    private void openAuditing(OrderListBean order) {

        AuditingProcessedFragment fragment = new AuditingProcessedFragment();
        FragmentManager fm = getFragmentManager();

        Bundle mBundle = new Bundle();
        mBundle.putString("ordercode", order.getOrdercode());
        fragment.setArguments(mBundle);

        FragmentTransaction ft = fm.beginTransaction();

        // Replace swaps out this fragment's view, and the back stack entry lets Back return to the
        // list.
        ft.replace(R.id.realcontent_parent, fragment);

        ft.addToBackStack(null);

        ft.commit();
    }


    /**
     * 打开报价单界面
     */
    private void openQuote(OrderListBean order) {
        OrderQuoteFragment fragment = new OrderQuoteFragment();
        FragmentManager fm = getFragmentManager();

        Bundle mBundle = new Bundle();
        mBundle.putString("ordercode", order.getOrdercode());
        fragment.setArguments(mBundle);

        FragmentTransaction ft = fm.beginTransaction();

        ft.replace(R.id.realcontent_parent, fragment);

        ft.addToBackStack(null);

        ft.commit();
    }

    /**
     * 滑动
     */
    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // The header label follows the first visible row: pending while it is within the first
        // waitingCount rows, handled after that.
        if (firstVisibleItem < waitingCount) {
            statusText.setText("待处理");
        } else {
            statusText.setText("已处理");
        }
    }

    /**
     * 滑动状态
     */
    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        switch (scrollState) {
            // 空闲状态
            case AbsListView.OnScrollListener.SCROLL_STATE_IDLE:
                // 判断滚动到底部
                int lastPosition = lv.getLastVisiblePosition();
                System.out.println("lastPosition:" + lastPosition + "    waiting:" + waitingCount + "   currPage:" + currentPageSolved);
                // Example: with 4 pending, 20 handled and page 2 loaded, stopping at position 19
                // (4 + 2*8 - 1) loads page 3, while stopping at 23 (4 + 20 - 1) only shows the
                // last-page toast. The end check runs first, so it wins when both match.
                if (lastPosition == waitingCount + solvedCount - 1) {
                    ToastUtil.show(activity, "已经是最后一页 ");
                } else if (lastPosition == waitingCount + currentPageSolved * 8 - 1) {
                    ToastUtil.show(activity, "正在加载下一页 ");
                    loadingMore = true;
                    currentPageSolved++;
                    loadSolvedOrders("http://s.carshop.example/api/order/repair_order/seller_repair_solved");
                }
                break;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        loadingView.setVisibility(View.GONE);
    }


    /**
     * 加载数据
     */
    public void loadSolvedOrders(String url) {
        // Requests page currentPageSolved of handled orders with a page size of 8, tagged with
        // this fragment.
        OkHttpUtils.post().url(url).tag(this).addParams("page", String.valueOf(currentPageSolved)).addParams("pagesize", "8").build().execute(new SolvedOrdersCallback2(this));
    }

    final void loadWaitingOrders(String url) {
        // The overlay is shown before the request is sent; the tag groups the request under this
        // fragment.
        loadingView.setVisibility(View.VISIBLE);
        OkHttpUtils.post().tag(this).url(url).build().execute(new WaitingOrdersCallback2(this));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
        EventBus.getDefault().unregister(this);
    }
}
