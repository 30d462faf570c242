/*
 * Shows the detail screen for one task, whose id and name come from the fragment arguments.
 * loadData fetches the task over HTTP and handleDetailResponse parses it into the status badge,
 * customer info, contents labels, car info and a result history list. The parsed task and status
 * are kept in fields, because the call button reads the contact from the task and the urge request
 * and history toggle rely on state left by the last load. Both requests are tagged with the
 * fragment itself, so backing out of the loading dialog cancels whichever is in flight.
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
import com.garviro.FragmentLossBinding;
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

import org.json.JSONObject;

import rx.android.schedulers.AndroidSchedulers;

public class LossFragment extends BaseFragment {

    private FragmentLossBinding binding;

    /**
     * Id sent as task_id by both the detail request and the urge request; set only in loadData.
     */
    private String taskId;
    /**
     * Last parsed status code. It defaults to 0 before any load and keeps its old value when a
     * response has an empty status. updateStatus, showUnprocessedState and bindInfo all read it.
     */
    private int status;
    /**
     * True while the adapter shows the full taskDetails list, and false while it shows only
     * visibleDetails.
     */
    private boolean isHistoryExpanded;
    /**
     * Last successfully parsed detail response; callPerson reads the contact number from it.
     */
    private TaskBean task;
    /**
     * Full history from the last load, with the entry at index 0 treated as the newest.
     */
    private List<TaskBean.DataBean.TaskDetailBean> taskDetails;
    /**
     * One-element list holding only taskDetails.get(0), shown when the history is collapsed.
     */
    private List<TaskBean.DataBean.TaskDetailBean> visibleDetails;
    private ProcessedResultAdapter adapter;

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // 初始化 UI 容器
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_loss, container, false);

        initRecyclerView();
        initListeners();
        return binding.getRoot();
    }


    @Override
    public void loadData() {
        // Also runs on each pull-to-refresh, so the arguments are read again and the titles are
        // re-set every time.
        taskId = getArguments().getString("task_id");
        String name = getArguments().getString("name");
        // Without an id the request would have nothing to query, so the fragment leaves at once
        // after a toast.
        if (TextUtils.isEmpty(taskId)) {
            ToastUtil2.showToast(mainActivity, "\u4efb\u52a1\u4e0d\u5b58\u5728...");
            popBack();
        } else {
            binding.titleText.setText(name);
            binding.matterNameText.setText(name);

            loadTaskDetail();
        }
    }

    @Override
    public Object getEventTag() {
        // The same object is passed as the OkHttp tag in loadTaskDetail and urge, so
        // cancelTag(getEventTag()) reaches both requests.
        return this;
    }


    private void initRecyclerView() {
        // Starts with no data; bindTaskDetail supplies the list once the detail response arrives.
        adapter = new ProcessedResultAdapter(R.layout.item_task_result, null);
        final LinearLayoutManager layoutManager = new LinearLayoutManager(mainActivity){
            // The list never scrolls on its own and lays out its items in place; setHasFixedSize
            // tells the RecyclerView that adapter changes do not alter its own size.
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
        // The back key on the loading dialog dismisses it and cancels the
        // requests. Returning true consumes the event.
        loadingDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (loadingDialog != null && keyCode == KeyEvent.KEYCODE_BACK) {
                    loadingDialog.dismiss();
                    // 取消网络请求
                    OkHttpUtils.getInstance().cancelTag(getEventTag());
                }
                return true;
            }
        });

        binding.refreshLayout.setBackgroundColor(Color.WHITE);
        binding.refreshLayout.setColorSchemeColors(Color.parseColor("#4158B0"));
        binding.refreshLayout.setProgressViewOffset(true, 0, 100);
        binding.refreshLayout.setRefreshing(false);
        // Marks the spinner as running before reloading, so that loadTaskDetail skips the
        // full-screen loading state and the old content stays visible during the refresh.
        binding.refreshLayout.setOnRefreshListener(() -> {
            binding.refreshLayout.setRefreshing(true);
            loadData();
        });

        binding.recyclerView.setFocusable(false);

        // throttleFirst passes the first tap and drops any further taps in the next 1000 ms, so a
        // double tap cannot pop twice or send two urge requests.
        RxView.clicks(binding.backButton).throttleFirst(1000, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread())
                .subscribe(aVoid -> popBack());

        RxView.clicks(binding.lookMoreLayout).throttleFirst(1000, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread())
                .subscribe(aVoid -> toggleHistory());

        RxView.clicks(binding.callImage).throttleFirst(1000, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread())
                .subscribe(aVoid -> onCallClick());

        RxView.clicks(binding.remainderText).throttleFirst(1000, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread())
                .subscribe(aVoid -> onUrgeClick());

    }

    /**
     * Swaps between the one-item list and the full list and flips the flag. Example with 3 history
     * entries: collapsed shows 1 item, a tap shows all 3 and sets the flag true, and a second tap
     * goes back to 1.
     */
    private void toggleHistory() {
        if (isHistoryExpanded) {
            adapter.setNewData(visibleDetails);

            binding.arrowImage.setImageResource(R.drawable.ic_arrow_down_gray);
            binding.historyText.setText("\u5c55\u5f00\u67e5\u770b\u5386\u53f2\u8bb0\u5f55");
        } else {
            adapter.setNewData(taskDetails);

            binding.arrowImage.setImageResource(R.drawable.ic_arrow_top_gray);
            binding.historyText.setText("\u6536\u8d77\u5386\u53f2\u8bb0\u5f55");
        }
        isHistoryExpanded = !isHistoryExpanded;
    }

    private void onUrgeClick() {
        urge();
    }

    /**
     * callPerson runs only from the granted callback, because it starts ACTION_CALL, which places
     * the call directly and needs the call-phone permission.
     */
    private void onCallClick() {
        appHelper.requestCallPhonePermission(new PermissionHelper.PermissionGrantedCallback() {
            @Override
            public void onGranted() {
                callPerson();
            }
        });
    }

    private void callPerson() {
        final String phoneNumber = task.getData().getInfo().getPerson_concat();

        // An empty number shows a toast instead of the dialog, so the call intent never gets an
        // empty "tel:" URI.
        if (TextUtils.isEmpty(phoneNumber)) {
            ToastUtil2.showToast(mainActivity, "\u8054\u7cfb\u65b9\u5f0f\u4e3a\u7a7a");
        } else {
            AlertDialog.Builder builder = new AlertDialog.Builder(mainActivity);
            builder.setTitle("\u62e8\u6253\u7535\u8bdd");
            builder.setMessage(phoneNumber);
            builder.setCancelable(true);
            builder.setPositiveButton("\u786e\u5b9a", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Only the positive button dials. The number is confirmed in the dialog
                    // message first, and ACTION_CALL then starts the call with no further prompt.
                    Intent i = new Intent(Intent.ACTION_CALL);
                    i.setData(Uri.parse("tel:" + phoneNumber));
                    startActivity(i);

                    dialog.dismiss();
                }
            });
            builder.setNegativeButton("\u53d6\u6d88", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            // 显示
            builder.create().show();
        }
    }

    private void loadTaskDetail() {
        // A full-screen loading state would hide the current content, so it is shown only for a
        // load that pull-to-refresh did not start.
        if (binding.refreshLayout == null || !binding.refreshLayout.isRefreshing()) {
            stateLayout.show(StateLayout.StateLayoutType.LoadingState);
        }

        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("task_id", taskId);

        // GET with task_id as its only parameter, and the response cache is turned off so that
        // each load and each refresh hits the server.
        OkHttpUtils
                .get()
                .tag(LossFragment.this)
                .params(params)
                .url(NetWorkURLBean.TASK_DETAIL)
                .build()
                .isOpenCache(false)
                .execute(new Callback() {

                    public void onSuccess(String response) {
                        // The spinner stops after the response is handled, whatever the response
                        // contains, so a failed refresh keeps the old content.
                        handleDetailResponse(response);
                        if (binding.refreshLayout != null && binding.refreshLayout.isRefreshing()) {
                            binding.refreshLayout.setRefreshing(false);
                        }
                    }

                    // On a first load a network failure replaces the screen with the error state;
                    // during a refresh only the spinner stops and the old content stays.
                    @Override
                    public void onError(okhttp3.Call call, Exception e) {
                        if (!binding.refreshLayout.isRefreshing()) {
                            stateLayout.show(StateLayout.StateLayoutType.ErrorState);
                        }
                        if (binding.refreshLayout.isRefreshing()) {
                            binding.refreshLayout.setRefreshing(false);
                        }
                    }

                    // Forwards the raw response to onSuccess as a String, so both paths go through
                    // the same handling.
                    @Override
                    public void onResponse(Object response) {
                        onSuccess((String) response);
                    }
                });
    }

    /**
     * Shows the blocking loading dialog, then POSTs task_id. The dialog is dismissed on both
     * success and error, and the back key cancels the request through the shared tag.
     */
    private void urge() {
        loadingDialog.show();

        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("task_id", taskId);

        OkHttpUtils
                .post()
                .tag(LossFragment.this)
                .params(params)
                .url(NetWorkURLBean.DO_UNIT)
                .build()
                .isOpenCache(false)
                .execute(new Callback() {

                    public void onSuccess(String response) {
                        if (loadingDialog != null) {
                            loadingDialog.dismiss();
                        }
                        handleUrgeResponse(response);
                    }

                    @Override
                    public void onError(okhttp3.Call call, Exception e) {
                        if (loadingDialog != null) {
                            loadingDialog.dismiss();
                        }
                    }

                    @Override
                    public void onResponse(Object response) {
                        onSuccess((String) response);
                    }
                });
    }

    private void handleDetailResponse(String response) {
        EventReporter.report("MaintainFragment", "****" + response);

        // A null body on success counts as "no data" and shows the empty state, not the error
        // state.
        if (response == null) {
            stateLayout.show(StateLayout.StateLayoutType.EmptyState);
        } else {
            try {
                JSONObject jsonObject = new JSONObject(response);

                // The code is cast to String, so a numeric code in the JSON throws
                // ClassCastException and goes to the catch below like any other parse failure.
                String code = (String) jsonObject.get("code");
                if (TextUtils.equals("200", code)) {
                    Gson gson = new Gson();
                    task = gson.fromJson(response, TaskBean.class);

                    // Status is parsed before bindInfo because bindInfo reads the status field to
                    // choose the urge text. An empty status keeps the value from the previous load
                    // (0 on the first). A non-numeric status throws, is caught below, and nothing
                    // is bound; a first load shows the error state.
                    String statusString = task.getData().getInfo().getStatus();
                    if (!TextUtils.isEmpty(statusString)) {
                        status = Integer.parseInt(statusString);
                        updateStatus(status);
                    }

                    // The content state is shown before the bind calls, so it is already visible
                    // even if a bind step throws part way through.
                    stateLayout.show(StateLayout.StateLayoutType.ShowContentState);

                    if (task != null) {
                        bindInfo(task);
                        bindContents(task);
                        bindTaskDetail(task);
                        bindCarInfo(task);
                    }

                } else {
                    // Any code other than 200 fails the load. Only 404 also gets a toast, and the
                    // error state again appears only when this was not a refresh.
                    if (TextUtils.equals("404", code)) {
                        ToastUtil2.showToast(mainActivity, "\u7f51\u7edc\u9519\u8bef");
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

    /**
     * Success needs code 200 and a data.time value. A 404 shows the server's own msg, and any
     * other code shows nothing.
     */
    private void handleUrgeResponse(String response) {
        EventReporter.report("MaintainFragment", "****" + response);

        if (response == null) {
            ToastUtil2.showToast(mainActivity, "\u50ac\u529e\u5931\u8d25,\u8bf7\u91cd\u8bd5");
        } else {
            try {
                JSONObject jsonObject = new JSONObject(response);

                // Both keys are required: if either is missing, getString throws JSONException,
                // the catch below swallows it, and no toast appears.
                String code = jsonObject.getString("code");
                String msg = jsonObject.getString("msg");
                if (TextUtils.equals("200", code)) {
                    Gson gson = new Gson();
                    RemindSuccessBean successBean = gson.fromJson(response, RemindSuccessBean.class);
                    // The button and the urged-time line are updated from this response alone,
                    // with no reload of the task.
                    showUrgedTime(successBean.getData().getTime());

                    ToastUtil2.showToast(mainActivity, "\u50ac\u529e\u6210\u529f");
                } else if (TextUtils.equals("404", code)) {
                    ToastUtil2.showToast(mainActivity, msg);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Sets the badge text and color, then the urge controls: 1 hides them, 0 and 2 go through
     * showUnprocessedState. Any other value leaves the badge and controls as they were.
     */
    private void updateStatus(int status) {
        switch (status) {
            case 0: //未处理
                binding.statusText.setText("\u672a\u5904\u7406");
                binding.statusText.setTextColor(Color.parseColor("#E64340"));
                showUnprocessedState();
                break;
            case 1: //已处理
                binding.statusText.setText("\u5df2\u5904\u7406");
                binding.statusText.setTextColor(Color.parseColor("#62AC0D"));
                showProcessedState();
                break;
            case 2: //已过期
                binding.statusText.setText("\u5df2\u8fc7\u671f");
                binding.statusText.setTextColor(Color.parseColor("#BCBCBC"));
                showUnprocessedState();
                break;
        }
    }

    private void showProcessedState() {
        binding.daysLayout.setVisibility(View.GONE);
        binding.dayLabel.setVisibility(View.GONE);
        binding.leftText.setVisibility(View.GONE);
        binding.remainderText.setVisibility(View.GONE);
    }

    /**
     * Branches on the field rather than a parameter, so it depends on updateStatus having stored
     * the new value first. Status 0 shows the remaining-days block and the urge button, and 2
     * hides them the same way the processed state does.
     */
    private void showUnprocessedState() {
        if (status == 0) {
            binding.remainderText.setVisibility(View.VISIBLE);
            binding.daysLayout.setVisibility(View.VISIBLE);
            binding.dayLabel.setVisibility(View.VISIBLE);
            binding.leftText.setVisibility(View.VISIBLE);
        } else if (status == 2) {
            binding.remainderText.setVisibility(View.GONE);
            binding.daysLayout.setVisibility(View.GONE);
            binding.dayLabel.setVisibility(View.GONE);
            binding.leftText.setVisibility(View.GONE);
        }
    }

    private void bindInfo(TaskBean task) {
        final TaskBean.DataBean.InfoBean info = task.getData().getInfo();

        // Only the exact string "0" counts as not urgent. Any other value, including null, shows
        // the urgent images and daysText and hides days2Text.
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
        // Both day views get the same number, cast to int first; which of them is visible was
        // decided by the urgency branch above.
        if (!TextUtils.isEmpty(String.valueOf(info.getRemain()))) {
            int remainTime = (int) info.getRemain();
            binding.daysText.setText(String.valueOf(remainTime));
            binding.days2Text.setText(String.valueOf(remainTime));
        } else {
            binding.daysText.setVisibility(View.GONE);
            binding.days2Text.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(String.valueOf(info.getUnit()))) {
            binding.dayLabel.setText(String.valueOf(info.getUnit()));
        } else {
            binding.dayLabel.setVisibility(View.GONE);
        }
        // With an earlier press time, the button text and urged-time line change only when status
        // is 0. For other statuses updateStatus has already hidden the button, so nothing is
        // changed here.
        if (!TextUtils.isEmpty(info.getPress_time())) {
            if (status == 0) {     //未处理
                binding.remainderText.setText("\u518d\u6b21\u50ac\u529e");
                binding.remainTimeText.setText("\u5df2\u50ac\u529e " + info.getPress_time());

                binding.remainTimeText.setVisibility(View.VISIBLE);
                binding.line.setVisibility(View.VISIBLE);
            }
        } else {
            binding.remainderText.setText("\u50ac\u529e");
            binding.remainTimeText.setVisibility(View.GONE);
            binding.line.setVisibility(View.GONE);
        }
    }

    /**
     * Writes each known key's value into its view and ignores unknown keys. A null or empty
     * contents list leaves every view showing values from the previous load.
     */
    private void bindContents(TaskBean task) {
        List<TaskBean.DataBean.InfoBean.ContentsBean> contents = task.getData().getInfo().getContents();
        if (contents != null && contents.size() > 0) {
            for (TaskBean.DataBean.InfoBean.ContentsBean content : contents) {
                switch (content.getKey()) {
                    case "user_name":
                        if (!TextUtils.isEmpty(content.getValue())) {
                            binding.customerNameText.setText(content.getValue());
                        } else {
                            binding.customerNameText.setText(null);
                        }
                        break;
                    case "user_type":
                        // A user_type other than A to D leaves the level image from the previous
                        // load.
                        switch (content.getValue()) {
                            case "A":
                                binding.levelImage.setImageResource(R.drawable.ic_level_a);
                                break;
                            case "B":
                                binding.levelImage.setImageResource(R.drawable.ic_level_b);
                                break;
                            case "C":
                                binding.levelImage.setImageResource(R.drawable.ic_level_c);
                                break;
                            case "D":
                                binding.levelImage.setImageResource(R.drawable.ic_level_d);
                                break;
                        }
                        break;
                    case "order_subjects":
                        List<String> labels = new ArrayList<>();
                        if (!TextUtils.isEmpty(content.getValue())) {
                            // Splits the subjects on "&", so "X&Y" becomes two labels, X and Y.
                            String[] split = content.getValue().split("&");
                            for (int i = 0; i < split.length; i++) {
                                labels.add(split[i]);
                            }

                            // The old labels are cleared first, so a refresh replaces them instead
                            // of adding to them.
                            binding.labelGroup.removeAllViews();
                            binding.labelGroup.setLables(labels, false);
                        }else{
                            // An empty subject value still shows one placeholder label, so the
                            // group is never left blank.
                            labels.add("\u65e0\u9879\u76ee");

                            binding.labelGroup.removeAllViews();
                            binding.labelGroup.setLables(labels, false);
                        }

                        break;
                    case "consume_count":
                        if (!TextUtils.isEmpty(content.getValue())) {
                            binding.arriveCountText.setText(content.getValue());
                        } else {
                            binding.arriveCountText.setText(null);
                        }
                        break;
                    case "consume_money":
                        if (!TextUtils.isEmpty(content.getValue())) {
                            binding.amountText.setText(content.getValue());
                        } else {
                            binding.amountText.setText(null);
                        }
                        break;
                    case "leave_time":
                        if (!TextUtils.isEmpty(content.getValue())) {
                            binding.notArriveTimeText.setText(content.getValue());
                        } else {
                            binding.notArriveTimeText.setText(null);
                        }
                        break;
                }
            }
        }
    }

    private void bindTaskDetail(TaskBean task) {
        taskDetails = task.getData().getTask_detail();
        // With no history the whole result section is hidden and visibleDetails keeps its previous
        // list.
        if (taskDetails == null || taskDetails.size() <= 0) {
            binding.resultInfoLayout.setVisibility(View.GONE);
        } else {
            binding.resultInfoLayout.setVisibility(View.VISIBLE);
            visibleDetails = new ArrayList<>();
            visibleDetails.add(taskDetails.get(0));

            // With one entry there is nothing to expand, so the toggle is hidden and
            // isHistoryExpanded is not reset.
            if(taskDetails.size() == 1){
                binding.lookMoreLayout.setVisibility(View.GONE);
            }else {
                binding.lookMoreLayout.setVisibility(View.VISIBLE);
                // 默认收起, 只显示最新一条
                isHistoryExpanded = true;
                toggleHistory();
            }

            // Sets the one-item list again. For one entry this is the only place it is set, and
            // after a collapse it repeats the same list.
            adapter.setNewData(visibleDetails);
        }
    }

    /**
     * Each car field sets its text when present and hides its view when empty.
     */
    private void bindCarInfo(TaskBean task) {
        final TaskBean.DataBean.InfoBean info = task.getData().getInfo();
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

    /**
     * Puts the urge controls into the same look bindInfo gives a status-0 task that has a press
     * time, so a later reload shows the same thing.
     */
    private void showUrgedTime(String time) {
        binding.remainderText.setText("\u518d\u6b21\u50ac\u529e");
        binding.remainTimeText.setText("\u5df2\u50ac\u529e " + time);
        binding.remainTimeText.setVisibility(View.VISIBLE);
        binding.line.setVisibility(View.VISIBLE);
    }
}
