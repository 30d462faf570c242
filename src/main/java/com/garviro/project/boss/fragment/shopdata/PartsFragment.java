/*
 * Shows a parts screen with a date label and two child screens, sell and store, that a radio group
 * switches between. loadData stores today's date in preferences under keys ending in type, turns
 * it into a seconds timestamp and creates both children with that timestamp as the "ts" argument.
 * A throttled calendar button opens CalendarFragment after recording type. Month and day events
 * carrying a matching type then update the label, recompute the timestamp and push it to both
 * children. The radio listener and both event handlers rely on the sell child at index 0 and the
 * store child at index 1.
 */
package com.garviro.project.boss.fragment.shopdata;

import com.jakewharton.rxbinding.view.RxView;
import rx.android.schedulers.AndroidSchedulers;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import com.garviro.R;
import com.garviro.FragmentPartsBinding;
import com.garviro.project.boss.bean.eventbusbean.CalenderDayBean;
import com.garviro.project.boss.bean.eventbusbean.CalenderMonthBean;
import com.garviro.project.boss.fragment.shopdata.Calendar.CalendarFragment;
import com.garviro.project_base_config.base.BaseFragment;
import com.garviro.project_base_config.base.BaseFragmentHelp;
import com.garviro.project_base_config.utill.EventReporter;
import com.garviro.project_base_config.utill.PrefsUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.kymjs.kjframe.utils.PreferenceHelper;

/**
 * 描述:配件
 */

