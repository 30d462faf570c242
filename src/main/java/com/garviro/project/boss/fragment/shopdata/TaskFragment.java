/*
 * Shows task statistics for a chosen period, loaded from the TASK_STATUS endpoint: two cards
 * showing the same work info, a task list and a staff list. Loading starts in loadData, which runs
 * only once the view exists and the page is visible; it sets the date to today and posts a seconds
 * timestamp with the period type. Later requests come from the period radio group, pull-to-refresh
 * and calendar events from the event bus. Every path goes through requestTaskStatus, whose
 * callback stops the spinner, switches the state layout and passes the body to showTaskStatus,
 * which rebuilds adapters and the card pager. The year, month, day, dateType and timestamp fields
 * are the shared selection that all these paths read and update.
 */
package com.garviro.project.boss.fragment.shopdata;

import com.jakewharton.rxbinding.view.RxView;
import rx.android.schedulers.AndroidSchedulers;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.RadioGroup;

import com.example.lixiang.okhttputil.OkHttpUtils;
import com.example.lixiang.okhttputil.callback.Callback;
import com.example.statelayout.allstate.StateLayout;
import com.google.gson.Gson;
import com.garviro.FragmentTaskBinding;
import com.garviro.R;
import com.garviro.project.boss.adapter.StaffAdapter;
import com.garviro.project.boss.adapter.TaskAdapter;
import com.garviro.project.boss.bean.basebean.NetWorkURLBean;
import com.garviro.project.boss.bean.eventbusbean.CalenderDayBean;
import com.garviro.project.boss.bean.eventbusbean.CalenderMonthBean;
import com.garviro.project.boss.bean.urlbean.TaskStatusBean;
import com.garviro.project.boss.fragment.shopdata.Calendar.CalendarFragment;
import com.garviro.project_base_config.base.BaseFragment;
import com.garviro.project_base_config.base.BaseFragmentHelp;
import com.garviro.project_base_config.utill.EventReporter;
import com.garviro.project_base_config.utill.PrefsUtil;
import com.garviro.project_base_config.widget.shopData.MyCardHandler;
import com.zhy.autolayout.utils.AutoUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.kymjs.kjframe.utils.PreferenceHelper;

import utills.Logger;

/**
 * 任务统计
 */
public class TaskFragment extends BaseFragment {

    private FragmentTaskBinding binding;
    /**
     * Selected date; month is 1-based (1 to 12), unlike Calendar.MONTH.
     */
    private int day;
    private int year;
    private int month;


    /**
     * Backing list for the card pager; showTaskStatus clears and refills it on each response.
     */
    List<TaskStatusBean.DataBean.WorkInfoBean> workInfoList = new ArrayList<>();
    /**
     * Created in loadData; the day-event handler reads from it, so it relies on loadData having
     * run first.
     */
    private PrefsUtil spUtils;

