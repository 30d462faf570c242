/*
 * Shows parts sales and stock figures for a chosen date, inside a parent fragment that holds a
 * swipeable pager. When the fragment is visible and its view exists, loadData sets time to the
 * current day in epoch seconds and calls loadSaleData. A 200 reply with sale categories fills the
 * chart and then calls loadStockList, which pages the product list into storeAdapter and puts the
 * first three rows into saleAdapter. The stock tab fetches STOCK_SAVE the first time it is
 * selected. Calendar events and pull-to-refresh reset paging and reload, all sharing time, page,
 * allPage, loadingMore and stockSaveBean.
 */
package com.garviro.project.boss.fragment.shopdata;

import com.jakewharton.rxbinding.view.RxView;
import rx.android.schedulers.AndroidSchedulers;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RadioGroup;

import com.example.lixiang.okhttputil.OkHttpUtils;
import com.example.lixiang.okhttputil.callback.Callback;
import com.example.statelayout.allstate.StateLayout;
import com.google.gson.Gson;
import com.garviro.R;
import com.garviro.FragmentPartsNewBinding;
import com.garviro.project.boss.adapter.PartsSellAdapter;
import com.garviro.project.boss.bean.basebean.NetWorkURLBean;
import com.garviro.project.boss.bean.eventbusbean.CalenderDayBean;
import com.garviro.project.boss.bean.eventbusbean.CalenderMonthBean;
import com.garviro.project.boss.bean.eventbusbean.EventBusScrollBean;
import com.garviro.project.boss.bean.eventbusbean.EventBusSetTurnOverBean;
import com.garviro.project.boss.bean.otherbean.PartsSaleBean;
import com.garviro.project.boss.bean.otherbean.ValueBean;
import com.garviro.project.boss.bean.urlbean.StockSaleBean;
import com.garviro.project.boss.bean.urlbean.StockSaveBean;
import com.garviro.project.boss.bean.urlbean.StocklistBean;
import com.garviro.project.boss.fragment.shopdata.Calendar.CalendarFragment;
import com.garviro.project_base_config.base.BaseFragment;
import com.garviro.project_base_config.base.BaseFragmentHelp;
import com.garviro.project_base_config.utill.EventReporter;
import com.garviro.project_base_config.utill.PrefsUtil;
import com.garviro.project_base_config.utill.ToastUtil2;
import com.garviro.project_base_config.widget.dialog.PartsSaleDialog;
import com.xiaochao.lcrapiddeveloplibrary.BaseQuickAdapter;
import com.zhy.autolayout.utils.AutoUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.kymjs.kjframe.utils.PreferenceHelper;

public class PartsNewFragment extends BaseFragment implements BaseQuickAdapter.RequestLoadMoreListener {
    private List<Fragment> fragments = new ArrayList<>();
    /**
     * Suffix of the "c_year"/"c_month"/"c_day" preference keys and value written under
     * FRAGMENT_TYPE; calendar events are accepted only when their type equals it.
     */
    private int type = 3;
    private int pageSize = 10;
    /**
     * One-based page of the stock list; reset to 1 on refresh and calendar changes, raised by
     * onLoadMoreRequested.
     */
    private int page = 1;
    /**
     * Total pages from the last list reply's all_page; 0 until the first list reply arrives.
     */
    private int allPage;
    private PartsSellAdapter saleAdapter;
    /**
     * Rows from every page loaded so far, cleared when page 1 is parsed again; passed to the sale
     * detail dialog.
     */
    private List<StocklistBean.DataBean.SaleListBean> saleList = new ArrayList<>();
    /**
     * At most the first three rows of page 1, shown through saleAdapter.
     */
    private List<StocklistBean.DataBean.SaleListBean> topSaleList = new ArrayList<>();
    /**
     * Category rows of the last STOCK_SALE reply; bindChart turns them into chart values.
     */
    private List<StockSaleBean.DataBean.SaleListBean> saleListFromSale = new ArrayList<>();
    private int year;
    private int month;
    private PrefsUtil prefs;
    private int day;
    /**
     * Selected date as epoch seconds, sent as the "time" parameter of all three requests; stays 0
     * if no date has parsed yet.
     */
    private long time;
    private List<ValueBean> valueList = new ArrayList<>();
    /**
     * False until createContentView has built the binding, so loadData cannot touch views that do
     * not exist yet.
     */
    private boolean viewReady = false;
    /**
     * Set once any STOCK_SALE reply is parsed; until then each visibility change retries loadData.
     */
    private boolean hasLoadedSale = false;
    private StocklistBean stockListBean;
    private StockSaleBean stockSaleBean;

