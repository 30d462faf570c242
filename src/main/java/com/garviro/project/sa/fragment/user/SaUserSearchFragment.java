/*
 * Searches users as the text changes and shows them in a paged list under five category tabs. Text
 * changes, tab clicks, pull-to-refresh and the error retry all go through resetAndLoad, which
 * returns to page 1, increments requestGeneration and calls requestUsers. Reaching the end of the
 * list goes through onLoadMoreRequested instead, which advances page without a reset. requestUsers
 * sends the query, page and consumeType, and parseResponse rebuilds the tab counts, replaces or
 * appends rows in both dataList and countAdapter, and records allPage. An empty query never
 * reaches the server and only shows the empty view.
 */
package com.garviro.project.sa.fragment.user;

import android.app.Activity;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import com.example.lixiang.okhttputil.OkHttpUtils;
import com.example.lixiang.okhttputil.callback.Callback;
import com.google.gson.Gson;
import com.garviro.R;
import com.garviro.FragmentUserSearchSaBinding;
import com.garviro.project.boss.adapter.UserCountAdapter;
import com.garviro.project.boss.adapter.UserTitleAdapter;
import com.garviro.project.boss.bean.basebean.NetWorkURLBean;
import com.garviro.project.boss.bean.urlbean.UserCountBean;
import com.garviro.project.boss.bean.urlbean.UserTitleBean;
import com.garviro.project.boss.fragment.user.UserInfoFragment;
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
 * 客管搜索界面
 */

public class SaUserSearchFragment extends BaseFragment implements BaseQuickAdapter.RequestLoadMoreListener{
    private FragmentUserSearchSaBinding binding;
    /**
     * 1-based page to request next; set back to 1 by every new search and advanced only by
     * onLoadMoreRequested.
     */
    private int page = 1;
    /**
     * Rows per page, sent as pagesize and also passed to openLoadMore when paging is switched on.
     */
    private int pageSize = 15;
    /**
     * Set by onLoadMoreRequested() and cleared by resetAndLoad(). parseResponse uses it to pick between the append
     * branch and the first-load branch.
     */
    private boolean loadingMore;
    //当前请求的批次，旧批次的返回不再处理
    private int requestGeneration;
    /**
     * Category filter sent as consume_type. Tab positions 0 to 4 map to "5", "0", "1", "2", "3",
     * and the same mapping is reversed when a tab is highlighted after a reload; the first value
     * comes from the consume_type argument.
     */
    private String consumeType = "";

