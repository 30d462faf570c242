/*
 * Lists one customer's vouchers, taken from the DiscountsInfoBean passed under "params" rather
 * than fetched. It shares the customer_vip_fragmnet layout with the member card screen and leaves
 * its title as the layout sets it. The cancel button pops the back stack, and touches on the
 * loading overlay are consumed.
 */
package com.garviro.fragment;

import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.BaseAdapter;

import com.garviro.R;
import com.garviro.adapter.CustomerVoucherAdapter;
import com.garviro.base.BaseListFragment;
import com.garviro.base.BaseListFragment.ViewType;
import com.garviro.bean.CustomerInfoItemBean;

public class CustomerVoucherFragment extends BaseListFragment implements View.OnClickListener, View.OnTouchListener {
    private View loadingView;
    private CustomerVoucherAdapter voucherAdapter;

    @Override
    public View createView(LayoutInflater inflater) {
        // Same layout as CustomerVipCardsFragment, but with its own item layout set in
        // initFragment.
        View rootView = inflater.inflate(R.layout.customer_vip_fragmnet, null);
        loadingView = rootView.findViewById(R.id.LoadingIndicatorView);
        View cancelView = rootView.findViewById(R.id.cancel);
        cancelView.setOnClickListener(this);
        loadingView.setOnTouchListener(this);
        return rootView;
    }

    @Override
    protected BaseAdapter initFragment() {
        // The adapter is kept in a field because loadData fills it after the base class has
        // received it.
        voucherAdapter = new CustomerVoucherAdapter(getActivity(), R.layout.customer_vip_fragmnet_item);
        return voucherAdapter;
    }

    @Override
    protected void loadData(String url) {
        super.loadData(url);
        if (getArguments() != null) {
            // The caller must store a DiscountsInfoBean under "params"; CustomerInfoItemFragmnet's
            // hongbao click passes getDiscounts_info(). Any other type throws ClassCastException
            // here.
            CustomerInfoItemBean.DataBean.DiscountsInfoBean voucherBeanList = (CustomerInfoItemBean.DataBean.DiscountsInfoBean) getArguments().getSerializable("params");
            // Shows only the voucher list of the discounts info.
            voucherAdapter.setData(voucherBeanList.getVoucher(), true);
        }
    }

    @Override
    protected ViewType getViewType() {
        return ViewType.ListView;
    }
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        boolean consumed = false;
        switch (v.getId()) {
            case R.id.LoadingIndicatorView:
                consumed = true;
                break;
            default:
                break;
        }
        return consumed;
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
