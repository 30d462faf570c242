/*
 * Shows parts-sales figures for one time value: a chart of each class's share of sales and a paged
 * list of sold parts. Loading runs as a chain. requestSaleData posts the time to the stock-sale
 * endpoint, and handleStockSale fills the chart. Only on a "200" code does handleStockSale fire
 * requestStockList, whose pages feed a preview list of up to three items and a full list with
 * load-more. One arrow toggles which of the two lists is visible. Pull-to-refresh and setTimestamp
 * both go through refresh, which resets paging to page 1 and then restarts the chain.
 */
package com.garviro.project.boss.fragment.shopdata;

import com.jakewharton.rxbinding.view.RxView;
import rx.android.schedulers.AndroidSchedulers;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.lixiang.okhttputil.OkHttpUtils;
import com.google.gson.Gson;
import com.garviro.R;
import com.garviro.FragmentPartsSellBinding;
import com.garviro.project.boss.adapter.PartsSellAdapter;
import com.garviro.project.boss.bean.basebean.NetWorkURLBean;
import com.garviro.project.boss.bean.otherbean.PartsSaleBean;
import com.garviro.project.boss.bean.otherbean.ValueBean;
import com.garviro.project.boss.bean.urlbean.StockSaleBean;
import com.garviro.project.boss.bean.urlbean.StocklistBean;
import com.garviro.project_base_config.base.BaseFragment;
import com.garviro.project_base_config.base.BaseFragmentHelp;
import com.garviro.project_base_config.utill.EventReporter;
import com.garviro.project_base_config.utill.ToastUtil2;
import com.xiaochao.lcrapiddeveloplibrary.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import okhttp3.Call;

public class PartsSellFragment extends BaseFragment implements BaseQuickAdapter.RequestLoadMoreListener {
    private FragmentPartsSellBinding binding;

    private StockSaleBean stockSale;
    private StocklistBean stockList;

    private PartsSellAdapter topAdapter;
    private PartsSellAdapter bottomAdapter;

    /**
     * Time value sent as the "time" parameter by both requests; read from the "ts" argument and
     * replaced by setTimestamp.
     */
    private long timestamp;

    /**
     * mPage is the 1-based page last requested. mAllPage is the page count from the latest list
     * response and stays 0 until one arrives. mLoadingMore marks incoming list responses as
     * appended pages rather than a fresh first page.
     */
    private int mPageSize = 10;
    private int mPage = 1;
    private int mAllPage;
    private boolean mLoadingMore;

