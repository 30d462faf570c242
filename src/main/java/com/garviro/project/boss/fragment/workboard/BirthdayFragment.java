/*
 * Shows the detail screen for one task. loadData reads "task_id" and "name" from the arguments,
 * loadTaskDetail sends a GET for that id, and handleDetailResponse parses the reply into TaskBean
 * and hands it to the bind methods. Those fill in the status, the header flags, the customer
 * key/value contents, the handling history list and the car fields. Pull-to-refresh reruns
 * loadData, and whether the spinner is running decides whether a failure replaces the screen with
 * the error layout or keeps the current content. The remind button posts the same id and, on
 * success, shows the remind time. The status field is set from each response before binding and
 * read again by later steps. The expanded flag tracks which of the two history lists the adapter
 * shows.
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
import com.garviro.FragmentBirthdayBinding;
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

/**
 * Relies on BaseFragment for mainActivity, loadingDialog, stateLayout, appHelper and popBack,
 * which this class uses but does not set.
 */
public class BirthdayFragment extends BaseFragment {
    private FragmentBirthdayBinding binding;

    /**
     * Integer form of the task status from the last response. Values 0, 1 and 2 are handled, and
     * it stays 0 until a response carries a non-empty status.
     */
    private int status;
    /**
     * True while the adapter shows the full history in taskDetails, false while it shows the
     * one-entry collapsedDetails. toggleHistory reads it before flipping it.
     */
    private boolean expanded;
    /**
     * Full history list from the last response. It is null until a response with a non-empty
     * task_detail arrives.
     */
    private List<TaskBean.DataBean.TaskDetailBean> taskDetails;
    /**
     * Single-element list holding taskDetails' first entry, rebuilt on each response whose history
     * is not empty.
     */
    private List<TaskBean.DataBean.TaskDetailBean> collapsedDetails;
    private ProcessedResultAdapter adapter;
    /**
     * Set only when a detail response has code "200". dialCall reads the contact number from it.
     */
    private TaskBean task;
    private String taskId;

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // binding must be assigned before initRecyclerView and bindListeners run, because both
        // read its views.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_birthday, container, false);
        initRecyclerView();
        bindListeners();
        return binding.getRoot();
    }

    @Override
    public void loadData() {
        // Called again on every pull-to-refresh, so the id and title are re-read from the same
        // argument bundle each time.
        taskId = getArguments().getString("task_id");
        String name = getArguments().getString("name");

        // With a null or empty id no request is sent: the user sees a toast and the fragment pops
        // itself off the back stack.
        if (TextUtils.isEmpty(taskId)) {
            ToastUtil2.showToast(mainActivity, "任务不存在...");
            popBack();
        } else {
            binding.tvTitle.setText(name);
            binding.tvMatterName.setText(name);
            loadTaskDetail();
        }
    }


    @Override
    public Object getEventTag() {
        // Same object passed to tag(this) on every request, so cancelTag(getEventTag()) cancels
        // all of this fragment's pending calls.
        return this;
    }


    private void initRecyclerView() {
        // Starts with no rows. bindTaskDetails supplies the data once a response arrives.
        adapter = new ProcessedResultAdapter(R.layout.item_task_result, null);

        // Vertical scrolling is turned off on the list itself, so its rows never scroll
        // independently of the rest of the page.
        LinearLayoutManager layoutManager = new LinearLayoutManager(mainActivity) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recyclerView.setLayoutManager(layoutManager);
        // Promises RecyclerView that data changes will not change the list's own size, which lets
        // it skip relayout of its bounds on each setNewData.
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setAdapter(adapter);
    }

    private void bindListeners() {
        // Handles the back key on the loading dialog. A back press closes the dialog
        // and cancels the fragment's pending requests, and returning true consumes the event.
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
        binding.refresh.setBackgroundColor(Color.WHITE);
        binding.refresh.setColorSchemeColors(Color.parseColor("#4158B0"));
        // Scales the spinner in as it appears and places it between 0 and 100 pixels from the top
        // of the refresh layout.
        binding.refresh.setProgressViewOffset(true, 0, 100);
        binding.refresh.setRefreshing(false);
        // Sets the spinner on before reloading. loadTaskDetail then skips the full-screen loading
        // state, and the result handlers switch the spinner off.
        binding.refresh.setOnRefreshListener(() -> {
                    binding.refresh.setRefreshing(true);
                    loadData();
                }
        );
        // Keeps the unfocusable list from pulling focus. Each of the four click streams below
        // passes only the first click in any 1000 ms window, so a double tap on remind sends a
        // single request.
        binding.recyclerView.setFocusable(false);
        //返回
        RxView.clicks(binding.imageBack)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(v -> popBack());
        //查看更多
        RxView.clicks(binding.llLookMore)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(v -> toggleHistory());
        //打电话
        RxView.clicks(binding.imageCall)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(v -> requestCallPermission());
        //催办
        RxView.clicks(binding.tvRemaind)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(v -> onRemindClick());

    }

    /**
     * Chooses from the current flag and then flips it. Starting from expanded == false, the full
     * list is shown, the arrow points up, the text becomes "收起历史记录", and expanded becomes true.
     */
    private void toggleHistory() {
        if (expanded) {
            adapter.setNewData(collapsedDetails);
            binding.imageArrow.setImageResource(R.drawable.ic_arrow_down_gray);
            binding.tvHistory.setText("展开查看历史记录");
        } else {
            adapter.setNewData(taskDetails);
            binding.imageArrow.setImageResource(R.drawable.ic_arrow_top_gray);
            binding.tvHistory.setText("收起历史记录");
        }
        expanded = !expanded;
    }

    private void onRemindClick() {
        remindPerson();
    }

    /**
     * 请求拨打电话权限
     */
    private void requestCallPermission() {
        // dialCall runs only from the granted callback, so the call dialog appears only after
        // appHelper reports the permission as granted.
        appHelper.requestCallPhonePermission(new PermissionHelper.PermissionGrantedCallback() {
            @Override
            public void onGranted() {
                dialCall();
            }
        });
    }

    private void dialCall() {
        // The number comes from the last parsed response.
        String phone = task.getData().getInfo().getPerson_concat();
        if (TextUtils.isEmpty(phone)) {
            ToastUtil2.showToast(mainActivity, "联系方式为空");
        } else {
            // A confirm dialog is shown first because ACTION_CALL places the call straight away
            // instead of opening the dialer.
            AlertDialog.Builder builder = new AlertDialog.Builder(mainActivity);
            builder.setTitle("拨打电话");
            builder.setMessage(phone);
            builder.setCancelable(true);
            builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    Intent intent = new Intent(Intent.ACTION_CALL);
                    // The number is used unchanged after the "tel:" scheme.
                    intent.setData(Uri.parse("tel:" + phone));
                    startActivity(intent);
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

    private void loadTaskDetail() {
        // The full-screen loading state is shown only outside a pull-to-refresh, so a refresh
        // keeps the current content visible under the spinner.
        if (binding.refresh == null || !binding.refresh.isRefreshing()) {
            stateLayout.show(StateLayout.StateLayoutType.LoadingState);
        }
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("task_id", taskId);
        // A GET with task_id as its only parameter, tagged with this fragment so that
        // cancelTag(getEventTag()) can cancel it, and with caching off so that each refresh
        // reaches the server.
        OkHttpUtils
                .get()
                .tag(this)
                .params(params)
                .url(NetWorkURLBean.TASK_DETAIL)
                .build()
                .isOpenCache(false)
                .execute(new Callback() {
                    @Override
                    public void onResponse(Object response) {
                        // The callback delivers an Object, and this cast requires the library to
                        // pass the body as a String.
                        onDetailResult((String) response);
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        // On the first load a failure replaces the screen with the error layout.
                        // During a refresh the old content stays and only the spinner stops.
                        if (!binding.refresh.isRefreshing()) {
                            stateLayout.show(StateLayout.StateLayoutType.ErrorState);
                        }
                        if (binding.refresh.isRefreshing()) {
                            binding.refresh.setRefreshing(false);
                        }
                    }

                    public void onDetailResult(String response) {
                        // Stops the spinner after parsing, so handleDetailResponse can tell a
                        // refresh from the initial load. Parse failures are caught there.
                        handleDetailResponse(response);
                        if (binding.refresh != null && binding.refresh.isRefreshing()) {
                            binding.refresh.setRefreshing(false);
                        }
                    }
                });
    }

    private void remindPerson() {
        // The dialog stays open until the POST returns, and its back-key handler can cancel the
        // request through the shared tag.
        loadingDialog.show();
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("task_id", taskId);
        // A POST to DO_UNIT carrying the same task_id that was used to load the detail.
        OkHttpUtils
                .post()
                .tag(this)
                .params(params)
                .url(NetWorkURLBean.DO_UNIT)
                .build()
                .isOpenCache(false)
                .execute(new Callback() {
                    @Override
                    public void onResponse(Object response) {
                        onRemindResult((String) response);
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        // A failed request only closes the dialog, and no toast is shown.
                        if (loadingDialog != null) {
                            loadingDialog.dismiss();
                        }
                    }

                    public void onRemindResult(String response) {
                        if (loadingDialog != null) {
                            // The dialog is closed before parsing, so the success or failure toast
                            // appears over the page and not behind the dialog.
                            loadingDialog.dismiss();
                        }
                        handleRemindResponse(response);
                    }
                });
    }

    private void handleDetailResponse(String json) {
        // Logs the raw body under the tag "MaintainFragment" with a "****" prefix before any
        // parsing.
        EventReporter.report("MaintainFragment", "****" + json);
        // A null body shows the empty layout whether or not a refresh is running.
        if (json == null) {
            stateLayout.show(StateLayout.StateLayoutType.EmptyState);
        } else {
            try {
                JSONObject jsonObject = new JSONObject(json);
                // The cast requires "code" to be a JSON string. A numeric code throws, and the
                // catch shows the error state unless a refresh is running.
                String code = (String) jsonObject.get("code");
                if (TextUtils.equals("200", code)) {
                    // The whole body is parsed a second time with Gson. The JSONObject above is
                    // used only to read "code".
                    task = new Gson().fromJson(json, TaskBean.class);
                    // Status is parsed and applied before bindInfo runs, because bindInfo and
                    // showUnhandledButtons read this.status. A non-numeric status throws and is
                    // handled the same way.
                    String status = task.getData().getInfo().getStatus();
                    if (!TextUtils.isEmpty(status)) {
                        this.status = Integer.parseInt(status);
                        updateStatusView(this.status);
                    }
                    // Content is shown before the bind steps run, so an exception thrown while
                    // binding still leads to the error layout through the catch.
                    stateLayout.show(StateLayout.StateLayoutType.ShowContentState);
                    if (task != null) {
                        bindInfo(task);
                        bindContents(task);
                        bindTaskDetails(task);
                        bindCarInfo(task);
                    }
                } else {
                    // Only "404" produces a toast. Every other non-200 code shows the error layout
                    // silently, and during a refresh neither happens and the old content stays.
                    if (TextUtils.equals("404", code)) {
                        ToastUtil2.showToast(mainActivity, "网络错误");
                    }
                    if (!binding.refresh.isRefreshing()) {
                        stateLayout.show(StateLayout.StateLayoutType.ErrorState);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                if (!binding.refresh.isRefreshing()) {
                    stateLayout.show(StateLayout.StateLayoutType.ErrorState);
                }
            }
        }
    }

    private void handleRemindResponse(String json) {
        EventReporter.report("MaintainFragment", "****" + json);
        if (json == null) {
            ToastUtil2.showToast(mainActivity, "催办失败,请重试");
        } else {
            try {
                JSONObject jsonObject = new JSONObject(json);
                // Unlike the cast in handleDetailResponse, getString converts a numeric code, so a
                // reply of "code": 200 is still read as "200" here.
                String code = jsonObject.getString("code");
                // getString throws when "msg" is missing, so a reply without "msg" is caught below
                // even when its code is "200", and no toast appears.
                String msg = jsonObject.getString("msg");
                if (TextUtils.equals("200", code)) {
                    // The remind time is read from data.time of the success reply and shown by
                    // showRemindSuccess.
                    RemindSuccessBean remindSuccessBean = new Gson().fromJson(json, RemindSuccessBean.class);
                    String time = remindSuccessBean.getData().getTime();
                    showRemindSuccess(time);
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
     * Maps 0 to red "未处理", 1 to green "已处理" and 2 to gray "已过期". Any other value leaves the label
     * and the buttons unchanged.
     */
    private void updateStatusView(int status) {
        switch (status) {
            case 0://未处理
                binding.tvStatus.setText("未处理");
                binding.tvStatus.setTextColor(Color.parseColor("#E64340"));
                showUnhandledButtons();
                break;
            case 1://已处理
                binding.tvStatus.setText("已处理");
                binding.tvStatus.setTextColor(Color.parseColor("#62AC0D"));
                showHandledState();
                break;

            case 2://已过期
                binding.tvStatus.setText("已过期");
                binding.tvStatus.setTextColor(Color.parseColor("#BCBCBC"));
                showUnhandledButtons();
                break;
        }
    }

    /**
     * Hides the remind button and the days-left block for a task that is already handled.
     */
    private void showHandledState() {
        binding.rlDays.setVisibility(View.GONE);
        binding.tvLableDay.setVisibility(View.GONE);
        binding.tvLeft.setVisibility(View.GONE);
        binding.tvRemaind.setVisibility(View.GONE);
    }

    /**
     * Reads the field status and not a parameter, so handleDetailResponse must assign it before
     * calling updateStatusView. Status 0 shows the remind and days views, and 2 hides them.
     */
    private void showUnhandledButtons() {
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

    private void bindInfo(TaskBean task) {
        TaskBean.DataBean.InfoBean info = task.getData().getInfo();

        // Only the exact string "0" counts as not urgent and shows the plain day count tvDays2.
        // Any other value, including null, shows the urgent icons and tvDays.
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

        // As with is_urgent, only "0" hides the heavy marker.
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
            // Both day views get the same number, and the visibility set above decides which one
            // the user sees.
            int days = (int) info.getRemain();
            binding.tvDays.setText(String.valueOf(days));
            binding.tvDays2.setText(String.valueOf(days));
        } else {
            binding.tvDays.setVisibility(View.GONE);
            binding.tvDays2.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(String.valueOf(info.getUnit()))) {
            binding.tvLableDay.setText(String.valueOf(info.getUnit()));
        } else {
            binding.tvLableDay.setVisibility(View.GONE);
        }
        // With a press_time the "再次催办" label and the time line change only for status 0. For other
        // statuses these views keep their state from updateStatusView.
        if (!TextUtils.isEmpty(info.getPress_time())) {
            if (status == 0) {
                binding.tvRemaind.setText("再次催办");
                String remindTime = "已催办 " + info.getPress_time();
                binding.tvReaminTime.setText(remindTime);
                binding.tvReaminTime.setVisibility(View.VISIBLE);
                binding.line.setVisibility(View.VISIBLE);
            }
        } else {
            binding.tvRemaind.setText("催办");
            binding.tvReaminTime.setVisibility(View.GONE);
            binding.line.setVisibility(View.GONE);
        }
    }

    /**
     * Each content entry is a key/value pair. Known keys fill their matching view, unknown keys
     * are ignored, and an empty value clears that view's text.
     */
    private void bindContents(TaskBean task) {
        List<TaskBean.DataBean.InfoBean.ContentsBean> contents = task.getData().getInfo().getContents();
        if (contents != null && contents.size() > 0) {
            for (TaskBean.DataBean.InfoBean.ContentsBean content : contents) {
                switch (content.getKey()) {
                    case "user_name":
                        if (!TextUtils.isEmpty(content.getValue())) {
                            binding.tvCustomerName.setText(content.getValue());
                        } else {
                            binding.tvCustomerName.setText(null);
                        }
                        break;
                    case "user_type":
                        if (!TextUtils.isEmpty(content.getValue())) {
                            // The letters A to D each pick a level icon, and any other letter
                            // leaves the current image in place. An empty value hides the icon.
                            switch (content.getValue()) {
                                case "A":
                                    binding.imageLevel.setImageResource(R.drawable.ic_level_a);
                                    break;
                                case "B":
                                    binding.imageLevel.setImageResource(R.drawable.ic_level_b);
                                    break;
                                case "C":
                                    binding.imageLevel.setImageResource(R.drawable.ic_level_c);
                                    break;
                                case "D":
                                    binding.imageLevel.setImageResource(R.drawable.ic_level_d);
                                    break;
                            }
                        } else {
                            binding.imageLevel.setVisibility(View.GONE);
                        }
                        break;
                    case "birthday":
                        if (!TextUtils.isEmpty(content.getValue())) {
                            binding.tvBirthday.setText(content.getValue());
                        } else {
                            binding.tvBirthday.setText(null);
                        }
                        break;
                    case "sex":
                        if (!TextUtils.isEmpty(content.getValue())) {
                            binding.tvSex.setText(content.getValue());
                        } else {
                            binding.tvSex.setText(null);
                        }
                        break;
                    case "consume_count":
                        if (!TextUtils.isEmpty(content.getValue())) {
                            binding.tvArriveCount.setText(content.getValue());
                        } else {
                            binding.tvArriveCount.setText(null);
                        }
                        break;
                    case "consume_money":
                        if (!TextUtils.isEmpty(content.getValue())) {
                            binding.tvAmount.setText(content.getValue());
                        } else {
                            binding.tvAmount.setText(null);
                        }
                        break;
                }
            }
        }
    }

    /**
     * Replaces taskDetails on every response, so the history always reflects the last reply.
     */
    private void bindTaskDetails(TaskBean task) {
        taskDetails = task.getData().getTask_detail();
        if (taskDetails != null && taskDetails.size() > 0) {
            binding.rlResultInfo.setVisibility(View.VISIBLE);
            collapsedDetails = new ArrayList<>();
            collapsedDetails.add(taskDetails.get(0));
            if (taskDetails.size() == 1) {
                binding.llLookMore.setVisibility(View.GONE);
            } else {
                binding.llLookMore.setVisibility(View.VISIBLE);
                // Setting expanded to true and then toggling forces the collapsed view. With 3
                // entries the list shows one row, the arrow points down, the text reads
                // "展开查看历史记录", and expanded ends as false.
                expanded = true;
                toggleHistory();
            }
            // Applied in both branches, so a single-entry history, where toggleHistory is not
            // called, also shows its one row.
            adapter.setNewData(collapsedDetails);
        } else {
            // An empty or missing history hides the whole result section, and collapsedDetails
            // keeps whatever it held before.
            binding.rlResultInfo.setVisibility(View.GONE);
        }
    }

    private void bindCarInfo(TaskBean task) {
        TaskBean.DataBean.InfoBean info = task.getData().getInfo();
        // An empty field hides its view instead of clearing the text.
        if (!TextUtils.isEmpty(info.getCar_info())) {
            binding.tvCarModel.setText(info.getCar_info());
        } else {
            binding.tvCarModel.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(info.getCar_number())) {
            binding.tvCarPlate.setText(info.getCar_number());
        } else {
            binding.tvCarPlate.setVisibility(View.GONE);
        }
    }

    /**
     * Gives the same display as bindInfo's press_time branch, but uses the time from the remind
     * reply and does not check status.
     */
    private void showRemindSuccess(String time) {
        binding.tvRemaind.setText("再次催办");
        String remindTime = "已催办 " + time;
        binding.tvReaminTime.setText(remindTime);
        binding.tvReaminTime.setVisibility(View.VISIBLE);
        binding.line.setVisibility(View.VISIBLE);
    }
}
