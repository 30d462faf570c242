/*
 * Shows and edits one year's task target and its split over twelve months, starting from a server
 * response passed in the fragment arguments. loadData decides whether the year is read-only, then
 * handleResponse and loadMonthTasks parse the JSON target into yearTarget, monthTasks, taskHasSet
 * and minTarget. A custom number keyboard replaces the system one; its Done key validates the
 * typed total and redistributes the month tasks, and the save button posts the rebuilt JSON only
 * once that keyboard is hidden. Amounts are kept in base units and shown divided by 10000 with the
 * label 万元, and EventBus messages refresh the unset amount.
 */
package com.garviro.project.boss.fragment.shopdata;

import com.jakewharton.rxbinding.view.RxView;
import android.content.DialogInterface;
import android.databinding.DataBindingUtil;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.EditText;

import com.example.lixiang.okhttputil.OkHttpUtils;
import com.example.lixiang.okhttputil.callback.Callback;
import com.google.gson.Gson;
import com.garviro.R;
import com.garviro.YearTaskBinding;
import com.garviro.project.boss.adapter.YearTaskAdapter;
import com.garviro.project.boss.bean.basebean.NetWorkURLBean;
import com.garviro.project.boss.bean.eventbusbean.EventBusSetTaskBean;
import com.garviro.project.boss.bean.urlbean.MonthTaskBean;
import com.garviro.project.boss.bean.urlbean.YearTaskBean;
import com.garviro.project_base_config.base.BaseFragment;
import com.garviro.project_base_config.utill.EventReporter;
import com.garviro.project_base_config.utill.ToastUtil2;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import rx.android.schedulers.AndroidSchedulers;

/**
 * 年任务设置
 */

public class YearTaskFragment extends BaseFragment {
    private YearTaskBinding binding;

