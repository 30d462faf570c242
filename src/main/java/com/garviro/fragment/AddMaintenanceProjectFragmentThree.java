/*
 * Shows the sub-projects of one package. The package name and sub-project count come from the
 * arguments, and the list is loaded 20 rows per page from get_package_subjects for the package's
 * projectID. When scrolling stops on the last row of the loaded pages, the next page is requested,
 * until the row count equals the total reported with page 1. Touching All or tapping cancel pops
 * this screen.
 */
package com.garviro.fragment;

import android.os.Bundle;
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
import com.garviro.adapter.MaintenanceSubProjectAdapter;
import com.garviro.base.BaseSwipeBackListFragment;
import com.garviro.bean.AddMaintenanceProjectFragmentTowBena;
import com.garviro.http.HttpRequest;
import com.garviro.http.JsonCallback;
import com.garviro.util.ToastUtil;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.LinkedHashMap;

public class AddMaintenanceProjectFragmentThree extends BaseSwipeBackListFragment {
    private MaintenanceSubProjectAdapter adapter;
    /**
     * Set when a next page is requested and cleared when a page with a list arrives.
     */
    private boolean isLoading = false;
    /**
     * One-based page number. It is sent with each request and then overwritten by the page the
     * server reports.
     */
    protected int currentIndex = 1;
    /**
     * Total row count taken from the page-1 response. Reaching row countCount - 1 means the end of
     * the list.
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
    @Bind(R.id.tv_often_project_sum)
    TextView tvOftenProjectSum;
    @Bind(R.id.lv)
    ListView lv;
    @Bind(R.id.All)
    RelativeLayout All;

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.add_maintenance_project_fragment_three, null);
        ButterKnife.bind(this, rootView);
        // The three argument keys are filled by AddMaintenanceProjectFragmentTow from its
        // comma-split event message, so the arguments must be non-null.
        tvOftenProject.setText(getArguments().getString("projectNmae"));
        // The count is used as text, not parsed; for example, "5" shows 共5个小项目.
        tvOftenProjectSum.setText("共" + getArguments().getString("projectSum") + "个小项目");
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

    @Override
    protected BaseAdapter createAdapter() {
        adapter = new MaintenanceSubProjectAdapter(activity, R.layout.add_maintenance_project_fragment_three_item);
        return adapter;
    }

    @Override
    protected ViewType getViewType() {
        return ViewType.ListView;
    }

    @Override
    protected void loadData(String url) {
        // The request goes to a fixed endpoint with subject_id, page and pagesize. Callers set
        // currentIndex before calling.
        super.loadData(url);
        LinkedHashMap<String, String> map = new LinkedHashMap<>();
        map.put("subject_id", getArguments().getString("projectID"));
        map.put("page", String.valueOf(currentIndex));
        map.put("pagesize", "20");
        HttpRequest.post(this, "http://s.autorepair.example/api/order/repair_order/get_package_subjects", map, new JsonCallback<AddMaintenanceProjectFragmentTowBena.DataBean>() {
            @Override
            public void onResponse(AddMaintenanceProjectFragmentTowBena.DataBean dataBean) {
                showPage(dataBean);
            }
        });
    }

    private void showPage(AddMaintenanceProjectFragmentTowBena.DataBean dataBean) {
        // Integer.parseInt throws NumberFormatException when page is not a number.
        currentIndex = Integer.parseInt(dataBean.getPage());
        if (currentIndex == 1) {

            // The total is read only from page 1, so later pages cannot change the end-of-list
            // check.
            countCount = Integer.parseInt(dataBean.getTotal());
            System.out.println(String.valueOf(countCount));
        }
        // A page with no list leaves the adapter untouched, though currentIndex and countCount are
        // already updated.
        if (dataBean.getList() == null) {
            return;
        } else {

            // Both branches pass the page to the adapter the same way; they differ only in
            // clearing isLoading.
            if (isLoading) {
                isLoading = false;
                adapter.setData(dataBean.getList(), false);
            } else {
                adapter.setData(dataBean.getList(), false);
            }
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

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound fields and then cancels requests tagged with this fragment, so a late
        // page does not reach showPage.
        ButterKnife.unbind(this);
        OkHttpUtils.getInstance().cancelTag(this);
    }

    @OnClick(R.id.cancel)
    public void onClick() {
        // Pops the top entry through the activity's support fragment manager.
        getActivity().getSupportFragmentManager().popBackStack();
    }
}
