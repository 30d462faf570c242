/*
 * Shows a paged, pull-to-refresh list of parts for the "classid" passed in the fragment arguments,
 * and hands the tapped part back to the previous screen. loadData and refreshList start
 * loadPartsList, which posts classid, page and pagesize to NetWorkURLBean.CID_PARTS_PAGE.
 * handleResponse parses the reply with Gson and either replaces the adapter data or appends to it,
 * depending on isLoadMore. currentPage, totalPages, isLoadMore and items hold the shared paging
 * state: onLoadMoreRequested advances it and refreshList resets it. A row tap posts a
 * ChangePartsBean on the default EventBus, then pops this fragment.
 */
package com.garviro.project.sa.fragment.openorder.repair;

import com.jakewharton.rxbinding.view.RxView;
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
import com.google.gson.Gson;
import com.garviro.R;
import com.garviro.RecommendPartsListBinding;
import com.garviro.project.boss.bean.basebean.NetWorkURLBean;
import com.garviro.project.sa.adapter.RecommendPartsListAdapter;
import com.garviro.project.sa.bean.eventbusbean.ChangePartsBean;
import com.garviro.project.sa.bean.urlbean.TwoLevelPartsBean;
import com.garviro.project_base_config.base.BaseFragment;
import com.garviro.project_base_config.base.BaseFragmentHelp;
import com.garviro.project_base_config.utill.EventReporter;
import com.xiaochao.lcrapiddeveloplibrary.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;

import rx.android.schedulers.AndroidSchedulers;

/**
 * 推荐配件列表
 */
public class RecommendPartsListFragment extends BaseFragment implements BaseQuickAdapter.RequestLoadMoreListener {

