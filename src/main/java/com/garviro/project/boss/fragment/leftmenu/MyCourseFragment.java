/*
 * Shows a course list in pages, with pull-to-refresh and load-more, and opens a video detail
 * screen when a row is tapped. loadData and pull-to-refresh both call loadCourses, which posts
 * page and pagesize to the course endpoint; the reply goes through handleResponse to
 * parseResponse, which updates courseList, allPage and the adapter. Three fields carry state
 * between calls: page, loadingMore and allPage. Refresh resets page to 1 and clears loadingMore so
 * the reply replaces the list. onLoadMoreRequested advances page and sets loadingMore so later
 * replies are appended. courseList holds the same rows as the adapter, so clicks can look up a row
 * by position.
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
import com.garviro.FragmentMyCourseBinding;
import com.garviro.project.boss.adapter.MyCourseAdapter;
import com.garviro.project.boss.bean.basebean.NetWorkURLBean;
import com.garviro.project.boss.bean.urlbean.MyCourseBean;
import com.garviro.project.boss.fragment.studycenter.video.VideoDetailFragment;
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
 *  我的课程
 */
public class MyCourseFragment extends BaseFragment implements BaseQuickAdapter.RequestLoadMoreListener {

    private FragmentMyCourseBinding binding;
    private MyCourseAdapter adapter;
    /**
     * False for the first load and after a refresh, true once load-more has started; parseResponse
     * appends when it is true and replaces when it is false, and onError keeps the loaded rows
     * instead of showing the error view.
     */
    private boolean loadingMore;

