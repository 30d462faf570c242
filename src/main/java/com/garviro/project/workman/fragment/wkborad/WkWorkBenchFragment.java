/*
 * Shows a technician's orders in a paged, pull-to-refresh list, filtered by service tab, relation
 * to the user and order status, and reloads whenever one of those filters changes. Every filter
 * change goes through refresh(), which resets paging and calls loadPage and then requestOrderList.
 * The POST response reaches renderOrderList, which updates the status header, the shared orderList
 * and the adapter. The adapter calls onLoadMoreRequested for later pages, which use the same
 * request path but append rows instead of replacing them. Other paths open a search fragment, a
 * plate-scanning camera whose result opens that search, and an order detail when a row is tapped.
 */
package com.garviro.project.workman.fragment.wkborad;

import com.jakewharton.rxbinding.view.RxView;
import rx.android.schedulers.AndroidSchedulers;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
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
import com.garviro.WkWorkBenchBinding;
import com.garviro.project.boss.bean.basebean.LoginInfoBean;
import com.garviro.project.boss.bean.basebean.NetWorkURLBean;
import com.garviro.project.boss.bean.eventbusbean.EventBusOpenDrawearBean;
import com.garviro.project.sa.adapter.WorkManBenchAdapter;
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
import org.kymjs.kjframe.utils.PreferenceHelper;

/**
 * Implements RequestLoadMoreListener so that each adapter built in setupAdapter can call back into
 * onLoadMoreRequested when the list reaches its end.
 */
