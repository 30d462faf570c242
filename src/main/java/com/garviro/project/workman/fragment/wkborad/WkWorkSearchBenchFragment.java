/*
 * Runs a technician-side work-order search: the trimmed text in searchEdit is read according to
 * the selected tab (plate, mobile, order code or VIN) and posted with the order type ctype, the
 * status filter orderStatus and the relation flag relationType to the order-list endpoint. The
 * parsed pages fill a WorkManBenchAdapter. Every change to these inputs goes through
 * refreshOrders, which resets pageNum and loadingMore before loadPage and requestOrders run.
 * Reaching the end of the list goes through onLoadMoreRequested, which raises pageNum so the next
 * page is appended. All requests share requestSerial, so only the newest answer is applied, and
 * parseOrders keeps orderList, which item clicks read by position, in step with the adapter rows.
 */
package com.garviro.project.workman.fragment.wkborad;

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
import com.garviro.WkSearchWorkBenchBinding;
import com.garviro.project.boss.bean.basebean.NetWorkURLBean;
import com.garviro.project.sa.adapter.WorkManBenchAdapter;
import com.garviro.project.sa.bean.urlbean.Channels;
import com.garviro.project.sa.bean.urlbean.OrderShowBean;
import com.garviro.project.sa.fragment.workbench.OrderInfoFragment;
import com.garviro.project_base_config.base.BaseFragment;
import com.garviro.project_base_config.widget.keyboard.KeyboardUtil;
import com.jakewharton.rxbinding.view.RxView;
import com.jakewharton.rxbinding.widget.RxTextView;
import com.kernal.plateid.MemoryCameraActivity;
import com.kernal.plateid.RecogService;
import com.xiaochao.lcrapiddeveloplibrary.BaseQuickAdapter;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;

import rx.android.schedulers.AndroidSchedulers;

/**
 * 技师端工作台搜索结果
 */

public class WkWorkSearchBenchFragment extends BaseFragment implements BaseQuickAdapter.RequestLoadMoreListener {

    private WkSearchWorkBenchBinding binding;
    /**
     * Each initRecyclerView call builds a new adapter, stores it here and attaches it to itemList,
     * so this field points at the adapter that is currently shown.
     */
    private WorkManBenchAdapter orderAdapter;


    /**
     * Holds the last parsed order-list response and is overwritten by every response that passes
     * the serial check.
     */
    private OrderShowBean orderData;
    /**
     * Item clicks look up rows here by adapter position. A page-1 response clears it and each
     * page's rows are then added, so it stays in the same order as the adapter.
     */
    private List<OrderShowBean.DataBean.OrderListBean> orderList = new ArrayList<>();

    /**
     * The page last requested. refreshOrders sets it to 1, onLoadMoreRequested raises it and a
     * failed load-more lowers it again.
     */
    private int pageNum = 1;
    /**
     * Incremented at the start of every requestOrders, including the empty-search early return. A
     * callback whose captured serial differs is ignored, so a slow older answer cannot overwrite
     * newer results.
     */
    private int requestSerial = 0;
    /**
     * pageSize is the page size the request asks for, and the threshold parseOrders and
     * finishLoading compare against.
     */
    private int pageSize = 8;
    /**
     * Holds all_page from the last successful response and is 0 before any response. A load-more
     * request at that point finds pageNum 1 >= 0 and only shows the footer.
     */
    private int totalPages;
    /**
     * True from onLoadMoreRequested until the next refreshOrders. It makes parseOrders append
     * instead of replace, and it sends onError down its rollback path.
     */
    private boolean loadingMore = false;
    /**
     * Sent as is_relation. selectAllOrders sets it to 0 and selectRelatedOrders sets it to 1.
     */
    private int relationType = 0;
    /**
     * Sent as order_status. The popup rows set it to 3 (llFinishOrder), 1 (llDiagnoseOrder) or 2
     * (llWaitOrder).
     */
    private String orderStatus = "1";
    /**
     * Sent as ctype and used to pick the row layout: "4" after showWashCarTab, "2" after
     * showMaintainTab.
     */
    private String ctype = "4";
    /**
     * Sent as key. The tab listener sets it, and resetKeyboard also reads it to choose the
     * keyboard flag.
     */
    private String searchKey = "car_number";
    /**
     * The value is read again from searchEdit in requestOrders before each request, so that read
     * is the one that gets sent.
     */
    private String searchText = "";

