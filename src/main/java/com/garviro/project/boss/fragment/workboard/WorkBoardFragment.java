/*
 * Shows a work-board list of tasks fetched page by page from a GET endpoint, filtered by
 * processing status, task type and an all/urgent/heavy tab, under a header of three counts that
 * shrinks as the list scrolls. Every load goes through loadPage into requestWorkBoard, whose
 * callback hands the JSON to handleResponse to fill workItems, the counts, the status label and
 * the adapter's paging state. Tab taps, the status popup, the screening event and pull-to-refresh
 * change the filter fields and then reload page 1. Scroll deltas feed handleScroll, which moves
 * headerTopMargin between 15% of screen height and 0 and derives a collapse ratio that sizes the
 * header and repositions and rescales the count and title views. pageNumber, totalPages,
 * isLoadingMore, headerTopMargin and headerLayoutParams are shared across these paths, and
 * layoutTitleViews puts the header back in its expanded state.
 */
package com.garviro.project.boss.fragment.workboard;

import com.jakewharton.rxbinding.view.RxView;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.support.annotation.RequiresApi;
import android.support.v4.app.Fragment;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.example.lixiang.imageload.ImageLoader;
import com.example.lixiang.okhttputil.OkHttpUtils;
import com.example.lixiang.okhttputil.callback.Callback;
import com.example.statelayout.allstate.StateLayout;
import com.google.gson.Gson;
import com.garviro.R;
import com.garviro.HomeWorkFragmentBinding;
import com.garviro.project.boss.adapter.HomeAdapter;
import com.garviro.project.boss.bean.basebean.LoginInfoBean;
import com.garviro.project.boss.bean.basebean.NetWorkURLBean;
import com.garviro.project.boss.bean.eventbusbean.EventBusOpenDrawearBean;
import com.garviro.project.boss.bean.eventbusbean.RefreshStoreBean;
import com.garviro.project.boss.bean.eventbusbean.ScreeningBean;
import com.garviro.project.boss.bean.urlbean.WorkBoardBean;
import com.garviro.project.ui.MainActivity;
import com.garviro.project_base_config.base.BaseFragment;
import com.garviro.project_base_config.base.BaseFragmentHelp;
import com.garviro.project_base_config.utill.ToastUtil2;
import com.garviro.project_base_config.widget.IamgeView.CircleImageView;
import com.xiaochao.lcrapiddeveloplibrary.BaseQuickAdapter;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.kymjs.kjframe.utils.PreferenceHelper;

import rx.android.schedulers.AndroidSchedulers;

/**
 * 工作看板
 */
public class WorkBoardFragment extends BaseFragment implements BaseQuickAdapter.RequestLoadMoreListener {

    /**
     * Inflated in createContentView; the loading view, tabs, header block and list used by every
     * other method come from it, so they assume createContentView has already run.
     */
    private HomeWorkFragmentBinding binding;
    //处理状态 0:未处理 1:已处理 2:过期
    private String statusFilter = "0";
    /**
     * Current page. refresh and pull-to-refresh set it to 1, onLoadMoreRequested raises it, and
     * onError steps it back after a failed load-more. handleResponse clears workItems only when it
     * is 1.
     */
    private int pageNumber = 1;
    /**
     * Sent as pagesize and passed to openLoadMore; updateLoadState compares row counts against a
     * literal 8 that equals it.
     */
    private int pageSize = 8;
    //任务类型
    private String taskType = "10";
    /**
     * 是否只看紧急单 "1"为是
     */
    private String urgentFlag = "0";
    /**
     * 是否只看重点单 "1"为是
     */
    private String heavyFlag = "0";
    //是否加载更多
    private boolean isLoadingMore = false;
    /**
     * 处理状态筛选的popup
     */
    private PopupWindow statusPopup;
    /**
     * 工作看板返回的实体类
     */
    private WorkBoardBean boardBean;
    /**
     * 首页适配器
     */
    private HomeAdapter homeAdapter;
    /**
     * 待办列表数据
     */
    private List<WorkBoardBean.DataBean.ListBean> workItems = new ArrayList<>();
    /**
     * 状态栏中的"状态"TextView容器
     */
    private View titleStateLayout;
    /**
     * 显示"处理状态"的TextView
     */
    private TextView titleStatusText;
    /**
     * 头像
     */
    private CircleImageView avatarView;
    /**
     * 需要设置homeTop宽高  首先获取到 LayoutParams
     */
    private AutoLinearLayout.LayoutParams headerLayoutParams;
    /**
     * 占位符图片
     */
    private ImageView placeholderImage;
    /**
     * 占位符的LayoutParams
     */
    private LinearLayout.LayoutParams placeholderLayoutParams;
    /**
     * 列表累计滑动的距离
     */
    private int scrollDistance = 0;
    /**
     * headerTopMargin 距离header距离上面的距离
     */
    private int headerTopMargin;
    /**
     * 分页  总页数
     */
    private int totalPages;

