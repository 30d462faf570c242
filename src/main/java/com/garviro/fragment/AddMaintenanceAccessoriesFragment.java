/*
 * Shows commonly used parts and a list of part categories fetched from the server, and opens
 * further screens from them. On the first onResumeLoad it requests the usual parts for partsGroup
 * and the categories for typeLayout. Both callbacks receive this fragment, and bindParts and
 * addCategoryViews take their parsed results. Click handling is done by small listener classes
 * built with this fragment, and openFragment stacks new screens over the shared container. Two
 * EventBus events end the whole flow by popping the back stack through the
 * "AddMaintenanceProjectOrAccessoriesFragment" entry, one at once and one on the next resume.
 */
package com.garviro.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garviro.R;
import com.garviro.adapter.ProjectAdapter;
import com.garviro.base.BaseSwipeBackFragment;
import com.garviro.bean.AddMaintenanceAccessoriesFragmentActivityFinishBean;
import com.garviro.bean.AddMaintenanceAccessoriesFragmentBean;
import com.garviro.bean.AddMaintenanceAccessoriesFragmentFinishBean;
import com.garviro.bean.AddMaintenanceAccessoriesFragmentTowBean;
import com.garviro.http.HttpRequest;
import com.garviro.widget.CustomNewLineViewGroup;
import com.garviro.widget.ItemClickCallback;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.LinkedHashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AddMaintenanceAccessoriesFragment extends BaseSwipeBackFragment {
    private View rootView;
    private View searchView;

    private LinearLayout typeLayout;
    private CustomNewLineViewGroup partsGroup;
    /**
     * Set by the finish event; the pop it asks for waits until onResume.
     */
    private boolean finishPending = false;
    private View allView;
    ProjectAdapter accessoryAdapter;
    /**
     * Makes the two requests in onResumeLoad run once per fragment instance, not on every resume.
     */
    private boolean needLoad = true;

    /**
     * Handed to partsGroup with the adapter in bindParts to handle taps on usual parts.
     */
    ItemClickCallback itemListener = new PartItemClickCallback(this);

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEventBus(AddMaintenanceAccessoriesFragmentFinishBean bean) {
        finishPending = true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEventBus(AddMaintenanceAccessoriesFragmentActivityFinishBean bean) {
        // Pops immediately; POP_BACK_STACK_INCLUSIVE also removes the named entry itself, not only
        // the entries above it.
        getFragmentManager().popBackStack("AddMaintenanceProjectOrAccessoriesFragment", FragmentManager.POP_BACK_STACK_INCLUSIVE);
    }
    @Override
    public void onResume() {
        super.onResume();
        if (finishPending) {
            getFragmentManager().popBackStack("AddMaintenanceProjectOrAccessoriesFragment", FragmentManager.POP_BACK_STACK_INCLUSIVE);
        }
    }

    @Override
    public View createContentView(LayoutInflater localLayoutInflater, ViewGroup viewGroup, Bundle localBundle) {
        rootView = localLayoutInflater.inflate(R.layout.add_maintenance_accessories_fragment, null);
        EventBus.getDefault().register(this);
        //分类查询——通过得到的返回结果动态生成
        typeLayout = (LinearLayout) rootView.findViewById(R.id.Type);
        //常用配件
        partsGroup = (CustomNewLineViewGroup) rootView.findViewById(R.id.vg);

        View cancelView = rootView.findViewById(R.id.cancel);
        searchView = rootView.findViewById(R.id.Serach_Project);
        View customAccessoriesBtn = rootView.findViewById(R.id.CustomAccessories);

        customAccessoriesBtn.setOnClickListener(new CustomAccessoriesClickListener(this));
        searchView.setOnClickListener(new SearchProjectClickListener(this));
        cancelView.setOnClickListener(new CancelClickListener(this));
        allView = rootView.findViewById(R.id.All);
        allView.setOnTouchListener(new AllTouchListener(this));
        return rootView;
    }

    //遍历list布局  目录
    void addCategoryViews( List<AddMaintenanceAccessoriesFragmentBean.DataBean> values) {
        for (int i = 0; i < values.size(); i++) {
            LinearLayout linearLayout = (LinearLayout) LayoutInflater.from(activity).inflate(R.layout.add_maintenance_project_fragment_all_project_item, null);
            RelativeLayout relativeLayout = (RelativeLayout)linearLayout.getChildAt(0);
            TextView textcategoryNname = (TextView) relativeLayout.getChildAt(0);
            textcategoryNname.setText(values.get(i).getClassname());
            //在布局里动态添加你所定义的那个布局
            typeLayout.addView(linearLayout);
            linearLayout.setOnClickListener(new CategoryClickListener(this, values, i));
        }
    }

    /**
     * With null params the fragment keeps whatever arguments it already has. It is added over
     * realcontent_parent under a back-stack entry named after this class, so back returns here.
     */
    final void openFragment(Fragment fragment, Bundle params) {
        if (params != null) {
            fragment.setArguments(params);
        }
        FragmentManager fm = getFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();

        transaction.add(R.id.realcontent_parent, fragment, "AddMaintenanceAccessoriesFragment");
        transaction.addToBackStack("AddMaintenanceAccessoriesFragment");
        transaction.commit();
    }

    @Override
    public void onResumeLoad() {
        super.onResumeLoad();
        if(needLoad) {
            needLoad = false;
            loadParts("http://s.service.example/api/order/repair_order/get_usual_parts");
            loadCategories("http://s.service.example/api/order/repair_order/get_usual_parts");
        }
    }

    private void loadCategories(String url) {
        HttpRequest.get(this,
                "http://s.service.example/api/order/repair_order/get_parts_category",
                null,
                new CategoriesCallback(this));
    }


    protected BaseAdapter createAdapter() {
        accessoryAdapter = new ProjectAdapter(activity, R.layout.add_maintenance_project_fragment_item);
        return accessoryAdapter;
    }

    /**
     * Builds a fresh adapter before the request, so bindParts has one to fill when the reply
     * arrives; asks for 10 items.
     */
    protected void loadParts(String url) {
        createAdapter();

        LinkedHashMap<String, String> params = new LinkedHashMap<String, String>();
        params.put("num", "10");

        HttpRequest.get(this, url, params, new PartsCallback(this));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancels pending OkHttp requests tagged with this fragment, so their callbacks do not run
        // against a destroyed view.
        OkHttpUtils.getInstance().cancelTag(this);
        EventBus.getDefault().unregister(this);
    }

    void bindParts(AddMaintenanceAccessoriesFragmentTowBean result) {
        accessoryAdapter.setData(result.getData(), true);
        partsGroup.setAdapter(accessoryAdapter, itemListener);
    }
}
