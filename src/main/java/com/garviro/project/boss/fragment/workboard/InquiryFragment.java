/*
 * Shows the detail of one inquiry task, identified by the "task_id" argument, and lets the user
 * urge the task or call its contact person. loadData checks the id and fetchDetail sends a GET.
 * The JSON reply passes through handleDetailResponse into updateStatus and then the fill methods,
 * which set the header, content labels, history list and car fields. The parsed TaskBean, the
 * numeric status and the full and folded history lists stay in fields that later clicks read: the
 * call dialog takes its number from taskBean, and the history toggle swaps between the two lists.
 * Pull-to-refresh repeats loadData, and both requests are tagged with this fragment so the loading
 * dialog's back key can cancel them.
 */
package com.garviro.project.boss.fragment.workboard;

import com.jakewharton.rxbinding.view.RxView;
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
import com.garviro.FragmentInquiryBinding;
import com.garviro.R;
import com.garviro.project.boss.adapter.ProcessedResultAdapter;
import com.garviro.project.boss.bean.basebean.NetWorkURLBean;
import com.garviro.project.boss.bean.urlbean.RemindSuccessBean;
import com.garviro.project.boss.bean.urlbean.TaskBean;
import com.garviro.project_base_config.app.PermissionHelper;
import com.garviro.project_base_config.base.BaseFragment;
import com.garviro.project_base_config.utill.EventReporter;
import com.garviro.project_base_config.utill.ToastUtil2;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;

import org.json.JSONObject;

import rx.android.schedulers.AndroidSchedulers;

public class InquiryFragment extends BaseFragment {


