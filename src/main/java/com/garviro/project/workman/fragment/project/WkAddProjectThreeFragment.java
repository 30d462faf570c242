/*
 * Shows a paged list of items for one subject, whose id and title come from the fragment arguments
 * subject_id and subject_name. createContentView inflates the layout, wires the back and finish
 * buttons, and sets up pull-to-refresh and the list. loadData then posts the first request. Each
 * request sends subject_id, page and pagesize, and handleResponse parses the reply with Gson and
 * either replaces the list or appends a page, depending on loadingMore. The refresh listener,
 * onLoadMoreRequested and both reply handlers share page, totalPages and loadingMore: reload
 * resets them, load-more advances page, and a failed load-more steps page back.
 */
package com.garviro.project.workman.fragment.project;

import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.lixiang.okhttputil.OkHttpUtils;
import com.example.lixiang.okhttputil.callback.Callback;
import com.example.lixiang.okhttputil.utils.LogSwitchUtils;
import com.google.gson.Gson;
import com.garviro.EditAddProjectThreeFragmentBinding;
import com.garviro.R;
import com.garviro.project.boss.bean.basebean.NetWorkURLBean;
import com.garviro.project.sa.adapter.AddThreeProjectAdapter;
import com.garviro.project.sa.bean.urlbean.ThreeAddProjectBean;
import com.garviro.project_base_config.base.BaseFragment;
import com.garviro.project_base_config.base.BaseFragmentHelp;
import com.garviro.project_base_config.utill.EventReporter;
import com.garviro.project_base_config.utill.ToastUtil2;
import com.jakewharton.rxbinding.view.RxView;
import com.xiaochao.lcrapiddeveloplibrary.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;

import rx.android.schedulers.AndroidSchedulers;

/**
 * 加项三级页面
 */

public class WkAddProjectThreeFragment extends BaseFragment implements BaseQuickAdapter.RequestLoadMoreListener {

    /**
     * createContentView assigns this, and every other method reaches its views through it, so they
     * rely on createContentView having run first.
     */
    private EditAddProjectThreeFragmentBinding binding;
    /**
     * The 1-based page sent to the server. Refresh and reload set it to 1, onLoadMoreRequested
     * raises it, and a failed load-more lowers it again. handleResponse treats page 1 as a fresh
     * list.
     */
    private int page = 1;
    /**
     * Sent as pagesize, and also passed to openLoadMore as the page size for the adapter's
     * load-more.
     */
    private int pageSize = 100;

