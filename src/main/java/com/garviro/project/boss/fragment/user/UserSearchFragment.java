/*
 * Searches customers by text and category, showing category tabs with counts and a paged list of
 * matching rows. Text changes, tab clicks, pull-to-refresh and the error retry all go through
 * reload, which resets to page 1, clears the load-more flag, bumps requestGeneration and calls
 * loadPage. Load-more instead advances pageIndex and calls loadPage directly. loadPage sends a GET
 * with page, consume_type, query and pagesize, and its callback drops responses from an older
 * generation before handleResponse rebuilds the tabs and rows. Clicking a row opens
 * UserInfoFragment with that row's user_id.
 */
package com.garviro.project.boss.fragment.user;

import android.app.Activity;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import com.example.lixiang.okhttputil.OkHttpUtils;
import com.example.lixiang.okhttputil.callback.Callback;
import com.google.gson.Gson;
import com.garviro.R;
import com.garviro.FragmentUserSearchBinding;
import com.garviro.project.boss.adapter.UserCountAdapter;
import com.garviro.project.boss.adapter.UserTitleAdapter;
import com.garviro.project.boss.bean.basebean.NetWorkURLBean;
import com.garviro.project.boss.bean.urlbean.UserCountBean;
import com.garviro.project.boss.bean.urlbean.UserTitleBean;
import com.garviro.project_base_config.base.BaseFragment;
import com.garviro.project_base_config.utill.EventReporter;
import com.garviro.project_base_config.utill.ToastUtil2;
import com.jakewharton.rxbinding.view.RxView;
import com.jakewharton.rxbinding.widget.RxTextView;
import com.xiaochao.lcrapiddeveloplibrary.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;

import rx.android.schedulers.AndroidSchedulers;

/**
 * 搜索用户列表
 */

public class UserSearchFragment extends BaseFragment implements BaseQuickAdapter.RequestLoadMoreListener{

    private FragmentUserSearchBinding binding;
    //检索的页数
    private int pageIndex = 1;
    //每页条数
    private int pageSize = 15;
    //总页数
    private int totalPages;
    //客户等级存储
    private String consumeType = "";
    //查询内容
    private String query="";

    /**
     * Holds the rows loaded so far across pages. It is cleared when page 1 returns, gets each page
     * appended, and is indexed by position in the row click handler to get user_id.
     */
    private List<UserCountBean.DataBean.ListBean> dataList = new ArrayList<>();
    /**
     * Holds five category tabs in fixed order 全部, A类, B类, C类, D类; tab position i matches
     * consumeType "5", "0", "1", "2", "3".
     */
    private List<UserTitleBean> titleList = new ArrayList<>();
    //判断是第几次加载
    private boolean isLoadingMore;
    //当前请求的批次，旧批次的返回不再处理
    private int requestGeneration;
    //适配
    private UserCountAdapter countAdapter;
    private UserTitleAdapter titleAdapter;
    /**
     * Scratch reference reused while building each tab entry.
     */
    private UserTitleBean titleBean;