    private FragmentInquiryBinding binding;
    private ProcessedResultAdapter adapter;
    /**
     * Every history entry from the last successful detail response, shown while the history is
     * expanded.
     */
    private List<TaskBean.DataBean.TaskDetailBean> allTasks;
    /**
     * Last parsed detail. The call dialog reads the contact number from it, so a call needs a
     * successful detail response first.
     */
    private TaskBean taskBean;
    /**
     * True while the adapter shows allTasks. toggleHistory flips it only after swapping the data.
     */
    private boolean expanded;
    private String taskId;
    /**
     * Task status parsed from the response; updateStatus handles 0, 1 and 2. It keeps its previous
     * value, initially 0, when a response carries an empty status, and fillInfo reads it as well.
     */
    private int status;
    /**
     * One-element list holding only the first history entry, shown while the history is collapsed.
     */
    private List<TaskBean.DataBean.TaskDetailBean> foldedTasks;

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        // binding must exist before both init methods run, because they configure its views.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_inquiry, parent, false);
        initRecyclerView();
        initListeners();
        return binding.getRoot();
    }

    @Override
    public void loadData() {

        // The arguments are read again on every pull-to-refresh, since the refresh listener calls
        // loadData.
        taskId = getArguments().getString("task_id");
        String name = getArguments().getString("name");
        // An empty or null id leaves the screen without sending any request.
        if (TextUtils.isEmpty(taskId)) {
            ToastUtil2.showToast(mainActivity, "任务不存在...");
            popBack();
        } else {
            binding.tvTitle.setText(name);
            binding.tvMatterName.setText(name);
            fetchDetail();
        }

    }

    @Override
    public Object getEventTag() {
        return this;
    }

    private void initRecyclerView() {
        adapter = new ProcessedResultAdapter(R.layout.item_task_result, null);
        // Vertical scrolling is turned off for the list itself. The adapter starts without data
        // until fillTaskList supplies rows.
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

    private void initListeners() {
        // The back key closes the loading dialog and cancels every request tagged with
        // this fragment. Returning true consumes the key.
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

        //允许下拉刷新 android 默认 动画
        binding.refresh.setBackgroundColor(Color.WHITE);
        // The spinner uses a single colour. The offset call lets the indicator scale while it
        // moves between 0 and 100 pixels.
        binding.refresh.setColorSchemeColors(Color.parseColor("#4158B0"));
        binding.refresh.setProgressViewOffset(true, 0, 100);
        binding.refresh.setRefreshing(false);
        // Marking the refresh as running before loadData makes fetchDetail skip the full-screen
        // loading state. It also makes the error paths keep the current content instead of
        // replacing it.
        binding.refresh.setOnRefreshListener(() -> {
            binding.refresh.setRefreshing(true);
            loadData();
        });

        binding.recyclerView.setFocusable(false);

        // throttleFirst passes the first click and drops any others within one second, so a quick
        // double tap on the urge button sends one request rather than two.
        RxView.clicks(binding.imageBack).throttleFirst(1000, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(aVoid -> popBack());
        RxView.clicks(binding.llLookMore).throttleFirst(1000, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(aVoid -> toggleHistory());
        RxView.clicks(binding.imageCall).throttleFirst(1000, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(aVoid -> onCallClicked());
        RxView.clicks(binding.tvRemaind).throttleFirst(1000, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(aVoid -> onUrgeClicked());

    }

    private void toggleHistory() {

        // With three history entries, the collapsed view shows one row and the expanded view shows
        // all three.
        if (expanded) {
            adapter.setNewData(foldedTasks);
            binding.imageArrow.setImageResource(R.drawable.ic_arrow_down_gray);
            binding.tvHistory.setText("展开查看历史记录");
        } else {
            adapter.setNewData(allTasks);
            binding.imageArrow.setImageResource(R.drawable.ic_arrow_top_gray);
            binding.tvHistory.setText("收起历史记录");
        }

        // Flipped after the swap, so a caller that sets expanded to true before calling gets the
        // collapsed view.
        expanded = !expanded;
    }

    private void onUrgeClicked() {
        submitUrge();
    }

    private void onCallClicked() {
        // ACTION_CALL places the call directly and needs the call-phone permission, so the
        // confirmation dialog is only built after the grant.
        appHelper.requestCallPhonePermission(new PermissionHelper.PermissionGrantedCallback() {
            @Override
            public void onGranted() {
                showCallDialog();
            }
        });
    }

    private void showCallDialog() {
        // Read on each click, so the dialog shows the number from the most recent detail response.
        final String phoneNumber = taskBean.getData().getInfo().getPerson_concat();
        if (TextUtils.isEmpty(phoneNumber)) {
            ToastUtil2.showToast(mainActivity, "联系方式为空");
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(mainActivity);

        builder.setTitle("拨打电话");
        builder.setMessage(phoneNumber);
        builder.setCancelable(true);
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                Intent phoneIntent = new Intent(Intent.ACTION_CALL,
                        Uri.parse("tel:" + phoneNumber));
                //启动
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

        // 创建并显示
        builder.create().show();
    }


    private void fetchDetail() {
        // The loading state appears only when no pull-to-refresh is running, because during a
        // refresh the spinner already shows progress.
        if (binding.refresh == null || !binding.refresh.isRefreshing()) {
            stateLayout.show(StateLayout.StateLayoutType.LoadingState);
        }
        LinkedHashMap<String, String> map = new LinkedHashMap<>();
        map.put("task_id", taskId);

        OkHttpUtils.get().tag(this)
                .params(map)
                .url(NetWorkURLBean.TASK_DETAIL)
                .build().isOpenCache(false).execute(new Callback() {
                                                        @Override
                                                        public void onResponse(Object response) {
                                                            handleResponse((String) response);
                                                        }

                                                        @Override
                                                        public void onError(Call call, Exception e) {
                                                            // The check comes before the spinner stops. In the
                                                            // reverse order the error state would always show
                                                            // and hide the content the refresh was meant to
                                                            // update.
                                                            if (!binding.refresh.isRefreshing()) {
                                                                stateLayout.show(StateLayout.StateLayoutType.ErrorState);
                                                            }
                                                            if (binding.refresh.isRefreshing()) {
                                                                binding.refresh.setRefreshing(false);
                                                            }
                                                        }

                                                        public void handleResponse(String responseMsg) {
                                                            // Handled before the spinner stops, so a failed
                                                            // refresh keeps the current content.
                                                            handleDetailResponse(responseMsg);
                                                            if (binding.refresh != null && binding.refresh.isRefreshing()) {
                                                                binding.refresh.setRefreshing(false);
                                                            }
                                                        }
                                                    }

        );
    }


    private void submitUrge() {

        // The back-key listener set in initListeners can dismiss this dialog and cancel the
        // request.
        loadingDialog.show();

        LinkedHashMap<String, String> map = new LinkedHashMap<>();
        map.put("task_id", taskId);

        OkHttpUtils.post().tag(this)
                .params(map)
                .url(NetWorkURLBean.DO_UNIT)
                .build().isOpenCache(false).execute(new Callback() {
                                                        @Override
                                                        public void onResponse(Object response) {
                                                            handleResponse((String) response);
                                                        }

                                                        @Override
                                                        public void onError(Call call, Exception e) {
                                                            // A failed request only closes the dialog; no
                                                            // message is shown.
                                                            if (loadingDialog != null) {
                                                                loadingDialog.dismiss();
                                                            }
                                                        }

                                                        public void handleResponse(String responseMsg) {
                                                            // Dismissed on every response, null included, so the
                                                            // dialog does not stay open once the server has
                                                            // answered.
                                                            if (loadingDialog != null) {
                                                                loadingDialog.dismiss();
                                                            }
                                                            handleUrgeResponse(responseMsg);
                                                        }
                                                    }

        );
    }

    private void handleDetailResponse(String responseMsg) {
        // Reports the raw response, null included, before any check.
        EventReporter.report("MaintainFragment", "****" + responseMsg);
        // A null body shows the empty state even during a refresh. The caller stops the spinner
        // afterwards.
        if (responseMsg == null) {
            stateLayout.show(StateLayout.StateLayoutType.EmptyState);

        } else {
            try {

                JSONObject jsonObject = new JSONObject(responseMsg);
                // The code must arrive as a JSON string. Any other type throws here and ends in
                // the catch, which shows the error state unless a refresh is running.
                String code = (String) jsonObject.get("code");

                // Only "200" loads data. Any other code, or a parse failure, goes to the error
                // branches.
                if (TextUtils.equals("200", code)) {
                    taskBean = new Gson().fromJson(responseMsg, TaskBean.class);
                    // The status is handled before the fill methods because fillInfo reads the
                    // status field. A non-numeric status throws NumberFormatException and ends in
                    // the catch, so none of the fill methods runs.
                    String statusText = taskBean.getData().getInfo().getStatus();
                    if (!TextUtils.isEmpty(statusText)) {
                        status = Integer.parseInt(statusText);
                        updateStatus(status);
                    }
                    // The content state is shown before the views are filled. A later exception in
                    // a fill method still switches to the error state unless a refresh is running.
                    stateLayout.show(StateLayout.StateLayoutType.ShowContentState);

                    if (taskBean != null) {
                        //渲染头部信息
                        fillInfo(taskBean);
                        //渲染处理明细
                        fillContents(taskBean);
                        //渲染历史处理结果
                        fillTaskList(taskBean);
                        //车辆信息
                        fillCarInfo(taskBean);
                    }

                } else {
                    // A "404" code adds a toast on top of the error state.
                    if (TextUtils.equals("404", code)) {
                        ToastUtil2.showToast(mainActivity, "网络错误");
                    }
                    if (!binding.refresh.isRefreshing()) {
                        stateLayout.show(StateLayout.StateLayoutType.ErrorState);
                    }
                }
            } catch (Exception e) {
                // JSON, Gson and null-field failures in the fill methods all land here, including
                // a null content key.
                if (!binding.refresh.isRefreshing()) {
                    stateLayout.show(StateLayout.StateLayoutType.ErrorState);
                }
                e.printStackTrace();
            }

        }
    }

    private void handleUrgeResponse(String responseMsg) {
        EventReporter.report("MaintainFragment", "****" + responseMsg);
        if (responseMsg == null) {
            ToastUtil2.showToast(mainActivity, "催办失败,请重试");
        } else {
            try {
                JSONObject jsonObject = new JSONObject(responseMsg);
                // getString turns a numeric code into text, unlike the cast in
                // handleDetailResponse. Both "code" and "msg" must be present, otherwise the
                // JSONException skips every toast, even on success.
                String code = jsonObject.getString("code");
                String msg = jsonObject.getString("msg");

                // Codes other than "200" and "404" show nothing.
                if (TextUtils.equals("200", code)) {
                    RemindSuccessBean remindSuccessBean = new Gson().fromJson(responseMsg, RemindSuccessBean.class);
                    // Shows the time returned by the server without reloading the detail.
                    showUrgedTime(remindSuccessBean.getData().getTime());
                    ToastUtil2.showToast(mainActivity, "催办成功");
                } else if (TextUtils.equals("404", code)) {
                    ToastUtil2.showToast(mainActivity, msg);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void updateStatus(int status) {
        // Values other than 0, 1 and 2 leave the status text and the urge views as they were.
        switch (status) {
            case 0://未处理
                binding.tvStatus.setText("未处理");
                binding.tvStatus.setTextColor(Color.parseColor("#E64340"));
                showUnprocessedState();
                break;
            case 1://已处理
                binding.tvStatus.setText("已处理");
                binding.tvStatus.setTextColor(Color.parseColor("#62AC0D"));
                showProcessedState();
                break;
            case 2://已过期
                binding.tvStatus.setText("已过期");
                binding.tvStatus.setTextColor(Color.parseColor("#BCBCBC"));
                showUnprocessedState();
                break;
        }
    }

    /**
     * Status 1 hides the remaining-time block and the urge button; fillInfo then leaves the
     * button's label alone.
     */
    private void showProcessedState(){
        binding.rlDays.setVisibility(View.GONE);
        binding.tvLableDay.setVisibility(View.GONE);
        binding.tvLeft.setVisibility(View.GONE);
        binding.tvRemaind.setVisibility(View.GONE);
    }

    private void showUnprocessedState(){
        // Reads the field, which holds the same value as updateStatus's argument because
        // handleDetailResponse passes the field. Status 0 shows the urge and remaining-time views,
        // and status 2 hides them.
        if (status == 0) {
            binding.tvRemaind.setVisibility(View.VISIBLE);
            binding.rlDays.setVisibility(View.VISIBLE);
            binding.tvLableDay.setVisibility(View.VISIBLE);
            binding.tvLeft.setVisibility(View.VISIBLE);
        } else if (status == 2) {
            binding.tvRemaind.setVisibility(View.GONE);
            binding.rlDays.setVisibility(View.GONE);
            binding.tvLableDay.setVisibility(View.GONE);
            binding.tvLeft.setVisibility(View.GONE);
        }
    }

    private void fillInfo(TaskBean taskBean) {
        TaskBean.DataBean.InfoBean info = taskBean.getData().getInfo();

        // TextUtils.equals is null-safe, so a missing is_urgent counts as urgent. Only "0"
        // switches to the plain day counter tvDays2 and hides both icons.
        if (TextUtils.equals("0", info.getIs_urgent())) {
            binding.imageUrgent.setVisibility(View.GONE);
            binding.imageFire.setVisibility(View.GONE);
            binding.tvDays.setVisibility(View.GONE);
            binding.tvDays2.setVisibility(View.VISIBLE);
        } else {
            binding.imageUrgent.setVisibility(View.VISIBLE);
            binding.imageFire.setVisibility(View.VISIBLE);
            binding.tvDays.setVisibility(View.VISIBLE);
            binding.tvDays2.setVisibility(View.GONE);
        }

        // Same rule: only the exact text "0" hides the heavy marker.
        if (TextUtils.equals("0", info.getIs_heavy())) {
            binding.imageHeavy.setVisibility(View.GONE);
        } else {
            binding.imageHeavy.setVisibility(View.VISIBLE);
        }

        if (!TextUtils.isEmpty(info.getPerson_name())) {
            binding.tvHeadName.setText(info.getPerson_name());
            binding.tvHeadName.setVisibility(View.VISIBLE);
        } else {
            binding.tvHeadName.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(info.getEnd_time())) {
            binding.tvDueDate.setText(info.getEnd_time());
            binding.tvDueDate.setVisibility(View.VISIBLE);
        } else {
            binding.tvDueDate.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(String.valueOf(info.getRemain()))) {
            // The int cast drops any fractional part before both day counters are set.
            int remain = (int) info.getRemain();
            binding.tvDays.setText(String.valueOf(remain));
            binding.tvDays2.setText(String.valueOf(remain));
        } else {
            binding.tvDays.setVisibility(View.GONE);
            binding.tvDays2.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(String.valueOf(info.getUnit()))) {
            binding.tvLableDay.setText(String.valueOf(info.getUnit()));
        } else {
            binding.tvLableDay.setVisibility(View.GONE);
        }

        // With a press time, the urge label and time change only for status 0. For statuses 1 and
        // 2, updateStatus has already hidden the button. Without a press time, the label and the
        // time line are reset.
        if (!TextUtils.isEmpty(info.getPress_time())) {
            //已催办
            if (status == 0) {
                binding.tvRemaind.setText("再次催办");
                binding.tvReaminTime.setText("已催办 " + info.getPress_time());
                binding.tvReaminTime.setVisibility(View.VISIBLE);
                binding.line.setVisibility(View.VISIBLE);
            }
        } else {
            binding.tvRemaind.setText("催办");
            binding.tvReaminTime.setVisibility(View.GONE);
            binding.line.setVisibility(View.GONE);
        }
    }

    private void fillContents(TaskBean bean) {
        List<TaskBean.DataBean.InfoBean.ContentsBean> contents = bean.getData().getInfo().getContents();
        if (contents != null && contents.size() > 0) {
            for (TaskBean.DataBean.InfoBean.ContentsBean info : contents) {
                // A switch on a null key throws NullPointerException, which handleDetailResponse
                // catches. Unknown keys are ignored, and views whose key is absent keep their
                // earlier text.
                switch (info.getKey()) {
                    case "order_subjects":
                        if (!TextUtils.isEmpty(info.getValue())) {
                            String value = info.getValue();
                            // For example, "A&B" gives two labels. String.split drops trailing
                            // empty strings, so "A&B&" also gives two.
                            String[] split = value.split("&");
                            List<String> list = new ArrayList<>();
                            for (int i = 0; i < split.length; i++) {
                                list.add(split[i]);
                            }
                            binding.labelGroup.setLables(list, false);
                        } else {
                            // An empty value still shows one placeholder label instead of keeping
                            // the previous labels.
                            List<String> list = new ArrayList<>();
                            list.clear();
                            list.add("无项目");
                            binding.labelGroup.setLables(list, false);
                        }
                        break;
                    case "enquiry_time"://询价时间
                        if (!TextUtils.isEmpty(info.getValue())) {
                            binding.tvInquiryTime.setText(info.getValue());
                        } else {
                            binding.tvInquiryTime.setText(null);
                        }
                        break;
                    case "remark"://询价备注
                        if (!TextUtils.isEmpty(info.getValue())) {
                            binding.tvRemark.setText(info.getValue());
                        } else {
                            binding.tvRemark.setText(null);
                        }
                        break;
                }
            }
        }
    }

    private void fillTaskList(TaskBean bean) {
        // Replaced on every successful load, so the toggle always works on the latest history.
        allTasks = bean.getData().getTask_detail();
        if (allTasks != null && allTasks.size() > 0) {
            binding.rlResultInfo.setVisibility(View.VISIBLE);

            foldedTasks = new ArrayList<>();
            // Rebuilt on each load from the first entry of the new list.
            foldedTasks.add(allTasks.get(0));

            if (allTasks.size() == 1) {
                binding.llLookMore.setVisibility(View.GONE);
            } else {
                binding.llLookMore.setVisibility(View.VISIBLE);
                // Setting expanded to true and then toggling collapses the view, resets the arrow
                // and text, and leaves expanded false, so every reload starts folded.
                expanded = true;
                toggleHistory();
            }
            // With a single entry this is the only data set. With more entries it repeats the
            // folded data that toggleHistory already set.
            adapter.setNewData(foldedTasks);
        } else {
            // A null or empty history hides the whole result section, and allTasks keeps that
            // value.
            binding.rlResultInfo.setVisibility(View.GONE);
        }
    }

    /**
     * Each car field is shown only when its text is non-empty, and hidden otherwise.
     */
    private void fillCarInfo(TaskBean bean) {
        TaskBean.DataBean.InfoBean infoBean = bean.getData().getInfo();
        if (!TextUtils.isEmpty(infoBean.getCar_info())) {
            binding.tvCarModel.setText(infoBean.getCar_info());
            binding.tvCarModel.setVisibility(View.VISIBLE);
        } else {
            binding.tvCarModel.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(infoBean.getCar_number())) {
            binding.tvCarPlate.setText(infoBean.getCar_number());
            binding.tvCarPlate.setVisibility(View.VISIBLE);
        } else {
            binding.tvCarPlate.setVisibility(View.GONE);
        }
    }

    /**
     * Applies the same views and texts as fillInfo's press-time branch, using the time from the
     * urge response.
     */
    private void showUrgedTime(String time){
        binding.tvRemaind.setText("再次催办");
        binding.tvReaminTime.setText("已催办 " + time);
        binding.tvReaminTime.setVisibility(View.VISIBLE);
        binding.line.setVisibility(View.VISIBLE);
    }

}