public class PartsFragment extends BaseFragment {
    private FragmentPartsBinding binding;
    private List<Fragment> fragments = new ArrayList<>();
    /**
     * Suffix for the c_year, c_month and c_day preference keys, the value written as
     * FRAGMENT_TYPE, and the filter that calendar events must match.
     */
    private int type = 3;
    /**
     * Seconds since the epoch for the selected day or month at local midnight; it stays unchanged
     * when a parse fails.
     */
    private long timestamp;
    private PrefsUtil spUtils;
    private int year;
    private int month;
    private int day;

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState ) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_parts, container, false);
        // Listeners attach here, before loadData fills the child list, so a radio change that came
        // earlier would index an empty list.
        initListeners();
        return binding.getRoot();
    }

    @Override
    public void loadData() {
        //获取系统当前日期
        Calendar calendar = Calendar.getInstance();
        year = calendar.get(Calendar.YEAR);
        // Calendar.MONTH counts from zero, so one is added to get the month number shown to users
        // and stored.
        month = calendar.get(Calendar.MONTH) + 1;
        day = calendar.get(Calendar.DAY_OF_MONTH);
        spUtils = new PrefsUtil();
        // Saves today's parts under type-suffixed keys; with type 3 the keys are c_year3, c_month3
        // and c_day3. The day event handler later reads c_year3 back.
        PrefsUtil.putValue(mainActivity, "c_year" + type, year);
        PrefsUtil.putValue(mainActivity, "c_month" + type, month);
        PrefsUtil.putValue(mainActivity, "c_day" + type, day);
        binding.tvPartsDate.setText(year + "年" + month + "月");
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        try {
            // Unpadded parts still parse, because SimpleDateFormat accepts fewer digits for
            // numeric fields: month 3 and day 7 give text ending "-3-7".
            Date date = format.parse(year + "-" + month + "-" + day);
            // getTime is in milliseconds, so dividing by 1000 gives the seconds that the children
            // receive.
            timestamp = date.getTime() / 1000;
        } catch (ParseException e) {
        }
        initFragments();
    }
    @Override
    public Object getEventTag(){
        return this;
    }
    @Override
    public void onPause() {
        super.onPause();
        // Unregisters this fragment so that no calendar events reach it while it is paused.
        EventBus.getDefault().unregister(getEventTag());
    }

    private void initListeners() {
        fragmentHelp.setEdgeOrientation(BaseFragmentHelp.EdgeOrientation.STATE_IDLE);
        getFragmentHelp().setEnterAnimEnabled(false).setExitAnimEnabled(false);
        // throttleFirst keeps the first click in each one-second window and drops the rest, so a
        // double tap opens one calendar.
        RxView.clicks(binding.imPartsCalendar)
                .throttleFirst(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> openCalendar());
        binding.rgParts.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rbPartsSell:
                        EventReporter.report("PartsFragment", "点击了销");
                        getChildFragmentManager().beginTransaction()
                                .show(fragments.get(0))
                                .hide(fragments.get(1))
                                .commitAllowingStateLoss();
                        break;
                    case R.id.rbPartsStore:
                        EventReporter.report("PartsFragment", "点击了存");
                        getChildFragmentManager().beginTransaction()
                                .show(fragments.get(1))
                                .hide(fragments.get(0))
                                .commitAllowingStateLoss();
                        break;
                    default:
                        break;
                }
            }
        });
    }

    private void openCalendar() {
        // Records which screen opened the calendar, so that its month and day events can carry
        // this type back.
        PreferenceHelper.write(mainActivity, "FRAGMENT_TYPE", "FRAGMENT_TYPE", type);
        createFragmentBean()
                .setFragment(new CalendarFragment())
                .commit();
    }

    /**
     * 接收月份事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEventBus(CalenderMonthBean bean) {
        // Events from calendars opened by other screens carry a different type and are ignored
        // here.
        if (bean != null && bean.getType() == type) {
            month = bean.getMonth();
            year = bean.getYear();
            binding.tvPartsDate.setText(year + "年" + month + "月");
            // With only year and month, the timestamp is midnight on the first day of that month.
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM");
            try {
                Date date = format.parse(year + "-" + month);
                timestamp = date.getTime() / 1000;
            } catch (ParseException e) {
            }
            // The casts rely on the order that createFragments uses to add the children.
            PartsSellFragment sellFragment = (PartsSellFragment) fragments.get(0);
            PartsStoreFragment storeFragment = (PartsStoreFragment) fragments.get(1);
            sellFragment.setTimestamp(timestamp);
            storeFragment.setTimestamp(timestamp);
        }

    }

    /**
     * 接收日期信息事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEventBus(CalenderDayBean bean) {
        if (bean != null && bean.getType() == type) {
            month = bean.getMonth();
            day = bean.getDay();
            // The day event holds no year, so the year comes from the stored c_year preference,
            // falling back to the current field.
            year = (Integer) PrefsUtil.getValue(mainActivity, "c_year" + type, year);
            binding.tvPartsDate.setText(year + "年" + month + "月" + day + "日");
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
            try {
                Date date = format.parse(year + "-" + month + "-" + day);
                timestamp = date.getTime() / 1000;
            } catch (ParseException e) {
            }
            PartsSellFragment sellFragment = (PartsSellFragment) fragments.get(0);
            PartsStoreFragment storeFragment = (PartsStoreFragment) fragments.get(1);
            sellFragment.setTimestamp(timestamp);
            storeFragment.setTimestamp(timestamp);
        }
    }

    private void initFragments() {
        fragments = createFragments();
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        // Both children go into the same container, tagged by class name, and are then toggled by
        // show and hide instead of being replaced.
        transaction.add(R.id.peijianFragment, fragments.get(0), fragments.get(0).getClass().getName());
        transaction.add(R.id.peijianFragment, fragments.get(1), fragments.get(1).getClass().getName());
        transaction.show(fragments.get(0))
                .hide(fragments.get(1))
                .commitAllowingStateLoss();
    }

    public List<Fragment> createFragments() {
        //新建Bundle包，把参数加入去
        Bundle args = new Bundle();
        // Both children share this one Bundle, so each starts with the same timestamp.
        args.putLong("ts", timestamp);
        //创建每个模块的碎片
        PartsSellFragment sellFragment = new PartsSellFragment();
        sellFragment.setArguments(args);
        PartsStoreFragment storeFragment = new PartsStoreFragment();
        storeFragment.setArguments(args);
        // The children are appended to the existing fragments list, and that same list is
        // returned, so order decides the sell-then-store indexes.
        fragments.add(sellFragment);
        fragments.add(storeFragment);
        return fragments;
    }
}
