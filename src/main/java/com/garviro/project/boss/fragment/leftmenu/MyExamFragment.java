/*
 * Shows an exam list in pages, with pull-to-refresh and load-more, and opens an exam detail screen
 * when a row is tapped. loadData and refresh call loadExams, which posts page and pagesize to the
 * exam endpoint; the callback passes the reply to parseResponse, which rebuilds or extends
 * examList and the adapter and records allPage. State flows through page, loadingMore and allPage
 * as in the other paged lists: refresh sets page to 1 and clears loadingMore, and
 * onLoadMoreRequested increments page and sets loadingMore. Each request also takes a number from
 * requestCount, and its callbacks return early unless that number is still the latest.
 */
package com.garviro.project.boss.fragment.leftmenu;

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
import com.garviro.FragmentMyExamBinding;
import com.garviro.project.boss.adapter.MyExamAdapter;
import com.garviro.project.boss.bean.basebean.NetWorkURLBean;
import com.garviro.project.boss.bean.urlbean.MyExamBean;
import com.garviro.project.boss.fragment.studycenter.video.MyExemDetailFragment;
import com.garviro.project_base_config.base.BaseFragment;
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
 *  我的考试
 */
public class MyExamFragment extends BaseFragment implements BaseQuickAdapter.RequestLoadMoreListener {

    private FragmentMyExamBinding binding;
    private MyExamAdapter adapter;
    /**
     * Chooses between append and replace in parseResponse, and between keeping rows and showing
     * the error view in onError; it is set by onLoadMoreRequested and cleared by resetAndLoad.
     */
    private boolean loadingMore;