    /**
     * Null until the first showStatusPopup call. It is dismissed by its own rows or when an
     * order-list response arrives.
     */
    private PopupWindow filterPopup;
    /**
     * Replaced on each tab selection and on each tap on searchEdit.
     */
    private KeyboardUtil keyboardHelper;

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding must exist before initViews, because every step there reads views through
        // it.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_wk_search_work_bench,
                container, false);
        initViews();
        return binding.getRoot();
    }

    @Override
    public void loadData() {
        // Starts the order request and the channel request together; neither one waits for the
        // other.
        loadPage(pageNum);
        loadChannels();
    }

    // 自定义键盘显示时先将其隐藏
    @Override
    protected boolean isBackBlocked() {
        // Requires the host activity layout to contain rl_keyboard. Returning true consumes the
        // back press while it is visible, so the first back only hides the keyboard and a later
        // one goes to the base class.
        RelativeLayout keyboardContainer = (RelativeLayout) mainActivity.findViewById(R.id.rl_keyboard);
        if (keyboardContainer.getVisibility() == View.VISIBLE) {
            if (keyboardHelper != null) {
                keyboardHelper.hide();
            }
            return true;
        } else {
            return super.isBackBlocked();
        }
    }

    @Override
    public Object getEventTag() {
        // Returns the fragment itself, the same object passed to tag() on every OkHttpUtils
        // request here.
        return this;
    }

    /**
     * This fragment is handed to orderAdapter.setOnLoadMoreListener in initRecyclerView, and it is
     * called through that interface.
     */
    @Override
    public void onLoadMoreRequested() {
        // pageNum grows only while it is still below totalPages. Past the last page no request
        // is sent and the loading footer is shown. loadingMore makes parseOrders append the
        // response instead of replacing the list.
        if (pageNum >= totalPages) {
            showLoadingFooter();
            return;
        }
        pageNum++;
        loadingMore = true;
        loadPage(pageNum);
    }

    /**
     * 获取车牌识别结果
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only resultCode 200 with a non-null number extra is used; the request code is not
        // checked.
        LogSwitchUtils.Log("camera666 onActivityResult", "come2 requestCode:" + requestCode + " resultCode:" + resultCode);
        // 识别成功回调
        if (resultCode == 200 && data != null) {
            if (data.getCharSequenceExtra("number") != null) {
                // 取得车牌号码
                LogSwitchUtils.Log("onActivityResult 200", "" + data.getCharSequenceExtra("number"));
                // 取得车牌照片路径
                LogSwitchUtils.Log("onActivityResult 200", "" + data.getCharSequenceExtra("path"));
                // Writing the plate into searchEdit fires the textChanges subscription from
                // initViews. After its 200 ms debounce this runs onSearchInput and a fresh page-1
                // search.
                binding.searchEdit.setText(data.getCharSequenceExtra("number"));
            }
        }
    }

    private void initViews() {
        // This first call runs before refreshLayout and the click streams are set up. The ctype
        // argument later picks the final tab, and initRecyclerView runs once more at the end, so
        // the attached adapter matches the final ctype.
        showWashCarTab();
        // These settings match the plate tab. TabLayout selects the first tab added before the
        // listener exists, so onTabSelected never runs for that first tab.
        binding.searchEdit.setFocusable(true);
        binding.searchEdit.setFocusableInTouchMode(true);
        binding.searchEdit.requestFocus();
        binding.searchEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(8)});

        keyboardHelper = new KeyboardUtil(mainActivity, getContext(), binding.searchEdit, true);
        keyboardHelper.show();

        // The adjustment is posted to run after layout, so it sees all four tabs added just below.
        adjustTabPadding(binding.tabLayout);
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText("车牌号"));
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText("手机号"));
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText("工单号"));
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText("VIN"));
        // Tabs are matched by their text, so these labels must equal the strings added above. Each
        // selection sets searchKey and shows the scan button only for the plate tab. It builds a
        // keyboard helper with the flag true only for plates, caps input at 8, 11, 16 or 17
        // characters, then reloads page 1.
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if ("车牌号".equals(tab.getText())) {
                    searchKey = "car_number";
                    binding.saoLayout.setVisibility(View.VISIBLE);
                    keyboardHelper = new KeyboardUtil(mainActivity, getContext(), binding.searchEdit, true);
                    keyboardHelper.show();
                    binding.searchEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(8)});
                } else if ("手机号".equals(tab.getText())) {
                    searchKey = "mobile";
                    binding.saoLayout.setVisibility(View.GONE);
                    keyboardHelper = new KeyboardUtil(mainActivity, getContext(), binding.searchEdit, false);
                    keyboardHelper.show();
                    binding.searchEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
                } else if ("工单号".equals(tab.getText())) {
                    searchKey = "ordercode";
                    binding.saoLayout.setVisibility(View.GONE);
                    keyboardHelper = new KeyboardUtil(mainActivity, getContext(), binding.searchEdit, false);
                    keyboardHelper.show();
                    binding.searchEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(16)});
                } else if ("VIN".equals(tab.getText())) {
                    searchKey = "vin";
                    binding.saoLayout.setVisibility(View.GONE);
                    keyboardHelper = new KeyboardUtil(mainActivity, getContext(), binding.searchEdit, false);
                    keyboardHelper.show();
                    binding.searchEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(17)});
                }

                // Turning the spinner on first makes loadPage skip the full-screen loading view.
                binding.refreshLayout.setRefreshing(true);
                refreshOrders();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            // Tapping the tab that is already selected does nothing, so it does not reload.
            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        binding.tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        // The second call is the one in effect, so the tabs end up in fixed mode.
        binding.tabLayout.setTabMode(TabLayout.MODE_FIXED);
        // getArguments() must be non-null here. When is_search is "1", the car_number argument
        // fills the box; otherwise the box is cleared.
        if ("1".equals(getArguments().getString("is_search"))) {
            binding.searchEdit.setText(getArguments().getString("car_number"));
        }else{
            binding.searchEdit.setText("");
        }

        // Only "4" gives the wash state; any other value, or a missing argument, gives the
        // maintenance state.
        if ("4".equals(getArguments().getString("ctype"))) {
            // 洗车
            showWashCarTab();
        } else {
            // 保养
            showMaintainTab();
        }

        binding.refreshLayout.setBackgroundColor(Color.WHITE);
        binding.refreshLayout.setColorSchemeColors(Color.parseColor("#4158B0"));
        // The spinner appears between 0 and 100 px from the top. A pull turns it on and reloads
        // page 1, again skipping the full-screen loader.
        binding.refreshLayout.setProgressViewOffset(false, 0, 100);
        binding.refreshLayout.setRefreshing(false);
        binding.refreshLayout.setOnRefreshListener(() -> {
            binding.refreshLayout.setRefreshing(true);
            refreshOrders();
        });

        initRecyclerView();

        // Every click stream keeps only the first click in each second, so a double tap runs its
        // action once.
        RxView.clicks(binding.saAndMeText)
                .throttleFirst(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(v -> selectRelatedOrders());

        RxView.clicks(binding.backImage)
                .throttleFirst(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(v -> onBackClick());

        // A click on weiLayout applies the showWashCarTab state and a click on xiLayout applies
        // the showMaintainTab state. Each one rebuilds the adapter and reloads.
        RxView.clicks(binding.weiLayout)
                .throttleFirst(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(v -> showWashCarTab());

        RxView.clicks(binding.xiLayout)
                .throttleFirst(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(v -> showMaintainTab());

        RxView.clicks(binding.saNoAndMeText)
                .throttleFirst(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(v -> selectAllOrders());

        RxView.clicks(binding.showStateLayout)
                .throttleFirst(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(v -> onFilterClicked());

        // A tap on searchEdit rebuilds the keyboard through resetKeyboard. The textChanges
        // subscription below emits the current text on subscribe and then on each edit, debounced
        // to 200 ms, so typing, a prefilled argument or a camera result leads to onSearchInput
        // once input pauses.
        RxView.clicks(binding.searchEdit)
                .throttleFirst(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(v -> resetKeyboard());

        // 监听输入框输入事件
        RxTextView.textChanges(binding.searchEdit)
                .debounce(200, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(sequence -> onSearchInput());

        // 扫一扫
        RxView.clicks(binding.saoLayout)
                .debounce(0, TimeUnit.MILLISECONDS)
                .throttleFirst(1, TimeUnit.SECONDS)//防止频繁点击跳转多次
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(v -> scheduleCamera());
    }

    private void initRecyclerView() {
        // ctype "4" uses item_sa_home and every other value uses item_sa_home_xi. The adapter
        // starts with no data, and the same ctype is also handed to it.
        if ("4".equals(ctype)) {
            orderAdapter = new WorkManBenchAdapter(
                    R.layout.item_sa_home, null, ctype);
        } else {
            orderAdapter = new WorkManBenchAdapter(
                    R.layout.item_sa_home_xi, null, ctype);
        }

        // Registers this fragment, so reaching the end of the list calls onLoadMoreRequested once
        // loading more has been opened.
        orderAdapter.setOnLoadMoreListener(this);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mainActivity);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.itemList.setLayoutManager(linearLayoutManager);
        // Fixed size tells RecyclerView that changes to the rows do not resize the list itself.
        binding.itemList.setHasFixedSize(true);

        binding.itemList.setAdapter(orderAdapter);
        orderAdapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                if (keyboardHelper != null) {
                    keyboardHelper.hide();
                }
                Bundle bundle = new Bundle();
                // Relies on orderList having the same order as the adapter rows. The order code
                // goes to OrderInfoFragment on the back stack, so going back returns here.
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
     * 选中搜索键盘
     */
    private void resetKeyboard(){
        binding.searchEdit.setFocusable(true);
        binding.searchEdit.setFocusableInTouchMode(true);
        binding.searchEdit.requestFocus();
        // As in the tab listener, only car_number builds the helper with the flag set to true.
        if (searchKey.equals("car_number")) {
            keyboardHelper = new KeyboardUtil(mainActivity, getContext(), binding.searchEdit, true);
        } else {
            keyboardHelper = new KeyboardUtil(mainActivity, getContext(), binding.searchEdit, false);
        }
        keyboardHelper.show();
    }

    /**
     * 隐藏键盘并返回
     */
    private void onBackClick() {
        if (keyboardHelper != null) {
            keyboardHelper.hide();
        }
        // The keyboard helper is hidden before the fragment is popped.
        popBack();
    }

    /**
     * 扫一扫
     */
    private void scheduleCamera() {
        // The camera opens only through the callback passed to appHelper.requestCameraPermission.
        appHelper.requestCameraPermission(() -> launchCamera());
    }

    /**
     * 调用相机
     */
    private void launchCamera() {
        Intent intent = new Intent();
        // Sets the static recogModel flag on RecogService before the activity starts. Request code
        // 200 is passed, but onActivityResult checks the result code.
        RecogService.recogModel = true;
        intent.putExtra("camera", true);
        intent.setClass(mainActivity.getApplicationContext(), MemoryCameraActivity.class);
        startActivityForResult(intent, 200);
    }

    /**
     * 保养工单
     */
    private void showMaintainTab() {
        // Swaps the icons, colours and pixel text sizes (45 for the selected side, 35 for the
        // other) and the dividers. ctype must be set before initRecyclerView, which reads it to
        // pick the row layout, and before refreshOrders, which sends it.
        binding.xiPhoto.setImageResource(R.drawable.ic_sa_wash_car_down);
        binding.weiPhoto.setImageResource(R.drawable.ic_maintain_up);
        binding.xiText.setTextColor(Color.parseColor("#FF4a4a4a"));
        binding.weiText.setTextColor(Color.parseColor("#FF4A90E2"));
        binding.xiText.setTextSize(TypedValue.COMPLEX_UNIT_PX, 35);
        binding.weiText.setTextSize(TypedValue.COMPLEX_UNIT_PX, 45);
        ctype = "2";

        binding.xiDivider.setVisibility(View.VISIBLE);
        binding.weiDivider.setVisibility(View.GONE);
        initRecyclerView();
        refreshOrders();
    }

    /**
     * 洗车工单
     */
    private void showWashCarTab() {
        // Mirrors showMaintainTab with the wash side highlighted and ctype set to "4", then
        // rebuilds the adapter and reloads page 1.
        binding.xiPhoto.setImageResource(R.drawable.ic_sa_wash_car_up);
        binding.weiPhoto.setImageResource(R.drawable.ic_maintain_down);
        binding.xiText.setTextColor(Color.parseColor("#FF4A90E2"));
        binding.weiText.setTextColor(Color.parseColor("#FF4a4a4a"));
        binding.xiText.setTextSize(TypedValue.COMPLEX_UNIT_PX, 45);
        binding.weiText.setTextSize(TypedValue.COMPLEX_UNIT_PX, 35);
        ctype = "4";

        binding.xiDivider.setVisibility(View.GONE);
        binding.weiDivider.setVisibility(View.VISIBLE);
        initRecyclerView();
        refreshOrders();
    }

    /**
     * 搜索框输入事件处理
     */
    private void onSearchInput() {
        // requestOrders reads the box again, so this value only matters until the next request.
        searchText = binding.searchEdit.getText().toString().trim();
        refreshOrders();
    }

    /**
     * 显示工单状态筛选
     */
    private void onFilterClicked() {
        showStatusPopup(binding.showStateLayout);
    }

    /**
     * 所有工单显示
     */
    private void selectAllOrders() {
        // Shows all orders (is_relation 0), highlights saNoAndMeText, clears the other button's
        // background and reloads page 1.
        relationType = 0;
        binding.saNoAndMeText.setTextColor(Color.parseColor("#FFffffff"));
        binding.saAndMeText.setTextColor(Color.parseColor("#FF4a4a4a"));
        binding.saNoAndMeText.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_sa_blue_comments));
        binding.saAndMeText.setBackgroundDrawable(null);
        refreshOrders();
    }

    /**
     * 显示关联工单
     */
    private void selectRelatedOrders() {
        // Shows related orders (is_relation 1), swaps the highlight to saAndMeText and reloads
        // page 1.
        relationType = 1;
        binding.saNoAndMeText.setTextColor(Color.parseColor("#FF4a4a4a"));
        binding.saAndMeText.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_sa_blue_comments));
        binding.saNoAndMeText.setBackgroundDrawable(null);
        binding.saAndMeText.setTextColor(Color.parseColor("#FFffffff"));
        refreshOrders();
    }

    /**
     * 加载页面
     *
     * @param page 页码
     */
    private void loadPage(int page) {
        // Only a page-1 load without the pull spinner shows the full-screen loader. Load-more
        // pages never do, so rows already loaded stay visible.
        if (page == 1 && !binding.refreshLayout.isRefreshing()) {
            binding.loadingProgress.showLoading();
        }
        requestOrders(page);
    }

    /**
     * 请求工单列表
     *
     * @param page 页码
     */
    private void requestOrders(int page) {
        // The serial is taken before the empty check, so clearing the box also makes any request
        // still in flight stale.
        final int serial = ++requestSerial;
        searchText = binding.searchEdit.getText().toString().trim();
        // With an empty box no request is sent. The empty state and a count of 0 are shown, and
        // the spinner stops.
        if (searchText.equals("")) {
            showEmptyState();
            binding.searchResultText.setText("搜索结果(0)");
            if (binding.refreshLayout != null) {
                binding.refreshLayout.setRefreshing(false);
            }
            return;
        }
        // The map keeps insertion order. For example, a second load-more page with defaults sends
        // page=2, order_status=1, is_relation=0, pagesize=8.
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("page", String.valueOf(page));
        params.put("order_status", orderStatus);
        // 搜索内容
        params.put("search", searchText);
        params.put("is_relation", String.valueOf(relationType));
        params.put("pagesize", String.valueOf(pageSize));
        // 搜索字段类型
        params.put("key", searchKey);
        params.put("ctype", ctype);

        OkHttpUtils
                .post()
                .tag(this)
                .params(params)
                .url(NetWorkURLBean.WK_ORDER_LIST)
                .build()
                .isOpenCache(false)
                .execute(new StringCallback() {
                    @Override
                    public void onResponse(String response) {
                        super.onResponse(response);
                        // An answer for an older serial is dropped without touching the views.
                        if (serial != requestSerial) {
                            return;
                        }
                        // The filter popup is also dismissed when an order-list response arrives.
                        if (filterPopup != null) {
                            filterPopup.dismiss();
                        }
                        parseOrders(response);
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        super.onError(call, e);
                        if (serial != requestSerial) {
                            return;
                        }
                        // Only the latest request reaches this point. The spinner stops in both
                        // cases.
                        if (binding.refreshLayout != null) {
                            binding.refreshLayout.setRefreshing(false);
                        }
                        // A failed load-more keeps the loaded rows and steps pageNum back; loading
                        // more stays off until a refresh, so it does not retry in a loop.
                        if (loadingMore) {
                            pageNum--;
                            orderAdapter.notifyDataChangedAfterLoadMore(false);
                        } else {
                            // When a first-page load fails, the rows the adapter already had are
                            // shown and no error view is displayed.
                            binding.loadingProgress.showContent();
                        }
                    }
                });
    }

    /**
     * 从服务器加载渠道
     */
    private void loadChannels() {
        // This GET has no serial check, and errors are passed only to the base callback, so the
        // channel layouts keep their layout visibility when it fails.
        OkHttpUtils
                .get()
                .tag(this)
                .url(NetWorkURLBean.CHANNELS)
                .build()
                .isOpenCache(false)
                .execute(new StringCallback() {
                    @Override
                    public void onResponse(String response) {
                        super.onResponse(response);
                        parseChannels(response);
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        super.onError(call, e);
                    }
                });
    }

    /**
     * 解析工单数据
     *
     * @param json 工单列表json字符串
     */
    private void parseOrders(String json) {
        // The spinner stops before the response code is checked. A code other than "200" changes
        // nothing else.
        if (binding.refreshLayout != null) {
            binding.refreshLayout.setRefreshing(false);
        }
        Gson gson = new Gson();
        orderData = gson.fromJson(json, OrderShowBean.class);
        if ("200".equals(orderData.getCode())) {
            // Only a page-1 answer clears the list, so load-more answers are appended after the
            // rows already there.
            if (pageNum == 1 && orderList.size() != 0) {
                orderList.clear();
            }
            // The count shows the server's total, not the number of rows loaded so far.
            binding.searchResultText.setText("搜索结果(" + orderData.getData().getTotal() + ")");
            List<OrderShowBean.DataBean.OrderListBean> currentPageOrders = orderData.getData().getOrder_list();
            if (currentPageOrders != null && currentPageOrders.size() > 0) {
                orderList.addAll(currentPageOrders);
            }
            // totalPages comes from all_page on every successful response. onLoadMoreRequested()
            // reads it to decide whether pageNum may still grow.
            totalPages = orderData.getData().getAll_page();

            // Worked case with all_page 3: page 1 returns 8 rows and opens load-more. Page 2
            // returns 8 and goes through notifyDataChangedAfterLoadMore(list, true). Page 3
            // returns 5, fewer than 8, so addData runs and the footer is added. The next scroll
            // finds 3 >= 3 and only shows the footer.
            if (loadingMore) {
                if (pageNum <= totalPages) {
                    if (currentPageOrders != null) {
                        if (currentPageOrders.size() == 0) {
                            showLoadingFooter();
                        } else if (currentPageOrders.size() < pageSize) {
                            orderAdapter.addData(currentPageOrders);
                            showLoadingFooter();
                        } else {
                            orderAdapter.notifyDataChangedAfterLoadMore(currentPageOrders, true);
                        }
                    }
                } else {
                    showLoadingFooter();
                }
            } else {
                // On a first-page load an answer of fewer than pageSize (8) rows takes the first
                // branch. A full page also passes pageSize to orderAdapter.openLoadMore.
                if (currentPageOrders == null || currentPageOrders.size() == 0) {
                    showEmptyState();
                } else if (currentPageOrders.size() < pageSize) {
                    orderAdapter.setNewData(currentPageOrders);
                    finishLoading();
                } else {
                    orderAdapter.setNewData(currentPageOrders);
                    orderAdapter.openLoadMore(pageSize, true);
                    finishLoading();
                }
            }
        }
    }

    /**
     * 解析渠道数据
     *
     * @param json 渠道json字符串
     */
    private void parseChannels(String json) {
        Gson gson = new Gson();
        // Channel layouts are only ever made visible here and never hidden. Id 2 shows
        // channelLayout, id 4 shows xiChannelLayout, and repeated ids have no further effect.
        Channels channelsData = gson.fromJson(json, Channels.class);
        if ("200".equals(channelsData.getCode())) {
            for (int i = 0; i < channelsData.getData().getChannels().size(); i++) {
                if (2 == channelsData.getData().getChannels().get(i).getChannel_id()) {
                    binding.channelLayout.setVisibility(View.VISIBLE);
                }
                if (4 == channelsData.getData().getChannels().get(i).getChannel_id()) {
                    binding.xiChannelLayout.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * 结束加载数据
     */
    private void finishLoading() {
        // Both branches treat a list from orderAdapter.getData() with fewer than pageSize rows the same
        // way: the loading footer is added as well.
        if (pageNum == 1) {
            if (orderAdapter.getData().size() < pageSize) {
                binding.loadingProgress.showContent();
                showLoadingFooter();
            } else {
                binding.loadingProgress.showContent();
            }
        } else {
            if (orderAdapter.getData().size() < pageSize) {
                binding.loadingProgress.showContent();
                showLoadingFooter();
            } else {
                binding.loadingProgress.showContent();
            }
        }
    }

    /**
     * 刷新工单列表
     */
    public void refreshOrders() {
        // Resetting both fields before loading makes the next response replace the list instead of
        // appending, whatever the last load-more left behind.
        pageNum = 1;
        loadingMore = false;
        loadPage(pageNum);
    }

    /**
     * 显示暂无数据页面
     */
    private void showEmptyState() {
        // Used both for an empty search box and for a page-1 answer with no rows.
        binding.loadingProgress.showEmpty(
                mainActivity.getResources().getDrawable(R.drawable.load_no_data),
                "暂无工单",
                "");
    }

    /**
     * 显示加载尾部
     */
    private void showLoadingFooter() {
        try {
            // Ends the adapter's load-more state and adds a newly inflated progress_loading view
            // as a footer. Any exception is only printed, so the response handling that called it
            // still finishes.
            orderAdapter.notifyDataChangedAfterLoadMore(false);
            View noDataView = View.inflate(mainActivity, R.layout.progress_loading, null);
            orderAdapter.addFooterView(noDataView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 显示筛选弹窗
     */
    private void showStatusPopup(View view) {
        // A new popup is built on each open. The three rows set orderStatus, turn the spinner on
        // and reload page 1, while popDis closes the popup without changing anything.
        View contentView = LayoutInflater.from(mainActivity).inflate(
                R.layout.pop_wk_home_title, null);
        LinearLayout finishOrder = (LinearLayout) contentView.findViewById(R.id.llFinishOrder);
        LinearLayout diagnoseOrder = (LinearLayout) contentView.findViewById(R.id.llDiagnoseOrder);
        LinearLayout workOrder = (LinearLayout) contentView.findViewById(R.id.llWaitOrder);
        finishOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                orderStatus = "3";
                filterPopup.dismiss();
                binding.refreshLayout.setRefreshing(true);
                refreshOrders();
            }
        });

        diagnoseOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                orderStatus = "1";
                filterPopup.dismiss();
                binding.refreshLayout.setRefreshing(true);
                refreshOrders();
            }
        });

        workOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                orderStatus = "2";
                filterPopup.dismiss();
                binding.refreshLayout.setRefreshing(true);
                refreshOrders();
            }
        });

        RelativeLayout disLayout = (RelativeLayout) contentView.findViewById(R.id.popDis);

        disLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                filterPopup.dismiss();
            }
        });

        // -1 is MATCH_PARENT in both directions, so the popup covers the window, and it takes
        // focus. Clipping is off so it is not held inside the screen area.
        filterPopup = new PopupWindow(contentView, -1, -1, true);
        filterPopup.setClippingEnabled(false);
        // A transparent colour background, shown at the top-left of the window that holds the
        // anchor view.
        ColorDrawable dw = new ColorDrawable(0);
        filterPopup.setBackgroundDrawable(dw);
        filterPopup.showAtLocation(view, Gravity.NO_GRAVITY, 0, 0);
    }

    public void adjustTabPadding(TabLayout tabLayout) {
        tabLayout.post(new Runnable() {
            @Override
            public void run() {
                try {
                    // Treats the first child of the TabLayout as the tab strip and reads each
                    // tab's private mTextView field by reflection.
                    LinearLayout mTabStrip = (LinearLayout) tabLayout.getChildAt(0);
                    int dp10 = org.kymjs.kjframe.utils.DensityUtils.dip2px(tabLayout.getContext(), 10.0f);
                    for (int i = 0; i < mTabStrip.getChildCount(); i++) {
                        View tabView = mTabStrip.getChildAt(i);
                        //拿到tabView的mTextView属性
                        Field mTextViewField = tabView.getClass().getDeclaredField("mTextView");
                        mTextViewField.setAccessible(true);
                        TextView mTextView = (TextView) mTextViewField.get(tabView);
                        tabView.setPadding(0, 0, 0, 0);
                        //测量mTextView的宽度
                        int width = mTextView.getWidth();
                        // Before layout the width is 0, so the text is measured with unspecified
                        // specs to get its natural width.
                        if (width == 0) {
                            mTextView.measure(0, 0);
                            width = mTextView.getMeasuredWidth();
                        }
                        //设置tab左右间距为10dp
                        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) tabView.getLayoutParams();
                        params.width = width;
                        params.leftMargin = dp10;
                        params.rightMargin = dp10;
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

    /**
     * 隐藏软键盘
     * @param activity Activity
     */
    @Override
    public void hideKeyboard(Activity activity) {
        if (activity!=null){
            // Nothing happens if the activity, its decor view or the window token is missing.
            // Otherwise the system soft keyboard is hidden for that window.
            View view = activity.getWindow().peekDecorView();
            if (view != null && view.getWindowToken() != null) {
                InputMethodManager inputmanger = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                inputmanger.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        }
    }
}
