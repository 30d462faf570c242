/*
 * Shows one task's detail page, loaded from the task-detail endpoint, and lets the user pull to
 * refresh, call the contact person, send a reminder and expand or collapse the task's history.
 * loadData reads the task id from the arguments and calls loadTaskDetail, whose response goes to
 * handleTaskDetail; that method parses it into a TaskBean and fills the status, info, contents,
 * history and car sections. The remind button posts to a second endpoint through submitDoUnit, and
 * handleRemindResponse shows the returned time. Both requests are tagged with the fragment, so
 * cancelling by getEventTag stops either one. The task, status and history lists are kept in
 * fields and reused by the click handlers after loading.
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
import com.garviro.FragmentAppointmentBinding;
import com.garviro.R;
import com.garviro.project.boss.adapter.ProcessedResultAdapter;
import com.garviro.project.boss.bean.basebean.NetWorkURLBean;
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

public class AppointmentFragment extends BaseFragment {

    private FragmentAppointmentBinding binding;
    private ProcessedResultAdapter resultAdapter;
    /**
     * Parsed response of the last successful detail load; the call dialog reads the contact number
     * from it, so it must be loaded before calling is possible.
     */
    private TaskBean task;
    private String taskId;
    /**
     * Numeric task status parsed from the response. It stays at its previous value, 0 at first,
     * when the server sends an empty status.
     */
    private int status;
    /**
     * True while the history list shows every record. toggleHistory flips it after swapping the
     * adapter data.
     */
    private boolean expanded;
    /**
     * Every history record from the server; visibleDetails holds only the first of them, for the
     * collapsed view.
     */
    private List<TaskBean.DataBean.TaskDetailBean> taskDetails;
    private List<TaskBean.DataBean.TaskDetailBean> visibleDetails;

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding must exist before the recycler view and listeners are set up, because both
        // reach their views through it.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_appointment, container, false);
        initRecyclerView();
        bindListeners();
        return binding.getRoot();
    }

    @Override
    public void loadData() {
        // The pull-to-refresh listener also calls this method, so every refresh reads the
        // arguments again and repeats the request for the same task.
        taskId = getArguments().getString("task_id");
        String name = getArguments().getString("name");
        // With no task id there is nothing to request, so the page shows a toast and leaves.
        if (TextUtils.isEmpty(taskId)) {
            ToastUtil2.showToast(mainActivity, "任务不存在...");
            popBack();
        } else {
            binding.titleText.setText(name);
            binding.matterNameText.setText(name);
            loadTaskDetail();
        }
    }

    @Override
    public Object getEventTag() {
        // Both requests are tagged with this same fragment instance, so cancelling by this tag
        // stops whichever of them is running.
        return AppointmentFragment.this;
    }

    private void initRecyclerView() {
        // The adapter starts with no data and is filled later through setNewData.
        resultAdapter = new ProcessedResultAdapter(R.layout.item_task_result, null);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mainActivity) {
            @Override
            public boolean canScrollVertically() {
                // Vertical scrolling is turned off for the list itself, so scroll gestures go to
                // its parent views.
                return false;
            }
        };
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recyclerView.setLayoutManager(linearLayoutManager);
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setAdapter(resultAdapter);
    }

    private void bindListeners() {
        // The back key closes the loading dialog and cancels the tagged requests.
        // Returning true consumes every key while the dialog is up.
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

        binding.refreshLayout.setBackgroundColor(Color.WHITE);
        binding.refreshLayout.setColorSchemeColors(Color.parseColor("#4158B0"));
        binding.refreshLayout.setProgressViewOffset(true, 0, 100);
        binding.refreshLayout.setRefreshing(false);
        // The spinner is set before loadData runs so that loadTaskDetail sees a refresh in
        // progress and skips the full-page loading state.
        binding.refreshLayout.setOnRefreshListener(() -> {
            binding.refreshLayout.setRefreshing(true);
            loadData();
        });

        binding.recyclerView.setFocusable(false);

        // throttleFirst accepts a tap and then drops any further taps for 1000 ms. A quick double
        // tap on the remind button therefore sends a single request.
        RxView.clicks(binding.backImage)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> popBack());

        RxView.clicks(binding.lookMoreLayout)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> toggleHistory());

        RxView.clicks(binding.callImage)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> onCallClick());

        RxView.clicks(binding.remindText)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> onProcessClick());
    }

    private void toggleHistory() {
        if (expanded) {
            // Collapsing shows only the first record; expanding shows the full list.
            resultAdapter.setNewData(visibleDetails);
            binding.arrowImage.setImageResource(R.drawable.ic_arrow_down_gray);
            binding.historyText.setText("展开查看历史记录");
        } else {
            resultAdapter.setNewData(taskDetails);
            binding.arrowImage.setImageResource(R.drawable.ic_arrow_top_gray);
            binding.historyText.setText("收起历史记录");
        }
        expanded = !expanded;
    }

    private void onProcessClick() {
        submitDoUnit();
    }


    private void onCallClick() {
        // The call dialog opens only after the phone-call permission is granted.
        PermissionHelper.PermissionGrantedCallback callback =
                new PermissionHelper.PermissionGrantedCallback() {
                    @Override
                    public void onGranted() {
                        showCallDialog();
                    }
                };
        appHelper.requestCallPhonePermission(callback);
    }

    private void showCallDialog() {
        // Reads the contact from the loaded task, so this path needs a successful detail load
        // first.
        final String phone = task.getData().getInfo().getPerson_concat();
        if (TextUtils.isEmpty(phone)) {
            ToastUtil2.showToast(mainActivity, "联系方式为空");
        } else {
            AlertDialog.Builder dialog = new AlertDialog.Builder(mainActivity);
            dialog.setTitle("拨打电话");
            dialog.setMessage(phone);
            dialog.setCancelable(true);
            dialog.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // ACTION_CALL starts the call at once instead of opening the dialer, which is
                    // why the permission is requested first.
                    Intent intent = new Intent(Intent.ACTION_CALL);
                    Uri data = Uri.parse("tel:" + phone);
                    intent.setData(data);
                    startActivity(intent);
                    dialog.dismiss();
                }
            });
            dialog.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            dialog.create().show();
        }
    }

    private void loadTaskDetail() {
        // During a pull-to-refresh the current content stays visible under the spinner; only a
        // first load replaces it with the loading page.
        if (binding.refreshLayout == null || !binding.refreshLayout.isRefreshing()) {
            stateLayout.show(StateLayout.StateLayoutType.LoadingState);
        }
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("task_id", taskId);
        OkHttpUtils.get()
                .tag(this)
                .params(params)
                .url(NetWorkURLBean.TASK_DETAIL)
                .build()
                .isOpenCache(false)
                .execute(new Callback<String>() {
                    @Override
                    public void onResponse(String response) {
                        onSuccess(response);
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        // A failed first load shows the error page. A failed refresh only stops
                        // the spinner and keeps the content already shown.
                        if (!binding.refreshLayout.isRefreshing()) {
                            stateLayout.show(StateLayout.StateLayoutType.ErrorState);
                        }
                        if (binding.refreshLayout.isRefreshing()) {
                            binding.refreshLayout.setRefreshing(false);
                        }
                    }

                    public void onSuccess(String response) {
                        // The response is handled before the spinner stops, so a failed refresh
                        // keeps the old content.
                        handleTaskDetail(response);
                        if (binding.refreshLayout != null && binding.refreshLayout.isRefreshing()) {
                            binding.refreshLayout.setRefreshing(false);
                        }
                    }
                });
    }

    private void submitDoUnit() {
        // The loading dialog stays up until the request ends; the back key closes it and cancels
        // the request through the tag.
        loadingDialog.show();
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("task_id", taskId);
        OkHttpUtils.post()
                .tag(this)
                .params(params)
                .url(NetWorkURLBean.DO_UNIT)
                .build()
                .isOpenCache(false)
                .execute(new Callback<String>() {
                    @Override
                    public void onResponse(String response) {
                        onSuccess(response);
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        // A failed reminder request only closes the dialog. The user sees no
                        // message.
                        if (loadingDialog != null) {
                            loadingDialog.dismiss();
                        }
                    }

                    public void onSuccess(String response) {
                        // The dialog closes before the body is parsed, so a parse failure still
                        // leaves the screen usable.
                        if (loadingDialog != null) {
                            loadingDialog.dismiss();
                        }
                        handleRemindResponse(response);
                    }
                });
    }

    private void handleTaskDetail(String response) {
        EventReporter.report("MaintainFragment", "****" + response);
        if (response == null) {
            stateLayout.show(StateLayout.StateLayoutType.EmptyState);
        } else {
            try {
                JSONObject jsonObject = new JSONObject(response);
                // The cast needs "code" to be a JSON string. A numeric code throws
                // ClassCastException, which the catch below turns into the error page unless a
                // refresh is running.
                String code = (String) jsonObject.get("code");
                // Codes other than "200", and any parse failure, show the error page unless a
                // refresh keeps the old content.
                if (TextUtils.equals("200", code)) {
                    Gson gson = new Gson();
                    task = gson.fromJson(response, TaskBean.class);
                    // The status must be a decimal string. For example "2" becomes 2 and shows the
                    // expired look, while a non-numeric value throws NumberFormatException and
                    // ends in the catch.
                    String statusStr = task.getData().getInfo().getStatus();
                    if (!TextUtils.isEmpty(statusStr)) {
                        status = Integer.parseInt(statusStr);
                        updateStatusView(status);
                    }

                    // The content page is shown before the sections are filled, and the sections
                    // are then updated in place.
                    stateLayout.show(StateLayout.StateLayoutType.ShowContentState);

                    if (task != null) {
                        // bindInfo reads the status field that was set above, so the status has to
                        // be parsed before this call.
                        bindInfo(task);
                        bindContents(task);
                        bindTaskDetails(task);
                        bindCarInfo(task);
                    }
                } else {
                    if (TextUtils.equals("404", code)) {
                        // A 404 code adds a toast, and the error page still follows below.
                        ToastUtil2.showToast(mainActivity, "网络错误");
                    }
                    if (!binding.refreshLayout.isRefreshing()) {
                        stateLayout.show(StateLayout.StateLayoutType.ErrorState);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                if (!binding.refreshLayout.isRefreshing()) {
                    stateLayout.show(StateLayout.StateLayoutType.ErrorState);
                }
            }
        }
    }

    private void handleRemindResponse(String response) {
        EventReporter.report("MaintainFragment", "****" + response);
        if (response == null) {
            ToastUtil2.showToast(mainActivity, "催办失败,请重试");
        } else {
            try {
                JSONObject jsonObject = new JSONObject(response);
                // getString turns a numeric code into text, so 200 and "200" both match. A missing
                // "msg" throws here, even on success, and the catch ignores it silently.
                String code = jsonObject.getString("code");
                String msg = jsonObject.getString("msg");
                if (TextUtils.equals("200", code)) {
                    Gson gson = new Gson();
                    RemindSuccessBean entity = gson.fromJson(response, RemindSuccessBean.class);
                    // The reminder time comes from the server's reply and is shown using the same
                    // layout that bindInfo uses for an earlier reminder.
                    showRemindTime(entity.getData().getTime());
                    ToastUtil2.showToast(mainActivity, "催办成功");
                } else if (TextUtils.equals("404", code)) {
                    ToastUtil2.showToast(mainActivity, msg);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void updateStatusView(int status) {
        // Status 0 (pending) and 2 (expired) go through updateActionButtons, and 1 (handled) hides
        // the actions outright. Any other value leaves the views unchanged.
        switch (status) {
            case 0:
                binding.statusText.setText("未处理");
                binding.statusText.setTextColor(Color.parseColor("#E64340"));
                updateActionButtons();
                break;
            case 1:
                binding.statusText.setText("已处理");
                binding.statusText.setTextColor(Color.parseColor("#62AC0D"));
                hideActionButtons();
                break;
            case 2:
                binding.statusText.setText("已过期");
                binding.statusText.setTextColor(Color.parseColor("#BCBCBC"));
                updateActionButtons();
                break;
            default:
                break;
        }
    }

    private void hideActionButtons() {
        binding.daysLayout.setVisibility(View.GONE);
        binding.labelDayText.setVisibility(View.GONE);
        binding.leftText.setVisibility(View.GONE);
        binding.remindText.setVisibility(View.GONE);
    }

    private void updateActionButtons() {
        // Reads the status field rather than a parameter. handleTaskDetail sets that field before
        // calling updateStatusView, so the two hold the same value.
        if (status == 0) {
            binding.remindText.setVisibility(View.VISIBLE);
            binding.daysLayout.setVisibility(View.VISIBLE);
            binding.labelDayText.setVisibility(View.VISIBLE);
            binding.leftText.setVisibility(View.VISIBLE);
        } else if (status == 2) {
            binding.remindText.setVisibility(View.GONE);
            binding.daysLayout.setVisibility(View.GONE);
            binding.labelDayText.setVisibility(View.GONE);
            binding.leftText.setVisibility(View.GONE);
        }
    }

    private void bindInfo(TaskBean task) {
        TaskBean.DataBean.InfoBean info = task.getData().getInfo();
        // Only the exact string "0" counts as not urgent. Any other value, including null, shows
        // the urgent icons and the urgent day counter.
        if (TextUtils.equals("0", info.getIs_urgent())) {
            binding.urgentImage.setVisibility(View.GONE);
            binding.fireImage.setVisibility(View.GONE);
            binding.daysText.setVisibility(View.GONE);
            binding.days2Text.setVisibility(View.VISIBLE);
        } else {
            binding.urgentImage.setVisibility(View.VISIBLE);
            binding.fireImage.setVisibility(View.VISIBLE);
            binding.daysText.setVisibility(View.VISIBLE);
            binding.days2Text.setVisibility(View.GONE);
        }

        // Same rule as above: only "0" hides the heavy marker.
        if (TextUtils.equals("0", info.getIs_heavy())) {
            binding.heavyImage.setVisibility(View.GONE);
        } else {
            binding.heavyImage.setVisibility(View.VISIBLE);
        }

        if (!TextUtils.isEmpty(info.getPerson_name())) {
            binding.headNameText.setText(info.getPerson_name());
            binding.headNameText.setVisibility(View.VISIBLE);
        } else {
            binding.headNameText.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(info.getEnd_time())) {
            binding.dueDateText.setText(info.getEnd_time());
            binding.dueDateText.setVisibility(View.VISIBLE);
        } else {
            binding.dueDateText.setVisibility(View.GONE);
        }

        String remain = String.valueOf(info.getRemain()); //剩余时间
        if (!TextUtils.isEmpty(remain)) {
            // The remaining value is cast to int and written to both day views, so whichever one
            // is visible shows the same number.
            int remainDays = (int) info.getRemain();
            binding.daysText.setText(String.valueOf(remainDays));
            binding.days2Text.setText(String.valueOf(remainDays));
        } else {
            binding.daysText.setVisibility(View.GONE);
            binding.days2Text.setVisibility(View.GONE);
        }

        String unit = String.valueOf(info.getUnit());
        if (!TextUtils.isEmpty(unit)) {
            binding.labelDayText.setText(String.valueOf(info.getUnit()));
        } else {
            binding.labelDayText.setVisibility(View.GONE);
        }

        // An earlier reminder is shown only for pending tasks (status 0). For other statuses with
        // a reminder time, the button text and reminder line are left as they were.
        String pressTime = info.getPress_time();
        if (!TextUtils.isEmpty(pressTime)) {
            if (status == 0) {
                binding.remindText.setText("再次催办");
                binding.remainTimeText.setText("已催办 " + info.getPress_time());
                binding.remainTimeText.setVisibility(View.VISIBLE);
                binding.line.setVisibility(View.VISIBLE);
            }
        } else {
            binding.remindText.setText("催办");
            binding.remainTimeText.setVisibility(View.GONE);
            binding.line.setVisibility(View.GONE);
        }
    }

    private void bindContents(TaskBean task) {
        List<TaskBean.DataBean.InfoBean.ContentsBean> contents = task.getData().getInfo().getContents();
        if (contents != null && contents.size() > 0) {
            for (TaskBean.DataBean.InfoBean.ContentsBean content : contents) {
                // The contents arrive as key/value pairs. Keys that match no case are ignored, and
                // a section with no matching key keeps its earlier text.
                switch (content.getKey()) {
                    case "appoint_time":
                        if (!TextUtils.isEmpty(content.getValue())) {
                            binding.appointmentTimeText.setText(content.getValue());
                        } else {
                            binding.appointmentTimeText.setText(null);
                        }
                        break;
                    case "arrival_time":
                        if (!TextUtils.isEmpty(content.getValue())) {
                            binding.arriveTimeText.setText(content.getValue());
                        } else {
                            binding.arriveTimeText.setText(null);
                        }
                        break;
                    case "order_subjects": {
                        List<String> list = new ArrayList<>();
                        if (!TextUtils.isEmpty(content.getValue())) {
                            // Subjects are separated by "&": for example "Oil&Tyres" becomes two
                            // labels, "Oil" and "Tyres".
                            String[] temp = content.getValue().split("&");
                            for (int i = 0; i < temp.length; i++) {
                                list.add(temp[i]);
                            }
                            // Old labels are removed before new ones are added, so a refresh does
                            // not add the labels a second time.
                            binding.labelGroup.removeAllViews();
                            binding.labelGroup.setLables(list, false);
                        } else {
                            // An empty value still produces one placeholder label, so the group is
                            // never left empty.
                            list.add("无项目");
                            binding.labelGroup.removeAllViews();
                            binding.labelGroup.setLables(list, false);
                        }
                        break;
                    }
                    case "remark":
                        if (!TextUtils.isEmpty(content.getValue())) {
                            binding.remarkText.setText(content.getValue());
                        } else {
                            binding.remarkText.setText(null);
                        }
                        break;
                }
            }
        }
    }

    private void bindTaskDetails(TaskBean task) {
        taskDetails = task.getData().getTask_detail();
        if (taskDetails != null && taskDetails.size() > 0) {
            binding.resultInfoLayout.setVisibility(View.VISIBLE);
            visibleDetails = new ArrayList<>();
            // The collapsed view always holds just the newest-first entry, which is the list's
            // first element.
            visibleDetails.add(taskDetails.get(0));

            if (taskDetails.size() == 1) {
                binding.lookMoreLayout.setVisibility(View.GONE);
            } else {
                binding.lookMoreLayout.setVisibility(View.VISIBLE);
                // Setting expanded to true and then toggling runs the collapse branch. For
                // example, with 3 records the view shows 1 record, the arrow points down, and
                // expanded ends as false.
                expanded = true;
                toggleHistory();
            }
            // Also needed when there is exactly one record, because toggleHistory is skipped in
            // that case.
            resultAdapter.setNewData(visibleDetails);
        } else {
            // With no history at all, the whole result section is hidden.
            binding.resultInfoLayout.setVisibility(View.GONE);
        }
    }

    private void bindCarInfo(TaskBean task) {
        TaskBean.DataBean.InfoBean info = task.getData().getInfo();
        // Empty car fields hide their views. Nothing here makes them visible again once they are
        // hidden.
        if (!TextUtils.isEmpty(info.getCar_info())) {
            binding.carModelText.setText(info.getCar_info());
        } else {
            binding.carModelText.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(info.getCar_number())) {
            binding.carPlateText.setText(info.getCar_number());
        } else {
            binding.carPlateText.setVisibility(View.GONE);
        }
    }

    private void showRemindTime(String time) {
        // Matches the earlier-reminder look from bindInfo, but uses the time returned by the
        // reminder request.
        binding.remindText.setText("再次催办");
        binding.remainTimeText.setText("已催办 " + time);
        binding.remainTimeText.setVisibility(View.VISIBLE);
        binding.line.setVisibility(View.VISIBLE);
    }
}
