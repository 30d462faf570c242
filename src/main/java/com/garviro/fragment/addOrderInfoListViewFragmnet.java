/*
 * Inflates the order-items layout, titles it from the stored service choice and wires the back
 * control to pop this screen. It only reads what the callers wrote to preferences and keeps no
 * state of its own.
 */
package com.garviro.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garviro.R;
import com.garviro.base.BaseSwipeBackFragment;

import org.kymjs.kjframe.utils.PreferenceHelper;

/**
 * Items of the service chosen for a new order. The callers leave the choice in
 * "GarviRoPreferenceManager_CustomerSelectCarItem"/"SelectCar_ServiceId" ("0" = a custom
 * service whose name is in "GarviRoPreferenceManager_Custom_Service_Name").
 */
public class addOrderInfoListViewFragmnet extends BaseSwipeBackFragment {
    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.add_order_info_list_fragment, null);
        // A null id means no service was stored, and the generic title is kept.
        String serviceId = PreferenceHelper.readString(activity, "GarviRoPreferenceManager_CustomerSelectCarItem", "SelectCar_ServiceId", null);
        String title = "服务项目";
        // Only the custom id "0" swaps the title; if no custom name was stored, the generic title
        // is passed as the default and stays.
        if ("0".equals(serviceId)) {
            title = PreferenceHelper.readString(activity, "GarviRoPreferenceManager_Custom_Service_Name", "Custom_Service_Name", title);
        }
        ((TextView) view.findViewById(R.id.orderServiceTitle)).setText(title);
        view.findViewById(R.id.orderServiceBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Returns to the screen below this one on the back stack.
                getFragmentManager().popBackStack();
            }
        });
        return view;
    }
}