    String dateType = "1";// 1:周 2:月 3:季
    /**
     * Fixed at 1 here. It suffixes the preference keys written in loadData and is written under
     * FRAGMENT_TYPE before the calendar opens. Calendar events are acted on only when they carry
     * this same value.
     */
    int type = 1;
    //日期
    long timestamp = 0;

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragement_task, container, false);
        initListeners();
        // Set after the listeners so that loadData, which setUserVisibleHint can call before the
        // view exists, knows the binding is ready.
        viewCreated = true;

        stateLayout.LP_topMargin = AutoUtils.getPercentHeightSize(0);

        return binding.getRoot();
    }

    private boolean viewCreated = false;
    /**
     * Becomes true when the first response reaches showTaskStatus, even one without data; after
     * that setUserVisibleHint no longer reloads, and only user actions request again.
     */
    private boolean dataLoaded = false;
    /**
     * Kept so that the previous card listener can be removed before a new one is added on each
     * response.
     */
    private ViewPager.OnPageChangeListener pageChangeListener;

    @Override
    public void loadData() {
        super.loadData();
        // setUserVisibleHint can run before createContentView, when the binding is still null;
        // this guard also stops loading for a hidden page.
        if (!getUserVisibleHint() || !viewCreated) return;
        Calendar ca = Calendar.getInstance();//获取当前时间的年月日
        year = ca.get(Calendar.YEAR);
        // Calendar.MONTH counts from 0, so 1 is added to get the 1 to 12 month used by the date
        // text and the parsed string.
        month = ca.get(Calendar.MONTH) + 1;
        day = ca.get(Calendar.DAY_OF_MONTH);

        // Today's year, month and day are saved under keys ending in type (c_year1 and so on); the
        // day-event handler later reads the year back from c_year1.
        spUtils = new PrefsUtil();
        spUtils.putValue(mainActivity, "c_year" + type, year);
        spUtils.putValue(mainActivity, "c_month" + type, month);
        spUtils.putValue(mainActivity, "c_day" + type, day);

        updateDateText();

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        try {
            // The unpadded string, for example year-5-9, still parses with this pattern and gives
            // local midnight in milliseconds; dividing by 1000 gives the seconds sent as time. If
            // parsing fails, the earlier timestamp (initially 0) is kept.
            timestamp = sdf.parse(year + "-" + month + "-" + day).getTime() / 1000;
        } catch (ParseException e) {
        }

        requestTaskStatus(timestamp, dateType);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Each visibility change retries loadData until a response has arrived; a change to hidden
        // returns at loadData's guard.
        if (!dataLoaded) {
            EventReporter.report("TaskFragment", "setUserVisibleHint");
            loadData();
        }
    }

    @Override
    public Object getEventTag() {
        return this;
    }

    //初始化点击控件得响应事件
    private void initListeners() {
        fragmentHelp.setEdgeOrientation(BaseFragmentHelp.EdgeOrientation.STATE_IDLE);
        getFragmentHelp().setEnterAnimEnabled(false).setExitAnimEnabled(false);

        // throttleFirst passes the first click and drops the others within one second, so a quick
        // double tap cannot open the calendar or switch tabs twice. Handling is on the main thread
        // because it touches views.
        RxView.clicks(binding.taskTab).throttleFirst(1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(aVoid -> showTaskTab());

        RxView.clicks(binding.staffTab).throttleFirst(1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(aVoid -> showStaffTab());

        RxView.clicks(binding.btnCalendar).throttleFirst(1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(aVoid -> showCalendar());

        // The week button is checked before the listener exists, so this initial check sends no
        // request.
        binding.rgDateType.check(R.id.rbTaskWeek);
        binding.rgDateType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // The week, month and day buttons set dateType to 1, 2 and 3; an unknown id keeps
                // the old value, but the request below still runs.
                switch (checkedId) {
                    case R.id.rbTaskWeek:
                        dateType = "1";
                        break;
                    case R.id.rbTaskMonth:
                        dateType = "2";
                        break;
                    case R.id.rbTaskDay:
                        dateType = "3";
                        break;
                }
                Logger.debug("TaskFragment", "setOnCheckedChangeListener=====ts=====" + timestamp);
                updateDateText();
                // The spinner is turned on first so requestTaskStatus skips the loading overlay; a
                // period switch re-sends the same timestamp.
                binding.refreshLayout.setRefreshing(true);
                requestTaskStatus(timestamp, dateType);
            }
        });

        binding.refreshLayout.setBackgroundColor(Color.WHITE);
        binding.refreshLayout.setColorSchemeColors(Color.parseColor("#4158B0"));
        binding.refreshLayout.setProgressViewOffset(true, 0, 100);
        binding.refreshLayout.setRefreshing(false);
        // A pull re-sends the current timestamp and dateType, so it always reloads the period
        // already shown.
        binding.refreshLayout.setOnRefreshListener(() -> {
            binding.refreshLayout.setRefreshing(true);
            requestTaskStatus(timestamp, dateType);
        });

        if (binding.scrollView != null) {
            binding.scrollView.getViewTreeObserver().addOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener() {
                @Override
                public void onScrollChanged() {
                    if (binding.refreshLayout != null) {
                        // Pull-to-refresh is enabled only while the scroll view is at the top, so
                        // scrolling back up inside the content does not start a refresh.
                        binding.refreshLayout.setEnabled(binding.scrollView.getScrollY() == 0);
                    }
                }
            });
        }

    }

    private void showCalendar() {
        // type is written to preferences before the calendar opens; the month and day handlers
        // below act only on events whose type equals this one.
        PreferenceHelper.write(mainActivity, "FRAGMENT_TYPE", "FRAGMENT_TYPE", type);
        createFragmentBean().setFragment(new CalendarFragment()).commit();
    }

    /**
     * The task and staff views exclude each other: each tab method hides the other's container and
     * list, shows its own, and colours its own title.
     */
    private void showTaskTab() {
        // 点击任务标题
        binding.taskTab.setTextColor(Color.parseColor("#4A90E2"));
        binding.staffTab.setTextColor(Color.parseColor("#4A4A4A"));
        binding.staffContainer.setVisibility(View.GONE);
        binding.staffList.setVisibility(View.GONE);

        binding.taskContainer.setVisibility(View.VISIBLE);
        binding.taskList.setVisibility(View.VISIBLE);
    }

    private void showStaffTab() {
        // 点击员工标题
        binding.staffTab.setTextColor(Color.parseColor("#4A90E2"));
        binding.taskTab.setTextColor(Color.parseColor("#4A4A4A"));
        binding.taskContainer.setVisibility(View.GONE);
        binding.taskList.setVisibility(View.GONE);

        binding.staffContainer.setVisibility(View.VISIBLE);
        binding.staffList.setVisibility(View.VISIBLE);
    }

    private void requestTaskStatus(long time, String type) {
        // The loading overlay appears only when no pull-refresh spinner is running, so a pull,
        // radio change or calendar pick shows one indicator, not two.
        if (binding.refreshLayout == null || !binding.refreshLayout.isRefreshing()) {
            stateLayout.show(StateLayout.StateLayoutType.LoadingState);
        }

        LinkedHashMap<String, String> map = new LinkedHashMap<>();
        // Two form fields are sent: time as epoch seconds and date as the period code held in
        // dateType.
        map.put("time", String.valueOf(time));
        map.put("date", String.valueOf(type));
        Logger.debug("TaskFragment", "time=======" + time);
        Logger.debug("TaskFragment", "type=======" + type);
        OkHttpUtils.post()//
                .tag(this)
                .params(map)
                .url(NetWorkURLBean.TASK_STATUS)
                .build()
                .isOpenCache(false)
                .execute(new Callback() {
                    @Override
                    public void onResponse(Object response) {
                        // The body is cast to String, so the callback must deliver it in that
                        // form.
                        handleResponse((String) response);
                    }

                    public void handleResponse(String response) {
                        Logger.debug("TaskFragment", "TASK_STATUS  " + "response" + "------" + response);
                        if (binding.refreshLayout != null && binding.refreshLayout.isRefreshing()) {
                            binding.refreshLayout.setRefreshing(false);
                        }

                        // Content is shown before parsing; showTaskStatus switches back to the
                        // error state if the body has no data.
                        stateLayout.show(StateLayout.StateLayoutType.ShowContentState);
                        showTaskStatus(response);
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        Logger.debug("TaskFragment", e.getMessage());
                        // On failure the error state replaces the content only when no spinner is
                        // running; during a refresh the spinner just stops and the old content
                        // stays.
                        if (!binding.refreshLayout.isRefreshing())
                            stateLayout.show(StateLayout.StateLayoutType.ErrorState);
                        if (binding.refreshLayout.isRefreshing())
                            binding.refreshLayout.setRefreshing(false);
                    }
                });
    }

    private void showTaskStatus(String response) {
        // Set first, so even a null or data-less response counts as loaded and stops further
        // automatic reloads from setUserVisibleHint.
        dataLoaded = true;
        // Any response makes cardContainer visible, and nothing in this class hides it again.
        if (binding.cardContainer.getVisibility() == View.GONE) {
            binding.cardContainer.setVisibility(View.VISIBLE);
        }
        if (binding.refreshLayout != null)
            binding.refreshLayout.setRefreshing(false);
        if (response != null) {
            // A body without data shows the error state instead of the content.
            TaskStatusBean taskStatusBean = new Gson().fromJson(response, TaskStatusBean.class);
            if (taskStatusBean == null || taskStatusBean.getData() == null) {
                stateLayout.show(StateLayout.StateLayoutType.ErrorState);
                return;
            }
            // staff_list feeds StaffAdapter through scoreList, and task_list feeds TaskAdapter
            // through staffList.
            List<TaskStatusBean.DataBean.StaffListBean> scoreList = taskStatusBean.getData().getStaff_list();
            List<TaskStatusBean.DataBean.TaskListBean> staffList = taskStatusBean.getData().getTask_list();
            TaskStatusBean.DataBean.WorkInfoBean workInfo = taskStatusBean.getData().getWork_info();

            TaskAdapter taskAdapter = new TaskAdapter(R.layout.item_task, staffList);
            // Both lists refuse vertical scrolling, so they lay out all their rows and the
            // surrounding scroll view does the scrolling.
            binding.taskList.setLayoutManager(new LinearLayoutManager(mainActivity) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            });
            binding.taskList.setAdapter(taskAdapter);

            StaffAdapter staffAdapter = new StaffAdapter(R.layout.item_staff, scoreList);
            binding.staffList.setLayoutManager(new LinearLayoutManager(mainActivity) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            });
            binding.staffList.setAdapter(staffAdapter);

            // The same workInfo object goes in twice, giving the pager two cards, one for each of
            // the two dots switched in onPageSelected.
            workInfoList.clear();
            workInfoList.add(workInfo);

            //追加一个相同的数据
            workInfoList.add(workInfo);

            binding.cardPager.bind(getChildFragmentManager(), new MyCardHandler(), workInfoList);
            // Removing the previous listener keeps one listener per pager instead of adding one
            // more on every response.
            if (pageChangeListener != null) {
                binding.cardPager.removeOnPageChangeListener(pageChangeListener);
            }
            pageChangeListener = new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    Logger.debug("TaskFragment", "position:=======" + position);
                    // Page 0 darkens the first dot; any other page, here page 1 of the two cards,
                    // darkens the second.
                    if (position == 0) {
                        binding.pointFirst.setBackground(getResources().getDrawable(R.drawable.ic_black_point));
                        binding.pointSecond.setBackground(getResources().getDrawable(R.drawable.ic_gray_point));
                    } else {
                        binding.pointFirst.setBackground(getResources().getDrawable(R.drawable.ic_gray_point));
                        binding.pointSecond.setBackground(getResources().getDrawable(R.drawable.ic_black_point));
                    }

                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            };
            binding.cardPager.addOnPageChangeListener(pageChangeListener);
            initCardPager();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEventBus(CalenderMonthBean bean) {
        //month、year、type
        if (bean != null && bean.getType() == type) {
            // Month events change only month and year; day and the stored c_year value keep their
            // earlier values.
            month = bean.getMonth();
            year = bean.getYear();

            updateDateText();

            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM");
            try {
                // The yyyy-MM pattern parses to midnight on the first day of the chosen month; if
                // parsing fails, the previous timestamp is sent.
                timestamp = sdf.parse(year + "-" + month).getTime() / 1000;
            } catch (ParseException e) {
            }

            binding.refreshLayout.setRefreshing(true);
            requestTaskStatus(timestamp, dateType);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEventBus(CalenderDayBean bean) {
        //month、day、type
        if (bean != null && bean.getType() == type) {
            // Day events carry month and day but no year, so the year is read back from the c_year
            // key for this type, with the current year field passed as the third argument.
            month = bean.getMonth();
            day = bean.getDay();
            // 年份取自本地保存的值
            year = (Integer) spUtils.getValue(mainActivity, "c_year" + type, year);

            updateDateText();

            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            try {
                timestamp = sdf.parse(year + "-" + month + "-" + day).getTime() / 1000;
            } catch (ParseException e) {
            }

            // As with a radio change, the spinner is set first so the request skips the loading
            // overlay.
            binding.refreshLayout.setRefreshing(true);
            requestTaskStatus(timestamp, dateType);
        }
    }

    /**
     * Maps a 1-based month to its quarter label. Month 5 fails month < 4 and passes month < 7,
     * giving the second quarter. Anything below 1 gives the first quarter and anything above 9
     * gives the fourth.
     */
    private String getQuarter(int month) {
        if (month < 4) {
            return "第1季";
        } else if (month < 7) {
            return "第2季";
        } else if (month < 10) {
            return "第3季";
        } else {
            return "第4季";
        }
    }

    /**
     * dateType 1 shows year, month and day; 2 shows year and month; any other value, including 3,
     * shows year and quarter.
     */
    private void updateDateText() {
        if (dateType.equals("1")) {
            binding.dateText.setText(year + "年" + month + "月" + day + "日");
        } else if (dateType.equals("2")) {
            binding.dateText.setText(year + "年" + month + "月");
        } else {
            String quarter = getQuarter(month);
            binding.dateText.setText(year + "年" + quarter);
        }
    }


    /**
     * Called from showTaskStatus after each bind, so these card settings are applied again on
     * every response that has data.
     */
    private void initCardPager() {
        //卡片之间的缩放比例
        binding.cardPager.setCardTransformer(180, 0.38f);
        binding.cardPager.setCardPadding(15);

        //卡片左右间距
        binding.cardPager.setCardMargin(5);
        binding.cardPager.refreshCards(0);
    }
}
