/*
 * Shows a customer's service coupons from data handed in through the fragment's arguments, with no
 * network request. loadData reads the "params" entry, casts it to
 * CustomerInfoItemBean.DataBean.DiscountsInfoBean and gives its coupon list to the adapter. The
 * cancel button pops the back stack.
 */
package com.garviro.fragment;

import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.garviro.R;
import com.garviro.adapter.CustomerCouponAdapter;
import com.garviro.base.BaseListFragment;
import com.garviro.bean.CustomerInfoItemBean;

import java.io.Serializable;

/**
 * 客户服务券界面
 */
public class CustomerCouponFragment extends BaseListFragment implements View.OnClickListener, View.OnTouchListener {

    private View loadingIndicator;
    private CustomerCouponAdapter couponAdapter;

    @Override
    public View createView(LayoutInflater inflater) {
        // Reuses the customer VIP layout and replaces its title text with the coupon heading.
        View view = inflater.inflate(R.layout.customer_vip_fragmnet, null);
        TextView title = (TextView) view.findViewById(R.id.estaff);
        title.setText("客户服务券");
        loadingIndicator = view.findViewById(R.id.LoadingIndicatorView);
        view.findViewById(R.id.cancel).setOnClickListener(this);
        loadingIndicator.setOnTouchListener(this);
        return view;
    }

    @Override
    protected ViewType getViewType() {
        return ViewType.ListView;
    }

    @Override
    protected BaseAdapter initFragment() {
        couponAdapter = new CustomerCouponAdapter(getActivity(), R.layout.customer_coupon_fragmnet_item);
        return couponAdapter;
    }

    @Override
    protected void loadData(String key) {
        super.loadData(key);
        if (getArguments() != null) {
            // Precondition: "params" must hold a DiscountsInfoBean, since the cast throws
            // ClassCastException for any other type; without arguments the adapter gets no data.
            Serializable vipBean = getArguments().getSerializable("params");
            CustomerInfoItemBean.DataBean.DiscountsInfoBean discountsInfoBean = (CustomerInfoItemBean.DataBean.DiscountsInfoBean) vipBean;
            couponAdapter.setData(discountsInfoBean.getCoupon(), true);
        }
    }


    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (v.getId()) {
            // The loading indicator consumes all its touches; every other view returns false.
            case R.id.LoadingIndicatorView:

                break;
            default:
                return false;
        }
        return true;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cancel:
                // Pops the back stack to leave this screen.
                getActivity().getSupportFragmentManager().popBackStack();
                break;
            default:
                break;
        }
    }

}