    /**
     * Stays 0 until the first 200 reply sets it. onLoadMoreRequested only advances page while page
     * <= totalPages.
     */
    private int totalPages;                  //总页数
    /**
     * Only onLoadMoreRequested() sets this to true, and reload() clears it. handleResponse
     * branches on it to tell a first page from an appended one.
     */
    private boolean loadingMore;             //第一页不是加载更多
    private AddThreeProjectAdapter adapter;
    /**
     * Every row received so far. A page-1 reply clears it and each reply appends to it, while the
     * adapter is fed each reply's list directly rather than this field.
     */
    private List<ThreeAddProjectBean.DataBean.ListBean> items = new ArrayList<>();


    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        //***********************************************************
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_wk_edit_add_project_three, container, false);
        // bindEvents runs before initView, and both need binding, so the inflate has to come
        // first.
        bindEvents();
        initView();
        //***********************************************************
        return binding.getRoot();
    }

    @Override
    public void loadData() {
        // Base-class loading runs before the request for the current page is posted.
        super.loadData();
        //数据处理方法
        requestData();
    }

    @Override
    public Object getEventTag() {
        //网络请求标识
        return this;
    }

    /**
     * 控件初始化
     */
    private void initView() {
        //禁止侧滑返回
        fragmentHelp.setEdgeOrientation(BaseFragmentHelp.EdgeOrientation.STATE_IDLE);
        // Turns off the enter and exit animations for this fragment's transitions.
        getFragmentHelp().setEnterAnimEnabled(false)
                .setExitAnimEnabled(false);

        //刷新页面
        binding.refresh.setBackgroundColor(Color.WHITE);
        binding.refresh.setColorSchemeColors(Color.parseColor("#4158B0"));
        // The refresh spinner moves between offsets 0 and 100 pixels from the top.
        binding.refresh.setProgressViewOffset(false,0,100);
        binding.refresh.setRefreshing(false);
        // A pull sets page to 1 and calls reload, which also clears loadingMore. Because the
        // spinner is already showing, requestData then skips the full-screen loading view.
        binding.refresh.setOnRefreshListener(() -> {
            binding.refresh.setRefreshing(true);
            page = 1;
            reload();
        });


        // The adapter starts with no rows. handleResponse fills it through setNewData and appends
        // through notifyDataChangedAfterLoadMore.
        adapter = new AddThreeProjectAdapter(R.layout.item_add_project_three, null);
        // Tapping a row does nothing.
        adapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
            }
        });

        final LinearLayoutManager layoutManager = new LinearLayoutManager(mainActivity);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.rcAddProject.setLayoutManager(layoutManager);
        binding.rcAddProject.setHasFixedSize(true);
        binding.rcAddProject.setAdapter(adapter);
        // Load-more only starts after handleResponse calls openLoadMore, which it does when a
        // first page has rows and totalPages is not 1.
        adapter.setOnLoadMoreListener(WkAddProjectThreeFragment.this);
    }

    /**
     * 控件事件绑定
     */
    private void bindEvents() {
        // The title comes from the subject_name argument. getArguments() is dereferenced here, so
        // the fragment has to be opened with a bundle.
        binding.tvTitleName.setText(getArguments().getString("subject_name"));

        //完成编辑
        RxView.clicks(binding.tvAddProjectFinish)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)//防重复点击
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(v -> onFinishClick());

        //返回
        RxView.clicks(binding.vBack)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)//防重复点击
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(v -> {
                    // The back icon and its surrounding layout both pop the fragment, and each is
                    // throttled on its own to one click per second.
                    popBack();
                });
        //返回
        RxView.clicks(binding.llBack)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)//防重复点击
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(v -> {
                    popBack();
                });
    }

    /**
     * 完成编辑点击（暂无处理）
     */
    private void onFinishClick() {

    }
    /**
     * 请求数据
     */
    private void requestData() {
        //刷新状态不进行视图操作
        if (page==1&&(binding.refresh==null||!binding.refresh.isRefreshing())) {
            //显示正在加载
            binding.loadingProgress.showLoading();
        }
        // LinkedHashMap keeps the form fields in insertion order: subject_id, page, pagesize.
        LinkedHashMap<String, String> params = new LinkedHashMap<String, String>();
        params.put("subject_id", getArguments().getString("subject_id"));
        params.put("page", String.valueOf(page));
        params.put("pagesize", String.valueOf(pageSize));
        // The tag is this fragment, the same object getEventTag() returns, so cancelling by that
        // tag reaches this request.
        OkHttpUtils.post()
                .tag(this)
                .params(params)
                .url(NetWorkURLBean.WK_GET_PACKAGE_SUBJECTS)
                .build()
                .isOpenCache(false)
                .execute(new Callback() {
                    @Override
                    public void onResponse(Object response) {
                        // The body is cast to String; handleResponse returns early on null.
                        handleResponse((String) response);
                    }

                    // The retry button in the error view calls loadData, which requests the
                    // current page again. A failed load-more keeps the loaded rows instead and
                    // steps page back; loading more stays off until a pull-to-refresh, so it does
                    // not retry in a loop.
                    @Override
                    public void onError(Call call, Exception e) {
                        /**
                         * 刷新结束标识
                         */
                        if(binding.refresh != null){
                            // Stops the spinner so a failed pull does not leave it spinning.
                            binding.refresh.setRefreshing(false);
                        }
                        if (loadingMore) {
                            // Keeps page from dropping below 1.
                            if (page > 1)
                                page--;
                            adapter.notifyDataChangedAfterLoadMore(false);
                            return;
                        }
                        // Only a first-page failure reaches here, and the full error view with its
                        // retry button replaces the list.
                        if (binding.loadingProgress != null)
                            showNetworkError();
                    }
                });
    }

    /**
     * 处理响应
     *
     * @param response
     */
    private void handleResponse(String response) {
        // Logs the raw reply before parsing.
        LogSwitchUtils.Log("EditAddProjectThreeFrag", "response-----" + response);
        /**
         * 刷新结束标识
         */
        if(binding.refresh != null){
            // The spinner stops before any check, so it ends even when the reply is null or not
            // 200.
            binding.refresh.setRefreshing(false);
        }
        if (response == null) return;

        ThreeAddProjectBean mBean = new Gson().fromJson(response, ThreeAddProjectBean.class);
        // Only code "200" counts as success. Any other code, or none, shows the empty view and a
        // toast of the server message.
        if (TextUtils.equals("200", mBean.getCode())) {
            //非加载更多状态时清空适配器数据
            if (page == 1) {
                // Page 1 clears earlier rows, so a refresh does not keep the old ones.
                if (items != null && items.size() != 0) {
                    items.clear();
                }
            }

            // getData() is read without a null check, so a 200 reply is expected to carry a data
            // object.
            List<ThreeAddProjectBean.DataBean.ListBean> datas = mBean.getData().getList();
            if (datas != null && datas.size() > 0) {
                items.addAll(datas);
            }

            // Every 200 reply sets the page count to 9. With that value, onLoadMoreRequested
            // raises page from 9 to 10 and then stops raising it.
            totalPages = 9;
            // Sends the page count to EventReporter.
            EventReporter.report("ceshishuju","mAllPage----"+totalPages);
            // With totalPages at 9, a load-more for pages 2 to 8 calls
            // notifyDataChangedAfterLoadMore(datas, true). Page 9 calls it with false and shows the
            // toast. Page 10 shows only the toast.
            if (loadingMore) {
                // Each load-more reply switches the loading view to its content.
                binding.loadingProgress.showContent();
                //当前为加载更多状态
                if (page < totalPages) {
                    adapter.notifyDataChangedAfterLoadMore(datas, true);
                } else if (page == totalPages) {
                    adapter.notifyDataChangedAfterLoadMore(datas, false);
                    showNoMoreData();
                } else {
                    showNoMoreData();
                }

            } else {
                //非加载更多状态
                if (datas == null || datas.size() == 0) {
                    //显示无数据
                    showEmptyView();
                } else {
                    binding.loadingProgress.showContent();
                    // Replaces the adapter's rows with this reply's list.
                    adapter.setNewData(datas);
                    //当前总页数为1时
                    if (totalPages == 1) {
                        showNoMoreData();
                    } else {
                        // Turns on load-more, so scrolling to the end calls onLoadMoreRequested.
                        // With a single page, the toast above shows at once instead.
                        adapter.openLoadMore(pageSize, true);
                    }
                }
            }

        } else {
            // A non-200 reply shows the empty view on any page, including during load-more.
            showEmptyView();
            ToastUtil2.showToast(mainActivity, mBean.getMsg());
        }
    }

    /**
     * 展示空数据
     */
    private void showEmptyView() {
        // Empty view with the no-data image and text and a blank second line.
        binding.loadingProgress.showEmpty(mainActivity.getResources().getDrawable(R.drawable.load_no_data),"暂无数据","");
    }

    /**
     * 展示没有更多数据
     */
    private void showNoMoreData() {
        // A toast only; the list stays as it is.
        ToastUtil2.showToast(mainActivity,"已经全部加载");
    }

    /**
     * 展示网络异常
     */
    private void showNetworkError() {
        // The retry button calls loadData, which requests whatever page currently holds.
        binding.loadingProgress.showError(mainActivity.getResources().getDrawable(R.drawable.jc_error_normal),"网络异常"
                ,"请检查网络后重试","重新访问", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        loadData();     //重新加载数据
                    }
                });
    }

    /**
     * 刷新recyclerView
     */
    private void reload () {
        // Both paging fields are reset before the request, so handleResponse takes the first-page
        // branch: it clears items and calls setNewData.
        page = 1;
        loadingMore = false;
        requestData();
    }

    /**
     * 上拉加载更多
     */
    @Override
    public void onLoadMoreRequested(){
        // When page is already past totalPages it stays unchanged and the same page is requested
        // again. For example, with 9 pages, page stays 10 and each pull re-requests page 10, which
        // shows only the toast. loadingMore is set after the request is posted; handleResponse
        // reads it when the reply returns.
        if (page <= totalPages) {
            page++;
            System.out.println("onLoadMoreRequested");
        }
        requestData();
        loadingMore = true;
    }
}
