/*
 * Shows the package subjects of the subject_id passed in the arguments as a list that grows page
 * by page. loadData and pull-to-refresh request page 1, and the adapter's load-more callback
 * advances currentPage; each request posts subject_id, page and a pagesize of 100. handleResponse
 * reads loadingMore and currentPage to decide whether to replace the rows, append a page or end
 * paging, while items keeps every loaded row for the item click toast. Network errors show a retry
 * view, and a failed load-more steps currentPage back.
 */
package com.garviro.project.sa.fragment.workbench.order;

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
import com.example.lixiang.okhttputil.utils.LogSwitchUtils;
import com.google.gson.Gson;
import com.garviro.FragmentSaEditAddProjectThreeBinding;
import com.garviro.R;
import com.garviro.project.boss.bean.basebean.NetWorkURLBean;
import com.garviro.project.sa.adapter.AddThreeProjectAdapter;
import com.garviro.project.sa.bean.urlbean.ThreeAddProjectBean;
import com.garviro.project_base_config.base.BaseFragment;
import com.garviro.project_base_config.base.BaseFragmentHelp;
import com.garviro.project_base_config.utill.EventReporter;
import com.garviro.project_base_config.utill.ToastUtil2;
import com.jakewharton.rxbinding.view.RxView;
import com.xiaochao.lcrapiddeveloplibrary.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

public class EditAddProjectThreeFragment extends BaseFragment implements BaseQuickAdapter.RequestLoadMoreListener {
    private FragmentSaEditAddProjectThreeBinding binding;
    private AddThreeProjectAdapter adapter;
    /**
     * 1-based page of the latest request; reset to 1 by refresh and pull-to-refresh, decremented
     * by finishFailedLoadMore.
     */
    private int currentPage = 1;
    /**
     * 0 until the first 200 reply sets it to 9; while it is 0 a load-more request does not advance
     * the page, since 1 <= 0 is false.
     */
    private int totalPages;
    private int pageSize = 100;
    /**
     * True from the first load-more until a refresh, so handleResponse appends instead of
     * replacing.
     */
    private boolean loadingMore;
    /**
     * The fragment's own copy of the loaded rows, cleared on a 200 reply for page 1 and appended
     * to after; the click handler reads names from it by position.
     */
    private List<ThreeAddProjectBean.DataBean.ListBean> items = new ArrayList<>();

