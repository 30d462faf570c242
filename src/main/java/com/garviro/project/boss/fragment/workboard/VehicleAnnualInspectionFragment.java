/*
 * Shows one vehicle annual-inspection task. loadData takes the task id from the fragment
 * arguments, loadTaskDetail fetches the detail with a GET, and handleDetailResponse parses it into
 * a TaskBean and fills the status, info, contents, history and car sections. A remind button posts
 * the same task id and shows the reminded time on success, and a call button asks for phone
 * permission before dialing the task's contact once the user confirms. The fields taskBean,
 * status, taskDetails and collapsedTasks hold the last successful load, and the click handlers
 * read them from there. Pull-to-refresh reruns loadData, and while its spinner runs the full-page
 * loading and error states are not shown.
 */
package com.garviro.project.boss.fragment.workboard;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.lixiang.okhttputil.OkHttpUtils;
import com.example.lixiang.okhttputil.callback.Callback;
import com.example.statelayout.allstate.StateLayout;
import com.google.gson.Gson;
import com.garviro.FragmentVehicleAnnualInspectionBinding;
import com.garviro.R;
import com.garviro.project.boss.adapter.AnnualAdapter;
import com.garviro.project.boss.adapter.ProcessedResultAdapter;
import com.garviro.project.boss.bean.basebean.NetWorkURLBean;
import com.garviro.project.boss.bean.otherbean.AnnualInfoBean;
import com.garviro.project.boss.bean.urlbean.RemindSuccessBean;
import com.garviro.project.boss.bean.urlbean.TaskBean;
import com.garviro.project_base_config.app.PermissionHelper;
import com.garviro.project_base_config.base.BaseFragment;
import com.garviro.project_base_config.utill.EventReporter;
import com.garviro.project_base_config.utill.ToastUtil2;
import com.jakewharton.rxbinding.view.RxView;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;

import org.json.JSONObject;

import rx.android.schedulers.AndroidSchedulers;

public class VehicleAnnualInspectionFragment extends BaseFragment {

    /**
     * Assigned in createContentView; every other method reaches views through it.
     */
    private FragmentVehicleAnnualInspectionBinding binding;
    /**
     * Last detail response whose code was 200; showCallDialog reads the contact number from it.
     */
    private TaskBean taskBean;
    private AnnualAdapter annualAdapter;

    /**
     * Set by loadData from the arguments and sent as task_id by both the detail GET and the remind
     * POST.
     */
    private String taskId;
    private ProcessedResultAdapter resultAdapter;

    /**
     * Full history from the last load; toggleHistory shows it when expanding.
     */
    private List<TaskBean.DataBean.TaskDetailBean> taskDetails;
    /**
     * Holds only the first entry of taskDetails and is what the result list shows while collapsed.
     */
    private List<TaskBean.DataBean.TaskDetailBean> collapsedTasks;

    /**
     * Last parsed task status, 0 until a load sets it; showActionButtons and bindInfo branch on
     * this field rather than on a parameter.
     */
    private int status;