public class WkWorkBenchFragment extends BaseFragment implements BaseQuickAdapter.RequestLoadMoreListener{
    private WkWorkBenchBinding binding;
    /**
     * 1-based page last requested; refresh() sets it back to 1, load-more raises it, and a failed
     * load-more lowers it again.
     */
    private int pageIndex =1;
    /**
     * Row-count threshold used by renderOrderList and finishLoading to decide when to show the
     * loading footer: the 8 rows a page asks for.
     */
    private int pageSize=8;
    /**
     * Page count from the all_page field of the latest successful response; it stays 0 until the
     * first one arrives.
     */
    private int totalPages;
    /**
     * False after refresh(), true after onLoadMoreRequested(). It decides whether renderOrderList
     * appends to the adapter or replaces its rows.
     */
    private boolean loadingMore=false;
    /**
     * Most recent status popup; showStatusPopup builds a new one on each tap, and both request
     * callbacks dismiss it.
     */
    private PopupWindow statusPopup;
    /**
     * Last order response parsed by renderOrderList.
     */
    private OrderShowBean orderData;
    /**
     * Rows gathered across pages, cleared when a page-1 response arrives; row taps look up their
     * order code here by position.
     */
    private List<OrderShowBean.DataBean.OrderListBean> orderList=new ArrayList<OrderShowBean.DataBean.OrderListBean>();
    private WorkManBenchAdapter orderAdapter;
    private int relationFilter=1; /*是否相关 0:无关  1:相关*/
    private String orderStatus = "1";   /*订单状态 1.待诊断 2.待施工 3.已完成*/
    private String serviceType="4";         /*保养传4，洗车传2*/
    /**
     * initViews runs before the view is returned, so the first order request already starts during
     * view creation through selectMaintenanceTab.
     */
    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container,
                                  Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_wk_work_bench, container, false);
        initViews();
        loadAvatar();
        return binding.getRoot();
    }

    @Override
    public void loadData() {
        // Only the channel request starts here; the order list is requested from initViews.
        loadChannels();
    }

    @Override
    public Object getEventTag() {
        return this;
    }

    @Override
    protected boolean isBackBlocked() {
        // Each back press finishes the whole host activity and returns true, rather than popping
        // this fragment.
        mainActivity.finish();
        return true;
    }

    @Override
    public void onLoadMoreRequested() {
        // For example, with totalPages 3 and pageIndex 1 the next request is page 2; once
        // pageIndex is 4 it stays 4, and renderOrderList then only shows the footer.
        if (pageIndex<=totalPages){
            pageIndex++;
        }
        loadingMore=true;
        loadPage(pageIndex);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogSwitchUtils.Log("camera666 onActivityResult","come2 requestCode:"+requestCode+" resultCode:"+resultCode);
        // Only the result code is checked, not the request code, so any result of 200 with a
        // non-null number extra opens the search.
        if (resultCode == 200) {
            if (data!=null) {
                CharSequence number = data.getCharSequenceExtra("number");
                if (number!=null) {
                    LogSwitchUtils.Log("onActivityResult 200",number+"");
                    LogSwitchUtils.Log("onActivityResult 200",data.getCharSequenceExtra("path")+"");
                    // is_search "1" passes the recognised plate as car_number; unlike openSearch,
                    // this search goes on the back stack.
                    Bundle bundle = new Bundle();
                    bundle.putString("is_search","1");
                    bundle.putString("car_number",number+"");
                    bundle.putString("ctype",serviceType);
                    createFragmentBean()
                            .setFragment(new WkWorkSearchBenchFragment())
                            .setBundle(bundle)
                            .setAddToBackStack(true)
                            .commit();
                }
            }
        }
    }

    private void initViews(){
        // Sets the maintenance tab first, which also builds an adapter and starts the first page-1
        // request.
        selectMaintenanceTab();
        fragmentHelp.setEdgeOrientation(BaseFragmentHelp.EdgeOrientation.STATE_IDLE);
        getFragmentHelp().setEnterAnimEnabled(false).setExitAnimEnabled(false);
        binding.refreshLayout.setBackgroundColor(Color.WHITE);
        binding.refreshLayout.setColorSchemeColors(Color.parseColor("#4158B0"));
        binding.refreshLayout.setProgressViewOffset(false, 0, 100);
        binding.refreshLayout.setRefreshing(false);
        // Turning the spinner on before refresh() makes loadPage skip the loadingProgress overlay,
        // so only the pull spinner shows.
        binding.refreshLayout.setOnRefreshListener(
                () ->{
                    binding.refreshLayout.setRefreshing(true);
                    refresh();
                }
        );

        // Builds the adapter a second time, after the one from selectMaintenanceTab; the page-1
        // response is rendered into whichever adapter the field holds when it arrives.
        setupAdapter();
        //打开抽屉
        RxView.clicks(binding.headPhoto).throttleFirst(1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(o ->EventBus.getDefault().post(new EventBusOpenDrawearBean("0")));
        //选择和我相关
        RxView.clicks(binding.saAndMeText).throttleFirst(1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(o ->selectRelatedTab());
        //选择和我无关
        RxView.clicks(binding.saNoAndMeText).throttleFirst(1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(o ->selectUnrelatedTab());
        //点击状态
        RxView.clicks(binding.showStateLayout).throttleFirst(1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(o ->onStatusClick());
        //点击搜索
        RxView.clicks(binding.searchText).throttleFirst(1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(o ->openSearch());
        //点击维修
        RxView.clicks(binding.weiLayout).throttleFirst(1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(o ->selectMaintenanceTab());
        //点击洗车
        RxView.clicks(binding.xiLayout).throttleFirst(1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(o ->selectWashCarTab());
        //点击扫描
        RxView.clicks(binding.saoLayout).debounce(0, TimeUnit.MILLISECONDS).throttleFirst(1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(o ->requestCameraPermission());
    }

    /*
        * 打开扫描车牌
        * */
    private void requestCameraPermission() {
        // startCamera is handed to appHelper as a callback, so the camera opens only when that
        // helper invokes it.
        appHelper.requestCameraPermission(()->{
            startCamera();
        });
    }

    /*
    * 打开相机
    * */
    private void startCamera() {
        Intent intent = new Intent();
        // Sets a static flag on RecogService before the camera activity starts; the activity
        // result comes back to onActivityResult.
        RecogService.recogModel = true;
        intent.putExtra("camera",true);
        intent.setClass(mainActivity.getApplicationContext(),
                MemoryCameraActivity.class);
        // Request code 200; onActivityResult matches on result code 200.
        startActivityForResult(intent, 200);
    }

    /*
    * 选择洗车
    * */
    private void selectWashCarTab(){
        binding.xiPhoto.setImageResource(R.drawable.ic_sa_wash_car_down);
        binding.weiPhoto.setImageResource(R.drawable.ic_maintain_up);
        // Sizes are in raw pixels: 45 for the selected tab label and 35 for the other.
        binding.weiText.setTextSize(TypedValue.COMPLEX_UNIT_PX, 35);
        binding.xiText.setTextSize(TypedValue.COMPLEX_UNIT_PX, 45);
        binding.weiText.setTextColor(Color.parseColor("#FF4a4a4a"));
        binding.xiText.setTextColor(Color.parseColor("#FF4A90E2"));
        // Wash orders start on status "2"; the status popup hides the diagnose choice while
        // serviceType is not "4".
        serviceType = "2";
        orderStatus = "2";
        binding.xiDivider.setVisibility(View.VISIBLE);
        binding.weiDivider.setVisibility(View.GONE);
        // The adapter is rebuilt because setupAdapter picks the row layout from serviceType.
        setupAdapter();
        refresh();
    }
    /*
    * 选择维修
    * */
    private void selectMaintenanceTab(){
        binding.xiPhoto.setImageResource(R.drawable.ic_sa_wash_car_up);
        binding.weiPhoto.setImageResource(R.drawable.ic_maintain_down);
        binding.weiText.setTextSize(TypedValue.COMPLEX_UNIT_PX, 45);
        binding.xiText.setTextSize(TypedValue.COMPLEX_UNIT_PX, 35);
        binding.weiText.setTextColor(Color.parseColor("#FF4A90E2"));
        binding.xiText.setTextColor(Color.parseColor("#FF4a4a4a"));
        // Maintenance orders start on status "1" (diagnose).
        serviceType = "4";
        orderStatus = "1";
        binding.xiDivider.setVisibility(View.GONE);
        binding.weiDivider.setVisibility(View.VISIBLE);
        setupAdapter();
        refresh();
    }
    /*
    * 打开搜索页面
    * */
    private void openSearch(){
        // is_search "0" opens search without a plate; this search is not added to the back stack.
        Bundle bundle = new Bundle();
        bundle.putString("is_search","0");
        bundle.putString("is_search","0");
        bundle.putString("ctype",serviceType);
        createFragmentBean()
                .setFragment(new WkWorkSearchBenchFragment())
                .setBundle(bundle)
                .commit();
    }
    /*
    * 状态单选筛选栏
    * */
    private void onStatusClick(){
        showStatusPopup(binding.showStateLayout);
    }
    /*
    * 选择和我无关tab
    * */
    private void selectUnrelatedTab(){
        // Only relationFilter and the tab styling change; serviceType and orderStatus are kept,
        // and refresh() reloads page 1.
        relationFilter = 0;
        binding.saNoAndMeText.setTextColor(Color.parseColor("#FFffffff"));
        binding.saAndMeText.setTextColor(Color.parseColor("#FF4a4a4a"));
        binding.saNoAndMeText.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_sa_blue_comments));
        binding.saAndMeText.setBackgroundDrawable(null);
        refresh();
    }
    /*
    * 选择和我相关tab
    * */
    private void selectRelatedTab(){
        // Mirror of selectUnrelatedTab with relationFilter set to 1.
        relationFilter=1;
        binding.saNoAndMeText.setTextColor(Color.parseColor("#FF4a4a4a"));
        binding.saAndMeText.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_sa_blue_comments));
        binding.saNoAndMeText.setBackgroundDrawable(null);
        binding.saAndMeText.setTextColor(Color.parseColor("#FFffffff"));
        refresh();
    }
    /*
    * 设置列表适配器
    * */
    private void setupAdapter(){
        // serviceType "4" gets the item_sa_home row layout; any other value gets item_sa_home_xi.
        if ("4".equals(serviceType)){
            // The adapter starts with no data; renderOrderList fills it with setNewData after the
            // first page-1 response.
            orderAdapter = new WorkManBenchAdapter(R.layout.item_sa_home,null,serviceType);
        }else {
            orderAdapter = new WorkManBenchAdapter(R.layout.item_sa_home_xi,null,serviceType);
        }
        orderAdapter.openLoadAnimation(BaseQuickAdapter.SCALEIN);
        orderAdapter.setOnLoadMoreListener(this);
        // A new vertical LinearLayoutManager is attached on each call, together with the new
        // adapter.
        LinearLayoutManager mGridLayoutManager = new LinearLayoutManager(mainActivity);
        mGridLayoutManager.setOrientation(OrientationHelper.VERTICAL);
        binding.itemList.setLayoutManager(mGridLayoutManager);
        binding.itemList.setHasFixedSize(true);
        binding.itemList.setAdapter(orderAdapter);
        orderAdapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int i) {
                Bundle bundle = new Bundle();
                // Position i indexes orderList, which renderOrderList fills, not the adapter's own
                // data, so both must hold the same rows in the same order.
                bundle.putString("orderCode",orderList.get(i).getOrdercode());
                createFragmentBean()
                        .setFragment(new WKOrderDetailFragment())
                        .setBundle(bundle)
                        .setAddToBackStack(true)
                        .commit();
            }
        });
    }
    /*
    * 加载页面
    * */
    private void loadPage(int pageIndex) {
        // loadingProgress.showLoading() runs only for a first-page load while the pull-to-refresh spinner is
        // off. Pull refreshes and later pages skip it.
        if(pageIndex==1&&!binding.refreshLayout.isRefreshing()){
            binding.loadingProgress.showLoading();
            Log.i("页面展示开始", "chekOrderPayStatus: ");
        }
        // The pageIndex parameter hides the field; the request uses the value passed in.
        requestOrderList(pageIndex);
    }
    /*
    * 接口请求列表
    * */
    private void requestOrderList(int pageIndex) {
        LinkedHashMap<String, String> params = new LinkedHashMap<String, String>();
        // All four filters are read from fields when the request is sent, so a filter change must
        // update its field before refresh() runs.
        params.put("page",pageIndex+"");
        params.put("order_status",orderStatus);
        params.put("is_relation",relationFilter+"");
        params.put("ctype",serviceType);
        // The server is asked for 8 rows per page, as many as pageSize.
        params.put("pagesize",8+"");
        // The request is tagged with this fragment, and caching is turned off so each filter
        // change fetches fresh data.
        OkHttpUtils
                .post()
                .tag(this)
                .params(params)
                .url(NetWorkURLBean.WK_ORDER_LIST)
                .build()
                .isOpenCache(false)
                .execute(new StringCallback() {
                    @Override
                    public void onResponse(String response) {
                        super.onResponse(response);
                        // Choosing a filter in the popup does not close it. It closes here, once
                        // the reloaded list arrives, or in onError.
                        if (statusPopup!=null){
                            statusPopup.dismiss();
                        }
                        renderOrderList(response);
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        super.onError(call, e);
                        // Stops the pull spinner and removes any loading overlay so the current
                        // rows stay visible after a failure.
                        if (binding.refreshLayout!=null){
                            binding.refreshLayout.setRefreshing(false);
                        }
                        if (statusPopup!=null){
                            statusPopup.dismiss();
                        }
                        binding.loadingProgress.showContent();
                        // A failed load-more steps pageIndex back; loading more stays off until a
                        // refresh, so it does not retry in a loop.
                        if (loadingMore&&WkWorkBenchFragment.this.pageIndex>1){
                            WkWorkBenchFragment.this.pageIndex--;
                            orderAdapter.notifyDataChangedAfterLoadMore(false);
                        }
                    }
                });
    }
    /*
    * 接口请求 渠道
    * */
    private void loadChannels(){
        // A failed channel request does nothing beyond the base callback, so the channel layouts
        // keep their layout visibility.
        OkHttpUtils
                .get()
                .tag(this)
                .url(NetWorkURLBean.CHANNELS)
                .build()
                .isOpenCache(false)
                .execute(new StringCallback() {
                    @Override
                    public void onResponse(String response) {
                        super.onResponse(response);
                        renderChannels(response);
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        super.onError(call, e);
                    }
                });
    }
    /*
    * 渲染数据
    * */
    private void renderOrderList(String json){
        LogSwitchUtils.Log("列表数据",json);
        // The pull spinner is stopped even when the response code is not "200".
        if (binding.refreshLayout!=null){
            binding.refreshLayout.setRefreshing(false);
        }
        // The header follows orderStatus: "3" completed, "2" awaiting work, "1" awaiting
        // diagnosis, and any other value is drawn like "2".
        if ("3".equals(orderStatus)){
            binding.stateImage.setImageResource(R.drawable.ic_sa_home_ok_order);
            binding.stateNameText.setText("已完成");
            binding.stateNameText.setTextColor(0xFF62AC0D);
        }else if ("2".equals(orderStatus)){
            binding.stateImage.setImageResource(R.drawable.ic_sa_home_wait_order);
            binding.stateNameText.setText("待施工");
            binding.stateNameText.setTextColor(0xFFF5A623);
        }else if ("1".equals(orderStatus)){
            binding.stateImage.setImageResource(R.drawable.ic_sa_home_diagnose);
            binding.stateNameText.setText("待诊断");
            binding.stateNameText.setTextColor(0xFF669999);
        }else {
            binding.stateImage.setImageResource(R.drawable.ic_sa_home_wait_order);
            binding.stateNameText.setText("待施工");
            binding.stateNameText.setTextColor(0xFFF5A623);
        }
        Gson gson=new Gson();
        orderData = gson.fromJson(json,OrderShowBean.class);
        // Any code other than "200" returns after the header update and leaves the list and the
        // loading view as they were.
        if ("200".equals(orderData.getCode())){
            // Page 1 replaces the accumulated rows; later pages append to them.
            if (pageIndex==1){
                if (orderList.size()!=0){
                    orderList.clear();
                }
            }
            List<OrderShowBean.DataBean.OrderListBean> orderBean = orderData.getData().getOrder_list();
            if (orderBean!=null&&orderBean.size()>0){
                orderList.addAll(orderBean);
            }
            // totalPages is refreshed on every successful response, so onLoadMoreRequested uses
            // the latest count.
            totalPages=orderData.getData().getAll_page();
            if (loadingMore){
                // Worked case with pageSize 8: 8 rows are appended and load-more stays open; 5
                // rows are appended and the footer closes paging; 0 rows only close paging. A null
                // order_list does nothing on this path.
                if (pageIndex<=totalPages){
                    if (orderBean!=null){
                        if (orderBean.size()==0){
                            showLoadingFooter();
                        }else if (orderBean.size()<pageSize){
                            orderAdapter.addData(orderBean);
                            showLoadingFooter();
                        }else {
                            orderAdapter.notifyDataChangedAfterLoadMore(orderBean,true);
                        }
                    }
                }else {
                    // Reached when pageIndex passed totalPages; no rows go to the adapter, but
                    // non-empty results were already added to orderList above.
                    showLoadingFooter();
                }
            }else {
                // On a fresh load, a full page of 8 rows also gets openLoadMore(pageSize, true).
                // A page of 1 to 7 rows takes the first branch, and an empty page shows the empty
                // view.
                if (orderBean!=null&&orderBean.size()!=0){
                    if (orderBean.size()<pageSize){
                        orderAdapter.setNewData(orderBean);
                        finishLoading();
                    }else {
                        orderAdapter.setNewData(orderBean);
                        orderAdapter.openLoadMore(pageSize,true);
                        finishLoading();
                    }
                }else {
                    showEmptyView();
                }
            }
        }
    }
    private void renderChannels(String response){
        // Only a "200" code is acted on; any other response leaves the layouts unchanged.
        Gson gson=new Gson();
        Channels channelsBean=gson.fromJson(response,Channels.class);
        if ("200".equals(channelsBean.getCode())){
            // Channel id 2 shows channelLayout and id 4 shows xiChannelLayout; this only makes
            // them visible and never hides them.
            for (int i=0;i<channelsBean.getData().getChannels().size();i++){
                if (2==channelsBean.getData().getChannels().get(i).getChannel_id()){
                    binding.channelLayout.setVisibility(View.VISIBLE);
                }
                if (4==channelsBean.getData().getChannels().get(i).getChannel_id()){
                    binding.xiChannelLayout.setVisibility(View.VISIBLE);
                }
            }
        }
    }
    private void finishLoading(){
        // For example, a page-1 result of 5 rows shows the content with a footer, while 8 rows
        // shows the content alone so load-more can run.
        if (pageIndex==1){
            // Both branches call loadingProgress.showContent(). The footer is added only when
            // orderAdapter.getData() has fewer than pageSize entries.
            if (orderAdapter.getData().size()<pageSize){
                binding.loadingProgress.showContent();
                showLoadingFooter();
            }else {
                binding.loadingProgress.showContent();
            }
        }else if (orderAdapter.getData().size()<pageSize){
            binding.loadingProgress.showContent();
            showLoadingFooter();
        }else {
            binding.loadingProgress.showContent();
        }
        Log.i("页面展示结束", "chekOrderPayStatus: ");
    }
    public void refresh(){
        // Resetting loadingMore is what makes renderOrderList replace the adapter rows instead of
        // appending to them.
        pageIndex =1;
        loadingMore=false;
        loadPage(pageIndex);
    }
    private void showEmptyView(){
        // Shows the empty state in loadingProgress with the no-data image and text.
        binding.loadingProgress.showEmpty(mainActivity.getResources().getDrawable(R.drawable.load_no_data), "暂无工单", "");
    }
    private void showLoadingFooter(){
        try {
            // Calling notifyDataChangedAfterLoadMore with false stops further load-more calls,
            // then a progress footer is inflated and added; any exception is printed and swallowed
            // so rendering goes on.
            orderAdapter.notifyDataChangedAfterLoadMore(false);
            View loadingView = View.inflate(mainActivity, R.layout.progress_loading, null);
            orderAdapter.addFooterView(loadingView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /*
    * 点击状态后 筛选框的筛选
    * */
    private void showStatusPopup(View view){
        View popView =LayoutInflater.from(mainActivity).inflate(R.layout.pop_wk_home_title,null);
        LinearLayout llFinishOrder = (LinearLayout) popView.findViewById(R.id.llFinishOrder);
        LinearLayout llDiagnoseOrder = (LinearLayout) popView.findViewById(R.id.llDiagnoseOrder);
        LinearLayout llWaitOrder = (LinearLayout) popView.findViewById(R.id.llWaitOrder);
        // The diagnose option ("1") appears only for maintenance orders (serviceType "4").
        if ("4".equals(serviceType)){
            llDiagnoseOrder.setVisibility(View.VISIBLE);
        }else {
            llDiagnoseOrder.setVisibility(View.GONE);
        }
        llFinishOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each option sets orderStatus, starts the pull spinner so loadPage skips the
                // overlay, and reloads page 1.
                orderStatus = "3";
                binding.refreshLayout.setRefreshing(true);
                refresh();
            }
        });
        llDiagnoseOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                orderStatus = "1";
                binding.refreshLayout.setRefreshing(true);
                refresh();
            }
        });
        llWaitOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                orderStatus = "2";
                binding.refreshLayout.setRefreshing(true);
                refresh();
            }
        });
        RelativeLayout popDis = (RelativeLayout) popView.findViewById(R.id.popDis);
        popDis.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping the area around the options closes the popup without changing the
                // filter.
                statusPopup.dismiss();
            }
        });
        // Both -1 values are MATCH_PARENT, so the popup covers the whole window; true makes it
        // focusable.
        statusPopup = new PopupWindow(popView, -1,-1, true);
        statusPopup.setClippingEnabled(false);
        // 00000 is an octal literal equal to 0, so the popup background is fully transparent.
        ColorDrawable dw = new ColorDrawable(00000);
        // 设置弹出窗体的背景
        statusPopup.setBackgroundDrawable(dw);
        // NO_GRAVITY with offset 0,0 puts the full-size popup at the window's top-left corner.
        statusPopup.showAtLocation(view,Gravity.NO_GRAVITY,0,0);
    }

    private void loadAvatar() {
        // Reads the saved login JSON; an empty string skips parsing and leaves headPhoto as the
        // layout set it.
        String loginInfoJson = PreferenceHelper.readString(mainActivity, "LoginInfo", "Info", "");
        if (!TextUtils.isEmpty(loginInfoJson)) {
            Gson gson = new Gson();
            LoginInfoBean loginInfoBean = gson.fromJson(loginInfoJson, LoginInfoBean.class);
            String imagUrl = loginInfoBean.getData().getStaff_info().getAvatar();
            // A missing avatar URL falls back to the default avatar image.
            if (!TextUtils.isEmpty(imagUrl)) {
                ImageLoader.getInstance().loadImage(imagUrl, binding.headPhoto, true);
            } else {
                binding.headPhoto.setImageResource(R.drawable.ic_default_avatar);
            }
        }
    }
}
