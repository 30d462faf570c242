/*
 * Shows a paged list in a pull-to-refresh RecyclerView and opens FindInfoFragment for a tapped
 * row. loadData, the error view's retry button, pull-to-refresh and load more all end in
 * requestFindList, which POSTs page and pagesize to FIND_URL. handleResponse parses the reply with
 * Gson, then either replaces the rows or appends them, depending on the shared page, allPage and
 * loadingMore fields. dataList mirrors the adapter's rows so that a click position can be mapped
 * to an article id.
 */
package com.garviro.project.boss.fragment.find;

import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.lixiang.okhttputil.OkHttpUtils;
import com.example.lixiang.okhttputil.callback.Callback;
import com.google.gson.Gson;
import com.garviro.FragmentFindBinding;
import com.garviro.R;
import com.garviro.project.boss.adapter.FindAdapter;
import com.garviro.project.boss.bean.basebean.NetWorkURLBean;
import com.garviro.project.boss.bean.urlbean.FindBean;
import com.garviro.project_base_config.base.BaseFragment;
import com.garviro.project_base_config.base.BaseFragmentHelp;
import com.garviro.project_base_config.utill.EventReporter;
import com.garviro.project_base_config.utill.ToastUtil2;
import com.xiaochao.lcrapiddeveloplibrary.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import okhttp3.Call;

