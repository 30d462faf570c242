/*
 * Fills the ranking pagers supplied by the base pager fragment. Each setup method adds a "当日"
 * (day) tab and a "当月" (month) tab to the given adapter and then refreshes it; three of them point
 * OrderAndSaleToDay at different endpoints and one uses separate mechanic ranking fragments. The
 * cancel button pops this fragment off the back stack, and the root view consumes touches so they
 * do not reach the screen underneath.
 */
package com.garviro.fragment;

import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;

import com.garviro.R;
import com.garviro.base.BaseMeViewPagerFragment;
import com.garviro.basepagerslidingtabstrip.adapter.NewsPagerAdapter;

public class StaffViewPagerFragment extends BaseMeViewPagerFragment implements View.OnClickListener, View.OnTouchListener {
    @Override
    public void setupFirstPager(NewsPagerAdapter adapter) {

        // buildArgs wraps the endpoint for the tab fragment; the day tab is added before the month
        // tab, so it comes first.
        adapter.addTab("当日", OrderAndSaleToDay.class, buildArgs("http://s.shop-service.example/api/data_center/performance/topseller_dsum"));
        adapter.addTab("当月", OrderAndSaleToDay.class, buildArgs("http://s.shop-service.example/api/data_center/performance/topseller_msum"));

        // Called after both tabs are added so the pager shows them.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void setPagerAdapter(NewsPagerAdapter adapter) {
        adapter.addTab("当日", OrderAndSaleToDay.class, buildArgs("http://s.shop-service.example/api/data_center/performance/topseller_dnum"));
        adapter.addTab("当月", OrderAndSaleToDay.class, buildArgs("http://s.shop-service.example/api/data_center/performance/topseller_mnum"));

        adapter.notifyDataSetChanged();
    }

    @Override
    public View createContentView(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.staff_viewpage_fragment, null);


        view.findViewById(R.id.cancel).setOnClickListener(this);
        // onTouch returns true only when this root view has the StaffViewPagerFragment_All id, and
        // then it consumes every touch.
        view.setOnTouchListener(this);
        return view;
    }

    @Override
    public void setupSecondPager(NewsPagerAdapter adapter) {

        adapter.addTab("当日", OrderAndSaleToDay.class, buildArgs("http://s.shop-service.example/api/data_center/performance/topoper_dnum"));
        adapter.addTab("当月", OrderAndSaleToDay.class, buildArgs("http://s.shop-service.example/api/data_center/performance/topoper_mnum"));

        adapter.notifyDataSetChanged();
    }

    @Override
    public void setupThirdPager(NewsPagerAdapter adapter) {

        // Unlike the other pagers, this one passes label strings to buildArgs and uses a different
        // fragment class for day and month.
        adapter.addTab("当日", OrderAndRankingToDayToMechanic.class, buildArgs("OrderAndRankingToDay当日"));
        adapter.addTab("当月", OrderAndRankingToMonthToMechanic.class, buildArgs("OrderAndRankingToMonth当月"));
        adapter.notifyDataSetChanged();
    }

    @Override
    public void loadData(String next) {
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cancel:
                // Removes this fragment by popping the host activity's back stack.
                getActivity().getSupportFragmentManager().popBackStack();
                break;
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        boolean flag = false;
        switch (v.getId()) {
            case R.id.StaffViewPagerFragment_All:
                flag = true;
                break;

            default:
                break;
        }
        return flag;
    }

}
