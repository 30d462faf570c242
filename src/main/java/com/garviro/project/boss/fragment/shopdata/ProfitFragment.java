/*
 * Shows a store's income dashboard: one combined bar and curve chart of target, income, profit,
 * output value and vehicle counts per day or per month, plus month and year task progress bars.
 * The selected date becomes a seconds timestamp that loadIncomeData posts with the day/month mode.
 * The response goes through handleIncomeResponse into buildChartData, which sizes each axis with
 * computeAxisBounds, and into updateTaskProgress. Date picks arrive as EventBus events filtered by
 * fragmentType, and each one starts a pull-refresh style reload. The year-task button fetches that
 * year's tasks and opens YearTaskFragment with the raw JSON.
 */
package com.garviro.project.boss.fragment.shopdata;

import com.jakewharton.rxbinding.view.RxView;
import rx.android.schedulers.AndroidSchedulers;
import android.content.DialogInterface;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.example.lixiang.okhttputil.OkHttpUtils;
import com.example.lixiang.okhttputil.callback.Callback;
import com.example.statelayout.allstate.StateLayout;
import com.google.gson.Gson;
import com.garviro.R;
import com.garviro.ProfitFragmentBinding;
import com.garviro.project.boss.bean.basebean.NetWorkURLBean;
import com.garviro.project.boss.bean.eventbusbean.CalenderDayBean;
import com.garviro.project.boss.bean.eventbusbean.CalenderMonthBean;
import com.garviro.project.boss.bean.eventbusbean.EventBusSetTaskBean;
import com.garviro.project.boss.bean.otherbean.ValueBean2;
import com.garviro.project.boss.bean.otherbean.ValueBean3;
import com.garviro.project.boss.bean.urlbean.StoreIncomeBean;
import com.garviro.project.boss.fragment.shopdata.Calendar.CalendarFragment;
import com.garviro.project_base_config.base.BaseFragment;
import com.garviro.project_base_config.base.BaseFragmentHelp;
import com.garviro.project_base_config.utill.EventReporter;
import com.garviro.project_base_config.utill.PrefsUtil;
import com.garviro.project_base_config.utill.ToastUtil2;
import com.zhy.autolayout.utils.AutoUtils;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;
import org.kymjs.kjframe.utils.PreferenceHelper;

public class ProfitFragment extends BaseFragment {
    /**
     * Suffixes the c_year/c_month/c_day preference keys and is written under FRAGMENT_TYPE before
     * the calendar opens; calendar events are acted on only when their type equals it.
     */
    private int fragmentType = 0;

    private ProfitFragmentBinding binding;

    /**
     * Set only after initViews has run, so loadData cannot touch the binding before
     * createContentView has inflated it.
     */
    private boolean viewReady = false;
    /**
     * Set by the first income response, even one with a non-200 code; until then every visibility
     * change retries loadData.
     */
    private boolean dataLoaded = false;

    private int year, month, day;
    /**
     * Seconds since the epoch of local midnight of the picked day, or of the first of the picked
     * month; sent as the "time" field.
     */
    private long timestamp;

