/*
 * Hosts two pager tabs, red packets (红包) and service coupons (服务券), and hands each tab the same
 * "params" argument through buildArgs. createContentView inflates the overlay, pops the back stack
 * when cancel is clicked and makes the full-area Vip_All view swallow touches.
 */
package com.garviro.fragment;

import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;

import com.garviro.R;
import com.garviro.base.BaseViewPagerFragment;
import com.garviro.basepagerslidingtabstrip.adapter.NewsPagerAdapter;

public class VipDiscountViewpageFragment extends BaseViewPagerFragment implements View.OnClickListener, View.OnTouchListener {

    private String params;


    @Override
    public void setPagerAdapter(NewsPagerAdapter viewPagerAdapter) {

        // getArguments() must be non-null here. If "params" is absent, the field stays null and
        // null is passed to both tabs.
        if (getArguments().getString("params") != null) {
            params = getArguments().getString("params");
        }

        viewPagerAdapter.addTab("红包", VoucherListViewFragment.class,
                buildArgs(params));
        viewPagerAdapter.addTab("服务券", CouponListViewFragment.class,
                buildArgs(params));

        // Both tabs are added before a single notifyDataSetChanged, so the pager refreshes once.
        viewPagerAdapter.notifyDataSetChanged();
    }

    @Override
    public View createContentView(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.vipdiscount_viewpage_fragment, null);
        View Vip_All = view.findViewById(R.id.Vip_All);
        view.findViewById(R.id.cancel).setOnClickListener(this);
        Vip_All.setOnTouchListener(this);
        return view;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        boolean block = false;
        switch (v.getId()) {
            case R.id.Vip_All:
                // Returning true consumes every touch on Vip_All, so taps never reach views
                // underneath the overlay.
                block = true;
                break;
        }
        return block;
    }

    /**
     * 按钮点击事件
     *
     * @param v 控件 View
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cancel:
                // Pops the latest entry of the activity's support back stack.
                getActivity().getSupportFragmentManager().popBackStack();
                break;
        }
    }
}
