/*
 * Lists a customer's past parts records page by page, ten per page, using the user id from the
 * cached "userQueryBean". The first page fills the list directly. Each later page is requested
 * when the adapter asks for more and is appended through the adapter's load-more call until the
 * server's page count is reached. page, allPage and isLoadMore are shared by the request, its
 * response and error handling, and the load-more callback, which together decide whether the
 * adapter keeps offering more. Pull-to-refresh is wired but switched off when the view is set up.
 */
package com.garviro.project.sa.fragment.openorder;

import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.lixiang.okhttputil.OkHttpUtils;
import com.example.lixiang.okhttputil.callback.Callback;
import com.google.gson.Gson;
import com.garviro.FragmentSaHistoryPartsMaintainBinding;
import com.garviro.R;
import com.garviro.project.boss.bean.basebean.NetWorkURLBean;
import com.garviro.project.sa.adapter.HistoryPartsAdapter;
import com.garviro.project.sa.bean.urlbean.HistoryPartsBean;
import com.garviro.project.sa.bean.urlbean.UserQueryBean;
import com.garviro.project_base_config.base.BaseFragment;
import com.garviro.project_base_config.base.BaseFragmentHelp;
import com.garviro.project_base_config.base.ObjectCache;
import com.garviro.project_base_config.utill.EventReporter;
import com.garviro.project_base_config.utill.ToastUtil2;
import com.xiaochao.lcrapiddeveloplibrary.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import okhttp3.Call;

/**
 * Paged history of parts for the user held in the cached "userQueryBean". The adapter calls
 * onLoadMoreRequested for the next page.
 */
public class HistoryMaintainPartsFragment extends BaseFragment implements BaseQuickAdapter.RequestLoadMoreListener {
    private FragmentSaHistoryPartsMaintainBinding binding;
    private UserQueryBean userQueryBean;
    private HistoryPartsBean partsBean;

    private HistoryPartsAdapter historyPartsAdapter;
    /**
     * The 1-based page last requested. It is increased before a load-more request and decreased if
     * that request fails.
     */
    private int page = 1;
    private int pageSize = 10;
    /**
     * The total page count from the last successful reply. It stays 0 until one arrives.
     */
    private int allPage;