    private RecommendPartsListBinding binding;
    /**
     * One-based page number sent as the page parameter; refreshList resets it to 1 and
     * onLoadMoreRequested advances it.
     */
    private int currentPage = 1;//当前显示页
    private RecommendPartsListAdapter adapter;
    /**
     * Copied from all_page of each successful reply and compared with currentPage to decide
     * whether more pages remain.
     */
    private int totalPages;//总页数
    /**
     * When true, handleResponse appends the reply to the adapter; when false, it replaces the
     * adapter data. Only onLoadMoreRequested sets it and only refreshList clears it.
     */
    private boolean isLoadMore;
    /**
     * Every row received since the last refresh, in arrival order; row taps index into it by
     * adapter position, so it must stay aligned with the adapter's rows.
     */
    private List<TwoLevelPartsBean.DataBean.ListBean> items = new ArrayList<>();
    private int pageSize = 10;


    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_recommend_parts_list, container, false);
        // initAdapter runs first so the RecyclerView has its adapter before any refresh can fill
        // it.
        initAdapter();
        initViews();
        return binding.getRoot();
    }

    @Override
    public void loadData() {
        // Loads whatever page currentPage points to, without changing the paging state.
        loadPartsList();
    }

    @Override
    public Object getEventTag() {
        // The fragment instance itself serves as its event tag.
        return this;
    }

    //初始化适配器
    private void initAdapter() {
        // Starts with no data; handleResponse supplies rows through setNewData or
        // notifyDataChangedAfterLoadMore.
        adapter = new RecommendPartsListAdapter(R.layout.item_recommend_parts_list, null);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mainActivity);
        adapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The tapped part is posted on the default EventBus before popBack, so subscribers
                // receive it as this screen closes.
                ChangePartsBean partsBean = new ChangePartsBean("1");
                partsBean.setListBean(items.get(position));
                EventBus.getDefault().post(partsBean);
                popBack();
            }
        });
        adapter.setOnLoadMoreListener(this);
        adapter.openLoadAnimation(BaseQuickAdapter.SCALEIN);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setAdapter(adapter);
    }

    private void initViews() {
        fragmentHelp.setEdgeOrientation(BaseFragmentHelp.EdgeOrientation.STATE_IDLE);
        getFragmentHelp().setEnterAnimEnabled(false).setExitAnimEnabled(false);
        // throttleFirst ignores further clicks within one second of the first, so a double tap
        // pops back only once.
        RxView.clicks(binding.llBack)
                .throttleFirst(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(v -> popBack());
        RxView.clicks(binding.vBack)
                .throttleFirst(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(v -> popBack());
        //设置刷新背景颜色
        binding.refresh.setBackgroundColor(Color.WHITE);
        //设置刷新颜色
        binding.refresh.setColorSchemeColors(Color.parseColor("#4158B0"));
        //设置刷新范围
        binding.refresh.setProgressViewOffset(true, 0, 100);
        binding.refresh.setRefreshing(false);
        //下拉刷新
        binding.refresh.setOnRefreshListener(() -> {
            // Refresh restarts from page 1; the spinner is stopped again in handleResponse or
            // onError.
            binding.refresh.setRefreshing(true);
            refreshList();
        });
    }

    /**
     * 获取二级菜单配件列表
     */
    private void loadPartsList() {
        //第一次进入显示动画
        if (currentPage == 1 && (binding.refresh == null || !binding.refresh.isRefreshing())) {
            // The full-screen loading view appears only for the first page and only when
            // pull-to-refresh isn't already showing its own spinner.
            binding.loadingProgress.showLoading();
        }
        // Requires the "classid" argument; getArguments() must be non-null whenever a page is
        // loaded.
        String cid = getArguments().getString("classid");

        EventReporter.report("TAG:TwoLevelPartsFragment", "classid:" + cid);
        LinkedHashMap<String, String> loadParsMap = new LinkedHashMap<String, String>();
        loadParsMap.put("classid", cid);
        loadParsMap.put("page", String.valueOf(currentPage));
        loadParsMap.put("pagesize", String.valueOf(pageSize));
        // Tagged with this fragment and sent with the cache disabled, so every page is fetched
        // from the network.
        OkHttpUtils.post().tag(this).params(loadParsMap).url(NetWorkURLBean.CID_PARTS_PAGE)
                .build()
                .isOpenCache(false)
                .execute(new Callback() {
                    @Override
                    public void onResponse(Object response) {
                        handleResponse((String) response);
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        if (binding.refresh != null) {
                            binding.refresh.setRefreshing(false);
                        }
                        if (binding.loadingProgress != null) {
                            // The error view offers a retry that calls loadData again with the
                            // same page and isLoadMore state.
                            showNetworkError();
                        }
                    }
                });
    }

    private void handleResponse(String response) {
        if (response != null) {
            if (binding.refresh != null) {
                binding.refresh.setRefreshing(false);
            }
            TwoLevelPartsBean twoLevelPartsBean = new Gson().fromJson(response, TwoLevelPartsBean.class);
            String code = twoLevelPartsBean.getCode();
            // Code "200" carries a page of data and "203" is treated as no data; any other code
            // leaves the views as they are.
            if (TextUtils.equals("200", code)) {
                List<TwoLevelPartsBean.DataBean.ListBean> list = twoLevelPartsBean.getData().getList();

                if (list != null && list.size() > 0) {
                    items.addAll(list);
                }
                totalPages = twoLevelPartsBean.getData().getAll_page();
                EventReporter.report("TAG:TwoLevelPartsFragment", "mAllPage----" + totalPages);
                // Example with all_page 3: requesting page 2 appends and keeps load-more on; page
                // 3 appends, turns load-more off and adds the footer; a request past page 3 only
                // adds the footer.
                if (isLoadMore) {        //加载更多
                    binding.loadingProgress.showContent();
                    if (currentPage < totalPages) {
                        adapter.notifyDataChangedAfterLoadMore(list, true);
                    } else if (currentPage == totalPages) {
                        adapter.notifyDataChangedAfterLoadMore(list, false);
                        showLoadingFooter();
                    } else {
                        showLoadingFooter();
                    }
                } else {
                    // On a first load or refresh, an empty list shows the empty view instead of
                    // the list.
                    if (list == null || list.size() == 0) {
                        showEmpty();
                    } else {
                        //首次加载或刷新
                        binding.loadingProgress.showContent();
                        // Replaces the rows shown, matching items, which refreshList has just
                        // cleared.
                        adapter.setNewData(list);
                        if (totalPages == 1) {         //只有一页就显示加载完毕
                            showLoadingFooter();
                        } else {
                            //多页时开启加载更多
                            adapter.openLoadMore(pageSize, true);
                        }
                    }
                }
            }
            if (TextUtils.equals("203", code)) {
                showEmpty();
            }
        }
    }

    /**
     * 显示网络异常
     */
    private void showNetworkError() {
        binding.loadingProgress.showError(mainActivity.getResources().getDrawable(R.drawable.ic_empty),
                "网络异常", "请检查网络后重试", "重新访问"
                , new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        loadData();
                    }
                });
    }

    /**
     * 加载更多
     */
    @Override
    public void onLoadMoreRequested() {
        // Advances until currentPage is one past totalPages; with totalPages 2, page 2 becomes 3,
        // and later calls keep requesting page 3.
        if (currentPage <= totalPages) {
            currentPage++;
            System.out.println("onLoadMoreRequested");
        }
        loadPartsList();
        // Set after the request is issued; handleResponse reads it when the reply arrives and
        // picks the append branch.
        isLoadMore = true;
    }

    private void showEmpty() {
        binding.loadingProgress.showEmpty(mainActivity.getResources().getDrawable(R.drawable.ic_empty), "暂无数据",
                "刷新试试...");
    }

    private void showLoadingFooter() {
        try {
            // Turns load-more off, then adds a progress_loading view as the list footer; any
            // exception from either step is only printed.
            adapter.notifyDataChangedAfterLoadMore(false);
            View view = View.inflate(mainActivity, R.layout.progress_loading, null);
            adapter.addFooterView(view);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 刷新
     */
    private void refreshList() {
        // Resets paging and clears items before reloading, so the reply is handled as a first load
        // and replaces the list.
        currentPage = 1;
        isLoadMore = false;
        items.clear();
        loadPartsList();
    }
}
