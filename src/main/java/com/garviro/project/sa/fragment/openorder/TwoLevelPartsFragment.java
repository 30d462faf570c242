/*
 * Shows, one page at a time, the parts that belong to the class id passed in the arguments. The
 * user can tick at most one row, and on confirm the ticked row is posted on the EventBus before
 * the screen closes. createContentView builds the list and the button and pull-to-refresh
 * handlers, and loadData sends the first request. requestData posts classid, page and pagesize,
 * and handleResponse parses the reply, appends the rows to dataList and either replaces the
 * adapter's data or adds a loaded page, as isLoadingMore says. page, allPage, isLoadingMore,
 * checkedPosition and dataList are shared by these paths, and refreshData puts them all back to
 * the first page.
 */
package com.garviro.project.sa.fragment.openorder;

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
import com.garviro.FragmentSaTwoLevelPartsBinding;
import com.garviro.project.boss.bean.basebean.NetWorkURLBean;
import com.garviro.project.sa.adapter.TwoLevelPartsAdapter;
import com.garviro.project.sa.bean.eventbusbean.ChangePartsBean;
import com.garviro.project.sa.bean.urlbean.TwoLevelPartsBean;
import com.garviro.project_base_config.base.BaseFragment;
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
 * desc   : 配件分类二级页面
 */


public class TwoLevelPartsFragment extends BaseFragment implements BaseQuickAdapter.RequestLoadMoreListener {

    /**
     * Tag passed to EventReporter when the total page count from a reply is reported.
     */
    private static final String TAG = "TAG:TwoLevelPartsFragment";
    // 选中的位置
    private int checkedPosition = -1;
    // 默认页数
    private int page = 1;
    // 总页数
    private int allPage;
    // 数据源
    private List<TwoLevelPartsBean.DataBean.ListBean> dataList = new ArrayList<>();
    // 分类适配器
    private TwoLevelPartsAdapter adapter;
    // 一次显示条数
    private int pageSize = 10;
    // 是否加载更多：false:刷新，true:加载更多
    private boolean isLoadingMore;
   /**
    * Set in createContentView, and every method below reads views through it, so none of them may
    * run before the layout is inflated.
    */
   private FragmentSaTwoLevelPartsBinding binding;

