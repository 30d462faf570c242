/*
 * Lists the mechanic's orders and keeps a header label in step with the scroll position.
 * BaseListFragment gets a MechanicOrderAdapter from initFragment and calls loadData, which posts
 * type "1" to the order list endpoint with OrderListCallback. The count fields mark off pending
 * and in-progress bands at the top of the list, and onScroll maps the first visible row to one of
 * three labels. Tapping a row opens OrderMessageItemFragment with that row's order code.
 */
package com.garviro.mechanic;

import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.garviro.R;
import com.garviro.adapter.MechanicOrderAdapter;
import com.garviro.base.BaseListFragment;
import com.garviro.fragment.OrderMessageItemFragment;
import com.zhy.http.okhttp.OkHttpUtils;

public class OrderFragment extends BaseListFragment {
    /**
     * Band sizes in list order; they are not assigned in this class, so the scroll labels depend
     * on them being set when data arrives.
     */
    int pendingCount;
    int workingCount;
    int finishedCount;
    MechanicOrderAdapter adapter;

    private TextView statusView;
    @Override
    public View createView(LayoutInflater inflater) {
        final View view = inflater.inflate(R.layout.mechanic_order_fragment, null);
        statusView=(TextView) view.findViewById(R.id.year);
        return view;
    }

    @Override
    protected BaseAdapter initFragment() {
        adapter = new MechanicOrderAdapter(getActivity(), R.layout.mechanic_order_fragment_item);
        return adapter;
    }



    @Override
    protected void loadData(String refresh_type) {
        // Every refresh, whatever its refresh_type, sends the same type "1" request.
        super.loadData(refresh_type);
        requestOrders("http://s.carservice.example/api/order/order_query/order_all", "1");
    }

    @Override
    protected ViewType getViewType() {
        return ViewType.ListView;
    }


    @Override
    public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
        super.onItemClick(parent, view, position, id);
        // clickEnabled comes from the base class; when it is false, the tap opens nothing.
        if (clickEnabled) {
            OrderMessageItemFragment mechanicOrderItemFragment=new OrderMessageItemFragment();
            FragmentManager fragmentManager = getFragmentManager();
            Bundle bundle=new Bundle();
            // position indexes adapter.items directly, so it must line up with the adapter's
            // current list.
            bundle.putString("params",adapter.items.get(position).getOrdercode());
            mechanicOrderItemFragment.setArguments(bundle);
            FragmentTransaction fragmentTransactionorderitem = fragmentManager.beginTransaction();
            fragmentTransactionorderitem.replace(R.id.realcontent_parent,
                    mechanicOrderItemFragment);
            fragmentTransactionorderitem.addToBackStack(null);
            fragmentTransactionorderitem.commit();
        }
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {

    }
    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // Example: with pendingCount 3 and workingCount 2, rows 0-2 show the first label, rows 3-4
        // the second, and row 5 onward the third.
        if(firstVisibleItem<pendingCount){
            statusView.setText("待施工");
        }else if(firstVisibleItem<(pendingCount+workingCount)){
            statusView.setText("施工中");
        }else {
            statusView.setText("已完成");
        }
    }
    private synchronized void requestOrders(String url, String type) {
        OkHttpUtils.post().addParams("type", type).url(url).build().execute(new OrderListCallback(this, type));
    }

    Handler handler = new OrderFragmentHandler(this);

}
