/*
 * Shows a paged list of parts sale records, starting with the first page passed to the constructor
 * and fetching more pages as the user scrolls. initRecyclerView turns on load-more only when page
 * is below allPage. Each load-more request raises page and posts pagesize, page and time to the
 * stock list URL. handleResponse parses the JSON with Gson and appends the new rows. A failed
 * request rolls page back and ends loading; the arrow button dismisses.
 */
package com.garviro.project_base_config.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.StyleRes;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;

import com.example.lixiang.okhttputil.OkHttpUtils;
import com.example.lixiang.okhttputil.callback.Callback;
import com.google.gson.Gson;
import com.garviro.DialogPartsSaleBinding;
import com.garviro.R;
import com.garviro.project.boss.adapter.PartsSellAdapter;
import com.garviro.project.boss.bean.basebean.NetWorkURLBean;
import com.garviro.project.boss.bean.urlbean.StocklistBean;
import com.garviro.project_base_config.utill.EventReporter;
import com.garviro.project_base_config.utill.ToastUtil2;
import com.jakewharton.rxbinding.view.RxView;
import com.xiaochao.lcrapiddeveloplibrary.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import okhttp3.Call;

import rx.android.schedulers.AndroidSchedulers;

/**
 * @packageName com.garviro.project_base_config.widget.dialog
 * describe 配件销售的提示窗
 */

public class PartsSaleDialog extends Dialog implements BaseQuickAdapter.RequestLoadMoreListener {
    DialogPartsSaleBinding binding;

    /**
     * The constructor copies the caller's entries into this list, and the adapter is given this
     * same list.
     */
    private List<StocklistBean.DataBean.SaleListBean> items = new ArrayList<>();
    private PartsSellAdapter adapter;
    /**
     * Starts at 1 because the constructor's items are the first page.
     */
    private int page = 1;
    private int pageSize = 10;
    /**
     * Total page count, set by the constructor and replaced by each successful response.
     */
    private int allPage;
    private Context context;
    /**
     * Set after the first load-more request, and handleResponse appends rows only when it is true.
     */
    private boolean requested;
    /**
     * Sent unchanged with every page request.
     */
    private long time;

    public PartsSaleDialog(@NonNull Context context,
                           @StyleRes int themeResId) {
        super(context, themeResId);
    }

    public PartsSaleDialog(@NonNull Context context, List<StocklistBean.DataBean.SaleListBean> items,
                           int allPage, long time) {
        this(context, R.style.dialog_parts);
        this.items.addAll(items);
        this.context = context;
        this.allPage = allPage;
        this.time=time;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content is built in onCreate here, because this class extends Dialog directly rather
        // than AnimatedDialog.
        setContentView(createContentView());
    }

    protected View createContentView() {
        binding = DataBindingUtil
                .inflate(getLayoutInflater(), R.layout.dialog_parts_sale, null, false);
        bindListeners();
        initRecyclerView();
        return binding.getRoot();
    }

    private void initRecyclerView() {
        EventReporter.report("DialogPartsSale", "mList.size():" + items.size());
        adapter = new PartsSellAdapter(R.layout.item_rc_parts_content, items);
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.rcPartsSellShow.setLayoutManager(manager);
        binding.rcPartsSellShow.setHasFixedSize(true);
        binding.rcPartsSellShow.setAdapter(adapter);
        // With allPage 1 the whole list is already shown, so load-more is never turned on;
        // pageSize is also given to openLoadMore.
        if (page < allPage) {
            //设置上拉加载更多
            adapter.setOnLoadMoreListener(this);
            adapter.openLoadMore(pageSize, true);
        }
    }

    private void bindListeners() {
        RxView.clicks(binding.imPartsArrow).observeOn(AndroidSchedulers.mainThread()).subscribe(aVoid
                -> {
            dismiss();
        });
    }

    //上拉加载数据
    @Override
    public void onLoadMoreRequested() {
        // page grows by one on each request while it is at most allPage.
        if (page <= allPage) {
            page++;
        }
        requestPartsPage();
        requested = true;
    }

    private void requestPartsPage() {

        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("pagesize", String.valueOf(pageSize));
        params.put("page", String.valueOf(page));
        params.put("time",String.valueOf(time));
        OkHttpUtils
                .post()
                .tag(this)
                .params(params)
                .url(NetWorkURLBean.STOCK_LIST)
                .build()
                .isOpenCache(false)
                .execute(new Callback() {
                    @Override
                    public void onResponse(Object response) {
                        // The response is cast to String before parsing, and handleResponse skips
                        // null.
                        String res = (String) response;
                        deliver(res);
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        // Loading more stops here, so a failing request is not retried in a loop.
                        page--;
                        adapter.notifyDataChangedAfterLoadMore(
                                new ArrayList<StocklistBean.DataBean.SaleListBean>(), false);
                        ToastUtil2.showToast(context, "加载失败");
                    }

                    public void deliver(String res) {
                        handleResponse(res);
                    }
                });
    }

    private void handleResponse(String res) {
        EventReporter.report("DialogPartsSale", "response:" + res);
        // A null body or a code other than "200" changes nothing, and no message is shown.
        if (res != null) {
            StocklistBean stocklistBean = new Gson().fromJson(res, StocklistBean.class);
            if (TextUtils.equals("200", stocklistBean.getCode())) {
                List<StocklistBean.DataBean.SaleListBean> sale_list = stocklistBean.
                        getData().getSale_list();
                EventReporter.report("DialogPartsSale", "mList.size():res" + items
                        .size());
                // allPage is refreshed before the comparisons below use it.
                allPage = stocklistBean.getData().getAll_page();
                EventReporter.report("ceshishuju", "mAllPage----" + allPage);
                // requested is set only by onLoadMoreRequested(). The first-page items passed to the
                // constructor are never appended again.
                if (requested) {
                    // With allPage 3, page 2 appends and keeps load-more on, and page 3 appends,
                    // turns it off and shows a toast. A page past 3 only shows the toast and
                    // appends nothing.
                    if (page < allPage) {
                        adapter.notifyDataChangedAfterLoadMore(sale_list, true);
                    } else if (page == allPage) {
                        adapter.notifyDataChangedAfterLoadMore(sale_list, false);
                        ToastUtil2.showToast(context, "已经全部加载");
                    } else {
                        ToastUtil2.showToast(context, "已经全部加载");
                    }
                }
            }
        }
    }
}