    /**
     * 初始化布局
     */
    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
       // attachToParent is false, so the root view is only returned below and is not added to
       // container here.
       binding = DataBindingUtil.inflate(inflater, R.layout.fragment_sa_two_level_parts, container, false);
        // Both setup calls read binding, so they must come after the inflate on the line above.
        setupRecyclerView();
        setupListeners();
        return binding.getRoot();
    }

    @Override
    public void loadData() {
        // Requests with page, isLoadingMore and dataList as they stand. On first entry that is
        // page 1 with an empty list, and the retry button of the error view also comes back
        // through here.
        requestData();
    }

    @Override
    public Object getEventTag() {
        return this;
    }


    private void setupRecyclerView() {
        // The adapter starts with no data, and rows arrive later through setNewData or
        // notifyDataChangedAfterLoadMore in handleResponse. Click positions from the adapter are
        // used directly as indexes into dataList, so the two must hold the same rows in the same
        // order.
        adapter = new TwoLevelPartsAdapter(R.layout.item_two_level_parts, null);
        LinearLayoutManager manager = new LinearLayoutManager(mainActivity);
        //设置item的点击监听
        adapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
            // Keeps at most one row ticked, with checkedPosition holding its index, or -1 for
            // none. Example: with row 2 ticked, a click on row 5 unticks and redraws row 2, then
            // ticks and redraws row 5; a second click on row 5 unticks it and sets checkedPosition
            // back to -1.
            @Override
            public void onItemClick(View view, int position) {
                //                获取当前View的位置（点击的是哪一个）
                if (checkedPosition == position) {
                    //当前选中position=点击的position，取消选中
                    dataList.get(checkedPosition).setChecked(false);
                    adapter.notifyItemChanged(checkedPosition);
                    checkedPosition = -1;
                } else {// 若点击的是未选中的
                    if (checkedPosition != -1) {//判断当前是否有选中的item:true有，更新刷新
                        dataList.get(checkedPosition).setChecked(false);
                        adapter.notifyItemChanged(checkedPosition);
                    }
                    // 无论是否选中item 都要刷新点击position的item
                    checkedPosition = position;
                    dataList.get(checkedPosition).setChecked(true);
                    adapter.notifyItemChanged(checkedPosition);
                }
            }
        });
        // 设置加载更多监听
        adapter.setOnLoadMoreListener(this);
        // 设置动画
        adapter.openLoadAnimation(BaseQuickAdapter.SCALEIN);
        // setHasFixedSize tells the RecyclerView that item changes do not change its own size, so
        // updates to single rows need no relayout of the list view itself.
        binding.recyclerView.setLayoutManager(manager);
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setAdapter(adapter);
    }


    private void setupListeners() {
        // throttleFirst lets the first tap through and drops further taps for one second, so a
        // quick double tap pops back or confirms only once.
        RxView.clicks(binding.back)
                .throttleFirst(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aVoid -> {
                    popBack();
                });

        RxView.clicks(binding.confirm)
                .throttleFirst(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aVoid -> {
                    confirmSelection();
                });
        // 刷新
        binding.swipeRefreshLayout.setBackgroundColor(0xFFFFFFFF);
        binding.swipeRefreshLayout.setColorSchemeColors(Color.parseColor("#4158B0"));
        // With scale true the spinner grows as it appears, and it moves from offset 0 down to 100
        // pixels.
        binding.swipeRefreshLayout.setProgressViewOffset(true, 0, 100);
        binding.swipeRefreshLayout.setRefreshing(false);
        // Shows the spinner itself before reloading, so requestData sees isRefreshing() and skips
        // the full-screen loading view.
        binding.swipeRefreshLayout.setOnRefreshListener(() -> {
            binding.swipeRefreshLayout.setRefreshing(true);
            refreshData();

        });
    }

    /**
     * 确认选择
     */
    private void confirmSelection() {
        // With nothing ticked no event is posted, but the screen is still closed below.
        if (checkedPosition != -1) {
            // 发送选中的配件
            ChangePartsBean changePartsBean = new ChangePartsBean("1");
            changePartsBean.setListBean(dataList.get(checkedPosition));
            EventBus.getDefault().post(changePartsBean);
        }
        popBack();
    }

    /**
     * 请求网络数据
     */
    private void requestData() {
        // The full-screen loading view appears only for the first page and only when the
        // pull-to-refresh spinner is not already running, so loading a later page keeps the list
        // on screen.
        if (page == 1 && (binding.swipeRefreshLayout == null || !binding.swipeRefreshLayout.isRefreshing()))
            binding.progressLayout.showLoading();
        LinkedHashMap<String, String> paraMap = new LinkedHashMap<>();
        // classid is read from the fragment arguments, so the fragment must be created with a
        // Bundle that holds it; with no arguments at all, getArguments() returns null and this
        // line throws.
        paraMap.put("classid", getArguments().getString("classid"));
        paraMap.put("page", String.valueOf(page));
        paraMap.put("pagesize", String.valueOf(pageSize));
        // The tag is this fragment, the same object getEventTag returns.
        OkHttpUtils.post().tag(this).params(paraMap).url(NetWorkURLBean.CID_PARTS_PAGE).build().isOpenCache(false).execute(new Callback() {
            @Override
            public void onResponse(Object response) {
                handleResponse((String) response);
            }

            @Override
            public void onError(Call call, Exception e) {
                // Stops the spinner and replaces the content with the error view, whose retry
                // button asks again for the same page.
                if (binding.swipeRefreshLayout != null) {
                    binding.swipeRefreshLayout.setRefreshing(false);
                }
                if (binding.progressLayout != null) {
                    showNetworkError();
                }
            }
        });
    }

    /**
     * Parses the JSON reply into TwoLevelPartsBean. Code "200" adds the rows and updates the list,
     * code "203" shows the empty view, and any other code only stops the spinner. A null response
     * changes nothing, so the spinner and the loading view stay as they were.
     */
    private void handleResponse(String response) {
        if (null != response) {
            if (binding.swipeRefreshLayout != null)
                binding.swipeRefreshLayout.setRefreshing(false);
            Gson gson = new Gson();
            TwoLevelPartsBean twoLevelPartsBean = gson.fromJson(response, TwoLevelPartsBean.class);
            String code = twoLevelPartsBean.getCode();
            if (TextUtils.equals("200", code)) {
                List<TwoLevelPartsBean.DataBean.ListBean> list = twoLevelPartsBean.getData().getList();
                if (null != list && list.size() > 0)
                    dataList.addAll(list);
                // allPage is overwritten on every "200" reply, so onLoadMoreRequested always
                // compares against the latest total.
                allPage = twoLevelPartsBean.getData().getAll_page();
                EventReporter.report(TAG, "mAllPage----" + allPage);
                if (isLoadingMore) {
                    binding.progressLayout.showContent();
                    // Example with allPage 3: the second page gives page 2 < 3, so load-more stays
                    // on. The third gives page == 3, so its rows are added with load-more off and
                    // the footer is added. A further request sends page 4, and then only the
                    // footer step runs.
                    if (page < allPage) {
                        // 假如当前页码 小于总页数 可以加载更多
                        adapter.notifyDataChangedAfterLoadMore(list, true);
                    } else if (page == allPage) {
                        // 假如当前页码 等于于总页数 不能加载更多了
                        adapter.notifyDataChangedAfterLoadMore(list, false);
                        showLoadingFooter();
                    } else {
                        // 假如当前页码 大于总页数 不能加载更多了
                        showLoadingFooter();
                    }
                } else {
                    // On a first page or a refresh, an empty list shows the empty view; otherwise
                    // the adapter's data is replaced. With a single page in total the footer turns
                    // load-more off at once, and with more pages load-more is opened with pageSize
                    // as the page size.
                    if (null == list || list.size() == 0) {
                        showEmpty();
                    } else {
                        binding.progressLayout.showContent();
                        adapter.setNewData(list);
                        if (allPage == 1) {
                            showLoadingFooter();
                        } else {
                            // 是否加载更多
                            adapter.openLoadMore(pageSize, true);
                        }
                    }
                }
            }

            // Checked apart from "200", so "203" shows the empty view even while loading more.
            if (TextUtils.equals("203", code)) {
                showEmpty();
            }

        }


    }

    /**
     * 展示错误界面
     */
    private void showNetworkError() {
        binding.progressLayout.showError(mainActivity.getResources().getDrawable(R.drawable.ic_empty)
                , "网络异常", "请检查网络后重试", "重新访问", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        loadData();
                    }
                });
    }


    @Override
    public void onLoadMoreRequested() {
        // page goes up only while it is not above allPage, so once page has passed allPage (page 4
        // with allPage 3) later calls ask for the same page again. isLoadingMore is set after
        // requestData has been called; handleResponse reads it when the reply is handled.
        if (page <= allPage) {
            page++;
            System.out.println("onLoadMoreRequested");
        }
        requestData();
        isLoadingMore = true;
    }

    private void showEmpty() {
        binding.progressLayout.showEmpty(mainActivity.getResources().getDrawable(R.drawable.ic_empty)
                , "暂无数据", "刷新试试...");
    }

    //  关闭加载更多并添加底部布局
    private void showLoadingFooter() {
        // Turns load-more off and adds a progress_loading view as the footer. Any exception from
        // the adapter is printed and ignored, and the list stays as it was.
        try {
            adapter.notifyDataChangedAfterLoadMore(false);
            View view = View.inflate(mainActivity, R.layout.progress_loading, null);
            adapter.addFooterView(view);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 刷新数据
     */
    private void refreshData() {
        // Reset page, the flag, the selection and dataList before requesting, so the first page
        // replaces the old rows instead of being appended to them.
        page = 1;
        isLoadingMore = false;
        // The old index would point at a different row, or past the end, once the first page is
        // reloaded.
        checkedPosition = -1;
        dataList.clear();
        requestData();
    }


}
