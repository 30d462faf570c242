/*
 * Shows a seven-column grid of the days in one month, where the month comes from the zero-based
 * "flag" argument. The year and the preselected day come from preferences whose keys carry the
 * current FRAGMENT_TYPE as a suffix. Tapping a day stores the 1-based day and month under those
 * keys and posts a CalenderDayBean. CalendarFragment closes when it receives that event.
 */
package com.garviro.project.boss.fragment.shopdata.Calendar;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garviro.ItemCalenderBinding;
import com.garviro.R;
import com.garviro.project.boss.adapter.CalendarAdapter;
import com.garviro.project.boss.bean.eventbusbean.CalenderDayBean;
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
public class CanlenderItemFragment extends BaseFragment {
    private ItemCalenderBinding binding;
    /**
     * The zero-based month index taken from the "flag" argument, where 0 is January.
     */
    private int position;
    private PrefsUtil prefs;
    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {


        binding = DataBindingUtil.inflate(inflater, R.layout.item_calender, container, false);
        initView();
        return binding.getRoot();
    }

    private void initView() {
        fragmentHelp.setEdgeOrientation(BaseFragmentHelp.EdgeOrientation.STATE_IDLE);
        getFragmentHelp().setEnterAnimEnabled(false).setExitAnimEnabled(false);

    }

    @Override
    public void loadData() {
        super.loadData();
        // The type is added to every preference key, so each type remembers its own year, month
        // and day.
        int fragment_type = PreferenceHelper.readInt(mainActivity, "FRAGMENT_TYPE", "FRAGMENT_TYPE", 0);

        prefs = new PrefsUtil();

        Bundle bundle = getArguments();
        // With no arguments, position keeps its default of 0 and the grid shows January.
        if(bundle != null){
            position = bundle.getInt("flag");
        }

        // One unchecked entry per day, so list index i stands for day i+1.
        ArrayList<DayItemBean> dayItems = new ArrayList<>();
        // position is zero-based, so +1 gives the 1-based month that daysInMonth expects. The
        // year is the one chosen for this fragment type, this year when none was chosen.
        int year = (Integer) prefs.getValue(mainActivity, "c_year"+fragment_type, Calendar.getInstance().get(Calendar.YEAR));
        int daysInMonth = daysInMonth(year, position + 1);

        for (int i = 0; i <daysInMonth; i++){
            dayItems.add(new DayItemBean(false));
        }

        int today = Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
        // Stored days are 1-based. When nothing is stored, today's day of the month is
        // preselected.
        int day = (Integer) prefs.getValue(mainActivity, "c_day"+fragment_type, today);

        binding.recyclerCalenderItem.setLayoutManager(new GridLayoutManager(mainActivity,7));
        CalendarAdapter adapter = new CalendarAdapter(mainActivity,daysInMonth);
        adapter.setDays(dayItems);
        adapter.setSelectedDay(day);
        binding.recyclerCalenderItem.setAdapter(adapter);

        adapter.setOnDayClickListener(new CalendarAdapter.OnDayClickListener() {
            @Override
            public void onDayClick(int dayIndex) {

                // dayIndex is zero-based, while the stored day and month are 1-based. For example,
                // tapping the third cell on the March page (position 2) stores c_day=3 and
                // c_month=3, then posts CalenderDayBean(3, 3, type).
                prefs.putValue(mainActivity, "c_day"+fragment_type, dayIndex+1);
                prefs.putValue(mainActivity, "c_month"+fragment_type, position+1);
                dayItems.get(dayIndex).setCheck(true);
                // CalendarFragment receives this event and closes the dialog.
                EventBus.getDefault().post(new CalenderDayBean(position+1,dayIndex+1,fragment_type));
                adapter.notifyDataSetChanged();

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

    /**
     * flag is the zero-based month index that loadData reads back as position.
     */
    public static CanlenderItemFragment newInstance(int flag){
        Bundle bundle = new Bundle();
        bundle.putInt("flag",flag);
        CanlenderItemFragment fragment = new CanlenderItemFragment();
        fragment.setArguments(bundle);
        return fragment;

    }

    /**
     * Calendar months are zero-based, so passing the 1-based month with day 0 lands on the day
     * before the first of the next month. The lenient Calendar resolves that to the last day of
     * the requested month. For example, (year, 2) sets day 0 of March, which becomes 29 February
     * in a leap year.
     */
    public int daysInMonth(int year, int month) {
        Calendar cal = Calendar.getInstance();
        cal.set(year, month, 0);
        return cal.get(Calendar.DAY_OF_MONTH);
    }


}