    @Override
    public Object getEventTag() {
        return this;
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_sa_edit_add_project_three, container, false);
        bindEvents();
        initViews();
        return binding.getRoot();
    }

    @Override
    public void loadData() {
        super.loadData();
        // The first load requests currentPage as it stands, which is 1 on a new page.
        requestPackageSubjects();
    }

    private void initViews() {
        fragmentHelp.setEdgeOrientation(BaseFragmentHelp.EdgeOrientation.STATE_IDLE);
        getFragmentHelp().setEnterAnimEnabled(false).setExitAnimEnabled(false);
        binding.refreshLayout.setBackgroundColor(Color.WHITE);
        binding.refreshLayout.setColorSchemeColors(Color.parseColor("#4158B0"));
        binding.refreshLayout.setProgressViewOffset(false, 0, 100);
        binding.refreshLayout.setRefreshing(false);
        // Resets to page 1, and refresh also clears loadingMore so the reply replaces the rows
        // instead of appending.
        binding.refreshLayout.setOnRefreshListener(() -> {
            binding.refreshLayout.setRefreshing(true);
            currentPage = 1;
            refresh();
        });
        // Created with null data; rows arrive through setNewData and the load-more notifications.
        adapter = new AddThreeProjectAdapter(R.layout.item_add_project_three, null);
        adapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                ToastUtil2.showToast(mainActivity, "选中了改条目" + items.get(position).getName());


            }
        });
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mainActivity);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.rcAddProject.setLayoutManager(linearLayoutManager);
        binding.rcAddProject.setHasFixedSize(true);
        binding.rcAddProject.setAdapter(adapter);
        adapter.setOnLoadMoreListener(this);

    }

    private void bindEvents() {
        // The title comes from the "subject_name" argument; every button below passes at most one
        // click per second, and both back views pop the page.
        binding.tvTitleName.setText(getArguments().getString("subject_name"));
        // 保存
        Observable<Void> finishClicks = RxView.clicks(binding.tvAddProjectFinish)
                .throttleFirst(1000, TimeUnit.MILLISECONDS);
        finishClicks.observeOn(AndroidSchedulers.mainThread()).
                subscribe(aVoid -> onFinishClick());
        // 返回踢出
        Observable<Void> backClicks = RxView.clicks(binding.vBack)
                .throttleFirst(1000, TimeUnit.MILLISECONDS);
        backClicks.observeOn(AndroidSchedulers.mainThread()).
                subscribe(aVoid -> popBack());
        RxView.clicks(binding.llBack)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aVoid -> popBack());

    }

    private void onFinishClick() {

    }

    // 获取数据
    private void requestPackageSubjects() {
        // The full-screen loading view shows only for page 1 when the pull-to-refresh spinner is
        // not already running, so a refresh shows a single indicator.
        if (currentPage == 1 && (binding.refreshLayout == null || !binding.refreshLayout.isRefreshing())) {
            binding.loadingProgress.showLoading();
        }
        LinkedHashMap<String, String> param = new LinkedHashMap<String, String>();
        param.put("subject_id", getArguments().getString("subject_id"));
        param.put("page", String.valueOf(currentPage));
        param.put("pagesize", String.valueOf(pageSize));
        OkHttpUtils.post().tag(this).params(param).url(NetWorkURLBean.GET_PACKAGE_SUBJECTS).build().isOpenCache(false)
                .execute(new Callback<String>() {
                    @Override
                    public void onError(Call call, Exception e) {
                        // On a network error the spinner stops and the error view's retry button
                        // calls loadData, which requests currentPage again.
                        if (binding.refreshLayout != null) {
                            binding.refreshLayout.setRefreshing(false);
                        }
                        if (binding.loadingProgress != null) {
                            showNetworkError();
                        }
                    }

                    @Override
                    public void onResponse(String response) {
                        handleResponse(response);
                    }

                });
    }

    // 处理返回数据
    private void handleResponse(String response) {
        LogSwitchUtils.Log("EditAddProjectThreeFrag", "response-----" + response);
        if (binding.refreshLayout != null) {
            binding.refreshLayout.setRefreshing(false);
        }

        if (response != null) {
            ThreeAddProjectBean threeAddProjectBean = new Gson().fromJson(response, ThreeAddProjectBean.class);
            if (TextUtils.equals("200", threeAddProjectBean.getCode())) {
                // A page-1 reply replaces items and later pages append; page 1 with 100 rows then
                // page 2 with 40 leaves 140 in items.
                if (currentPage == 1 && items.size() != 0) {
                    items.clear();
                }
                List<ThreeAddProjectBean.DataBean.ListBean> data = threeAddProjectBean.getData().getList();
                if (data != null && data.size() > 0) {
                    items.addAll(data);
                }
                // 总页数固定为 9
                totalPages = 9;
                EventReporter.report("ceshishuju", "mAllPage----" + totalPages);
                // With totalPages at 9, load-more replies for pages 2 to 8 append and keep loading
                // on, page 9 appends and turns it off with the all-loaded toast, and a reply for
                // page 10 only shows the toast.
                if (loadingMore) {
                    binding.loadingProgress.showContent();
                    if (currentPage < totalPages) {
                        adapter.notifyDataChangedAfterLoadMore(data, true);
                    } else if (currentPage == totalPages) {
                        adapter.notifyDataChangedAfterLoadMore(data, false);
                        showAllLoaded();
                    } else {
                        showAllLoaded();
                    }
                } else {
                    // A first-page reply with rows replaces the list and enables load-more with
                    // pageSize 100; an empty one shows the no-data view. With totalPages set to 9
                    // the single-page toast branch is not taken.
                    if (data != null && data.size() != 0) {
                        binding.loadingProgress.showContent();
                        adapter.setNewData(data);
                        if (totalPages == 1) {
                            showAllLoaded();
                        } else {
                            adapter.openLoadMore(pageSize, true);
                        }
                    } else {
                        showNoData();
                    }
                }
            } else {
                // On a first load a non-200 code shows the no-data view; while loading more the
                // rows stay and paging ends. The server's msg always shows.
                if (loadingMore) {
                    finishFailedLoadMore();
                } else {
                    showNoData();
                }
                ToastUtil2.showToast(mainActivity, threeAddProjectBean.getMsg());
            }
        }
    }

    private void showNoData() {
        binding.loadingProgress.showEmpty(mainActivity.getResources().getDrawable(R.drawable.load_no_data), "暂无数据", "");
    }

    private void showAllLoaded() {
        ToastUtil2.showToast(mainActivity, "已经全部加载");
    }

    private void finishFailedLoadMore() {
        // Stepping back lets the next load-more request the same page again; the empty list with
        // false ends the adapter's load-more state.
        currentPage--;
        adapter.notifyDataChangedAfterLoadMore(new ArrayList<ThreeAddProjectBean.DataBean.ListBean>(), false);
    }

    private void showNetworkError() {
        binding.loadingProgress.showError(mainActivity.getResources().getDrawable(R.drawable.jc_error_normal), "网络异常", "请检查网络后重试", "重新访问", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadData();
            }
        });
    }

    private void refresh() {
        // Resetting both fields makes the next reply replace the list and restart paging from page
        // 1.
        currentPage = 1;
        loadingMore = false;
        requestPackageSubjects();
    }

    @Override
    public void onLoadMoreRequested() {
        // The page advances only while currentPage <= totalPages. From page 9 it becomes 10, and
        // the response then only shows the all-loaded toast. loadingMore is set after requestPackageSubjects
        // returns; handleResponse reads it when the response arrives.
        if (currentPage <= totalPages) {
            currentPage++;
            System.out.println("onLoadMoreRequested");
        }
        requestPackageSubjects();
        loadingMore = true;
    }

}