    /**
     * Order matters: initRecyclerView creates the header views (avatarView, titleStatusText)
     * before setupViews runs, and setupViews ends with selectAllTab, which already sends the first
     * page request whose reply writes into those views.
     */
    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_home_work, container, false);
        initRecyclerView();
        setupViews();
        // The vTitle bar is given a height of 25dp converted to pixels by computeIconSize.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) binding.vTitle.getLayoutParams();
        params.height = (int) computeIconSize(mainActivity);
        binding.vTitle.setLayoutParams(params);
        loadAvatar();
        return binding.getRoot();
    }

    /**
     * Reads the saved login JSON from the LoginInfo/Info preference and shows the staff avatar, or
     * the default image when the avatar field is empty. With no saved JSON the image is left
     * untouched. A RefreshStoreBean event with show 0 runs this again.
     */
    private void loadAvatar() {
        //读取本地保存的登录信息
        String loginInfoJson = PreferenceHelper.readString(mainActivity, "LoginInfo", "Info", "");
        //首先判断是否为空 在加载数据
        if (!TextUtils.isEmpty(loginInfoJson)) {
            LoginInfoBean loginInfoBean = new Gson().fromJson(loginInfoJson, LoginInfoBean.class);
            String headPic = loginInfoBean.getData().getStaff_info().getAvatar();
            if (!TextUtils.isEmpty(headPic)) {
                ImageLoader.getInstance().loadImage(headPic, avatarView, true);
            } else {
                avatarView.setImageResource(R.drawable.ic_default_avatar);
            }
        }
    }

    /**
     * Reloads the current pageNumber with isEventbus true, so the reply also re-lays the title
     * views; the retry button of the error view calls this too.
     */
    @Override
    public void loadData() {
        loadPage(pageNumber, true);
    }

    /**
     * The fragment itself is the tag; requestWorkBoard tags its HTTP call with this same object.
     */
    @Override
    public Object getEventTag() {
        return this;
    }

    /**
     * A back press finishes the whole host activity and reports the press as handled.
     */
    @Override
    protected boolean isBackBlocked() {
        mainActivity.finish();
        return true;
    }

    /**
     * 定义一个真正处理请求数据的方法 方便调用
     *
     * @param page
     */
    private void loadPage(int page, boolean isEventbus) {
        //设置 三级加载显示loading
        if (page == 1 && !binding.refreshLayout.isRefreshing()) {
            // The full-screen loading state is shown for first pages only, and skipped when the
            // pull-to-refresh spinner is already turning, so only one indicator appears at a time.
            binding.loadingProgress.showLoading();
        }
        requestWorkBoard(page, isEventbus);
    }

    /**
     * 初始化adapter
     */
    private void initRecyclerView() {
        // The adapter starts without rows; handleResponse supplies them through setNewData and
        // notifyDataChangedAfterLoadMore.
        homeAdapter = new HomeAdapter(R.layout.item_home_show, null);
        //初始化布局  将viewtop和他的子控件通过列表的头部显示出来
        View headerView = View.inflate(mainActivity, R.layout.abc, null);
        // The status selector, its label and the avatar live in the list header view, not the
        // fragment layout, so they scroll with the rows.
        titleStateLayout = headerView.findViewById(R.id.llTitleState);
        titleStatusText = (TextView) headerView.findViewById(R.id.tvTitleStatus);
        avatarView = (CircleImageView) headerView.findViewById(R.id.CivHeadPhoto);
        //条件筛选点击操作
        titleStateLayout.setOnClickListener(v -> showStatusPopup(titleStateLayout));
        //点击侧滑菜单
        avatarView.setOnClickListener(v -> {
            //点击头像操作
            EventBus.getDefault().post(new EventBusOpenDrawearBean("0"));
        });
        homeAdapter.addHeaderView(headerView);
        //设置加载更多
        homeAdapter.setOnLoadMoreListener(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mainActivity);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.rcOrders.setLayoutManager(linearLayoutManager);
        binding.rcOrders.setHasFixedSize(true);
        binding.rcOrders.setAdapter(homeAdapter);
        //设置点击事件 对跳转进行管理
        homeAdapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int i) {
                // Rows are looked up in workItems, which handleResponse clears on page 1 and
                // extends with each page's rows.
                WorkBoardBean.DataBean.ListBean listBean = workItems.get(i);
                navigateToDetail(listBean);
            }
        });
    }

    /**
     * 初始化刷新控件、头部布局、列表滚动监听以及全部/紧急/重点的切换
     */
    private void setupViews() {
        fragmentHelp.setEdgeOrientation(BaseFragmentHelp.EdgeOrientation.STATE_IDLE);
        getFragmentHelp().setEnterAnimEnabled(false).setExitAnimEnabled(false);
        //1.对table的三个view的设置 对应显示不同的颜色 以及他们对应的搜索管理
        layoutTitleViews();
        //2.设置swipeRefreshLayout的属性样式
        binding.refreshLayout.setBackgroundColor(Color.WHITE);
        binding.refreshLayout.setColorSchemeColors(Color.parseColor("#4158B0"));
        //设置偏移量（start, end）分别表示起点和终点的偏移量，true表示显示进度缩放动画
        binding.refreshLayout.setProgressViewOffset(true, 0, 100);
        binding.refreshLayout.setRefreshing(false);
        //下拉刷新
        binding.refreshLayout.setOnRefreshListener(() -> {
            //将下拉刷新打开
            binding.refreshLayout.setRefreshing(true);
            // Pull-to-refresh restarts at page 1 with isEventbus true, so the title views are
            // re-laid after the reply.
            pageNumber = 1;
            refresh(true);
        });
        //给指定header设置宽高
        resetHeaderSize();
        //初始化占位符
        placeholderImage = new ImageView(mainActivity);
        placeholderImage.setImageResource(R.mipmap.ic_launcher);
        placeholderLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 280);
        placeholderImage.setLayoutParams(placeholderLayoutParams);
        //初始化recyclerview的动画效果
        binding.rcOrders.setItemAnimator(new DefaultItemAnimator());
        //3.设置recyview的滚动监听
        binding.rcOrders.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Every vertical scroll delta drives the header collapse; see handleScroll.
                handleScroll(dy);
            }

        });
        //全部单量
        RxView.clicks(binding.rlAllOrder).throttleFirst(1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(aVoid -> selectAllTab());
        //紧急单量
        RxView.clicks(binding.rlEmergencyOrder).throttleFirst(1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(aVoid -> selectUrgentTab());
        //重点单量
        RxView.clicks(binding.rlImportantOrder).throttleFirst(1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(aVoid -> selectHeavyTab());
        // Like the three tabs above, the menu button takes only the first tap in each second and
        // drops the rest, so a quick double tap sends one action.
        RxView.clicks(binding.ivMenu).throttleFirst(1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(aVoid -> openScreening());
        // Selecting the all tab here also sends the first page request while the view is still
        // being built.
        selectAllTab();
    }

    /**
     * 选择重点单
     */
    private void selectHeavyTab() {
        // The urgent and heavy flags are kept exclusive, so picking heavy clears urgent.
        // requestWorkBoard sends a flag only when it is 1.
        heavyFlag = "1";
        urgentFlag = "0";
        binding.vrlImportantOrder.setVisibility(View.VISIBLE);
        binding.vAllOrder.setVisibility(View.GONE);
        binding.vrlEmergencyOrder.setVisibility(View.GONE);
        // The chosen tab gets the highlight color and fake bold on its count and title; the other
        // two get the plain color and normal weight.
        binding.tvAllOrder.setTextColor(0xFF4A4A4A);
        binding.tvEmergencyOrder.setTextColor(0xFF4A4A4A);
        binding.tvImportantOrder.setTextColor(0xFF4A90E2);
        binding.tvAllOrderTitle.setTextColor(0xFF4A4A4A);
        binding.tvEmergencyOrderTitle.setTextColor(0xFF4A4A4A);
        binding.tvImportantOrderTitle.setTextColor(0xFF4A90E2);
        binding.tvAllOrder.getPaint().setFakeBoldText(false);
        binding.tvEmergencyOrder.getPaint().setFakeBoldText(false);
        binding.tvImportantOrder.getPaint().setFakeBoldText(true);
        binding.tvAllOrderTitle.getPaint().setFakeBoldText(false);
        binding.tvEmergencyOrderTitle.getPaint().setFakeBoldText(false);
        binding.tvImportantOrderTitle.getPaint().setFakeBoldText(true);
        // layoutTitleViews resets the header to expanded and scrollDistance to 0 before the list
        // reloads.
        layoutTitleViews();
        reloadHeavyList();
    }

    /**
     * 选择紧急
     */
    private void selectUrgentTab() {
        // Same steps as selectHeavyTab, with the urgent flag set and heavy cleared.
        urgentFlag = "1";
        heavyFlag = "0";
        binding.vAllOrder.setVisibility(View.GONE);
        binding.vrlEmergencyOrder.setVisibility(View.VISIBLE);
        binding.vrlImportantOrder.setVisibility(View.GONE);
        binding.tvAllOrder.setTextColor(0xFF4A4A4A);
        binding.tvEmergencyOrder.setTextColor(0xFF4A90E2);
        binding.tvImportantOrder.setTextColor(0xFF4A4A4A);
        binding.tvAllOrderTitle.setTextColor(0xFF4A4A4A);
        binding.tvEmergencyOrderTitle.setTextColor(0xFF4A90E2);
        binding.tvImportantOrderTitle.setTextColor(0xFF4A4A4A);
        binding.tvAllOrder.getPaint().setFakeBoldText(false);
        binding.tvEmergencyOrder.getPaint().setFakeBoldText(true);
        binding.tvImportantOrder.getPaint().setFakeBoldText(false);
        binding.tvAllOrderTitle.getPaint().setFakeBoldText(false);
        binding.tvEmergencyOrderTitle.getPaint().setFakeBoldText(true);
        binding.tvImportantOrderTitle.getPaint().setFakeBoldText(false);
        layoutTitleViews();
        reloadUrgentList();
    }

    /**
     * 选择全部
     */
    private void selectAllTab() {
        //1.1设置他们的颜色改变
        //隐藏布局显示
        binding.vrlImportantOrder.setVisibility(View.GONE);
        binding.vAllOrder.setVisibility(View.VISIBLE);
        binding.vrlEmergencyOrder.setVisibility(View.GONE);
        binding.tvAllOrder.setTextColor(0xFF4A90E2);
        binding.tvEmergencyOrder.setTextColor(0xFF4A4A4A);
        binding.tvImportantOrder.setTextColor(0xFF4A4A4A);
        binding.tvAllOrderTitle.setTextColor(0xFF4A90E2);
        binding.tvEmergencyOrderTitle.setTextColor(0xFF4A4A4A);
        binding.tvImportantOrderTitle.setTextColor(0xFF4A4A4A);
        binding.tvAllOrder.getPaint().setFakeBoldText(true);
        binding.tvEmergencyOrder.getPaint().setFakeBoldText(false);
        binding.tvImportantOrder.getPaint().setFakeBoldText(false);
        binding.tvAllOrderTitle.getPaint().setFakeBoldText(true);
        binding.tvEmergencyOrderTitle.getPaint().setFakeBoldText(false);
        binding.tvImportantOrderTitle.getPaint().setFakeBoldText(false);
        // Unlike the other two tabs, this calls loadPage(1, false) directly instead of refresh, so
        // pageNumber and isLoadingMore keep whatever values they already had.
        urgentFlag = "0";
        heavyFlag = "0";
        layoutTitleViews();
        loadPage(1, false);
    }

    private void openScreening() {
        // Passes the current status to the screening fragment; its choice comes back as a
        // ScreeningBean event handled in onMainEventBus.
        Bundle bundle = new Bundle();
        bundle.putString("status", statusFilter);
        createFragmentBean()
                .setAliasName("ScreeningFragment")
                .setFragment(new ScreeningFragment())
                .setAddToBackStack(true)
                .setBundle(bundle).commit();
    }


    /**
     * 关键的popupwindow属性设置
     *
     * @param tvTitleStatus 弹窗的锚点
     */
    private void showStatusPopup(View tvTitleStatus) {
        // A new popup is built on every tap; the current statusFilter decides which of the three
        // options carries the highlight color.
        View view = LayoutInflater.from(mainActivity).inflate(R.layout.pop_home_title, null);
        TextView tvOverdue = (TextView) view.findViewById(R.id.tvOverdue);
        TextView tvYesDeal = (TextView) view.findViewById(R.id.tvYesDeal);
        TextView tvNoDeal = (TextView) view.findViewById(R.id.tvNoDeal);
        TextView popDis = (TextView) view.findViewById(R.id.popDis);
        if ("1".equals(statusFilter)) {
            tvYesDeal.setTextColor(0xFF4A90E2);
            tvOverdue.setTextColor(0xFF4A4A4A);
            tvNoDeal.setTextColor(0xFF4A4A4A);
        } else if ("0".equals(statusFilter)) {
            tvYesDeal.setTextColor(0xFF4A4A4A);
            tvOverdue.setTextColor(0xFF4A4A4A);
            tvNoDeal.setTextColor(0xFF4A90E2);
        } else if ("2".equals(statusFilter)) {
            tvYesDeal.setTextColor(0xFF4A4A4A);
            tvOverdue.setTextColor(0xFF4A90E2);
            tvNoDeal.setTextColor(0xFF4A4A4A);
        }
        //点击过期操作
        tvOverdue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Choosing an option changes the filter and reloads page 1 right away in replace
                // mode; the popup itself stays open until a reply arrives or popDis is tapped.
                statusFilter = "2";
                binding.refreshLayout.setRefreshing(true);
                refresh(false);
            }
        });
        //点击未处理操作
        tvNoDeal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                statusFilter = "0";
                binding.refreshLayout.setRefreshing(true);
                refresh(false);
            }
        });
        //点击已处理操作
        tvYesDeal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                statusFilter = "1";
                binding.refreshLayout.setRefreshing(true);
                refresh(false);
            }
        });
        //点击消失
        popDis.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                statusPopup.dismiss();
            }
        });
        // Match-parent in both directions and focusable, anchored under the status view with no
        // offset, over a translucent dark background.
        statusPopup = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        ColorDrawable dw = new ColorDrawable(0xb0000000);
        statusPopup.setBackgroundDrawable(dw);//设置背景透明度
        statusPopup.showAsDropDown(tvTitleStatus, 0, 0);
    }

    /**
     * 请求工作看板列表数据
     */
    private void requestWorkBoard(int page, boolean isEventbus) {
        // LinkedHashMap keeps the query parameters in insertion order.
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("page", String.valueOf(page));
        params.put("status", statusFilter);
        params.put("task_type", taskType);
        //重点单
        if ("1".equals(heavyFlag)) {
            // is_heavy and is_urgent are left out of the query, not sent as 0, when their flag is
            // off.
            params.put("is_heavy", heavyFlag);
        }
        //紧急单
        if ("1".equals(urgentFlag)) {
            params.put("is_urgent", urgentFlag);
        }
        //每页条数
        params.put("pagesize", String.valueOf(pageSize));
        // Requests the board with caching turned off through isOpenCache(false); onResponse casts
        // the delivered body to String before handing it on.
        OkHttpUtils.get().tag(WorkBoardFragment.this).params(params).url(NetWorkURLBean.WORK_BOARD).build().isOpenCache(false).execute(new Callback() {
            @Override
            public void onResponse(Object response) {
                onStringResponse((String) response);
            }

            @Override
            public void onError(Call call, Exception e) {
                // The pull spinner is stopped before the failure is handled.
                super.onError(call, e);
                if (binding.refreshLayout != null) {
                    binding.refreshLayout.setRefreshing(false);
                }
                // A failed load-more keeps the loaded rows and steps the page back; loading more
                // stays off until a pull-to-refresh, so it does not retry in a loop.
                if (isLoadingMore) {
                    // Example: a load-more for page 3 fails, pageNumber drops back to 2, so the
                    // next load-more asks for page 3 again.
                    if (pageNumber > 1)
                        pageNumber--;
                    homeAdapter.notifyDataChangedAfterLoadMore(false);
                } else if (binding.loadingProgress != null) {
                    //显示网络请求异常
                    showNetworkError();
                }
                // On error, as on success, the header block is made visible if it was hidden.
                if (binding.llHomeTop.isShown() == false) {
                    binding.llHomeTop.setVisibility(View.VISIBLE);
                }
            }

            public void onStringResponse(String response) {
                // The base callback gets the string before this fragment parses it.
                super.onResponse(response);
                //处理返回数据
                handleResponse(response);
                // The header work is posted to the main looper and pauses 10 ms on that thread
                // before running. Only isEventbus requests re-lay the title views, which also
                // resets the header to expanded and scrollDistance to 0.
                new Handler(Looper.getMainLooper()).post(() -> {
                    SystemClock.sleep(10);
                    if (isEventbus){
                        layoutTitleViews();
                    }
                    if (binding.llHomeTop.isShown() == false) {
                        binding.llHomeTop.setVisibility(View.VISIBLE);
                    }
                });
            }
        });
    }

    /**
     * 刷新紧急列表
     */
    private void reloadUrgentList() {
        // The urgent and heavy reloads are the same page-1 refresh; the flags set by the tab
        // decide what the server returns.
        refresh(false);
    }

    /**
     * 刷新重点列表
     */
    private void reloadHeavyList() {
        refresh(false);
    }

    /**
     * 处理工作看板网络请求返回的数据
     *
     * @param response
     */
    private void handleResponse(String response) {
        // Called from the success path only. It switches the outer state layout to content and
        // stops the spinner, then parses the reply; counts, label, popup and rows change only when
        // code is the string 200.
        System.out.println("responseresponse:" + response);
        stateLayout.show(StateLayout.StateLayoutType.ShowContentState);
        if (binding.refreshLayout != null) {
            binding.refreshLayout.setRefreshing(false);
        }
        // boardBean keeps the latest parsed reply.
        boardBean = new Gson().fromJson(response, WorkBoardBean.class);
        if (("200").equals(boardBean.getCode())) {
            // Page 1 replaces the list; later pages are appended below the rows already held.
            if (pageNumber == 1) {
                workItems.clear();
            }
            //根据筛选type展示相应的视图 0 未处理  1已处理  2 过期
            if ("1".equals(statusFilter)) {
                // The label follows statusFilter; any value other than 0 or 1 shows the overdue
                // label.
                titleStatusText.setText("已处理");
            } else if ("0".equals(statusFilter)) {
                titleStatusText.setText("未处理");
            } else {
                titleStatusText.setText("过期");
            }
            //全部单量
            binding.tvAllOrder.setText(boardBean.getData().getAll_count());
            //紧急单量
            binding.tvEmergencyOrder.setText(boardBean.getData().getAll_urgent_count());
            //重点单量
            binding.tvImportantOrder.setText(boardBean.getData().getAll_heavy_count());
            //关闭筛选弹窗
            if (statusPopup != null) {
                // The status popup is closed here, after a 200 reply, so it stays up while a
                // status change loads.
                statusPopup.dismiss();
            }
            //获取待办列表的集合
            List<WorkBoardBean.DataBean.ListBean> data = boardBean.getData().getList();
            // A null or empty page adds nothing to workItems.
            if (data != null && data.size() > 0) {
                workItems.addAll(data);
            }
            //获取总的页码
            totalPages = boardBean.getData().getAll_page();
            //设置数据刷新和添加
            if (isLoadingMore) {
                // Load-more outcome by page: with totalPages 3, page 2 keeps load-more on, page 3
                // turns it off and shows the tip, and page 4 (reached if the listener fires again)
                // only shows the tip.
                if (pageNumber < totalPages) {
                    homeAdapter.notifyDataChangedAfterLoadMore(data, true);
                } else if (pageNumber == totalPages) {
                    homeAdapter.notifyDataChangedAfterLoadMore(data, false);
                    //显示全部加载完毕
                    showAllLoadedTip();
                } else {
                    //显示全部加载完毕
                    showAllLoadedTip();
                }
            } else {
                // A fresh list, not a load-more, scrolls back to the top before its rows are
                // replaced.
                binding.rcOrders.scrollToPosition(0);
                // No rows: the adapter gets the cleared workItems, and the empty state only
                // switches the loading view to content.
                if (data == null || data.size() == 0) {
                    workItems.clear();
                    if (homeAdapter != null) {
                        homeAdapter.setNewData(workItems);
                    }
                    showEmptyState();
                } else {
                    homeAdapter.setNewData(data);
                    // With a single page there is no load-more and the tip stays silent, since
                    // showAllLoadedTip skips page 1; otherwise openLoadMore turns paging on with
                    // pageSize.
                    if (totalPages == 1) {
                        //显示全部加载完毕
                        showAllLoadedTip();
                    } else {
                        homeAdapter.openLoadMore(pageSize, true);
                    }
                    //更新加载状态
                    updateLoadState();
                }
            }
        } else if (pageNumber == 1) {
            // A non-200 reply on the first page shows the error view; on later pages nothing
            // changes.
            showNetworkError();
        }
    }

    /**
     * 筛选条件改变后重新加载
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEventBus(ScreeningBean event) {
        // Only screen 1 events apply: the task type changes, page 1 reloads and the all-tab title
        // takes the chosen name. layoutTitleViews runs now with the new text and again after the
        // reply, because refresh(true) passes isEventbus.
        if (1 == event.getScreen()) {
            taskType = event.getTask_type();
            refresh(true);
            binding.tvAllOrderTitle.setText(event.getName());
            layoutTitleViews();
        }
    }

    /**
     * 刷新头像
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEventBus(RefreshStoreBean event) {
        // show 0 means reload the avatar from the saved login info.
        if (event.getShow() == 0) {
            loadAvatar();
        }
    }

    private void navigateToDetail(WorkBoardBean.DataBean.ListBean bean) {
        //根据返回的item.gettask_type判断跳转那一个界面
        switch (bean.getTask_type()) {
            // task_type strings 0 to 9 choose the detail screen; 2 and 9 both open the visit
            // screen, and any other value does nothing on tap.
            case "0":
                openDetailFragment(new LossFragment(), bean);
                break;
            case "1":
                openDetailFragment(new AbnormalOrderFragment(), bean);
                break;
            case "2":
                //回访
                openDetailFragment(new BadOrderVisitFragment(), bean);
                break;
            case "3":
                //预约
                openDetailFragment(new AppointmentFragment(), bean);
                break;
            case "4":
                //保养
                openDetailFragment(new MaintainFragment(), bean);
                break;
            case "5":
                //保险
                openDetailFragment(new InsureFragment(), bean);
                break;
            case "6":
                //验车
                openDetailFragment(new VehicleAnnualInspectionFragment(), bean);
                break;
            case "7":
                //生日
                openDetailFragment(new BirthdayFragment(), bean);
                break;
            case "8":
                //询价
                openDetailFragment(new InquiryFragment(), bean);
                break;
            case "9":
                //回访
                openDetailFragment(new BadOrderVisitFragment(), bean);
                break;
            default:
        }
    }

    private void openDetailFragment(Fragment fragment, WorkBoardBean.DataBean.ListBean bean) {
        // Passes only task_id and name; the detail fragment is placed in realcontent and added to
        // the back stack, so back returns to this board.
        Bundle bundle = new Bundle();
        bundle.putString("task_id", bean.getTask_id());
        bundle.putString("name", bean.getName());
        Log.i("工作看板传递的数据", "ToTaskDetailFragment: " + bean.getTask_id() + "和" + bean.getName());
        //开启一个fragment
        createFragmentBean().setFrameID(R.id.realcontent).setFragment(fragment).setBundle(bundle).setAddToBackStack(true).commit();
    }

    @Override
    public void onLoadMoreRequested() {
        // pageNumber rises while it is at most totalPages, so it can reach totalPages + 1; with 3
        // pages a fourth trigger asks for page 4, which handleResponse answers with the tip alone.
        if (pageNumber <= totalPages) {
            pageNumber++;
        }
        loadPage(pageNumber, false);
        // Set after the request is started; only refresh sets it back to false. handleResponse and
        // onError read it to choose between appending and replacing.
        isLoadingMore = true;
    }

    /**
     * Every filter change except the all tab goes through here: back to page 1 in replace mode.
     */
    public void refresh(boolean isEventbus) {
        pageNumber = 1;
        isLoadingMore = false;
        loadPage(pageNumber, isEventbus);
    }

    /**
     * 列表数据设置完成后更新加载状态
     */
    private void updateLoadState() {
        // Both branches show the content view; fewer than 8 adapter rows also call
        // showAllLoadedTip, which stays silent on page 1.
        if (pageNumber == 1) {
            //如果等于1  是否满足一页显示8条
            if (homeAdapter.getData().size() < 8) {
                binding.loadingProgress.showContent();
                showAllLoadedTip();
            } else {
                binding.loadingProgress.showContent();
            }
        } else {
            //之前就已经有数据展示 是否满足一页显示8条
            if (homeAdapter.getData().size() < 8) {
                binding.loadingProgress.showContent();
                showAllLoadedTip();
            } else {
                binding.loadingProgress.showContent();
            }
        }
    }

    /**
     * 显示空数据
     */
    private void showEmptyState() {
        //显示空数据状态
        binding.loadingProgress.showContent();
    }

    /**
     * The all-loaded toast is suppressed on page 1, so a short first page shows no message.
     */
    private void showAllLoadedTip() {
        if (pageNumber != 1) {
            ToastUtil2.showToast(mainActivity, "已经全部加载");
        }
    }

    /**
     * 显示网络异常
     */
    private void showNetworkError() {
        // Error view whose retry button calls loadData, which reloads pageNumber as it currently
        // stands.
        binding.loadingProgress.showError(mainActivity.getResources().getDrawable(R.drawable.jc_error_normal), "网络异常",
                "请检查网络后重试", "重新访问", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        loadData();
                    }
                });
    }

    /**
     * 设置各个module视图对应的大小
     */
    private void layoutTitleViews() {
        //详细逻辑：首先要保证最早进入的时候的ui图标是没有错的
        //1.进入一个页面就设置homeTop的大小和margin
        resetHeaderSize();
        //设置滚动的距离
        scrollDistance = 0;
        //按照之前UI的样式重新调整布局以及字体大小
        scaleTextSize(binding.tvEmergencyOrder, 81);
        // Expanded text sizes 81 and 35 equal what updateTitleLayout computes at ratio 0 (80 + 1
        // and 34 + 1), so a reset lines up with the starting point of the scroll animation.
        scaleTextSize(binding.tvEmergencyOrderTitle, 35);
        //llEmergencyOrder 与 header 的间距
        int dis1 = (int) ((MainActivity.screenHeight * 0.05));
        //设置他们上下之间的margin
        setLayoutMargins(binding.llEmergencyOrder, 0, dis1);
        //还是使用之前的逻辑计算
        scaleTextSize(binding.tvImportantOrder, 81);
        scaleTextSize(binding.tvImportantOrderTitle, 35);
        // Each count row sits 5% of screen height below the header top; on a 2000 px tall screen
        // that is 100 px.
        int dis2 = (int) ((MainActivity.screenHeight * 0.05));
        setLayoutMargins(binding.llImportantOrder, 0, dis2);
        scaleTextSize(binding.tvAllOrder, 81);
        scaleTextSize(binding.tvAllOrderTitle, 35);
        int dis3 = (int) ((MainActivity.screenHeight * 0.05));
        setLayoutMargins(binding.llAllOrder, 0, dis3);
        //根据数字和标题的宽度调整它们之间的偏移量
        adjustTitleOffset(binding.llEmergencyOrder, binding.llEmergencyOrderTitle, binding.tvEmergencyOrder);
        // adjustTitleOffset reads measured widths, so before the first layout pass every width is
        // 0 and only the base margin applies.
        adjustTitleOffset(binding.llImportantOrder, binding.llImportantOrderTitle, binding.tvImportantOrder);
        adjustTitleOffset(binding.llAllOrder, binding.llAllOrderTitle, binding.tvAllOrder);
    }

    /**
     * 重置header的初始宽高和margin
     */
    private void resetHeaderSize() {
        //设置一个初始的宽高吧
        headerLayoutParams = (AutoLinearLayout.LayoutParams) binding.llHomeTop.getLayoutParams();
        // Expanded header: 96% of screen width, 16% of height, top margin 15% of height. On
        // 1080x2000 that is 1036 x 320 px at 300 px from the top. The params object is kept in
        // headerLayoutParams and changed in place by the scroll code.
        int header_width = (int) (MainActivity.screenWidth * 0.96);
        headerLayoutParams.width = header_width;
        int header_height = (int) (MainActivity.screenHeight * 0.16);
        headerLayoutParams.height = header_height;
        //距离上面的距离吧
        headerTopMargin = (int) (MainActivity.screenHeight * 0.150);
        headerLayoutParams.topMargin = headerTopMargin;
        binding.llHomeTop.setLayoutParams(headerLayoutParams);
    }

    /**
     * 设置字体大小
     */
    private void scaleTextSize(TextView view, int size) {
        // The size is in pixels, so it is first scaled to the screen height by AutoUtils.
        view.setTextSize(TypedValue.COMPLEX_UNIT_PX, AutoUtils.getPercentHeightSize(size));
    }

    /**
     * scrollDistance accumulates dy since the last layoutTitleViews. A negative dy with more than
     * 15% of screen height accumulated snaps the header straight to collapsed (full width, 7%
     * height, margin 0) and skips the title updates.
     */
    private void handleScroll(int dy) {
        scrollDistance += dy;
        if (dy < 0 && scrollDistance > (int) (MainActivity.screenHeight * 0.150)) {
            //显示大的情况下 如果向下拉就直接到底了
            headerTopMargin = 0;
            //大于header顶到头
            headerLayoutParams.width = MainActivity.screenWidth;
            int headerHeight = (int) (MainActivity.screenHeight * 0.07);
            headerLayoutParams.height = headerHeight;
            headerLayoutParams.topMargin = headerTopMargin;
            binding.llHomeTop.setLayoutParams(headerLayoutParams);
            return;
        }
        // The interpolated header path runs on API 21 and above only, since it uses
        // Context.getDrawable; on older versions only the title rows move.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            updateHeaderOnScroll(dy);
        }
        // Each of the three tabs has its title and count repositioned from the current collapse
        // ratio.
        updateTitleLayout(binding.llEmergencyOrder, binding.llEmergencyOrderTitle, binding.tvEmergencyOrder, binding.tvEmergencyOrderTitle);
        updateTitleLayout(binding.llImportantOrder, binding.llImportantOrderTitle, binding.tvImportantOrder, binding.tvImportantOrderTitle);
        updateTitleLayout(binding.llAllOrder, binding.llAllOrderTitle, binding.tvAllOrder, binding.tvAllOrderTitle);
    }

    /**
     * 调整数字与标题的偏移 比如全部单量的多少开始位置在变化
     */
    private void adjustTitleOffset(LinearLayout lltitleParent, LinearLayout lltitle, TextView tvCount) {
        // If the count is wider than the title row, the title row is shifted right by half the
        // width gap; otherwise the count row is shifted right by half the gap and pushed down 5%
        // of screen height. Example: count 200 px, title 120 px gives a 40 px shift plus the base
        // margin.
        if (isViewWider(tvCount, lltitle)) {
            int horizontalDistance = computeViewWidthDistance(tvCount, lltitle);
            setLayoutMargins(lltitle, horizontalDistance, 0);
        } else {
            int horizontalDistance = computeViewWidthDistance(tvCount, lltitle);
            int verticalDistance = (int) (MainActivity.screenHeight * 0.05);
            setLayoutMargins(lltitleParent, horizontalDistance, verticalDistance);
        }
    }

    /**
     * 计算两个view宽度差的一半
     */
    private int computeViewWidthDistance(View move, View parent) {
        // Returns the absolute value of half the width difference. The halving is integer division
        // done before the float, so widths 101 and 40 give 30; swapping the arguments gives the
        // same result.
        System.out.println("getViewWidthMoveDistance view1:" + move.getWidth());
        System.out.println("getViewWidthMoveDistance view2:" + parent.getWidth());
        float dis = (move.getWidth() - parent.getWidth()) / 2;
        System.out.println("getViewWidthMoveDistance:" + (int) Math.abs(dis));
        return (int) Math.abs(dis);
    }

    /**
     * 设置左、上margin 左右各加上10的基础间距
     */
    private void setLayoutMargins(LinearLayout linearLayout, int left, int top) {
        // The cast requires the row to carry AutoRelativeLayout params; any other params type
        // throws ClassCastException.
        AutoRelativeLayout.LayoutParams layoutParams = (AutoRelativeLayout.LayoutParams) linearLayout.getLayoutParams();
        // The left margin gets the same AutoUtils.getPercentHeightSize(10) base as the right margin, added on top of the
        // offset. The bottom margin is always reset to 0.
        left = left + AutoUtils.getPercentHeightSize(10);
        layoutParams.setMargins(left, top, AutoUtils.getPercentHeightSize(10), 0);
        linearLayout.setLayoutParams(layoutParams);
    }

    /**
     * 判断view1是否比view2宽
     */
    private boolean isViewWider(View view1, View view2) {
        // Compares measured widths; both are 0 before layout, which counts as not wider.
        int width1 = view1.getWidth();
        int width2 = view2.getWidth();
        return width1 > width2;
    }

    /**
     * 在滑动的时候按比率调整数字和标题的位置及字体大小
     *
     * @param llTitle
     * @param llTitleHead
     * @param tvTitle
     * @param tvTitleHead
     */
    private void updateTitleLayout(LinearLayout llTitle, LinearLayout llTitleHead, TextView tvTitle, TextView tvTitleHead) {
        //移动标题模块 计算相对的距离*(1-比率)
        if (!isViewWider(llTitleHead, llTitle)) {
            // Title row: half the width gap scaled by (1 - ratio), so it moves from the centred
            // offset at ratio 0 to the base margin at ratio 1; a title row wider than the count
            // row stays at the base margin.
            int horizontalDistance = computeViewWidthDistance(llTitle, llTitleHead);
            horizontalDistance = (int) (horizontalDistance * (1 - getCollapseRatio()));
            setLayoutMargins(llTitleHead, horizontalDistance, 0);
        } else {
            setLayoutMargins(llTitleHead, 0, 0);
        }
        //移动数字模块
        int tvLeftMargin = 0;
        //首先判断数字和标题谁的宽度大
        if (!isViewWider(tvTitle, llTitleHead)) {
            // Count row: when it is no wider than the title row, its left margin is half the gap
            // plus half the combined row widths times the ratio; otherwise it stays at 0.
            int horizontalDistance = computeViewWidthDistance(tvTitle, llTitleHead);
            int distance = (llTitle.getWidth() + llTitleHead.getWidth()) / 2;
            tvLeftMargin = (int) (horizontalDistance + distance * getCollapseRatio());
        }
        // The top margin fades from 5% of screen height to 0; on a 2000 px screen at ratio 0.5 it
        // is 50 px.
        int tvTopMargin = (int) ((1 - getCollapseRatio()) * (MainActivity.screenHeight * 0.05));
        setLayoutMargins(llTitle, tvLeftMargin, tvTopMargin);
        //改变字体的大小
        scaleTextSize(tvTitle, (int) (80 - 52 * getCollapseRatio() + 1));
        // Font sizes shrink linearly before AutoUtils scaling: the count from 81 at ratio 0 to 29
        // at ratio 1, the title from 35 to 29.
        scaleTextSize(tvTitleHead, (int) (34 - 6 * getCollapseRatio() + 1));
    }

    /**
     * header收起的比率
     */
    private double getCollapseRatio() {
        // ratio = 1 - headerTopMargin / (0.15 x screen height), in double division. On a 2000 px
        // screen, margin 300 gives 0 (expanded), 150 gives 0.5 and 0 gives 1 (collapsed).
        double heightCurrent = 1.0 - headerTopMargin / (MainActivity.screenHeight * 0.15);
        return heightCurrent;
    }

    /**
     * 根据滑动距离调整header的位置和大小
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    private void updateHeaderOnScroll(int dy) {
        // Outer test: the margin stays at or below 15% of height after this dy, or accumulated
        // scroll is negative or past 15%. When the test fails, the header is reset to expanded
        // with the image background.
        if ((headerTopMargin <= (int) (MainActivity.screenHeight * 0.15) && headerTopMargin - dy <= (int) (MainActivity.screenHeight * 0.15))
                || (scrollDistance < 0) || (scrollDistance > (MainActivity.screenHeight * 0.15))) {
            // If the new margin would drop below 0, the else branch pins the header collapsed with
            // a white background; otherwise it moves only while both margin and scrollDistance lie
            // within 0 to 15% of height.
            if (headerTopMargin >= 0 && headerTopMargin - dy >= 0) {
                if ((headerTopMargin >= 0 && headerTopMargin <= MainActivity.screenHeight * 0.15)
                        && (scrollDistance >= 0 && scrollDistance <= MainActivity.screenHeight * 0.15)) {
                    //当处于中间的时候给上一张背景图
                    binding.llHomeTop.setBackground(mainActivity.getDrawable(R.drawable.top));
                    // The margin is updated first, so the ratio below uses the new value. Example
                    // on 1080x2000: margin 300 and dy 60 give 240 and ratio 0.2, width 1036.8 +
                    // 43.2 x 0.2 = 1045 and height 320 - 180 x 0.2 = 284.
                    headerTopMargin = headerTopMargin - dy;
                    //利用margin滑动的比率来控制宽高
                    int width = (int) (MainActivity.screenWidth * 0.96 + (MainActivity.screenWidth - MainActivity.screenWidth * 0.96) * getCollapseRatio());
                    headerLayoutParams.width = width;
                    int headerHeight = (int) ((MainActivity.screenHeight * 0.16 - ((MainActivity.screenHeight * 0.16) - MainActivity.screenHeight * 0.07) * getCollapseRatio()));
                    headerLayoutParams.height = headerHeight;
                    headerLayoutParams.topMargin = headerTopMargin;
                }
            } else {
                headerTopMargin = 0;
                //header顶到头
                headerLayoutParams.width = MainActivity.screenWidth;
                int headerHeight = (int) (MainActivity.screenHeight * 0.07);
                headerLayoutParams.height = headerHeight;
                headerLayoutParams.topMargin = 0;
                //当处于顶的时候切换为白色背景
                binding.llHomeTop.setBackgroundColor(Color.WHITE);
            }
        } else {
            //header恢复到原始状态
            headerTopMargin = (int) (MainActivity.screenHeight * 0.15);
            headerLayoutParams.width = (int) (MainActivity.screenWidth * 0.96);
            int headerHeight = (int) (MainActivity.screenHeight * 0.16);
            headerLayoutParams.height = headerHeight;
            headerLayoutParams.topMargin = headerTopMargin;
            binding.llHomeTop.setBackground(mainActivity.getDrawable(R.drawable.top));
        }
        // Every branch ends by applying the shared params, changed or not.
        binding.llHomeTop.setLayoutParams(headerLayoutParams);
    }

    /**
     * 25dp对应的像素值
     */
    private double computeIconSize(Context baseContext) {
        // Rounds 25 times the display density up: density 2.625 gives 65.625, so 66 px.
        return Math.ceil((25 * baseContext.getResources().getDisplayMetrics().density));
    }

}
