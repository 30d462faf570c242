/*
 * Shows one task's details, fetched by the id passed in the fragment arguments, and lets the user
 * phone the task contact or send a reminder request. createContentView sets up both lists and the
 * listeners, and loadData (also run by pull-to-refresh) starts loadTaskDetail. A successful
 * response goes through parseTaskResponse, which stores task and status and then fills the header,
 * comments, processing history and car sections. The task, status, history lists and expanded flag
 * are shared fields that later clicks read. Both network calls are tagged with this fragment, so a
 * back press on the loading dialog cancels whichever is running.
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
import com.garviro.FragmentBadOrderVisitBinding;
import com.garviro.R;
import com.garviro.project.boss.adapter.CommentAdapter;
import com.garviro.project.boss.adapter.ProcessedResultAdapter;
import com.garviro.project.boss.bean.basebean.NetWorkURLBean;
import com.garviro.project.boss.bean.eventbusbean.ShowImageBean;
import com.garviro.project.boss.bean.otherbean.CommentsBean;
import com.garviro.project.boss.bean.urlbean.RemindSuccessBean;
import com.garviro.project.boss.bean.urlbean.TaskBean;
import com.garviro.project.boss.fragment.imageshow.ImageFragment;
import com.garviro.project_base_config.app.PermissionHelper;
import com.garviro.project_base_config.base.BaseFragment;
import com.garviro.project_base_config.utill.EventReporter;
import com.garviro.project_base_config.utill.ToastUtil2;
import com.garviro.project_base_config.widget.IamgeView.TouchImage.ImageBean;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import rx.android.schedulers.AndroidSchedulers;

/**
 * <p>
 * 随工回访
 */
public class BadOrderVisitFragment extends BaseFragment {

    /**
     * Inflated in createContentView and read by every other method, so the view must exist before
     * loadData or any callback runs.
     */
    private FragmentBadOrderVisitBinding binding;

    /**
     * Read from the "task_id" argument on every loadData and sent as the only parameter of both
     * the detail GET and the reminder POST.
     */
    private String taskId;

    /**
     * Replaced only when a response arrives with code "200"; showCallDialog reads the contact
     * number from the latest one.
     */
    private TaskBean task;   //对应的任务
    /**
     * Stays 0 until a response has a non-empty status string, and keeps its old value when a later
     * response has none. showUnprocessedState and the press-time branch of bindTaskInfo read this
     * field.
     */
    private int status;   //任务状态

    private ProcessedResultAdapter resultAdapter;
    private CommentAdapter commentAdapter;   //评论的adapter

    /**
     * Full history from the last bound response; toggleHistory shows it when expanding.
     */
    private List<TaskBean.DataBean.TaskDetailBean> taskDetails;    //任务详情
    /**
     * A one-element list holding only the first entry of taskDetails, shown while the history is
     * collapsed.
     */
    private List<TaskBean.DataBean.TaskDetailBean> firstTaskDetails;   //第一条详情

    /**
     * True while the adapter shows the full list; toggleHistory flips it after swapping the data.
     */
    private boolean expanded;   //处理结果是否展开

    /**
     * The binding is assigned first because both init methods touch its views.
     */
    @Override

