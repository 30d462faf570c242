/*
 * Shows a paged ranking of staff for a chosen year and month, fetched by POST from the staff-list
 * endpoint, with pull-to-refresh, load-more and a calendar picker. loadData starts things once the
 * view exists and the fragment is visible: it sets today's date, stores it in preferences and
 * requests page 1. handleResponse parses each reply and either replaces the adapter rows or
 * appends to them, based on page, allPage and isLoadingMore. Calendar choices come back as
 * event-bus events, which go through resetAndLoad to reload from page 1.
 */
package com.garviro.project.boss.fragment.shopdata;

import com.jakewharton.rxbinding.view.RxView;
import rx.android.schedulers.AndroidSchedulers;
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
import com.example.statelayout.allstate.StateLayout;
import com.google.gson.Gson;
import com.garviro.R;
import com.garviro.FragmentPeopleBinding;
import com.garviro.project.boss.adapter.PeopleRankingAdapter;
import com.garviro.project.boss.bean.basebean.NetWorkURLBean;
import com.garviro.project.boss.bean.eventbusbean.CalenderDayBean;
import com.garviro.project.boss.bean.eventbusbean.CalenderMonthBean;
import com.garviro.project.boss.bean.urlbean.ShopStaffBean;
import com.garviro.project.boss.fragment.shopdata.Calendar.CalendarFragment;
import com.garviro.project_base_config.base.BaseFragment;
import com.garviro.project_base_config.base.BaseFragmentHelp;
import com.garviro.project_base_config.utill.EventReporter;
import com.garviro.project_base_config.utill.PrefsUtil;
import com.garviro.project_base_config.utill.ToastUtil2;
import com.xiaochao.lcrapiddeveloplibrary.BaseQuickAdapter;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.kymjs.kjframe.utils.PreferenceHelper;

public class PeopleFragment extends BaseFragment implements BaseQuickAdapter.RequestLoadMoreListener {

    private FragmentPeopleBinding binding;
    /**
     * Sent as the pagesize parameter and also passed to openLoadMore, so the server page size and
     * the adapter's load-more threshold stay equal.
     */
    private int pageSize = 8;
    private int page = 1;
    /**
     * Total page count from the last successful response; it stays 0 until then.
     */
    private int allPage;
    private PeopleRankingAdapter adapter;
    private ShopStaffBean staffBean;
    /**
     * Holds every row loaded so far. Item clicks index into it, so it must stay in the same order
     * as the adapter rows; page 1 clears it.
     */
    private List<ShopStaffBean.DataBean.ListBean> staffList = new ArrayList<>();
    /**
     * Suffixes the date preference keys (for example c_year2) and is matched against each calendar
     * event's type.
     */
    private int fragmentType = 2;
    private int year;
    private int month;
    private int day;
    private PrefsUtil prefs;
    /**
     * Set once createContentView has built binding; loadData checks it because setUserVisibleHint
     * can run before the view exists.
     */
    private boolean isPrepared = false;
    /**
     * Set on the first successful response, after which setUserVisibleHint no longer calls
     * loadData.
     */
    private boolean hasLoaded = false;
    /**
     * Set by onLoadMoreRequested and cleared only by resetAndLoad; it decides whether a reply
     * appends and whether the full-screen loading state is shown.
     */
    private boolean isLoadingMore;

