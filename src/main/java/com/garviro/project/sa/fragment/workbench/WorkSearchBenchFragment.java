/*
 * Searches orders by plate, mobile number, order code or VIN and pages the results into a
 * RecyclerView; tapping a row opens its details. Typing, switching tabs, toggling the service type
 * or the relation filter, and picking a status in the popup each update a filter field and call
 * reload(). reload() resets paging and goes through loadPage, then requestOrderList, then
 * onOrderListLoaded. Load-more raises page and sets loadingMore, so the same path appends rows
 * instead of replacing them. page, totalPage, loadingMore, orderList and adapter are shared across
 * these calls, and a response is dropped if its page or search text no longer matches the current
 * state.
 */
package com.garviro.project.sa.fragment.workbench;

import com.jakewharton.rxbinding.widget.RxTextView;
import com.jakewharton.rxbinding.view.RxView;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.text.InputFilter;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.lixiang.okhttputil.OkHttpUtils;
import com.example.lixiang.okhttputil.callback.StringCallback;
import com.example.lixiang.okhttputil.utils.LogSwitchUtils;
import com.google.gson.Gson;
import com.garviro.R;
import com.garviro.SaSearchWorkBenchBinding;
import com.garviro.project.boss.bean.basebean.NetWorkURLBean;
import com.garviro.project.sa.adapter.WorkBenchAdapter;
import com.garviro.project.sa.bean.urlbean.Channels;
import com.garviro.project.sa.bean.urlbean.OrderShowBean;
import com.garviro.project_base_config.base.BaseFragment;
import com.garviro.project_base_config.widget.keyboard.KeyboardUtil;
import com.kernal.plateid.MemoryCameraActivity;
import com.kernal.plateid.RecogService;
import com.xiaochao.lcrapiddeveloplibrary.BaseQuickAdapter;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;

import rx.android.schedulers.AndroidSchedulers;

/**
 * Registered with each new adapter as its load-more listener, so scrolling to the end calls
 * onLoadMoreRequested.
 */
public class WorkSearchBenchFragment extends BaseFragment implements BaseQuickAdapter.RequestLoadMoreListener {

