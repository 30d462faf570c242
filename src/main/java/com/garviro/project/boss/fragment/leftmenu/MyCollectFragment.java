/*
 * Pages through the user's saved videos from a POST endpoint and shows them with pull-to-refresh
 * and load-more. currentPage, totalPages and isLoadingMore are shared by loadCollections, its
 * callbacks, handleResponse and onLoadMoreRequested. A refresh, retry or CollectionBean event goes
 * back to page 1, each load-more moves one page on, and all_page from the reply decides whether
 * more are offered. dataList keeps every row since the last successful first-page reply, so a tap
 * can be mapped to its video and opened in VideoDetailFragment.
 */
package com.garviro.project.boss.fragment.leftmenu;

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
import com.google.gson.Gson;
import com.garviro.R;
import com.garviro.FragmentMyCollectBinding;
import com.garviro.project.boss.adapter.MyColloectAdapter;
import com.garviro.project.boss.bean.basebean.NetWorkURLBean;
import com.garviro.project.boss.bean.urlbean.MyCollectBean;
import com.garviro.project.boss.bean.videobean.CollectionBean;
import com.garviro.project.boss.fragment.studycenter.video.VideoDetailFragment;
import com.garviro.project_base_config.base.BaseFragment;
import com.garviro.project_base_config.utill.EventReporter;
import com.garviro.project_base_config.utill.ToastUtil2;
import com.jakewharton.rxbinding.view.RxView;
import com.xiaochao.lcrapiddeveloplibrary.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.android.schedulers.AndroidSchedulers;

/**
 * 我的收藏
 */
public class MyCollectFragment extends BaseFragment implements BaseQuickAdapter.RequestLoadMoreListener {
    private FragmentMyCollectBinding binding;
    /**
     * Page sent with the next request. It starts at 1 and steps back by one after a failed
     * load-more.
     */
    private int currentPage = 1;
    /**
     * all_page from the last successful reply. It stays 0 until one arrives.
     */
    private int totalPages;
    /**
     * Sent as pagesize and passed to openLoadMore.
     */
    private int pageSize = 8; //每页显示的条目个数
    private MyColloectAdapter adapter;
    private MyCollectBean collectBean;
    /**
     * Becomes true on the first load-more and is cleared only by resetAndLoad. handleResponse and
     * onError use it to pick the append path.
     */
    private boolean isLoadingMore;
    /**
     * Holds the shown rows in adapter order; item clicks read from it by position.
     */
    private List<MyCollectBean.DataBean.ListBean> dataList = new ArrayList<>();

