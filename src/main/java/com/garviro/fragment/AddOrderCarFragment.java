/*
 * Shows the car type returned by carType and offers cancel or next. Next opens RepairInfoFragment
 * over this screen. Subclasses change only the shown text by overriding carType, so the buttons
 * and the flow stay the same for every type.
 */
package com.garviro.fragment;

import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garviro.R;
import com.garviro.base.BaseSwipeBackFragment;

/**
 * 类描述：新建维修订单，车型为轿车（cars_license 回复 car_type "car" 时由 AddOrderFragment 打开）。
 * 下一步进入维修类型界面 RepairInfoFragment。
 */
public class AddOrderCarFragment extends BaseSwipeBackFragment implements View.OnClickListener {

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.add_order_car_type_fragment, null);
        ((TextView) view.findViewById(R.id.tv_car_type)).setText(carType());
        view.findViewById(R.id.cancel).setOnClickListener(this);
        view.findViewById(R.id.btn_next).setOnClickListener(this);
        return view;
    }

    /** The car type this screen shows. */
    protected String carType() {
        return "轿车";
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cancel:
                // Pops the top entry of the activity's back stack, closing this screen.
                getActivity().getSupportFragmentManager().popBackStack();
                break;
            case R.id.btn_next:
                RepairInfoFragment fragment = new RepairInfoFragment();
                FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
                // add rather than replace keeps this screen underneath. addToBackStack(null) lets
                // back return here from the repair screen.
                fragmentTransaction.add(R.id.realcontent_parent, fragment);
                fragmentTransaction.addToBackStack(null);
                fragmentTransaction.commit();
                break;
            default:
                break;
        }
    }
}