    //是否加载更多
    private boolean isLoadMore;
    /**
     * Every record received since the last page-1 load. It is cleared on a page-1 reply or a
     * refresh.
     */
    private List<HistoryPartsBean.DataBean.SubjectBean> subjects = new ArrayList<>();

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_sa_history_parts_maintain, container, false);
        initRecyclerView();
        initRefreshLayout();
        return binding.getRoot();
    }

    @Override
    public void loadData() {
        // Requires "userQueryBean" in ObjectCache with user details, because loadPartsPage reads
        // the user id through it with no null checks.
        userQueryBean = (UserQueryBean) ObjectCache.getInstance().get("userQueryBean");
        loadPartsPage();

    }

    @Override
    public Object getEventTag() {
        return this;
    }

    @Override
    protected boolean isBackBlocked() {
        return true;
    }

    private void initRecyclerView() {
        historyPartsAdapter = new HistoryPartsAdapter(R.layout.item_hostroy_project, null);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mainActivity);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setAdapter(historyPartsAdapter);
        // The adapter calls onLoadMoreRequested once openLoadMore has been switched on, which
        // happens after a first page when there is more than one page.
        historyPartsAdapter.setOnLoadMoreListener(this);


    }

    private void initRefreshLayout() {
        fragmentHelp.setEdgeOrientation(BaseFragmentHelp.EdgeOrientation.STATE_IDLE);
        //关闭进出场动画
        getFragmentHelp().setEnterAnimEnabled(false).setExitAnimEnabled(false);

        binding.refreshLayout.setBackgroundColor(Color.WHITE);
        binding.refreshLayout.setColorSchemeColors(Color.parseColor("#4158B0"));
        binding.refreshLayout.setProgressViewOffset(false, 0, 100);
        binding.refreshLayout.setRefreshing(false);
        // The swipe gesture is disabled here, so the refresh listener below runs only if the
        // layout is enabled later.
        binding.refreshLayout.setEnabled(false);
        binding.refreshLayout.setOnRefreshListener(() -> {
            binding.refreshLayout.setRefreshing(true);
            page = 1;
            refreshData();
        });
    }

    private void loadPartsPage() {
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("user_id", userQueryBean.getData().getUsers_details().getUser_id());
        params.put("page", String.valueOf(page));
        params.put("pagesize", String.valueOf(pageSize));

        OkHttpUtils.post().tag(this).params(params).url(NetWorkURLBean.HISTORY_PARTS).build().isOpenCache(false).execute(new Callback() {
            @Override
            public void onResponse(Object response) {
                handleResponse((String) response);
            }

            public void handleResponse(String response) {
                handlePartsResponse(response);
            }

            @Override
            public void onError(Call call, Exception e) {
                // On a failed load-more, page is stepped back so a retry asks for the same page.
                // Telling the adapter there is no more stops further automatic requests. A failed
                // first page changes nothing but the spinner.
                if (binding.refreshLayout != null) {
                    binding.refreshLayout.setRefreshing(false);
                }
                if (isLoadMore && page > 1) {
                    page--;
                    historyPartsAdapter.notifyDataChangedAfterLoadMore(new ArrayList<HistoryPartsBean.DataBean.SubjectBean>(), false);
                }
            }
        });

    }

    private void handlePartsResponse(String response) {
        Log.i("项目历史记录", "processResponse: " + response);
        if (binding.refreshLayout != null) {
            binding.refreshLayout.setRefreshing(false);
        }
        if (response != null) {
            partsBean = new Gson().fromJson(response, HistoryPartsBean.class);
            if (TextUtils.equals("200", partsBean.getCode())) {
                // A page-1 reply clears the accumulated list. A reply for a later page only
                // appends to it.
                if (page == 1) {
                    subjects.clear();
                }
                List<HistoryPartsBean.DataBean.SubjectBean> subject = partsBean.getData().getSubject();
                if (subject != null && subject.size() > 0) {
                    subjects.addAll(subject);
                }
                allPage = partsBean.getData().getAll_page();
                EventReporter.report("ceshishuju", "mAllPage----" + allPage);

                // Load-more branches, with allPage 3 as an example. Page 2 appends and leaves
                // load-more on. Page 3 appends, turns it off and shows the all-loaded toast. Any
                // page above 3 only shows the toast.
                if (isLoadMore) {
                    if (page < allPage) {
                        historyPartsAdapter.notifyDataChangedAfterLoadMore(subject, true);
                    } else if (page == allPage) {
                        historyPartsAdapter.notifyDataChangedAfterLoadMore(subject, false);
                        showAllLoadedToast();
                    } else {
                        showAllLoadedToast();
                    }
                } else {
                    // The first page uses setNewData. If the server reports a single page,
                    // load-more is never opened and only the toast appears. An empty first page
                    // shows the empty view.
                    if (subject != null && subject.size() != 0) {
                        binding.progressView.showContent();
                        historyPartsAdapter.setNewData(subject);
                        if (allPage == 1) {
                            showAllLoadedToast();
                        } else {
                            historyPartsAdapter.openLoadMore(pageSize, true);
                        }
                    } else {
                        showEmptyView();
                    }
                }

            } else {
                showEmptyView();
                ToastUtil2.showToast(mainActivity, partsBean.getMsg());
            }
        }
    }

    private void showEmptyView() {
        binding.progressView.showEmpty(mainActivity.getResources().
                getDrawable(R.drawable.load_no_data), "暂无数据", "");
    }

    private void showAllLoadedToast() {
        ToastUtil2.showToast(mainActivity, "已经全部加载");
    }

    /**
     * Resets to page 1 and clears isLoadMore, so the reply is handled as a fresh first page.
     */
    private void refreshData() {
        page = 1;
        isLoadMore = false;
        subjects.clear();
        loadPartsPage();
    }

    @Override
    public void onLoadMoreRequested() {
        // page goes past allPage by at most one. For example, with page 3 and allPage 3 it becomes
        // 4, and that reply reaches the toast-only branch. isLoadMore is set to true only after
        // the request is sent.
        if (page <= allPage) {
            //page为刷新页数，每一次调用就是一次刷新，所以page处+1后传递给服务器
            page++;
            System.out.println("onLoadMoreRequested");
        }
        loadPartsPage();
        isLoadMore = true;
    }
}
