/*
 * Shows a paged list of orders, filtered by a category tab (ctype "4" or "2"), a relation flag
 * (is_relation 0 or 1) and an order status ("1", "2", "3" or "7"). Each filter control changes its
 * field and calls refresh(). refresh() resets paging, bumps requestGeneration and sends loadPage →
 * requestOrders → an OkHttp POST, and renderOrderList parses the reply into orderList and the
 * adapter. Adapter load-more callbacks go down the same path with isLoadingMore set, so rows are
 * appended rather than replaced. The fragment also fetches channels to reveal the tab layouts,
 * loads the avatar from stored login JSON, and launches a plate-scanning camera whose result opens
 * the search page.
 */
package com.garviro.project.sa.fragment.workbench;

import com.jakewharton.rxbinding.view.RxView;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import com.example.lixiang.imageload.ImageLoader;
import com.example.lixiang.okhttputil.OkHttpUtils;
import com.example.lixiang.okhttputil.callback.StringCallback;
import com.example.lixiang.okhttputil.utils.LogSwitchUtils;
import com.google.gson.Gson;
import com.garviro.R;
import com.garviro.FragmentSaWorkBenchBinding;
import com.garviro.project.boss.bean.basebean.LoginInfoBean;
import com.garviro.project.boss.bean.basebean.NetWorkURLBean;
import com.garviro.project.boss.bean.eventbusbean.EventBusOpenDrawearBean;
import com.garviro.project.boss.bean.eventbusbean.RefreshStoreBean;
import com.garviro.project.sa.adapter.WorkBenchAdapter;
import com.garviro.project.sa.bean.eventbusbean.RefreshWorkBenchBean;
import com.garviro.project.sa.bean.urlbean.Channels;
import com.garviro.project.sa.bean.urlbean.OrderShowBean;
import com.garviro.project_base_config.base.BaseFragment;
import com.garviro.project_base_config.base.BaseFragmentHelp;
import com.kernal.plateid.MemoryCameraActivity;
import com.kernal.plateid.RecogService;
import com.xiaochao.lcrapiddeveloplibrary.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.android.schedulers.AndroidSchedulers;
import org.kymjs.kjframe.utils.PreferenceHelper;

/**
 * SA-首页-工作台首页Fragment
 */
public class WorkBenchFragment extends BaseFragment implements BaseQuickAdapter.RequestLoadMoreListener{
    private FragmentSaWorkBenchBinding binding;
    /**
     * Page last requested: refresh() resets it to 1, load-more advances it, and a failed request
     * for a page above 1 steps it back.
     */
    private int pageNum = 1;                            // 请求页码
    private int pageSize = 8;                           // 每页请求数据的数目
    /**
     * Copied from all_page of every successful order reply; onLoadMoreRequested and
     * renderOrderList compare pageNum against it.
     */
    private int totalPages;                             // 总页数
    /**
     * Chooses how renderOrderList feeds the adapter: true after a load-more callback (append),
     * false after refresh() (replace).
     */
    private boolean isLoadingMore = false;              // 是否是加载更多
    private int isRelation = 1;                         // 全部订单 0或 与我相关的订单1默认传1
    private String orderStatus = "1";                   // 订单状态 1待施工 2待结算 3待出厂 7已完成
    /**
     * Category sent as ctype; "4" is set by selectWashCarTab and "2" by selectMaintenanceTab, and
     * setupAdapter picks the item layout from it.
     */
    private String ctype = "4";                          // 订单分类


