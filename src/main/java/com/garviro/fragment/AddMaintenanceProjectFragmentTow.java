/*
 * Second level of the project picker: lists one category's projects 20 per page and keeps every
 * loaded row in cids, whose isSelect flag marks the user's choices. Submit posts the chosen plain
 * projects at once. If any chosen row is a package, it first requests each package's sub-projects
 * and posts everything after the last response arrives, using count and responseCount as the
 * counters. Either way, it then pops the picker back to
 * "AddMaintenanceProjectOrAccessoriesFragment". An AddMaintenanceProjectFragmentTowToThreeBean
 * event opens the third level on top of this screen.
 */
package com.garviro.fragment;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garviro.R;
import com.garviro.adapter.MaintenanceCategoryAdapter;
import com.garviro.base.BaseSwipeBackListFragment;
import com.garviro.bean.AddMaintenanceProjectFragmentTowBena;
import com.garviro.bean.AddMaintenanceProjectFragmentTowToThreeBean;
import com.garviro.bean.SelectProjectBean;
import com.garviro.bean.SelectProjectListBean;
import com.garviro.http.HttpRequest;
import com.garviro.http.JsonCallback;
import com.garviro.util.ToastUtil;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AddMaintenanceProjectFragmentTow extends BaseSwipeBackListFragment {
    /**
     * Receives each page through setData in showPage.
     */
    private MaintenanceCategoryAdapter adapter;
    /**
     * Collects every page loaded in showPage, so submit sees all loaded pages.
     */
    private List<AddMaintenanceProjectFragmentTowBena.DataBean.ListBean> cids = new ArrayList<>();
    private boolean isLoading = false;
    /**
     * One-based page number, sent with each request and overwritten by the server's page number in
     * showPage.
     */
    protected int currentIndex = 1;
    /**
     * Total row count from the page-1 response, used by onScrollStateChanged to stop paging.
     */
    protected int countCount = 0;

    private View rootView;
    @Bind(R.id.cancel)
    TextView cancel;
    @Bind(R.id.addNewCustomer)
    TextView addNewCustomer;
    @Bind(R.id.managementTitle)
    RelativeLayout managementTitle;
    @Bind(R.id.search_img)
    ImageView searchImg;
    @Bind(R.id.Serach_Project)
    RelativeLayout SerachProject;
    @Bind(R.id.tv_often_project)
    TextView tvOftenProject;
    @Bind(R.id.submit)
    TextView submit;
    @Bind(R.id.lv)
    ListView lv;
    @Bind(R.id.All)
    RelativeLayout All;

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.add_maintenance_project_fragment_tow, null);
        ButterKnife.bind(this, rootView);
        // Paired with the unregister in onDestroyView. While registered, this fragment opens the
        // third level for any matching event.
        EventBus.getDefault().register(this);
        All.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        getFragmentManager().popBackStack();
                        break;
                }
                return false;
            }
        });
        return rootView;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)  //订阅唯一的宿主Main线程
    public void onMainEventBus(AddMaintenanceProjectFragmentTowToThreeBean myEvent) {
        String[] strs = myEvent.getMsg().split(",");
        AddMaintenanceProjectFragmentThree addMaintenanceProjectFragmentThree = new AddMaintenanceProjectFragmentThree();
        Bundle bundle = new Bundle();
        bundle.putString("projectNmae", strs[0]);
        bundle.putString("projectID", strs[1]);
        bundle.putString("projectSum", strs[2]);
        addMaintenanceProjectFragmentThree.setArguments(bundle);
        FragmentTransaction ft = AddMaintenanceProjectFragmentTow.this.getFragmentManager().beginTransaction();
        // An unnamed entry, so cancel in the third level removes just that screen. The named pop
        // at submit removes it along with the rest.
        ft.addToBackStack(null);
        // add keeps this screen underneath, so its list and selections survive while the third
        // level is shown.
        ft.add(R.id.realcontent_parent, addMaintenanceProjectFragmentThree, "AddMaintenanceProjectFragmentTow");
        ft.commit();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        /**
         * 解绑eventbus
         */
        EventBus.getDefault().unregister(this);
        /**
         * 解绑黄油刀
         */
        ButterKnife.unbind(this);
        // Also cancels any package requests still pending from submit, if they are tagged with
        // this fragment.
        OkHttpUtils.getInstance().cancelTag(this);
    }

    @Override
    protected BaseAdapter createAdapter() {
        adapter = new MaintenanceCategoryAdapter(activity, R.layout.add_maintenance_project_fragment_tow_item);
        return adapter;
    }

    @Override
    protected ViewType getViewType() {
        return ViewType.ListView;
    }

    @Override
    protected void loadData(String url) {
        super.loadData(url);
        LinkedHashMap<String, String> map = new LinkedHashMap<>();
        // The category title passed from the first level.
        map.put("class", getArguments().getString("projectNmae"));
        map.put("page", String.valueOf(currentIndex));
        map.put("pagesize", "20");
        HttpRequest.post(this, "http://s.autorepair.example/api/order/repair_order/get_cid_subjects", map, new JsonCallback<AddMaintenanceProjectFragmentTowBena.DataBean>() {
            @Override
            public void onResponse(AddMaintenanceProjectFragmentTowBena.DataBean dataBean) {
                showPage(dataBean);
            }
        });
    }

    private void showPage(AddMaintenanceProjectFragmentTowBena.DataBean dataBean) {
        currentIndex = Integer.parseInt(dataBean.getPage());
        if (currentIndex == 1) {
            countCount = Integer.parseInt(dataBean.getTotal());
        }
        if (dataBean.getList() == null) {
            return;
        } else {

            if (isLoading) {
                isLoading = false;
            }
            // Page 1 resets cids, so a reload does not duplicate rows. Later pages append; for
            // example, pages of 20 and 7 rows leave 27 entries.
            if (currentIndex == 1) {
                cids.clear();
            }
            cids.addAll(dataBean.getList());
            // The adapter gets only this page's rows, while cids holds all loaded rows.
            adapter.setData(dataBean.getList(), false);
        }
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        switch (scrollState) {
            case AbsListView.OnScrollListener.SCROLL_STATE_IDLE:

                int position = lv.getLastVisiblePosition();
                // 每页显示20条
                if (position == countCount - 1) {
                    ToastUtil.showToast(activity, "已经是最后一页 ");

                } else if (position == 20 * currentIndex - 1) {
                    ToastUtil.showToast(activity, "正在加载下一页 ");
                    isLoading = true;
                    currentIndex++;
                    loadData("");
                }
                break;
            case AbsListView.OnScrollListener.SCROLL_STATE_FLING:
                break;
            case AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL:
                break;

        }
    }

    /**
     * Rebuilt on each submit and shared with addPackageSubjects, which appends sub-projects to it.
     */
    private List<SelectProjectBean> selectItems = new ArrayList<>();
    /**
     * True while the current submit includes a package. While responses are still pending, it
     * blocks another submit.
     */
    private boolean nextPackage = false;

    /**
     * Both cancel and submit arrive here; the bound views' ids pick the branch.
     */
    @OnClick({R.id.cancel, R.id.submit})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cancel:
                getActivity().getSupportFragmentManager().popBackStack();
                break;
            case R.id.submit:
                // Ignores taps while package responses are outstanding, so their counters and list
                // are not reset mid-flight.
                if (nextPackage && responseCount < count) {
                    break;
                }
                // Resets all submit state before scanning, so each submit starts from an empty
                // list and zero counters.
                selectItems = new ArrayList<>();
                nextPackage = false;
                count = 0;
                responseCount = 0;
                // First pass over every loaded row. Selected rows with have_next 0 go straight
                // into selectItems; any other selected row marks the submit as needing package
                // requests.
                for (int i = 0; i < cids.size(); i++) {
                    if (cids.get(i).isSelect()) {
                        if (cids.get(i).getHave_next() == 0) {
                            SelectProjectBean selectProjectBean = new SelectProjectBean();
                            selectProjectBean.setProjectName(cids.get(i).getName());
                            selectProjectBean.setProjectID(cids.get(i).getSubject_id());
                            selectProjectBean.setHour(cids.get(i).getHour());
                            selectProjectBean.setFee(cids.get(i).getFee());
                            selectItems.add(selectProjectBean);
                        }else{
                            nextPackage = true;
                        }
                    }
                }

                // With no packages, posts and closes immediately. A submit with nothing selected
                // posts an empty list.
                if (!nextPackage) {
                    SelectProjectListBean selectProjectListBean = new SelectProjectListBean();
                    selectProjectListBean.setSelectProjectList(selectItems);
                    EventBus.getDefault().post(selectProjectListBean);
                    getFragmentManager().popBackStack("AddMaintenanceProjectOrAccessoriesFragment",
                            FragmentManager.POP_BACK_STACK_INCLUSIVE);
                } else {
                    // 套餐项目需先请求其包含的子项目
                    for (int i = 0; i < cids.size(); i++) {
                        if (cids.get(i).isSelect()) {
                            if (cids.get(i).getHave_next() == 1) {
                                // count is raised once per request sent, and addPackageSubjects
                                // compares responseCount against it. For example, picking plain A
                                // plus packages P1 and P2 sends two requests, and the post holds A
                                // followed by the sub-projects of P1 and P2.
                                count++;
                                // next_num becomes the page size, so page 1 holds all of the
                                // package's sub-projects.
                                loadPackageSubjects(cids.get(i).getSubject_id(), "" + cids.get(i).getNext_num());
                            }
                        }
                    }

                }
                break;
        }
    }

    /**
     * Both this and addPackageSubjects lock the fragment instance.
     */
    private synchronized void loadPackageSubjects(String subjectId, String pageSize) {
        LinkedHashMap<String, String> map = new LinkedHashMap<>();
        map.put("subject_id", subjectId);
        map.put("page", "1");
        map.put("pagesize", pageSize);
        // Uses the same endpoint the third level pages through, but asks for a single page.
        HttpRequest.post(this, "http://s.autorepair.example/api/order/repair_order/get_package_subjects", map,
                new JsonCallback<AddMaintenanceProjectFragmentTowBena.DataBean>() {
            @Override
            public void onResponse(AddMaintenanceProjectFragmentTowBena.DataBean dataBean) {
                addPackageSubjects(dataBean);
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // A failed package request must not keep submit blocked; the next tap starts over.
                nextPackage = false;
            }
        });
    }

    /**
     * Appends each package's sub-projects to selectItems. Posts only when responseCount reaches
     * count; for example, 3 packages post after the third response.
     */
    final synchronized void addPackageSubjects(AddMaintenanceProjectFragmentTowBena.DataBean dataBean) {
        // Appends after the plain rows already collected in onClick, in the order the responses
        // arrive.
        for (int i = 0; i < dataBean.getList().size(); i++) {
            SelectProjectBean selectProjectBean = new SelectProjectBean();
            selectProjectBean.setProjectName(dataBean.getList().get(i).getName());
            selectProjectBean.setProjectID(dataBean.getList().get(i).getSubject_id());
            selectProjectBean.setHour(dataBean.getList().get(i).getHour());
            selectProjectBean.setFee(dataBean.getList().get(i).getFee());
            selectItems.add(selectProjectBean);
        }
        responseCount++;
        // 所有套餐请求都返回后再提交
        if(responseCount == count) {
            // Posts the full list of plain projects and package sub-projects, then closes the
            // picker just as the plain-only path does.
            SelectProjectListBean selectProjectListBean = new SelectProjectListBean();
            selectProjectListBean.setSelectProjectList(selectItems);
            EventBus.getDefault().post(selectProjectListBean);
            getFragmentManager().popBackStack("AddMaintenanceProjectOrAccessoriesFragment",
                    FragmentManager.POP_BACK_STACK_INCLUSIVE);
        }
    }

    /**
     * count is the number of package requests issued and responseCount the number of responses
     * handled. Both are reset when a new submit starts.
     */
    private int count = 0;
    private int responseCount = 0;
}