    /**
     * saleList gathers the items of every page received since the last first page; previewList
     * holds at most the first three items of page 1 and backs the top adapter.
     */
    private List<StocklistBean.DataBean.SaleListBean> saleList = new ArrayList<>();
    private List<StocklistBean.DataBean.SaleListBean> previewList = new ArrayList<>();
    private List<StockSaleBean.DataBean.SaleListBean> stockSaleList = new ArrayList<>();
    /**
     * Chart entries, rebuilt from stockSaleList on every successful sale response.
     */
    private List<ValueBean> mValues=new ArrayList<>();
    int previewCount = 3;


    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_parts_sell, container, false);
        initRecyclerViews();
        initViews();
        // The arguments must carry a long under "ts"; a missing key yields 0, and a fragment
        // created without arguments throws here.
        timestamp = getArguments().getLong("ts");

        return binding.getRoot();
    }

    @Override
    public void loadData() {
        // Starts the request chain; the stock list is fetched only after this sale request
        // succeeds.
        requestSaleData();
    }

    @Override
    public Object getEventTag() {
        return this;
    }


    private void initRecyclerViews() {
        // Top recycler shows the short preview; it gets no load-more listener, so it never pages.
        topAdapter = new PartsSellAdapter(R.layout.item_rc_parts_content, null);
        LinearLayoutManager layoutManagerTop = new LinearLayoutManager(getContext()){
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        };
        layoutManagerTop.setOrientation(LinearLayoutManager.VERTICAL);
        binding.rcPartsSellHide.setLayoutManager(layoutManagerTop);
        binding.rcPartsSellHide.setHasFixedSize(true);
        binding.rcPartsSellHide.setAdapter(topAdapter);


        // Bottom recycler shows the full list and asks this fragment for further pages through
        // onLoadMoreRequested.
        bottomAdapter = new PartsSellAdapter(R.layout.item_rc_parts_content, null);
        bottomAdapter.setOnLoadMoreListener(this);
        LinearLayoutManager llm = new LinearLayoutManager(getContext());
        llm.setOrientation(LinearLayoutManager.VERTICAL);
        binding.rcPartsSellShow.setLayoutManager(llm);
        binding.rcPartsSellShow.setHasFixedSize(true);
        binding.rcPartsSellShow.setAdapter(bottomAdapter);

        // pull-to-refresh is only enabled while the list is scrolled to its top
        binding.rcPartsSellShow.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // The first visible child's top goes negative once the list has scrolled past its
                // start, so -40 disables refresh and 0 enables it; an empty list counts as being
                // at the top.
                int distance = (recyclerView == null || recyclerView.getChildCount() == 0)
                        ? 0 : recyclerView.getChildAt(0).getTop();
                binding.refresh.setEnabled(distance >= 0);
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }
        });


    }

    private void initViews() {
        fragmentHelp.setEdgeOrientation(BaseFragmentHelp.EdgeOrientation.STATE_IDLE);
        getFragmentHelp().setEnterAnimEnabled(false).setExitAnimEnabled(false);

        // Tapping the arrow swaps the preview list and the full list.
        RxView.clicks(binding.imPartsArrow)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aVoid -> toggleListVisibility());
        binding.refresh.setBackgroundColor(Color.WHITE);
        binding.refresh.setColorSchemeColors(Color.parseColor("#4158B0"));
        binding.refresh.setProgressViewOffset(true, 0, 100);
        binding.refresh.setRefreshing(false);
        // The spinner is switched on before refresh() so that requestSaleData sees isRefreshing
        // and skips the blocking loading dialog.
        binding.refresh.setOnRefreshListener(() -> {
            binding.refresh.setRefreshing(true);
            refresh();
        });

    }


    // load the next page of the stock list
    @Override
    public void onLoadMoreRequested() {


        // The page only advances while mPage has not passed the page count. With mAllPage 3, page
        // 3 becomes 4, and the response for page 4 lands in handleStockList's last load-more
        // branch, which only shows the all-loaded toast.
        if (mPage <= mAllPage) {
            mPage++;
        }

        requestStockList();
        // mLoadingMore stays true until refresh() clears it, so every later list response is
        // treated as an appended page.
        mLoadingMore = true;
    }

    private void requestSaleData() {
        // A pull-to-refresh already shows its own spinner, so the dialog is shown only for other
        // loads.
        if (binding.refresh == null || !binding.refresh.isRefreshing()) {
            loadingDialog.show();
        }
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("time", String.valueOf(timestamp));
        OkHttpUtils.post()
                .tag(this)
                .params(params)
                .url(NetWorkURLBean.STOCK_SALE)
                .build()
                .isOpenCache(false)
                .execute(new com.example.lixiang.okhttputil.callback.Callback<String>() {
                    @Override
                    public void onResponse(String response) {
                        handleResponse(response);
                    }


                    @Override
                    public void onError(Call call, Exception e) {
                        // Clears whichever indicator was started: the dialog for a plain load, the
                        // spinner for a refresh.
                        if (!binding.refresh.isRefreshing()) {
                            loadingDialog.dismiss();
                        }
                        if (binding.refresh.isRefreshing()) {
                            binding.refresh.setRefreshing(false);
                        }
                    }


                    public void handleResponse(String response) {
                        if (binding.refresh != null && binding.refresh.isRefreshing()) {
                            binding.refresh.setRefreshing(false);
                        }
                        if (loadingDialog != null) {
                            loadingDialog.dismiss();
                        }

                        EventReporter.report("PartsSellFragment", "response:" + response);

                        handleStockSale(response);
                    }
                });
    }

    private void requestStockList() {
EventReporter.report("PartsSellFragment","time:"+timestamp);
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("pagesize", String.valueOf(mPageSize));
        params.put("page", String.valueOf(mPage));
        params.put("time", String.valueOf(timestamp));


        OkHttpUtils.post()
                .tag(this)
                .params(params)
                .url(NetWorkURLBean.STOCK_LIST)
                .build()
                .isOpenCache(false)
                .execute(new com.example.lixiang.okhttputil.callback.Callback<String>() {
                    @Override
                    public void onResponse(String response) {
                        handleResponse(response);
                    }


                    @Override
                    public void onError(Call call, Exception e) {
                        // Undoes the increment from onLoadMoreRequested so the same page is asked
                        // for next time, and ends the adapter's load-more state without adding
                        // items.
                        if (mLoadingMore) {
                            mPage--;
                            bottomAdapter.notifyDataChangedAfterLoadMore(
                                    new ArrayList<StocklistBean.DataBean.SaleListBean>(), false);
                        }
                    }


                    public void handleResponse(String response) {

                        handleStockList(response);
                    }
                });

    }

    private void handleStockList(String response) {
        EventReporter.report("PartsSellFragment", "response:" + response);
        if (response != null) {
            Gson gson = new Gson();
            stockList = gson.fromJson(response, StocklistBean.class);
            // Only a "200" code changes any state; other codes leave the lists and paging as they
            // were.
            if (TextUtils.equals("200", stockList.getCode())) {

                int pageCount = 1;
                // A first-page response restarts the accumulated lists, so a refresh does not
                // append onto pages from before.
                if (mPage == pageCount && saleList.size() != 0) {
                    saleList.clear();
                    previewList.clear();
                }
                List<StocklistBean.DataBean.SaleListBean> list = stockList.getData().getSale_list();
                if (list != null && list.size() > 0) {
                    saleList.addAll(list);

                    // The preview takes at most three items and only from page 1: five items give
                    // the first three, two items give both.
                    if (list.size() > 3 && mPage == 1) {
                        List<StocklistBean.DataBean.SaleListBean> sub = list.subList(0, 3);
                        previewList.addAll(sub);
                    } else if (mPage == 1) {
                        previewList.addAll(list);
                    }
                }


                mAllPage = stockList.getData().getAll_page();
                EventReporter.report("ceshishuju", "mAllPage----" + mAllPage);
                // Worked cases with mAllPage 3: page 2 appends and keeps load-more open; page 3
                // appends, closes load-more and shows the toast; page 4 only shows the toast.
                if (mLoadingMore) {
                    if (mPage < mAllPage) {
                        bottomAdapter.notifyDataChangedAfterLoadMore(list, true);
                    } else if (mPage == mAllPage) {
                        bottomAdapter.notifyDataChangedAfterLoadMore(list, false);
                        showAllLoaded();
                    } else {
                        showAllLoaded();
                    }
                } else {
                    // A fresh first page gives both adapters new data, while an empty page hides
                    // the whole list block instead.
                    if (list != null && list.size() != 0) {
                        if (binding.rlList.getVisibility() ==View.GONE) {
                        binding.rlList.setVisibility(View.VISIBLE);
                        }

                        bottomAdapter.setNewData(list);
                        topAdapter.setNewData(this.previewList);
                        // A single page means there is nothing more to load; otherwise load-more
                        // opens with the page size of 10.
                        if (mAllPage == pageCount) {
                            showAllLoaded();
                        } else {
                            bottomAdapter.openLoadMore(mPageSize, true);
                        }
                    } else {
                        if (binding.rlList.getVisibility() == View.VISIBLE){
                            binding.rlList.setVisibility(View.GONE);
                        }
                    }
                }


            }
        }
    }


    private void handleStockSale(String response) {
        EventReporter.report("PartsSellFragment", "response:" + response);
        if (response != null) {
            Gson gson = new Gson();
            stockSale = gson.fromJson(response, StockSaleBean.class);
            if (TextUtils.equals("200", stockSale.getCode())) {

                // The list request is started before the chart update and carries the same time
                // value as this sale request.
                requestStockList();

                List<StockSaleBean.DataBean.SaleListBean> list = stockSale.getData().getSale_list();
                // Cleared and refilled, so only the classes from the latest response remain.
                stockSaleList.clear();
                stockSaleList.addAll(list);
                updateChart();

            }
        }
    }

    private void refresh() {
        mPage=1;
        mLoadingMore=false;
        requestSaleData();
    }

    private void showAllLoaded() {
        ToastUtil2.showToast(mainActivity, "已经全部加载");
    }


    private void updateChart() {

        Log.e("PartsSellFragment", "SetView: " + mValues);
        if (mValues != null && mValues.size() > 0) {
            mValues.clear();
        }
        Log.e("PartsSellFragment", "SetView: " +stockSaleList.size()+"size()");
        // Each share string loses its percent sign before parsing, so "12.5%" becomes 12.5; a
        // value that is still not a number throws NumberFormatException.
        for (int i = 0; i < stockSaleList.size(); i++ ){

            mValues.add(new ValueBean(stockSaleList.get(i).getClass_name(),
                   Double.parseDouble(stockSaleList.get(i).getSales_price_p().replace("%", ""))));

        }
        Log.e("PartsSellFragment", "SetView: " + mValues);
        if (mValues.size() > 0) {
            StockSaleBean.DataBean.SaleBean sale = stockSale.getData().getSale();

            // Month-over-month strings are parsed the same way, and only a value above zero counts
            // as rising, so "0%" and "-3%" both give false.
            boolean saleRising=Double.valueOf(sale.getS_mom().replace("%","")) >0;
            boolean profitRising=Double.valueOf(sale.getP_mom().replace("%","")) >0;

            PartsSaleBean partsSaleBean = new PartsSaleBean(mValues,"利润  毛利率","配件销售额",
                    sale.getP_mom(),sale.getS_mom(),sale.getProfit(),
                    sale.getSaleroom(),profitRising,saleRising);
            binding.partsProgressBar.setValue(partsSaleBean);
        } else {
            // With no classes the chart is given null.
            binding.partsProgressBar.setValue(null);
        }

    }

    private void toggleListVisibility() {
        // Exactly one of the two lists is visible at a time, and the arrow icon changes with each
        // swap.
        if (binding.rcPartsSellShow.getVisibility() == View.GONE) {
            binding.rcPartsSellHide.setVisibility(View.GONE);
            binding.rcPartsSellShow.setVisibility(View.VISIBLE);
            binding.imPartsArrow.setImageResource(R.drawable.ic_hide);
        } else {
            binding.rcPartsSellHide.setVisibility(View.VISIBLE);
            binding.rcPartsSellShow.setVisibility(View.GONE);
            binding.imPartsArrow.setImageResource(R.drawable.ic_show);
        }


    }


    /**
     * Replaces the time value and reloads from page 1 through refresh().
     */
    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;

        refresh();
    }
}