public class FindFragment extends BaseFragment implements BaseQuickAdapter.RequestLoadMoreListener {
    private FragmentFindBinding binding;
    private FindAdapter adapter;
    /**
     * Decides whether a response appends rows (true) or replaces them (false). It is set by
     * onLoadMoreRequested and cleared only in refreshData.
     */
    private boolean loadingMore;
    /**
     * One-based page number sent as the "page" parameter. It is reset to 1 by refreshData.
     */
    private int page = 1;
    private int pageSize = 8;
    /**
     * Stays 0 until the first successful response, then takes the page count from each "200"
     * reply.
     */
    private int allPage;
    /**
     * Must hold the same rows, in the same order, as the adapter, because item clicks index into
     * it by adapter position.
     */
    private List<FindBean.DataBean.ListBean> dataList = new ArrayList<>();
    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_find, container, false);
        initView();
        return binding.getRoot();
    }

    @Override
    public void loadData() {
        super.loadData();
        requestFindList();
    }

    @Override
    public Object getEventTag() {
        return FindFragment.this;
    }

    @Override
    protected boolean isBackBlocked() {
        // Pressing back on this screen finishes the hosting activity and reports the press as
        // handled by returning true.
        mainActivity.finish();
        return true;
    }

    private void initView(){
        fragmentHelp.setEdgeOrientation(BaseFragmentHelp.EdgeOrientation.STATE_IDLE);
        getFragmentHelp().setEnterAnimEnabled(false).setExitAnimEnabled(false);
        binding.refreshLayout.setBackgroundColor(Color.WHITE);
        binding.refreshLayout.setColorSchemeColors(Color.parseColor("#4158B0"));
        binding.refreshLayout.setProgressViewOffset(true, 0, 100);
        binding.refreshLayout.setRefreshing(false);
        binding.refreshLayout.setOnRefreshListener(() -> {
            // Marking the layout as refreshing before requesting makes requestFindList skip the
            // full-screen loading view, so only the pull spinner shows.
            binding.refreshLayout.setRefreshing(true);
            refreshData();
        });
        // The adapter starts with no data; rows first arrive through setNewData when page 1
        // returns.
        adapter = new FindAdapter(R.layout.item_find,null);
        LinearLayoutManager manager = new LinearLayoutManager(mainActivity);
        manager.setOrientation(OrientationHelper.VERTICAL);
        adapter.setOnLoadMoreListener(this);
        adapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Bundle bundle = new Bundle();
                // Relies on dataList matching the adapter's rows; a position outside dataList
                // would throw here.
                bundle.putString("find_id",dataList.get(position).getArticleid());
                FindFragment.this.createFragmentBean()
                        .setAliasName("FindInfoFragment")
                        .setFragment(new FindInfoFragment())
                        .setAddToBackStack(true)
                        .setBundle(bundle)
                        .commit();
            }
        });
        binding.recyclerView.setLayoutManager(manager);
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setAdapter(adapter);

    }


    /**
     * 上拉加载更多
     */
    @Override
    public void onLoadMoreRequested() {
        // The page number is advanced only while it does not exceed allPage. For example, with
        // allPage 3, a request at page 2 moves to page 3, and the request is still sent either
        // way.
        if (page <= allPage){
            page ++;
            System.out.println("onLoadMoreRequested");
        }
        requestFindList();
        loadingMore = true;
    }

    private void requestFindList(){
        // The full-screen loading view is shown only for the first page when no pull-to-refresh is
        // in progress, so load more never covers the list.
        if (page == 1){
            if (binding.refreshLayout == null ||
                    !binding.refreshLayout.isRefreshing()){
                binding.progressView.showLoading();
            }
        }
        LinkedHashMap<String, String> requestBody = new LinkedHashMap<>();
        requestBody.put("page",String.valueOf(page));
        requestBody.put("pagesize",String.valueOf(pageSize));

        OkHttpUtils.post()
                .tag(this)
                .params(requestBody)
                .url(NetWorkURLBean.FIND_URL)
                .build()
                .isOpenCache(false)
                .execute(new Callback() {
                    @Override
                    public void onResponse(Object response) {
                        onStringResponse((String) response);
                    }

                    public void onStringResponse(String response) {
                        EventReporter.report("FindFragment","response------"+response);
                        handleResponse(response);
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        if (binding.refreshLayout != null){
                            binding.refreshLayout.setRefreshing(false);
                        }
                        // A failed load-more keeps the loaded rows and steps page back; loading
                        // more stays off until a pull-to-refresh, so it does not retry in a loop.
                        if (loadingMore){
                            if (page > 1)
                                page--;
                            adapter.notifyDataChangedAfterLoadMore(false);
                            return;
                        }
                        if (binding.progressView != null){
                            showErrorView();
                        }
                    }
                });
    }

    private void handleResponse(String response){
        // The refresh spinner is stopped for every response, whatever its code, before any
        // parsing.
        if (binding.refreshLayout != null){
            binding.refreshLayout.setRefreshing(false);
        }
        if (response == null){
            return;
        }
        FindBean bean = new Gson().fromJson(response,FindBean.class);
        String code = bean.getCode();
        if (TextUtils.equals("200",code)) {
            List<FindBean.DataBean.ListBean> listBeans = bean.getData().getList();

            // A first-page reply, whether from the initial load or a refresh, discards the old
            // rows so results are not duplicated.
            if (page ==1 && dataList.size() != 0){
                dataList.clear();
            }
            if (listBeans != null && listBeans.size() > 0) {
                dataList.addAll(listBeans);
            }

            allPage = bean.getData().getAll_page();
            EventReporter.report("FindFragment","mAllPage----"+allPage);
            if (loadingMore){
                binding.progressView.showContent();
                // For example, with allPage 3, page 2 appends and keeps load more on, page 3
                // appends, turns it off and shows the toast, and a page above 3 shows only the
                // toast.
                if (page < allPage){
                    adapter.notifyDataChangedAfterLoadMore(listBeans,true);
                }else if (page == allPage){
                    adapter.notifyDataChangedAfterLoadMore(listBeans,false);
                    showAllLoadedToast();
                }else {
                    showAllLoadedToast();
                }
            }else {
                // An empty first page shows the empty view and returns before load more is opened.
                if (listBeans == null || listBeans.size() == 0){
                    showEmptyView();
                    return;
                }
                binding.progressView.showContent();
                adapter.setNewData(listBeans);
                // With a single page the toast appears at once; otherwise load more is opened with
                // pageSize, 8, as the page size.
                if (allPage == 1){
                    showAllLoadedToast();
                }else {
                    adapter.openLoadMore(pageSize,true);
                }
            }
        }
        // Code "203" shows the empty view. Any code other than "200" or "203" leaves the progress
        // view unchanged.
        if (TextUtils.equals("203",code)) {
            showEmptyView();
        }
    }

    private void showEmptyView(){
        binding.progressView.showEmpty(mainActivity.getResources().getDrawable(R.drawable.load_no_data),"暂无数据","");
    }

    private void showAllLoadedToast(){
        ToastUtil2.showToast(mainActivity,"已经全部加载");
    }

    private void showErrorView(){
        binding.progressView.showError(
                mainActivity.getResources().getDrawable(R.drawable.jc_error_normal),
                "网络异常","请检查网络后重试",
                "重新访问",
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Retry reruns loadData, which requests the current value of page.
                        loadData();
                    }
                });
    }

    /**
     * 下拉刷新时刷新数据
     */
    private void refreshData(){
        // Both fields must be reset before the request so that handleResponse takes the replace
        // path and clears dataList.
        page = 1;
        loadingMore = false;
        requestFindList();
    }
}
