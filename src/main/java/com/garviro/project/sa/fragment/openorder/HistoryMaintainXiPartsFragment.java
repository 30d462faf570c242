/*
 * Lists the user's paged records from NetWorkURLBean.HISTORY_XI_PARTS, ten per request, for the
 * user cached under "userQueryBean". loadData must run first because requestData reads that user's
 * id. Each reply passes through processResponse, which fills the adapter on a first load or
 * appends on load-more. onLoadMoreRequested advances page and sets isLoadingMore, while
 * pull-to-refresh resets them through resetAndReload. The shared state page, allPage and
 * isLoadingMore decides what each reply and each failure does.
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
import com.garviro.project.sa.adapter.HistoryPartsXiAdapter;
import com.garviro.project.sa.bean.urlbean.HistoryPartsXiBean;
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

public class HistoryMaintainXiPartsFragment extends BaseFragment implements BaseQuickAdapter.RequestLoadMoreListener {

    private FragmentSaHistoryPartsMaintainBinding binding;
    private HistoryPartsXiBean response;
    private HistoryPartsXiAdapter adapter;
    private int pageSize = 10;
    private int page = 1;
    /**
     * Set by onLoadMoreRequested and cleared only in resetAndReload; while true, every reply takes
     * the appending branch of processResponse.
     */
    private boolean isLoadingMore;
    private UserQueryBean userQuery;
    /**
     * Page count from the last "200" response. It stays 0 until the first one, which changes how
     * onLoadMoreRequested behaves.
     */
    private int allPage;
    /**
     * Accumulates the items of every successful page in order and is cleared when page 1 arrives
     * with code "200"; the adapter receives only the current page's list.
     */
    private List<HistoryPartsXiBean.DataBean.SubjectBean> subjects = new ArrayList<>();

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding= DataBindingUtil.inflate(inflater, R.layout.fragment_sa_history_parts_maintain,container, false);
        initRecycler();
        initRefresh();
        return binding.getRoot();
    }

    @Override
    public void loadData() {
        // The cached user must be present here, since requestData dereferences it for the user id.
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
        adapter = new HistoryPartsXiAdapter(R.layout.item_hostroy_project,null);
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
        // Starts over at page 1; resetAndReload also clears isLoadingMore, so the reply goes to
        // the first-page branch.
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
        // Captures the page this request asks for, so onError can tell whether page has moved on
        // since the request was sent.
        final int requestedPage = page;
        params.put("page", String.valueOf(page));
        params.put("pagesize", String.valueOf(pageSize));
        OkHttpUtils.post().tag(this).params(params).url(NetWorkURLBean.HISTORY_XI_PARTS).build().isOpenCache(false).execute(new Callback<String>() {
            @Override
            public void onResponse(String response) {
                Log.i("项目洗美耗材记录", "processResponse: 1111111111111");
                processResponse(response);
            }
            @Override
            public void onError(Call call, Exception e) {
                // The spinner is reset, and a failed load-more steps page back and ends the
                // adapter's loading state without re-arming it, so the list does not ask again at once.
                if (binding.refreshLayout != null)
                    binding.refreshLayout.setRefreshing(false);
                if (isLoadingMore) {
                    // Steps back only if page is still the failed one, above 1 and within allPage.
                    // Example: with allPage 3, a failed page 2 sets page to 1, but a failed page 4
                    // leaves page at 4. The adapter's loading state ends in any case.
                    if (page == requestedPage && page > 1 && page <= allPage) page--;
                    adapter.notifyDataChangedAfterLoadMore(new ArrayList<HistoryPartsXiBean.DataBean.SubjectBean>(), false);
                }
            }
        });
    }

    private void processResponse(String res){
        Log.i("项目洗美耗材记录", "processResponse: "+res);
        if (binding.refreshLayout != null){
            binding.refreshLayout.setRefreshing(false);
        }
        if (res != null){
            // Only code "200" is treated as success, and that branch reads getData() without a
            // null check.
            response = new Gson().fromJson(res,HistoryPartsXiBean.class);

            if (TextUtils.equals("200",response.getCode())) {
                if (page == 1) subjects.clear();

                List<HistoryPartsXiBean.DataBean.SubjectBean> pageSubjects = response.getData().getSubject();
                if (pageSubjects != null && pageSubjects.size() > 0)
                    subjects.addAll(pageSubjects);

                // allPage is taken from each successful reply, so the comparisons below use the
                // latest server count.
                allPage = response.getData().getAll_page();
                EventReporter.report("ceshishuju","mAllPage----"+allPage);
                if (isLoadingMore){
                    // With allPage 2, a reply for page 2 appends, closes load-more and shows the
                    // all-loaded toast. A reply for page 3 shows only the toast and appends
                    // nothing.
                    if (page < allPage) {
                        adapter.notifyDataChangedAfterLoadMore(pageSubjects, true);
                    }else if (page == allPage){
                        adapter.notifyDataChangedAfterLoadMore(pageSubjects, false);
                        showAllLoaded();
                    }else {
                        showAllLoaded();
                    }
                }else {
                    // Returning here skips progressView.showContent(), so the empty view stays for an empty
                    // first page.
                    if (pageSubjects == null || pageSubjects.size() == 0){
                        showEmpty();
                        return;
                    }
                    binding.progressView.showContent();
                    adapter.setNewData(pageSubjects);
                    // A single page needs no more fetching; otherwise, including when allPage is
                    // 0, load-more opens with pageSize per page.
                    if (allPage == 1){
                        showAllLoaded();
                    }else {
                        adapter.openLoadMore(pageSize,true);
                    }
                }
            }else {
                // A non-"200" code shows the empty view and the server's message, for first loads
                // and load-more alike.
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
     * Clears the paging state before sending, so the reply is handled as a fresh first page.
     */
    private void resetAndReload(){
        page = 1;
        isLoadingMore = false;
        subjects.clear();

        requestData();
    }


    @Override
    public void onLoadMoreRequested() {
        // Example: page 1 with allPage 3 becomes 2. With allPage still 0, page stays 1 and the
        // same page is requested again.
        if (page <= allPage){
            page ++ ;
            System.out.println("onLoadMoreRequested");
        }
            requestData();
            // The flag is set after requestData returns, and is read by processResponse or onError
            // once the callback runs.
            isLoadingMore = true;

    }
}