    @Override
    public void onLoadMoreRequested() {
        // The page still advances when it equals totalPages. At page 2 of 2 the next request asks
        // for page 3, and that reply only shows the "all loaded" toast.
        if (currentPage <= totalPages) {
            currentPage++;
            System.out.println("onLoadMoreRequested");
        }
        loadCollections();
        // The flag is set after loadCollections has started the request, and it is read in the
        // callbacks.
        isLoadingMore = true;
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_my_collect, container, false);
        initView();
        return binding.getRoot();
    }

    @Override
    public void loadData() {
        super.loadData();
        loadCollections();
    }

    @Override
    public Object getEventTag() {
        return this;
    }

    private void onBackClick() {
        popBack();
    }

    private void initView() {
        RxView.clicks(binding.ivBack)
                .throttleFirst(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(v -> onBackClick());
        binding.refresh.setBackgroundColor(Color.WHITE);
        binding.refresh.setColorSchemeColors(Color.parseColor("#4158B0"));
        binding.refresh.setProgressViewOffset(false, 0, 100);
        binding.refresh.setRefreshing(false);
        // resetAndLoad also clears isLoadingMore, so the refresh reply replaces the list.
        binding.refresh.setOnRefreshListener(() -> {
            binding.refresh.setRefreshing(true);
            currentPage = 1;
            resetAndLoad();
        });
        adapter = new MyColloectAdapter(R.layout.item_my_collect, null);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mainActivity);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);//列表垂直方向滑动
        adapter.setOnLoadMoreListener(this);
        adapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int i) {
                Bundle bundle = new Bundle();
                // The bundle carries url, video_id and type my_collection, without the minutes and
                // num the history page sends.
                bundle.putString("url", dataList.get(i).getUrl());
                bundle.putString("video_id", dataList.get(i).getVideo_id());
                bundle.putString("type", "my_collection");

                createFragmentBean().setFragment(new VideoDetailFragment()).setBundle(bundle).commit();
            }
        });
        binding.rcUserCount.setLayoutManager(layoutManager);
        binding.rcUserCount.setHasFixedSize(true);
        binding.rcUserCount.setAdapter(adapter);
    }

    private void loadCollections() {
        // The full-screen loader shows only for page 1 while no refresh spinner is running; later
        // pages rely on the adapter's footer.
        if (currentPage == 1 && (binding.refresh == null || !binding.refresh.isRefreshing())) {
            binding.loadingProgress.showLoading();
        }
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("page", String.valueOf(currentPage));
        // Both values go into the POST form as decimal strings.
        params.put("pagesize", String.valueOf(pageSize));

        OkHttpUtils
                .post()
                .tag(this)
                .params(params)
                .url(NetWorkURLBean.MY_COLLECT)
                .build()
                .isOpenCache(false)//开启或关闭缓存模式
                .execute(new Callback<String>() {

                             @Override
                             public void onResponse(String response) {
                                 EventReporter.report("ceshishuju ", "收藏response------" + response);
                                 handleResponse(response);
                             }

                             @Override
                             public void onError(Call call, Exception e) {
                                 // The retry button calls loadData, which requests currentPage as
                                 // it stands. A failed load-more keeps the loaded rows instead and
                                 // steps the page back; loading more stays off until a
                                 // pull-to-refresh, so it does not retry in a loop.
                                 if (null != binding.refresh)  binding.refresh.setRefreshing(false);
                                 if (isLoadingMore) {
                                     if (currentPage > 1) currentPage--;
                                     adapter.notifyDataChangedAfterLoadMore(false);
                                     return;
                                 }
                                 if (null != binding.loadingProgress) showNetworkError();
                             }
                         }
                );
    }


    private void showAllLoaded() {
        ToastUtil2.showToast(mainActivity, "已经全部加载");
    }

    private void showNetworkError() {
        // The retry button calls loadData, which runs super.loadData and loadCollections for the
        // current page.
        binding.loadingProgress.showError(mainActivity.getResources().getDrawable(R.drawable.jc_error_normal), "网络异常", "请检查网络后重试", "重新访问",
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        loadData();
                    }
                });
    }

    private void showEmpty() {
        binding.loadingProgress.showEmpty(mainActivity.getResources().getDrawable(R.drawable.load_no_data), "暂无数据", "");
    }

    // 处理请求结果
    private void handleResponse(String json) {
        // The refresh spinner stops first, so even a null body ends it.
        if (null != binding.refresh) binding.refresh.setRefreshing(false); // 刷新结束
        if (json != null) {
            Gson gson = new Gson();
            // Gson result is kept in collectBean. A null or non-"200" code goes to the else
            // branch.
            collectBean = gson.fromJson(json, MyCollectBean.class);
            // 解析响应
            if (TextUtils.equals("200", collectBean.getCode())) {
                // 刷新数据之前先清空
                if (currentPage == 1 && dataList.size() != 0) dataList.clear();
                // 添加新数据
                List<MyCollectBean.DataBean.ListBean> list = collectBean.getData().getList();
                // dataList is cleared only on a successful page-1 reply; rows from later pages are
                // appended in order.
                if (list != null && list.size() > 0) {
                    dataList.addAll(list);
                }
                // 获取总页数
                totalPages = collectBean.getData().getAll_page();
                EventReporter.report("ceshishuju", "mAllPage----" + totalPages);
                // 刷新界面
                if (isLoadingMore) {
                    // Append path, with totalPages 3 as an example. Page 2 keeps load-more open
                    // with true. Page 3 closes it with false and toasts that all rows are loaded.
                    binding.loadingProgress.showContent();
                    if (currentPage < totalPages) {
                        adapter.notifyDataChangedAfterLoadMore(list, true);
                    } else if (currentPage == totalPages) {
                        adapter.notifyDataChangedAfterLoadMore(list, false);
                        showAllLoaded();
                    } else {
                        // Reached only when currentPage is past totalPages; shows the toast
                        // without touching the adapter.
                        showAllLoaded();
                    }
                } else {
                    // First-page path: no rows shows the empty view. One page in total toasts "all
                    // loaded". Otherwise adapter.openLoadMore(pageSize, true) is called.
                    if (list == null || list.size() == 0) {
                        showEmpty();
                    } else {
                        binding.loadingProgress.showContent();
                        // 更改数据,刷新界面
                        adapter.setNewData(list);
                        if (totalPages == 1) showAllLoaded();
                        else adapter.openLoadMore(pageSize, true);
                    }
                }

            } else {
                // A non-200 reply on any page shows the empty view and toasts the server's msg.
                showEmpty();
                ToastUtil2.showToast(mainActivity, collectBean.getMsg());
            }
        }
    }

    /**
     * Delivered on the main thread. Any non-null CollectionBean reloads from page 1, so changes
     * made elsewhere show up here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEventBus(CollectionBean mEventBusMsgBean) {
        if (mEventBusMsgBean != null) {
            resetAndLoad();
        }

    }

    private void resetAndLoad() {
        // Page 1 with isLoadingMore cleared sends the next reply down the first-page path, which
        // replaces the list and reopens load-more.
        currentPage = 1; // 重置到第一页
        isLoadingMore = false; // 标记为非加载更多模式
        loadCollections(); // 加载数据
    }
}
