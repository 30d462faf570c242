/*
 * Lists the services of one channel and records the one the user picks. createView reads the
 * channel id and title from the arguments, and the first car of the customer stored in
 * AppDataStore. loadData then calls requestServices, which sends those three values and fills the
 * adapter from initFragment with the returned services. A tap writes the chosen service id to
 * preferences and stacks addOrderInfoListViewFragmnet; cancel pops the back stack, and onDestroy
 * cancels tagged requests.
 */
package com.garviro.fragment;

import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.google.gson.Gson;
import com.garviro.R;
import com.garviro.adapter.AddOrderServiceAdapter;
import com.garviro.base.AppDataStore;
import com.garviro.base.BaseListFragment;
import com.garviro.bean.ServiceBean;
import com.garviro.bean.addOrderCustomerOfInfoBean;
import com.garviro.util.DialogUtil;
import com.garviro.util.ToastUtil;
import com.garviro.project_base_config.widget.dialog.LoadingDialog;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import org.kymjs.kjframe.utils.PreferenceHelper;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class AddOrderServiceFragment extends BaseListFragment implements View.OnClickListener, View.OnTouchListener {
    private String channelId;
    private String carId;
    /**
     * carId and specId stay null when no arguments were given or the customer has no cars.
     */
    private String specId;
    private List<TextView> textViews = new ArrayList<>();
    private addOrderCustomerOfInfoBean customerInfo;
    /**
     * Created in initFragment; requestServices fills it, and onItemClick reads its datas list by
     * position.
     */
    AddOrderServiceAdapter serviceAdapter;
    @Override
    public View createView(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.add_order_service_fragment, null);
        View cancel = view.findViewById(R.id.cancel);
        TextView ServiceName = (TextView) view.findViewById(R.id.ServiceName);
          cancel.setOnClickListener(this);
        // Touches on the root reach onTouch, which consumes them when the root's id is
        // AddOrderService_All.
        view.setOnTouchListener(this);
        // param1 is the channel id and param2 the title, both set by AddOrderFragment. The
        // customer bean must already be in AppDataStore. Its first car is read; with an empty car
        // list no car is sent.
        if (getArguments() != null) {
            channelId = getArguments().getString("param1");
            ServiceName.setText(getArguments().getString("param2"));
            customerInfo = (addOrderCustomerOfInfoBean) AppDataStore.getInstance().get("addOrderCustomerOfInfoBean");
            //给默认第一台车赋值。
            if (customerInfo.getData().getUsers_cars().size() > 0) {
                carId=customerInfo.getData().getUsers_cars().get(0).getCar_id();
                specId=customerInfo.getData().getUsers_cars().get(0).getSpec_id();
            }
        }
        view.setOnTouchListener(this);
        return view;
    }

    @Override
    protected BaseAdapter initFragment() {
        serviceAdapter = new AddOrderServiceAdapter(getActivity(), R.layout.addorder_service_item);
        return serviceAdapter;
    }


    @Override
    protected ViewType getViewType() {
        return ViewType.GridView;
    }

    @Override
    protected void loadData(String loadType) {
        requestServices("http://s.service.example/api/order/order/services");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels requests tagged with this fragment, so the service callback does not update the
        // adapter after destruction.
        OkHttpUtils.getInstance().cancelTag(this);
    }
    public void requestServices(String url) {
        final LoadingDialog loadingDialog = DialogUtil.showLoadingDialog(activity);
        // channel_id is param1 from AddOrderFragment; target_id and cars_detail are the first
        // car's car_id and spec_id.
        OkHttpUtils.get()
                .tag(this)
                .url(url)
                .addParams("channel_id", channelId)
                .addParams("target_id", carId)
                .addParams("cars_detail", specId)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        AppAction.handleError(e, activity);
                        loadingDialog.dismiss();
                    }

                    @Override
                    public void onResponse(String response) {
                        // The dialog closes before the empty-body check, so an empty response
                        // leaves the list as it was without leaving the dialog showing.
                        loadingDialog.dismiss();
                        if (response == null || response.equals("")) {
                            return;
                        } else {
                            final Gson gson = new Gson();

                            ServiceBean serviceBean = gson.fromJson(response, ServiceBean.class);
                            //根据服务器返回的code确定是否请求成功,200成功，失败返回message
                            if (serviceBean.getCode().equals("200")) {
                                // setDatas replaces the adapter's list, and onItemClick later
                                // indexes that list with the tapped position.
                                serviceAdapter.setDatas(serviceBean.getData().getServices());
                                serviceAdapter.notifyDataSetChanged();
                            } else {
                                ToastUtil.showMessage(activity, serviceBean.getMessage());
                            }
                        }
                    }
                });
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        super.onItemClick(parent, view, position, id);
        addOrderInfoListViewFragmnet fragmnet = new addOrderInfoListViewFragmnet();
        // The service id reaches the next screen through the SelectCar_ServiceId preference rather
        // than through arguments; the bundle set below is empty.
        PreferenceHelper.write(activity, "GarviRoPreferenceManager_CustomerSelectCarItem", "SelectCar_ServiceId", serviceAdapter.datas.get(position).getServiceid());
        fragmnet.setArguments(new Bundle());
        FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
        fragmentTransaction.add(R.id.realcontent_parent, fragmnet);
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.commit();
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (v.getId()) {
            case R.id.AddOrderService_All:
                return true;
            default:
                break;
        }
        return false;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cancel:
                getActivity().getSupportFragmentManager().popBackStack();
                break;
            default:
                break;
        }

    }

}