    /**
     * Trimmed search text; while it is empty, requestUsers shows the empty view instead of calling
     * the server.
     */
    private String query = "";
    private UserCountAdapter countAdapter;
    private UserTitleAdapter titleAdapter;
    /**
     * Rows shown so far, in adapter order, so that a clicked position can be turned into a
     * user_id.
     */
    private List<UserCountBean.DataBean.ListBean> dataList = new ArrayList<>();
    /**
     * The five tab models, rebuilt with zero counts by resetTitles and with server counts by
     * parseResponse.
     */
    private List<UserTitleBean> titleList = new ArrayList<>();
    private UserTitleBean tempTitle ;
    /**
     * Total pages from the last successful reply; stays 0 until one arrives.
     */
    private int allPage ;


    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_user_search_sa, container, false);
        // initViews reads binding, so it must run after inflation.
        initViews();
        return binding.getRoot();
    }

    @Override
    public void loadData() {
        super.loadData();
    }

    @Override
    public Object getEventTag() {
        return this;
    }


    /**
     * Wires the search box, refresh layout, both lists and the click streams, then shows
     * zero-count tabs. resetTitles runs last because it reads consumeType and uses titleAdapter,
     * so both must be set first. RxTextView.textChanges also emits the current empty text on
     * subscribe, so after the 200 ms debounce the first pass ends in the empty view.
     */
    private void initViews(){

        binding.searchEdit.setFocusable(true);
        binding.searchEdit.setFocusableInTouchMode(true);
        binding.searchEdit.requestFocus();
        ((InputMethodManager) mainActivity.getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        // Requires the fragment to carry arguments; this value picks the first highlighted tab and
        // the first filter sent.
        consumeType = getArguments().getString("consume_type");


        binding.refreshLayout.setBackgroundColor(Color.WHITE);
        binding.refreshLayout.setColorSchemeColors(Color.parseColor("#4158B0"));
        binding.refreshLayout.setProgressViewOffset(false, 0, 100);
        binding.refreshLayout.setRefreshing(false);
        // Reloads page 1 of the current query and tab; requestUsers skips the loading overlay
        // because the refresh spinner is already showing.
        binding.refreshLayout.setOnRefreshListener(() -> {
            binding.refreshLayout.setRefreshing(true);
            page = 1;
            resetAndLoad();
        });


        countAdapter = new UserCountAdapter(R.layout.item_user_count,null,mainActivity);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(mainActivity);
        mLayoutManager.setOrientation(OrientationHelper.VERTICAL);

        // Both adapters use this fragment as their load-more listener.
        countAdapter.setOnLoadMoreListener(this);
        countAdapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

                hideKeyboard(mainActivity);

                Bundle bundle = new Bundle();
                // Relies on dataList holding the same rows as the adapter in the same order, which
                // parseResponse keeps by adding each page to both.
                bundle.putString("user_id",""+dataList.get(position).getUser_id());
                createFragmentBean()
                        .setAliasName("UserInfoFragment")
                        .setFragment(new UserInfoFragment())
                        .setAddToBackStack(true)
                        .setBundle(bundle)
                        .commit();
            }
        });
        binding.userCountList.setLayoutManager(mLayoutManager);
        binding.userCountList.setHasFixedSize(true);
        binding.userCountList.setAdapter(countAdapter);

        binding.searchEdit.setFocusable(true);
        binding.searchEdit.setFocusableInTouchMode(true);
        binding.searchEdit.requestFocus();


        //输入内容实时搜索
        RxTextView.textChanges(binding.searchEdit)
                .debounce(200, TimeUnit.MILLISECONDS) //设置挨着输入的最小时间间隔，防抖处理;
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(sequence -> onSearchTextChanged());
        //点击返回,
        RxView.clicks(binding.backIcon) .throttleFirst(1, TimeUnit.SECONDS)//防抖处理，只执行设置的时间间隔的第一次点击
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(v -> hideKeyboardAndClose());
        // The back text behaves like the back icon; throttleFirst drops repeat taps within one
        // second, so popBack runs once.
        RxView.clicks(binding.backText)
                .throttleFirst(1, TimeUnit.SECONDS)//防抖处理，只执行设置的时间间隔的第一次点击
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(v -> hideKeyboardAndClose());
        //点击清空
        RxView.clicks(binding.cleanIcon)
                .throttleFirst(1, TimeUnit.SECONDS)//防抖处理，只执行设置的时间间隔的第一次点击,
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(v -> clearSearchText());


        // One column per category, so the five tabs sit in one row.
        titleAdapter = new UserTitleAdapter(R.layout.item_user_title,null);
        GridLayoutManager mGridManager = new GridLayoutManager(mainActivity,5);
        mGridManager.setOrientation(OrientationHelper.VERTICAL);

        titleAdapter.setOnLoadMoreListener(this);
        titleAdapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

                titleAdapter.setSelectedPosition(position);
                titleAdapter.notifyDataSetChanged();
                // Maps the tapped tab to its consume_type code; for example, tapping position 2
                // sends "1". parseResponse and resetTitles apply the reverse mapping.
                if (position ==0){
                    consumeType = "5";
                }else if (position==1){
                    consumeType = "0";
                }else if (position==2){
                    consumeType = "1";
                }else if (position==3){
                    consumeType = "2";
                }else if (position==4){
                    consumeType = "3";
                }
                // A tab change restarts at page 1 and ignores any reply still pending for the old
                // tab.
                resetAndLoad();
            }
        });
        binding.userTitleList.setLayoutManager(mGridManager);
        binding.userTitleList.setHasFixedSize(true);
        binding.userTitleList.setAdapter(titleAdapter);

        resetTitles();
    }

    /**
     * 上拉加载更多
     */
    @Override
    public void onLoadMoreRequested() {

        // page advances only while it is at most allPage. With allPage 3, pages 2 and 3 are
        // fetched, then page becomes 4, and that reply reaches the branch in parseResponse that
        // only shows the all-loaded toast.
        if(page <= allPage){
            page++;
            System.out.println("onLoadMoreRequested");
        }
        // requestGeneration is not incremented here, so this reply is still parsed unless a reset
        // happens before it arrives.
        requestUsers();
        // Set after the request is sent; parseResponse reads it when the reply arrives, to take
        // the append branch.
        loadingMore = true;
    }



    private void clearSearchText(){
        // Clearing the text fires the text-change stream, so the empty-query path resets the tabs
        // and shows the empty view.
        binding.searchEdit.setText("");
    }

    private void hideKeyboardAndClose(){
        hideKeyboard(mainActivity);
        popBack();
    }

    /**
     * Runs on the main thread after the debounce. An empty query also resets the tab counts to
     * zero, since no reply will come to replace them.
     */
    private void onSearchTextChanged() {
        query = binding.searchEdit.getText().toString().trim();

        if ("".equals(query)){
            resetTitles();
        }
        resetAndLoad();
    }

    /**
     * 新的数据后台返回,那么使用page无限分页的效果呢
     */
    private void requestUsers(){
        // On page 1 the loading overlay shows unless the pull-to-refresh spinner is already
        // visible; later pages show no overlay.
        if (page == 1) {//加载第一页时,如果没有下拉刷新,那么显示加载
            if (binding.refreshLayout == null || !binding.refreshLayout.isRefreshing()) {
                /*加载显示*/
                binding.loadingProgress.showLoading();
            }
        }
        // An empty query sends no request; it stops the spinner and shows the empty view directly.
        if (query.equals("")){
            if (binding.refreshLayout != null) {
                binding.refreshLayout.setRefreshing(false);
            }
            showEmptyView();
        }else {

            LinkedHashMap<String, String> params = new LinkedHashMap<>();
            params.put("page", String.valueOf(page));
            params.put("consume_type", consumeType);
            params.put("query", query);
            params.put("role_id","1");

            params.put("pagesize",String.valueOf(pageSize));
            // Captures this request's batch. resetAndLoad increments requestGeneration, so a reply
            // from an older batch no longer matches and is dropped; typing "ab" then "abc" sends
            // two requests, and only the reply to the second is parsed.
            final int generation = requestGeneration;

            OkHttpUtils.get()
                    .tag(this)
                    .params(params)
                    .url(NetWorkURLBean.USER_URL)
                    .build()
                    .isOpenCache(false)
                    .execute(new Callback() {
                        @Override
                        public void onResponse(Object response) {
                            if (generation != requestGeneration) {
                                return;
                            }
                            // The reply body is cast to String before it is reported and parsed.
                            logResponse((String) response);
                        }

                        @Override
                        public void onError(Call call, Exception e) {
                            // Errors stop the refresh spinner and replace the content with the
                            // error view, whose retry button calls resetAndLoad.
                            if (binding.refreshLayout != null) {
                                binding.refreshLayout.setRefreshing(false);
                            }
                            if (binding.loadingProgress != null) {
                                showNetworkError();
                            }
                        }

                        public void logResponse(String body) {
                            // Reports the raw body through EventReporter before parsing it.
                            EventReporter.report("ceshishuju ", "response------" + body);
                            parseResponse(body);
                        }

                    });


        }
    }

    /**
     * json的解析
     * @param json
     */

    private void parseResponse(String json){

        // The spinner stops for any reply, including one with a non-200 code.
        if (binding.refreshLayout != null) {
            binding.refreshLayout.setRefreshing(false);
        }

        if (json!=null){
            // Gson maps the whole body onto UserCountBean; the category counts and this page's
            // rows come from its data object.
            UserCountBean mCountBean = new Gson().fromJson(json, UserCountBean.class);

            if (TextUtils.equals("200",mCountBean.getCode())){

                // Every successful reply rebuilds the tab counts in the same order as resetTitles,
                // so each tab position keeps its consume_type mapping.
                titleList.clear();
                tempTitle = new UserTitleBean("全部",mCountBean.getData().getAll_count());
                titleList.add(tempTitle);
                tempTitle = new UserTitleBean("A类",mCountBean.getData().getA_count());
                titleList.add(tempTitle);
                tempTitle = new UserTitleBean("B类",mCountBean.getData().getB_count());
                titleList.add(tempTitle);
                tempTitle = new UserTitleBean("C类",mCountBean.getData().getC_count());
                titleList.add(tempTitle);
                tempTitle = new UserTitleBean("D类",mCountBean.getData().getD_count());
                titleList.add(tempTitle);

                titleAdapter.setNewData(titleList);
                // Highlights the tab for the current consumeType, reversing the tab-click mapping;
                // any other value leaves the selection unchanged.
                if ("5".equals(consumeType)){
                    titleAdapter.setSelectedPosition(0);
                }else if ("0".equals(consumeType)){
                    titleAdapter.setSelectedPosition(1);
                }else if ("1".equals(consumeType)){
                    titleAdapter.setSelectedPosition(2);
                }else if ("2".equals(consumeType)){
                    titleAdapter.setSelectedPosition(3);
                }else if ("3".equals(consumeType)){
                    titleAdapter.setSelectedPosition(4);
                }

                titleAdapter.notifyDataSetChanged();


                // A page-1 reply replaces the rows, so dataList is emptied before this page is
                // added; later pages append.
                if (page == 1 && dataList.size()!=0) {
                    dataList.clear();
                }
                List<UserCountBean.DataBean.ListBean> list = mCountBean.getData().getList();
                if (list != null && list.size() > 0) {
                    dataList.addAll(list);
                }

                // Each reply refreshes allPage, and the branches below depend on it.
                allPage = mCountBean.getData().getAll_page();
                EventReporter.report("ceshishuju","mAllPage----"+allPage);
                // Append branch for load-more replies. With allPage 3, page 2 appends with loading
                // kept on; page 3 appends with loading off and shows the toast; page 4 appends
                // nothing and only shows the toast.
                if (loadingMore) {

                    if (page < allPage) {
                        countAdapter.notifyDataChangedAfterLoadMore(list, true);
                    } else {
                        if (page == allPage) {
                            countAdapter.notifyDataChangedAfterLoadMore(list, false);
                            showAllLoadedToast();

                        } else {//没用数据
                            showAllLoadedToast();
                        }
                    }
                }else {

                    //第一次加载,如果总页数是1,那么也显示加载完毕
                    if (list == null || list.size() == 0) {//数据加载为空,
                        // A first load with no rows shows the empty view.
                        showEmptyView();
                    }else {//数据加载之后
                        binding.loadingProgress.showContent();
                        // Replaces the list with this page. A one-page result only shows the
                        // all-loaded toast; otherwise load-more is switched on with pageSize.
                        countAdapter.setNewData(list);
                        //先判断最大页数是否为1,为1页直接显示
                        if (allPage==1){
                            showAllLoadedToast();
                        }else {
                            //开启加载更多
                            countAdapter.openLoadMore(pageSize, true);
                        }
                    }
                }


            }else {

                //请求失败,显示空数据并提示
                showEmptyView();
                // A non-200 code shows the empty view and the server's msg as a toast.
                ToastUtil2.showToast(mainActivity, mCountBean.getMsg());

            }
        }

    }

    /**
     * 显示数据为空的情况
     */
    private void showEmptyView(){
        // Leaves the loading state, then shows the no-data image and text.
        binding.loadingProgress.showContent();
        binding.loadingProgress.showEmpty(mainActivity.getResources().getDrawable(R.drawable.load_no_data), "暂无数据", "");

    }


    /**
     * 提示加载全部
     */
    private void showAllLoadedToast() {
        ToastUtil2.showToast(mainActivity, "已经全部加载");
    }

    /**
     * 显示网络错误
     */
    private void showNetworkError() {

        // The retry button restarts from page 1 with a new request batch.
        binding.loadingProgress.showError(mainActivity.getResources().getDrawable(R.drawable.jc_error_normal), "网络异常", "请检查网络后重试", "重新访问", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                resetAndLoad();
            }
        });
    }

    /*重置重新加载*/
    private void resetAndLoad() {
        // Returns page and loadingMore to the first-load state. Incrementing requestGeneration
        // makes callbacks from earlier batches drop their replies.
        page = 1;
        loadingMore = false;
        requestGeneration++;
        requestUsers();
    }


    private void resetTitles(){

        // Shows the five tabs with count "0" and highlights the one matching consumeType; used at
        // start-up and whenever the query is cleared.
        titleList.clear();
        tempTitle = new UserTitleBean("全部","0");
        titleList.add(tempTitle);
        tempTitle = new UserTitleBean("A类","0");
        titleList.add(tempTitle);
        tempTitle = new UserTitleBean("B类","0");
        titleList.add(tempTitle);
        tempTitle = new UserTitleBean("C类","0");
        titleList.add(tempTitle);
        tempTitle = new UserTitleBean("D类","0");
        titleList.add(tempTitle);

        if ("5".equals(consumeType)){
            titleAdapter.setSelectedPosition(0);
        }else if ("0".equals(consumeType)){
            titleAdapter.setSelectedPosition(1);
        }else if ("1".equals(consumeType)){
            titleAdapter.setSelectedPosition(2);
        }else if ("2".equals(consumeType)){
            titleAdapter.setSelectedPosition(3);
        }else if ("3".equals(consumeType)){
            titleAdapter.setSelectedPosition(4);
        }

        titleAdapter.notifyDataSetChanged();
        titleAdapter.setNewData(titleList);

    }

    @Override
    public void hideKeyboard(Activity mActivity) {
        // Does nothing for a null activity, or for a window that has no decor view or no window
        // token yet; otherwise hides the soft keyboard for that window.
        if (mActivity == null) {
            return;
        } else {
            View view = mActivity.getWindow().peekDecorView();
            if (view != null && view.getWindowToken() != null) {
                InputMethodManager inputmanger = (InputMethodManager) mActivity
                        .getSystemService(Context.INPUT_METHOD_SERVICE);
                inputmanger.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        }
    }


}
