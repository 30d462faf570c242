/*
 * Shows a five-column grid of the twelve months for the year given in the "flag" argument, with
 * the stored or current month preselected. Tapping a month stores the year and the 1-based month
 * under preference keys suffixed with the FRAGMENT_TYPE, then posts a CalenderMonthBean.
 * CalendarFragment closes when it receives that event, and the day grid later reads the stored
 * year and month.
 */
package com.garviro.project.boss.fragment.shopdata.Calendar;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garviro.ItemCalenderMonthBinding;
import com.garviro.R;
import com.garviro.project.boss.adapter.CalendarMothAdapter;
import com.garviro.project.boss.bean.eventbusbean.CalenderMonthBean;
import com.garviro.project.boss.bean.otherbean.DayItemBean;
import com.garviro.project_base_config.base.BaseFragment;
import com.garviro.project_base_config.base.BaseFragmentHelp;
import com.garviro.project_base_config.utill.PrefsUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.kymjs.kjframe.utils.PreferenceHelper;

/**
 * 日历item
 */
public class CanlenderMothItemFragment extends BaseFragment {
    private ItemCalenderMonthBinding binding;
    /**
     * The year passed as "flag", or 0 when there are no arguments.
     */
    private int year;
    private PrefsUtil prefs;

    @Override
    public void loadData() {
        super.loadData();
        int fragment_type = PreferenceHelper.readInt(mainActivity, "FRAGMENT_TYPE", "FRAGMENT_TYPE", 0);

        prefs = new PrefsUtil();

        Bundle bundle = getArguments();
        if(bundle != null){
            year = bundle.getInt("flag");
        }

        // Twelve unchecked entries, where index 0 is January.
        ArrayList<DayItemBean> monthItems = new ArrayList<>();
        for (int i = 0; i <12; i++){
            monthItems.add(new DayItemBean(false));
        }

        // Calendar.MONTH is zero-based, so +1 gives the 1-based fallback used when no month is
        // stored.
        int currentMonth = Calendar.getInstance().get(Calendar.MONTH)+1;
        int month = (Integer) prefs.getValue(mainActivity, "c_month"+fragment_type, currentMonth);

        // Five columns lay the twelve months out in rows of 5, 5 and 2.
        binding.recyclerCalenderMonth.setLayoutManager(new GridLayoutManager(mainActivity,5));
        CalendarMothAdapter adapter = new CalendarMothAdapter(mainActivity);
        binding.recyclerCalenderMonth.setAdapter(adapter);
        adapter.setMonthItems(monthItems);
        adapter.setSelectedMonth(month);

        adapter.setOnMonthClickListener(new CalendarMothAdapter.OnMonthClickListener() {
            @Override
            public void onMonthClick(int monthIndex) {
                monthItems.get(monthIndex).setCheck(true);
                adapter.notifyDataSetChanged();

                // The year is written as well as the month, so the day grid computes month lengths
                // for the chosen year. The month is stored 1-based; monthIndex 0 stores 1.
                prefs.putValue(mainActivity, "c_year"+fragment_type, year);
                prefs.putValue(mainActivity, "c_month"+fragment_type, monthIndex+1);

                EventBus.getDefault().post(new CalenderMonthBean(year,monthIndex+1,fragment_type));
            }
        });
    }

    @Override
    public Object getEventTag() {
        return this;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Unregisters with the same object that getEventTag returns.
        EventBus.getDefault().unregister(this.getEventTag());
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.item_calender_month, container, false);
        initView();
        return binding.getRoot();
    }

    private void initView() {
        fragmentHelp.setEdgeOrientation(BaseFragmentHelp.EdgeOrientation.STATE_IDLE);
        getFragmentHelp().setEnterAnimEnabled(false).setExitAnimEnabled(false);
    }

    /**
     * flag carries a year here, not a month index.
     */
    public static CanlenderMothItemFragment newInstance(int flag){
        Bundle bundle = new Bundle();
        bundle.putInt("flag",flag);
        CanlenderMothItemFragment fragment = new CanlenderMothItemFragment();
        fragment.setArguments(bundle);
        return fragment;
    }
}
