/*
 * Builds the first screen of a project picker: one row per fixed category title, a grid of usual
 * projects fetched from the server, and a search entry. Tapping a category or the search entry
 * adds the next screen on top of this one in the same container. Tapping a usual project posts it
 * as a SelectProjectListBean and pops the whole picker. An AddMaintenanceProjectFragmentFinishBean
 * event only sets fouce_Project, and the actual pop waits for the next onResume. The EventBus
 * registration and pending HTTP requests last only as long as the view.
 */
package com.garviro.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garviro.R;
import com.garviro.adapter.MaintenanceProjectAdapter2;
import com.garviro.base.BaseSwipeBackFragment;
import com.garviro.bean.AddMaintenanceProjectBean;
import com.garviro.bean.AddMaintenanceProjectFragmentFinishBean;
import com.garviro.bean.SelectProjectBean;
import com.garviro.bean.SelectProjectListBean;
import com.garviro.http.HttpRequest;
import com.garviro.http.JsonCallback;
import com.garviro.widget.CustomNewLineViewGroup;
import com.garviro.widget.ItemClickCallback;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AddMaintenanceProjectFragment extends BaseSwipeBackFragment {
    /**
     * Category titles, in display order. Each becomes one row in Type, and the tapped title is
     * passed on as "projectNmae", which the second level sends as its "class" request parameter.
     */
    String[] strs = {"整车保养", "发动机系", "传动系统", "悬挂系统", "制动系统", "转向系统", "空调系统", "车身电器", "车身部分", "钣金项目", "烤漆美容", "其他"};
    /**
     * 项目选择已完成
     */
    private boolean fouce_Project = false;
    /**
     * 请求网络的开关
     */
    private boolean fouce_request = true;
    private View rootView;
    /**
     * Holds a reference to this fragment and reads its adapter on each tap, so adapter must be set
     * before any item can be tapped.
     */
    ItemClickCallback listener = new DefaultSelectionListener(this);
    /**
     * 项目类型parent
     */
    private LinearLayout Type;
    private CustomNewLineViewGroup vg;
    private TextView cancel;
    /**
     * Created in createAdapter, which onResumeLoad calls just before the request, so it exists
     * when showProjects runs.
     */
    MaintenanceProjectAdapter2 adapter;
    /**
     * 搜索项目
     */
    private View Serach_Project;
    private View All;
    /**
     * Only records the finish; the pop is deferred to onResume, so the picker closes the next time
     * this fragment resumes.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)  //订阅唯一的宿主Main线程
    public void onMainEventBus(AddMaintenanceProjectFragmentFinishBean myEvent) {
        fouce_Project = true;
    }
    /**
     * Once fouce_Project is set, it is never cleared, so every later resume of this instance
     * repeats the pop.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (fouce_Project) {
            // Pops every entry down to and including the one named
            // "AddMaintenanceProjectOrAccessoriesFragment", which removes this screen along with
            // everything above it.
            getFragmentManager().popBackStack("AddMaintenanceProjectOrAccessoriesFragment", FragmentManager.POP_BACK_STACK_INCLUSIVE);
        }
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.add_maintenance_project_fragment, null);
        // Paired with the unregister in onDestroyView, so each created view registers exactly
        // once.
        EventBus.getDefault().register(this);
        Type = (LinearLayout) rootView.findViewById(R.id.Type);
        cancel = (TextView) rootView.findViewById(R.id.cancel);

        Serach_Project = rootView.findViewById(R.id.Serach_Project);
        // Opens the search screen with an empty argument bundle through the same add-on-top path
        // as the categories.
        Serach_Project.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Fragment fragment = null;
                Bundle bundle = null;
                fragment = new AddMaintenanceFragment();
                bundle = new Bundle();
                showFragment(fragment, bundle);
            }
        });
        // Pops only the topmost back-stack entry.
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getFragmentManager().popBackStack();
            }
        });
        vg = (CustomNewLineViewGroup) rootView.findViewById(R.id.vg);
        All = rootView.findViewById(R.id.All);
        // A touch going down anywhere on All closes the screen. Returning false leaves the event
        // unconsumed, so the view's own handling still runs.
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


        // Must run after Type is found, because each row is added to it.
        addViewItem();

        return rootView;
    }

    private void addViewItem() {
        //将一级的标题添加到父布局中;
        for (int i = 0; i < strs.length; i++) {
            final LinearLayout child = (LinearLayout) LayoutInflater.from(activity).
                    inflate(R.layout.add_maintenance_project_fragment_all_project_item, null);
            // Relies on the item layout's nesting: the title is the first child of a
            // RelativeLayout, which is the row's first child. Reordering that layout breaks the
            // casts.
            TextView title = (TextView) ((RelativeLayout) child.getChildAt(0)).getChildAt(0);
            /**
             * 将一级的标题添加到父布局中
             */
            title.setText(strs[i]);
            Type.addView(child);
            // Copies the loop index so the click listener can capture it.
            final int finalIndex = i;
            child.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // 打开所选类型的二级列表
                    Bundle bundle = new Bundle();
                    bundle.putString("projectNmae", strs[finalIndex]);
                    showFragment(new AddMaintenanceProjectFragmentTow(), bundle);
                }
            });
        }
    }

    /**
     * 打开Fragment
     *
     * @param fragment
     * @param bundle
     */
    final void showFragment(Fragment fragment, Bundle bundle) {
        fragment.setArguments(bundle);
        FragmentManager manager = getFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        // add, not replace, so this screen's view stays underneath. The back-stack name lets a
        // single popBackStack return here.
        transaction.add(R.id.realcontent_parent, fragment, "AddMaintenanceProjectFragment");
        transaction.addToBackStack("AddMaintenanceProjectFragment");
        transaction.commit();

    }

    @Override
    public void onResumeLoad() {
        super.onResumeLoad();
        // The flag lives in the fragment, not the view, so the adapter is created and the request
        // sent only on the first onResumeLoad of this instance.
        if (fouce_request) {
            fouce_request = false;
            createAdapter();
            requestUrl("http://s.autorepair.example/api/order/repair_order/get_usual_subjects");
        }
    }

    /**
     * 创建Adapter
     */
    protected BaseAdapter createAdapter() {
        adapter = new MaintenanceProjectAdapter2(activity, R.layout.add_maintenance_project_fragment_item);
        return adapter;
    }

    /**
     * 发起请求并解析数据
     */
    protected void requestUrl(String url) {
        // The request asks for 10 usual projects.
        LinkedHashMap<String, String> map = new LinkedHashMap<>();
        map.put("num", "10");
        HttpRequest.post(this, url, map, new JsonCallback<AddMaintenanceProjectBean>() {
            @Override
            public void onResponse(AddMaintenanceProjectBean addMaintenanceProjectBean) {
                showProjects(addMaintenanceProjectBean);
            }

        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancels requests tagged with this fragment, so that a late response does not reach
        // showProjects after the view is gone.
        OkHttpUtils.getInstance().cancelTag(this);
        EventBus.getDefault().unregister(this);
    }

    /**
     * 数据加载成功的布局
     */
    private void showProjects(AddMaintenanceProjectBean bean) {
        adapter.setData(bean.getData(), true);
        // Attaches the adapter and the click listener to vg. The position reported on a tap
        // indexes adapter.items.
        vg.setAdapter(adapter, listener);
    }

    /**
     * A usual project tapped: it goes to the asking screen as the picked project (as a project
     * picked in the search does) and the whole picker closes.
     */
    static class DefaultSelectionListener implements ItemClickCallback {
        private final AddMaintenanceProjectFragment fragment;

        DefaultSelectionListener(AddMaintenanceProjectFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void onItemClick(View view, int position) {
            // One tapped row becomes one SelectProjectBean: name, subject_id as the ID, hour and
            // fee. It is then wrapped in a one-element list.
            AddMaintenanceProjectBean.DataBean project = fragment.adapter.items.get(position);
            SelectProjectBean selectProjectBean = new SelectProjectBean();
            selectProjectBean.setProjectName(project.getName());
            selectProjectBean.setProjectID(project.getSubject_id());
            selectProjectBean.setHour(project.getHour());
            selectProjectBean.setFee(project.getFee());
            List<SelectProjectBean> selectItems = new ArrayList<>();
            selectItems.add(selectProjectBean);
            SelectProjectListBean selectProjectListBean = new SelectProjectListBean();
            selectProjectListBean.setSelectProjectList(selectItems);
            // Posted before the pop, using the same bean type that the second level's submit
            // posts.
            EventBus.getDefault().post(selectProjectListBean);
            fragment.getFragmentManager().popBackStack("AddMaintenanceProjectOrAccessoriesFragment",
                    FragmentManager.POP_BACK_STACK_INCLUSIVE);
        }
    }
}
