/*
 * Lists the parts in one category, lets the user toggle them, and posts the chosen ones over
 * EventBus. loadData requests the parts for the "classid" argument, and setParts fills
 * SelectPartAdapter with the parsed list. List item clicks are subscribed through RxBinding with
 * ListItemClickAction. Submit gathers the selected items into an AddMAFragmentTowSelectBean, posts
 * it, and pops the back stack through the "AddMaintenanceProjectOrAccessoriesFragment" entry.
 * Views come from the Butter Knife binder, bound in createContentView and unbound in
 * onDestroyView.
 */
package com.garviro.fragment;

import com.jakewharton.rxbinding.widget.RxAdapterView;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garviro.R;
import com.garviro.adapter.SelectPartAdapter;
import com.garviro.base.BaseSwipeBackListFragment;
import com.garviro.bean.AddMAFragmentTowSelectBean;
import com.garviro.bean.AddMaintenanceAccessoriesFragmentTowBean;
import com.garviro.bean.SelectProjectBean;
import com.garviro.http.HttpRequest;
import com.garviro.util.ToastUtil;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

public class AddMaintenanceAccessoriesFragmentTow extends BaseSwipeBackListFragment {
    private View rootView;
    private boolean loaded = false;
    protected int pageNum = 1;
    protected int pageOffset = 0;
    private SelectPartAdapter partAdapter;
    private List<SelectProjectBean> projects = new ArrayList<>();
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
    public View createContentView(LayoutInflater localLayoutInflater, ViewGroup viewGroup, Bundle localBundle) {
        rootView = localLayoutInflater.inflate(R.layout.add_maintenance_accessories_fragment_tow, null);
        // Fills the @Bind fields, so All and lv can be used only after this line.
        ButterKnife.bind(this, rootView);
        All.setOnTouchListener(new TowAllTouchListener(this));

        RxAdapterView.itemClicks(lv).
                throttleFirst(0, TimeUnit.SECONDS).
                subscribe(ListItemClickAction.create(this));

        return rootView;
    }

    /**
     * Parses the item's count as a float and flips isSelect only when it is above zero. For
     * example "2.5" flips the flag, while "0" or "-1" shows the stock toast. A non-numeric count
     * throws NumberFormatException.
     */
    public void toggleSelect(Integer position) {

        if(Float.parseFloat(partAdapter.items.get(position).getCount())>0) {
            if (partAdapter.items.get(position).isSelect()) {//第一次选择是false,所以取反为true,第二次选择自动进入这里
                partAdapter.items.get(position).setIsSelect(partAdapter.items.get(position).isSelect() ? false : true);
            } else {
                partAdapter.items.get(position).setIsSelect(partAdapter.items.get(position).isSelect() ? false : true);
            }
            // Redraws the list so the new selection shows.
            partAdapter.notifyDataSetChanged();
        }else{
            ToastUtil.show(activity,"当前库存小于0，不可添加");
        }
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
        // Cancels pending requests tagged with this fragment so the callback does not reach
        // unbound views.
        OkHttpUtils.getInstance().cancelTag(this);
    }

    @Override
    protected BaseAdapter createAdapter() {
        partAdapter = new SelectPartAdapter(activity, R.layout.add_maintenance_accessories_fragment_tow_item);
        return partAdapter;
    }

    @Override
    protected BaseSwipeBackListFragment.ViewType getViewType() {
        return ViewType.ListView;
    }

    /**
     * Calls the base loadData first, then requests parts for the "classid" string argument; with
     * no arguments bundle, getArguments() is null and this throws.
     */
    @Override
    protected void loadData(String url) {
        super.loadData(url);
        LinkedHashMap<String, String> params = new LinkedHashMap<String, String>();
        params.put("classid", getArguments().getString("classid"));
        HttpRequest.get(this, "http://s.service.example/api/order/repair_order/get_cid_parts", params, new ProjectsCallback(this));

    }

    void setParts(List<AddMaintenanceAccessoriesFragmentTowBean.DataBean> values) {
        // Replaces the adapter's items with the parsed parts.
        partAdapter.setData(values, false);
    }


    @OnClick({R.id.cancel, R.id.submit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cancel:
                getActivity().getSupportFragmentManager().popBackStack();
                break;
            case R.id.submit:
                AddMAFragmentTowSelectBean addMAFragmentTowSelectBean=new AddMAFragmentTowSelectBean();

                // Keeps the selected items in adapter order; if none are selected the event still
                // posts with an empty list.
                List datas=new ArrayList<>();
                for(int i=0;i<partAdapter.items.size();i++){
                    if(partAdapter.items.get(i).isSelect()){
                        datas.add(partAdapter.items.get(i));
                    }
                }
                addMAFragmentTowSelectBean.setData(datas);

                // Posted before the pop, so subscribers get the selection while this screen is
                // still on the stack.
                EventBus.getDefault().post(addMAFragmentTowSelectBean);
                getFragmentManager();
                // The inclusive pop removes the named entry and every entry above it, this
                // fragment included.
                getFragmentManager().popBackStack("AddMaintenanceProjectOrAccessoriesFragment", FragmentManager.POP_BACK_STACK_INCLUSIVE);
                break;
        }
    }

}