    public View createContentView(LayoutInflater layoutInflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.fragment_bad_order_visit, container, false);
        initRecyclerViews();
        initListeners();
        return binding.getRoot();
    }

    /**
     * Runs again on each pull-to-refresh, so the arguments are reread and the title is rewritten
     * every time. A null or empty id shows a toast and leaves the screen without any request.
     */
    @Override

    public void loadData() {

        taskId = getArguments().getString("task_id");
        String carCode = getArguments().getString("name");  //车辆名字

        //全部数据请求成功之后才显示内容!
        if (!TextUtils.isEmpty(taskId)) {
            binding.tvTitle.setText(carCode);
            binding.tvName.setText(carCode);
            loadTaskDetail(); 
        } else {
            ToastUtil2.showToast(mainActivity, "任务不存在...");
            popBack();
        }

    }

    /**
     * This same object is passed to tag() on both requests, so cancelTag(getEventTag()) matches
     * exactly those calls.
     */
    @Override

    public Object getEventTag() {
        return this;
    }

    /**
     * 初始化RecyclerView
     */
    private void initRecyclerViews() {

        // Starts with no data; rows arrive later through setNewData in bindTaskDetails and
        // toggleHistory.
        resultAdapter = new ProcessedResultAdapter(R.layout.item_task_result, null);

        // Vertical scrolling is turned off in the layout manager, so the rows never scroll inside
        // the list and scrolling is left to the enclosing layout.
        LinearLayoutManager resultManager = new LinearLayoutManager(mainActivity) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        resultManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.rvResults.setLayoutManager(resultManager);
        binding.rvResults.setHasFixedSize(true);
        binding.rvResults.setAdapter(resultAdapter);


        // Same setup as the results list: no initial data and no scrolling of its own.
        // bindComments supplies the rows.
        commentAdapter = new CommentAdapter(R.layout.item_comment, null);

        LinearLayoutManager commentManager = new LinearLayoutManager(mainActivity) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        commentManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.rvComments.setLayoutManager(commentManager);
        binding.rvComments.setHasFixedSize(true);
        binding.rvComments.setAdapter(commentAdapter);
    }

    /**
     * 初始化监听事件
     */
    private void initListeners() {
        //加载框按键时关闭并取消请求
        loadingDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override

            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (loadingDialog != null && keyCode == KeyEvent.KEYCODE_BACK) {
                    loadingDialog.dismiss();
                    OkHttpUtils.getInstance().cancelTag(getEventTag());  //取消正在发送的请求
                }
                // Returning true consumes every key, including back, on both key down and key up.
                // A back press dismisses the dialog and cancels every request tagged with this
                // fragment, both the detail load and the remind post.
                return true;
            }
        });

        //下拉刷新
        binding.swipeRefresh.setBackgroundColor(Color.WHITE);
        // The spinner color and a 100-pixel start offset for the pull indicator, with the spinner
        // off until the user pulls.
        binding.swipeRefresh.setColorSchemeColors(Color.parseColor("#4158B0"));
        binding.swipeRefresh.setProgressViewOffset(true, 0, 100);
        binding.swipeRefresh.setRefreshing(false);
        // The spinner is set to refreshing before loadData, so loadTaskDetail and the error paths
        // can see that a refresh is running and keep the current content instead of switching the
        // page state.
        binding.swipeRefresh.setOnRefreshListener(() -> {
            binding.swipeRefresh.setRefreshing(true);
            loadData();
        });

        //防止父ScrollView模拟滑动Item
        binding.rvResults.setFocusable(false);
        // With focus off, neither list can take focus and cause a jump in the enclosing scroll.
        binding.rvComments.setFocusable(false);

        //返回
        RxView.clicks(binding.back).throttleFirst(1000, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(o -> popBack());

        //更多
        RxView.clicks(binding.moreHistory).throttleFirst(1000, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(o -> toggleHistory());
        //电话
        RxView.clicks(binding.callPhone).throttleFirst(1000, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(o -> requestCallPermission());
        //再次催办
        RxView.clicks(binding.tvRemind).throttleFirst(1000, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(o -> onRemindClick());
    }

    /**
     * 切换处理结果的数据源
     */
    private void toggleHistory() {
        // With three history entries, after binding expanded is false and one row shows. A click
        // loads all three rows, switches to the up arrow and sets expanded to true. The next click
        // goes back to one row.
        if (expanded) {
            resultAdapter.setNewData(firstTaskDetails);
            binding.ivArrow.setImageResource(R.drawable.ic_arrow_down_gray);
            binding.tvHistory.setText("展开查看历史记录");
        } else {
            resultAdapter.setNewData(taskDetails);
            binding.ivArrow.setImageResource(R.drawable.ic_arrow_top_gray);
            binding.tvHistory.setText("收起历史记录");
        }
        expanded = !expanded;
    }

    /**
     * 催办按钮事件
     */
    private void onRemindClick() {
        // Sends the reminder at once with no confirmation step; the 1000 ms throttle on the click
        // stream is the only guard against repeated taps.
        doRemind();
    }

    /**
     * <p>
     * 申请打电话的权限
     */
    private void requestCallPermission() {
        // showCallDialog is reached only from the granted callback. What happens on denial is left
        // to the permission helper.
        appHelper.requestCallPhonePermission(new PermissionHelper.PermissionGrantedCallback() {
            @Override

            public void onGranted() {
                showCallDialog();
            }
        });
    }

    /**
     * <p>
     * 弹出拨打电话对话框
     */
    private void showCallDialog() {
        // The number comes from the most recently parsed task, so the dialog shows the contact
        // from the last successful load.
        String phone = task.getData().getInfo().getPerson_concat();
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
                    // ACTION_CALL starts the call directly instead of opening the dialer, which is
                    // why the CALL_PHONE permission is requested first.
                    Intent intent=new Intent(Intent.ACTION_CALL);
                    //  url:统一资源定位符
                    //  uri:统一资源标识符（更广）
                    intent.setData(Uri.parse("tel:"+phone));
                    startActivity(intent);
                    //记得添加拨打电话的权限
                    dialog.dismiss();
                }
            });
            builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            // Cancelable, so tapping outside or pressing back closes it without calling.
            builder.create().show();
        }
    }

    /**
     * <p>
     * 请求任务详情
     */
    private void loadTaskDetail() {
        // The full-page loading state appears only for the first load or a plain reload. During a
        // pull-to-refresh the spinner is the only indicator and the old content stays visible.
        if (binding.swipeRefresh == null || !binding.swipeRefresh.isRefreshing())
            stateLayout.show(StateLayout.StateLayoutType.LoadingState);
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("task_id", taskId);
        // Tagged with this fragment so the loading dialog's back key can cancel it, and sent with
        // caching turned off so every load asks the server.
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
                        // The library hands back the body as an Object, which is cast to String
                        // here.
                        handleResponse((String) response);
                    }

                    @Override

                    public void onError(Call call, Exception e) {
                        // A failed first load shows the error page. A failed refresh only stops
                        // the spinner and leaves the previous content in place.
                        if (!binding.swipeRefresh.isRefreshing())
                            stateLayout.show(StateLayout.StateLayoutType.ErrorState);
                        if (binding.swipeRefresh.isRefreshing())
                            binding.swipeRefresh.setRefreshing(false);
                    }

                    public void handleResponse(String response) {
                        // The response is parsed before the spinner stops, so a failed refresh
                        // keeps the old content. Parse failures are caught there, so the spinner
                        // still stops.
                        parseTaskResponse(response);
                        if (binding.swipeRefresh != null && binding.swipeRefresh.isRefreshing())
                            binding.swipeRefresh.setRefreshing(false);
                    }
                });
    }

    /**
     * <p>
     * 执行催办
     */
    private void doRemind() {
        // The dialog stays up until the POST finishes, fails or is cancelled with back.
        loadingDialog.show();
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        // The reminder is keyed by the same task id as the detail request.
        params.put("task_id", taskId);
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
                        handleResponse((String) response);
                    }
                    @Override
                    public void onError(Call call, Exception e) {
                        // A network failure only closes the dialog; the user gets no message.
                        if (loadingDialog != null)
                            loadingDialog.dismiss();
                    }

                    // The dialog is closed before parsing, so the success or server-message toast
                    // appears after it has gone.
                    public void handleResponse(String response) {
                        if (loadingDialog != null)
                            loadingDialog.dismiss();
                        parseRemindResponse(response);
                    }
                });
    }


    /**
     * <p>
     * 解析任务信息
     */
    private void parseTaskResponse(String response) {
        // Logs the raw body under the tag "MaintainFragment", prefixed with four asterisks.
        EventReporter.report("MaintainFragment", "****" + response);

        // A null body shows the empty state, not the error state.
        if (response == null) {
            stateLayout.show(StateLayout.StateLayoutType.EmptyState);
        } else {
            JSONObject jsonObject = null;
            try {
                jsonObject = new JSONObject(response);
                // The code must be a JSON string here. Any other JSON type makes this cast throw,
                // and the catch below shows the error state unless a refresh is running.
                String code = (String) jsonObject.get("code");  //错误码
                // Only the string "200" counts as success. The whole body is then mapped onto
                // TaskBean by Gson.
                if (TextUtils.equals("200", code)) {
                    task = new Gson().fromJson(response, TaskBean.class);
                    //显示处理状态
                    String stringStatus = task.getData().getInfo().getStatus(); //任务状态
                    if (!TextUtils.isEmpty(stringStatus)) {
                        // The status field must be assigned before updateStatusView runs, because
                        // showUnprocessedState reads the field rather than its argument, and
                        // bindTaskInfo later checks it for the press time. A non-numeric status
                        // throws here, the catch below shows the error state, and the content
                        // state is never shown.
                        status = Integer.parseInt(stringStatus);
                        // Codes other than 0, 1 and 2 leave the status label and buttons as they
                        // were.
                        updateStatusView(status);
                    }
                    //显示
                    stateLayout.show(StateLayout.StateLayoutType.ShowContentState);
                    //处理数据到界面
                    if (task != null) {
                        // This order matters, because bindTaskInfo uses the status field set just
                        // above to decide on the press-time row.
                        bindTaskInfo(task);
                        bindComments(task);
                        bindTaskDetails(task);
                        bindCarInfo(task);
                    }

                } else {
                    // Only "404" gets a toast; any other non-200 code silently falls through to
                    // the error state check.
                    if (TextUtils.equals("404", code)) {
                        ToastUtil2.showToast(mainActivity, "网络错误");
                    }
                    if (!binding.swipeRefresh.isRefreshing())
                        stateLayout.show(StateLayout.StateLayoutType.ErrorState);
                }
            } catch (Exception e) {
                e.printStackTrace();
                if (!binding.swipeRefresh.isRefreshing())
                    stateLayout.show(StateLayout.StateLayoutType.ErrorState);
            }

        }
    }

    /**
     * <p>
     * 解析催办结果
     */
    private void parseRemindResponse(String response) {
        // The reminder response is logged under the same tag as the detail response.
        EventReporter.report("MaintainFragment", "****" + response);

        // A null body is the only case with a failure toast.
        if (response == null) {
            ToastUtil2.showToast(mainActivity, "催办失败,请重试");
        } else {
            JSONObject jsonObject = null;
            try {
                jsonObject = new JSONObject(response);//转换校验
                // getString turns a numeric code into text, unlike the cast used in
                // parseTaskResponse. A missing "msg" key throws, even on success, and the catch
                // then shows nothing.
                String code = jsonObject.getString("code");  //错误码
                String msg = jsonObject.getString("msg"); //提示信息
                // On success, the time returned by the server is shown at once without reloading
                // the task.
                if (TextUtils.equals("200", code)) {
                    RemindSuccessBean remindSuccessBean = new Gson().fromJson(response, RemindSuccessBean.class);
                    String stringTime = remindSuccessBean.getData().getTime();
                    showPressTime(stringTime);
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
     * <p>
     * EventBus 监听事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEventBus(ShowImageBean showImageBean) {
        // Only events whose message is "1" open the viewer; all other messages are ignored.
        if (TextUtils.equals(showImageBean.getMsg(), "1")) {
            //跳转imageFragment
            ImageBean imageBean = showImageBean.getImageBean();
            Bundle bundle = new Bundle();
            bundle.putSerializable("ImageBean", imageBean);
            // Pushes an ImageFragment on the back stack with the ImageBean under the "ImageBean"
            // key, so back returns to this screen.
            createFragmentBean()
                    .setFragment(new ImageFragment())
                    .setBundle(bundle)
                    .setAddToBackStack(true)
                    .commit();
        }

    }

    /**
     * <p>
     * 更新任务状态UI 0：未处理 1：已处理 2：已过期
     */
    private void updateStatusView(int status) {
        // 0 is unprocessed (red), 1 processed (green), 2 expired (grey).
        switch (status) {
            case 0:
                binding.tvStatus.setText("未处理");
                binding.tvStatus.setTextColor(Color.parseColor("#E64340"));
                showUnprocessedState();   //未处理状态
                break;
            case 1:
                binding.tvStatus.setText("已处理");
                binding.tvStatus.setTextColor(Color.parseColor("#62AC0D"));
                showProcessedState();   //已处理状态
                break;
            case 2:
                binding.tvStatus.setText("已过期");
                binding.tvStatus.setTextColor(Color.parseColor("#BCBCBC"));
                // Expired tasks reuse showUnprocessedState, whose status-2 branch hides the same
                // four views that the processed state hides.
                showUnprocessedState();   //已过期状态
                break;
        }
    }

    /**
     * <p>
     * #已处理状态
     */
    private void showProcessedState() {
        // The press-time row is not touched here, so an earlier reminder time stays as
        // bindTaskInfo left it.
        binding.remainMark.setVisibility(View.GONE);
        binding.tvUnit.setVisibility(View.GONE);
        binding.publishMark.setVisibility(View.GONE);
        binding.tvRemind.setVisibility(View.GONE);   //隐藏催办
    }

    /**
     * <p>
     * 未处理状态
     */
    private void showUnprocessedState() {
        // Reads the status field, not the value passed to updateStatusView, so the field must
        // already hold the new status. For any other value nothing changes.
        if (status == 0) {
            binding.tvRemind.setVisibility(View.VISIBLE);///催办
            binding.remainMark.setVisibility(View.VISIBLE);
            binding.tvUnit.setVisibility(View.VISIBLE);
            binding.publishMark.setVisibility(View.VISIBLE);
        } else if (status == 2) {
            binding.tvRemind.setVisibility(View.GONE);///催办
            binding.remainMark.setVisibility(View.GONE);
            binding.tvUnit.setVisibility(View.GONE);
            binding.publishMark.setVisibility(View.GONE);
        }
    }

    /**
     * <p>
     * 绑定任务基本信息
     */
    private void bindTaskInfo(TaskBean taskBean) {  
        // The header and car sections both read from the same info object.
        TaskBean.DataBean.InfoBean info = taskBean.getData().getInfo();
        //任务紧急状态
        String stringUrgent = info.getIs_urgent();
        // Only the exact string "0" means not urgent. Null, "1" or any other value shows the
        // urgent mark, tag and urgent countdown instead of the normal one.
        if (TextUtils.equals("0", stringUrgent)) {
            binding.urgentMark.setVisibility(View.GONE);
            binding.urgentTag.setVisibility(View.GONE);
            binding.tvUrgentRemain.setVisibility(View.GONE);
            binding.tvRemain.setVisibility(View.VISIBLE);
        } else {
            binding.urgentMark.setVisibility(View.VISIBLE);
            binding.urgentTag.setVisibility(View.VISIBLE);
            binding.tvUrgentRemain.setVisibility(View.VISIBLE);
            binding.tvRemain.setVisibility(View.GONE);
        }
        //是否重大任务
        String stringBig = info.getIs_heavy();
        // The heavy tag also follows the rule that only "0" hides it.
        if (TextUtils.equals("0", stringBig)) {
            binding.heavyTag.setVisibility(View.GONE);
        } else {
            binding.heavyTag.setVisibility(View.VISIBLE);
        }

        // Views with no value are hidden, and the else branches make them visible again when a
        // value returns.
        if (!TextUtils.isEmpty(info.getPerson_name())) {
            binding.tvPersonName.setText(info.getPerson_name());   //发布人
            binding.tvPersonName.setVisibility(View.VISIBLE);
        } else {
            binding.tvPersonName.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(info.getEnd_time())) {
            binding.tvEndTime.setText(info.getEnd_time());   //完成期限
            binding.tvEndTime.setVisibility(View.VISIBLE);
        } else {
            binding.tvEndTime.setVisibility(View.GONE);
        }
        // Views hidden below are never made visible again, so a later refresh that brings a
        // value still leaves them hidden.
        if (!TextUtils.isEmpty(String.valueOf(info.getRemain()))) {
            // The int cast drops any fractional part toward zero, and the same whole number is
            // written to both countdown views, whichever one is visible.
            Integer integerRemain = (int) info.getRemain();   //剩余天数
            binding.tvUrgentRemain.setText(String.valueOf(integerRemain));  //剩余时间为(整数)
            binding.tvRemain.setText(String.valueOf(integerRemain));  //剩余时间为(整数)
        } else {
            binding.tvUrgentRemain.setVisibility(View.GONE);
            binding.tvRemain.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(String.valueOf(info.getUnit()))) {
            // tvUnit's visibility is also set by the status methods; here only its text changes.
            binding.tvUnit.setText(String.valueOf(info.getUnit()));
        } else {
            binding.tvUnit.setVisibility(View.GONE);
        }

        // A press time is shown only for unprocessed tasks. For other statuses that have a press
        // time, the reminder text and press-time row are left unchanged.
        if (!TextUtils.isEmpty(info.getPress_time())) {  //最近一次催办时间
            if (status == 0) {
                binding.tvRemind.setText("再次催办");
                binding.tvPressTime.setText("已催办" + " " + info.getPress_time());
                binding.tvPressTime.setVisibility(View.VISIBLE);
                binding.pressTimeMark.setVisibility(View.VISIBLE);
            }
        } else {
            // With no press time the button reads "催办" and the press-time row is hidden, whatever
            // the status.
            binding.tvRemind.setText("催办");
            binding.tvPressTime.setVisibility(View.GONE);
            binding.pressTimeMark.setVisibility(View.GONE);
        }
    }


    /**
     * <p>
     * 绑定申述评论列表
     */
    private void bindComments(TaskBean taskBean) {   //评论列表
        // Comments are collected in the order the contents arrive from the server.
        List<CommentsBean> list = new ArrayList<>();
        List<TaskBean.DataBean.InfoBean.ContentsBean> contents = taskBean.getData().getInfo().getContents();
        if (contents != null && contents.size() > 0) {
            for (TaskBean.DataBean.InfoBean.ContentsBean contentsBean : contents) {

                // Both appeal and appeal-reply entries hold a JSON string parsed into the same
                // CommentsBean, so they share one list. Other keys and empty values are skipped.
                switch (contentsBean.getKey()) {
                    case "comments":  //申述
                        if (!TextUtils.isEmpty(contentsBean.getValue()))
                            list.add(new Gson().fromJson(contentsBean.getValue(), CommentsBean.class));
                        break;
                    case "append_comments":  //申述回复
                        if (!TextUtils.isEmpty(contentsBean.getValue()))
                            list.add(new Gson().fromJson(contentsBean.getValue(), CommentsBean.class));
                        break;
                }
            }
            // When nothing was collected, the list and the no-comments view keep their current
            // visibility.
            if (list.size() > 0) {
                commentAdapter.setNewData(list);
                binding.rvComments.setVisibility(View.VISIBLE);
                binding.noComments.setVisibility(View.GONE);
            }
        }
    }

    /**
     * <p>
     * 绑定任务详情列表(处理结果)
     */
    private void bindTaskDetails(TaskBean taskBean) {   //任务对象的详情列表
        // Each bind replaces the full list, and a new first-entry list is built from it below.
        taskDetails = taskBean.getData().getTask_detail();
        if (taskDetails != null && taskDetails.size() > 0) {
            binding.resultLayout.setVisibility(View.VISIBLE);
            firstTaskDetails = new ArrayList<>();
            firstTaskDetails.add(taskDetails.get(0));
            if (taskDetails.size() == 1) {
                binding.moreHistory.setVisibility(View.GONE);  //查看更多
            } else {
                binding.moreHistory.setVisibility(View.VISIBLE);
                // Setting expanded to true and then toggling collapses the list and leaves
                // expanded false, so each refresh starts with one row shown.
                expanded = true;
                toggleHistory();  //切换处理结果的数据源
            }
            resultAdapter.setNewData(firstTaskDetails);   //处理结果的数据
        } else {    //不显示处理结果部分
            binding.resultLayout.setVisibility(View.GONE);
        }
    }

    /**
     * <p>
     * 绑定车辆信息
     */
    private void bindCarInfo(TaskBean taskBean) {  //绑定车辆信息
        // Each empty field hides its view, and only the order row is made visible again on a later
        // refresh.
        TaskBean.DataBean.InfoBean info = taskBean.getData().getInfo();
        if (!TextUtils.isEmpty(info.getCar_info())) {
            binding.tvCarInfo.setText(info.getCar_info());   //车辆信息
        } else {
            binding.tvCarInfo.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(info.getCar_number())) {
            binding.tvCarNumber.setText(info.getCar_number());  //车牌号
        } else {
            binding.tvCarNumber.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(info.getOrdercode())) {
            binding.tvOrderCode.setText(info.getOrdercode());   //工单代码
            binding.orderLayout.setVisibility(View.VISIBLE);
        } else {
            binding.orderLayout.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(info.getOrder_type())) {
            binding.tvOrderType.setText(info.getOrder_type());   //repair_order_type
        } else {
            binding.tvOrderType.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(info.getFinish_date())) {
            binding.tvFinishDate.setText(info.getFinish_date());    //repair_order_endtime
        } else {
            binding.tvFinishDate.setVisibility(View.GONE);
        }
    }


    /**
     * <p>
     * 显示最近一次催办时间,对催办时间进行UI更新
     */
    private void showPressTime(String pressTime) {
        // Applies the same text and visibility as the status-0 branch of bindTaskInfo, using the
        // time returned by the reminder call.
        binding.tvRemind.setText("再次催办");
        binding.tvPressTime.setText("已催办" + " " + pressTime);
        binding.tvPressTime.setVisibility(View.VISIBLE);
        binding.pressTimeMark.setVisibility(View.VISIBLE);
    }



}
