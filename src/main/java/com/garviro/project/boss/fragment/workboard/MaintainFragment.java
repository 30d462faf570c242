/*
 * Shows one maintenance task, fetched by task_id. loadData reads the id and name from the
 * arguments and calls loadTaskDetail, whose GET reply passes through parseTaskDetail into
 * updateStatus and the bind methods that fill the header, labels, history list and car info. The
 * parsed TaskBean, the numeric status and the full and one-item history lists are kept in fields,
 * so later clicks (call, expand history) and later binds read them. Pull-to-refresh reruns
 * loadData, and whether the refresh spinner is running decides whether a failure shows the error
 * page. The remind button POSTs the same id and, on a 200 reply, shows the returned reminder time.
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
import com.garviro.R;
import com.garviro.FragmentMaintainBinding;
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
 * 维保任务详情
 */
public class MaintainFragment extends BaseFragment {

    private FragmentMaintainBinding binding;
    /**
     * Read from the arguments in loadData and sent as task_id by both the detail request and the
     * remind request.
     */
    private String taskId;
    private ProcessedResultAdapter processedResultAdapter;
    /**
     * Set only by a detail reply whose code is 200; showCallDialog reads the contact phone from
     * it.
     */
    private TaskBean taskBean;
    /**
     * Full history list from the latest reply; toggleHistory shows it when expanding.
     */
    private List<TaskBean.DataBean.TaskDetailBean> taskDetails;
    /**
     * One-item list holding only the first history entry; shown while collapsed.
     */
    private List<TaskBean.DataBean.TaskDetailBean> collapsedTaskDetails;
    /**
     * toggleHistory flips this after swapping lists, and bindTaskDetails forces it to true before
     * toggling, so a multi-entry history starts collapsed on each load.
     */
    private boolean expanded;// 检测历史的记录 是否展开,默认false
    /**
     * Parsed task status; keeps its previous value when the reply's status text is empty, and
     * bindInfo and showActionViews both read it.
     */
    private int status;


    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_maintain, container, false);
        initRecyclerView();
        bindListeners();
        return binding.getRoot();
    }


    @Override
    public void loadData() {
        // loadData also runs on pull-to-refresh, so the arguments are reread and both titles are
        // reset on every refresh.
        taskId = getArguments().getString("task_id");
        String name = getArguments().getString("name");
        if (TextUtils.isEmpty(taskId)) {
            ToastUtil2.showToast(mainActivity, "任务不存在...");
            // Without an id there is nothing to request, so the screen closes instead.
            popBack();
        } else {
            binding.tvTitle.setText(name);
            binding.tvMatterName.setText(name);
            loadTaskDetail();
        }
    }


    @Override
    public Object getEventTag() {
        // Both requests are tagged with this fragment, so cancelTag(getEventTag()) cancels
        // whichever of them is still running.
        return this;
    }


    private void initRecyclerView() {
        // Starts with no data; bindTaskDetails and toggleHistory later swap lists in through
        // setNewData.
        processedResultAdapter = new ProcessedResultAdapter(R.layout.item_task_result, null);
        // Vertical scrolling is turned off, so the list never scrolls on its own.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mainActivity) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recyclerView.setLayoutManager(linearLayoutManager);
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setAdapter(processedResultAdapter);
    }


    /**
     * 事件监听
     */
    private void bindListeners() {
        //loading dialog dismiss
        loadingDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // The back key dismisses the dialog and cancels every request
                // tagged with this fragment. Returning true consumes the key, so back does not
                // also leave the screen.
                if (loadingDialog != null && keyCode == KeyEvent.KEYCODE_BACK) {
                    loadingDialog.dismiss();
                    OkHttpUtils.getInstance().cancelTag(getEventTag());
                }
                return true;
            }
        });

        binding.refresh.setBackgroundColor(Color.WHITE);
        //更改旋转圈的颜色
        binding.refresh.setColorSchemeColors(Color.parseColor("#4158B0"));
        //设置swiperefresh的高度
        binding.refresh.setProgressViewOffset(true, 0, 100);
        // Starts stopped; loadTaskDetail and parseTaskDetail read isRefreshing to tell a user
        // refresh from an ordinary load.
        binding.refresh.setRefreshing(false);
        binding.refresh.setOnRefreshListener(() -> {
            // Set before loadData so the load sees a refresh in progress and keeps the current
            // content instead of switching to the loading or error page.
            binding.refresh.setRefreshing(true);
            loadData();//刷新
        });
        binding.recyclerView.setFocusable(false);
        // Each button takes only the first click in any one-second window, so a double tap does
        // not pop twice or send two remind requests.
        RxView.clicks(binding.imageBack).throttleFirst(1000L, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread()).subscribe(aVoid -> popBack());
        RxView.clicks(binding.llLookMore).throttleFirst(1000L, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread()).subscribe(aVoid -> toggleHistory());
        RxView.clicks(binding.imageCall).throttleFirst(1000L, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread()).subscribe(aVoid -> onCallClick());
        RxView.clicks(binding.tvRemaind).throttleFirst(1000L, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread()).subscribe(aVoid -> onRemindClick());
    }


    //展开关闭 历史记录
    private void toggleHistory() {
        // True means the full list is showing, so this branch collapses to the first entry;
        // otherwise it expands. Example: with three entries collapsed, one tap shows all three and
        // the next shows one.
        if (expanded) {
            processedResultAdapter.setNewData(collapsedTaskDetails);
            binding.imageArrow.setImageResource(R.drawable.ic_arrow_down_gray);
            binding.tvHistory.setText("展开查看历史记录");
        } else {
            processedResultAdapter.setNewData(taskDetails);
            binding.imageArrow.setImageResource(R.drawable.ic_arrow_top_gray);
            binding.tvHistory.setText("收起历史记录");
        }
        expanded = !expanded;
    }

    //催办按钮

    private void onRemindClick() {
        remindTask();
    }

    /**
     * 打电话
     */
    private void onCallClick() {
        // The call dialog opens only after the call permission is granted.
        appHelper.requestCallPhonePermission(new PermissionHelper.PermissionGrantedCallback() {
            @Override
            public void onGranted() {
                showCallDialog();
            }
        });

    }

    private void showCallDialog() {
        // Read from the last parsed detail reply.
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
                    // ACTION_CALL dials directly rather than opening the dialer, so this
                    // confirmation dialog comes first.
                    Intent intent = new Intent(Intent.ACTION_CALL);
                    Uri data = Uri.parse("tel:" + phone);
                    intent.setData(data);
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


    // 加载 任务详情
    private void loadTaskDetail() {
        // 正在刷新不显示state layout
        if (binding.refresh == null || !binding.refresh.isRefreshing()) {
            // On an ordinary load the loading page covers the screen until the reply or error
            // updates it.
            stateLayout.show(StateLayout.StateLayoutType.LoadingState);
        }
        // Only task_id is sent; LinkedHashMap keeps insertion order.
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("task_id", taskId);
        // Caching is off, so every load and refresh asks the server again.
        OkHttpUtils.get().tag(this).params(params).url(NetWorkURLBean.TASK_DETAIL).build().isOpenCache(false).execute(new Callback() {
            @Override
            public void onResponse(Object response) {
                handleResponse((String) response);

            }

            @Override
            public void onError(Call call, Exception e) {
                // A failure on an ordinary load shows the error page; a failed refresh only stops
                // the spinner and keeps what was shown.
                if (!binding.refresh.isRefreshing()) {
                    stateLayout.show(StateLayout.StateLayoutType.ErrorState);
                }
                if (binding.refresh.isRefreshing()) {
                    binding.refresh.setRefreshing(false);
                }
            }

            public void handleResponse(String response) {
                // The spinner stops after parsing, so a failed refresh keeps the existing content;
                // a parse failure is caught there and still leaves it stopped.
                parseTaskDetail(response);
                if (binding.refresh != null && binding.refresh.isRefreshing()) {
                    binding.refresh.setRefreshing(false);
                }
            }
        });
    }


    // 催办 任务
    private void remindTask() {
        // Both response paths dismiss this dialog, and pressing back on it cancels the tagged
        // request.
        loadingDialog.show();
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("task_id", taskId);
        OkHttpUtils.post().tag(this).params(params).url(NetWorkURLBean.DO_UNIT).build().isOpenCache(false).execute(new Callback() {
            @Override
            public void onResponse(Object response) {
                handleResponse((String) response);
            }

            @Override
            public void onError(Call call, Exception e) {
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                }
            }

            public void handleResponse(String response) {
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                }
                handleRemindResponse(response);
            }
        });
    }


    private void parseTaskDetail(String response) {
        EventReporter.report("MaintainFragment", "****" + response);
        // A null body shows the empty page; handleResponse then stops any running spinner.
        if (response == null) {
            stateLayout.show(StateLayout.StateLayoutType.EmptyState);
        } else {
            // A pull-to-refresh keeps the existing content; any other load can show the error page.
            boolean firstLoad = !binding.refresh.isRefreshing();
            String code = null;
            try {
                JSONObject jsonObject = new JSONObject(response);
                // code must be a JSON string here. Any other type throws into the catch below,
                // which shows the error page on a first load.
                code = (String) jsonObject.get("code");
                // Only "200" renders content and "404" also toasts; on a first load any code
                // other than "200" shows the error page.
                if (TextUtils.equals("200", code)) {
                    Gson gson = new Gson();
                    // The whole reply is mapped onto TaskBean; its status text is parsed next
                    // because bindInfo reads the status field.
                    taskBean = gson.fromJson(response, TaskBean.class);
                    String statusText = taskBean.getData().getInfo().getStatus();
                    if (!TextUtils.isEmpty(statusText)) {
                        // Integer.parseInt throws on non-numeric text, which lands in the catch
                        // below.
                        status = Integer.parseInt(statusText);
                        // Runs before the binds so bindInfo sees the current status.
                        updateStatus(status);
                    }
                    stateLayout.show(StateLayout.StateLayoutType.ShowContentState);
                    if (taskBean != null) {
                        // 名称,维保状态
                        bindInfo(taskBean);
                        // 项目标签
                        bindContents(taskBean);
                        // 维保  历史检测
                        bindTaskDetails(taskBean);
                        // 车型, 车牌
                        bindCarInfo(taskBean);
                    }
                } else if (TextUtils.equals("404", code)) {
                    ToastUtil2.showToast(mainActivity, "网络错误");
                }
                // Example: a code of "500" on an ordinary load shows the error page, while the
                // same code during a refresh leaves the previous content visible.
                if (firstLoad && !TextUtils.equals("200", code)) {
                    stateLayout.show(StateLayout.StateLayoutType.ErrorState);
                }
            } catch (Exception e) {
                e.printStackTrace();
                // firstLoad was computed before parsing, so a refresh that fails to parse keeps
                // its existing content.
                if (firstLoad) {
                    stateLayout.show(StateLayout.StateLayoutType.ErrorState);
                }
            }
        }
    }

    /**
     * 处理催办Resonse
     */
    private void handleRemindResponse(String response) {
        EventReporter.report("MaintainFragment", "****" + response);
        if (response == null) {
            ToastUtil2.showToast(mainActivity, "催办失败,请重试");
        } else {
            String code = null;
            String msg = null;
            try {
                JSONObject jsonObject = new JSONObject(response);
                // getString turns a numeric code into text, so a number 200 also matches "200"; a
                // missing code or msg throws into the catch and nothing is shown.
                code = jsonObject.getString("code");
                msg = jsonObject.getString("msg");
                if (TextUtils.equals("200", code)) {
                    Gson gson = new Gson();
                    RemindSuccessBean remindSuccessBean = gson.fromJson(response, RemindSuccessBean.class);
                    // The returned time is shown at once, without reloading the detail.
                    String time = remindSuccessBean.getData().getTime();
                    showRemindedTime(time);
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
     * 更新 维保任务 状态
     */
    private void updateStatus(int status) {
        // Only 0, 1 and 2 are handled; any other value leaves the status text and action views as
        // they were.
        switch (status) {
            case 0:
                binding.tvStatus.setText("未处理");
                binding.tvStatus.setTextColor(Color.parseColor("#E64340"));
                showActionViews();
                break;
            case 1:
                binding.tvStatus.setText("已处理");
                binding.tvStatus.setTextColor(Color.parseColor("#62AC0D"));
                hideActionViews();
                break;
            case 2:
                binding.tvStatus.setText("已过期");
                binding.tvStatus.setTextColor(Color.parseColor("#BCBCBC"));
                // showActionViews reads the field, which for status 2 hides the remaining-days and
                // remind views.
                showActionViews();
                break;
        }
    }

    //隐藏 剩余天数, 催办
    private void hideActionViews() {
        binding.rlDays.setVisibility(View.GONE);
        binding.tvLableDay.setVisibility(View.GONE);
        binding.tvLeft.setVisibility(View.GONE);
        binding.tvRemaind.setVisibility(View.GONE);
    }

    //按状态显示或隐藏 剩余天数, 催办
    private void showActionViews() {
        // Reads the field rather than a parameter; updateStatus is passed that same field, so the
        // two agree here. Status 1 falls through both branches and changes nothing.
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

    // 名称,维保状态,上次催办时间
    private void bindInfo(TaskBean taskBean) {
        TaskBean.DataBean.InfoBean info = taskBean.getData().getInfo();
        // A value of "0" shows tvDays2 instead of tvDays; any other value, null included, shows
        // the urgent and fire icons and tvDays.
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
        // The remaining count is written to both day views, so whichever one the urgency check
        // left visible shows it.
        if (!TextUtils.isEmpty(String.valueOf(info.getRemain()))) {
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
        // With a previous reminder time, the "remind again" text and the time appear only while
        // status is 0; for other statuses these views are left unchanged.
        if (!TextUtils.isEmpty(info.getPress_time())) {
            if (status == 0) {
                binding.tvRemaind.setText("再次催办");
                binding.tvRemindTime.setText("已催办 " + info.getPress_time());
                binding.tvRemindTime.setVisibility(View.VISIBLE);
                binding.line.setVisibility(View.VISIBLE);
            }
        } else {
            binding.tvRemaind.setText("催办");
            binding.tvRemindTime.setVisibility(View.GONE);
            binding.line.setVisibility(View.GONE);
        }


    }

    // 项目标签
    private void bindContents(TaskBean taskBean) {
        List<TaskBean.DataBean.InfoBean.ContentsBean> contents = taskBean.getData().getInfo().getContents();
        if (contents != null && contents.size() > 0) {
            for (TaskBean.DataBean.InfoBean.ContentsBean contentsBean : contents) {
                // Only the order_subjects entry is used; other keys are skipped. Its value is
                // split on "&", so "A&B" gives the labels A and B, and an empty value gives the
                // single label 无项目.
                switch (contentsBean.getKey()) {
                    case "order_subjects":
                        if (!TextUtils.isEmpty(contentsBean.getValue())) {
                            String[] split = contentsBean.getValue().split("&");
                            List<String> stringList = new ArrayList<String>();
                            for (int i = 0; i < split.length; i++) {
                                stringList.add(split[i]);
                            }
                            binding.labelGroup.setLables(stringList, false);
                        } else {
                            List<String> stringList = new ArrayList<String>();
                            stringList.clear();
                            stringList.add("无项目");
                            binding.labelGroup.setLables(stringList, false);
                        }
                        break;
                }
            }
        }
    }

    /**
     * 检测历史 列表
     */
    private void bindTaskDetails(TaskBean taskBean) {
        // Both history lists are rebuilt on every load.
        taskDetails = taskBean.getData().getTask_detail();
        if (taskDetails != null && taskDetails.size() > 0) {
            binding.rlResultInfo.setVisibility(View.VISIBLE);
            collapsedTaskDetails = new ArrayList<>();
            collapsedTaskDetails.add(taskDetails.get(0));
            if (taskDetails.size() == 1) {
                binding.llLookMore.setVisibility(View.GONE);
            } else {
                binding.llLookMore.setVisibility(View.VISIBLE);
                // 模拟点击,默认收起
                expanded = true;
                toggleHistory();
            }
            // Also covers the one-entry case, where toggleHistory is not called.
            processedResultAdapter.setNewData(collapsedTaskDetails);
        } else {
            // With no history the whole result section is hidden.
            binding.rlResultInfo.setVisibility(View.GONE);
        }
    }


    // 车型, 车牌
    private void bindCarInfo(TaskBean taskBean) {
        TaskBean.DataBean.InfoBean info = taskBean.getData().getInfo();
        // An empty value hides its view, and nothing in this fragment shows it again on a later
        // load.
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

    // 显示催办时间
    private void showRemindedTime(String time) {
        // Same view state as the status-0 branch of bindInfo, so the screen already matches what
        // the next load would show.
        binding.tvRemaind.setText("再次催办");
        binding.tvRemindTime.setText("已催办 " + time);
        binding.tvRemindTime.setVisibility(View.VISIBLE);
        binding.line.setVisibility(View.VISIBLE);
    }
}
