/*
 * Shows a paged list of parts for one class, lets the user tick parts, and returns the ticked ones
 * to the order editor. The arguments give the title ("className") and the class id ("class").
 * requestPartsPage posts the page number and page size, and handleResponse merges each page into
 * partList and the adapter. First loads and refreshes request page 1 with isLoadingMore false,
 * while onLoadMoreRequested moves currentPage forward and sets isLoadingMore, and that flag
 * decides how handleResponse shows the page. The finish button turns every ticked row into an
 * order part, posts them over EventBus as JSON and pops back past EditAddPartsFragment.
 */
package com.garviro.project.sa.fragment.workbench.order;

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
import com.example.lixiang.okhttputil.utils.LogSwitchUtils;
import com.google.gson.Gson;
import com.garviro.R;
import com.garviro.FragmentSaEditAddPartsTwoBinding;
import com.garviro.project.boss.bean.basebean.NetWorkURLBean;
import com.garviro.project.boss.bean.urlbean.SaOrderInfoBean;
import com.garviro.project.sa.adapter.AddTwoPartsAdapter;
import com.garviro.project.sa.bean.eventbusbean.AddPartsEventBean;
import com.garviro.project.sa.bean.eventbusbean.AddProjectEventBean;
import com.garviro.project.sa.bean.urlbean.TwoAddPartsBean;
import com.garviro.project_base_config.base.BaseFragment;
import com.garviro.project_base_config.base.BaseFragmentHelp;
import com.garviro.project_base_config.base.FragmentController;
import com.garviro.project_base_config.utill.EventReporter;
import com.garviro.project_base_config.utill.ToastUtil2;
import com.jakewharton.rxbinding.view.RxView;
import com.xiaochao.lcrapiddeveloplibrary.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;

import rx.android.schedulers.AndroidSchedulers;

public class EditAddPartsTwoFragment extends BaseFragment implements BaseQuickAdapter.RequestLoadMoreListener {

    private FragmentSaEditAddPartsTwoBinding viewBinding;

    private AddTwoPartsAdapter adapter;

    /**
     * One-based page to request next; pull-to-refresh resets it to 1 and onLoadMoreRequested
     * raises it.
     */
    private int currentPage = 1;
    /**
     * Total page count from the last successful response; it stays 0 until a response arrives.
     */
    private int allPage;
    private int pageSize = 10;
    /**
     * Set by the first load-more request and cleared only by pull-to-refresh; handleResponse uses
     * it to choose between appending a page and replacing the list.
     */
    private boolean isLoadingMore;