    /**
     * 1-based page number sent as "page". Pull-to-refresh sets it to 1 and onLoadMoreRequested
     * advances it.
     */
    private int page = 1;
    /**
     * Sent as "pagesize" and also handed to adapter.openLoadMore when load-more is turned on.
     */
    private int pageSize = 8; //每页8条
    /**
     * Cleared and refilled when page 1 arrives, appended for later pages, in the same order as the
     * adapter's rows; item clicks index into it.
     */
    private List<MyCourseBean.DataBean.ListBean> courseList = new ArrayList<>();
    /**
     * Last parsed reply; only parseResponse reads and writes it.
     */
    private MyCourseBean courseBean;
    /**
     * Total page count from the server. It is 0 until the first successful reply, so an early
     * onLoadMoreRequested sees 1 <= 0 as false and does not advance page.
     */
    private int allPage;

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){
        binding = DataBindingUtil.inflate(inflater,R.layout.fragment_my_course, container, false);
        // initViews reads binding, so it has to run after the inflate above.
        initViews();
        return binding.getRoot();
    }

    @Override
    public void loadData() {
        super.loadData();
        // Requests whatever page is current; the retry button on the error view also comes back
        // through here.
        loadCourses();
    }

    @Override
    public Object getEventTag(){
        return this;
    }

    private void onBackClick(){
        this.popBack();
    }

    private void initViews() {
        // throttleFirst drops further clicks for one second after the first, so a double tap pops
        // back only once.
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
            // resetAndLoad also clears loadingMore, so the reply replaces the list instead of
            // being appended to it.
            resetAndLoad();
        });

        /* 设置rcyclerview */
        adapter = new MyCourseAdapter(R.layout.item_my_course, null);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mainActivity);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        // The adapter calls onLoadMoreRequested on this fragment once openLoadMore has been
        // enabled in parseResponse.
        adapter.setOnLoadMoreListener(this);

        //点击事件
        adapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Bundle bundle = new Bundle();
                // position is valid for courseList because parseResponse gives courseList and the
                // adapter the same first page and then the same appended pages.
                bundle.putString("url", courseList.get(position).getUrl());
                bundle.putString("video_id", courseList.get(position).getVideo_id());
                bundle.putString("type", "video_detail");

                createFragmentBean().setFragment(new VideoDetailFragment()).setBundle(bundle).commit();
            }
        });

        binding.rcUserCount.setLayoutManager(linearLayoutManager);
        // Tells RecyclerView its size does not depend on the adapter's contents.
        binding.rcUserCount.setHasFixedSize(true);

        binding.rcUserCount.setAdapter(adapter);

    }

    private void loadCourses() {

        // The full-screen loader is shown only for page 1 when the pull-to-refresh spinner is not
        // already spinning. This avoids two indicators on a refresh. Later pages rely on the
        // adapter's load-more footer.
        if (page == 1 && (binding.refresh==null||!binding.refresh.isRefreshing())) {
            binding.loadingProgress.showLoading();
        }

        LinkedHashMap<String,String> params = new LinkedHashMap<>();
        params.put("page", String.valueOf(page));
        params.put("pagesize",String.valueOf(pageSize));
        // Tagged with this fragment so that pending requests can be cancelled by tag.
        OkHttpUtils.post()
                .tag(this)
                .params(params)
                .url(NetWorkURLBean.MY_COURSE)
                .build()
                .isOpenCache(false)
                .execute(new Callback() {
                    @Override
                    public void onResponse(Object o) {
                        // The callback is expected to deliver the body as a String.
                        String response = (String) o;
                        handleResponse(response);
                    }

                    public void handleResponse(String response) {
                        EventReporter.report("ceshishuju ", "response------"+response);
                        parseResponse(response);
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        if (binding.refresh != null) {
                            binding.refresh.setRefreshing(false);
                        }
                        // A failed load-more keeps the loaded rows and steps page back; loading
                        // more stays off until a pull-to-refresh, so it does not retry in a loop.
                        if (loadingMore) {
                            // Example: if loading page 3 fails, page goes back to 2, so a later
                            // load-more asks for page 3 again.
                            if (page > 1)
                                page--;
                            adapter.notifyDataChangedAfterLoadMore(false);
                            return;
                        }

                        // A failure on the first page or a refresh replaces the content with the
                        // error view; its button calls loadData, which requests the same page
                        // again.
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

        // A null reply only stops the refresh spinner, and whatever view was showing stays.
        if (response != null) {
            courseBean = new Gson().fromJson(response, MyCourseBean.class);
            // The code is compared as the string "200". Any other code shows the empty view and
            // the server's msg as a toast.
            if (TextUtils.equals("200", courseBean.getCode())){
                // Page 1 replaces the old rows, so the list is cleared before the new page is
                // added.
                if (page == 1 && courseList.size() !=0) {
                    courseList.clear();
                }

                List<MyCourseBean.DataBean.ListBean> newData = courseBean.getData().getList();
                if (newData != null && newData.size() > 0) {
                    courseList.addAll(newData);
                }

                // Updated on every success, so onLoadMoreRequested compares against the server's
                // latest count.
                allPage = courseBean.getData().getAll_page();
                EventReporter.report("ceshishuju", "mAllPage----" + allPage);

                // Load-more case. With allPage 3, page 2 appends and leaves load-more on, page 3
                // appends and turns it off with a toast, and a page past 3 only shows the toast
                // without adding rows to the adapter.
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
                    // First load or refresh: an empty page shows the empty view and stops here,
                    // without touching the adapter.
                    if (newData == null || newData.size() == 0) {
                        showNoData();
                        return;
                    }

                    binding.loadingProgress.showContent();
                    // Replaces the adapter's rows with this page, matching courseList, which was
                    // just cleared and refilled.
                    adapter.setNewData(newData);

                    // With a single page there is nothing more to load, so load-more stays off;
                    // otherwise the footer is turned on.
                    if (allPage == 1) {
                        showAllLoaded();
                    } else {
                        adapter.openLoadMore(pageSize, true);
                    }
                }
            } else {
                showNoData();
                ToastUtil2.showToast(mainActivity, courseBean.getMsg());
            }
        }
    }

    /* 加载更多 */
    @Override
    public void onLoadMoreRequested(){
        // The check is page <= allPage, so page can go one past the last page. With allPage 3,
        // page goes 1→2→3→4, and later calls re-request page 4 without advancing it.
        if (page <= allPage) {
            page++;
            System.out.println("onLoadMoreRequested");
        }
        loadCourses();
        // Stays true until resetAndLoad clears it on pull-to-refresh.
        loadingMore = true;
    }

    private void resetAndLoad(){
        page = 1;
        loadingMore = false;
        loadCourses();
    }

}