    /**
     * The year being shown, read from the "year" argument and compared with currentYear to choose
     * read-only or editable mode.
     */
    private int year;
    private YearTaskAdapter adapter;
    private YearTaskBean.DataBean taskData;
    /**
     * Twelve entries in calendar order, index 0 for January, built by loadMonthTasks; null until a
     * 200 response is parsed, in which case distributeTarget stops early and buildTargetJson
     * returns null.
     */
    private List<MonthTaskBean> monthTasks;
    private int taskHasSet; //当前已经设置的年任务
    private int yearTarget;//当前年任务
    private int minTarget;//甲保任务
    /**
     * Set to 1 by onSaveClicked; once non-zero, Back on the loading dialog cancels the request but
     * no longer leaves the page.
     */
    private int pendingSave;//是否正在保存
    /**
     * Calendar year at load time, used for the read-only check and for the adapter's editable
     * flag.
     */
    private int currentYear;

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_year_task, container, false);
        initListeners();
        return binding.getRoot();
    }

    @Override
    public void loadData() {
        super.loadData();
        //获取当前年份
        currentYear = Calendar.getInstance().get(Calendar.YEAR);
        // Both "year" and "response" come from getArguments(), so the fragment must be created
        // with those keys; a year before the current one hides save and disables the input.
        year = getArguments().getInt("year");
        //布局是否可编辑
        if (year < currentYear) {
            binding.tvTitle.setText(year + "任务目标");
            binding.tvSave.setVisibility(View.GONE);
            binding.edtYearTask.setEnabled(false);
        } else {
            binding.tvTitle.setText(year + "任务设置");
        }

        // The adapter must exist before handleResponse runs, because loadMonthTasks pushes the
        // month list and total into it.
        initRecyclerView();
        //解析数据
        handleResponse(getArguments().getString("response"));
    }

    @Override
    public Object getEventTag() {
        // The fragment itself is the tag: submitTarget tags its request with this, and the Back
        // handler cancels by getEventTag(), so both refer to the same object.
        return this;
    }

    private void initRecyclerView() {
        // Data starts as null and is filled later by setNewData; the last argument is true only
        // for the current year, so a future year, which stays editable in loadData, still passes
        // false here.
        adapter = new YearTaskAdapter(R.layout.item_year_task, null, year == currentYear);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recyclerView.setLayoutManager(linearLayoutManager);
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setAdapter(adapter);
    }

    private void initListeners() {
        final Keyboard keyboard = new Keyboard(mainActivity, R.xml.number);//数字键盘
        disableSoftInput(binding.edtYearTask);
        binding.keyboardView.setKeyboard(keyboard);
        binding.keyboardView.setEnabled(true);
        binding.keyboardView.setPreviewEnabled(true);
        binding.keyboardView.setOnKeyboardActionListener(keyboardActionListener);
        loadingDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Only the release of Back is handled; every other key, and the press half of
                // Back, returns false so the dialog treats it normally.
                if (keyCode != KeyEvent.KEYCODE_BACK || event.getAction() != KeyEvent.ACTION_UP) {
                    return false;
                }
                //取消请求
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                    // Cancels every request tagged with this fragment, which covers the save POST.
                    OkHttpUtils.getInstance().cancelTag(getEventTag());
                }
                if (pendingSave == 0) {
                    popBack();
                }
                return true;
            }
        });
        //退出页面
        RxView.clicks(binding.imageBack).throttleFirst(1000L, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aVoid -> popBack());
        //保存
        RxView.clicks(binding.tvSave).throttleFirst(1000L, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(avoid -> onSaveClicked());
        //设定年任务
        binding.edtYearTask.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                binding.edtYearTask.setFocusable(true);
                // Shows the custom keyboard with its slide-in animation only when it is hidden,
                // whether GONE or the INVISIBLE state hideKeyboard leaves it in.
                int visibility = binding.keyboardView.getVisibility();
                if (visibility == View.GONE || visibility == View.INVISIBLE) {
                    binding.keyboardView.setVisibility(View.VISIBLE);
                    binding.keyboardView.startAnimation(AnimationUtils.loadAnimation(mainActivity, R.anim.show_keyboard));
                }
                // Returning false lets the EditText still handle the touch, so it gains focus and
                // places the cursor.
                return false;
            }
        });
    }

    /**
     * Drives edtYearTask from the custom keyboard: -4 is Keyboard.KEYCODE_DONE, -5 is
     * Keyboard.KEYCODE_DELETE, and any other code is inserted as a character.
     */
    private KeyboardView.OnKeyboardActionListener keyboardActionListener = new KeyboardView.OnKeyboardActionListener() {
        @Override
        public void onKey(int keyCode, int[] array) {
            Log.e("TAG", "===onKey===" + keyCode);
            Editable editable = binding.edtYearTask.getText();
            int start = binding.edtYearTask.getSelectionStart();
            // validateInput returns the literal 合理 on success and the message to show otherwise;
            // on failure the keyboard stays open, which keeps submitTarget from saving.
            if (keyCode == -4) {
                String result = validateInput();
                if (TextUtils.equals("合理", result)) {
                    distributeTarget();
                    hideKeyboard();
                } else {
                    ToastUtil2.showToast(mainActivity, result);
                    binding.edtYearTask.requestFocus();
                }
            } else if (keyCode == -5) {
                //键盘上删除按钮
                if (editable != null && editable.length() > 0) {
                    // Removes the character before the cursor; with the cursor at position 0
                    // nothing is deleted.
                    if (start > 0) {
                        editable.delete(start - 1, start);
                    }
                }
            } else {//键盘插入数字
                // The key's code is used directly as the character inserted at the cursor.
                editable.insert(start, Character.toString((char) keyCode));
            }
        }

        @Override
        public void onPress(int primaryCode) {
            // Preview is turned off on the first press, so the setPreviewEnabled(true) in
            // initListeners holds only until a key is touched.
            binding.keyboardView.setPreviewEnabled(false);//取消按键放大预览
        }

        @Override
        public void onRelease(int primaryCode) {

        }

        @Override
        public void onText(CharSequence text) {

        }

        @Override
        public void swipeDown() {

        }

        @Override
        public void swipeLeft() {

        }

        @Override
        public void swipeRight() {

        }

        @Override
        public void swipeUp() {

        }
    };

    private void onSaveClicked() {
        // The flag is set before submitTarget, so it is already 1 even when submitTarget returns
        // early because the keyboard is open or the JSON is null.
        pendingSave = 1;
        submitTarget();
    }

    /**
     * 提交服务器
     */
    private void submitTarget() {
        //如果键盘正在显示,提交的数据不完整
        if (binding.keyboardView.getVisibility() == View.VISIBLE) {
            ToastUtil2.showToast(mainActivity, "请完成年任务设置后保存");
            return;
        }
        // Null means no month data was loaded; the value is reported before the null check.
        String target = buildTargetJson();
        EventReporter.report("YearTaskFragment", "target:" + target);
        if (target == null) {
            ToastUtil2.showToast(mainActivity, "数据有误,请重新设置");
            return;
        }
        // The dialog stays up until handleSaveResponse or onError dismisses it.
        loadingDialog.show();
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("target", target);

        // Sent as a form parameter named target and tagged with this fragment so the dialog's Back
        // handler can cancel it.
        OkHttpUtils
                .post()
                .tag(this)
                .params(params)
                .url(NetWorkURLBean.YEARS_TASK)
                .build()
                .isOpenCache(false)
                .execute(new Callback() {

                    @Override
                    public void onResponse(Object response) {
                        // The response is cast to String, the form handleSaveResponse parses.
                        handleResult((String) response);
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        loadingDialog.dismiss();
                        ToastUtil2.showToast(mainActivity, "保存失败,请重试");
                    }

                    public void handleResult(String response) {
                        handleSaveResponse(response);
                    }
                });
    }

    /**
     * 首次进入时加载数据
     */
    private void handleResponse(String response) {
        EventReporter.report("YearTaskFragment", "response:" + response);
        // A null response does nothing; code 200 loads the data, 404 shows the server msg and
        // leaves, and any other code leaves the page unfilled. Both code and msg must be present,
        // since a missing key makes getString throw and the exception is only printed.
        if (response != null) {
            try {
                JSONObject jsonObject = new JSONObject(response);
                String code = jsonObject.getString("code");
                String msg = jsonObject.getString("msg");
                if (TextUtils.equals("200", code)) {
                    YearTaskBean yearTaskBean = new Gson().fromJson(response, YearTaskBean.class);
                    taskData = yearTaskBean.getData();
                    loadMonthTasks();
                } else if (TextUtils.equals("404", code)) {
                    ToastUtil2.showToast(mainActivity, msg);
                    popBack();
                }
            } catch (JSONException e) {
                e.printStackTrace();

            }
        }
    }

    /**
     * 提交返回
     */
    private void handleSaveResponse(String response) {
        // Dismissed first so every path below, including the null and error cases, closes the
        // dialog.
        loadingDialog.dismiss();
        EventReporter.report("YearTaskFragment", "response:" + response);
        if (response == null) {
            ToastUtil2.showToast(mainActivity, "保存失败,请重试");
            return;
        }
        try {
            JSONObject jsonObject = new JSONObject(response);
            String code = jsonObject.getString("code");
            if (TextUtils.equals("200", code)) {
                ToastUtil2.showToast(mainActivity, "保存成功");
                // Posts message "9" with value 0 to subscribers after a successful save, before
                // the page is popped.
                EventBus.getDefault().post(new EventBusSetTaskBean("9", 0));
                popBack();
            } else {
                ToastUtil2.showToast(mainActivity, "保存失败,请重试");
            }
        } catch (JSONException e) {
            e.printStackTrace();

        }

    }

    /**
     * EventBus  修改年任务后刷新
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEventBus(EventBusSetTaskBean eventBusMainBean) {
        // Message "0" carries a new set total in its value, message "1" counts the whole year
        // target as set, and any other message, such as "9", only redraws the unset label.
        if ("0".equals(eventBusMainBean.getMsg())) {
            taskHasSet = eventBusMainBean.getValue();//改变一个月的时候刷新已设置
        } else if ("1".equals(eventBusMainBean.getMsg())) {
            taskHasSet = yearTarget;// 年任务需要重置已设置
        }

        // Shown in 万 with integer division, e.g. yearTarget 1,200,000 and taskHasSet 900,000
        // display 30.
        binding.tvUnsetTask.setText(String.valueOf((yearTarget - taskHasSet) / 10000));
    }

    /**
     * 加载年任务数据
     */
    private void loadMonthTasks() {
        // The target string is a JSON object keyed "0" for the year total and "1" to "12" for the
        // months, each read with getString and parsed as an int.
        String target = taskData.getTarget();
        try {
            JSONObject json = new JSONObject(target);
            monthTasks = new ArrayList<>();
            //月任务设置
            taskHasSet = 0;
            // All twelve month keys must exist, since getString throws for a missing one and the
            // rest of the load is skipped.
            for (int i = 0; i < 12; i++) {
                int month_task = Integer.parseInt(json.getString(String.valueOf(i + 1)));
                MonthTaskBean bean = new MonthTaskBean();
                bean.setMonth((i + 1) + "月");
                bean.setMonthTask(month_task);
                monthTasks.add(bean);
                taskHasSet = taskHasSet + month_task;
            }
            //年总任务
            yearTarget = Integer.parseInt(json.getString("0"));
            // Integer division truncates, e.g. 1,234,567 shows as 123.
            binding.edtYearTask.setText(String.valueOf(yearTarget / 10000));
            binding.tvUnsetTask.setText(String.valueOf((yearTarget - taskHasSet) / 10000));
            // The single-month cap is a quarter of the year: 1,200,000 gives 300,000, shown as
            // "30万元".
            binding.tvMax.setText((yearTarget / 4 / 10000) + "万元");

            adapter.setTaskTotal(yearTarget);
            adapter.setNewData(monthTasks);
            //甲保任务
            minTarget = Integer.parseInt(taskData.getMin_target());
            //甲保比已经设置的之前月任务之和还小,则任务甲保任务 = 已设置任务之前月任务之和
            int tmp = sumPastMonthTasks();
            // The lowest allowed total becomes the larger of the server minimum and the months
            // already past, so validateInput rejects a total below what those months hold; e.g. a
            // minimum of 500,000 with past months summing to 800,000 gives 800,000.
            // sumPastMonthTasks relies on monthTasks built above.
            if (minTarget < tmp) {
                minTarget = tmp;
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 分配年任务
     */
    private void distributeTarget() {
        //当前年任务
        yearTarget = Integer.parseInt(binding.edtYearTask.getText().toString()) * 10000;
        // The same quarter-of-the-year cap that loadMonthTasks displays.
        int maxMonthTask = yearTarget / 4;//单月上限
        binding.tvMax.setText((maxMonthTask / 10000) + "万元");
        // The max label still updates when no data was loaded; only the redistribution is skipped.
        if (monthTasks == null) {
            return;
        }

        //判定当前月份
        int currentMonth = getCurrentMonthIndex();
        // Becomes true once the running sum of months first exceeds yearTarget.
        boolean flag = false;
        int sum = 0;
        // Example with the current month January (index 0), yearTarget 1,000,000 and every month
        // 300,000: each is capped to 250,000, the sum reaches 1,000,000 after April without
        // exceeding it, May pushes it to 1,250,000, so May through December are zeroed and
        // taskHasSet ends at 1,000,000.
        for (int i = 0; i < monthTasks.size(); i++) {
            //超过单月上限
            if (monthTasks.get(i).getMonthTask() > maxMonthTask && i >= currentMonth) {
                // Only the current and later months are capped; earlier months keep their values.
                monthTasks.get(i).setMonthTask(maxMonthTask);
            }
            //累加
            if (!flag) {
                // The sum uses the value after capping and stops growing once the flag is set.
                sum += monthTasks.get(i).getMonthTask();
                if (sum > yearTarget) {
                    flag = true;
                }
            }

            // The month that pushes the sum over is zeroed too, as are all later ones, but only
            // from the current month on; past months are never changed.
            if (flag && i >= currentMonth) {
                monthTasks.get(i).setMonthTask(0);
            }

            EventReporter.report("YearTaskFragment", "mMonthTaskBeans.get(i).getMonthTask():" + monthTasks.get(i).getMonthTask());
        }
        // Recomputed from the edited beans so the unset label and later EventBus updates start
        // from the new split.
        taskHasSet = sumMonthTasks();
        EventReporter.report("YearTaskFragment", "mTaskHasSet:" + taskHasSet);
        binding.tvUnsetTask.setText(String.valueOf((yearTarget - taskHasSet) / 10000));
        adapter.setTaskTotal(yearTarget);
        // A full refresh is needed because the beans were changed in place rather than replaced.
        adapter.notifyDataSetChanged();
    }

    /**
     * 计算已设置
     */
    private int sumMonthTasks() {
        int total = 0;
        for (int i = 0; i < monthTasks.size(); i++) {
            total += monthTasks.get(i).getMonthTask();
        }
        return total;
    }

    /**
     * 生成JSON对象
     */
    private String buildTargetJson() {
        JSONObject jsonObject;
        if (monthTasks != null) {
            try {
                jsonObject = new JSONObject();
                // Key "0" holds the total as an int and keys "1" to "12" hold the months as
                // strings, matching the keys loadMonthTasks reads.
                for (int j = 0; j < monthTasks.size(); j++) {
                    if (j == 0) {
                        // Read again from the edit text rather than yearTarget, e.g. typed 120
                        // gives 1,200,000; submitTarget calls this only while the keyboard is
                        // hidden.
                        int targetYear = Integer.parseInt(binding.edtYearTask.getText().toString()) * 10000;
                        jsonObject.put(String.valueOf(j), targetYear);
                    }
                    jsonObject.put(String.valueOf(j + 1), String.valueOf(monthTasks.get(j).getMonthTask()));//1-12月
                }
                return jsonObject.toString();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // Reached when no month data was loaded or building the JSON failed.
        return null;
    }

    //隐藏键盘
    public void hideKeyboard() {
        //正在显示才能隐藏
        if (binding.keyboardView.getVisibility() == View.VISIBLE) {
            // INVISIBLE rather than GONE keeps the keyboard's layout space, and the touch listener
            // treats both states as hidden.
            binding.keyboardView.setVisibility(View.INVISIBLE);
            binding.keyboardView.startAnimation(AnimationUtils.loadAnimation(mainActivity, R.anim.hide_keyboard));
        }
    }

    /**
     * 禁用系统软键盘
     */
    private void disableSoftInput(EditText ed) {
        //屏蔽系统软键盘
        int currentVersion = Build.VERSION.SDK_INT;
        // Saved before any change so it can be put back on newer versions.
        int inputType = ed.getInputType();
        // On API 10 and lower the soft keyboard is blocked by TYPE_NULL, which is left in place.
        if (currentVersion <= Build.VERSION_CODES.GINGERBREAD_MR1) {
            ed.setInputType(InputType.TYPE_NULL);
        } else {
            mainActivity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
            try {
                Class<EditText> cls = EditText.class;
                // Looked up reflectively with getMethod, which finds only public methods; any
                // failure is printed and ignored, leaving the always-hidden window mode as the
                // remaining guard.
                Method setShowSoftInputOnFocus = cls.getMethod("setShowSoftInputOnFocus",
                        boolean.class);
                setShowSoftInputOnFocus.setAccessible(true);
                setShowSoftInputOnFocus.invoke(ed, false);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Restores the original input type on newer versions; old versions keep it cleared.
        if (currentVersion > Build.VERSION_CODES.GINGERBREAD_MR1) {
            ed.setInputType(inputType);
        }
    }

    /**
     * 检查输入
     */
    private String validateInput() {
        String inputYearTask = binding.edtYearTask.getText().toString();
        // Checks run in order and the first failing message is returned; e.g. with minTarget
        // 1,500,000, input 120 gives 1,200,000, which is too small, so the result is
        // "年任务不能小于150万元".
        if (TextUtils.isEmpty(inputYearTask)) {
            return "年任务不能为空";
        } else if (TextUtils.equals("0", inputYearTask)) {
            return "年任务不能为0";
        } else if (Integer.parseInt(inputYearTask) * 10000 < minTarget) {
            return "年任务不能小于" + (minTarget / 10000) + "万元";
        } else if (Integer.parseInt(inputYearTask) > 5000) {
            return "年任务不能大于5000万元";
        }
        return "合理";
    }

    /**
     * 获取当前月份
     */
    public int getCurrentMonthIndex() {
        Calendar calendar = Calendar.getInstance();
        // Calendar.MONTH is zero-based, so January is 0 and December is 11.
        int currentMonth = calendar.get(Calendar.MONTH);
        return currentMonth;//0-11
    }

    /**
     * 当前月之前
     * 设置任务之和
     */
    public int sumPastMonthTasks() {
        int pastTaskTotal = 0;
        // Sums the months before the current one, e.g. January to March in April (index 3), and 0
        // in January; monthTasks must already be loaded.
        int currentMonth = getCurrentMonthIndex();
        for (int i = 0; i < currentMonth; i++) {
            pastTaskTotal = pastTaskTotal + monthTasks.get(i).getMonthTask();
        }
        return pastTaskTotal;
    }
}