    private StoreIncomeBean incomeData;
    private List<StoreIncomeBean.DataBean.ListBean> incomeList = new ArrayList<>();
    /**
     * "1" is day mode and "2" is month mode; it picks the chart labels and is sent as the "date"
     * field.
     */
    private String dateType = "1";
    /**
     * Formats task amounts to two decimals after they are divided by 10000.
     */
    DecimalFormat decimalFormat = new DecimalFormat("0.00");
    /**
     * Sent as the "type" field of every income request; nothing in this class changes it.
     */
    private String type = "1";
    private PrefsUtil prefs;

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        //创建databinding
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_profit, container, false);
        initViews();
        viewReady = true;
        stateLayout.LP_topMargin = AutoUtils.getPercentHeightSize(0);

        return binding.getRoot();
    }

    @Override
    public void loadData() {
        // Needs both a visible page and an inflated view; otherwise nothing happens and a later
        // setUserVisibleHint call retries.
        if (getUserVisibleHint() && viewReady) {
            EventReporter.report("ProfitFragment", "getUserVisibleHint:" + getUserVisibleHint());


            Calendar calendar = Calendar.getInstance();
            year = calendar.get(Calendar.YEAR);
            // Calendar.MONTH is zero-based, so one is added to get the displayed 1..12 month.
            month = calendar.get(Calendar.MONTH) + 1;
            day = calendar.get(Calendar.DAY_OF_MONTH);
            prefs = new PrefsUtil();
            // The stored year is read back when a day-picker event arrives, because that event
            // carries no year.
            PrefsUtil.putValue(mainActivity, "c_year" + fragmentType, year);
            PrefsUtil.putValue(mainActivity, "c_month" + fragmentType, month);
            PrefsUtil.putValue(mainActivity, "c_day" + fragmentType, day);

            binding.tvProfitDate.setText(year + "年" + month + "月" + day + "日");

            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");

            try {
                // Parses local midnight and divides milliseconds by 1000 to get seconds; on a
                // ParseException timestamp keeps its previous value, 0 on the first load.
                timestamp = sdf.parse(+year + "-" + month + "-" + day).getTime()/1000;
            } catch (ParseException e) {
            }

            loadIncomeData();
        }

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Once a response has set dataLoaded, later page switches no longer reload.
        if (!dataLoaded) {
            EventReporter.report("ProfitFragment", "setUserVisibleHint");
            loadData();
        }
    }

    @Override
    public Object getEventTag() {
        // The fragment itself is the request tag, so cancelTag on it matches the .tag(this) used
        // by both posts.
        return this;
    }


    private void initViews() {
        fragmentHelp.setEdgeOrientation(BaseFragmentHelp.EdgeOrientation.STATE_IDLE);
        getFragmentHelp().setEnterAnimEnabled(false).setExitAnimEnabled(false);
        // The back key dismisses the dialog and cancels requests tagged with this
        // fragment. The tag matches the .tag(this) used in both posts. Returning true consumes the
        // key.
        loadingDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialogInterface, int i, KeyEvent keyEvent) {
                if (loadingDialog != null && i == KeyEvent.KEYCODE_BACK) {
                    loadingDialog.dismiss();
                    OkHttpUtils.getInstance().cancelTag(getEventTag());
                }
                return true;
            }
        });
        /**
         * 收入日历
         */
        RxView.clicks(binding.imProfitCalendar).throttleFirst(1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                    // throttleFirst lets only the first tap in each one-second window through, so
                    // a double tap opens one calendar.
                    openCalendar();
                });


        /**
         * 编辑年任务
         */
        RxView.clicks(binding.tvProfitTaskSetup).throttleFirst(1000, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                    // Same one-second throttle, so a double tap sends one year-task request.
                    loadYearTasks();
                });

        /**
         * 选择是日还是月数据
         */
        binding.rgProfit.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // The refresh spinner is started before reloading so loadIncomeData skips the
                // full-screen loading state.
                if (checkedId == R.id.rbProfitDay) {
                    dateType = "1";
                    binding.refresh.setRefreshing(true);
                    loadIncomeData();
                } else {
                    dateType = "2";
                    binding.refresh.setRefreshing(true);
                    loadIncomeData();
                }
            }
        });


        /**
         * 下拉刷新
         */
        binding.refresh.setBackgroundColor(Color.WHITE);
        binding.refresh.setColorSchemeColors(Color.parseColor("#4158B0"));
        binding.refresh.setProgressViewOffset(true, 0, 100);
        binding.refresh.setRefreshing(false);
        binding.refresh.setOnRefreshListener(() -> {
            // The spinner is set on explicitly so the reload uses it instead of the state layout's
            // loading view.
            binding.refresh.setRefreshing(true);
            loadIncomeData();
        });


    }

    /**
     * 打开日历
     */
    private void openCalendar() {
        PreferenceHelper.write(mainActivity, "FRAGMENT_TYPE", "FRAGMENT_TYPE", fragmentType);
        // The calendar is opened without a bundle; the fragment type reaches it only through the
        // preference written above.
        createFragmentBean()
                .setFragment(new CalendarFragment())
                .commit();
    }


    /**
     * Any message delivered here reloads income data; its contents are ignored.
     */
    Handler handler=new Handler() {
        @Override
        public void handleMessage(Message msg) {
            loadIncomeData();
        }
    };

    /**
     * 请求收入数据
     */
    private void loadIncomeData() {
        // The full-screen loading state appears only when the pull-refresh spinner is not already
        // showing, so the two indicators never appear together.
        if (binding.refresh==null||!binding.refresh.isRefreshing()){
            stateLayout.show(StateLayout.StateLayoutType.LoadingState);
        }

        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("type", type);
        params.put("time", String.valueOf(timestamp));
        params.put("date", dateType);

        // Cache is off, so every date or mode change goes to the server.
        OkHttpUtils.post()
                .tag(this)
                .params(params)
                .url(NetWorkURLBean.STORE_INCOME)
                .build()
                .isOpenCache(false)
                .execute(new Callback() {
                    @Override
                    public void onResponse(Object response) {
                        handleSuccess((String) response);

                    }


                    @Override
                    public void onError(Call call, Exception e) {
                        // Without a spinner the error state replaces the content; with one, the
                        // spinner just stops and the earlier chart stays visible.
                        if (!binding.refresh.isRefreshing()){
                            stateLayout.show(StateLayout.StateLayoutType.ErrorState);
                        }

                        if (binding.refresh.isRefreshing()){
                            binding.refresh.setRefreshing(false);
                        }

                    }

                    public void handleSuccess(String response) {
                        if (binding.refresh!=null&&binding.refresh.isRefreshing()){
                            binding.refresh.setRefreshing(false);
                        }
                        // Content is shown before parsing, so a non-200 or empty reply leaves the
                        // previous chart on screen.
                        stateLayout.show(StateLayout.StateLayoutType.ShowContentState);

                        handleIncomeResponse(response);

                    }
                });

    }

    /**
     * 请求年任务
     */
    private void loadYearTasks() {
        // Dismissed on success and on error; the back-key listener can also dismiss it and cancel
        // the request.
        loadingDialog.show();
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        // Uses the year last set by loadData or a calendar event.
        params.put("year", String.valueOf(year));
        OkHttpUtils.post()
                .tag(this)
                .params(params)
                .url(NetWorkURLBean.QUERY_YEARS_TASK)
                .build()
                .isOpenCache(false)
                .execute(new Callback() {
                    @Override
                    public void onResponse(Object response) {
                        handleSuccess((String) response);

                    }


                    @Override
                    public void onError(Call call, Exception e) {
                        loadingDialog.dismiss();

                    }

                    public void handleSuccess(String response) {
                        loadingDialog.dismiss();
                        handleYearTasksResponse(response);

                    }
                });
    }

    private void handleIncomeResponse(String response) {
        // Set even when the code is not 200 or the list is empty, which ends the retries in
        // setUserVisibleHint.
        dataLoaded = true;
        if (binding.rlProfitContent.getVisibility() == View.GONE) {
            binding.rlProfitContent.setVisibility(View.VISIBLE);
        }
        EventReporter.report("ProfitFragment", "response:" + response);
        if (response != null) {
            incomeData = new Gson().fromJson(response, StoreIncomeBean.class);
            // The code is compared as a string; any other code leaves the screen unchanged.
            if (TextUtils.equals("200", incomeData.getCode())) {
                List<StoreIncomeBean.DataBean.ListBean> data = incomeData.getData().getList();
                // An empty list keeps the old rows and chart; buildChartData needs at least one
                // row because it reads the first element of each sorted list.
                if (data != null && data.size() > 0) {
                    incomeList.clear();
                    incomeList.addAll(data);
                    buildChartData();
                    updateTaskProgress();
                }
            }
        }

    }


    private void handleYearTasksResponse(String response) {
        EventReporter.report("ProfitFragment", "response:" + response);
        if (response != null) {
            try {
                JSONObject jsonObject = new JSONObject(response);
                // getString throws JSONException when a key is absent; it is caught below and no
                // screen is opened.
                String code = jsonObject.getString("code");
                String msg = jsonObject.getString("msg");
                if (TextUtils.equals("200", code)) {
                    Bundle bundle = new Bundle();
                    bundle.putString("response", response);
                    bundle.putInt("year", year);
                    // Passes the raw response and year to the next screen and adds it to the back
                    // stack so back returns here.
                    createFragmentBean()
                            .setFragment(new YearTaskFragment())
                            .setBundle(bundle)
                            .setAddToBackStack(true)
                            .commit();
                } else if (TextUtils.equals("404", code)) {
                    // A 404 shows the server's message; any other non-200 code is ignored.
                    ToastUtil2.showToast(mainActivity, msg);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * EventBus接收月份选择器日期消息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEventBus(CalenderMonthBean event) {
        // Events from a calendar of another fragment type are ignored.
        if (event != null && event.getType() == fragmentType) {
            month = event.getMonth();
            year = event.getYear();
            binding.tvProfitDate.setText(year + "年" + month + "月");
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM");

            try {
                // Parsing only year and month gives midnight on the first of that month, the start
                // of the period month mode asks for.
                timestamp = sdf.parse(+year + "-" + month).getTime()/1000;
            } catch (ParseException e) {
            }
            // The spinner is started first so loadIncomeData skips the full-screen loading state.
            binding.refresh.setRefreshing(true);
            loadIncomeData();

        }

    }

    /**
     * EventBus接收天选择日期消息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEventBus(CalenderDayBean event) {
        if (event != null && event.getType() == fragmentType) {
            month = event.getMonth();
            day = event.getDay();
            // The day event has no year, so it is read from the value loadData stored under c_year
            // plus fragmentType; the current field is the fallback.
            year = (int) PrefsUtil.getValue(mainActivity, "c_year" + fragmentType, year);

            binding.tvProfitDate.setText(year + "年" + month + "月" + day + "日");
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");

            try {
                timestamp = sdf.parse(+year + "-" + month + "-" + day).getTime()/1000;
            } catch (ParseException e) {
            }

            binding.refresh.setRefreshing(true);
            loadIncomeData();

        }

    }

    /**
     * EventBus接收修改年任务消息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEventBus(EventBusSetTaskBean event) {
        // Only the message "9" reloads income; any other message is ignored.
        if ("9".equals(event.getMsg())) {
            loadIncomeData();
        }

    }

    /**
     * 处理bar图和曲线图数据
     */
    private void buildChartData() {
        List<ValueBean3> dateList = new ArrayList<>();
        List<ValueBean2> carList = new ArrayList<>();
        List<ValueBean2> carNumList = new ArrayList<>();
        // Pool each series' values so sorting gives that axis's min and max.
        List<Double> dateListMax = new ArrayList<>();
        List<Double> carListMax = new ArrayList<>();
        List<Double> carNumListMax = new ArrayList<>();
        for (StoreIncomeBean.DataBean.ListBean list : incomeList) {
            ValueBean3 dateValueBean;
            ValueBean2 carValueBean;
            ValueBean2 carNumValueBean;

            // Day mode labels points "d日" and month mode "m月"; the values are the same fields
            // either way.
            if ("1".equals(dateType)) {
                EventReporter.report("ProfitFragment", "日:" + list.getD());
                // An empty target line counts as 0; the other fields go straight to
                // Double.parseDouble, which throws NumberFormatException on empty or non-numeric
                // text.
                dateValueBean = new ValueBean3(list.getD() + "日", Double.parseDouble(list.getTarget_line().isEmpty() ? "0" : list.getTarget_line()), Double.parseDouble(list.getPrice()), Double.parseDouble(list.getProfits()));
                carValueBean = new ValueBean2(list.getD() + "日", Double.parseDouble(list.getCar_val()));
                carNumValueBean = new ValueBean2(list.getD() + "日", Double.parseDouble(list.getIn_factory_num()));
            } else {
                EventReporter.report("ProfitFragment", "月:" + list.getM());
                dateValueBean = new ValueBean3(list.getM() + "月", Double.parseDouble(list.getTarget_line().isEmpty() ? "0" : list.getTarget_line()), Double.parseDouble(list.getPrice()), Double.parseDouble(list.getProfits()));
                carValueBean = new ValueBean2(list.getM() + "月", Double.parseDouble(list.getCar_val()));
                carNumValueBean = new ValueBean2(list.getM() + "月", Double.parseDouble(list.getIn_factory_num()));
            }
            dateList.add(dateValueBean);
            carList.add(carValueBean);
            carNumList.add(carNumValueBean);
            // Target, income and profit are pooled so one axis covers all three curves.
            dateListMax.add(dateValueBean.getValueIncome());
            dateListMax.add(dateValueBean.getValueProfit());
            dateListMax.add(dateValueBean.getValueTarget());
            carListMax.add(carValueBean.getValue());
            carNumListMax.add(carNumValueBean.getValue());
        }

        // After sorting ascending, index 0 is the minimum and the last index the maximum.
        Collections.sort(dateListMax);
        Collections.sort(carListMax);
        Collections.sort(carNumListMax);

        int[] incomeInterval = computeAxisBounds(dateListMax.get(0), dateListMax.get(dateListMax.size() - 1));
        int[] valueInterval = computeAxisBounds(carListMax.get(0), carListMax.get(carListMax.size() - 1));
        int[] carNumInterval = computeAxisBounds(carNumListMax.get(0), carNumListMax.get(carNumListMax.size() - 1));

        // The first array element is the grid step and the second the axis top; the step is stored
        // under the MinAxis names.
        int incomeMinAxis = incomeInterval[0];
        int incomeMaxAxis = incomeInterval[1];
        int valueMinAxis = valueInterval[0];
        int valueMaxAxis = valueInterval[1];
        int carNumMinAxis = carNumInterval[0];
        int carNumMaxAxis = carNumInterval[1];

        EventReporter.report("ProfitFragment", "利润跨度值:" + incomeMinAxis);
        EventReporter.report("ProfitFragment", "利润最大值:" + incomeMaxAxis);
        EventReporter.report("ProfitFragment", "产值跨度值:" + valueMinAxis);
        EventReporter.report("ProfitFragment", "产值最大值:" + valueMaxAxis);
        EventReporter.report("ProfitFragment", "台次跨度值:" + carNumMinAxis);
        EventReporter.report("ProfitFragment", "台次最大值:" + carNumMaxAxis);


        binding.barAndBezierGraphViewAll.setProfitValues(dateList, incomeMaxAxis, incomeMinAxis);
        binding.barAndBezierGraphViewAll.setCarValues(carList, valueMaxAxis, valueMinAxis);
        binding.barAndBezierGraphViewAll.setCarNumValues(carNumList, carNumMaxAxis, carNumMinAxis);

    }

    /**
     * Splits an axis into 8 equal steps, each rounded up to a round number. Example with min 0 and
     * max 1234: no left extension; spacing 1234/8 = 154, magnitude 100, first digit 1, step 200,
     * top 0 + 200*8 = 1600, returns [200, 1600].
     */
    private int[] computeAxisBounds(double dateMinValue, double dateMaxValue) {

        int[] interval = new int[2];
        //往左扩展8分间隔
        int leftAxis = 0;
        // Written as !(>= 0), so a NaN minimum also takes this branch.
        if (!(dateMinValue >= 0)) {
            //若x轴极小值小于0,兼容处理 往左扩展8分间隔
            int abs = (int) Math.abs(dateMinValue);
            int maxAbsWeight = getMagnitude(abs);
            int maxAbsWeightFirst = Integer.parseInt(String.valueOf(String.valueOf(abs).charAt(0)));
            // Rounds the negative minimum's absolute value up to the next leading digit. For
            // example, -35 gives abs 35, magnitude 10, first digit 3, so leftAxis is -40.
            leftAxis = -(maxAbsWeight * (maxAbsWeightFirst + 1));
        }
        //计算X轴最大值
        int dateMaxAxis = (int) (dateMaxValue);
        // Integer division of the full span by 8. Continuing with -40 and a max of 100 gives 140/8
        // = 17.
        int dateSpacing = (dateMaxAxis - leftAxis) / 8;
        int maxWeight = getMagnitude(dateSpacing);
        String dateTemp = String.valueOf(dateSpacing);
        int dateFirst = Integer.parseInt(String.valueOf(dateTemp.charAt(0)));
        // Rounds the spacing up to the next multiple of its magnitude: 17 has magnitude 10 and
        // first digit 1, so the step is 20. A spacing of 0 gives magnitude 1 and a step of 1.
        int dateValueYLen = maxWeight * (dateFirst + 1);
        EventReporter.report("ProfitFragment", "产值八分之一:" + dateTemp);
        EventReporter.report("ProfitFragment", "产值刻度:" + maxWeight);
        EventReporter.report("ProfitFragment", "产值最高位:" + dateTemp.charAt(0));
        // The top is eight steps above the left edge, for example -40 + 20*8 = 120, which is
        // always at least the truncated max.
        dateMaxAxis = leftAxis + dateValueYLen * 8;

        interval[0] = dateValueYLen;
        interval[1] = dateMaxAxis;
        return interval;
    }

    /**
     * Returns 10 to the power of the decimal digit count minus one: 154 gives 100, 7 gives 1, and
     * 0 gives 1.
     */
    private int getMagnitude(int value) {
        String temp = String.valueOf(value);
        String maxWeight = "1";
        for (int i = 0; i < temp.length(); i++) {
            if (i > 0) {
                maxWeight = maxWeight + "0";
            }
        }
        return Integer.parseInt(maxWeight);
    }


    private void updateTaskProgress() {
        // Strips the percent sign before parsing, so "45.5%" becomes 45.5; a value that still
        // isn't numeric throws NumberFormatException.
        double monthPercent = Double.parseDouble(incomeData.getData().getTask_m().replace("%", ""));
        double yearPercent = Double.parseDouble(incomeData.getData().getTask_y().replace("%", ""));
        EventReporter.report("ProfitFragment", "mouthP:" + monthPercent);
        EventReporter.report("ProfitFragment", "yesrP:" + yearPercent);
        binding.tvTaskMonthP.setText(incomeData.getData().getTask_m());
        String task_m_money = incomeData.getData().getTask_m_money();
        String task_y_money = incomeData.getData().getTask_y_money();
        // An empty target amount counts as 0, so the target and finished values show 0.00.
        if (TextUtils.isEmpty(task_m_money)) {
            task_m_money = "0";
        }
        if (TextUtils.isEmpty(task_y_money)) {
            task_y_money = "0";
        }
        // Amounts are shown in units of 10000. For example, with a target of "200000" and 45%
        // done, the target shows 20.00 and the finished part 0.45*200000/10000 = 9.00.
        binding.tvTaskMonth.setText(decimalFormat.format(Double.parseDouble(task_m_money) / 10000));
        binding.tvMonthFinish.setText(decimalFormat.format(monthPercent / 100 * Double.parseDouble(task_m_money) / 10000));
        binding.tvTaskYearP.setText(incomeData.getData().getTask_y());
        binding.tvTaskYear.setText(decimalFormat.format(Double.parseDouble(task_y_money) / 10000));
        binding.tvYearFinish.setText(decimalFormat.format(yearPercent / 100 * Double.parseDouble(task_y_money) / 10000));

        // Below 60 percent the bar uses the year drawable; from 60 upward it uses the month
        // drawable.
        if (monthPercent < 60) {
            binding.pgProfitMonth.setProgressDrawable(mainActivity.getResources().getDrawable(R.drawable.layer_list_progress_year));
        } else {
            binding.pgProfitMonth.setProgressDrawable(mainActivity.getResources().getDrawable(R.drawable.layer_list_progress_month));
        }

        if (yearPercent < 60) {
            binding.progressBarnian.setProgressDrawable(mainActivity.getResources().getDrawable(R.drawable.layer_list_progress_year));
        } else {
            binding.progressBarnian.setProgressDrawable(mainActivity.getResources().getDrawable(R.drawable.layer_list_progress_month));
        }
        // The cast truncates, so 45.9 percent draws as 45.
        binding.progressBarnian.setProgress((int) yearPercent);
        binding.pgProfitMonth.setProgress((int) monthPercent);

        // Runs after setProgress because positionLabel reads the bar's current progress.
        positionLabel(binding.tvTaskMonthP, binding.pgProfitMonth, monthPercent + "%");
        positionLabel(binding.tvTaskYearP, binding.progressBarnian, yearPercent + "%");

    }

    /**
     * Places the label above the bar's fill end and clamps it so its right edge never passes the
     * bar's inner width. The track is measured as the screen width minus the bar's padding.
     */
    private void positionLabel(TextView label, ProgressBar progressBar, String text) {
        TextPaint textPaint = label.getPaint();
        Rect rect = new Rect();
        textPaint.getTextBounds(text, 0, text.length(), rect);
        EventReporter.report("ProfitFragment", "rect.width():" + rect.width());
        int screenWidth = getResources().getDisplayMetrics().widthPixels;
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        int width = rect.width();
        int paddingLeft = progressBar.getPaddingLeft();
        int paddingRight = progressBar.getPaddingRight();
        EventReporter.report("ProfitFragment", "width:" + width);
        EventReporter.report("ProfitFragment", "paddingLeft:" + paddingLeft);
        EventReporter.report("ProfitFragment", "paddingRight:" + paddingRight);
        screenWidth = screenWidth - paddingLeft - paddingRight;
        // Example: screen 1080 with padding 30 on each side gives a track of 1020, so progress 50
        // puts the label at 510.
        int marginLeft = screenWidth * progressBar.getProgress() / 100;
        // With a 60 px wide label at 100 percent, 1020 + 60 exceeds 1020, so the margin becomes
        // 1020 - 60 + 30 = 990. At 50 percent, 510 + 60 fits, so the margin is 510 + 30 = 540.
        if (marginLeft + width > screenWidth) {
            params.leftMargin = screenWidth - width + paddingLeft;
        } else {
            params.leftMargin = marginLeft + paddingLeft;
        }
        label.setLayoutParams(params);
    }

}