    /**
     * 1-based page number sent as "page". Refresh puts it back to 1 and onLoadMoreRequested
     * advances it.
     */
    private int page = 1;
    /**
     * Sent as "pagesize" and reused as the argument to adapter.openLoadMore.
     */
    private int pageSize = 8; //每页8条
    /**
     * Mirrors the adapter's rows in order: cleared and refilled for page 1, appended for later
     * pages. Item clicks read url and a_id from it by position.
     */
    private List<MyExamBean.DataBean.ListBean> examList = new ArrayList<>();
    /**
     * Last parsed reply, used only inside parseResponse.
     */
    private MyExamBean examBean;
    /**
     * Total pages reported by the server. It stays 0 until a successful reply, so
     * onLoadMoreRequested cannot advance page before that.
     */
    private int allPage;
    /**
     * Incremented for each request sent. Only the response to the most recent request is handled.
     */
    private int requestCount;

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){
        binding = DataBindingUtil.inflate(inflater,R.layout.fragment_my_exam, container, false);
        // initViews reads binding, so the inflate has to come first.
        initViews();
        return binding.getRoot();
    }

    @Override
    public void loadData() {
        super.loadData();
        // Loads the current page; the error view's retry button also calls loadData.
        loadExams();
    }

    @Override
    public Object getEventTag(){
        return this;
    }

    private void onBackClick(){
        this.popBack();
    }

    private void initViews() {
        // A second click within one second of the first is dropped, so only one pop happens.
        RxView.clicks(binding.ivBack).throttleFirst(1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(v -> onBackClick());

        /* 顶部刷新控件 */
        binding.refresh.setBackgroundColor(Color.WHITE);//设置下拉的背景颜色
        binding.refresh.setColorSchemeColors(Color.parseColor("#4158B0"));  //进度条的颜色
        binding.refresh.setProgressViewOffset(false, 0, 100); //进度条显示的位置
        binding.refresh.setRefreshing(false);

        /* 下拉刷新内容 */
        binding.refresh.setOnRefreshListener(() -> {
            binding.refresh.setRefreshing(true);
            page = 1;
            // Going through resetAndLoad clears loadingMore too, so the reply replaces the list.
            resetAndLoad();
        });

        /* 设置rcyclerview */
        adapter = new MyExamAdapter(R.layout.item_my_test, null);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mainActivity);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        // Makes this fragment the adapter's load-more listener, which receives onLoadMoreRequested
        // after openLoadMore is enabled.
        adapter.setOnLoadMoreListener(this);

        //点击事件
        adapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Bundle bundle = new Bundle();
                // position is used on examList, which parseResponse fills with the same pages, in
                // the same order, as the adapter.
                bundle.putString("url", examList.get(position).getUrl());
                bundle.putString("a_id", examList.get(position).getA_id());
                bundle.putString("type", "my_exam");

                createFragmentBean().setFragment(new MyExemDetailFragment()).setBundle(bundle).commit();
            }
        });

        binding.rcUserCount.setLayoutManager(linearLayoutManager);
        // Tells RecyclerView its size is independent of the adapter's contents.
        binding.rcUserCount.setHasFixedSize(true);

        binding.rcUserCount.setAdapter(adapter);

    }

    private void loadExams() {
        // The full-screen loader is shown only for page 1 when the refresh spinner is not already
        // visible. Later pages use the adapter's footer instead.
        if (page == 1 && (binding.refresh==null||!binding.refresh.isRefreshing())) {
            binding.loadingProgress.showLoading();
        }

        // Example: load-more sends request 4, then a pull-to-refresh sends request 5 before 4
        // answers. When reply 4 arrives, requestCount is 5, so it is ignored and cannot append to
        // or step back the refreshed list.
        final int requestId = ++requestCount;
        LinkedHashMap<String,String> params = new LinkedHashMap<>();
        params.put("page", String.valueOf(page));
        params.put("pagesize",String.valueOf(pageSize));
        // The fragment is the request tag, so requests can be cancelled by tag.
        OkHttpUtils.post()
                .tag(this)
                .params(params)
                .url(NetWorkURLBean.MY_EXAM)
                .build()
                .isOpenCache(false)
                .execute(new Callback() {
                    @Override
                    public void onResponse(Object o) {
                        if (requestId != requestCount) {
                            return;
                        }
                        // The callback's body is expected to be a String.
                        String response = (String) o;
                        handleResponse(response);
                    }

                    public void handleResponse(String response) {
                        EventReporter.report("ceshishuju ", "response------"+response);
                        parseResponse(response);
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        // A stale failure is also dropped, so it cannot step page back or show the
                        // error view over a newer result.
                        if (requestId != requestCount) {
                            return;
                        }
                        if (binding.refresh != null) {
                            binding.refresh.setRefreshing(false);
                        }
                        // A failed load-more keeps the loaded rows and steps page back; loading
                        // more stays off until a pull-to-refresh, so it does not retry in a loop.
                        if (loadingMore) {
                            // Example: a failed page 3 sets page back to 2, so the next load-more
                            // requests page 3 again.
                            if (page > 1)
                                page--;
                            adapter.notifyDataChangedAfterLoadMore(false);
                            return;
                        }

                        // For a first load or refresh, the error view replaces the content; its
                        // retry button goes through loadData with the same page.
                        if (binding.loadingProgress != null) {
                            showNetworkError();
                        }
                    }
                });
    }

    private void showAllLoaded() {
        ToastUtil2.showToast(mainActivity, "已经全部加载");
    }

    private void showNetworkError() {
        binding.loadingProgress.showError(mainActivity.getResources().getDrawable(
                R.drawable.jc_error_normal), "网络异常","请检查网络后重试", "重新访问", new View.OnClickListener() {
            @Override public void onClick(View v) {
                loadData();
            }
        });
    }

    private void showNoData() {
        binding.loadingProgress.showEmpty(mainActivity.getResources().getDrawable(R.drawable.load_no_data), "暂无数据", "");
    }

    private void parseResponse(String response) {
        if (binding.refresh != null) {
            binding.refresh.setRefreshing(false);
        }

        // A null reply just stops the refresh spinner and leaves the current view as it is.
        if (response != null) {
            examBean = new Gson().fromJson(response, MyExamBean.class);
            // Only the string code "200" counts as success; any other code shows the empty view
            // and a toast with the server's msg.
            if (TextUtils.equals("200", examBean.getCode())){
                // For page 1 the old rows are discarded before the new ones are added.
                if (page == 1 && examList.size() !=0) {
                    examList.clear();
                }

                List<MyExamBean.DataBean.ListBean> newData = examBean.getData().getList();
                if (newData != null && newData.size() > 0) {
                    examList.addAll(newData);
                }

                // Refreshed on each success, so onLoadMoreRequested compares against the latest
                // total.
                allPage = examBean.getData().getAll_page();
                EventReporter.report("ceshishuju", "mAllPage----" + allPage);

                // Appending case. With allPage 4, pages 2 and 3 append and keep load-more on, page
                // 4 appends, turns load-more off and shows a toast, and a page past 4 only shows
                // the toast.
                if (loadingMore) {
                    binding.loadingProgress.showContent();
                    if (page < allPage) {
                        adapter.notifyDataChangedAfterLoadMore(newData, true);
                    } else if (page == allPage) {
                        adapter.notifyDataChangedAfterLoadMore(newData, false);
                        showAllLoaded();
                    } else {
                        showAllLoaded();
                    }
                } else {
                    // An empty first page or refresh shows the empty view and returns without
                    // updating the adapter.
                    if (newData == null || newData.size() == 0) {
                        showNoData();
                        return;
                    }

                    binding.loadingProgress.showContent();
                    // The adapter gets exactly the rows that examList was just refilled with.
                    adapter.setNewData(newData);

                    // A single page needs no load-more footer; more pages turn it on.
                    if (allPage == 1) {
                        showAllLoaded();
                    } else {
                        adapter.openLoadMore(pageSize, true);
                    }
                }
            } else {
                showNoData();
                ToastUtil2.showToast(mainActivity, examBean.getMsg());
            }
        }
    }

    /* 加载更多 */
    @Override
    public void onLoadMoreRequested(){
        // page may pass allPage by one. With allPage 2, page goes 1→2→3, and further calls keep
        // requesting page 3.
        if (page <= allPage) {
            page++;
            System.out.println("onLoadMoreRequested");
        }
        loadExams();
        // Remains true until a pull-to-refresh runs resetAndLoad.
        loadingMore = true;
    }

    private void resetAndLoad(){
        page = 1;
        loadingMore = false;
        loadExams();
    }

}