    @Override
    public void loadData() {
        if (getUserVisibleHint() && isPrepared) {
            Calendar calendar = Calendar.getInstance();
            year = calendar.get(Calendar.YEAR);
            // Calendar.MONTH counts from 0, so adding 1 gives 1 to 12, the form sent as the m
            // parameter.
            month = calendar.get(Calendar.MONTH) + 1;
            day = calendar.get(Calendar.DAY_OF_MONTH);
            prefs = new PrefsUtil();
            // Saves the date under type-suffixed keys; the day event handler reads c_year back
            // from here.
            prefs.putValue(mainActivity, "c_year" + fragmentType, year);
            prefs.putValue(mainActivity, "c_month" + fragmentType, month);
            prefs.putValue(mainActivity, "c_day" + fragmentType, day);

            binding.dateText.setText(year + "年" + month + "月");
            requestStaffList();
        }
    }


    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_people, container, false);
        initRecyclerView();
        initRefreshLayout();
        isPrepared = true;
        StateLayout.LP_topMargin = AutoUtils.getPercentHeightSize(0);
        return binding.getRoot();
    }

    @Override
    public Object getEventTag() {
        return this;
    }

    private void initRecyclerView() {
        adapter = new PeopleRankingAdapter(R.layout.item_rc_people_content, null);
        adapter.setOnLoadMoreListener(this);//设置加载更多监听
        // canScrollVertically is forced to true.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext()) {
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        };

        adapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int i) {
                Bundle bundle = new Bundle();
                // Relies on adapter position i matching the staffList index, since both are filled
                // from the same pages in the same order.
                bundle.putString("staff_id", staffList.get(i).getStaff_id() + "");
                bundle.putString("y", String.valueOf(year));
                bundle.putString("m", String.valueOf(month));
                bundle.putString("name", staffList.get(i).getReal_name());
                bundle.putInt("position",i);
                createFragmentBean()
                        .setAliasName("PeopleDetailsFragment")
                        .setFragment(new PeopleDetailsFragment())
                        .setAddToBackStack(true)
                        .setBundle(bundle)
                        .commit();
            }
        });

        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.rankingList.setLayoutManager(layoutManager);
        binding.rankingList.setHasFixedSize(true);
        binding.rankingList.setAdapter(adapter);
    }

    private void initRefreshLayout() {

        // 设置边缘检测只在状态为相对屏幕静止时起作用
        fragmentHelp.setEdgeOrientation(BaseFragmentHelp.EdgeOrientation.STATE_IDLE);
        getFragmentHelp()
                .setEnterAnimEnabled(false)
                .setExitAnimEnabled(false);

        // throttleFirst lets only the first tap within one second open the calendar.
        RxView.clicks(binding.calendarImage).throttleFirst(1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(
                v -> openCalendar());

        binding.refreshLayout.setBackgroundColor(Color.WHITE);
        binding.refreshLayout.setColorSchemeColors(Color.parseColor("#4158B0"));
        binding.refreshLayout.setProgressViewOffset(false, 0, 100);
        binding.refreshLayout.setRefreshing(false);
        // A pull discards paging and reloads from page 1 for the current year and month.
        binding.refreshLayout.setOnRefreshListener(() -> {
            binding.refreshLayout.setRefreshing(true);
            resetAndLoad();
        });
    }

    @Override
    public void onLoadMoreRequested() {
        // Pages past allPage are still requested. With allPage 3 and page 3, page becomes 4, and
        // that reply only shows the all-loaded toast.
        if (page <= allPage)
            page++;
        isLoadingMore = true;
        requestStaffList();
    }


    private void openCalendar() {
        PreferenceHelper.write(mainActivity, "FRAGMENT_TYPE", "FRAGMENT_TYPE", fragmentType);
        createFragmentBean()
                .setFragment(new CalendarFragment())
                .commit();
    }

    /**
     * 获取人员列表数据
     */
    private void requestStaffList() {
        // The full-screen loading state is used only when neither the refresh spinner nor the
        // load-more footer is already showing progress.
        if ((binding.refreshLayout == null || !binding.refreshLayout.isRefreshing()) &&
                !isLoadingMore)
            stateLayout.show(StateLayout.StateLayoutType.LoadingState);

        // LinkedHashMap keeps the parameters in insertion order in the request body.
        LinkedHashMap<String, String> paramsMap = new LinkedHashMap<>();
        paramsMap.put("pagesize", String.valueOf(pageSize));
        paramsMap.put("page", String.valueOf(page));
        paramsMap.put("y", String.valueOf(year));
        paramsMap.put("m", String.valueOf(month));
        OkHttpUtils.post()
                .tag(this)
                .params(paramsMap)
                .url(NetWorkURLBean.STAFF_LIST)
                .build()
                .isOpenCache(false)
                .execute(new Callback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        // A failed load-more keeps the loaded rows and steps page back; loading
                        // more stays off until a pull-to-refresh, so it does not retry in a loop.
                        if (isLoadingMore) {
                            // Undoes the increment from onLoadMoreRequested, so the next attempt
                            // asks for the same page.
                            if (page > 1)
                                page--;
                            adapter.notifyDataChangedAfterLoadMore(new ArrayList<>(), false);
                            return;
                        }
                        // Without a pull-to-refresh, the error replaces the content; with one,
                        // only the spinner stops.
                        if (!binding.refreshLayout.isRefreshing())
                            stateLayout.show(StateLayout.StateLayoutType.ErrorState);
                        if (binding.refreshLayout.isRefreshing())
                            binding.refreshLayout.setRefreshing(false);
                    }

                    @Override
                    public void onResponse(Object response) {
                        onSuccess((String) response);
                    }

                    public void onSuccess(String response) {

                        // The spinner stops before parsing, so it also stops for empty or non-200
                        // replies.
                        if (binding.refreshLayout!=null && binding.refreshLayout.isRefreshing())
                            binding.refreshLayout.setRefreshing(false);

                        // Content is shown even when handleResponse then returns early, so no
                        // reply leaves the loading state up.
                        stateLayout.show(StateLayout.StateLayoutType.ShowContentState);

                        handleResponse(response);
                    }
                });
    }

    private void handleResponse(String response) {

        hasLoaded = true;
        if (binding.contentLayout.getVisibility() == View.GONE)
            binding.contentLayout.setVisibility(View.VISIBLE);

        EventReporter.report("PeopleFragment", "response:" + response);

        if (TextUtils.isEmpty(response)) return;
        staffBean = new Gson().fromJson(response, ShopStaffBean.class);

        // A non-200 code returns here and leaves the current rows and paging unchanged.
        if (!TextUtils.equals("200", staffBean.getCode())) return;

        // Page 1 replaces earlier results, for example after a refresh or a date change.
        if (page == 1 && staffList.size() != 0)
            staffList.clear();

        List<ShopStaffBean.DataBean.ListBean> listData = staffBean.getData().getList();
        if (listData != null && listData.size() > 0)
            staffList.addAll(listData);

        allPage = staffBean.getData().getAll_page();
        // Shows the list again when an earlier empty result had hidden it and the new month has
        // pages.
        if (binding.rankingList.getVisibility() == View.GONE && allPage > 0) {
            binding.rankingList.setVisibility(View.VISIBLE);
            binding.emptyLayout.setVisibility(View.GONE);
        }

        EventReporter.report("ceshishuju","mAllPage----"+allPage);

        if (isLoadingMore) {

            // With allPage 3: page 2 appends and keeps loading more open; page 3 appends, closes
            // it and shows the toast; page 4 shows only the toast.
            if (page < allPage)
                adapter.notifyDataChangedAfterLoadMore(listData, true);
            else if (page == allPage) {
                adapter.notifyDataChangedAfterLoadMore(listData, false);
                showAllLoadedToast();
            } else {
                showAllLoadedToast();
            }

            return;
        }

        // An empty first page swaps the list for the empty layout instead of giving the adapter an
        // empty list.
        if (listData == null || listData.size() == 0) {
            binding.rankingList.setVisibility(View.GONE);
            binding.emptyLayout.setVisibility(View.VISIBLE);
            return;
        }

        adapter.setNewData(listData);
        // A single page needs no load-more footer, so it is closed straight away with the toast.
        if (allPage == 1)
            showAllLoadedToast();
        else
            adapter.openLoadMore(pageSize, true);

    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEventBus(CalenderMonthBean calenderMonthBean) {
        // The date changes only for events of this fragment's type, but the reload below runs for
        // every event.
        if (calenderMonthBean != null && calenderMonthBean.getType() == fragmentType) {
            month = calenderMonthBean.getMonth();
            year = calenderMonthBean.getYear();
            binding.dateText.setText(year + "年" + month + "月");
        }
        binding.refreshLayout.setRefreshing(true);
        resetAndLoad();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEventBus(CalenderDayBean calenderDayBean) {
        if (calenderDayBean != null && calenderDayBean.getType() == fragmentType) {
            month = calenderDayBean.getMonth();
            day = calenderDayBean.getDay();
            // The day event's year is not used here. The year is read from c_year in preferences,
            // with the current field as the default; prefs is created in loadData.
            year = (int) prefs.getValue(mainActivity, "c_year" + fragmentType, year);
            binding.dateText.setText(year + "年" + month + "月");
        }
        binding.refreshLayout.setRefreshing(true);
        resetAndLoad();
    }

    /**
     * Returns to page 1 and leaves load-more mode, so the next reply replaces rows instead of
     * appending.
     */
    private void resetAndLoad() {
        page = 1;
        isLoadingMore = false;
        requestStaffList();
    }

    //  提示已加载全部数据
    private void showAllLoadedToast() {
        ToastUtil2.showToast(mainActivity, "已经全部加载");
    }



    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        // Retries loadData on each visibility change until a response has arrived, since loadData
        // does nothing while hidden or before the view exists.
        if (!hasLoaded){
            EventReporter.report("PeopleFragment", "setUserVisibleHint");
            loadData();
        }
    }
}
