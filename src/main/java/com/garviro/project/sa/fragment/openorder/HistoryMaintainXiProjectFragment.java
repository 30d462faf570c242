/*
 * Loads the cached user's paged history from NetWorkURLBean.HISTORY_XI_SUBJECT, ten items per
 * request, into a list with pull-to-refresh and load-more. loadData fetches the user from
 * ObjectCache and starts requestData, which hands each reply to processResponse. A first load
 * replaces the adapter's data, while a load-more reply appends through
 * notifyDataChangedAfterLoadMore. onLoadMoreRequested advances page and sets isLoadingMore, and
 * resetAndReload puts both back to their starting state. Every path reads or changes the shared
 * fields page, allPage and isLoadingMore.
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
import com.garviro.FragmentSaHistoryMaintainBinding;
import com.garviro.R;
import com.garviro.project.boss.bean.basebean.NetWorkURLBean;
import com.garviro.project.sa.adapter.HistoryProjectXiAdapter;
import com.garviro.project.sa.bean.urlbean.HistoryProjectXiBean;
import com.garviro.project.sa.bean.urlbean.UserQueryBean;
import com.garviro.project_base_config.base.BaseFragment;
import com.garviro.project_base_config.base.BaseFragmentHelp;
import com.garviro.project_base_config.base.ObjectCache;
import com.garviro.project_base_config.utill.ToastUtil2;
import com.xiaochao.lcrapiddeveloplibrary.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import okhttp3.Call;

public class HistoryMaintainXiProjectFragment extends BaseFragment implements BaseQuickAdapter.RequestLoadMoreListener {

    private FragmentSaHistoryMaintainBinding binding;
    private HistoryProjectXiBean response;
    private HistoryProjectXiAdapter adapter;
    private int pageSize = 10;
    private int page = 1;
    /**
     * Turned on by onLoadMoreRequested and off only by resetAndReload; it picks between the append
     * and replace branches of processResponse.
     */
    private boolean isLoadingMore;
    private UserQueryBean userQuery;
    /**
     * Page count from the latest "200" reply. It is 0 before the first one, which changes how
     * onLoadMoreRequested behaves.
     */
    private int allPage;
    /**
     * Keeps every page's items in order and is emptied when a "200" reply for page 1 arrives; the
     * adapter is given each page's own list.
     */
    private List<HistoryProjectXiBean.DataBean.SubjectBean> subjects = new ArrayList<>();

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding= DataBindingUtil.inflate(inflater, R.layout.fragment_sa_history_maintain,container, false);
        initRecycler();
        initRefresh();
        return binding.getRoot();
    }

    @Override
    public void loadData() {
        // Has to be set before requestData runs, since the request reads the user id through it.
        userQuery = (UserQueryBean) ObjectCache.getInstance().get("userQueryBean");
        requestData();
    }

    @Override
    public Object getEventTag() {
        return this;
    }

    @Override
    protected boolean isBackBlocked() {
        return true;
    }

    private void initRecycler(){
        // The adapter starts empty and gets its first data from setNewData.
        adapter = new HistoryProjectXiAdapter(R.layout.item_hostroy_project_xi,null);
        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(mainActivity);
        binding.recyclerView.setLayoutManager(linearLayoutManager);
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnLoadMoreListener(this);
    }

    private void initRefresh(){
        fragmentHelp.setEdgeOrientation(BaseFragmentHelp.EdgeOrientation.STATE_IDLE);
        getFragmentHelp().setEnterAnimEnabled(false).setExitAnimEnabled(false);

        //初始化 refresh
        binding.refreshLayout.setBackgroundColor(Color.WHITE);
        binding.refreshLayout.setColorSchemeColors(Color.parseColor("#4158B0"));
        binding.refreshLayout.setProgressViewOffset(false, 0, 100);
        binding.refreshLayout.setRefreshing(false);
        binding.refreshLayout.setEnabled(false);
        // Goes back to page 1; resetAndReload also clears isLoadingMore, so the new reply replaces
        // the list.
        binding.refreshLayout.setOnRefreshListener(() -> {
            binding.refreshLayout.setRefreshing(true);
            page = 1;
            resetAndReload();
        });
    }


    /**
     * 获取数据
     */
    private void requestData(){
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("user_id", userQuery.getData().getUsers_details().getUser_id());
        params.put("page", String.valueOf(page));
        params.put("pagesize", String.valueOf(pageSize));
        OkHttpUtils.post().tag(this).params(params).url(NetWorkURLBean.HISTORY_XI_SUBJECT).build().isOpenCache(false).execute(new Callback<String>() {
            @Override
            public void onResponse(String response) {
                processResponse(response);
            }
            @Override
            public void onError(Call call, Exception e) {
                // Stops the spinner. A failed load-more steps page back and ends the loading
                // state without re-arming it, so the list does not ask again at once.
                if (binding.refreshLayout != null)
                    binding.refreshLayout.setRefreshing(false);
                if (isLoadingMore) {
                    // Any load-more failure above page 1 steps page back, even past allPage.
                    // Example: a failed page 4 with allPage 3 returns page to 3.
                    if (page > 1) page--;
                    adapter.notifyDataChangedAfterLoadMore(new ArrayList<HistoryProjectXiBean.DataBean.SubjectBean>(), false);
                }
            }
        });
    }

    private void processResponse(String res){
        Log.i("ceshipridsadsa", "processResponse: "+res);
        if (binding.refreshLayout != null){
            binding.refreshLayout.setRefreshing(false);
        }
        if (res != null){
            // Success is code "200" alone; that path reads getData() without a null check.
            response = new Gson().fromJson(res,HistoryProjectXiBean.class);

            if (TextUtils.equals("200",response.getCode())) {
                if (page == 1) subjects.clear();

                List<HistoryProjectXiBean.DataBean.SubjectBean> pageSubjects = response.getData().getSubject();
                if (pageSubjects != null && pageSubjects.size() > 0)
                    subjects.addAll(pageSubjects);

                allPage = response.getData().getAll_page();
                if (isLoadingMore){
                    // With allPage 3, a reply for page 2 appends and keeps load-more on. Page 3
                    // appends, ends load-more and shows the all-loaded toast. A page past allPage
                    // shows only the toast.
                    if (page < allPage) {
                        adapter.notifyDataChangedAfterLoadMore(pageSubjects, true);
                    }else if (page == allPage){
                        adapter.notifyDataChangedAfterLoadMore(pageSubjects, false);
                        showAllLoaded();
                    }else {
                        showAllLoaded();
                    }
                }else {
                    // The early return skips progressView.showContent(), so an empty first page keeps the
                    // empty view.
                    if (pageSubjects == null || pageSubjects.size() == 0){
                        showEmpty();
                        return;
                    }
                    binding.progressView.showContent();
                    adapter.setNewData(pageSubjects);
                    // One page needs no load-more; any other value, 0 included, opens it with
                    // pageSize as the page size.
                    if (allPage == 1){
                        showAllLoaded();
                    }else {
                        adapter.openLoadMore(pageSize,true);
                    }
                }
            }else {
                // A non-"200" code shows the empty view and the server's message, in either
                // branch.
                showEmpty();
                ToastUtil2.showToast(mainActivity,response.getMsg());
            }
        }
    }

    private void showEmpty(){
        binding.progressView.showEmpty(mainActivity.getResources().getDrawable(R.drawable.load_no_data),"暂无数据","");
    }

    private void showAllLoaded(){
        ToastUtil2.showToast(mainActivity,"已经全部加载");
    }

    /**
     * Resets paging before the request, so processResponse takes its first-page branch.
     */
    private void resetAndReload(){
        page = 1;
        isLoadingMore = false;
        subjects.clear();

        requestData();
    }


    @Override
    public void onLoadMoreRequested() {
        // page grows only while it is at most allPage. While allPage is still 0, page stays 1 and
        // page 1 is fetched again.
        if (page <= allPage){
            page ++ ;
            System.out.println("onLoadMoreRequested");
        }
        requestData();
        // Set after sending; processResponse and onError check it when the callback runs.
        isLoadingMore = true;
    }
}
