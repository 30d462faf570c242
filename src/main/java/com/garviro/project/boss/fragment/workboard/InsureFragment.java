/*
 * Loads one insurance task by the task id from the fragment arguments, shows its status, contact,
 * insurance fields, car data and history, and lets the user call the contact or send a press
 * request for the task. loadData starts a GET through loadTaskDetail, whose callback passes the
 * raw text to handleDetailResponse. That method parses it into taskBean, sets status through
 * updateStatusView, and only then runs the bind methods, because bindTaskInfo reads the status
 * field. The history list switches between taskDetails and the one-row collapsedDetails under the
 * expanded flag. Both requests carry this fragment as tag, which is what the loading dialog's back
 * key cancels.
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

import com.example.lixiang.imageload.ImageLoader;
import com.example.lixiang.okhttputil.OkHttpUtils;
import com.example.lixiang.okhttputil.callback.Callback;
import com.example.statelayout.allstate.StateLayout;
import com.google.gson.Gson;
import com.garviro.R;
import com.garviro.FragmentInsureBinding;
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

public class InsureFragment extends BaseFragment {

    private FragmentInsureBinding binding;
    /**
     * Read from the arguments on each loadData call and sent as the only parameter of both
     * requests.
     */
    private String taskId;
    /**
     * Last status parsed from a detail response, or 0 if none was parsed yet. An empty status
     * string in a later response leaves the old value in place.
     */
    private int status;
    private ProcessedResultAdapter adapter;
    /**
     * True while the adapter holds the full taskDetails list, false while it holds only the first
     * row.
     */
    private boolean expanded;
    /**
     * The last detail response whose code was 200. showCallDialog reads the contact number from
     * it.
     */
    private TaskBean taskBean;
    private List<TaskBean.DataBean.TaskDetailBean> taskDetails;
    /**
     * A one-element list holding the first entry of taskDetails. It is rebuilt on each successful
     * detail load.
     */
    private List<TaskBean.DataBean.TaskDetailBean> collapsedDetails;

    @Override
    public void loadData() {
        // Both loadData and a swipe refresh arrive here, so the arguments are read again on each
        // refresh.
        taskId = getArguments().getString("task_id");
        String name = getArguments().getString("name");
        // With no task id, no request is sent: the user gets a toast and the fragment pops itself.
        if(TextUtils.isEmpty(taskId)){
            ToastUtil2.showToast(mainActivity, "任务不存在...");
            popBack();
        }else{
            binding.tvTitle.setText(name);
            binding.tvTaskName.setText(name);
            loadTaskDetail();
        }
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // binding must be set before the two setup calls, because both of them reach views through
        // it.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_insure, container, false);
        setupRecyclerView();
        setupListeners();
        return binding.getRoot();
    }

    @Override
    public Object getEventTag() {
        // Both requests are tagged with this same fragment instance, so this value can cancel
        // either of them.
        return this;
    }

    private void setupRecyclerView() {
        adapter = new ProcessedResultAdapter(R.layout.item_task_result, null);
        // Vertical scrolling is turned off on the manager, so the list does not take vertical
        // scroll gestures itself.
        LinearLayoutManager layoutManager = new LinearLayoutManager(mainActivity) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setAdapter(adapter);
    }

    private void setupListeners() {
        // The back key closes the loading dialog and cancels every request
        // tagged with this fragment. Returning true consumes the key, so back does not also leave
        // the screen.
        loadingDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (loadingDialog != null && keyCode == KeyEvent.KEYCODE_BACK) {
                    loadingDialog.dismiss();
                    // getEventTag() returns this, the same tag both requests set, so this
                    // cancels the detail load and the press request alike.
                    OkHttpUtils.getInstance().cancelTag(getEventTag());
                }
                return true;
            }
        });

        binding.swipeRefreshLayout.setBackgroundColor(Color.WHITE);
        binding.swipeRefreshLayout.setColorSchemeColors(Color.parseColor("#4158B0"));
        binding.swipeRefreshLayout.setProgressViewOffset(true, 0, 100);
        binding.swipeRefreshLayout.setRefreshing(false);
        // A refresh runs the whole loadData path again. Because the spinner is already on,
        // loadTaskDetail skips the full-screen loading state and the current content stays
        // visible.
        binding.swipeRefreshLayout.setOnRefreshListener(() -> {
            binding.swipeRefreshLayout.setRefreshing(true);
            loadData();
        });

        binding.recyclerView.setFocusable(false);

        // throttleFirst lets through only the first click in each 1000 ms window, so a double tap
        // cannot pop twice or send two press requests.
        RxView.clicks(binding.back)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(v -> popBack());

        RxView.clicks(binding.showHistoryLayout)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(v -> toggleHistory());

        RxView.clicks(binding.callButton)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(v -> requestCallPermission());

        RxView.clicks(binding.tvPress)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(v -> onPressClick());
    }

    // ==================== 列表展开/收起 ====================
    private void toggleHistory() {
        // Example with three history entries: when expanded is true the adapter switches to the
        // single first row and the arrow points down. The next tap shows all three.
        if (expanded) {
            adapter.setNewData(collapsedDetails);
            binding.ivArrow.setImageResource(R.drawable.ic_arrow_down_gray);
            binding.tvShowHistory.setText("展开查看历史记录");
        } else {
            adapter.setNewData(taskDetails);
            binding.ivArrow.setImageResource(R.drawable.ic_arrow_top_gray);
            binding.tvShowHistory.setText("收起历史记录");
        }
        // The flag is flipped only after the views change, so it always describes the list that is
        // now on screen.
        expanded = !expanded;
    }

    // ==================== 点击事件 ====================
    private void onPressClick() {
        requestPressTask();
    }

    // ==================== 权限与拨号 ====================
    private void requestCallPermission() {
        // showCallDialog runs only from the granted callback, so the ACTION_CALL intent is never
        // started without the call permission.
        appHelper.requestCallPhonePermission(new PermissionHelper.PermissionGrantedCallback() {
            @Override
            public void onGranted() {
                showCallDialog();
            }
        });
    }

    private void showCallDialog() {
        // This needs a successful detail load first, since the number is read from taskBean's
        // info.
        final String phone = taskBean.getData().getInfo().getPerson_concat();
        if (TextUtils.isEmpty(phone)) {
            ToastUtil2.showToast(mainActivity, "联系方式为空");
        } else {
            AlertDialog.Builder builder = new AlertDialog.Builder(mainActivity);
            builder.setTitle("拨打电话");
            builder.setMessage(phone);
            builder.setCancelable(true);
            builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // ACTION_CALL dials at once without opening the dialer. It needs the call
                    // permission, which is why this dialog is only reached through
                    // requestCallPermission.
                    Intent phoneIntent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phone));
                    startActivity(phoneIntent);
                    dialog.dismiss();
                }
            });
            builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            builder.create().show();
        }
    }

    // ==================== 网络请求 ====================
    private void loadTaskDetail() {
        // During a pull-to-refresh the spinner already shows progress. The loading state is shown
        // only for a first or direct load, so it does not hide content the user is looking at.
        if (binding.swipeRefreshLayout == null || !binding.swipeRefreshLayout.isRefreshing()) {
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
                .execute(new Callback() {
                    @Override
                    public void onResponse(Object response) {
                        handleDetailResponse((String) response);
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        // A failed first load shows the error state. A failed refresh only stops
                        // the spinner and keeps the earlier content.
                        if (!binding.swipeRefreshLayout.isRefreshing()) {
                            stateLayout.show(StateLayout.StateLayoutType.ErrorState);
                        }
                        if (binding.swipeRefreshLayout.isRefreshing()) {
                            binding.swipeRefreshLayout.setRefreshing(false);
                        }
                    }

                    // This helper hands off to the outer method and then stops the refresh
                    // spinner, so a failed refresh keeps the content. The outer method has the
                    // same name, so the InsureFragment.this qualifier is needed to reach it
                    // instead of recursing.
                    private void handleDetailResponse(String result) {
                        InsureFragment.this.handleDetailResponse(result);
                        if (binding.swipeRefreshLayout != null && binding.swipeRefreshLayout.isRefreshing()) {
                            binding.swipeRefreshLayout.setRefreshing(false);
                        }
                    }
                });
    }

    private void requestPressTask() {
        // The dialog stays up until the callback closes it on either path. Its back key can also
        // close it early and cancel the request.
        loadingDialog.show();
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("task_id", taskId);
        OkHttpUtils.post()
                .tag(this)
                .params(params)
                .url(NetWorkURLBean.DO_UNIT)
                .build()
                .isOpenCache(false)
                .execute(new Callback() {
                    @Override
                    public void onResponse(Object response) {
                        handlePressResponse((String) response);
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        // On a network failure the dialog closes and the user sees no message.
                        if (loadingDialog != null) {
                            loadingDialog.dismiss();
                        }
                    }

                    private void handlePressResponse(String result) {
                        // The dialog is closed before the response is parsed, so a parse failure
                        // cannot leave it open.
                        if (loadingDialog != null) {
                            loadingDialog.dismiss();
                        }
                        InsureFragment.this.handlePressResponse(result);
                    }
                });
    }

    private void handleDetailResponse(String result) {
        // The raw response body is reported under this class name, with a fixed prefix in front of
        // it.
        EventReporter.report("InsureFragment", "****" + result);
        if (result == null) {
            // A null body counts as no data and shows the empty state, not the error state.
            stateLayout.show(StateLayout.StateLayoutType.EmptyState);
        } else {
            try {
                JSONObject jsonObject = new JSONObject(result);
                // The code must arrive as a JSON string. A numeric code throws on this cast and
                // ends in the catch below, so nothing from the response is shown and a first
                // load shows the error state.
                String code = (String) jsonObject.get("code");
                if (TextUtils.equals("200", code)) {
                    Gson gson = new Gson();
                    // This is the only place taskBean is set, so it always holds the last response
                    // with code 200.
                    taskBean = gson.fromJson(result, TaskBean.class);
                    // 读取工单状态
                    String strStatus = taskBean.getData().getInfo().getStatus();
                    if (!TextUtils.isEmpty(strStatus)) {
                        // A status that is not a number makes parseInt throw. The catch below then
                        // shows the error state on a first load.
                        status = Integer.parseInt(strStatus);
                        // This has to run before bindTaskInfo, which checks the status field to
                        // decide whether to show the earlier press time.
                        updateStatusView(status);
                    }

                    // Content is shown before the bind methods run. If one of them throws, the
                    // catch switches a first load back to the error state.
                    stateLayout.show(StateLayout.StateLayoutType.ShowContentState);
                    if (taskBean != null) {
                        bindTaskInfo(taskBean);
                        bindContents(taskBean);
                        bindTaskDetails(taskBean);
                        bindCarInfo(taskBean);
                    }
                } else {
                    // Only code 404 shows a toast. Any other code besides 200 falls through
                    // silently to the error-state check.
                    if (TextUtils.equals("404", code)) {
                        ToastUtil2.showToast(mainActivity, "网络错误");
                    }
                    // The error state is skipped during a refresh, so old content survives a bad
                    // refresh response.
                    if (!binding.swipeRefreshLayout.isRefreshing()) {
                        stateLayout.show(StateLayout.StateLayoutType.ErrorState);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                if (!binding.swipeRefreshLayout.isRefreshing()) {
                    stateLayout.show(StateLayout.StateLayoutType.ErrorState);
                }
            }
        }
    }

    private void handlePressResponse(String result) {
        EventReporter.report("InsureFragment", "****" + result);
        if (null == result) {
            ToastUtil2.showToast(mainActivity, "催办失败,请重试");
        } else {
            try {
                JSONObject jsonObject = new JSONObject(result);
                // Unlike the cast in handleDetailResponse, getString turns a numeric code into
                // text. A response without a msg field throws here, and then nothing is shown,
                // even on code 200.
                String code = jsonObject.getString("code");
                String msg = jsonObject.getString("msg");
                if (TextUtils.equals("200", code)) {
                    Gson gson = new Gson();
                    RemindSuccessBean remindSuccessBean = gson.fromJson(result, RemindSuccessBean.class);
                    // The press time comes from the server, not from the device clock, so the
                    // label matches what a later detail load returns.
                    String time = remindSuccessBean.getData().getTime();
                    showPressedTime(time);
                    ToastUtil2.showToast(mainActivity, "催办成功");
                } else if (TextUtils.equals("404", code)) {
                    ToastUtil2.showToast(mainActivity, msg);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    // ==================== 状态UI更新 ====================
    private void updateStatusView(int status) {
        // 0 shows the press controls, 1 and 2 hide them. Any other value leaves the status text,
        // its colour and the buttons as they were.
        switch (status) {
            case 0:
                binding.tvStatus.setText("未处理");
                binding.tvStatus.setTextColor(Color.parseColor("#E64340"));
                showActionButtonsByStatus();
                break;
            case 1:
                binding.tvStatus.setText("已处理");
                binding.tvStatus.setTextColor(Color.parseColor("#62AC0D"));
                hideActionButtons();
                break;
            case 2:
                binding.tvStatus.setText("已过期");
                binding.tvStatus.setTextColor(Color.parseColor("#BCBCBC"));
                showActionButtonsByStatus();
                break;
        }
    }

    private void hideActionButtons() {
        binding.pressLayout.setVisibility(View.GONE);
        binding.tvUnit.setVisibility(View.GONE);
        binding.unitLabel.setVisibility(View.GONE);
        binding.tvPress.setVisibility(View.GONE);
    }

    /**
     * This reads the field, not the switch argument. The two match only because
     * handleDetailResponse sets the field just before it calls updateStatusView.
     */
    private void showActionButtonsByStatus() {
        if (status == 0) {
            binding.tvPress.setVisibility(View.VISIBLE);
            binding.pressLayout.setVisibility(View.VISIBLE);
            binding.tvUnit.setVisibility(View.VISIBLE);
            binding.unitLabel.setVisibility(View.VISIBLE);
        } else if (status == 2) {
            // For status 2 this hides the same four views as hideActionButtons.
            binding.tvPress.setVisibility(View.GONE);
            binding.pressLayout.setVisibility(View.GONE);
            binding.tvUnit.setVisibility(View.GONE);
            binding.unitLabel.setVisibility(View.GONE);
        }
    }

    // ==================== 数据绑定 ====================
    private void bindTaskInfo(TaskBean taskBean) {
        TaskBean.DataBean.InfoBean infoBean = taskBean.getData().getInfo();
        // Only the exact string "0" counts as not urgent. null or any other value shows the urgent
        // icon, tag and counter, and hides the normal counter.
        if (TextUtils.equals("0", infoBean.getIs_urgent())) {
            binding.urgentIcon.setVisibility(View.GONE);
            binding.urgentTag.setVisibility(View.GONE);
            binding.tvRemainUrgent.setVisibility(View.GONE);
            binding.tvRemain.setVisibility(View.VISIBLE);
        } else {
            binding.urgentIcon.setVisibility(View.VISIBLE);
            binding.urgentTag.setVisibility(View.VISIBLE);
            binding.tvRemainUrgent.setVisibility(View.VISIBLE);
            binding.tvRemain.setVisibility(View.GONE);
        }
        // Same rule for the heavy tag: anything other than "0" shows it.
        if (TextUtils.equals("0", infoBean.getIs_heavy())) {
            binding.heavyTag.setVisibility(View.GONE);
        } else {
            binding.heavyTag.setVisibility(View.VISIBLE);
        }
        if (!TextUtils.isEmpty(infoBean.getPerson_name())) {
            binding.tvPersonName.setText(infoBean.getPerson_name());
            binding.tvPersonName.setVisibility(View.VISIBLE);
        } else {
            binding.tvPersonName.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(infoBean.getEnd_time())) {
            binding.tvEndTime.setText(infoBean.getEnd_time());
            binding.tvEndTime.setVisibility(View.VISIBLE);
        } else {
            binding.tvEndTime.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(String.valueOf(infoBean.getRemain()))) {
            // The int cast truncates toward zero when remain is fractional, so 2.7 would show as
            // 2. Both counters get the value, and the urgent flag above decides which one is
            // visible.
            int remain = (int) infoBean.getRemain();
            binding.tvRemainUrgent.setText(String.valueOf(remain));
            binding.tvRemain.setText(String.valueOf(remain));
        } else {
            binding.tvRemainUrgent.setVisibility(View.GONE);
            binding.tvRemain.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(String.valueOf(infoBean.getUnit()))) {
            binding.tvUnit.setText(String.valueOf(infoBean.getUnit()));
        } else {
            binding.tvUnit.setVisibility(View.GONE);
        }
        // A press time is shown only while the task has status 0. With a press time and any other
        // status, the press views keep their current text and visibility.
        if (!TextUtils.isEmpty(infoBean.getPress_time())) {
            if (status == 0) {
                binding.tvPress.setText("再次催办");
                binding.tvPressTime.setText("已催办 " + infoBean.getPress_time());
                binding.tvPressTime.setVisibility(View.VISIBLE);
                binding.pressTimeDivider.setVisibility(View.VISIBLE);
            }
        } else {
            // With no earlier press, the button reverts to its first-press label and the time line
            // is hidden. That undoes any state left by an earlier response.
            binding.tvPress.setText("催办");
            binding.tvPressTime.setVisibility(View.GONE);
            binding.pressTimeDivider.setVisibility(View.GONE);
        }
    }

    private void bindContents(TaskBean taskBean) {
        // Entries are matched by exact key. Keys not listed, and insurance_order, change nothing.
        // A null key makes the string switch throw, which is caught in handleDetailResponse.
        List<TaskBean.DataBean.InfoBean.ContentsBean> contentList = taskBean.getData().getInfo().getContents();
        if (contentList != null && contentList.size() > 0) {
            for (TaskBean.DataBean.InfoBean.ContentsBean content : contentList) {
                switch (content.getKey()) {
                    case "insurance_fee":
                        if (!TextUtils.isEmpty(content.getValue())) {
                            binding.tvInsuranceFee.setText(content.getValue());
                        } else {
                            // An empty value clears the text, so a refreshed response does not
                            // keep the old fee or company.
                            binding.tvInsuranceFee.setText(null);
                        }
                        break;
                    case "insurance_company":
                        if (!TextUtils.isEmpty(content.getValue())) {
                            binding.tvInsuranceCompany.setText(content.getValue());
                        } else {
                            binding.tvInsuranceCompany.setText(null);
                        }
                        break;
                    case "insurance_order":
                        break;
                    case "insurance_img":
                        if (!TextUtils.isEmpty(content.getValue())) {
                            ImageLoader.getInstance().loadImage(content.getValue(), binding.ivInsurance, true);
                        } else {
                            // With no image URL a fixed drawable is shown, so the image view does
                            // not keep an old picture.
                            binding.ivInsurance.setImageResource(R.drawable.jpush_notification_icon);
                        }
                        break;
                }
            }
        }
    }

    private void bindTaskDetails(TaskBean taskBean) {
        taskDetails = taskBean.getData().getTask_detail();
        // Example: with one entry, that row is shown and the expand toggle is hidden. With three
        // entries the toggle is shown and the list starts collapsed to the first row.
        if (taskDetails != null && taskDetails.size() > 0) {
            binding.historyLayout.setVisibility(View.VISIBLE);
            collapsedDetails = new ArrayList<>();
            collapsedDetails.add(taskDetails.get(0));
            if (taskDetails.size() == 1) {
                binding.showHistoryLayout.setVisibility(View.GONE);
            } else {
                binding.showHistoryLayout.setVisibility(View.VISIBLE);
                // expanded is forced to true so the toggleHistory call always takes the collapse
                // branch. It sets the down arrow and the expand label, and leaves expanded false
                // for the next tap.
                expanded = true;
                toggleHistory();
            }
            // For more than one entry this sets the same one-row list that toggleHistory already
            // set.
            adapter.setNewData(collapsedDetails);
        } else {
            binding.historyLayout.setVisibility(View.GONE);
        }
    }

    private void bindCarInfo(TaskBean taskBean) {
        TaskBean.DataBean.InfoBean infoBean = taskBean.getData().getInfo();
        // An empty car description hides its view. A non-empty one only sets the text.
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

    private void showPressedTime(String time) {
        // This matches what the press-time branch of bindTaskInfo shows for a pending task, so the
        // screen looks the same before and after a reload.
        binding.tvPress.setText("再次催办");
        binding.tvPressTime.setText("已催办 " + time);
        binding.tvPressTime.setVisibility(View.VISIBLE);
        binding.pressTimeDivider.setVisibility(View.VISIBLE);
    }
}
