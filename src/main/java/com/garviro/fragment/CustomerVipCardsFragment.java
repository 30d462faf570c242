/*
 * Lists one customer's member cards from the DataBean passed under "params", without a network
 * request of its own. It reuses the customer_vip_fragmnet layout, sets its title, and closes
 * through the cancel button by popping the back stack. The loading overlay consumes touches.
 */
package com.garviro.fragment;

import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.garviro.R;
import com.garviro.adapter.CustomerVipCardAdapter;
import com.garviro.base.BaseListFragment;
import com.garviro.base.BaseListFragment.ViewType;
import com.garviro.bean.CustomerInfoItemBean;
import com.zhy.http.okhttp.OkHttpUtils;

public class CustomerVipCardsFragment extends BaseListFragment implements View.OnClickListener, View.OnTouchListener {
    private View loadingView;
    private CustomerVipCardAdapter cardsAdapter;

    @Override
    public View createView(LayoutInflater inflater) {
        View rootView = inflater.inflate(R.layout.customer_vip_fragmnet, null);
        loadingView = rootView.findViewById(R.id.LoadingIndicatorView);
        View cancelView = rootView.findViewById(R.id.cancel);
        TextView CardNameText = (TextView) rootView.findViewById(R.id.estaff);
        // The layout is shared with CustomerVoucherFragment, and only this screen overrides the
        // title text.
        CardNameText.setText("会员卡");
        cancelView.setOnClickListener(this);
        // A consumed touch on the overlay stops taps from reaching the list or the screen
        // underneath.
        loadingView.setOnTouchListener(this);
        return rootView;
    }

    @Override
    protected BaseAdapter initFragment() {
        cardsAdapter = new CustomerVipCardAdapter(getActivity(), R.layout.customer_vipcards_fragment_item);
        return cardsAdapter;
    }

    @Override
    protected void loadData(String url) {
        super.loadData(url);
        // Only checks that the arguments exist; the "params" value must be a non-null DataBean, or
        // the cast or getCards_info() fails.
        if (getArguments() != null) {
            CustomerInfoItemBean.DataBean bean = (CustomerInfoItemBean.DataBean) getArguments().getSerializable("params");
            // The card list comes straight from the caller's bean, so it shows the data as it was
            // when this screen was opened.
            cardsAdapter.setData(bean.getCards_info(), true);
        }
    }
    @Override
    protected ViewType getViewType() {
        return ViewType.ListView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        OkHttpUtils.getInstance().cancelTag(this);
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
                // Returns to the screen that added this one, since it was pushed with
                // addToBackStack.
                getActivity().getSupportFragmentManager().popBackStack();
                break;
            default:
                break;
        }
    }
}