    private PartsSellAdapter storeAdapter;
    /**
     * True after a load-more request is sent; tells the list callbacks to append rows instead of
     * replacing them.
     */
    private boolean loadingMore;
    /**
     * Null until a STOCK_SAVE reply with code "200" arrives, and set back to null on any other
     * code; the null checks use it as a "stock data loaded" flag.
     */
    private StockSaveBean stockSaveBean;
    private FragmentPartsNewBinding binding;

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_parts_new, container, false);
        initRecyclerViews();
        initListeners();
        // Set only after adapters and listeners exist; loadData called earlier by
        // setUserVisibleHint returns without loading.
        viewReady = true;
        stateLayout.LP_topMargin = AutoUtils.getPercentHeightSize(0);
        return binding.getRoot();
    }

    @Override
    public void loadData() {
        // 检查可见性和视图是否已创建
        if (!getUserVisibleHint() || !viewReady) {
            return;
        }

        // Calendar.MONTH is zero-based, so one is added below to get the calendar month the text
        // and request use.
        Calendar calendar = Calendar.getInstance();
        year = calendar.get(Calendar.YEAR);
        month = calendar.get(Calendar.MONTH) + 1;
        day = calendar.get(calendar.DAY_OF_MONTH);
        // save year month and day
        prefs = new PrefsUtil();
        // The year is stored so the CalenderDayBean handler, which takes only month and day from
        // its event, can read the year back.
        prefs.putValue(mainActivity, "c_year" + type, year);
        prefs.putValue(mainActivity, "c_month" + type, month);
        prefs.putValue(mainActivity, "c_day" + type, day);
        binding.tvPartsDate.setText(year + "年" + month + "月");
        // The month and day are not zero-padded, but a value such as 3 still parses against
        // "MM"/"dd"; the result is local midnight of that day.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        try {
            Date d = sdf.parse(year + "-" + month + "-" + day);
            // Milliseconds divided by 1000 give seconds; if parsing fails, time keeps its previous
            // value.
            time = d.getTime() / 1000;
        } catch (ParseException e) {
        }
        loadSaleData();

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The pager may call this before the view exists; loadData then returns early, and later
        // calls retry until the first sale reply has been parsed.
        if (!hasLoadedSale) {
            EventReporter.report("PartsNewFragment", "setUserVisibleHint");
            loadData();
        }
    }

    @Override
    public Object getEventTag() {
        return this;
    }

    private void initRecyclerViews() {
        saleAdapter = new PartsSellAdapter(R.layout.item_rc_parts_content, null);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext()) {
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        };
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.rcPartsSellHide.setLayoutManager(linearLayoutManager);
        binding.rcPartsSellHide.setHasFixedSize(true);
        binding.rcPartsSellHide.setAdapter(saleAdapter);

        storeAdapter = new PartsSellAdapter(R.layout.item_rc_parts_content, null);
        LinearLayoutManager storeLayoutManager = new LinearLayoutManager(getContext());
        storeLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.rcPartsSellShow.setLayoutManager(storeLayoutManager);
        binding.rcPartsSellShow.setHasFixedSize(true);
        binding.rcPartsSellShow.setAdapter(storeAdapter);

        binding.rcPartsSellShow.addOnScrollListener(
                new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                        // Top of the first visible child: 0 or more means the list is scrolled to
                        // its top, e.g. after scrolling 40px it is -40 and pull-to-refresh is
                        // disabled so the swipe scrolls the list instead.
                        int topRowVerticalPosition = (recyclerView == null || recyclerView.getChildCount() == 0) ? 0 : recyclerView.getChildAt(0).getTop();
                        binding.refresh.setEnabled((topRowVerticalPosition >= 0));
                    }

                    @Override
                    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                        super.onScrollStateChanged(recyclerView, newState);
                    }
                }
        );
    }

    private void initListeners() {
        fragmentHelp.setEdgeOrientation(BaseFragmentHelp.EdgeOrientation.STATE_IDLE);
        getFragmentHelp().setEnterAnimEnabled(false).setExitAnimEnabled(false);
        // throttleFirst drops further taps for one second, so quick double taps open only one
        // calendar.
        RxView.clicks(binding.imPartsCalendar)
                .throttleFirst(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(v -> openCalendar());
        RxView.clicks(binding.imPartsArrow)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(v -> showSaleDetailDialog());

        RxView.clicks(binding.tvPartsSetup)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(v -> openTaskSetup());

        binding.rgParts.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                switch (checkedId) {
                    case R.id.rbPartsSell:
                        binding.rlContentLeft.setVisibility(View.VISIBLE);
                        binding.rlContentStore.setVisibility(View.GONE);
                        break;
                    case R.id.rbPartsStore:
                        binding.rlContentLeft.setVisibility(View.GONE);
                        binding.rlContentStore.setVisibility(View.VISIBLE);
                        // The stock request runs only the first time the tab is shown or after a
                        // failed parse; later switches reuse stockSaveBean.
                        if (stockSaveBean == null)
                            loadStockSave();
                        break;
                }
            }
        });

        binding.refresh.setBackgroundColor(Color.WHITE);
        binding.refresh.setColorSchemeColors(Color.parseColor("#4158B0"));
        binding.refresh.setProgressViewOffset(true, 0, 100);
        binding.refresh.setRefreshing(false);
        // Reloads whichever tab is visible: the sales tab goes through resetAndReload, which
        // chains to the stock list, and the store tab refetches only STOCK_SAVE.
        binding.refresh.setOnRefreshListener(() -> {
            binding.refresh.setRefreshing(true);
            if (binding.rlContentLeft.getVisibility() == View.VISIBLE) {
                resetAndReload();
            } else {
                loadStockSave();
            }
        });
    }

    /**
     * 开启日历
     */
    private void openCalendar() {
        // Writes type under FRAGMENT_TYPE before the calendar opens; the month and day events
        // handled below are accepted only when their type matches it.
        PreferenceHelper.write(mainActivity, "FRAGMENT_TYPE", "FRAGMENT_TYPE", type);
        createFragmentBean().setFragment(new CalendarFragment()).commit();
    }

    /**
     * 打开任务设置页面
     */
    private void openTaskSetup() {
        // The task values come from stockSaveBean, so without a successful STOCK_SAVE reply the
        // setup page is not opened.
        if (stockSaveBean == null) {
            ToastUtil2.showToast(mainActivity, "数据错误,请刷新后重试");
            return;
        }
        Bundle b = new Bundle();
        // Passes the task's turnover and days as currently held, including any values updated by
        // the EventBusSetTurnOverBean handler.
        b.putString("turnover", stockSaveBean.getData().getTask().getTurnover());
        b.putString("days", stockSaveBean.getData().getTask().getDays());
        createFragmentBean().setFragment(new PartsTaskSetupFragment()).setAddToBackStack(true).setBundle(b).commit();
    }

    /**
     * 获取上部分数据
     */
    private void loadSaleData() {
        // The loading overlay is shown only when no pull-to-refresh spinner is running, so the two
        // indicators never appear together.
        if (binding.refresh == null || !binding.refresh.isRefreshing()) {
            stateLayout.show(StateLayout.StateLayoutType.LoadingState);
        }
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("time", String.valueOf(time));

        OkHttpUtils
                .post()
                .tag(PartsNewFragment.this)
                .params(params)
                .url(NetWorkURLBean.STOCK_SALE)
                .build()
                .isOpenCache(false)
                .execute(new Callback<String>() {
                    @Override
                    public void onResponse(String response) {
                        EventReporter.report("PartsNewFragment", "response:" + response);
                        parseStockSale(response);
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        // During a refresh, the error state is not shown and the previous content
                        // stays on screen; in both cases the spinner is stopped.
                        if (!binding.refresh.isRefreshing()) {
                            stateLayout.show(StateLayout.StateLayoutType.ErrorState);
                        }
                        if (binding.refresh.isRefreshing()) {
                            binding.refresh.setRefreshing(false);
                        }
                    }
                });
    }

    /**
     * 拉取门店销售商品列表
     */
    private void loadStockList() {
        EventReporter.report("PartsNewFragment", "time:" + time);
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        // The page size of 10 matches the value passed to openLoadMore, so the adapter requests
        // more once a full page is shown.
        params.put("pagesize", String.valueOf(pageSize));
        params.put("page", String.valueOf(page));
        params.put("time", String.valueOf(time));

        OkHttpUtils
                .post()
                .tag(this)
                .params(params)
                .url(NetWorkURLBean.STOCK_LIST)
                .build()
                .isOpenCache(false)
                .execute(new Callback<String>() {
                    @Override
                    public void onResponse(String response) {
                        if (binding.refresh != null && binding.refresh.isRefreshing()) {
                            binding.refresh.setRefreshing(false);
                        }
                        stateLayout.show(StateLayout.StateLayoutType.ShowContentState);
                        // The spinner is stopped and content shown before parsing, so a non-200
                        // code leaves the current list unchanged without an indicator.
                        parseStockList(response);
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        // A failed load-more keeps the loaded rows and steps page back; loading
                        // more stays off until a pull-to-refresh, so it does not retry in a loop.
                        if (loadingMore) {
                            if (page > 1)
                                page--;
                            storeAdapter.notifyDataChangedAfterLoadMore(new ArrayList<>(), false);
                            return;
                        }
                        // Failures of a first-page load follow the same rule as the sale request:
                        // error state only outside a refresh.
                        if (!binding.refresh.isRefreshing()) {
                            stateLayout.show(StateLayout.StateLayoutType.ErrorState);
                        }
                        if (binding.refresh.isRefreshing()) {
                            binding.refresh.setRefreshing(false);
                        }

                    }
                });
    }

    /**
     * 获取任务完成情况
     */
    private void loadStockSave() {
        // Same overlay-or-spinner rule as loadSaleData; callers that set refreshing first, such as
        // the calendar handlers, skip the overlay.
        if (binding.refresh == null || !binding.refresh.isRefreshing()) {
            stateLayout.show(StateLayout.StateLayoutType.LoadingState);
        }
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("time", String.valueOf(time));
        OkHttpUtils
                .post()
                .tag(this)
                .params(params)
                .url(NetWorkURLBean.STOCK_SAVE)
                .build()
                .isOpenCache(false)
                .execute(new Callback<String>() {
                    @Override
                    public void onResponse(String response) {
                        if (binding.refresh != null && binding.refresh.isRefreshing()) {
                            binding.refresh.setRefreshing(false);
                        }
                        // Content is shown before parsing, so a non-200 reply leaves the store
                        // views as they were while stockSaveBean becomes null.
                        stateLayout.show(StateLayout.StateLayoutType.ShowContentState);
                        parseStockSave(response);
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        if (!binding.refresh.isRefreshing()) {
                            stateLayout.show(StateLayout.StateLayoutType.ErrorState);
                        }
                        if (binding.refresh.isRefreshing()) {
                            binding.refresh.setRefreshing(false);
                        }

                    }
                });
    }

    //获取门店销售商品列表
    private void parseStockList(String response) {
        EventReporter.report("PartsNewFragment", "response:" + response);
        if (response != null) {
            // The code is compared as the string "200"; any other code is ignored here without
            // changing the lists.
            stockListBean = new Gson().fromJson(response, StocklistBean.class);
            if (TextUtils.equals("200", stockListBean.getCode())) {
                // A new first page empties both accumulated lists so a refresh or date change does
                // not duplicate rows.
                if (page == 1) {
                    if (saleList.size() != 0) {
                        saleList.clear();
                        topSaleList.clear();
                    }
                }
                List<StocklistBean.DataBean.SaleListBean> sale_list = stockListBean.getData().getSale_list();
                if (sale_list != null && sale_list.size() > 0) {
                    saleList.addAll(sale_list);
                    // Only page 1 feeds the top list: a 10-row page adds rows 0 to 2, a 2-row page
                    // adds both.
                    if (sale_list.size() > 3 && page == 1) {
                        topSaleList.addAll(sale_list.subList(0, 3));
                    } else if (page == 1) {
                        topSaleList.addAll(sale_list);
                    }
                }

                allPage = stockListBean.getData().getAll_page();
                EventReporter.report("ceshishuju", "mAllPage----" + allPage);
                // When loading more, with allPage 3 page 2 appends and keeps loading more on; page
                // 3 appends, turns it off and shows the toast; a page beyond allPage only shows
                // the toast.
                if (loadingMore) {
                    if (page < allPage) {
                        storeAdapter.notifyDataChangedAfterLoadMore(sale_list, true);
                    } else if (page == allPage) {
                        storeAdapter.notifyDataChangedAfterLoadMore(sale_list, false);
                        showAllLoadedToast();
                    } else if (page > allPage) {
                        showAllLoadedToast();
                    }
                } else {
                    // A first page with no rows hides the list area; otherwise both adapters are
                    // given the new data and loading more is enabled only when there is more than
                    // one page.
                    if (sale_list == null || sale_list.size() == 0) {
                        if (binding.rlList.getVisibility() == View.VISIBLE)
                            binding.rlList.setVisibility(View.GONE);
                    } else {
                        if (binding.rlList.getVisibility() == View.GONE)
                            binding.rlList.setVisibility(View.VISIBLE);
                        storeAdapter.setNewData(sale_list);
                        saleAdapter.setNewData(topSaleList);
                        if (allPage == 1) {
                            showAllLoadedToast();
                        } else {
                            storeAdapter.openLoadMore(pageSize, true);
                        }
                    }
                }
            }
        }
    }

    //上部分数据
    private void parseStockSale(String response) {
        // Set before any checks, so any response, even an empty or non-200 one, stops the
        // setUserVisibleHint retries; a network error does not.
        hasLoadedSale = true;
        if (binding.rlPartsContent.getVisibility() == View.GONE) {
            binding.rlPartsContent.setVisibility(View.VISIBLE);
        }

        EventReporter.report("PartsNewFragment", "response:" + response);
        if (response == null) {
            if (binding.refresh != null && binding.refresh.isRefreshing()) {
                binding.refresh.setRefreshing(false);
            }
            stateLayout.show(StateLayout.StateLayoutType.EmptyState);
        } else {
            stockSaleBean = new Gson().fromJson(response, StockSaleBean.class);
            if (TextUtils.equals("200", stockSaleBean.getCode())) {
                List<StockSaleBean.DataBean.SaleListBean> sale_list = stockSaleBean.getData().getSale_list();

                saleListFromSale.clear();
                saleListFromSale.addAll(sale_list);
                // With categories, the spinner is left running until the chained stock-list reply
                // stops it; without them, the stock list is not requested and the empty panel is
                // shown.
                if (saleListFromSale.size() > 0) {

                    binding.rlEmpty.setVisibility(View.GONE);
                    binding.rlContentSale.setVisibility(View.VISIBLE);
                    bindChart();
                    loadStockList();
                } else {
                    if (binding.refresh != null && binding.refresh.isRefreshing()) {
                        binding.refresh.setRefreshing(false);
                    }
                    stateLayout.show(StateLayout.StateLayoutType.ShowContentState);
                    binding.rlEmpty.setVisibility(View.VISIBLE);
                    binding.rlContentSale.setVisibility(View.GONE);
                }
            } else {
                // A code other than "200" shows the empty state instead of the error state used
                // for network failures.
                if (binding.refresh != null && binding.refresh.isRefreshing()) {
                    binding.refresh.setRefreshing(false);
                }
                stateLayout.show(StateLayout.StateLayoutType.EmptyState);
            }

        }
    }

    //底部分数据的接口
    private void parseStockSave(String response) {
        EventReporter.report("PartsNewFragment", "response:" + response);
        if (response != null) {
            stockSaveBean = new Gson().fromJson(response, StockSaveBean.class);
            if (TextUtils.equals("200", stockSaveBean.getCode())) {
                bindSaveData();
            } else {
                // Clearing the bean makes the next store-tab switch refetch and makes
                // openTaskSetup refuse to open.
                stockSaveBean = null;
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEventBus(CalenderMonthBean mes) {
        if (mes != null) {
            if (mes.getType() == type) {
                month = mes.getMonth();
                year = mes.getYear();
                binding.tvPartsDate.setText(year + "年" + month + "月");
                // Only year and month are parsed, so time becomes local midnight of the month's
                // first day, while the day event below sends the chosen day.
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM");
                try {
                    Date d = sdf.parse(year + "-" + month);
                    time = d.getTime() / 1000;
                    // The spinner is set first so both loads skip the loading overlay; both the
                    // sale and the stock requests reload, whichever tab is visible.
                    binding.refresh.setRefreshing(true);
                    page = 1;
                    loadingMore = false;
                    loadSaleData();
                    loadStockSave();
                } catch (ParseException e) {
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEventBus(CalenderDayBean mes) {
        if (mes != null) {
            if (mes.getType() == type) {
                month = mes.getMonth();
                day = mes.getDay();
                // The event carries month and day only, so the year comes from the value loadData
                // stored, falling back to the current year field.
                year = (int) prefs.getValue(mainActivity, "c_year" + type, year);
                binding.tvPartsDate.setText(year + "年" + month + "月" + day + "日");
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                try {
                    Date d = sdf.parse(year + "-" + month + "-" + day);
                    time = d.getTime() / 1000;
                    binding.refresh.setRefreshing(true);
                    page = 1;
                    loadingMore = false;
                    loadSaleData();
                    loadStockSave();
                } catch (ParseException e) {
                }
            }
        }
    }

    /**
     * 设置接口回调
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEventBus(EventBusSetTurnOverBean e) {
        // Only a message of "0" is applied; the new task values are also written into
        // stockSaveBean so a later openTaskSetup passes them on.
        if (e.getMsg().equals("0")) {
            EventReporter.report("PartsNewFragment", "EventBusSetTurnOverBean:" + e.getMsg());

            String upTurnOver = stockSaveBean.getData().getSave().getTurnover();
            if (TextUtils.isEmpty(upTurnOver)) {
                upTurnOver = "0";
            }
            // Both values drop their "%" before parsing, e.g. "35%" becomes 35.0; an empty current
            // turnover counts as 0.
            binding.stockProgressBar.setmValue(Double.valueOf(upTurnOver.replace("%", "")),
                    Double.parseDouble(e.getTurnover().replace("%", "")));
            binding.tvTimeTwoNu.setText(e.getTurnover());
            stockSaveBean.getData().getTask().setTurnover(e.getTurnover());
            binding.tvTimeNu.setText(e.getDay());
            stockSaveBean.getData().getTask().setDays(e.getDay());
        }
    }

    //控制整体界面的scroll
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEventBus(EventBusScrollBean msg) {
        // The parent is cast to ShopDataNewFragment to reach its pager; "0" stops pager swiping,
        // "1" allows it, and any other message is ignored.
        ShopDataNewFragment parentFragment = (ShopDataNewFragment) getParentFragment();
        if ("0".equals(msg.getMsg())) {
            parentFragment.viewPager.setIsScanScroll(false);
        } else if ("1".equals(msg.getMsg())) {
            parentFragment.viewPager.setIsScanScroll(true);
        }
    }

    @Override
    public void onLoadMoreRequested() {
        // 拉取数据
        if (page <= allPage) {
            page++;
        }
        loadStockList();
        // The flag must be true by the time the reply is parsed so the rows are appended; it is
        // cleared only by refresh and calendar changes.
        loadingMore = true;
    }

    private void resetAndReload() {
        // Page 1 with loadingMore off makes the next list reply replace the adapters' data; the
        // list itself reloads only if the sale reply has categories.
        page = 1;
        loadingMore = false;
        loadSaleData();
    }

    private void showAllLoadedToast() {
        ToastUtil2.showToast(mainActivity, "已经全部加载");
    }

    private void bindChart() {
        Log.e("PartsNewFragment", "SetView: " + valueList);
        if (null != valueList && valueList.size() > 0) {
            // Old values are cleared first so the chart never carries categories from a previous
            // date.
            valueList.clear();
        }
        Log.e("PartsNewFragment", "SetView: " + saleListFromSale.size() + "size()");
        for (int i = 0; i < saleListFromSale.size(); i++) {
            // One value per category: its name and its sales percentage with "%" removed, e.g.
            // "12.5%" gives 12.5.
            valueList.add(new ValueBean(saleListFromSale.get(i).getClass_name(), Double.parseDouble(saleListFromSale.get(i).getSales_price_p().replace("%", ""))));
        }
        Log.e("PartsNewFragment", "SetView: " + valueList);
        if (valueList.size() > 0) {
            StockSaleBean.DataBean.SaleBean saleData = stockSaleBean.getData().getSale();
            // The flags are true only for strictly positive changes: "3%" gives true, "0%" and
            // "-3%" give false.
            boolean s_mom = Double.valueOf(saleData.getS_mom().replace("%", "")) > 0;
            boolean p_mom = Double.valueOf(saleData.getP_mom().replace("%", "")) > 0;
            PartsSaleBean partsSaleBean = new PartsSaleBean(
                    valueList,
                    "利润  毛利率", "配件销售额",
                    saleData.getP_mom(),
                    saleData.getS_mom(),
                    saleData.getProfit(),
                    saleData.getSaleroom(),
                    p_mom,
                    s_mom);
            binding.partsProgressBar.setValue(partsSaleBean);
        } else {
            binding.partsProgressBar.setValue(null);
        }
    }

    //弹出销量详情对话框
    private void showSaleDetailDialog() {
        // 销量详情对话框展示
        PartsSaleDialog partsSaleDialog = new PartsSaleDialog(mainActivity, saleList, allPage, time);
        partsSaleDialog.show();

        Window dialogWindow = partsSaleDialog.getWindow();
        // Docks the dialog at the bottom and widens it to the full display width.
        dialogWindow.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = dialogWindow.getWindowManager().getDefaultDisplay().getWidth();
        partsSaleDialog.getWindow().setAttributes(lp);
    }

    private void bindSaveData() {

        StockSaveBean.DataBean.SaveBean save = stockSaveBean.getData().getSave();
        StockSaveBean.DataBean.TaskBean task = stockSaveBean.getData().getTask();

        binding.tvPartsStoreStockNu.setText(save.getInventory());
        binding.tvPartsStoreUnsalable.setText(save.getUnsalable());
        binding.tvTimeTwoNu.setText(task.getTurnover() + "%");
        binding.tvTimeNu.setText(task.getDays());
        // Empty turnover strings count as "0"; otherwise "%" is removed, e.g. saved "40%" and task
        // "60" give setmValue(40.0, 60.0).
        binding.stockProgressBar.setmValue(Double.parseDouble(save.getTurnover().isEmpty() ? "0" : save.getTurnover().replace("%", "")),
                Double.parseDouble(task.getTurnover().isEmpty() ? "0" : task.getTurnover().replace("%", "")));

    }

}