    /**
     * Every row loaded so far, in the order the pages arrived. Row clicks index it with the
     * adapter position and finishSelection reads it, so it must stay in step with the adapter's
     * rows.
     */
    private List<TwoAddPartsBean.DataBean.ListBean> partList = new ArrayList<>();

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        viewBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_sa_edit_add_parts_two, container, false);
        initListeners();
        initViews();
        return viewBinding.getRoot();
    }

    @Override
    public void loadData() {
        super.loadData();
        requestPartsPage();
    }

    @Override
    public Object getEventTag() {
        return this;
    }

    private void initViews() {
        fragmentHelp.setEdgeOrientation(BaseFragmentHelp.EdgeOrientation.STATE_IDLE);
        getFragmentHelp().setEnterAnimEnabled(false).setExitAnimEnabled(false);

        viewBinding.refreshLayout.setBackgroundColor(Color.WHITE);

        viewBinding.refreshLayout.setColorSchemeColors(Color.parseColor("#4158B0"));
        viewBinding.refreshLayout.setProgressViewOffset(false, 0, 100);
        viewBinding.refreshLayout.setRefreshing(false);
        // Pull-to-refresh goes back to page 1 and leaves load-more mode, so the response replaces
        // the list instead of appending.
        viewBinding.refreshLayout.setOnRefreshListener(() -> {
            viewBinding.refreshLayout.setRefreshing(true);
            currentPage = 1;
            reloadFirstPage();
        });


        // Created with no data; rows arrive through setNewData and the load-more notifications in
        // handleResponse.
        adapter = new AddTwoPartsAdapter(R.layout.item_add_pats_two, null);
        adapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Flips the row's selected flag and redraws only that item; nothing is sent until
                // the finish button is tapped.
                partList.get(position).setBool(!partList.get(position).isBool());
                adapter.notifyItemChanged(position);
            }
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(mainActivity);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        viewBinding.rcAddProject.setLayoutManager(layoutManager);
        viewBinding.rcAddProject.setHasFixedSize(true);
        viewBinding.rcAddProject.setAdapter(adapter);
        adapter.setOnLoadMoreListener(this);


    }

    private void initListeners() {
        // The title here and the classid sent with each request both come from arguments that the
        // opening fragment must supply.
        viewBinding.tvTitleName.setText(getArguments().getString("className"));

        // Each click stream keeps only the first tap in any one second, so a double tap cannot
        // post the selection twice or pop twice.
        RxView.clicks(viewBinding.tvAddProjectFinish).throttleFirst(1000, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(aVoid -> finishSelection());
        RxView.clicks(viewBinding.vBack).throttleFirst(1000, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(aVoid -> popBack());
        RxView.clicks(viewBinding.llBack).throttleFirst(1000, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(aVoid -> popBack());
    }


    private void finishSelection() {
        // Copies each selected row into an order part; with nothing selected, an empty JSON array
        // is still posted and the screens still close.
        List<SaOrderInfoBean.DataBean.PartsBean> partsBeans = new ArrayList<>();
        for (int i = 0; i < partList.size(); i++) {
            if (partList.get(i).isBool()) {
                SaOrderInfoBean.DataBean.PartsBean partsBean = new SaOrderInfoBean.DataBean.PartsBean();
                partsBean.setCount(partList.get(i).getCount());
                partsBean.setParts_code(partList.get(i).getParts_code());
                partsBean.setParts_fee(partList.get(i).getParts_fee());
                partsBean.setParts_id(partList.get(i).getParts_id());
                // parts_num is converted to a string by concatenation.
                partsBean.setParts_num(partList.get(i).getParts_num() + "");
                partsBean.setParts_name(partList.get(i).getParts_name());
                partsBean.setUnit(partList.get(i).getUnit());
                partsBeans.add(partsBean);
            }
        }
        Log.i("EditAddPartsTwoFragment", "tvAddProjectFinish:1111 " + new AddProjectEventBean(new Gson().toJson(partsBeans)));
        EventBus.getDefault().post(new AddPartsEventBean(new Gson().toJson(partsBeans), 1));
        // Pops this screen and EditAddPartsFragment together, returning to the screen that opened
        // the parts picker.
        popBackWithName(EditAddPartsFragment.class.getName(), FragmentController.popType.INCLUDING_YOURSELF);
    }


    private void requestPartsPage() {
        // The full-screen loader appears only for page 1, and only when the swipe indicator is not
        // already spinning, so a pull-to-refresh never shows two progress views.
        if (currentPage == 1 && (viewBinding.refreshLayout == null || !viewBinding.refreshLayout.isRefreshing())) {
            viewBinding.loadingProgress.showLoading();
        }

        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("classid", getArguments().getString("class"));
        params.put("page", String.valueOf(currentPage));
        params.put("pagesize", String.valueOf(pageSize));
        // Tagged with this fragment so the request can be cancelled by tag; caching is off so
        // every page is fetched fresh.
        OkHttpUtils.post().tag(this).params(params).url(NetWorkURLBean.CID_PARTS_PAGE).build().isOpenCache(false).execute(new Callback<String>() {
            @Override
            public void onResponse(String response) {
                onSuccess(response);
            }

            public void onSuccess(String response) {
                handleResponse(response);

            }

            @Override
            public void onError(Call call, Exception e) {
                // A failure stops the swipe indicator and shows the error view, whose retry button
                // calls loadData with currentPage unchanged.
                if (viewBinding.refreshLayout != null)
                    viewBinding.refreshLayout.setRefreshing(false);
                if (viewBinding.loadingProgress != null) {
                    showNetworkError();
                }
            }
        });

    }


    private void handleResponse(String response) {
        LogSwitchUtils.Log("EditAddPartsTwoFragment", "response-----" + response);

        if (viewBinding.refreshLayout != null)
            viewBinding.refreshLayout.setRefreshing(false);

        if (response != null) {
            TwoAddPartsBean twoAddPartsBean = new Gson().fromJson(response, TwoAddPartsBean.class);
            if (TextUtils.equals("200", twoAddPartsBean.getCode())) {

                // Page 1 always replaces whatever was loaded before, whether it comes from a first
                // load or a refresh.
                if (currentPage == 1 && partList.size() != 0) {
                    partList.clear();
                }

                List<TwoAddPartsBean.DataBean.ListBean> list = twoAddPartsBean.getData().getList();
                if (list != null && list.size() > 0) {
                    partList.addAll(list);
                }


                allPage = twoAddPartsBean.getData().getAll_page();

                EventReporter.report("ceshishuju", "mAllPage----" + allPage);
                if (isLoadingMore) {//加载更多
                    viewBinding.loadingProgress.showContent();
                    // Example with all_page 3: the first load shows page 1 and opens load-more.
                    // Page 2 is appended with load-more still open. Page 3 is appended with
                    // load-more closed, plus the all-loaded toast. If one more request comes,
                    // currentPage 4 exceeds 3 and only the toast shows.
                    if (currentPage < allPage) {
                        adapter.notifyDataChangedAfterLoadMore(list, true);
                    } else if (currentPage == allPage) {
                        adapter.notifyDataChangedAfterLoadMore(list, false);
                        showAllLoadedToast();
                    } else {
                        showAllLoadedToast();
                    }

                } else {//第一次请求

                    // An empty first page shows the empty view and leaves load-more closed.
                    if (list == null || list.size() == 0) {
                        showEmptyView();

                    } else {
                        //显示内容
                        viewBinding.loadingProgress.showContent();
                        adapter.setNewData(list);
                        // With a single page there is nothing more to fetch, so load-more stays
                        // off; otherwise it opens with pageSize.
                        if (allPage == 1) {
                            showAllLoadedToast();
                        } else {
                            adapter.openLoadMore(pageSize, true);
                        }
                    }
                }
            } else {
                // A non-200 code shows the server's message, and on a first load the empty view;
                // while loading more the rows stay and paging ends.
                if (isLoadingMore) {
                    // Undoes the increment made in onLoadMoreRequested, so currentPage again names
                    // the last page actually shown.
                    currentPage--;
                    adapter.notifyDataChangedAfterLoadMore(new ArrayList<TwoAddPartsBean.DataBean.ListBean>(), false);
                } else {
                    showEmptyView();
                }
                ToastUtil2.showToast(mainActivity, twoAddPartsBean.getMsg());
            }
        }
    }

    private void showEmptyView() {
        viewBinding.loadingProgress.showEmpty(mainActivity.getResources().getDrawable(R.drawable.load_no_data), "暂无数据", "");
    }

    private void showAllLoadedToast() {
        ToastUtil2.showToast(mainActivity, "已经全部加载");
    }

    private void showNetworkError() {
        viewBinding.loadingProgress.showError(mainActivity.getResources().getDrawable(R.drawable.jc_error_normal),
                "网络异常", "请检查网络后重试", "重新访问", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        loadData();
                    }
                });
    }

    //重新加载第一页
    private void reloadFirstPage() {
        currentPage = 1;
        isLoadingMore = false;
        requestPartsPage();
    }

    @Override
    public void onLoadMoreRequested() {
        // currentPage advances only while it is at most allPage, but the request is sent either
        // way. isLoadingMore can be set after the call because the response comes back later
        // through the callback.
        if (currentPage <= allPage) {
            currentPage += 1;
            System.out.println("onLoadMoreRequested");

        }
        requestPartsPage();
        isLoadingMore = true;
    }
}
