/*
 * Shows the details of one task, whose id comes from the fragment arguments, and lets the user
 * remind someone about it or phone its contact. loadData checks the id and calls loadTaskDetail,
 * which sends a GET request. handleDetailResponse parses the reply into taskBean and orderStatus,
 * sets the status view, then fills the info, contents, history and car sections. The order matters
 * because bindInfo reads orderStatus. The remind button posts the same task id and updates its
 * label from the returned time. The call button reads the contact from the last parsed taskBean,
 * so it depends on a successful detail load. Both requests are tagged with this fragment, so one
 * cancelTag on the event tag stops either of them.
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
import com.example.statelayout.allstate.StateLayout.StateLayoutType;
import com.google.gson.Gson;
import com.garviro.FragmentAbnormalOrderBinding;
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
 * mainActivity, loadingDialog, stateLayout, appHelper and popBack are not declared in this class;
 * they come from BaseFragment.
 */
public class AbnormalOrderFragment extends BaseFragment {
    /**
     * Inflated in createContentView; every view read and write below goes through this binding.
     */
    private FragmentAbnormalOrderBinding binding;
    /**
     * Read from the "task_id" argument on each loadData and sent as the only parameter of both the
     * detail and the remind request.
     */
    private String taskId;
    /**
     * Replaced by each parse whose code is "200"; showCallDialog reads the contact number from it.
     */
    private TaskBean taskBean;
    private ProcessedResultAdapter resultAdapter;
    /**
     * The full history list from the last response; the adapter shows it when expanded is true.
     */
    private List<TaskBean.DataBean.TaskDetailBean> allTaskDetails;
    /**
     * A new one-element list holding only the first history entry, shown while the history is
     * collapsed.
     */
    private List<TaskBean.DataBean.TaskDetailBean> visibleTaskDetails;
    /**
     * True while the adapter holds allTaskDetails; toggleHistory flips it after swapping the data.
     */
    private boolean expanded;
    /**
     * Parsed from the response status. It keeps its previous value when a later response has an
     * empty status, and showActionViews and bindInfo read this field directly.
     */
    private int orderStatus;

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_abnormal_order, container, false);
        initRecyclerView();
        initListeners();
        return binding.getRoot();
    }

    @Override
    public void loadData() {
        Bundle args = getArguments();
        taskId = args.getString("task_id");
        String serviceName = args.getString("name");
        if (TextUtils.isEmpty(taskId)) {
            ToastUtil2.showToast(mainActivity, "任务不存在...");
            popBack();
        } else {
            binding.tvTitle.setText(serviceName);
            binding.tvMatterName.setText(serviceName);
            loadTaskDetail();
        }
    }

    @Override
    public Object getEventTag() {
        // Returning the fragment itself matches tag(this) on both requests, so
        // cancelTag(getEventTag()) cancels either one.
        return this;
    }

    private void initRecyclerView() {
        //处理结果
        resultAdapter = new ProcessedResultAdapter(R.layout.item_task_result, null);
        LinearLayoutManager manager = new LinearLayoutManager(mainActivity) {
            @Override
            public boolean canScrollVertically() {
                // With vertical scrolling turned off, the RecyclerView does not scroll its own
                // rows.
                return false;
            }
        };
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recyclerView.setLayoutManager(manager);
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setAdapter(resultAdapter);
    }

    private void initListeners() {
        // The back key on the loading dialog closes it and cancels every request
        // tagged with this fragment. Returning true consumes the key so it does not reach the
        // activity.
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

        binding.refresh.setBackgroundColor(0xffffffff);
        binding.refresh.setColorSchemeColors(Color.parseColor("#4158B0"));
        binding.refresh.setProgressViewOffset(true, 0, 100);
        binding.refresh.setRefreshing(false);
        // Refreshing is set to true before loadData runs, because loadTaskDetail checks
        // isRefreshing to skip the full-screen loading state and keep the current content visible.
        binding.refresh.setOnRefreshListener(() -> {
            binding.refresh.setRefreshing(true);
            loadData();
        });

        binding.recyclerView.setFocusable(false);

        // throttleFirst lets only the first click in each one-second window through. For example,
        // a double tap 300 ms apart gives one popBack, and on the remind button it gives one
        // request.
        RxView.clicks(binding.imageBack).throttleFirst(1000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((Void aVoid) -> popBack());

        RxView.clicks(binding.llLookMore).throttleFirst(1000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((Void aVoid) -> toggleHistory());

        RxView.clicks(binding.imageCall).throttleFirst(1000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((Void aVoid) -> onCallClick());

        RxView.clicks(binding.tvRemaind).throttleFirst(1000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((Void aVoid) -> onRemindClick());
    }

    /**
     * Swaps the adapter between the one-entry list and the full list and updates the arrow and
     * label to match. For example, with three entries, a collapsed view shows one row; a click
     * shows three and sets expanded to true.
     */
    private void toggleHistory() {
        if (expanded) {
            resultAdapter.setNewData(visibleTaskDetails);
            binding.imageArrow.setImageResource(R.drawable.ic_arrow_down_gray);
            binding.tvHistory.setText("展开查看历史记录");
        } else {
            //显示所有
            resultAdapter.setNewData(allTaskDetails);
            binding.imageArrow.setImageResource(R.drawable.ic_arrow_top_gray);
            binding.tvHistory.setText("收起历史记录");
        }
        expanded = !expanded;
    }

    private void onRemindClick() {
        sendRemind();
    }

    /**
     * showCallDialog runs only from the granted callback, because ACTION_CALL dials straight away
     * and needs the call-phone permission.
     */
    private void onCallClick() {
        appHelper.requestCallPhonePermission(new PermissionHelper.PermissionGrantedCallback() {
            @Override
            public void onGranted() {
                showCallDialog();
            }
        });
    }

    private void showCallDialog() {
        // The number comes from the last parsed taskBean, not from any view, so it reflects the
        // most recent successful load.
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
                    // ACTION_CALL with a "tel:" URI places the call directly rather than opening
                    // the dialer.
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

    private void loadTaskDetail() {
        // The full-screen loading state appears only for a first or manual load. During a
        // pull-to-refresh the spinner alone shows progress and the old content stays visible.
        if (binding.refresh == null || !binding.refresh.isRefreshing()) {
            stateLayout.show(StateLayoutType.LoadingState);
        }
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("task_id", taskId);
        // tag(this) makes this request cancellable by the back-key handler on the loading dialog.
        OkHttpUtils.get().tag(this)
                .params(params)
                .url(NetWorkURLBean.TASK_DETAIL)
                .build()
                .isOpenCache(false)
                .execute(new Callback() {
                    @Override
                    public void onResponse(Object response) {
                        handleResponse((String) response);
                    }

                    @Override
                    public void onError(Call request, Exception e) {
                        // On failure during a refresh, the error state is skipped and only the
                        // spinner stops, so the previously bound content remains. Without a
                        // refresh, the error state replaces the content.
                        if (!binding.refresh.isRefreshing()) {
                            stateLayout.show(StateLayoutType.ErrorState);
                        }
                        if (binding.refresh.isRefreshing()) {
                            binding.refresh.setRefreshing(false);
                        }
                    }

                    public void handleResponse(String response) {
                        // The response is handled before the spinner stops, so a failed refresh
                        // keeps the old content. Parse failures are caught there, so the spinner
                        // still stops.
                        handleDetailResponse(response);
                        if (binding.refresh != null && binding.refresh.isRefreshing()) {
                            binding.refresh.setRefreshing(false);
                        }
                    }
                });
    }

    private void sendRemind() {
        // The dialog shown here is dismissed on both the success and the error path. Its back key
        // cancels this request through the shared tag, and an error gives the user no toast.
        loadingDialog.show();
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("task_id", taskId);
        OkHttpUtils.post().tag(this).params(params)
                .url(NetWorkURLBean.DO_UNIT)
                .build()
                .isOpenCache(false)
                .execute(new Callback() {
                    @Override
                    public void onResponse(Object response) {
                        handleResponse((String) response);
                    }

                    @Override
                    public void onError(Call request, Exception e) {
                        if (loadingDialog != null) {
                            loadingDialog.dismiss();
                        }
                    }

                    public void handleResponse(String response) {
                        // Dismissing before parsing means the dialog closes even when the reply
                        // cannot be parsed.
                        if (loadingDialog != null) {
                            loadingDialog.dismiss();
                        }
                        handleRemindResponse(response);
                    }
                });
    }

    private void handleDetailResponse(String response) {
        // The raw response is sent to EventReporter under the label "MaintainFragment" before any
        // checks, including when it is null.
        EventReporter.report("MaintainFragment", "****" + response);
        if (response == null) {
            // A null body shows the empty state, not the error state, and does not look at
            // refreshing.
            stateLayout.show(StateLayoutType.EmptyState);
        } else {
            try {
                JSONObject jsonObject = new JSONObject(response);
                // The code must be a JSON string. A numeric code fails this cast, and the catch
                // below shows the error state unless a refresh is running.
                String code = (String) jsonObject.get("code");
                if (TextUtils.equals("200", code)) {
                    // Gson maps the whole reply into TaskBean, so taskBean holds the data, info
                    // and task_detail parts used by every bind method below.
                    taskBean = new Gson().fromJson(response, TaskBean.class);
                    String status = taskBean.getData().getInfo().getStatus();
                    if (!TextUtils.isEmpty(status)) {
                        // The field is set before updateStatusView runs because showActionViews
                        // reads this field, not the parameter. A non-numeric status throws
                        // NumberFormatException, which the catch below turns into the error state,
                        // so nothing after this line is bound.
                        orderStatus = Integer.parseInt(status);
                        //更新订单状态view
                        updateStatusView(orderStatus);
                    }
                    //改变state
                    stateLayout.show(StateLayoutType.ShowContentState);
                    // The binds run after orderStatus is set, so bindInfo can decide the remind
                    // label from the current status.
                    if (taskBean != null) {
                        //信息
                        bindInfo(taskBean);
                        //业务系统内容
                        bindContents(taskBean);
                        //任务时间线，历史
                        bindTaskDetails(taskBean);
                        //车辆信息
                        bindCarInfo(taskBean);
                    }
                } else {
                    // Only code "404" shows a network-error toast; every non-"200" code then
                    // reaches the same error-state check.
                    if (TextUtils.equals("404", code)) {
                        ToastUtil2.showToast(mainActivity, "网络错误");
                    }
                    // Any other code shows the error state, unless a refresh keeps the old content.
                    if (!binding.refresh.isRefreshing()) {
                        stateLayout.show(StateLayoutType.ErrorState);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                if (!binding.refresh.isRefreshing()) {
                    stateLayout.show(StateLayoutType.ErrorState);
                }
            }
        }
    }

    /**
     * getString turns a numeric code into its string form, so unlike the detail parser a numeric
     * 200 still matches. "msg" is required even on success: if it is missing, a JSONException is
     * thrown and caught, and neither the button nor the toast is updated. Codes other than "200"
     * and "404" are ignored without feedback.
     */
    private void handleRemindResponse(String response) {
        EventReporter.report("MaintainFragment", "****" + response);
        if (response == null) {
            ToastUtil2.showToast(mainActivity, "催办失败,请重试");
        } else {
            try {
                JSONObject jsonObject = new JSONObject(response);
                String code = jsonObject.getString("code");
                String msg = jsonObject.getString("msg");
                if (TextUtils.equals("200", code)) {
                    //更新
                    RemindSuccessBean bean = new Gson().fromJson(response, RemindSuccessBean.class);
                    String time = bean.getData().getTime();
                    // Only the button and the time line change; orderStatus and the rest of the
                    // screen keep their values until the next detail load.
                    updateRemindButton(time);
                    ToastUtil2.showToast(mainActivity, "催办成功");
                } else if (TextUtils.equals("404", code)) {
                    ToastUtil2.showToast(mainActivity, msg);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    //订单状态 0:未处理，1:已处理，2:已过期
    private void updateStatusView(int orderStatus) {
        // Values other than 0, 1 and 2 hit default and leave tvStatus and the action views as they
        // were from the previous load.
        switch (orderStatus) {
            default:
                break;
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
                showActionViews();
                break;
        }
    }

    private void hideActionViews() {
        binding.rlDays.setVisibility(View.GONE);
        binding.tvLableDay.setVisibility(View.GONE);
        binding.tvLeft.setVisibility(View.GONE);
        binding.tvRemaind.setVisibility(View.GONE);
    }

    /**
     * Reads the field, not a parameter. Status 2 hides the same four views as hideActionViews, so
     * only status 0 ends up showing the remind button and countdown.
     */
    private void showActionViews() {
        if (this.orderStatus == 0) {
            binding.tvRemaind.setVisibility(View.VISIBLE);
            binding.rlDays.setVisibility(View.VISIBLE);
            binding.tvLableDay.setVisibility(View.VISIBLE);
            binding.tvLeft.setVisibility(View.VISIBLE);
        } else if (this.orderStatus == 2) {
            binding.tvRemaind.setVisibility(View.GONE);
            binding.rlDays.setVisibility(View.GONE);
            binding.tvLableDay.setVisibility(View.GONE);
            binding.tvLeft.setVisibility(View.GONE);
        }
    }

    /**
     * Each flag is compared with the string "0". Any other value, including null, takes the
     * visible branch; for example, a null is_urgent shows the urgent icons and tvDays instead of
     * tvDays2.
     */
    private void bindInfo(TaskBean taskBean) {
        TaskBean.DataBean.InfoBean info = taskBean.getData().getInfo();
        //紧急情况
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
        //重大事情件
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

        //截至日期
        if (!TextUtils.isEmpty(info.getEnd_time())) {
            binding.tvDueDate.setText(info.getEnd_time());
            binding.tvDueDate.setVisibility(View.VISIBLE);
        } else {
            binding.tvDueDate.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(String.valueOf(info.getRemain()))) {
            // The cast to int drops any fractional part. tvDays and tvDays2 both get the same
            // number; the urgency check above decides which of the two is visible.
            int days = (int) info.getRemain();
            binding.tvDays.setText(String.valueOf(days));
            binding.tvDays2.setText(String.valueOf(days));
        } else {
            binding.tvDays.setVisibility(View.GONE);
            binding.tvDays2.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(String.valueOf(info.getUnit()))) {
            String unit = String.valueOf(info.getUnit());
            binding.tvLableDay.setText(unit);
        } else {
            binding.tvLableDay.setVisibility(View.GONE);
        }

        //更新按钮和状态，倒计时的可见性
        if (!TextUtils.isEmpty(info.getPress_time())) {
            if (orderStatus == 0) {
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

    private void bindContents(TaskBean taskBean) {
        // Only the keys "order_status" and "in_factory" are used; other keys are skipped, and a
        // repeated key overwrites the earlier value. A null key makes the string switch throw,
        // which handleDetailResponse catches. An empty value clears the text instead of hiding the
        // view.
        List<TaskBean.DataBean.InfoBean.ContentsBean> contents = taskBean.getData().getInfo().getContents();
        if (null != contents && contents.size() > 0) {
            for (TaskBean.DataBean.InfoBean.ContentsBean bean : contents) {
                switch (bean.getKey()) {
                    //订单列表状态
                    case "order_status":
                        if (!TextUtils.isEmpty(bean.getValue())) {
                            binding.tvOrderStatus.setText(bean.getValue());
                        } else {
                            binding.tvOrderStatus.setText(null);
                        }
                        break;
                    //入厂时间
                    case "in_factory":
                        if (!TextUtils.isEmpty(bean.getValue())) {
                            binding.tvFactoryTime.setText(bean.getValue());
                        } else {
                            binding.tvFactoryTime.setText(null);
                        }
                        break;
                }
            }
        }
    }

    /**
     * The collapsed view always starts from entry 0. With more than one entry, expanded is set to
     * true so that toggleHistory collapses the list and resets the arrow and label; for example,
     * four entries show one row and the look-more link. With one entry, the link is hidden and
     * expanded is left unchanged. An empty or missing list hides the result block, and the adapter
     * keeps its previous rows.
     */
    private void bindTaskDetails(TaskBean taskBean) {
        //历史，时间线
        allTaskDetails = taskBean.getData().getTask_detail();
        if (allTaskDetails != null && allTaskDetails.size() > 0) {
            binding.rlResultInfo.setVisibility(View.VISIBLE);
            visibleTaskDetails = new ArrayList<>();
            visibleTaskDetails.add(allTaskDetails.get(0));
            if (allTaskDetails.size() == 1) {
                binding.llLookMore.setVisibility(View.GONE);
            } else {
                binding.llLookMore.setVisibility(View.VISIBLE);
                expanded = true;
                toggleHistory();
            }
            resultAdapter.setNewData(visibleTaskDetails);
        } else {
            binding.rlResultInfo.setVisibility(View.GONE);
        }
    }

    /**
     * Only the order-code row is set back to visible here. The model, plate and type views are
     * hidden on empty values, and this class never sets them visible again.
     */
    private void bindCarInfo(TaskBean taskBean) {
        TaskBean.DataBean.InfoBean info = taskBean.getData().getInfo();
        //车型
        if (!TextUtils.isEmpty(info.getCar_info())) {
            binding.tvCarModel.setText(info.getCar_info());
        } else {
            binding.tvCarModel.setVisibility(View.GONE);
        }

        //车牌
        if (!TextUtils.isEmpty(info.getCar_number())) {
            binding.tvCarPlate.setText(info.getCar_number());
        } else {
            binding.tvCarPlate.setVisibility(View.GONE);
        }

        //订单编号
        if (!TextUtils.isEmpty(info.getOrdercode())) {
            binding.tvOrderCode.setText(info.getOrdercode());
            binding.llOrderCode.setVisibility(View.VISIBLE);
        } else {
            binding.llOrderCode.setVisibility(View.GONE);
        }

        //订单类型
        if (!TextUtils.isEmpty(info.getOrder_type())) {
            binding.tvOrderType.setText(info.getOrder_type());
        } else {
            binding.tvOrderType.setVisibility(View.GONE);
        }
    }

    /**
     * Sets the same texts as the press-time branch of bindInfo, with time taken from the remind
     * reply, but without checking orderStatus.
     */
    private void updateRemindButton(String time) {
        binding.tvRemaind.setText("再次催办");
        binding.tvReaminTime.setText("已催办 " + time);
        binding.tvReaminTime.setVisibility(View.VISIBLE);
        binding.line.setVisibility(View.VISIBLE);
    }
}
