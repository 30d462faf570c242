/*
 * Pages a video list from STUDY_HOME_URL into a RecyclerView with pull-to-refresh and load-more,
 * and adds an auto-rotating banner header. loadData calls requestStudyList, and
 * handleStudyResponse merges the page into videos and the adapter. For a page-1 result with code
 * "200" it also calls requestBanner, whose first success builds the header through showBanner.
 * currentPage, mAllPage and isLoadingMore are shared by the request and response paths, and
 * refresh resets them before reloading. Banner auto-scroll runs on a Handler and is gated by
 * isResumed, which onResume and onPause toggle. Item clicks and banner callbacks open
 * VideoDetailFragment or VideoLiveFragment.
 */
package com.garviro.project.boss.fragment.studycenter;

import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.lixiang.okhttputil.OkHttpUtils;
import com.example.lixiang.okhttputil.callback.Callback;
import com.example.statelayout.allstate.StateLayout;
import com.google.gson.Gson;
import com.garviro.R;
import com.garviro.StudyHomeBinding;
import com.garviro.project.boss.adapter.RotateVpAdapter;
import com.garviro.project.boss.adapter.StudyHomeAdapter;
import com.garviro.project.boss.bean.basebean.NetWorkURLBean;
import com.garviro.project.boss.bean.urlbean.BannerBean;
import com.garviro.project.boss.bean.urlbean.StudyHomeBean;
import com.garviro.project.boss.bean.videobean.CollectionBean;
import com.garviro.project.boss.fragment.studycenter.video.VideoDetailFragment;
import com.garviro.project.boss.fragment.studycenter.video.VideoLiveFragment;
import com.garviro.project_base_config.base.BaseFragment;
import com.garviro.project_base_config.base.BaseFragmentHelp;
import com.garviro.project_base_config.utill.EventReporter;
import com.garviro.project_base_config.utill.ToastUtil2;
import com.xiaochao.lcrapiddeveloplibrary.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class StudyHomeFragment extends BaseFragment implements BaseQuickAdapter.RequestLoadMoreListener {

    private StudyHomeBinding binding;
    private BannerBean banner;
    private LinearLayout pointContainer;
    private ViewPager viewPager;
    private TextView tv;
    private Handler handler;
    /**
     * Scratch copy of the pager position used by the auto-scroll runnable.
     */
    private int currentItem;
    private Runnable runnable;
    private RotateVpAdapter adapter;
    private StudyHomeAdapter studyHomeAdapter;
    /**
     * Set by the first load-more and cleared only by refresh; it chooses which branch
     * handleStudyResponse takes.
     */
    private boolean isLoadingMore;
    /**
     * Page numbers start at 1, and page 1 marks a first or refreshed load that clears the list,
     * requests the banner and shows full-screen errors.
     */
    private int currentPage = 1;
    /**
     * Sent as "pagesize" and also passed to openLoadMore.
     */
    private int pageSize = 10;
    /**
     * Accumulated items across pages; openVideoDetail indexes into it.
     */
    private List<StudyHomeBean.DataBean.ListBean> videos = new ArrayList<>();
    /**
     * Gates both the reposting of the auto-scroll runnable and the banner dot updates.
     */
    private boolean isResumed = false;
    /**
     * Total page count from the last response; it stays 0 until the first "200" response arrives.
     */
    private int mAllPage;
    /**
     * Ensures the banner header is built at most once. It is set on the first banner success or on
     * error and never reset, so later refreshes add no second header.
     */
    private boolean isHeadLoaded;

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_study_home, container, false);
        initView();
        return binding.getRoot();
    }

    @Override
    public void loadData() {
        super.loadData();
        // The loading state stays up until the banner request ends or a response code other than
        // "200" arrives; each of these shows content.
        stateLayout.show(StateLayout.StateLayoutType.LoadingState);
        if (studyHomeAdapter.getItemCount() > 0) {
            studyHomeAdapter.getItem(0);
        }
        requestStudyList();
    }

    @Override
    public Object getEventTag() {
        return this;
    }

    @Override
    protected boolean isBackBlocked() {
        mainActivity.finish();
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
        isResumed = true;
        // Both stay null until a banner is shown. Removing before reposting leaves exactly one
        // pending tick after a resume.
        if (handler != null && runnable != null) {
            handler.removeCallbacks(runnable);
            handler.postDelayed(runnable, 3000);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        isResumed = false;
    }

    private void initView() {
        fragmentHelp.setEdgeOrientation(BaseFragmentHelp.EdgeOrientation.STATE_IDLE);
        getFragmentHelp().setEnterAnimEnabled(false).setExitAnimEnabled(false);
        binding.refresh.setBackgroundColor(Color.WHITE);
        binding.refresh.setColorSchemeColors(Color.parseColor("#4158B0"));
        binding.refresh.setProgressViewOffset(true, 0, 100);
        binding.refresh.setRefreshing(false);
        // A pull-to-refresh resets to page 1 through refresh.
        binding.refresh.setOnRefreshListener(() -> {
            binding.refresh.setRefreshing(true);
            refresh();
        });
        // Starts with no data; the first page arrives through setNewData.
        studyHomeAdapter = new StudyHomeAdapter(R.layout.item_study_home, null);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mainActivity);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        studyHomeAdapter.setOnLoadMoreListener(this);
        studyHomeAdapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                openVideoDetail(position);
            }
        });

        binding.recyclerView.setLayoutManager(linearLayoutManager);
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setAdapter(studyHomeAdapter);

    }

    // 上拉加载更多
    @Override
    public void onLoadMoreRequested() {
        // Increments only while currentPage <= mAllPage. For example, with mAllPage 3 and
        // currentPage 3 it moves to 4, and the request for page 4 reaches the branch that only
        // shows the all-loaded toast. After that the value stays at 4.
        if (currentPage <= mAllPage) {
            currentPage++;
            System.out.println("onLoadMoreRequested");
        }
        requestStudyList();
        // Set after the request is issued; the response handler reads it to pick the load-more
        // branch.
        isLoadingMore = true;
    }


    /**
     * 网络请求
     */
    private void requestStudyList() {
        // The full-page loader appears only for page 1 and only when the pull-to-refresh spinner
        // is not already showing.
        if (currentPage == 1 && (binding.refresh == null || !binding.refresh.isRefreshing())) {
            binding.loadingProgress.showLoading();
        }
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("page", String.valueOf(currentPage));
        params.put("pagesize", String.valueOf(pageSize));
        OkHttpUtils.post().tag(this)
                .params(params)
                .url(NetWorkURLBean.STUDY_HOME_URL)
                .build()
                .isOpenCache(false)
                .execute(new Callback() {
                    @Override
                    public void onResponse(Object response) {
                        handleResponse((String) response);
                    }

                    public void handleResponse(String response) {
                        EventReporter.report("StudyHomeFragment", "response------" + response);
                        handleStudyResponse(response);

                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        // Stops the pull spinner on every failure.
                        if (binding.refresh != null) {
                            binding.refresh.setRefreshing(false);
                        }
                        // A failure on page 1 shows the network error with a retry button and the
                        // error state.
                        if (binding.loadingProgress != null && currentPage == 1) {
                            showNetworkError();
                        }
                        if (currentPage == 1) {
                            stateLayout.show(StateLayout.StateLayoutType.ErrorState);
                        } else {
                            // A failure on a later page rolls currentPage back, so the next
                            // load-more asks for the same page again.
                            currentPage--;
                            studyHomeAdapter.notifyDataChangedAfterLoadMore(false);
                        }
                    }
                });
    }

    /**
     * 网络请求
     */
    private void requestBanner() {
        OkHttpUtils.post().tag(this)
                .url(NetWorkURLBean.STUDY_HEAD_URL)
                .build()
                .isOpenCache(false)
                .execute(new Callback() {
                    @Override
                    public void onResponse(Object response) {
                        handleResponse((String) response);
                    }

                    public void handleResponse(String response) {
                        EventReporter.report("StudyHomeFragment", "response------" + response);
                        stateLayout.show(StateLayout.StateLayoutType.ShowContentState);
                        // Only the first successful banner response builds the header; later
                        // page-1 loads still request the banner but only switch to content.
                        if (!isHeadLoaded) {
                            showBanner(response);
                            isHeadLoaded = true;
                        }

                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        stateLayout.show(StateLayout.StateLayoutType.ShowContentState);
                        // A failed banner still counts as loaded, so no header is ever built or
                        // retried after it.
                        isHeadLoaded = true;
                    }
                });
    }

    /**
     * banner的展示
     */
    private void showBanner(String response) {
        banner = (new Gson()).fromJson(response, BannerBean.class);
        View headView = View.inflate(mainActivity, R.layout.item_study_head, null);
        viewPager = (ViewPager) headView.findViewById(R.id.rotate_vp);
        pointContainer = (LinearLayout) headView.findViewById(R.id.rotate_point_container);
        tv = (TextView) headView.findViewById(R.id.item_tv);
        // Shows the first banner title up front when there is at least one item.
        if (banner.getData().size() > 0) {
            tv.setText(banner.getData().get(0).getTitle());
        }
        adapter = new RotateVpAdapter(banner.getData(), mainActivity, this, tv);
        viewPager.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        // Starts far into the pager so the user can swipe backwards. Pages map to banner items by
        // modulo in the page listener, so 4 items start at 400, which maps to item 0.
        viewPager.setCurrentItem(banner.getData().size() * 100);
        // Created here, so the restart in onResume only works once a banner has been shown.
        handler = new Handler();
        startAutoScroll();
        addPointViews();
        addBannerPageListener();
        studyHomeAdapter.addHeaderView(headView);
    }

    private void handleStudyResponse(String response) {
        EventReporter.report("StudyHomeFragment", "response:" + response);
        if (binding.refresh != null) {
            binding.refresh.setRefreshing(false);
        }
        // A null response only stops the spinner and changes nothing else.
        if (response != null) {
            StudyHomeBean homeBean = (new Gson()).fromJson(response, StudyHomeBean.class);
            String code = homeBean.getCode();
            // Only code "200" updates the list and "203" shows the empty view. Any other code
            // stops the refresh spinner and ends the loading state.
            if (TextUtils.equals("200", code)) {
                List<StudyHomeBean.DataBean.ListBean> dataList = homeBean.getData().getList();

                // A page-1 result replaces the accumulated list instead of appending to it.
                if (currentPage == 1 && videos.size() != 0) {
                    videos.clear();
                }
                if (currentPage == 1) {
                    requestBanner();
                }
                if (dataList != null && dataList.size() > 0) {
                    videos.addAll(dataList);
                }
                // Refreshed from every "200" response, so the load-more comparisons below use the
                // latest total.
                mAllPage = homeBean.getData().getAll_page();
                EventReporter.report("StudyHomeFragment", "mAllPage----" + mAllPage);
                if (isLoadingMore) {
                    // Compares the page just fetched with mAllPage: before the last page, exactly
                    // the last, or past it after onLoadMoreRequested repeated the request.
                    if (currentPage < mAllPage) {
                        studyHomeAdapter.notifyDataChangedAfterLoadMore(dataList, true);
                    } else if (currentPage == mAllPage) {
                        studyHomeAdapter.notifyDataChangedAfterLoadMore(dataList, false);
                        showAllLoaded();
                    } else {
                        showAllLoaded();

                    }

                } else {
                    // On a first or refreshed load an empty page shows the empty view. A single
                    // total page toasts that everything is loaded; otherwise load-more is switched
                    // on with pageSize.
                    if (dataList == null || dataList.size() == 0) {
                        showEmpty();
                    } else {
                        binding.loadingProgress.showContent();
                        studyHomeAdapter.setNewData(dataList);
                        if (mAllPage == 1) {
                            showAllLoaded();
                        } else {
                            studyHomeAdapter.openLoadMore(pageSize, true);
                        }

                    }
                }
            }
            if (!TextUtils.equals("200", code)) {
                stateLayout.show(StateLayout.StateLayoutType.ShowContentState);
            }
            if (TextUtils.equals("203", code)) {
                showEmpty();
            }

        }
    }


    /**
     * Runs on the main thread. Any non-null CollectionBean reloads the list from page 1.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEventBus(CollectionBean bean) {
        if (bean != null) {
            refresh();
        }
    }

    /**
     * 没查询到数据
     */
    private void showEmpty() {

        binding.loadingProgress.showEmpty(mainActivity.getResources().getDrawable(R.drawable.load_no_data), "暂无数据", "");

    }

    /**
     * 展示数据全部加载完毕
     */
    private void showAllLoaded() {
        ToastUtil2.showToast(mainActivity, "已经全部加载");
    }

    /**
     * 展示网络异常
     */
    private void showNetworkError() {
        binding.loadingProgress.showError(mainActivity.getResources().getDrawable(R.drawable.jc_error_normal), "网络异常", "请检查网络后重试"
                , "重新访问"
                , new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The error view appears only for page-1 failures, so retrying through
                        // loadData fetches page 1 again.
                        loadData();
                    }
                });
    }


    /**
     * 刷新
     */
    private void refresh() {
        // Reset before loadData so the request fetches page 1 and the response takes the
        // first-load branch.
        currentPage = 1;
        isLoadingMore = false;
        loadData();
    }

    private void addBannerPageListener() {
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Dot and title updates happen only while the fragment is resumed.
                if (isResumed) {
                    // All dots are turned white first; then the current one turns grey. The
                    // virtual position is taken modulo the item count, so 4 items at position 401
                    // map to item 1.
                    for (int i = 0; i < banner.getData().size(); i++) {
                        ((ImageView) pointContainer.getChildAt(i)).setImageResource(R.drawable.point_white);
                    }

                    //添加图片指示器
                    ((ImageView) pointContainer.getChildAt(position % banner.getData().size())).setImageResource(R.drawable.point_grey);
                    tv.setText(banner.getData().get(position % banner.getData().size()).getTitle());
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private void addPointViews() {
        for (int i = 0; i < banner.getData().size(); i++) {
            ImageView view = new ImageView(mainActivity);
            view.setPadding(5, 5, 5, 5);
            // Each dot is 20 by 20 pixels with 5 pixels of padding.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(20, 20);
            view.setLayoutParams(layoutParams);
            // The first dot starts grey to match the start position, which maps to item 0.
            if (i == 0) {
                view.setImageResource(R.drawable.point_grey);
            } else {
                view.setImageResource(R.drawable.point_white);
            }
            pointContainer.addView(view);
        }

    }

    private void startAutoScroll() {
        runnable = new Runnable() {
            @Override
            public void run() {
                // Advances one page from wherever the pager currently is, including after a manual
                // swipe.
                currentItem = viewPager.getCurrentItem();
                viewPager.setCurrentItem(++currentItem);
                // The chain reposts itself every 3000 ms only while resumed; after a pause it
                // stops until onResume posts it again.
                if (isResumed) {
                    handler.postDelayed(runnable, 3000);
                }

            }
        };
        // The first automatic advance comes 3 seconds after the banner is built.
        handler.postDelayed(runnable, 3000);

    }

    /**
     * 打开视频详情
     */
    public void openVideoDetail(int position) {
        Bundle bundle = new Bundle();
        // position indexes videos, and the item's url and video_id go into the bundle.
        bundle.putString("url", videos.get(position).getUrl());
        bundle.putString("video_id", videos.get(position).getVideo_id());
        createFragmentBean().setFragment(new VideoDetailFragment()).setBundle(bundle).commit();
    }

    /**
     * 打开视频详情
     */
    public void openBannerVideo(int position) {

        Bundle bundle = new Bundle();
        // position is an index into banner.getData() rather than into videos.
        bundle.putString("url", banner.getData().get(position).getUrl());
        bundle.putString("video_id", banner.getData().get(position).getVideo_id());
        createFragmentBean().setFragment(new VideoDetailFragment()).setBundle(bundle).commit();

    }

    /**
     * 打开直播详情
     */
    public void openBannerLive(int position) {

        Bundle bundle = new Bundle();
        // The banner item's video_id is passed under the key "live_id" for the live screen.
        bundle.putString("live_id", banner.getData().get(position).getVideo_id());
        bundle.putString("url", banner.getData().get(position).getUrl());
        createFragmentBean().setFragment(new VideoLiveFragment()).setBundle(bundle).commit();

    }
}
