/*
 * Shows a paged history list for the user cached under "userQueryBean", posting to
 * NetWorkURLBean.HISTORY_SUBJECT for ten items at a time. loadData reads the user and calls
 * requestData, whose reply goes to processResponse. On the first page, processResponse fills the
 * adapter; on later pages, it appends through the adapter's load-more call. The adapter calls
 * onLoadMoreRequested to advance page and set isLoadingMore, and pull-to-refresh resets both
 * through resetAndReload. The shared fields page, allPage and isLoadingMore decide which branch
 * each reply takes.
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
import com.garviro.project.sa.adapter.HistoryProjectAdapter;
import com.garviro.project.sa.bean.urlbean.HistoryProjectBean;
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

public class HistoryMaintainProjectFragment extends BaseFragment implements BaseQuickAdapter.RequestLoadMoreListener {

    private FragmentSaHistoryMaintainBinding binding;
    private HistoryProjectBean response;
    private HistoryProjectAdapter adapter;
    private int pageSize = 10;
    private int page = 1;
    /**
     * Set by onLoadMoreRequested and cleared only by resetAndReload, so once set every later reply
     * takes the load-more branch of processResponse.
     */
    private boolean isLoadingMore;
    private UserQueryBean userQuery;
    /**
     * Page count from the last "200" response. It is 0 until one arrives, which changes how
     * onLoadMoreRequested behaves.
     */
    private int allPage;
    /**
     * Collects each page's items in arrival order and is cleared on a "200" reply for page 1; the
     * adapter is fed each page's own list instead.
     */
    private List<HistoryProjectBean.DataBean.SubjectBean> subjects = new ArrayList<>();

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding= DataBindingUtil.inflate(inflater, R.layout.fragment_sa_history_maintain,container, false);
        initRecycler();
        initRefresh();
        return binding.getRoot();
    }

    @Override
    public void loadData() {
        // Must run before any requestData call, because requestData reads the user id through this
        // object.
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
        adapter = new HistoryProjectAdapter(R.layout.item_hostroy_project,null);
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
        // Restarts at page 1; resetAndReload also clears isLoadingMore, so the reply replaces the
        // list instead of appending.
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
        OkHttpUtils.post().tag(this).params(params).url(NetWorkURLBean.HISTORY_SUBJECT).build().isOpenCache(false).execute(new Callback<String>() {
            @Override
            public void onResponse(String response) {
                processResponse(response);
            }
            @Override
            public void onError(Call call, Exception e) {
                // Stops the spinner. A failed load-more steps page back and ends the adapter's
                // load-more state without re-arming it, so the list does not ask again at once.
                if (binding.refreshLayout != null)
                    binding.refreshLayout.setRefreshing(false);
                // Example: if page moved from 2 to 3 and that request fails, page returns to 2, so
                // the next load-more asks for 3 again. A failed request for page 1 only stops the
                // spinner.
                if (isLoadingMore && page > 1) {
                    page--;
                    adapter.notifyDataChangedAfterLoadMore(new ArrayList<HistoryProjectBean.DataBean.SubjectBean>(), false);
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
            // Only code "200" counts as success, and on that path getData() is read without a null
            // check.
            response = new Gson().fromJson(res,HistoryProjectBean.class);

            if (TextUtils.equals("200",response.getCode())) {
                if (page == 1) subjects.clear();

                List<HistoryProjectBean.DataBean.SubjectBean> pageSubjects = response.getData().getSubject();
                if (pageSubjects != null && pageSubjects.size() > 0)
                    subjects.addAll(pageSubjects);

                allPage = response.getData().getAll_page();
                EventReporter.report("ceshishuju","mAllPage----"+allPage);
                if (isLoadingMore){
                    // With allPage 3, a reply for page 2 appends and keeps load-more on. Page 3
                    // appends, turns load-more off and shows the all-loaded toast. Page 4, reached
                    // if onLoadMoreRequested runs again, shows only the toast.
                    if (page < allPage) {
                        adapter.notifyDataChangedAfterLoadMore(pageSubjects, true);
                    }else if (page == allPage){
                        adapter.notifyDataChangedAfterLoadMore(pageSubjects, false);
                        showAllLoaded();
                    }else {
                        showAllLoaded();
                    }
                }else {
                    // Returns before progressView.showContent(), so an empty first page leaves the empty
                    // view showing.
                    if (pageSubjects == null || pageSubjects.size() == 0){
                        showEmpty();
                        return;
                    }
                    binding.progressView.showContent();
                    adapter.setNewData(pageSubjects);
                    // One page leaves nothing more to fetch; any other count, including 0, opens
                    // load-more with pageSize items per page.
                    if (allPage == 1){
                        showAllLoaded();
                    }else {
                        adapter.openLoadMore(pageSize,true);
                    }
                }
            }else {
                // Any other code shows the empty view and the server's message, whichever branch
                // made the request.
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

    private void resetAndReload(){
        page = 1;
        isLoadingMore = false;
        subjects.clear();

        requestData();
    }


    @Override
    public void onLoadMoreRequested() {
        // page advances only while it is at most allPage. With allPage still 0, page stays at 1
        // and page 1 is requested again.
        if (page <= allPage){
            page ++ ;
            System.out.println("onLoadMoreRequested");
        }
            requestData();
            // Set after the request is sent; processResponse and onError read it when the callback
            // runs.
            isLoadingMore = true;

    }
}
