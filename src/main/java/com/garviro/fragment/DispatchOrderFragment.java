/*
 * Shows repair orders awaiting dispatch at the top of a list, followed by processed orders that
 * are fetched in pages of 8 as the user scrolls. Rows before waitingCount count as waiting orders
 * and the rest as processed ones; this split drives the header text, the end-of-list checks and
 * what a tap opens. Tapping a waiting order opens a detail fragment chosen by order code suffix
 * and status text, while tapping a processed order adds an audit detail fragment. A reload starts
 * from loadData or from a DispatchOrderListRefreshBean posted on the event bus.
 */
package com.garviro.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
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
import com.garviro.adapter.DispatchOrderAdapter;
import com.garviro.base.BaseListFragment;
import com.garviro.bean.DispatchOrderListRefreshBean;
import com.garviro.bean.SaleOrderOneBean;
import com.garviro.reference.PullRefreshLayout;
import com.garviro.util.ToastUtil;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DispatchOrderFragment extends BaseListFragment implements View.OnTouchListener {
    /**
     * Created in initFragment; its dataList holds the rows that waiting-order taps read from.
     */
    DispatchOrderAdapter adapter;

    @Bind(R.id.lv)
    ListView lv;

    @Bind(R.id.Sale_fragment_All)
    LinearLayout SaleFragmentAll;
    @Bind(R.id.cancel)
    TextView cancel;

    /**
     * Its touch listener consumes touches, so while it is visible taps do not reach the list
     * beneath it.
     */
    View loadingIndicator;

    ArrayList<SaleOrderOneBean.DataBean.OrderListBean> orders = new ArrayList<>();
    private TextView statusText;
    PullRefreshLayout refreshLayout;

    /**
     * Number of waiting rows at the top of the list. For example, with 3, positions 0 to 2 are
     * waiting and 3 onward are processed.
     */
    int waitingCount = 0;
    boolean loadingNextPage = false;

    /**
     * Page number of processed orders; pages are 8 rows long, which must match the pagesize sent
     * in loadSolvedPage.
     */
    protected int currentPage = 1;
    protected int pageOffset = 0;

    boolean refreshing = false;

    Handler handler = new DispatchOrderHandler(this);

    @OnClick(R.id.cancel)

    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.cancel:

                this.getActivity().getSupportFragmentManager().popBackStack();
                break;

        }

    }


    @Override
    public View createView(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.dispatch_order_fragment,null);
        // Binding must happen before the views are used below, and event bus registration is
        // paired with the unregister call in onDestroyView.
        ButterKnife.bind(this, view);
        EventBus.getDefault().register(this);

        loadingIndicator = view.findViewById(R.id.loadingIndicatorView);
        loadingIndicator.setOnTouchListener(this);

        statusText = ((TextView)view.findViewById(R.id.sale_status));

        refreshLayout = (PullRefreshLayout)view.findViewById(R.id.swipeRefreshLayout);
        refreshLayout.setOnRefreshListener(new DispatchRefreshListener(this));

        return view;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEventBus(DispatchOrderListRefreshBean dispatchOrderListRefreshBean) {
        // Resets paging to page 1 like loadData does, but without clearing adapter.dataList first.
        refreshing = true;
        currentPage = 1;
        loadWaitingOrders("http://s.repairshop.example/api/order/repair_order/dd_repair_wait");

    }

    @Override
    protected BaseAdapter initFragment() {
        adapter = new DispatchOrderAdapter(getActivity(), R.layout.item_dispatch_order_fragment);
        return adapter;
    }

    @Override
    protected ViewType getViewType() {
        return ViewType.ListView;
    }

    @Override
    public void onResume() {
        super.onResume();
        System.out.println("onResume666");

    }

    @Override
    protected void loadData(String key) {
        super.loadData(key);
        // Clearing before the reload keeps the fresh waiting orders from being appended to stale
        // rows.
        if (adapter.dataList.size() > 0) {
            adapter.dataList.clear();
        }
        currentPage = 1;
        loadWaitingOrders("http://s.repairshop.example/api/order/repair_order/dd_repair_wait");

    }


    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {

        // Returns true, consuming the event, for the loading indicator and the root layout ids,
        // and false for any other view.
        switch (view.getId()) {
            case R.id.loadingIndicatorView:
                break;
            case R.id.Sale_fragment_All:
                break;

            default:
                return false;
        }

        return true;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        super.onItemClick(parent, view, position, id);
        //为了不让加载过程中误点击
        if (!clickEnabled){
            return;
        }

        // Processed rows are read from orders and waiting rows from adapter.dataList, both by list
        // position, so the two lists must stay aligned with the rows on screen.
        if (position >= waitingCount) {
            // processed
            showProcessedDetail(orders.get(position));

        } else {
            // waiting
            dispatchByStatus(adapter.dataList.get(position).getOcode(),adapter.dataList.get(position).getStatus(),adapter.dataList.get(position).getOrdercode());
        }
    }

    private void showProcessedDetail(SaleOrderOneBean.DataBean.OrderListBean data) {

        AuditingProcessedFragment fragment = new AuditingProcessedFragment();

        FragmentManager fm = getFragmentManager();
        Bundle arguments = new Bundle();
        arguments.putString("ordercode",data.getOrdercode());
        fragment.setArguments(arguments);
        FragmentTransaction ft = fm.beginTransaction();
        // The detail is added on top, not swapped in, so this list stays in the container
        // underneath; the back stack entry lets back remove it.
        ft.add(R.id.realcontent_parent, fragment);
        ft.addToBackStack(null);
        ft.commit();

    }
    //按订单类型和状态跳转到对应页面
    private void dispatchByStatus(String ocode, String status, String orderCode) {
        // The ocode suffix is checked before the status, so an ocode ending in 1 always opens
        // UnqualifiedFragment. Both ocode and status must be non-null here.
        if (ocode.endsWith("1"))
            showUnqualified(orderCode);
        else
            routeByStatus(orderCode,status);
    }

    /**
     *
     * @param status 状态（待检修、待施工、施工中等），跳转到详情页面
     */
    private void routeByStatus(String orderCode,String status) {
        // Only these status strings open a page; a status matching none of the branches leaves the
        // list unchanged.
        if (status.equals("待检修")) {
            replaceWithFragment(orderCode, new OverhauDispatchFragment());
        } else if (status.equals("待施工")) {
            replaceWithFragment(orderCode,new ConstructionDispatchFragment());
        } else if (status.equals("待质检")) {
        } else if (status.equals("施工中")) {
            replaceWithFragment(orderCode, new AdditionalConstructionFragment());
        }
    }

    private void replaceWithFragment(String orderCode, Fragment fragment) {
        Bundle bundle = new Bundle();
        // The argument key here is "OrderCode", while showProcessedDetail uses "ordercode"; each
        // must match what its target fragment reads.
        bundle.putString("OrderCode", orderCode);
        fragment.setArguments(bundle);
        FragmentManager fm = getFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        // Replace removes this list from the container, and the back stack entry restores it when
        // back is pressed.
        ft.replace(R.id.realcontent_parent, fragment);
        ft.addToBackStack(null);
        ft.commit();
    }

    /**
     *  不合格单
     */
    private void showUnqualified(String orderCode) {
        replaceWithFragment(orderCode,new UnqualifiedFragment());
    }

    //改变当前可视子项的文本 （处于已处理，或者待处理）
    @Override
    public void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // For example, with waitingCount 3, a first visible row of 2 gives 待处理 and a first visible
        // row of 3 gives 已处理.
        if (firstVisibleItem < waitingCount) {
            statusText.setText("待处理");
        } else {
            statusText.setText("已处理");
        }

    }

    //滚动状态，进行加载下一页的具体操作
    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        switch (scrollState) {
            case AbsListView.OnScrollListener.SCROLL_STATE_IDLE:
                int lastPosition = lv.getLastVisiblePosition();
                System.out.println("lastPosition:" + lastPosition + "    waiting:" + waitingCount + "   currPage:" + currentPage);

                // pageOffset is treated as the number of loaded processed rows, so the last-page
                // toast shows when that last row is visible. Otherwise, with waitingCount 3 on
                // page 1, a last visible position of 3 + 8 - 1 = 10 means page 1 is full, so page
                // 2 is requested.
                if (lastPosition == (waitingCount + pageOffset - 1)) {

                    ToastUtil.show(activity, "已经是最后一页 ");
                } else if (lastPosition == (waitingCount + currentPage * 8 - 1)) {
                    ToastUtil.show(activity, "正在加载下一页 ");
                    loadingNextPage = true;
                    // The page is incremented before the request, so the page parameter carries
                    // the new number.
                    currentPage++;
                    loadSolvedPage("http://s.repairshop.example/api/order/repair_order/dd_repair_solved");
                }
                break;

        }

    }

    @Override
    public void onPause() {
        super.onPause();
        // Cancels requests tagged with this fragment, which covers the processed-page requests
        // sent by loadSolvedPage.
        OkHttpUtils.getInstance().cancelTag(this);
        loadingIndicator.setVisibility(View.GONE);
    }

    public void loadSolvedPage(String url) {

        OkHttpUtils.get().url(url)
                .tag(this)
                .addParams("page", String.valueOf(currentPage))
                .addParams("pagesize", "8")
                .build()
                .execute(new SolvedOrdersCallback(this));

    }

    final void loadWaitingOrders(String url) {
        // The indicator shown here is hidden in onPause.
        loadingIndicator.setVisibility(View.VISIBLE);
        OkHttpUtils.get()
                .url(url)
                .build()
                .execute(new WaitingOrdersCallback(this));

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
        // Paired with the register call in createView; registering again without this call would
        // make the event bus reject the second registration.
        EventBus.getDefault().unregister(this);
    }

}
