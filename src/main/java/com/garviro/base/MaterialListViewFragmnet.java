/*
 * Shows a paged, selectable list of commodities for an order. createView registers with EventBus
 * and reads the first car's id, its spec id and the user id from the customer bean in the
 * arguments. loadData and each page turn send these ids, with the "key" argument as classid and
 * the page number, to the commodities endpoint, and onCommodsLoaded parses a response into the
 * adapter. Taps toggle each row's isSelect flag, and a SelectMaterialItmeBean event makes the
 * fragment post the selected rows as ServiceCommodsBean objects. Paging assumes 20 items per page.
 */
package com.garviro.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;

import com.google.gson.Gson;
import com.garviro.R;
import com.garviro.adapter.MaterialListAdapter;
import com.garviro.bean.MaintenanceListViewBean;
import com.garviro.bean.SelectMaterialItmeBean;
import com.garviro.bean.SelectMaterialItmeListBean;
import com.garviro.bean.addOrderCustomerOfInfoBean;
import com.garviro.bean.addOrderInfoListViewBean.DataBean.ServiceCommodsBean;
import com.garviro.http.HttpRequest;
import com.garviro.util.ToastUtil;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MaterialListViewFragmnet extends BaseListFragment {
    protected MaterialListAdapter adapter;
    /**
     * 1-based page number; it is incremented before a request and then overwritten with the page
     * the response reports.
     */
    protected int currentPage = 1;
    protected int totalPages = 1;
    private List items = new ArrayList();
    protected String commodsListUrl = "http://s.service.example/api/order/order/commods_list";
    private ArrayList<String> selectedIds = new ArrayList<>();
    private String userId;
    private String specId;
    private String carId;
    /**
     * Number of items in the most recent response; together with totalPages it locates the very
     * last row.
     */
    private int pageItemCount;

    @Override
    public View createView(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.maintenancelistview_fragment, null);
        // Paired with the unregister in onDestroy; without that unregister the fragment would keep
        // receiving events after it is destroyed.
        EventBus.getDefault().register(this);


        Bundle args = getArguments();
        // Requires a serializable addOrderCustomerOfInfoBean argument with at least one car,
        // because get(0) takes the first one.
        addOrderCustomerOfInfoBean customerInfo = (addOrderCustomerOfInfoBean) args.getSerializable("addOrderCustomerOfInfoBean");
        carId = customerInfo.getData().getUsers_cars().get(0).getCar_id();
        userId = customerInfo.getData().getUsers_details().getUser_id();
        specId = customerInfo.getData().getUsers_cars().get(0).getSpec_id();


        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregister
        EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread, so the adapter's dataList is read on the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEventBus(SelectMaterialItmeBean event) {

        // Walks the whole dataList, so selections on every loaded page are included.
        List<ServiceCommodsBean> eventBus = new ArrayList();
        for (int i = 0; i < adapter.dataList.size(); i++) {
            ServiceCommodsBean serviceCommods = new ServiceCommodsBean();
            if (adapter.dataList.get(i).isSelect()) {
                serviceCommods.setCommodity_id(adapter.dataList.get(i).getCommodity_id());
                // The count is always sent as "1", whatever the item's current_count.
                serviceCommods.setCount("1");
                serviceCommods.setIs_orignal(adapter.dataList.get(i).getIs_orignal());
                serviceCommods.setPrice(adapter.dataList.get(i).getPrice());
                serviceCommods.setName(adapter.dataList.get(i).getName());
                serviceCommods.setSku_properties(adapter.dataList.get(i).getSku_properties());
                serviceCommods.setCurrent_count(adapter.dataList.get(i).getCurrent_count());
                eventBus.add(serviceCommods);
            }

        }
        // Posted even when nothing is selected, in which case the list is empty.
        EventBus.getDefault().post(new SelectMaterialItmeListBean(eventBus));
    }


    @Override
    protected BaseAdapter initFragment() {
        adapter = new MaterialListAdapter(activity, R.layout.maintenancelistview_item);

        return adapter;
    }

    @Override
    protected ViewType getViewType() {
        return ViewType.ListView;
    }

    @Override
    protected void loadData(String key) {

        // The superclass runs its own loading first, then the first commodity page is requested.
        super.loadData(key);
        loadCommods();
    }


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Flips the model flag and swaps the two check icons directly on the tapped row, so the
        // change shows without refreshing the adapter.
        View imageFalse = view.findViewById(R.id.Material_check_false);
        View imageTrue = view.findViewById(R.id.Material_check_true);
        if (adapter.dataList.get(position).isSelect()) {
            adapter.dataList.get(position).setIsSelect(false);
            imageFalse.setVisibility(View.VISIBLE);
            imageTrue.setVisibility(View.GONE);

        } else {
            adapter.dataList.get(position).setIsSelect(true);
            imageFalse.setVisibility(View.GONE);
            imageTrue.setVisibility(View.VISIBLE);
        }


    }


    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        switch (scrollState) {

            case SCROLL_STATE_IDLE:// 当不滚动时

                // Index of the last visible row counted over all loaded pages.
                int idx = listView.getLastVisiblePosition();//返回最后一个子View
                // Example: totalPages 3 and 7 items on the last page gives 2*20+7-1 = 46, the
                // final row, so only a toast is shown.
                if (idx == (totalPages - 1) * 20 + pageItemCount - 1) {
                    ToastUtil.show(activity, "已经是最后一页 ");
                }else
                if (idx == currentPage * 20 -1) {
                    ToastUtil.show(activity, "正在加载下一页 ");
                    // Incremented before the request so that p carries the next page number.
                    currentPage++;
                    loadCommods();
                }
                break;
            case SCROLL_STATE_TOUCH_SCROLL:// 当用户手指正在滚动时

                break;
            case SCROLL_STATE_FLING:// 当用户的手指已离开,并且惯性的滚动尚未结束

                break;
        }


    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

    }

    public void loadCommods() {
        LinkedHashMap<String, String> map = new LinkedHashMap<>();
        // classid comes from the "key" string that BaseViewPagerFragment.buildArgs stores.
        map.put("classid", getArguments().getString("key"));
        map.put("p", currentPage + "");
        map.put("user_id", userId);
        map.put("spec_id", specId);
        map.put("target_id", carId);
        HttpRequest.request(this, commodsListUrl, map, new CommodsCallback(this));
    }

    public void onCommodsLoaded(String json) {
        MaintenanceListViewBean maintenanceListViewBean = new Gson().fromJson(json, MaintenanceListViewBean.class);
        // parseInt throws NumberFormatException if p is not a plain integer string.
        currentPage = Integer.parseInt(maintenanceListViewBean.getData().getP());
        // Appending "" turns ptotal into a string first, whatever type the bean gives it.
        totalPages = Integer.parseInt(maintenanceListViewBean.getData().getPtotal() + "");
        adapter.updateData(maintenanceListViewBean.getData().getCommods(), false);
        // Size of this page only, used by the last-row check.
        pageItemCount = maintenanceListViewBean.getData().getCommods().size();
    }


}