    private SaSearchWorkBenchBinding binding;
    /**
     * The 1-based page being requested. reload() sets it back to 1, and responses for any other
     * page are ignored.
     */
    private int page = 1;
    /**
     * Set from all_page on every response with code "200". Before the first response it is 0.
     */
    private int totalPage;
    /**
     * The request sends a literal 8 as pagesize. This field is only the row count that decides
     * between a full page, which keeps load-more open, and a short page, which adds the footer.
     */
    private int pageSize = 8;
    /**
     * True after onLoadMoreRequested and false after reload(). onOrderListLoaded uses it to choose
     * between appending to the adapter and replacing its data.
     */
    private boolean loadingMore = false;
    private WorkBenchAdapter adapter;
    private OrderShowBean orderShowBean;
    private PopupWindow popupWindow;
    /**
     * Sent as is_relation. selectRelated sets it to 1 and selectNotRelated sets it to 0.
     */
    private int isRelation = 0;
    /**
     * Sent as order_status. The status popup replaces it with "7", "3", "2" or "1".
     */
    private String orderStatus = "5";
    /**
     * Sent as ctype and also picks the row layout in initRecyclerView. Only "4" (switchToWashCar)
     * and "2" (switchToMaintain) are ever assigned.
     */
    private String ctype = "4";
    /**
     * Sent as key. The value "car_number" also turns on the scan icon and the keyboard flag set to
     * true.
     */
    private String searchKey = "car_number";
    private View popupView;
    private KeyboardUtil keyboardHelper;
    /**
     * Holds every accepted row for the current search. The item click listener reads the tapped
     * position from it to get the order code, and a successful page 1 clears it.
     */
    private List<OrderShowBean.DataBean.OrderListBean> orderList = new ArrayList<OrderShowBean.DataBean.OrderListBean>();
    /**
     * The trimmed search text as last read. A response is kept only if the text it was requested
     * with still equals this value.
     */
    private String searchText = "";

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding has to exist before initViews runs, because every step there goes through
        // it. The view is not attached, so the caller adds the returned root.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_sa_search_work_bench, container, false);
        initViews();
        return binding.getRoot();
    }

    @Override
    public void loadData() {
        // The first page and the channel list are requested independently. Neither waits for the
        // other.
        loadPage(page);
        loadChannels();
    }

    @Override
    protected boolean isBackBlocked() {
        boolean isBlocked;
        // While the keyboard panel in the activity is visible, Back only hides it and is consumed.
        // Otherwise the base class decides.
        if (mainActivity.findViewById(R.id.rl_keyboard).getVisibility() == View.VISIBLE) {
            if (keyboardHelper != null) {
                keyboardHelper.hide();
            }
            isBlocked = true;
        } else {
            isBlocked = super.isBackBlocked();
        }

        return isBlocked;
    }


    @Override
    public Object getEventTag() {
        return this;
    }

    @Override
    public void onLoadMoreRequested() {
        // page only moves forward while it is at most totalPage. With totalPage 2, calls give 1→2,
        // 2→3, and then stay at 3. A page past all_page reaches onOrderListLoaded's branch that
        // only adds the footer.
        if (page <= totalPage) {
            page++;
        }
        // The flag must be set before the request, so that the response appends to the list
        // instead of replacing it.
        loadingMore = true;
        loadPage(page);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //扫描车牌
        LogSwitchUtils.Log("camera666 onActivityResult", "come2 requestCode:" + requestCode + " resultCode:" + resultCode);
        // Result code 200 carrying a "number" extra is taken as a recognised plate. Writing it
        // into the search box triggers the debounced textChanges subscription, which reloads with
        // the new text.
        if (resultCode == 200 && data != null && data.getCharSequenceExtra("number") != null) {
            LogSwitchUtils.Log("onActivityResult 200", data.getCharSequenceExtra("number") + "");
            LogSwitchUtils.Log("onActivityResult 200", data.getCharSequenceExtra("path") + "");
            binding.etSearch.setText(data.getCharSequenceExtra("number"));
        }
    }

    private void initViews() {
        // Builds an adapter and issues a reload before tabs and arguments are set up. The ctype
        // argument below then runs a switch method again.
        switchToWashCar();
        //搜索框键盘监听
        binding.etSearch.setFocusable(true);
        binding.etSearch.setFocusableInTouchMode(true);
        binding.etSearch.requestFocus();
        // Plate entry is capped at 8 characters. This matches the plate tab, which becomes
        // selected when the first tab is added.
        binding.etSearch.setFilters(new InputFilter[]{new InputFilter.LengthFilter(8)});
        // The true flag matches the car_number key, the same choice setupSearchInput makes.
        keyboardHelper = new KeyboardUtil(mainActivity, getContext(), binding.etSearch, true);
        keyboardHelper.show();
        // The adjustment is posted, so it runs after the four tabs below have been added.
        adjustTabPadding(binding.tlTab);
        //设置tablayout
        binding.tlTab.addTab(binding.tlTab.newTab().setText("车牌号"));
        binding.tlTab.addTab(binding.tlTab.newTab().setText("手机号"));
        binding.tlTab.addTab(binding.tlTab.newTab().setText("工单号"));
        binding.tlTab.addTab(binding.tlTab.newTab().setText("VIN"));
        // The listener is added after the tabs exist, so selecting the first tab automatically
        // does not fire it, and the initial state comes from the field defaults. Tab text is
        // matched literally, so renaming a tab means changing the matching string here too. Each
        // branch sets the key, scan icon, keyboard and maximum length, then refreshes with the
        // spinner.
        binding.tlTab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if ("车牌号".equals(tab.getText())) {
                    searchKey = "car_number";
                    binding.imageSao.setVisibility(View.VISIBLE);
                    keyboardHelper = new KeyboardUtil(mainActivity, getContext(), binding.etSearch, true);
                    keyboardHelper.show();
                    binding.etSearch.setFilters(new InputFilter[]{new InputFilter.LengthFilter(8)});
                } else if ("手机号".equals(tab.getText())) {
                    searchKey = "mobile";
                    binding.imageSao.setVisibility(View.GONE);
                    keyboardHelper = new KeyboardUtil(mainActivity, getContext(), binding.etSearch, false);
                    keyboardHelper.show();
                    binding.etSearch.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
                } else if ("工单号".equals(tab.getText())) {
                    searchKey = "ordercode";
                    binding.imageSao.setVisibility(View.GONE);
                    keyboardHelper = new KeyboardUtil(mainActivity, getContext(), binding.etSearch, false);
                    keyboardHelper.show();
                    binding.etSearch.setFilters(new InputFilter[]{new InputFilter.LengthFilter(16)});
                } else if ("VIN".equals(tab.getText())) {
                    searchKey = "vin";
                    binding.imageSao.setVisibility(View.GONE);
                    keyboardHelper = new KeyboardUtil(mainActivity, getContext(), binding.etSearch, false);
                    keyboardHelper.show();
                    binding.etSearch.setFilters(new InputFilter[]{new InputFilter.LengthFilter(17)});
                }
                binding.refreshLayout.setRefreshing(true);
                reload();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        binding.tlTab.setTabMode(TabLayout.MODE_SCROLLABLE);
        // The later call wins, so the tabs end up in fixed mode.
        binding.tlTab.setTabMode(TabLayout.MODE_FIXED);
        // getArguments() must not be null here. When "is_search" is "1", the box is prefilled with
        // the "car_number" argument.
        if ("1".equals(getArguments().getString("is_search"))) {
            binding.etSearch.setText(getArguments().getString("car_number"));
        } else {
            binding.etSearch.setText("");
        }

        // Only a ctype argument of "4" keeps wash-car mode. Any other value, or none, switches to
        // maintain. Either switch rebuilds the adapter and reloads.
        if ("4".equals(getArguments().getString("ctype"))) {
            switchToWashCar();
        } else {
            switchToMaintain();
        }
        //刷新box
        binding.refreshLayout.setBackgroundColor(Color.WHITE);
        binding.refreshLayout.setColorSchemeColors(Color.parseColor("#4158B0"));
        binding.refreshLayout.setProgressViewOffset(false, 0, 100);//设置下拉圈弹出位置
        binding.refreshLayout.setRefreshing(false);
        // Pull-to-refresh restarts from page 1 with the current filters.
        binding.refreshLayout.setOnRefreshListener(() -> {
            binding.refreshLayout.setRefreshing(true);
            reload();
        });
        // Rebuilds the adapter once more, so the listeners and load-more hook are set on the
        // adapter that stays in use.
        initRecyclerView();
        // throttleFirst lets one tap through per second and drops the repeats. In this binding,
        // tvSaNoAndMe selects related (1) and tvSaAndMe selects not related (0).
        RxView.clicks(binding.tvSaNoAndMe).throttleFirst(1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe((c) ->
                selectRelated());
        RxView.clicks(binding.imageBack).throttleFirst(1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe((c) ->
                hideKeyboardAndClose());
        RxView.clicks(binding.llWei).throttleFirst(1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe((c) ->
                switchToWashCar());
        RxView.clicks(binding.llXi).throttleFirst(1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe((c) ->
                switchToMaintain());
        RxView.clicks(binding.tvSaAndMe).throttleFirst(1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe((c) ->
                selectNotRelated());
        RxView.clicks(binding.llShowState).throttleFirst(1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe((c) ->
                onStatusFilterClick());
        //点击搜索
        RxView.clicks(binding.etSearch).throttleFirst(1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe((c) ->
                setupSearchInput());
        // RxTextView emits the current text on subscribe and then on every change. The 200 ms
        // debounce means only the text left after a pause triggers a reload, including any text
        // prefilled from the arguments.
        RxTextView.textChanges(binding.etSearch).debounce(200, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe((c) ->
                onSearchInputChanged());
        // A zero debounce still moves the clicks onto a timer thread before throttling, which is
        // why observeOn brings them back to the main thread.
        RxView.clicks(binding.imageSao).debounce(0, TimeUnit.MILLISECONDS).throttleFirst(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread()).subscribe((c) ->
                requestCameraScan());
    }

    /**
     * Called on every type switch, so each switch discards the old adapter. The new adapter starts
     * with null data and the following reload fills it.
     */
    private void initRecyclerView() {
        if ("4".equals(ctype)) {
            adapter = new WorkBenchAdapter(R.layout.item_sa_home, null, ctype);
        } else {
            adapter = new WorkBenchAdapter(R.layout.item_sa_home_xi, null, ctype);
        }
        adapter.setOnLoadMoreListener(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mainActivity);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recyclerView.setLayoutManager(linearLayoutManager);
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The tapped position is used as an index into orderList, not into the adapter's
                // own data.
                if (keyboardHelper != null) {
                    keyboardHelper.hide();
                }
                Bundle bundle = new Bundle();
                bundle.putString("orderCode", orderList.get(position).getOrdercode());
                createFragmentBean()
                        .setFragment(new OrderInfoFragment())
                        .setBundle(bundle)
                        .setAddToBackStack(true)
                        .commit();
            }
        });
    }

    /**
     * Rebuilds the keyboard for the current key when the box is tapped. The flag is true only for
     * car_number, as in the tab listener.
     */
    private void setupSearchInput() {
        binding.etSearch.setFocusable(true);
        binding.etSearch.setFocusableInTouchMode(true);
        binding.etSearch.requestFocus();
        if (searchKey.equals("car_number")) {
            keyboardHelper = new KeyboardUtil(mainActivity, getContext(), binding.etSearch, true);
        } else {
            keyboardHelper = new KeyboardUtil(mainActivity, getContext(), binding.etSearch, false);
        }
        keyboardHelper.show();
    }

    private void hideKeyboardAndClose() {
        if (keyboardHelper != null) {
            keyboardHelper.hide();
        }
        popBack();
    }

    private void requestCameraScan() {
        // openCamera is passed as the callback of appHelper's camera permission request.
        appHelper.requestCameraPermission(() -> {
            openCamera();
        });
    }

    private void openCamera() {
        Intent intent = new Intent();
        // Sets the static recognition flag on RecogService before the camera activity starts.
        // Request code 200 routes the result to onActivityResult.
        RecogService.recogModel = true;
        intent.putExtra("camera", true);
        intent.setClass(mainActivity.getApplicationContext(), MemoryCameraActivity.class);
        startActivityForResult(intent, 200);
    }


    /**
     * Selects maintain mode: ctype "2", the Xi label highlighted at 45px against 35px, and the
     * item_sa_home_xi row layout. The adapter is rebuilt before reload so the reloaded rows use
     * that layout.
     */
    private void switchToMaintain() {
        binding.ivXiPhoto.setImageResource(R.drawable.ic_sa_wash_car_down);
        binding.ivWeiPhoto.setImageResource(R.drawable.ic_maintain_up);
        binding.tvWei.setTextColor(Color.parseColor("#FF4a4a4a"));
        binding.tvXi.setTextColor(Color.parseColor("#FF4A90E2"));
        binding.tvWei.setTextSize(TypedValue.COMPLEX_UNIT_PX, 35);
        binding.tvXi.setTextSize(TypedValue.COMPLEX_UNIT_PX, 45);
        ctype = "2";
        binding.vXi.setVisibility(View.VISIBLE);
        binding.vWei.setVisibility(View.GONE);
        initRecyclerView();
        reload();
    }


    /**
     * Selects wash-car mode, the mirror of switchToMaintain: ctype "4", the Wei label highlighted
     * and the item_sa_home layout.
     */
    private void switchToWashCar() {
        binding.ivXiPhoto.setImageResource(R.drawable.ic_sa_wash_car_up);
        binding.ivWeiPhoto.setImageResource(R.drawable.ic_maintain_down);
        binding.tvWei.setTextColor(Color.parseColor("#FF4A90E2"));
        binding.tvXi.setTextColor(Color.parseColor("#FF4a4a4a"));
        binding.tvWei.setTextSize(TypedValue.COMPLEX_UNIT_PX, 45);
        binding.tvXi.setTextSize(TypedValue.COMPLEX_UNIT_PX, 35);
        ctype = "4";
        binding.vXi.setVisibility(View.GONE);
        binding.vWei.setVisibility(View.VISIBLE);
        initRecyclerView();
        reload();
    }


    private void onSearchInputChanged() {
        // requestOrderList reads the box again, so this assignment matters mainly when a stale
        // response arrives before the reload's own request.
        searchText = binding.etSearch.getText().toString().trim();
        reload();
    }

    private void onStatusFilterClick() {
        // Creates a new popup on every click, anchored to the status row.
        showStatusPopup(binding.llShowState);
    }


    /**
     * Styles tvSaAndMe as selected and reloads with is_relation 0.
     */
    private void selectNotRelated() {
        isRelation = 0;
        binding.tvSaAndMe.setTextColor(Color.parseColor("#FFffffff"));
        binding.tvSaNoAndMe.setTextColor(Color.parseColor("#FF4a4a4a"));
        binding.tvSaAndMe.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_sa_blue_comments));
        binding.tvSaNoAndMe.setBackgroundDrawable(null);
        reload();
    }

    /**
     * Styles tvSaNoAndMe as selected and reloads with is_relation 1.
     */
    private void selectRelated() {
        isRelation = 1;
        binding.tvSaAndMe.setTextColor(Color.parseColor("#FF4a4a4a"));
        binding.tvSaNoAndMe.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_sa_blue_comments));
        binding.tvSaAndMe.setBackgroundDrawable(null);
        binding.tvSaNoAndMe.setTextColor(Color.parseColor("#FFffffff"));
        reload();
    }


    private void loadPage(final int page) {
        // The full-screen loader is shown only for page 1 when the refresh spinner is not already
        // running, so the two never show together.
        if (page == 1) {
            if (!binding.refreshLayout.isRefreshing()) {
                binding.loadingProgress.showLoading();
            }
        }
        requestOrderList(page);
    }

    private void requestOrderList(int page) {
        searchText = binding.etSearch.getText().toString().trim();
        // An empty box sends no request. It shows the empty view, a count of 0, and stops the
        // spinner.
        if (searchText.equals("")) {
            showEmptyView();
            binding.tvSearchResult.setText("搜索结果(0)");
            if (binding.refreshLayout != null)
                binding.refreshLayout.setRefreshing(false);
        } else {
            // LinkedHashMap keeps the parameters in insertion order. The lambda-free callback
            // below reads maps to learn which text this request carried.
            Map<String, String> maps = new LinkedHashMap<String, String>();
            maps.put("page", String.valueOf(page));
            maps.put("order_status", orderStatus);
            maps.put("search", searchText);
            maps.put("is_relation", String.valueOf(isRelation));
            maps.put("pagesize", String.valueOf(8));
            maps.put("key", searchKey);
            maps.put("ctype", ctype);
            // The request is tagged with this fragment, the same object getEventTag returns.
            OkHttpUtils.post()
                    .tag(this)
                    .params(maps)
                    .url(NetWorkURLBean.ORDER_LIST)
                    .build()
                    .isOpenCache(false)
                    .execute(new StringCallback() {
                        @Override
                        public void onResponse(String response) {
                            super.onResponse(response);
                            // Drops responses that are stale. If a page-1 request for "A1" returns
                            // after the box changed to "A12", the texts differ and nothing is
                            // shown. A load-more response is dropped the same way if a reload has
                            // reset page to 1.
                            if (page != WorkSearchBenchFragment.this.page || !maps.get("search").equals(searchText)) {
                                return;
                            }
                            // An accepted response closes any open status popup, which is how a
                            // status choice closes it once its results arrive.
                            if (popupWindow != null) {
                                popupWindow.dismiss();
                            }
                            onOrderListLoaded(response);
                        }

                        @Override
                        public void onError(Call call, Exception e) {
                            // Errors are not checked for staleness. The empty view replaces the
                            // list only when the failed request was for page 1, so a failed
                            // load-more keeps the rows already shown.
                            super.onError(call, e);
                            if (binding.refreshLayout != null)
                                binding.refreshLayout.setRefreshing(false);
                            if (page == 1) {
                                showEmptyView();
                            }
                        }
                    });
        }
    }

    private void loadChannels() {
        // The channel list only decides which type toggles are visible. Errors are passed to the
        // base callback and otherwise ignored.
        OkHttpUtils.get()
                .tag(this)
                .url(NetWorkURLBean.CHANNELS)
                .build()
                .isOpenCache(false)
                .execute(new StringCallback() {
                    @Override
                    public void onResponse(String response) {
                        super.onResponse(response);
                        onChannelsLoaded(response);
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        super.onError(call, e);
                    }
                });
    }

    /**
     * Any code other than "200" leaves the list, the counter and the adapter untouched. pageSize
     * (8, as many as a page asks for) is the threshold for adding the footer. For example, a first
     * page of 3 rows is shown and, since 3 < 8, the footer is added.
     */
    private void onOrderListLoaded(String response) {
        // The spinner stops for every accepted response, including one whose code is not "200".
        if (binding.refreshLayout != null)
            binding.refreshLayout.setRefreshing(false);
        // Gson parses the whole body. A missing data object on a "200" code would fail at the
        // getData() calls below.
        orderShowBean = new Gson().fromJson(response, OrderShowBean.class);
        if ("200".equals(orderShowBean.getCode())) {
            // Only a first page clears orderList. Later pages append to it.
            if (page == 1) {
                if (orderList.size() != 0) {
                    orderList.clear();
                }
            }
            // The header shows the server's total, not the number of rows loaded so far.
            binding.tvSearchResult.setText("搜索结果(" + orderShowBean.getData().getTotal() + ")");
            List<OrderShowBean.DataBean.OrderListBean> order_list = orderShowBean.getData().getOrder_list();
            if (order_list != null && order_list.size() > 0) {
                orderList.addAll(order_list);
            }
            totalPage = orderShowBean.getData().getAll_page();
            if (loadingMore) {
                // If load-more pushed page past all_page (see onLoadMoreRequested()), nothing is appended and only
                // the footer is added.
                if (page <= totalPage) {
                    if (order_list != null) {
                        // An empty later page only closes load-more and adds the footer.
                        if (order_list.size() == 0) {
                            addLoadingFooter();
                        } else if (order_list.size() < pageSize) {
                            adapter.addData(order_list);
                            addLoadingFooter();
                        } else {
                            // A full page of 8 rows is appended with more expected, so load-more
                            // stays open for the next page.
                            adapter.notifyDataChangedAfterLoadMore(order_list, true);
                        }
                    }
                } else {
                    addLoadingFooter();
                }
            } else {
                // For a first page, the adapter data is replaced. Only a full page opens load-more
                // with pageSize, and updateLoadState then handles the footer and loader.
                if (order_list != null && order_list.size() != 0) {
                    if (order_list.size() < pageSize) {
                        adapter.setNewData(order_list);
                        updateLoadState();
                    } else {
                        adapter.setNewData(order_list);
                        adapter.openLoadMore(pageSize, true);
                        updateLoadState();
                    }
                } else {
                    // A successful first page with no rows shows the empty view.
                    showEmptyView();
                }
            }
        } else if (page == 1) {
            // A code other than "200" clears the loader only for page 1. On later pages nothing
            // changes.
            binding.loadingProgress.showContent();
        }
    }


    /**
     * Each channel with id 2 shows rlChannel, and each with id 4 shows rlChannelXi. Views are
     * never hidden here, so any other channel leaves them as the layout set them.
     */
    private void onChannelsLoaded(String response) {
        Channels channels = new Gson().fromJson(response, Channels.class);
        if ("200".equals(channels.getCode())) {
            for (int i = 0; i < channels.getData().getChannels().size(); i++) {
                if (2 == channels.getData().getChannels().get(i).getChannel_id()) {
                    binding.rlChannel.setVisibility(View.VISIBLE);
                }
                if (4 == channels.getData().getChannels().get(i).getChannel_id()) {
                    binding.rlChannelXi.setVisibility(View.VISIBLE);
                }
            }
        }
    }


    /**
     * Hides the progress view and adds the footer whenever the adapter holds fewer than pageSize
     * (8) rows, for example 4.
     */
    private void updateLoadState() {
        if (page == 1) {
            // The count comes from the adapter's data, so it reflects what setNewData just
            // installed.
            if (adapter.getData().size() < pageSize) {
                binding.loadingProgress.showContent();
                addLoadingFooter();
            } else {
                binding.loadingProgress.showContent();
            }
        } else {
            if (adapter.getData().size() < pageSize) {
                binding.loadingProgress.showContent();
                addLoadingFooter();
            } else {
                binding.loadingProgress.showContent();
            }
        }
    }


    /**
     * Resetting page and loadingMore before loading makes onOrderListLoaded replace the list
     * instead of appending. Every filter change goes through here.
     */
    public void reload() {
        page = 1;
        loadingMore = false;
        loadPage(page);
    }


    private void showEmptyView() {
        // Uses the "load_no_data" drawable with its message and no button text.
        binding.loadingProgress.showEmpty(mainActivity.getResources().getDrawable(R.drawable.load_no_data), "暂无工单", "");
    }


    private void addLoadingFooter() {
        try {
            // Closes load-more before adding the progress_loading footer. Any exception is printed
            // and swallowed, so a failure here leaves the list as it was.
            adapter.notifyDataChangedAfterLoadMore(false);
            View footView = View.inflate(mainActivity, R.layout.progress_loading, null);
            adapter.addFooterView(footView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 头部状态切换
     */
    private void showStatusPopup(View v) {
        // Four items set order_status to "7", "3", "2" or "1" and reload with the spinner. They do
        // not dismiss the popup; it closes when the filtered response is accepted or when popDis
        // is tapped.
        popupView = LayoutInflater.from(mainActivity).inflate(R.layout.pop_sa_home_title, null);
        LinearLayout llFinishOrder = (LinearLayout) popupView.findViewById(R.id.llFinishOrder);
        LinearLayout llOutOrder = (LinearLayout) popupView.findViewById(R.id.llOutOrder);
        LinearLayout llPayOrder = (LinearLayout) popupView.findViewById(R.id.llPayOrder);
        LinearLayout llWaitOrder = (LinearLayout) popupView.findViewById(R.id.llWaitOrder);
        llFinishOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                orderStatus = "7";
                binding.refreshLayout.setRefreshing(true);
                reload();
            }
        });
        llOutOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                orderStatus = "3";
                binding.refreshLayout.setRefreshing(true);
                reload();
            }
        });
        llPayOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                orderStatus = "2";
                binding.refreshLayout.setRefreshing(true);
                reload();
            }
        });
        llWaitOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                orderStatus = "1";
                binding.refreshLayout.setRefreshing(true);
                reload();
            }
        });
        RelativeLayout popDis = (RelativeLayout) popupView.findViewById(R.id.popDis);
        popDis.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
            }
        });

        // The focusable full-screen popup sits over the whole window with a transparent
        // background, so popDis, presumably its backdrop, acts as the tap-to-close area.
        popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        ColorDrawable dw = new ColorDrawable(0x00000000);
        popupWindow.setBackgroundDrawable(dw);
        popupWindow.showAtLocation(v, Gravity.NO_GRAVITY, 0, 0);
    }

    public void adjustTabPadding(final TabLayout tabLayout) {
        // Posted so it runs after the tabs exist. Each tab view is read from the TabLayout's first
        // child, and its private mTextView is fetched by reflection. The tab is then sized to the
        // text width with 10dp margins on each side and no padding.
        tabLayout.post(new Runnable() {
            @Override
            public void run() {
                try {
                    LinearLayout mTabStrip = (LinearLayout) tabLayout.getChildAt(0);
                    final int tab_padding = org.kymjs.kjframe.utils.DensityUtils.dip2px(tabLayout.getContext(), 10);
                    for (int i = 0; i < mTabStrip.getChildCount(); i++) {
                        View tabView = mTabStrip.getChildAt(i);
                        Field mTextView = tabView.getClass().getDeclaredField("mTextView");
                        mTextView.setAccessible(true);
                        TextView mTextViewFieldValue = (TextView) mTextView.get(tabView);
                        tabView.setPadding(0, 0, 0, 0);
                        int width = mTextViewFieldValue.getWidth();
                        // A tab that has not been laid out yet reports width 0. measure(0, 0)
                        // measures it unconstrained to get its natural text width instead.
                        if (width == 0) {
                            mTextViewFieldValue.measure(0, 0);
                            width = mTextViewFieldValue.getMeasuredWidth();
                        }
                        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) tabView.getLayoutParams();
                        params.width = width;
                        params.leftMargin = tab_padding;
                        params.rightMargin = tab_padding;
                        tabView.setLayoutParams(params);
                        tabView.invalidate();
                    }
                } catch (NoSuchFieldException e) {
                    e.printStackTrace();
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }
            }
        });
    }


    @Override
    public void hideKeyboard(final Activity mActivity) {
        // Hides only the system soft input, using the decor view's window token. It does nothing
        // when there is no activity, decor view or token, and it leaves keyboardHelper's panel
        // alone.
        if (mActivity != null) {
            View view = mActivity.getWindow().peekDecorView();
            if (view != null && view.getWindowToken() != null) {
                InputMethodManager imm = (InputMethodManager) mActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        }
    }
}