    private WorkBenchAdapter workBenchAdapter;
    /**
     * Rows accumulated across pages, cleared when page 1 arrives; the item click listener looks up
     * the order code here by position.
     */
    private List<OrderShowBean.DataBean.OrderListBean> orderList = new ArrayList<>();

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_sa_work_bench, container, false);
        // initView runs selectWashCarTab, which already sends the first order request before the
        // root view is returned.
        initView();
        loadAvatar();
        return binding.getRoot();
    }

    @Override
    public void loadData() {
        // Only channels are fetched here; the order list is requested from initView.
        requestChannels();
    }

    @Override
    public Object getEventTag() {
        return this;
    }

    @Override
    protected boolean isBackBlocked() {
        // 拦截返回键并关闭页面
        mainActivity.finish();
        return true;
    }

    /*****************************************
     * 辅助方法
     **********************************************/

    /**
     * Adapter上拉加载下一页回调
     */
    @Override
    public void onLoadMoreRequested() {
        // Advances only while pageNum is within totalPages; e.g. pageNum 1 and totalPages 3 gives
        // 2, while pageNum 4 with totalPages 3 stays at 4.
        if (pageNum <= totalPages) {
            pageNum++;
        }
        // requestGeneration is not bumped here, so a refresh() issued while this page is loading
        // makes its reply be ignored.
        isLoadingMore = true;
        loadPage(pageNum);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogSwitchUtils.Log("camera666 onActivityResult", "come2" + " requestCode:" + requestCode + " resultCode:" + resultCode);
        // The camera is started with request code 200, but only the result code is checked: 200
        // plus a non-null "number" extra opens the search page.
        if (resultCode == 200 && data != null) {
            if (data.getCharSequenceExtra("number") != null) {
                LogSwitchUtils.Log("onActivityResult 200", data.getCharSequenceExtra("number") + "");
                LogSwitchUtils.Log("onActivityResult 200", data.getCharSequenceExtra("path") + "");

                // 携带车牌跳转至查询页
                Bundle bundle = new Bundle();
                // "1" tells the search page it was opened with a recognized plate; openSearch
                // passes "0" together with the current ctype.
                bundle.putString("is_search", "1");
                bundle.putString("car_number", "" + data.getCharSequenceExtra("number"));
                createFragmentBean()
                        .setFragment(new WorkSearchBenchFragment())
                        .setBundle(bundle)
                        .setAddToBackStack(true)
                        .commit();
            }
        }
    }


    /**
     * 视图初始化
     */
    private void initView() {
        // Sets ctype to "4", builds an adapter and sends the first refresh; setupAdapter below
        // then installs another adapter for the same ctype.
        selectWashCarTab();
        fragmentHelp.setEdgeOrientation(BaseFragmentHelp.EdgeOrientation.STATE_IDLE); // 禁用滑动返回
        getFragmentHelp().setEnterAnimEnabled(false).setExitAnimEnabled(false);
        binding.refreshLayout.setBackgroundColor(Color.WHITE);
        binding.refreshLayout.setColorSchemeColors(Color.parseColor("#4158B0"));
        // The swipe spinner is placed between 0 and 100 px from the top.
        binding.refreshLayout.setProgressViewOffset(false, 0, 100);
        binding.refreshLayout.setRefreshing(false);
        // Showing the spinner before refresh() matters: loadPage skips the full-screen loading
        // view when the spinner is already visible.
        binding.refreshLayout.setOnRefreshListener(() -> {
            binding.refreshLayout.setRefreshing(true);
            refresh();
        });
        setupAdapter();

        // 打开侧滑栏
        RxView.clicks(binding.headPhoto).throttleFirst(1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(aVoid ->
                EventBus.getDefault().post(new EventBusOpenDrawearBean("0")));


        // 打开相关订单
        RxView.clicks(binding.saAndMeLabel).throttleFirst(1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(aVoid -> {
            selectRelated();
        });
        // 打开所有订单
        RxView.clicks(binding.saNoAndMeLabel).throttleFirst(1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(aVoid -> {
            selectNotRelated();
        });
        // 选择状态
        RxView.clicks(binding.showStateLayout).throttleFirst(1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(aVoid -> {
            onStatusFilterClick();
        });
        // 搜索
        RxView.clicks(binding.searchLabel).throttleFirst(1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(aVoid -> {
            openSearch();
        });
        RxView.clicks(binding.weiLayout).throttleFirst(1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(aVoid -> {
            selectWashCarTab();
        });
        RxView.clicks(binding.xiLayout).throttleFirst(1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(aVoid -> {
            selectMaintenanceTab();
        });
        // 扫一扫
        RxView.clicks(binding.saoLayout).debounce(0, TimeUnit.MILLISECONDS).throttleFirst(1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(aVoid -> {
            checkPermissionAndOpenCamera();
        });

    }

    private void checkPermissionAndOpenCamera() {
        // startCamera is passed as the callback that runs once camera permission is handled by
        // appHelper.
        appHelper.requestCameraPermission(this::startCamera);
    }

    private void startCamera() {// 打开扫一扫
        Intent intent = new Intent();
        RecogService.recogModel = true;
        intent.putExtra("camera", true);
        intent.setClass(mainActivity.getApplicationContext(), MemoryCameraActivity.class);
        // Request code 200; the result comes back to onActivityResult.
        startActivityForResult(intent, 200);
    }


    /**
     * 选中维修模块
     */
    private void selectMaintenanceTab() {
        binding.weiPhoto.setImageResource(R.drawable.ic_sa_wash_car_down);
        binding.xiPhoto.setImageResource(R.drawable.ic_maintain_up);
        // Text sizes are raw pixels: the selected label gets 45 and the other gets 35.
        binding.weiLabel.setTextSize(TypedValue.COMPLEX_UNIT_PX, 35);
        binding.xiLabel.setTextSize(TypedValue.COMPLEX_UNIT_PX, 45);
        binding.weiLabel.setTextColor(Color.parseColor("#FF4a4a4a"));
        binding.xiLabel.setTextColor(Color.parseColor("#FF4A90E2"));
        // ctype must change before setupAdapter, because the item layout depends on it and
        // renderOrderList writes into the new workBenchAdapter.
        ctype = "2";
        binding.xiIndicator.setVisibility(View.VISIBLE);
        binding.weiIndicator.setVisibility(View.GONE);
        setupAdapter();
        refresh();
    }

    /**
     * 选中洗车模块
     */
    private void selectWashCarTab() {
        binding.weiPhoto.setImageResource(R.drawable.ic_sa_wash_car_up);
        binding.xiPhoto.setImageResource(R.drawable.ic_maintain_down);
        binding.weiLabel.setTextSize(TypedValue.COMPLEX_UNIT_PX, 45);
        binding.xiLabel.setTextSize(TypedValue.COMPLEX_UNIT_PX, 35);
        binding.weiLabel.setTextColor(Color.parseColor("#FF4A90E2"));
        binding.xiLabel.setTextColor(Color.parseColor("#FF4a4a4a"));
        ctype = "4";
        binding.xiIndicator.setVisibility(View.GONE);
        binding.weiIndicator.setVisibility(View.VISIBLE);
        setupAdapter();
        refresh();
    }

    // 搜索
    private void openSearch() {
        Bundle bundle = new Bundle();
        bundle.putString("is_search", "0");
        bundle.putString("is_search", "0");
        // The search page receives the current tab's category.
        bundle.putString("ctype", ctype);

        createFragmentBean()
                .setFragment(new WorkSearchBenchFragment())
                .setBundle(bundle)
                .commit();
    }


    // 显示弹出的状态选择
    private void onStatusFilterClick() {
        // 下拉框 item
        showStatusPopup(binding.showStateLayout);
    }


    // 二级界面选择全部订单
    private void selectNotRelated() {
        // Sent as is_relation "0" on the next request.
        isRelation = 0;
        binding.saNoAndMeLabel.setTextColor(Color.parseColor("#FFffffff"));
        binding.saAndMeLabel.setTextColor(Color.parseColor("#FF4a4a4a"));
        binding.saNoAndMeLabel.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_sa_blue_comments));
        binding.saAndMeLabel.setBackgroundDrawable(null);
        refresh();
    }


    // 二级界面选择相关订单
    private void selectRelated() {
        // Sent as is_relation "1", which is the default at startup.
        isRelation = 1;
        binding.saNoAndMeLabel.setTextColor(Color.parseColor("#FF4a4a4a"));
        binding.saAndMeLabel.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_sa_blue_comments));
        binding.saNoAndMeLabel.setBackgroundDrawable(null);
        binding.saAndMeLabel.setTextColor(Color.parseColor("#FFffffff"));
        refresh();
    }

    /**
     * 初始化适配器
     */
    private void setupAdapter() {
        // "4" gets item_sa_home; any other ctype gets item_sa_home_xi. Each call creates a fresh
        // adapter with no data, replacing the previous one.
        if ("4".equals(ctype)) {
            workBenchAdapter = new WorkBenchAdapter(R.layout.item_sa_home, null, ctype);
        } else {
            workBenchAdapter = new WorkBenchAdapter(R.layout.item_sa_home_xi, null, ctype);
        }
        workBenchAdapter.openLoadAnimation(BaseQuickAdapter.SCALEIN);
        // This fragment's onLoadMoreRequested becomes the adapter's paging callback.
        workBenchAdapter.setOnLoadMoreListener(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mainActivity);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setAdapter(workBenchAdapter);
        workBenchAdapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Bundle bundle = new Bundle();
                // The position indexes orderList, which renderOrderList builds from the same pages
                // it gives to the adapter.
                bundle.putString("orderCode", orderList.get(position).getOrdercode());
                createFragmentBean()
                        .setFragment(new OrderInfoFragment())
                        .setBundle(bundle)
                        .setAddToBackStack(true)
                        .commit();
            }
        });
    }



    /**************************************************************************
     * 网络请求
     ************************************************************************/

    private void loadPage(int newPage){
        // 使用进度布局
        if (newPage ==1&&!binding.refreshLayout.isRefreshing()){
            // The full-screen loader appears only for page 1 when no swipe spinner is already
            // showing, so pull-to-refresh and status picks show just the spinner.
            binding.loadingProgress.showLoading();
            Log.i("页面展示开始", "chekOrderPayStatus: ");
        }
        requestOrders(newPage);
    }
    private OrderShowBean orderShowBean;
    private int requestGeneration;
    private void requestOrders(int newPage){
        // Captures the generation at send time. Example: a request sent with generation 3, then a
        // tab switch bumps it to 4; the late reply sees 3 != 4 and is dropped.
        final int generation = requestGeneration;
        // 请求数据
        LinkedHashMap<String, String> map = new LinkedHashMap<>();
        map.put("page", String.valueOf(newPage));
        map.put("order_status", orderStatus);
        map.put("is_relation", String.valueOf(isRelation));
        map.put("ctype", ctype);
        // The literal 8 here matches the default of the pageSize field.
        map.put("pagesize", String.valueOf(8));

        OkHttpUtils.post()
                .tag(this)
                .params(map)
                .url(NetWorkURLBean.ORDER_LIST)
                .build()
                .isOpenCache(false)
                .execute(new StringCallback() {
                    @Override
                    public void onResponse(Object response) {
                        // A stale reply is ignored, so rows from a previous filter never reach the
                        // list.
                        if (generation != requestGeneration) {
                            return;
                        }
                        requestSuccess((String) response);
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        super.onError(call, e);
                        if (generation != requestGeneration) {
                            return;
                        }
                        // The status popup is closed and the loading views reset the same way as
                        // on success.
                        if (statusPopup != null) {
                            statusPopup.dismiss();
                        }
                        if (binding.refreshLayout != null) {
                            binding.refreshLayout.setRefreshing(false);
                        }
                        binding.loadingProgress.showContent();
                        // Rolls back the advance from onLoadMoreRequested: pageNum 3 fails → 2, so
                        // the next load-more asks for page 3 again.
                        if (newPage > 1) {
                            pageNum--;
                        }
                    }

                    // A helper on the anonymous callback, not an override; onResponse forwards the
                    // cast String to it.
                    public void requestSuccess(String response) {
                        super.onResponse(response);
                        // The status popup is closed when the order response arrives, as it is
                        // when the request fails.
                        if(statusPopup!=null){
                            statusPopup.dismiss();
                        }
                        renderOrderList(response);
                    }
                });

    }


    /**
     * 获取开放渠道
     */
    private void requestChannels(){
        // The channel reply is not generation-checked; its only effect is revealing layouts.
        OkHttpUtils.get()
                .tag(this)
                .url(NetWorkURLBean.CHANNELS)
                .build()
                .isOpenCache
                (false)
                .execute(new StringCallback() {
                    @Override
                    public void onResponse(Object response) {
                        requestSuccess((String) response);
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        super.onError(call, e);
                    }

                    public void requestSuccess(String response) {
                        super.onResponse(response);
                        handleChannels(response);
                    }
                });
    }


    /*******************************************************
     * 视图渲染方法
     ********************************************************/

    private void renderOrderList(String response) {
        // The header below reflects orderStatus before the body is parsed, so it updates even when
        // the reply code is not "200".
        LogSwitchUtils.Log("列表数据",response);
        // 设置列表头展示内容
        if (binding.refreshLayout!=null){
            binding.refreshLayout.setRefreshing(false);
        }
        // "7", "1", "2" and "3" each get their own icon, text and color; any other status falls
        // back to the "1" appearance.
        if ("7".equals(orderStatus)) {
            binding.stateImage.setImageResource(R.drawable.ic_sa_home_ok_order);
            binding.stateNameLabel.setText("已完成");
            binding.stateNameLabel.setTextColor(0xFF62AC0D);
        } else if ("1".equals(orderStatus)) {
            binding.stateImage.setImageResource(R.drawable.ic_sa_home_wait_order);
            binding.stateNameLabel.setText("待施工");
            binding.stateNameLabel.setTextColor(0xFFF5A623);
        } else if ("2".equals(orderStatus)) {
            binding.stateImage.setImageResource(R.drawable.ic_sa_home_pay_order);
            binding.stateNameLabel.setText("待结算");
            binding.stateNameLabel.setTextColor(0xFF8B572A);
        } else if ("3".equals(orderStatus)) {
            binding.stateImage.setImageResource(R.drawable.ic_sa_home_out_order);
            binding.stateNameLabel.setText("待出厂");
            binding.stateNameLabel.setTextColor(0xFF4A90E2);
        } else {
            binding.stateImage.setImageResource(R.drawable.ic_sa_home_wait_order);
            binding.stateNameLabel.setText("待施工");
            binding.stateNameLabel.setTextColor(0xFFF5A623);
        }


        // The code field is compared as the string "200"; any other code leaves orderList and the
        // adapter untouched.
        orderShowBean = new Gson().fromJson(response, OrderShowBean.class);
        if ("200".equals(orderShowBean.getCode())) {
            // 第一页刷新
            if (pageNum == 1) {
                if (orderList.size() != 0) {
                    orderList.clear();
                }
            }

            List<OrderShowBean.DataBean.OrderListBean> order_list = orderShowBean.getData().getOrder_list();
            if (order_list != null && order_list.size() > 0) {
                orderList.addAll(order_list);
            }

            totalPages = orderShowBean.getData().getAll_page();
            // Load-more path, with pageSize 8: a page of 5 rows is added and the footer is shown;
            // a page of 8 keeps load-more open; 0 rows or a page past totalPages only shows the
            // footer.
            if (isLoadingMore) {
                if (pageNum <= totalPages) {
                    //判断是否有数据
                    if (order_list != null) {
                        if (order_list.size() == 0) {
                            showLoadingFooter();
                        } else {
                            // 判断是否还有下一页
                            if (order_list.size() < pageSize) {
                                // A short page means it is the last one, so the rows are added and
                                // paging stops with the footer.
                                workBenchAdapter.addData(order_list);
                                showLoadingFooter();
                            } else {
                                workBenchAdapter.notifyDataChangedAfterLoadMore(order_list, true);
                            }
                        }
                    }
                } else {
                    showLoadingFooter();
                }
            } else {
                // 下拉刷新
                // 有数据
                if (order_list != null && order_list.size() != 0) {


                    // On refresh, any non-empty list goes to the adapter. A full page of pageSize
                    // also gets openLoadMore(pageSize, true).
                    if (order_list.size() < pageSize) {
                        workBenchAdapter.setNewData(order_list);
                        // 判断是否还有下一页
                        finishLoadMore();
                    } else {
                        workBenchAdapter.setNewData(order_list);
                        workBenchAdapter.openLoadMore(pageSize, true);
                        finishLoadMore();
                    }
                } else {
                    // An empty or missing list on refresh replaces the content with the empty
                    // view.
                    showEmpty();
                }
            }
        }
    }
    private void handleChannels(String response) {
        // channel_id 2 reveals channelLayout and 4 reveals channelXiLayout; other ids are ignored,
        // and nothing here hides them again.
        Channels channels=new Gson().fromJson(response,Channels.class);
        if ("200".equals(channels.getCode())){
            for (int i=0;i<channels.getData().getChannels().size();i++){
                if (2==channels.getData().getChannels().get(i).getChannel_id()){
                    binding.channelLayout.setVisibility(View.VISIBLE);
                }
                if (4==channels.getData().getChannels().get(i).getChannel_id()){
                    binding.channelXiLayout.setVisibility(View.VISIBLE);
                }
            }
        }
    }


    /**
     * 门店信息刷新，重新加载头像
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEventBus(RefreshStoreBean bean) {
        // Only show == 0 triggers an avatar reload from the stored login info.
        if (bean.getShow() == 0) {
            loadAvatar();
        }
    }

    /**
     * 刷新消息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEventBus(RefreshWorkBenchBean bean) {
        // State 1 reloads page 1 with the current filters.
        if (1 == bean.getState()) {
            refresh();
        }
    }

    /**
     * 刷新完成，隐藏刷新
     */
    private void finishLoadMore() {
        // Both branches behave the same way: content is shown, and when the adapter holds fewer
        // than pageSize rows the footer is added. Example: 5 rows → content plus footer; 8 rows →
        // content only.
        if (pageNum == 1) {
            if (workBenchAdapter.getData().size() < pageSize) {
                binding.loadingProgress.showContent();
                showLoadingFooter();
            } else {
                binding.loadingProgress.showContent();
            }
        } else {
            if (workBenchAdapter.getData().size() < pageSize) {
                binding.loadingProgress.showContent();
                showLoadingFooter();
            } else {
                binding.loadingProgress.showContent();
            }
        }
        Log.i("页面展示结束", "chekOrderPayStatus: ");
    }

    /**
     * Paging state is reset before the generation bump and the request, so the page-1 reply is
     * rendered as a replacement.
     */
    public void refresh() {
        pageNum = 1;
        isLoadingMore = false;
        // Any reply still in flight from an earlier request now fails the generation check.
        requestGeneration++;
        loadPage(pageNum);
    }

    /**
     * 展示空视图
     */
    private void showEmpty(){
        // Shows the no-data image with the text "暂无工单".
        binding.loadingProgress.showEmpty(mainActivity.getResources().getDrawable(R.drawable.load_no_data), "暂无工单", "");
    }


    /**
     * Holds the adapter that last received the footer; setupAdapter replaces workBenchAdapter, so
     * the identity check gives each new adapter its own footer once.
     */
    private WorkBenchAdapter footerOwner;

    /**
     * 上拉加载中
     */
    private void showLoadingFooter() {
        try {
            // Passing false tells the adapter there is nothing more to load.
            workBenchAdapter.notifyDataChangedAfterLoadMore(false);
            // A footer view is inflated once per adapter.
            if (footerOwner != workBenchAdapter) {
                View view = View.inflate(mainActivity, R.layout.progress_loading, null);
                workBenchAdapter.addFooterView(view);
                footerOwner = workBenchAdapter;
            }
        } catch (Exception e) {
            // Any exception from the adapter calls is printed and swallowed, so rendering carries
            // on.
            e.printStackTrace();
        }
    }



    private PopupWindow statusPopup;
    /**
     * 显示订单状态选择弹窗
     */
    private void showStatusPopup(View v) {
        // A new popup is built on each open and stored in statusPopup, which the order callbacks
        // dismiss when a reply or error arrives.
        View view = LayoutInflater.from(mainActivity).inflate(R.layout.pop_sa_home_title, null);
        // 完成订单
        LinearLayout llFinishOrder = view.findViewById(R.id.llFinishOrder);
        LinearLayout llOutOrder = view.findViewById(R.id.llOutOrder);
        LinearLayout llPayOrder = view.findViewById(R.id.llPayOrder);
        LinearLayout llWaitOrder = view.findViewById(R.id.llWaitOrder);

        llFinishOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each row sets the status, shows the swipe spinner so loadPage skips the
                // full-screen loader, and refreshes; the popup stays open until the request
                // finishes.
                orderStatus = "7";
                binding.refreshLayout.setRefreshing(true);
                refresh();
            }
        });
        llOutOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                orderStatus = "3";
                binding.refreshLayout.setRefreshing(true);
                refresh();
            }
        });
        llPayOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                orderStatus = "2";
                binding.refreshLayout.setRefreshing(true);
                refresh();
            }
        });
        llWaitOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                orderStatus = "1";
                binding.refreshLayout.setRefreshing(true);
                refresh();
            }
        });

        RelativeLayout popDis = view.findViewById(R.id.popDis);
        popDis.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping popDis closes the popup without changing the filter.
                statusPopup.dismiss();
            }
        });

        // A focusable popup that fills the window.
        statusPopup = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        ColorDrawable dw = new ColorDrawable(0x00);    //使PopupWindow里面的其他区域也可以点击
        statusPopup.setBackgroundDrawable(dw);
        // Placed at offset 0,0 in the window that holds v.
        statusPopup.showAtLocation(v, Gravity.NO_GRAVITY, 0, 0);
    }


    private void loadAvatar() {
        // Reads the login JSON stored under "LoginInfo"/"Info"; an empty value leaves the avatar
        // view as it is.
        String loginInfo = PreferenceHelper.readString(mainActivity, "LoginInfo", "Info", "");

        if (!TextUtils.isEmpty(loginInfo)) {
            LoginInfoBean loginInfoBean = new Gson().fromJson(loginInfo, LoginInfoBean.class);

            String imageUrl = loginInfoBean.getData().getStaff_info().getAvatar();

            if (!TextUtils.isEmpty(imageUrl)) {
                ImageLoader
                        .getInstance()
                        .loadImage(imageUrl, binding.headPhoto, true);
            } else {
                // An empty avatar URL shows the bundled default image instead.
                binding.headPhoto.setImageResource(R.drawable.ic_default_avatar);
            }
        }
    }
}