    /**
     * True while the result list shows the full history; bindTaskDetails resets it to collapsed on
     * each load with more than one entry.
     */
    private boolean historyExpanded;
    /**
     * Starts false, and the first click on the annual toggle hides the list and sets it true, so
     * it is true while the annual list is hidden.
     */
    private boolean annualExpanded;

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with attachToRoot false, so the root is returned unattached.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_vehicle_annual_inspection, container, false);

        // Adapters start with no data and the listeners are wired before any request, so later
        // responses only swap data into adapters that are already attached.
        initRecyclerViews();
        initListeners();
        return binding.getRoot();
    }

    @Override
    public void loadData() {
        // Pull-to-refresh also comes through here, so both arguments are read again on each
        // reload; name fills both the page title and the task name label.
        taskId = getArguments().getString("task_id");
        String taskTitle = getArguments().getString("name");

        // A missing or empty id ends with a toast and popBack, and no request is made.
        if (TextUtils.isEmpty(taskId)) {
            ToastUtil2.showToast(mainActivity, "任务不存在...");
            popBack(); // 任务不存在，关闭页面
        } else {
            binding.tvTitle.setText(taskTitle);
            binding.tvTaskName.setText(taskTitle);

            loadTaskDetail();
        }
    }

    @Override
    public Object getEventTag() {
        // Returning the fragment itself matches tag(this) on both requests, so
        // cancelTag(getEventTag()) reaches whichever one is in flight.
        return this;
    }

    private void initRecyclerViews() {
        // 代办任务处理结果
        resultAdapter = new ProcessedResultAdapter(R.layout.item_task_result,null);

        // Vertical scrolling is switched off, so this list never scrolls vertically by itself; the
        // annual list below is set up the same way.
        LinearLayoutManager resultManager = new LinearLayoutManager(mainActivity){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        resultManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.rvResult.setLayoutManager(resultManager);
        binding.rvResult.setHasFixedSize(true);
        binding.rvResult.setAdapter(resultAdapter);

        // Filled by bindContents from the annual_info entry.
        annualAdapter = new AnnualAdapter(R.layout.item_annual,null);
        LinearLayoutManager annualManager = new LinearLayoutManager(mainActivity){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        annualManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.rvAnnual.setLayoutManager(annualManager);
        binding.rvAnnual.setHasFixedSize(true);

        binding.rvAnnual.setAdapter(annualAdapter);
    }

    private void initListeners() {
        // 取消加载弹出框
        loadingDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (loadingDialog != null && keyCode == KeyEvent.KEYCODE_BACK) {
                    loadingDialog.dismiss();
                    OkHttpUtils.getInstance().cancelTag(getEventTag());
                }
                return true;
            }
        });

        binding.swipeRefresh.setBackgroundColor(Color.WHITE);
        binding.swipeRefresh.setColorSchemeColors(Color.parseColor("#4158B0"));
        binding.swipeRefresh.setProgressViewOffset(true, 0, 100);
        binding.swipeRefresh.setRefreshing(false);
        // The spinner is marked refreshing before loadData, which is what makes loadTaskDetail and
        // its callbacks skip the full-page loading and error states.
        binding.swipeRefresh.setOnRefreshListener(() -> {binding.swipeRefresh.setRefreshing(true);  loadData(); });

        binding.rvResult.setFocusable(false);

        // throttleFirst passes the first click and drops any others in the next 1000 ms, so a
        // double tap pops back only once.
        RxView.clicks(binding.backButton)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(v -> popBack());

        // The two toggles are not throttled; each click flips its section.
        RxView.clicks(binding.annualToggle)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(v -> toggleAnnualInfo());

        RxView.clicks(binding.historyToggle)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(v -> toggleHistory());

        // Throttled like back, so a double tap asks for the permission once.
        RxView.clicks(binding.callButton)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(v -> onCallClick());

        // Throttled so that a double tap sends one remind POST, not two.
        RxView.clicks(binding.tvRemind)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(v -> onRemindClick());
    }

    /**
     * 展开/收起数据详情
     */
    private void toggleHistory(){
        // The branch tests the state before the click and the flag flips only at the end; both
        // lists are set by bindTaskDetails.
        if(historyExpanded){ // 收起
            resultAdapter.setNewData(collapsedTasks);
            binding.ivHistoryArrow.setImageResource(R.drawable.ic_arrow_down_gray);
            binding.tvHistoryToggle.setText("展开查看历史记录");
        } else { // 展开
            resultAdapter.setNewData(taskDetails);
            binding.ivHistoryArrow.setImageResource(R.drawable.ic_arrow_top_gray);
            binding.tvHistoryToggle.setText("收起历史记录");
        }
        historyExpanded = !historyExpanded;
    }

    /**
     * 展开/收起年检信息
     */
    private void toggleAnnualInfo(){
        // This branch shows the list, because the flag is true only while the list is hidden.
        if(annualExpanded){ // 展开
            binding.rvAnnual.setVisibility(View.VISIBLE);
            binding.ivAnnualArrow.setImageResource(R.drawable.ic_arrow_top_gray);
            binding.tvAnnualToggle.setText("收起");
        } else { // 收起
            binding.rvAnnual.setVisibility(View.GONE);
            binding.ivAnnualArrow.setImageResource(R.drawable.ic_arrow_down_gray);
            binding.tvAnnualToggle.setText("展开");
        }
        annualExpanded = !annualExpanded;
    }

    /**
     * 点击催办
     */
    private void onRemindClick(){
        // The request goes out directly, with no confirmation step.
        sendRemind();
    }

    /**
     * 点击联系TA
     */
    private void onCallClick(){
        // The dialog opens only from the granted callback, because ACTION_CALL places the call
        // without going through the dialer and needs the phone permission.
        appHelper.requestCallPhonePermission(new PermissionHelper.PermissionGrantedCallback() {
            @Override
            public void onGranted() {
                showCallDialog();
            }
        });
    }

    //拨打电话
    private void showCallDialog(){
        // The number comes from the last successful detail load.
        String phone = taskBean.getData().getInfo().getPerson_concat();
        // An empty number only shows a toast; otherwise a cancelable dialog shows the number and
        // dials it on confirm.
        if (TextUtils.isEmpty(phone)) {
            ToastUtil2.showToast(mainActivity,"联系方式为空");
        } else {
            AlertDialog.Builder builder = new AlertDialog.Builder(mainActivity);
            builder.setTitle("拨打电话");
            builder.setMessage(phone);
            builder.setCancelable(true);
            builder.setPositiveButton("确定",new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    Intent intent = new Intent(Intent.ACTION_CALL);
                    // The number goes after the tel: scheme unchanged, e.g. 12345 becomes
                    // tel:12345.
                    Uri data = Uri.parse("tel:" + phone);
                    intent.setData(data);
                    startActivity(intent);
                    dialog.dismiss();
                }
            });
            builder.setNegativeButton("取消",new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            builder.create().show();
        }
    }

    /**
     * 加载数据
     */
    private void loadTaskDetail() {
        // The full-page loading state appears only when no refresh is running; during
        // pull-to-refresh the spinner is the only indicator and the current content stays in
        // place.
        if (binding.swipeRefresh == null || !binding.swipeRefresh.isRefreshing()){
            stateLayout.show(StateLayout.StateLayoutType.LoadingState);
        }

        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("task_id", taskId);

        // Caching is off so each load fetches fresh data, and the request is tagged with this
        // fragment so cancelTag can reach it.
        OkHttpUtils.get().tag(this).params(params).url(NetWorkURLBean.TASK_DETAIL).build().isOpenCache(false).execute(new Callback() {
            @Override
            public void onResponse(Object response) {
                handleResponse((String)response);
            }

            @Override
            public void onError(Call call, Exception exception) {
                // A failed first load replaces the page with the error state; a failed refresh
                // only stops the spinner and keeps the earlier content.
                if(!binding.swipeRefresh.isRefreshing()) {
                    stateLayout.show(StateLayout.StateLayoutType.ErrorState);
                }
                if (binding.swipeRefresh.isRefreshing()) {
                    binding.swipeRefresh.setRefreshing(false);
                }
            }

            public void handleResponse(String response) {
                // The spinner stops after parsing, so a failed refresh keeps the old content; it
                // stops even if the response fails to parse, as the parse catches that.
                handleDetailResponse(response);
                if (binding.swipeRefresh != null && binding.swipeRefresh.isRefreshing()) binding.swipeRefresh.setRefreshing(false);
            }
        });
    }

    /**
     * 发送催办信号
     */
    private void sendRemind() {
        // The dialog covers the page until a response or an error arrives; pressing Back on it
        // cancels the request through the key listener.
        loadingDialog.show();

        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("task_id", taskId);
        // POSTs the same task_id to DO_UNIT, uncached and tagged like the detail request.
        OkHttpUtils.post().tag(this).params(params).url(NetWorkURLBean.DO_UNIT).build().isOpenCache(false).execute(new Callback() {
            @Override
            public void onResponse(Object response) {
                handleResponse((String)response);
            }

            @Override
            public void onError(Call call, Exception exception) {
                // A network error only closes the dialog and shows no message.
                if(loadingDialog != null){loadingDialog.dismiss();}
            }

            public void handleResponse(String response) {
                // The dialog closes before the body is parsed.
                if(loadingDialog != null){loadingDialog.dismiss();}
                handleRemindResponse(response);
            }
        });
    }

    /**
     * 处理详情返回数据
     * @param response 详情返回数据
     */
    private void handleDetailResponse(String response) {
        // 打印返回数据
        EventReporter.report("InsureFragment", "****" + response);
        // A null body shows the empty state even during a refresh; the caller then stops the
        // spinner.
        if (response == null) {
            stateLayout.show(StateLayout.StateLayoutType.EmptyState);
        } else {
            try {
                // The cast expects code as a JSON string. A numeric code throws
                // ClassCastException, which is caught below, and a first load shows the error
                // state.
                String code = (String) new JSONObject(response).get("code");

                // Any code other than 200 shows the error state, unless a refresh keeps the
                // old content.
                if (TextUtils.equals("200", code)) { // 数据返回成功
                    taskBean = new Gson().fromJson(response, TaskBean.class);

                    // 更新状态
                    String status_str = taskBean.getData().getInfo().getStatus();
                    // With an empty status, applyStatus is skipped and the field keeps its value
                    // from an earlier load, or 0 on the first load, and bindInfo then reads that
                    // value.
                    if (!TextUtils.isEmpty(status_str)) {
                        // The field is assigned before applyStatus and bindInfo, and both read it.
                        // A non-numeric status throws here and the catch shows the error state.
                        // Nothing below then runs, so the content state is not shown.
                        status = Integer.parseInt(status_str);
                        applyStatus(status);
                    }

                    // Content is shown before the bind methods run; if one of them throws, the
                    // catch below puts the error state over it unless a refresh is running.
                    stateLayout.show(StateLayout.StateLayoutType.ShowContentState);

                    if (taskBean != null) {
                        bindInfo(taskBean);
                        bindContents(taskBean);
                        bindTaskDetails(taskBean);
                        bindCarInfo(taskBean);
                    }
                } else {
                    // A 404 also shows a toast; any other non-200 code shows no message.
                    if (TextUtils.equals("404", code)) {
                        ToastUtil2.showToast(mainActivity, "网络错误");
                    }
                    if (!binding.swipeRefresh.isRefreshing()) {
                        stateLayout.show(StateLayout.StateLayoutType.ErrorState);
                    }
                }

            } catch (Exception e) {
                e.printStackTrace();
                // Parse failures, a numeric code, non-numeric status text and exceptions from the
                // bind methods all land here.
                if (!binding.swipeRefresh.isRefreshing()) {
                    stateLayout.show(StateLayout.StateLayoutType.ErrorState);
                }
            }
        }
    }

    /**
     * 处理催办返回数据
     * @param response 催办返回数据
     */
    private void handleRemindResponse(String response){
        // 打印返回数据
        EventReporter.report("InsureFragment", "****" + response);
        // A null body shows a failure toast.
        if (response == null) {
            ToastUtil2.showToast(mainActivity, "催办失败,请重试");
        } else {
            try {
                JSONObject jsonObject = new JSONObject(response);
                // Unlike the detail parser, getString turns a numeric code into text, so a code of
                // 200 sent as a number also matches; if msg is absent, getString throws and the
                // catch drops the response without a toast.
                String code = jsonObject.getString("code");
                String msg = jsonObject.getString("msg");

                // On success, data.time fills the pressed-time row; codes other than 200 and 404
                // show nothing.
                if (TextUtils.equals("200", code)) { // 数据返回成功
                    RemindSuccessBean successBean = new Gson().fromJson(response, RemindSuccessBean.class);
                    String reminded_time = successBean.getData().getTime();

                    showRemindedTime(reminded_time);

                    ToastUtil2.showToast(mainActivity, "催办成功");
                } else if (TextUtils.equals("404", code)) {
                    ToastUtil2.showToast(mainActivity, msg);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 更新数据状态（已处理、未处理）与按钮样式
     * @param status 数据状态
     */
    private void applyStatus(int status){
        // Values other than 0, 1 and 2 change nothing, so the label and buttons stay as they were;
        // case 2 calls showActionButtons, which with the field at 2 hides the same four views that
        // hideActionButtons hides.
        switch (status){
            case 0: // 未处理，显示催办按钮
                binding.tvStatus.setText("未处理");
                binding.tvStatus.setTextColor(Color.parseColor("#E64340"));

                showActionButtons();
                break;
            case 1: // 已处理，隐藏催办按钮
                binding.tvStatus.setText("已处理");
                binding.tvStatus.setTextColor(Color.parseColor("#62AC0D"));

                hideActionButtons();
                break;
            case 2: // 已过期，隐藏催办按钮
                binding.tvStatus.setText("已过期");
                binding.tvStatus.setTextColor(Color.parseColor("#BCBCBC"));

                showActionButtons();
                break;
        }
    }

    /**
     * 隐藏操作按钮
     */
    private void hideActionButtons(){
        binding.remindLayout.setVisibility(View.GONE);
        binding.tvUnit.setVisibility(View.GONE);
        binding.remindFooter.setVisibility(View.GONE);
        binding.tvRemind.setVisibility(View.GONE);
    }

    /**
     * 显示、隐藏操作按钮
     */
    private void showActionButtons(){
        // For any value other than 0 or 2, visibility is left unchanged.
        if (status == 0){ // 未过期
            binding.tvRemind.setVisibility(View.VISIBLE);

            binding.remindLayout.setVisibility(View.VISIBLE);
            binding.tvUnit.setVisibility(View.VISIBLE);
            binding.remindFooter.setVisibility(View.VISIBLE);
        } else if (status == 2){ // 过期
            binding.tvRemind.setVisibility(View.GONE);

            binding.remindLayout.setVisibility(View.GONE);
            binding.tvUnit.setVisibility(View.GONE);
            binding.remindFooter.setVisibility(View.GONE);
        }
    }

    /**
     * 基本信息
     * @param taskBean 任务实体
     */
    private void bindInfo(TaskBean taskBean) {
        TaskBean.DataBean.InfoBean infoBean = taskBean.getData().getInfo();

        // Only the exact string 0 counts as normal; null or any other value shows the urgent icon,
        // the urgent label and the urgent remaining count in place of the plain remaining count.
        if (TextUtils.equals("0", infoBean.getIs_urgent())) { // 普通
            binding.ivUrgent.setVisibility(View.GONE);
            binding.tvUrgent.setVisibility(View.GONE);
            binding.tvUrgentRemain.setVisibility(View.GONE);
            binding.tvRemain.setVisibility(View.VISIBLE);
        } else {
            binding.ivUrgent.setVisibility(View.VISIBLE);
            binding.tvUrgent.setVisibility(View.VISIBLE);
            binding.tvUrgentRemain.setVisibility(View.VISIBLE);
            binding.tvRemain.setVisibility(View.GONE);
        }

        // Same rule as above: only 0 hides the heavy icon.
        if (TextUtils.equals("0", infoBean.getIs_heavy())) { // 不重要
            binding.ivHeavy.setVisibility(View.GONE);
        } else {
            binding.ivHeavy.setVisibility(View.VISIBLE);
        }

        if (!TextUtils.isEmpty(infoBean.getPerson_name())) {
            binding.tvPersonName.setText(infoBean.getPerson_name());
            binding.tvPersonName.setVisibility(View.VISIBLE);
        } else {
            binding.tvPersonName.setVisibility(View.GONE);
        }

        // Person name and end time are hidden when empty and shown again when present, so unlike
        // the views below they come back on a later load.
        if (!TextUtils.isEmpty(infoBean.getEnd_time())) {
            binding.tvEndTime.setText(infoBean.getEnd_time());
            binding.tvEndTime.setVisibility(View.VISIBLE);
        } else {
            binding.tvEndTime.setVisibility(View.GONE);
        }

        // Views set to GONE below and in the later bind methods are not made visible again by a
        // later refresh.

        if (!TextUtils.isEmpty(String.valueOf(infoBean.getRemain()))) {
            // If remain carries a fraction, the cast keeps only the integer part, e.g. 3.7 shows
            // as 3; both remain views get the number, and the urgency branch above decides which
            // of them is visible.
            int remain = (int)infoBean.getRemain();

            binding.tvUrgentRemain.setText(String.valueOf(remain));
            binding.tvRemain.setText(String.valueOf(remain));
        } else {
            binding.tvUrgentRemain.setVisibility(View.GONE);
            binding.tvRemain.setVisibility(View.GONE);
        }

        // tvUnit's visibility also follows the status through the action-button methods.
        if (!TextUtils.isEmpty(String.valueOf(infoBean.getUnit()))) {
            binding.tvUnit.setText(String.valueOf(infoBean.getUnit()));
        } else {
            binding.tvUnit.setVisibility(View.GONE);
        }

        // With a press time and status 0, the button reads 再次催办 and the time is shown; with a
        // press time and any other status nothing here changes; without a press time the button
        // reads 催办 and the time row is hidden.
        if (!TextUtils.isEmpty(infoBean.getPress_time())) {
            // 显示已催办内容
            if (this.status == 0){
                binding.tvRemind.setText("再次催办");
                binding.tvPressTime.setText("已催办 " + infoBean.getPress_time());
                binding.tvPressTime.setVisibility(View.VISIBLE);
                binding.pressTimeLayout.setVisibility(View.VISIBLE);
            }
        } else {
            // 不显示已催办内容
            binding.tvRemind.setText("催办");
            binding.tvPressTime.setVisibility(View.GONE);
            binding.pressTimeLayout.setVisibility(View.GONE);
        }
    }

    /**
     * 绑定任务实体
     * @param taskBean 任务实体
     */
    private void bindContents(TaskBean taskBean) {
        List<TaskBean.DataBean.InfoBean.ContentsBean> contents = taskBean.getData().getInfo().getContents();
        // Only two keys are handled and any other key is skipped; a missing or empty list leaves
        // these views as they were.
        if (contents != null && contents.size() > 0) {
            for (TaskBean.DataBean.InfoBean.ContentsBean contentsBean : contents) {
                switch (contentsBean.getKey()) {
                    case "annual_inspect":
                        if (!TextUtils.isEmpty(contentsBean.getValue())) {
                            binding.tvAnnualInspect.setText(contentsBean.getValue());
                        } else {
                            // An empty value clears the text but leaves the view visible.
                            binding.tvAnnualInspect.setText(null);
                        }
                        break;
                    case "annual_info":
                        if (!TextUtils.isEmpty(contentsBean.getValue())) {
                            binding.annualInfoLayout.setVisibility(View.VISIBLE);

                            // The value is itself JSON and is parsed a second time into
                            // AnnualInfoBean.
                            AnnualInfoBean infoBean = new Gson().fromJson(contentsBean.getValue(), AnnualInfoBean.class);
                            List annualBeans = infoBean.getAnnuals();

                            // The count is the list size, e.g. three entries show 3次; with an
                            // empty list the section is shown but its count, totals, fee and rows
                            // keep what an earlier load put there.
                            if (annualBeans != null && annualBeans.size() > 0){
                                binding.tvAnnualCount.setText(annualBeans.size() + "次");
                                binding.tvTotalCount.setText(infoBean.getTotal_count());
                                binding.tvFee.setText(infoBean.getFee());
                                annualAdapter.setNewData(annualBeans);
                            }

                        } else {
                            binding.annualInfoLayout.setVisibility(View.GONE);
                        }
                        break;
                }
            }
        }
    }

    /**
     * 绑定代办任务实体
     * @param taskBean 任务实体
     */
    private void bindTaskDetails(TaskBean taskBean) {
        // With three entries the list first shows only the first one and the toggle offers all
        // three; with one entry the toggle is hidden because expanding would add nothing.
        taskDetails = taskBean.getData().getTask_detail();
        if (taskDetails != null && taskDetails.size() > 0) {

            collapsedTasks = new ArrayList<>();
            collapsedTasks.add(taskDetails.get(0));
            binding.taskDetailLayout.setVisibility(View.VISIBLE);

            // 如果只有一个，隐藏。
            if (taskDetails.size() == 1){
                binding.historyToggle.setVisibility(View.GONE);
            } else {
                binding.historyToggle.setVisibility(View.VISIBLE);
                // Setting the flag to true and then toggling forces the collapsed view and leaves
                // the flag false, whatever it was before this load.
                historyExpanded = true;
                toggleHistory();
            }

            // Needed for the single-entry case, where toggleHistory is not called; with more
            // entries it sets the same data again.
            resultAdapter.setNewData(collapsedTasks);
        } else {
            // With no details, taskDetails becomes the null or empty list while collapsedTasks
            // keeps its earlier value.
            binding.taskDetailLayout.setVisibility(View.GONE);
        }
    }

    /**
     * 绑定车辆实体
     * @param taskBean 任务实体
     */
    private void bindCarInfo(TaskBean taskBean) {
        TaskBean.DataBean.InfoBean infoBean = taskBean.getData().getInfo();
        // Car fields are hidden when empty and, like the views noted in bindInfo, are not shown
        // again by a later load that has them.
        if (!TextUtils.isEmpty(infoBean.getCar_info())) {
            binding.tvCarInfo.setText(infoBean.getCar_info());
        } else {
            binding.tvCarInfo.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(infoBean.getCar_number())) {
            binding.tvCarNumber.setText(infoBean.getCar_number());
        } else {
            binding.tvCarNumber.setVisibility(View.GONE);
        }
    }

    /**
     * 显示已催办时间
     * @param reminded_time 已催办时间
     */
    private void showRemindedTime(String reminded_time) {
        // Gives the same display as bindInfo's press-time branch, applied after a successful
        // remind without checking status, so the page updates without reloading the detail.
        binding.tvRemind.setText("再次催办");
        binding.tvPressTime.setText("已催办 " + reminded_time);
        binding.tvPressTime.setVisibility(View.VISIBLE);
        binding.pressTimeLayout.setVisibility(View.VISIBLE);
    }
}