    /**
     * fragment的布局
     */
    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated before initView so every view read there already exists.
        binding= DataBindingUtil.inflate(inflater, R.layout.fragment_user_search,container,false);
        initView();
        return binding.getRoot();
    }

    /**
     * 获得数据
     */
    @Override
    public void loadData() {
        super.loadData();
    }

    /**
     * 为每次请求设置tag
     */
    @Override
    public Object getEventTag() {
        // Same object that loadPage passes to tag().
        return UserSearchFragment.this;
    }

    /**
     * 初始化控件
     */
    private void initView() {
        binding.etSearch.setFocusable(true);
        binding.etSearch.setFocusableInTouchMode(true);
        binding.etSearch.requestFocus();
        InputMethodManager imm = (InputMethodManager) mainActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS); // 显示输入法
        // Starting category comes from the caller; when it is null or none of the five codes, no
        // tab is marked selected.
        consumeType = getArguments().getString("consume_type");

        binding.refresh.setBackgroundColor(Color.WHITE);
        binding.refresh.setColorSchemeColors(Color.parseColor("#4158B0"));
        binding.refresh.setProgressViewOffset(false, 0, 100);
        binding.refresh.setRefreshing(false);
        //刷新
        binding.refresh.setOnRefreshListener(() -> {
            binding.refresh.setRefreshing(true);
            pageIndex = 1;
            reload();
        });
        // The adapter starts empty; rows arrive through setNewData and
        // notifyDataChangedAfterLoadMore in handleResponse.
        countAdapter = new UserCountAdapter(R.layout.item_user_count, null, mainActivity);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mainActivity);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        //设置上拉加载监听
        countAdapter.setOnLoadMoreListener(this);
        countAdapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                hideKeyboard(mainActivity);
                Bundle bundle = new Bundle();
                // position indexes into dataList, which handleResponse fills with the same pages,
                // in the same order, that it gives the adapter.
                bundle.putString("user_id", dataList.get(position).getUser_id() + "");
                createFragmentBean()
                        .setAliasName("UserInfoFragment")
                        .setFragment(new UserInfoFragment())
                        .setAddToBackStack(true)
                        .setBundle(bundle)
                        .commit();
            }
        });
        binding.rcUserCount.setLayoutManager(linearLayoutManager);
        binding.rcUserCount.setHasFixedSize(true);
        binding.rcUserCount.setAdapter(countAdapter);
        binding.etSearch.setFocusable(true);
        binding.etSearch.setFocusableInTouchMode(true);
        binding.etSearch.requestFocus();
        // debounce waits until the text has been unchanged for 200 ms, so typing "abc" quickly
        // sends one search instead of three.
        RxTextView.textChanges(binding.etSearch)
                // 只有在200毫秒后最有一次操作有效
                .debounce(200, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(charSequence -> onQueryChanged());
        RxView.clicks(binding.ivBack)
                .throttleFirst(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aVoid -> onBackClick());
        RxView.clicks(binding.tvBack)
                .throttleFirst(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aVoid -> onBackClick());
        RxView.clicks(binding.ivClean)
                .throttleFirst(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aVoid -> clearSearchText());
        titleAdapter = new UserTitleAdapter(R.layout.item_user_title, null);
        // Five columns give each of the five tabs its own cell in a single row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mainActivity, 5);
        gridLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        // 设置上拉加载监听
        titleAdapter.setOnLoadMoreListener(this);
        titleAdapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                titleAdapter.setSelectedPosition(position);
                titleAdapter.notifyDataSetChanged();
                // Turns the tab position into the consumeType code sent to the server, then
                // restarts the search from page 1 for that category.
                if (position==0){
                    consumeType="5";
                }else if (position==1){
                    consumeType="0";
                } else if (position==2){
                    consumeType="1";
                }else if (position==3){
                    consumeType="2";
                }else if (position==4){
                    consumeType="3";
                }
                reload();
            }
        });
        binding.rcUserTitle.setLayoutManager(gridLayoutManager);
        binding.rcUserTitle.setHasFixedSize(true);
        binding.rcUserTitle.setAdapter(titleAdapter);
        // Tabs show zero counts until the first successful response.
        resetTitles();
    }

    /**
     * 上拉加载
     */
    @Override
    public void onLoadMoreRequested() {
        // With totalPages 3, pageIndex 2 becomes 3 and its response appends rows and stops
        // load-more; pageIndex 3 becomes 4, whose response only shows the all-loaded toast.
        if (pageIndex <= totalPages) {
            pageIndex++;
            System.out.println("onLoadMoreRequested");
        }
        loadPage();
        // Set after the request is issued; handleResponse reads it when the response arrives and
        // appends rather than replaces.
        isLoadingMore = true;
    }
    /**
     * 清除编辑框内容
     */
    private void clearSearchText() {
        binding.etSearch.setText("");
    }

    /**
     * 关闭当前页面
     */
    private void onBackClick() {
        hideKeyboard(mainActivity);
        popBack();
    }

    /**
     * 监听输入内容
     */
    private void onQueryChanged() {
        // Trimmed, so spaces alone count as empty; an empty query resets the tab counts, and
        // loadPage then shows the empty state without a request.
        query = binding.etSearch.getText().toString().trim();
        if ("".equals(query)) {
            resetTitles();
        }
        reload();
    }

    /**
     * 加载数据
     */
    private void loadPage() {
        // Shows the full-screen loading view only for a first page, and only when the
        // pull-to-refresh spinner is not already running.
        if (pageIndex == 1) {
            if (binding.refresh == null || !binding.refresh.isRefreshing()) {
                binding.loadingProgress.showLoading();
            }
        }
        // No request is made for an empty query: the refresh spinner stops and the empty state
        // shows.
        if (query.equals("")) {
            if (binding.refresh != null) {
                binding.refresh.setRefreshing(false);
            }
            showEmpty();
        } else {
            LinkedHashMap<String, String> map = new LinkedHashMap<>();
            map.put("page", String.valueOf(pageIndex));
            map.put("consume_type", consumeType);
            map.put("query", query);
            map.put("pagesize",String.valueOf(pageSize));
            // Captures the generation at request time. reload increments requestGeneration, so if
            // "ab" is searched and then "abc", a late "ab" response no longer matches and is
            // dropped.
            final int generation = requestGeneration;
            OkHttpUtils.get()
                    .tag(this)
                    .params(map)
                    .url(NetWorkURLBean.USER_URL)
                    .build()
                    .isOpenCache(false)
                    .execute(new Callback() {
                        @Override
                        public void onResponse(Object response) {
                            if (generation != requestGeneration) {
                                return;
                            }
                            onTextReceived((String) response);
                        }

                        public void onTextReceived(String response) {
                            EventReporter.report("ceshishuju ", "response------" + response);
                            handleResponse(response);
                        }

                        // Errors stop the spinner and show a retry view whose button calls reload.
                        @Override
                        public void onError(Call call, Exception e) {
                            if (binding.refresh != null) {
                                binding.refresh.setRefreshing(false);
                            }
                            if (binding.loadingProgress != null) {
                                showNetworkError();
                            }
                        }
                    });
        }
    }

    /**
     * On code 200, rebuilds the five tabs from the response counts and reselects the tab for
     * consumeType, then updates the rows. Page 1 clears dataList, each page's list is appended to
     * it, and totalPages comes from all_page. Any other code shows the empty state and the server
     * message; a null response only stops the spinner.
     */
    private void handleResponse(String response) {
        if (binding.refresh != null) {
            binding.refresh.setRefreshing(false);
        }
        if (response != null) {
            UserCountBean userBean = new Gson().fromJson(response, UserCountBean.class);
            if (TextUtils.equals("200", userBean.getCode())) {
                titleList.clear();
                titleBean = new UserTitleBean("全部", userBean.getData().getAll_count());
                titleList.add(titleBean);
                titleBean = new UserTitleBean("A类", userBean.getData().getA_count());
                titleList.add(titleBean);
                titleBean = new UserTitleBean("B类", userBean.getData().getB_count());
                titleList.add(titleBean);
                titleBean = new UserTitleBean("C类", userBean.getData().getC_count());
                titleList.add(titleBean);
                titleBean = new UserTitleBean("D类", userBean.getData().getD_count());
                titleList.add(titleBean);
                titleAdapter.setNewData(titleList);
                if ("5".equals(consumeType)) {
                    titleAdapter.setSelectedPosition(0);
                } else if ("0".equals(consumeType)) {
                    titleAdapter.setSelectedPosition(1);
                } else if ("1".equals(consumeType)) {
                    titleAdapter.setSelectedPosition(2);
                } else if ("2".equals(consumeType)) {
                    titleAdapter.setSelectedPosition(3);
                } else if ("3".equals(consumeType)) {
                    titleAdapter.setSelectedPosition(4);
                }
                titleAdapter.notifyDataSetChanged();
                if (pageIndex == 1 && dataList.size() != 0) {
                    dataList.clear();
                }
                List<UserCountBean.DataBean.ListBean> list = userBean.getData().getList();
                if (list != null && list.size() > 0) {
                    dataList.addAll(list);
                }
                totalPages = userBean.getData().getAll_page();
                EventReporter.report("ceshishuju", "mAllPage----" + totalPages);
                // On the load-more path with totalPages 3, page 2 appends rows and keeps load-more
                // on; page 3 appends, turns it off and shows the all-loaded toast; a page beyond 3
                // only shows the toast.
                if (isLoadingMore) {
                    if (pageIndex < totalPages) {
                        countAdapter.notifyDataChangedAfterLoadMore(list, true);
                    } else if (pageIndex == totalPages) {
                        countAdapter.notifyDataChangedAfterLoadMore(list, false);
                        showAllLoaded();
                    } else {
                        showAllLoaded();
                    }
                } else {
                    // On the first-page path, an empty list shows the empty state. Otherwise the
                    // list replaces the adapter data, and load-more is enabled with pageSize
                    // unless there is a single page.
                    if (list == null || list.size() == 0) {
                        showEmpty();
                    } else {
                        binding.loadingProgress.showContent();
                        countAdapter.setNewData(list);
                        if (totalPages==1){
                            showAllLoaded();
                        }else {
                            countAdapter.openLoadMore(pageSize, true);
                        }
                    }
                }
            } else {
                showEmpty();
                ToastUtil2.showToast(mainActivity, userBean.getMsg());
            }
        }
    }

    private void showEmpty() {
        // Calls showContent first, then shows the empty view with the no-data image and an empty
        // subtitle.
        binding.loadingProgress.showContent();
        binding.loadingProgress.showEmpty(mainActivity.getResources().getDrawable(R.drawable.load_no_data), "暂无数据"
                , "".toString());
    }

    private void showAllLoaded() {
        ToastUtil2.showToast(mainActivity, "已经全部加载");
    }

    private void showNetworkError() {
        // Retry restarts from page 1 with a new generation, not from the page that failed.
        binding.loadingProgress.showError(mainActivity.getResources().getDrawable(R.drawable.jc_error_normal), "网络异常", "请检查网络后重试"
                , "重新访问", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        reload();
                    }
                });
    }

    /**
     * Every new search goes through here: page 1, replace rather than append, and a new generation
     * so responses to earlier requests are ignored.
     */
    private void reload() {
        pageIndex=1;
        isLoadingMore=false;
        requestGeneration++;
        loadPage();
    }

    /**
     * Restores the five tabs with count "0" and reselects the tab for consumeType; called at
     * startup and whenever the query is cleared.
     */
    private void resetTitles(){
        titleList.clear();
        titleBean = new UserTitleBean("全部", "0");
        titleList.add(titleBean);
        titleBean = new UserTitleBean("A类", "0");
        titleList.add(titleBean);
        titleBean = new UserTitleBean("B类", "0");
        titleList.add(titleBean);
        titleBean = new UserTitleBean("C类", "0");
        titleList.add(titleBean);
        titleBean = new UserTitleBean("D类", "0");
        titleList.add(titleBean);
        if ("5".equals(consumeType)) {
            titleAdapter.setSelectedPosition(0);
        } else if ("0".equals(consumeType)) {
            titleAdapter.setSelectedPosition(1);
        } else if ("1".equals(consumeType)) {
            titleAdapter.setSelectedPosition(2);
        } else if ("2".equals(consumeType)) {
            titleAdapter.setSelectedPosition(3);
        } else if ("3".equals(consumeType)) {
            titleAdapter.setSelectedPosition(4);
        }
        titleAdapter.notifyDataSetChanged();
        titleAdapter.setNewData(titleList);
    }

    @Override
    public void hideKeyboard(Activity activity) {
        if (activity != null) {
            // Hides the keyboard only when the decor view already exists and is attached to a
            // window.
            final View v = activity.getWindow().peekDecorView();
            if (v != null && v.getWindowToken() != null) {
                InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
            }
        }
    }
}
