/*
 * Shows an error screen whose addOrder view starts a new order: it wipes the preference files that
 * hold the current car, customer and maintenance selections, clears the back stack and adds
 * addOrderCustomerInfoListViewFragmnet. The root view info_All consumes touches through onTouch so
 * they don't reach views beneath.
 */
package com.garviro.fragment;

import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.garviro.R;
import com.garviro.base.BaseFragment;

import org.kymjs.kjframe.utils.PreferenceHelper;

public class CarInfoErrorFragmen extends BaseFragment implements View.OnTouchListener {
    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.car_error_fragment, null);
        View viewById = view.findViewById(R.id.addOrder);
        final View viewAll = view.findViewById(R.id.info_All);
        viewAll.setOnTouchListener( this );
        viewById.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openAddOrderFragment();

            }
        } );
        return view;
    }

    final void openAddOrderFragment() {
        addOrderCustomerInfoListViewFragmnet fragment = new addOrderCustomerInfoListViewFragmnet();
        // These include the files the list fragments read, e.g. addMaintenance02 and
        // addMaintenance04 hold cached pages and MaintenanceSelectItem holds picks, so the new
        // order starts without earlier pages or selections.
        PreferenceHelper.clean( activity, "GarviRoPreferenceManager_MaintenanceSelectItem" );
        PreferenceHelper.clean( activity, "GarviRoPreferenceManager_MaintenanceSelectItem_Loacl" );
        PreferenceHelper.clean( activity, "GarviRoPreferenceManager_selectCarInfo" );
        PreferenceHelper.clean( activity, "GarviRoPreferenceManager_CustomerSelectCar_Add" );
        PreferenceHelper.clean( activity, "GarviRoPreferenceManager_CustomerSelectCar_Update" );
        PreferenceHelper.clean( activity, "GarviRoPreferenceManager_CustomerSelectCar_IsAdd" );
        PreferenceHelper.clean( activity, "GarviRoPreferenceManager_CustomerSelectCarItem" );
        PreferenceHelper.clean( activity, "GarviRoPreferenceManager_addMaintenance01" );
        PreferenceHelper.clean( activity, "GarviRoPreferenceManager_addMaintenance02" );
        PreferenceHelper.clean( activity, "GarviRoPreferenceManager_addMaintenance03" );
        PreferenceHelper.clean( activity, "GarviRoPreferenceManager_addMaintenance04" );
        FragmentTransaction transaction = getFragmentManager().beginTransaction();
        transaction.add( R.id.realcontent_parent, fragment );

        transaction.addToBackStack( null );
        // initFragment queues pops of every back-stack entry before this transaction is committed,
        // so the queued pops run first and the new fragment is added onto the cleared stack.
        initFragment();
        transaction.commit();
    }

    public void initFragment() {

        CustomerFragment cFragemnet = new CustomerFragment();
        FragmentTransaction transaction = getFragmentManager().beginTransaction();
        popAllBackStack();
        transaction.commit();

    }

    private void popAllBackStack() {

        // The count is read once: popBackStack only queues a pop, so the count does not drop
        // during the loop; with 3 entries, 5 pops are queued.
        int count = getActivity().getSupportFragmentManager().getBackStackEntryCount();
        for (int i = 0; i < count + 2; i++) {
            getActivity().getSupportFragmentManager().popBackStack();
        }

    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (v.getId()){
            case R.id.info_All:
                return true;
        }

        return false;
    }
}
