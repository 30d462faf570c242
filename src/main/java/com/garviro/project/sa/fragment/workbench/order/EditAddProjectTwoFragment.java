/*
 * Lists the second-level subjects of the category passed in the "class" argument, fetched page by
 * page from the server, and lets the user pick from them for an order. Leaf rows toggle a selected
 * flag, while rows with children open the third-level picker. pageIndex, loadingMore and
 * totalPages are shared by the refresh, load-more and response paths: a refresh resets to page 1
 * and replaces the rows, and a load-more advances the page and appends. Finishing turns the
 * checked rows into order subjects, posts them as JSON on EventBus and pops back past the
 * first-level picker.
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
import com.garviro.FragmentSaEditAddProjectTwoBinding;
import com.garviro.project.boss.bean.basebean.NetWorkURLBean;
import com.garviro.project.boss.bean.urlbean.SaOrderInfoBean;
import com.garviro.project.sa.adapter.AddTwoProjectAdapter;
import com.garviro.project.sa.bean.eventbusbean.AddProjectEventBean;
import com.garviro.project.sa.bean.urlbean.ThreeAddProjectBean;
import com.garviro.project.sa.bean.urlbean.TwoAddProjectBean;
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

/**
 * 编辑、录单二级项目选择
 */
public class EditAddProjectTwoFragment extends BaseFragment implements BaseQuickAdapter.RequestLoadMoreListener {

