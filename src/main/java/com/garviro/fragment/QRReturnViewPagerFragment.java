/*
 * Looks up a scanned car's orders and moves the user on to the next order screen. When the base
 * class supplies its pager adapter, the fragment posts the car number from its arguments as
 * "query" and hands the reply to UserOrderCallback. It listens on EventBus between
 * createContentView and onDestroyView. A QRetyrnBean stacks an AddOrderFragment over
 * realcontent_parent. openCustomerInfo resets the saved order-entry preferences and stacks the
 * customer list instead, while cancel returns to MainActivity.
 */
package com.garviro.fragment;

import android.content.Intent;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;

import com.garviro.R;
import com.garviro.base.BaseViewPagerFragment;
import com.garviro.basepagerslidingtabstrip.adapter.NewsPagerAdapter;
import com.garviro.bean.QRReturnInfoBean;
import com.garviro.bean.QRetyrnBean;
import com.garviro.ui.MainActivity;
import com.garviro.util.ActivityHelper;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.kymjs.kjframe.utils.PreferenceHelper;

public class QRReturnViewPagerFragment extends BaseViewPagerFragment implements View.OnClickListener {

    private ArrayList<QRReturnInfoBean.DataBean> dataList = new ArrayList<>();

    NewsPagerAdapter pagerAdapter;

    /**
     * Starts empty and is replaced by the "carNumber" argument in createContentView, so the query
     * sends whatever value is stored by the time setPagerAdapter runs.
     */
    String carNumber = "";

    @Override
    public void setPagerAdapter(NewsPagerAdapter pagerAdapter) {
        this.pagerAdapter = pagerAdapter;
        // Receiving the adapter is the trigger for the order query, so the lookup runs once for
        // each time the base class calls this method.
        loadOrdersByCar("http://api.carservice.example/api/order/order_query/user_order");
    }

    @Override
    public View createContentView(LayoutInflater inflater) {
        // Registered here and unregistered in onDestroyView, so events arrive only while the view
        // exists. Registering twice without the unregister in between would make EventBus throw.
        EventBus.getDefault().register(this);
        View view = inflater.inflate(R.layout.qr_code_viewpage, null);
        if (getArguments() != null) {
            carNumber = getArguments().getString("carNumber");
        }

        view.findViewById(R.id.cancel).setOnClickListener(this);

        return view;
    }

    /**
     * Runs on the main thread because it performs a fragment transaction. The event's payload is
     * ignored, and each event stacks another AddOrderFragment with its own back-stack entry.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEventBus(QRetyrnBean NEWText) {
        AddOrderFragment addOrderFragment = new AddOrderFragment();
        FragmentTransaction transaction = getFragmentManager().beginTransaction();

        transaction.add(R.id.realcontent_parent, addOrderFragment);
        transaction.addToBackStack(null);
        transaction.commit();
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    public void loadOrdersByCar(String url) {
        System.out.println("获取到的车牌号码为：" + carNumber);

        OkHttpUtils.post()
                .addParams("query", carNumber)
                .url(url)
                .build()
                .execute(new UserOrderCallback(this));
    }

    // 清除已选缓存并打开客户信息界面
    final void openCustomerInfo() {
        addOrderCustomerInfoListViewFragmnet addOrderCustomerInfoListViewFragmnet = new addOrderCustomerInfoListViewFragmnet();

        // Wipes the cached maintenance choices, car selections, entered items, car number and
        // customer name from earlier order entry, so the new flow starts from a blank state.
        PreferenceHelper.clean(activity, "GarviRoPreferenceManager_MaintenanceSelectItem");
        PreferenceHelper.clean(activity, "GarviRoPreferenceManager_MaintenanceSelectItem_Loacl");
        PreferenceHelper.clean(activity, "GarviRoPreferenceManager_selectCarInfo");
        PreferenceHelper.clean(activity, "GarviRoPreferenceManager_CustomerSelectCar_Add");
        PreferenceHelper.clean(activity, "GarviRoPreferenceManager_CustomerSelectCar_Update");
        PreferenceHelper.clean(activity, "GarviRoPreferenceManager_CustomerSelectCar_IsAdd");
        PreferenceHelper.clean(activity, "GarviRoPreferenceManager_CustomerSelectCarItem");

        PreferenceHelper.clean(activity, "GarviRoPreferenceManager_addMaintenance01");
        PreferenceHelper.clean(activity, "GarviRoPreferenceManager_addMaintenance02");
        PreferenceHelper.clean(activity, "GarviRoPreferenceManager_addMaintenance03");
        PreferenceHelper.clean(activity, "GarviRoPreferenceManager_addMaintenance04");
        PreferenceHelper.clean(activity, "GarviRoPreferenceManager_QRReturnCarNumber");
        PreferenceHelper.clean(activity, "GarviRoPreferenceManager_CustomerName");

        FragmentTransaction transaction = getFragmentManager().beginTransaction();
        // Written after the clean-up above, which also cleared this group, so the scanned car
        // number survives for the next screen.
        PreferenceHelper.write(activity,
                "GarviRoPreferenceManager_QRReturnCarNumber",
                "carNumber", carNumber);

        transaction.add(R.id.realcontent_parent, addOrderCustomerInfoListViewFragmnet);
        transaction.addToBackStack(null);
        ActivityHelper.update(activity);
        transaction.commit();
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cancel:
                // Opens MainActivity and also pops the hosting activity's back stack, undoing the
                // transaction that showed this screen.
                startActivity(new Intent(getActivity(), MainActivity.class));

                getActivity().getSupportFragmentManager().popBackStack();
                break;
        }
    }

}