    private FragmentSaEditAddProjectTwoBinding binding;
    /**
     * 1-based page number sent as "page". A refresh sets it back to 1 and a load-more raises it. A
     * non-200 reply to a load-more lowers it again, so the next load-more asks for the same page.
     */
    private int pageIndex = 1;
    private int pageSize = 10;
    /**
     * Only resetAndLoad sets this back to false. onLoadMoreRequested sets it to true after
     * starting the request, and handleResponse reads it to choose between appending rows and
     * replacing them.
     */
    private boolean loadingMore;//是否是加载更多
    /**
     * Holds every row received since the last first-page load, in display order. Item clicks and
     * the finish button index into it by adapter position, so it must stay aligned with the
     * adapter's rows.
     */
    private List<TwoAddProjectBean.DataBean.ListBean> dataList=new ArrayList<>();
    private AddTwoProjectAdapter adapter;
    /**
     * Page count from the latest successful response. It is 0 until then, so a load-more before
     * any success does not advance pageIndex.
     */
    private int totalPages;

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_sa_edit_add_project_two, container, false);
        initListeners();
        initViews();
        return binding.getRoot();
    }


    @Override
    public void loadData() {
        super.loadData();
        // Requests whatever page pageIndex currently holds. The error view's retry button also
        // lands here.
        requestSubjectsPage();
    }

    @Override
    public Object getEventTag() {
        return this;
    }

    /**
     * 初始化控件
     */
    private void initViews() {
        fragmentHelp.setEdgeOrientation(BaseFragmentHelp.EdgeOrientation.STATE_IDLE);
        //设置出入时无动画
        getFragmentHelp().setEnterAnimEnabled(false).setExitAnimEnabled(false);

        binding.refreshLayout.setBackgroundColor(Color.WHITE);
        binding.refreshLayout.setColorSchemeColors(Color.parseColor("#4158B0"));
        //设置动画从什么高度开始
        binding.refreshLayout.setProgressViewOffset(false, 0, 100);
        //初始化结束
        binding.refreshLayout.setRefreshing(false);
        // Pull-to-refresh reloads from the first page. resetAndLoad also clears loadingMore, so
        // handleResponse replaces the list instead of appending to it.
        binding.refreshLayout.setOnRefreshListener(() -> {
            binding.refreshLayout.setRefreshing(true);
            pageIndex = 1;
            resetAndLoad();
        });

        // Created with no data; rows arrive through setNewData and notifyDataChangedAfterLoadMore
        // in handleResponse.
        adapter = new AddTwoProjectAdapter(R.layout.item_add_project_two, null);
        adapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Leaf subjects (have_next 0) flip their selected flag in place and redraw only
                // that row. Any other subject opens the third-level picker, passing its id and
                // name.
                if (dataList.get(position).getHave_next() == 0) {
                    dataList.get(position).setBool(!dataList.get(position).isBool());
                    adapter.notifyItemChanged(position);
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("subject_id", dataList.get(position).getSubject_id());
                    bundle.putString("subject_name", dataList.get(position).getName());
                    createFragmentBean()
                            .setFragment(new EditAddProjectThreeFragment())
                            .setBundle(bundle)
                            .commit();

                }
            }
        });

        LinearLayoutManager manager = new LinearLayoutManager(mainActivity);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.rcAddProject.setLayoutManager(manager);
        binding.rcAddProject.setHasFixedSize(true);
        binding.rcAddProject.setAdapter(adapter);
        // Registers onLoadMoreRequested as the load-more handler. handleResponse enables loading
        // more with openLoadMore only when more than one page exists.
        adapter.setOnLoadMoreListener(this);
    }


    /**
     * 所有监听写在这里
     */
    private void initListeners() {
        // The same "class" argument is both the title and the request parameter in
        // requestSubjectsPage.
        binding.tvTitleName.setText(getArguments().getString("class"));
        //添加项目完成
        RxView.clicks(binding.tvAddProjectFinish)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(v -> {
                    // Builds the order's subject list from checked rows only, in row order.
                    // Example: a checked plain row adds one entry, and a checked row with is_count
                    // 1 whose count JSON lists two subjects adds those two instead of itself,
                    // giving three entries.
                    List<SaOrderInfoBean.DataBean.SubjectsBean> selectedSubjects=new ArrayList<>();
                    for (int i=0; i < dataList.size(); i++) {
                        if (dataList.get(i).isBool() && dataList.get(i).getIs_count() == 1) {//选中的项目 是三级
                            // A checked counted row whose count is null or empty contributes
                            // nothing.
                            if (!(dataList.get(i).getCount() == null) && !dataList.get(i).getCount().equals("")) {
                                ThreeAddProjectBean threeAddProjectBean = new Gson().fromJson(dataList.get(i).getCount(), ThreeAddProjectBean.class);
                                for (int j = 0; j < threeAddProjectBean.getData().getList().size(); j++) {
                                    SaOrderInfoBean.DataBean.SubjectsBean subjectsBean = new SaOrderInfoBean.DataBean.SubjectsBean();
                                    subjectsBean.setHour(threeAddProjectBean.getData().getList().get(j).getHour());
                                    subjectsBean.setName(threeAddProjectBean.getData().getList().get(j).getName());
                                    subjectsBean.setReality_fee(threeAddProjectBean.getData().getList().get(j).getFee());
                                    subjectsBean.setSubject_id(threeAddProjectBean.getData().getList().get(j).getSubject_id());
                                    selectedSubjects.add(subjectsBean);
                                }
                            }
                        } else if (dataList.get(i).isBool()) {//选中项目 是二级
                            Log.i("EditAddProjectTwoFragme", "tvAddProje--------- "+new AddProjectEventBean(new Gson().toJson(selectedSubjects)));
                            // Copies hour, name and subject id unchanged, and maps the row's fee
                            // to reality_fee.
                            SaOrderInfoBean.DataBean.SubjectsBean subjectsBean = new SaOrderInfoBean.DataBean.SubjectsBean();
                            subjectsBean.setHour(dataList.get(i).getHour());
                            subjectsBean.setName(dataList.get(i).getName());
                            subjectsBean.setReality_fee(dataList.get(i).getFee());
                            subjectsBean.setSubject_id(dataList.get(i).getSubject_id());
                            selectedSubjects.add(subjectsBean);
                        }
                        Log.i("EditAddProjectTwoFragme", "tvAddProjectFinish:1111 "+new AddProjectEventBean(new Gson().toJson(selectedSubjects)));
                    }
                    // Flag 1 tags the event for its subscriber. The JSON array is empty when
                    // nothing is checked.
                    EventBus.getDefault().post(new AddProjectEventBean(new Gson().toJson(selectedSubjects),1));//傳輸到訂單編輯界面
                    // Pops the back stack down to and including the first-level picker,
                    // EditAddProjectFragment.
                    popBackWithName(EditAddProjectFragment.class.getName(), FragmentController.popType.INCLUDING_YOURSELF);//返回一级项目选择
                });
        //返回
        RxView.clicks(binding.vBack)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(v -> {
                    popBack();
                });

        // A second back target with the same behavior as vBack.
        RxView.clicks(binding.llBack)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(v -> {
                    popBack();
                });

    }

    /**
     * 网络请求 获取项目
     */
    private void requestSubjectsPage() {
        // The full-screen loading view appears only for a first page that is not already showing
        // the pull-to-refresh spinner, so only one indicator is visible.
        if (pageIndex == 1) {
            if (binding.refreshLayout == null || !binding.refreshLayout.isRefreshing()) {
                binding.loadingProgress.showLoading();
            }
        }
        LinkedHashMap<String, String> maps = new LinkedHashMap<>();
        maps.put("class",getArguments().getString("class") );
        maps.put("page", String.valueOf(pageIndex));
        // pageSize is fixed at 10 and is sent as a string, like the page number.
        maps.put("pagesize", String.valueOf(pageSize));
        OkHttpUtils.post().tag(this).params(maps).url(NetWorkURLBean.GET_CID_SUBJECTS)
                .build()
                .isOpenCache(false)
                .execute(new Callback() {

                    @Override
                    public void onResponse(Object response) {
                        handleResponseBody((String) response);
                    }

                    public void handleResponseBody(String responseBody) {
                        handleResponse(responseBody);
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        // A network failure stops the refresh spinner and shows the error view.
                        // pageIndex is left as it is, so a retry requests the same page number.
                        if (binding.refreshLayout != null) {
                            binding.refreshLayout.setRefreshing(false);
                        }
                        if (binding.loadingProgress != null) {
                            showNetworkError();
                        }
                    }
                });
    }


    /**
     * 处理返回的结果
     *
     * @param responseBody 返回的json字符串
     */
    private void handleResponse(String responseBody) {
        LogSwitchUtils.Log("EditAddProjectTwoFragme", "response-----" + responseBody);
        if (binding.refreshLayout != null) {
            binding.refreshLayout.setRefreshing(false);
        }

        // A null body only stops the spinner; the list and paging state stay unchanged.
        if (responseBody != null) {
            TwoAddProjectBean bean = new Gson().fromJson(responseBody, TwoAddProjectBean.class);
            if (TextUtils.equals("200", bean.getCode())) {
                //如果是第一页则清空之前 此时会存在刷新
                if (pageIndex == 1 && dataList.size() != 0) {
                    dataList .clear();
                }
                List<TwoAddProjectBean.DataBean.ListBean> pageSubjects = bean.getData().getList();
                if (pageSubjects != null && pageSubjects.size() > 0) {
                    dataList .addAll(pageSubjects);
                }
                // totalPages is taken from every successful response, so onLoadMoreRequested() compares against the
                // latest count.
                totalPages = bean.getData().getAll_page();//获取总页数

                EventReporter.report("ceshishuju", "mAllPage----"+totalPages);
                // Load-more outcome by page. Example with totalPages 3: page 2 appends and keeps
                // loading on; page 3 appends, turns loading off and shows the toast; a further
                // request for page 4 only shows the toast.
                if (loadingMore) {//加载更多
                    binding.loadingProgress.showContent();
                    if (pageIndex < totalPages) {
                        adapter.notifyDataChangedAfterLoadMore(pageSubjects, true);
                    } else if (pageIndex == totalPages) {//最后一页
                        adapter.notifyDataChangedAfterLoadMore(pageSubjects, false);
                        showNoMoreToast();
                    } else {
                        showNoMoreToast();
                    }
                } else {//刷新
                    // A first page with rows replaces the adapter data and turns on load-more
                    // unless there is only one page. An empty first page shows the empty view.
                    if (pageSubjects != null && pageSubjects.size() != 0) {
                        binding.loadingProgress.showContent();
                        //更新数据
                        adapter.setNewData(pageSubjects);
                        if (totalPages == 1) {
                            showNoMoreToast();
                        } else {
                            adapter.openLoadMore(pageSize, true);
                        }
                    } else {
                        showEmpty();//显示空页面
                    }
                }
            } else {//错误页面
                // While loading more the rows stay and paging ends; a first load shows the empty view.
                if (loadingMore) {
                    // Stepping pageIndex back makes the next load-more request the page that
                    // failed.
                    pageIndex--;
                    adapter.notifyDataChangedAfterLoadMore(new ArrayList<TwoAddProjectBean.DataBean.ListBean>(), false);
                } else {
                    showEmpty();
                }
                // The server's message is shown as a toast in both error cases.
                ToastUtil2.showToast(mainActivity,bean.getMsg());
            }

        }
    }

    /**
     * 空数据页面显示
     */
    private void showEmpty() {
        binding.loadingProgress.showEmpty(mainActivity.getResources().getDrawable(R.drawable.load_no_data), "暂无数据", "");
    }

    /**
     * 显示没有更多的toast
     */
    private void showNoMoreToast() {
        ToastUtil2.showToast(mainActivity,"已经全部加载");
    }

    /**
     * 显示加载错误页面
     */
    private void showNetworkError() {
        // Retry goes through loadData using the current pageIndex and loadingMore.
        binding.loadingProgress.showError(mainActivity.getResources().getDrawable(R.drawable.jc_error_normal), "网络异常", "请检查网络后重试", "重新访问", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadData();
            }
        });
    }

    /**
     * 页数置为第一页 是否加载更多 置为不加载
     */
    private void resetAndLoad() {
        pageIndex = 1;
        // Clearing the flag here is what lets the next response be treated as a refresh.
        loadingMore = false;
        requestSubjectsPage();
    }

    /**
     * 加载更多
     */
    @Override
    public void onLoadMoreRequested() {
        // pageIndex advances only while it is at most totalPages, but the request is sent either
        // way. loadingMore becomes true after the request starts and stays true until the next
        // refresh.
        if (pageIndex <= totalPages) {
            pageIndex++;
            System.out.println("onLoadMoreRequested");
        }
        requestSubjectsPage();
        loadingMore = true;
    }
}
