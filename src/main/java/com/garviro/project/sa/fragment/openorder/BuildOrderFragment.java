/*
 * Screen that assembles a repair order from data cached by earlier steps, lets the technician add
 * fault descriptions, and submits the order. loadData reads an UploadBean and customer details
 * from ObjectCache, and populateViews decodes the JSON strings in that bean into repair types,
 * fault descriptions, labour items and parts, fills four lists and computes fee totals. Fault
 * descriptions come from the text box or from a hold-to-talk recording that a VoiceRecognizer
 * turns into text; each one is put at the front of faultDescList and written back into the
 * UploadBean as JSON. Generating the order builds a BuildOrderBean and posts it; a 200 reply
 * updates the cached FlowControlBean, pops back past the entry screen, clears the cache and opens
 * the finish screen.
 */
package com.garviro.project.sa.fragment.openorder;

import android.content.DialogInterface;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Environment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.example.lixiang.okhttputil.OkHttpUtils;
import com.example.lixiang.okhttputil.callback.Callback;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.garviro.FragmentSaBuildOrderBinding;
import com.garviro.R;
import com.garviro.project.boss.bean.basebean.NetWorkURLBean;
import com.garviro.project.sa.adapter.FaultDescAdapter;
import com.garviro.project.sa.adapter.RepairTypeAdapter2;
import com.garviro.project.sa.adapter.SimplePartsAdapter;
import com.garviro.project.sa.adapter.SimpleProjectAdapter;
import com.garviro.project.sa.bean.eventbusbean.FaultDescCleanBean;
import com.garviro.project.sa.bean.otherbean.BuildOrderBean;
import com.garviro.project.sa.bean.otherbean.FaultDescBean;
import com.garviro.project.sa.bean.otherbean.FlowControlBean;
import com.garviro.project.sa.bean.otherbean.TypeBean;
import com.garviro.project.sa.bean.otherbean.UploadBean;
import com.garviro.project.sa.bean.urlbean.CreateOrderSuccessBean;
import com.garviro.project.sa.bean.urlbean.CustomerInfoBean;
import com.garviro.project.sa.bean.urlbean.GetAppointmentBean;
import com.garviro.project.sa.bean.urlbean.RecommendProjectBean;
import com.garviro.project.sa.bean.urlbean.TwoLevelBean;
import com.garviro.project.sa.bean.urlbean.UserQueryBean;
import com.garviro.project.sa.fragment.openorder.repair.BuildOrderFinishFragment;
import com.garviro.project_base_config.base.BaseFragment;
import com.garviro.project_base_config.base.FragmentController;
import com.garviro.project_base_config.base.ObjectCache;
import com.garviro.project_base_config.utill.EventReporter;
import com.garviro.project_base_config.utill.VolumeRecorder;
import com.garviro.project_base_config.utill.VoiceRecognizer;
import com.garviro.project_base_config.utill.ToastUtil2;
import com.garviro.project_base_config.widget.SimpleTextWatcher;
import com.garviro.project_base_config.widget.dialog.common.FaultDescDialogHelper;
import com.jakewharton.rxbinding.view.RxView;
import com.umeng.analytics.MobclickAgent;
import com.xiaochao.lcrapiddeveloplibrary.BaseQuickAdapter;

import java.io.File;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Date;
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
 * onKey below adds the typed fault description when Enter is released, which is the reason this
 * fragment implements View.OnKeyListener.
 */
public class BuildOrderFragment extends BaseFragment implements View.OnKeyListener {

    private RepairTypeAdapter2 repairTypeAdapter;
    private FaultDescAdapter faultDescAdapter;
    /**
     * Newest entry first, because addFaultDescription inserts at index 0. The list is serialized
     * into uploadBean's repair_describe after each change, and submitOrder sends that JSON as the
     * order description.
     */
    private List<FaultDescBean> faultDescList = new ArrayList<>();
    /**
     * Read from the "uploadbean" cache key in loadData. addFaultDescription, submitOrder,
     * handleOrderResponse and the event handler use it without a null check, so they depend on
     * loadData having found a cached bean.
     */
    private UploadBean uploadBean;

    private SimpleProjectAdapter projectAdapter;
    private SimplePartsAdapter partsAdapter;
    /**
     * Filled by fillProjectsAndParts from appointment and maintenance parts, summed by
     * updateTotals, and sent unchanged as the order's parts.
     */
    private List<GetAppointmentBean.DataBean.PartsBean> partsList = new ArrayList<>();
    /**
     * Labour items merged from three sources in fillProjectsAndParts, all converted to the
     * appointment SubjectBean type so one adapter and one total loop can handle them.
     */
    private List<GetAppointmentBean.DataBean.SubjectBean> subjectList = new ArrayList<>();
    /**
     * When present, submitOrder copies its contact fields after the userQueryBean ones, so its
     * mobile, store_alias and user_id are the values that get sent.
     */
    private CustomerInfoBean.DataBean customerInfo;

    /**
     * Holds the latest recognizer. stopVoiceRecording releases the previous one before creating a
     * new one, and onDestroy releases the last one.
     */
    private VoiceRecognizer voiceUtils;
    private int fetchCount = 0;

    /**
     * A new recorder is created on each press, and stopVoiceRecording stops whichever one was
     * created last.
     */
    public VolumeRecorder voiceRecorder;
    /**
     * Set to false in startVoiceRecording. The ACTION_UP handler and onDestroy call stopRecord
     * only while it is false.
     */
    private boolean voiceIdle = true;
    /**
     * Formats fee totals with exactly two decimals, e.g. 12.5 becomes "12.50" and 0.0 becomes
     * "0.00".
     */
    DecimalFormat decimalFormat = new DecimalFormat("0.00");
    // 录音倒计时，16秒后自动结束录音
    CountDownTimer countDownTimer = new CountDownTimer(16000, 1000) {

        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division drops the fraction, so 15400 ms left shows "还剩 15 S".
            binding.tvLeftTime.setText("还剩 " + millisUntilFinished / 1000 + " S");

        }

        @Override
        public void onFinish() {
            // The time limit ran out while the button was still held, so the recording is stopped
            // and sent for recognition just as a release would do. voiceIdle is set first so that
            // the later ACTION_UP does not stop the recorder a second time.
            if (binding.edtFaultDesc != null) {
                voiceIdle = true;
                stopVoiceRecording();
            }
        }
    };
    private FragmentSaBuildOrderBinding binding;

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToParent is false because the fragment machinery adds the returned root view
        // itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_sa_build_order, container, false);

        initRecyclerViews();

        initListeners();

        // Requests recording permission and shows the press-to-talk button from the callback, so
        // the screen opens in voice mode instead of text mode.
        initInputState();  // 初始化输入栏状态

        return binding.getRoot();
    }

    @Override
    public void loadData() {
        // Both keys are removed by clearCachedData after a successful submit, so they are only
        // present while an order is being built.
        uploadBean = ((UploadBean) ObjectCache.getInstance().get("uploadbean"));
        customerInfo = ((CustomerInfoBean.DataBean) ObjectCache.getInstance().get("newCustomerDataBean"));

        // Without a cached UploadBean the lists, plate and totals stay in their inflated default
        // state.
        if (uploadBean != null) populateViews();

        // Runs after populateViews, so the customer's alias and mobile replace whatever
        // fillPlateAndContact wrote and make visible again any views it hid for empty values.
        if (customerInfo != null) {
            binding.tvRealName.setText(customerInfo.getStore_alias());
            binding.tvMobile.setText(customerInfo.getMobile());

            binding.tvRealName.setVisibility(View.VISIBLE);
            binding.tvMobile.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public Object getEventTag() {
        // postOrder tags its request with this same object, so cancelTag(getEventTag()) in the
        // loading dialog's key handler cancels the pending order post.
        return this;
    }

    @Override
    public void onDestroy() {
        // The timer is cancelled first so onFinish cannot run stopVoiceRecording while the
        // fragment is being torn down.
        countDownTimer.cancel();
        if (!voiceIdle && voiceRecorder != null) {
            voiceRecorder.stopRecord();
            voiceIdle = true;
        }
        if (voiceUtils != null) {
            EventReporter.report("TAG:BuildOrderFragment", "mVoiceUtils.cancle();");
            voiceUtils.release();
        }
        super.onDestroy();
    }

    /**
     * 初始化控件
     */
    private void initRecyclerViews() {
        // Every adapter starts with null data and gets its rows later through setNewData in the
        // populate and add methods.
        repairTypeAdapter = new RepairTypeAdapter2(R.layout.item_type2, null);

        // Four columns of repair types. Overriding canScrollVertically to false keeps this
        // RecyclerView from scrolling on its own, and the three managers below do the same for the
        // other lists.
        GridLayoutManager manager = new GridLayoutManager(mainActivity, 4) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        binding.recyclerView.setLayoutManager(manager);
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setAdapter(repairTypeAdapter);


        // Projects and parts share the item_simple_amount row layout, but each has its own adapter
        // and bean type.
        projectAdapter = new SimpleProjectAdapter(R.layout.item_simple_amount, null);
        LinearLayoutManager manager2 = new LinearLayoutManager(mainActivity) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        binding.recyclerViewProject.setLayoutManager(manager2);
        binding.recyclerViewProject.setHasFixedSize(true);
        binding.recyclerViewProject.setAdapter(projectAdapter);

        partsAdapter = new SimplePartsAdapter(R.layout.item_simple_amount, null);
        LinearLayoutManager manager3 = new LinearLayoutManager(mainActivity) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        binding.recyclerViewParts.setLayoutManager(manager3);
        binding.recyclerViewParts.setHasFixedSize(true);
        binding.recyclerViewParts.setAdapter(partsAdapter);

        faultDescAdapter = new FaultDescAdapter(R.layout.item_fault_desc, null);
        faultDescAdapter.openLoadAnimation(BaseQuickAdapter.SCALEIN);
        // The listener is set but does nothing, so tapping a fault description row has no effect.
        faultDescAdapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int i) {
                // 点击故障描述条目时不做处理
            }
        });
        LinearLayoutManager manager4 = new LinearLayoutManager(mainActivity) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        binding.recyclerViewDesc.setLayoutManager(manager4);
        binding.recyclerViewDesc.setHasFixedSize(true);
        binding.recyclerViewDesc.setAdapter(faultDescAdapter);
    }

    private void initListeners() {
        // Back on the loading dialog closes it and cancels requests tagged with this fragment.
        // Returning true consumes every key.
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


        // throttleFirst drops further taps for one second after the first one, so a quick double
        // tap on back, voice or submit acts only once.
        RxView.clicks(binding.imageBack)
                .throttleFirst(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((o) -> popBack());


        RxView.clicks(binding.imageVoice)
                .throttleFirst(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((o) -> toggleInputMode());

        // Tapping the text box opens the fault description dialog, which edits the same EditText.
        RxView.clicks(binding.edtFaultDesc)
                .throttleFirst(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((o) -> {
                    showSubmitDialog();
                });

        RxView.clicks(binding.btnSubmit)
                .throttleFirst(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((o) -> {
                    onSubmitClicked();
                });


        // The button label is the mode switch read by onSubmitClicked. Text that is blank after
        // trimming (e.g. "  ") shows "生成工单", so submitting creates the order; any other text shows
        // "发送", so submitting adds a description.
        binding.edtFaultDesc.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {

                if (TextUtils.isEmpty(s.toString().trim())) {
                    binding.btnSubmit.setText("生成工单");
                } else {
                    binding.btnSubmit.setText("发送");
                }

            }
        });

        binding.btnPress.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // ACTION_DOWN starts a recording. ACTION_UP stops it only if it is still running,
                // because the countdown may already have stopped it at 16 seconds. Returning false
                // leaves the event unconsumed for the view's own touch handling.
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        startVoiceRecording();


                        break;

                    case MotionEvent.ACTION_UP:
                        if (!voiceIdle) {
                            countDownTimer.cancel();
                            stopVoiceRecording();
                        }
                        break;
                }

                return false;
            }


        });

    }

    /**
     * Switches between the two input modes. If the talk button is showing, the fragment moves to
     * text mode and opens the dialog at once. Otherwise it asks for permission and returns to
     * voice mode.
     */
    private void toggleInputMode() {
        if (binding.btnPress.getVisibility() == View.VISIBLE) {
            binding.btnPress.setVisibility(View.GONE);
            binding.edtFaultDesc.setVisibility(View.VISIBLE);
            binding.imageVoice.setImageResource(R.drawable.ic_voice_gray);
            showSubmitDialog();
        } else {
            showVoiceMode();
        }
    }

    private void showVoiceMode() {

        // The switch to press-to-talk happens only in the callback given to requestPermission.
        VolumeRecorder.requestPermission(() -> showPressToTalk());

    }

    private void showPressToTalk() {
        binding.btnPress.setVisibility(View.VISIBLE);
        binding.edtFaultDesc.setVisibility(View.GONE);
        binding.imageVoice.setImageResource(R.drawable.ic_key);
    }

    private void showSubmitDialog() {
        // The dialog edits edtFaultDesc directly. Its next action goes through onSubmitClicked,
        // which reads the button label, and its voice action toggles the input mode.
        FaultDescDialogHelper helper = new FaultDescDialogHelper(true, true);
        helper.show(mainActivity, binding.edtFaultDesc, new FaultDescDialogHelper.ActionListener() {
            @Override
            public void onNext() {
                onSubmitClicked();
            }

            @Override
            public void onVoiceClick() {
                toggleInputMode();
            }
        });

    }

    private void addFaultDescription(String text) {
        // The id is the current epoch time in whole seconds as text, e.g. 1234567 ms gives "1234".
        // Inserting at index 0 keeps the newest description on top.
        faultDescList.add(0, new FaultDescBean(String.valueOf(new Date().getTime() / 1000), text));
        // Hands the updated list back to the adapter, so the new item is shown.
        faultDescAdapter.setNewData(faultDescList);
        binding.rlDescEmpty.setVisibility(View.GONE);
        binding.recyclerViewDesc.setVisibility(View.VISIBLE);
        // The header shows the count, e.g. three entries give "故障描述（3）".
        binding.tvFaultDescNum.setText("故障描述（" + faultDescList.size() + "）");
        // The whole list is serialized again each time, so the bean always carries every
        // description that has been added.
        uploadBean.setRepair_describe(new Gson().toJson(faultDescList));

        // Posts message "2". onMainEventBus in this fragment acts only on "0" and "1", so this
        // message is for other subscribers.
        EventBus.getDefault().post(new FaultDescCleanBean("2"));
    }

    private void onSubmitClicked() {
        // The label set by the text watcher decides the action. An empty box generates the order,
        // and non-blank text is added as a description.
        if (TextUtils.equals(binding.btnSubmit.getText(), "生成工单")) {
            submitOrder();
        } else {
            MobclickAgent.onEvent(mainActivity, "Diagnosis_Self_Motion_Manual_Operation");
            // Clearing the box afterwards triggers the watcher again, which switches the label
            // back to "生成工单".
            addFaultDescription(binding.edtFaultDesc.getText().toString().trim());
            binding.edtFaultDesc.setText(null);
        }
    }

    private void submitOrder() {
        // May be null. In that case user and car fields come only from customerInfo, and targetid
        // stays "".
        UserQueryBean bean = (UserQueryBean) ObjectCache.getInstance().get("userQueryBean");
        BuildOrderBean buildOrderBean = new BuildOrderBean();
        buildOrderBean.setSubjects(subjectList);
        buildOrderBean.setParts(partsList);
        buildOrderBean.setRepairtype(uploadBean.getRepairtypestr());
        buildOrderBean.setIs_insurance(String.valueOf(uploadBean.getIs_insurance()));
        buildOrderBean.setDescription(uploadBean.getRepair_describe());
        // Defaults to empty and is replaced by the first cached car id when one exists.
        buildOrderBean.setTargetid("");
        buildOrderBean.setPlate_color(uploadBean.getPlate_color());
        buildOrderBean.setCar_number(uploadBean.getCar_number());

        if (bean != null) {
            // Takes contact data from users_details, the ordercode from the first entry of
            // order_list and the target id from the first car. getData() is used without a null
            // check.
            UserQueryBean.DataBean.UsersDetailsBean uBean = bean.getData().getUsers_details();
            List<UserQueryBean.DataBean.OrderListBean> oList = bean.getData().getOrder_list();
            buildOrderBean.setMobile(uBean.getMobile());
            buildOrderBean.setStore_alias(uBean.getRealname());
            buildOrderBean.setUser_id(uBean.getUser_id());
            if (oList != null && oList.size() > 0) {
                buildOrderBean.setOrdercode(oList.get(0).getOrdercode());
            }
            List<UserQueryBean.DataBean.UsersCarsBean> cList = bean.getData().getUsers_cars();

            if (cList != null && cList.size() > 0) {
                buildOrderBean.setTargetid(cList.get(0).getCar_id());
            }
        }

        // Applied after the userQueryBean block on purpose, so the customer record wins for the
        // fields both sources set.
        if (customerInfo != null) {
            buildOrderBean.setSend_mobile(customerInfo.getSend_mobile());
            buildOrderBean.setSend_id_card(customerInfo.getSend_id_card());
            buildOrderBean.setSend_name(customerInfo.getSend_name());
            buildOrderBean.setMobile(customerInfo.getMobile());
            buildOrderBean.setIs_unit(customerInfo.getIs_unit());
            buildOrderBean.setUnit_full_name(customerInfo.getUnit_full_name());
            buildOrderBean.setStore_alias(customerInfo.getStore_alias());
            buildOrderBean.setId_card(customerInfo.getId_card());
            buildOrderBean.setUser_id(customerInfo.getUser_id());
        }

        postOrder(buildOrderBean);


    }

    private void postOrder(BuildOrderBean bean) {
        // The whole order travels as one JSON string in the form field "info". The same JSON is
        // also sent to EventReporter.
        String json = new Gson().toJson(bean);
        EventReporter.report("TAG:BuildOrderFragment", json);
        loadingDialog.show();
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("info", json);
        // Tagged with this fragment so the back key on the loading dialog can cancel it.
        // isOpenCache(false) keeps a cached reply from being used for an order creation.
        OkHttpUtils.post()
                .tag(this)
                .params(params)
                .url(NetWorkURLBean.CREATE_REPAIR)
                .build()
                .isOpenCache(false)
                .execute(new Callback() {
                    @Override
                    public void onResponse(Object response) {
                        // Both callbacks dismiss the dialog before doing anything else, so it
                        // closes whether the post succeeds or fails.
                        if (loadingDialog != null) loadingDialog.dismiss();

                        // The raw reply body is cast to String and parsed by handleOrderResponse.
                        handleOrderResponse((String) response);
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        if (loadingDialog != null) loadingDialog.dismiss();
                        ToastUtil2.showToast(mainActivity, "提交失败,请重新提交...");
                    }
                });
    }

    private void handleOrderResponse(String response) {
        EventReporter.report("TAG:BuildOrderFragment", response);

        try {
            if (response != null) {
                // Failure paths show a toast: a null body, invalid JSON or missing fields give the
                // generic retry message, and a non-200 code shows the server's msg.
                JSONObject object = new JSONObject(response);
                String code = object.getString("code");
                String msg = object.getString("msg");

                // The code is compared as text. A missing "code" or "msg" makes getString throw
                // JSONException, which shows the generic failure toast.
                if (TextUtils.equals("200", code)) {
                    // The reply is parsed a second time with Gson to read data.ordercode, which is
                    // passed to the finish screen under "orderCode".
                    CreateOrderSuccessBean bean = new Gson().fromJson(response, CreateOrderSuccessBean.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("orderCode", bean.getData().getOrdercode());

                    // 通知 流程控制bean
                    FlowControlBean flowControlBean = (FlowControlBean) ObjectCache.getInstance().get("flowControlBean");

                    // Any plate containing "京" marks the flow as a Beijing car. The cached
                    // FlowControlBean is used without a null check.
                    if (uploadBean.getCar_number().contains("京")) {
                        flowControlBean.setBeijingCar(true);
                    }
                    flowControlBean.setPlate(uploadBean.getCar_number());
                    flowControlBean.setOrdercode(bean.getData().getOrdercode());


                    // The pop target depends on how the flow started. A scan flow pops back
                    // through ScanPlateResultFragment and a manual flow through
                    // ManualInputFragment, each time including that screen.
                    if (flowControlBean.isScan()) {
                        MobclickAgent.onEvent(mainActivity, "Finish_Order_Self_Motion");
                        popBackWithName(ScanPlateResultFragment.class.getName(), FragmentController.popType.INCLUDING_YOURSELF);

                    } else {

                        MobclickAgent.onEvent(mainActivity, "Finish_Order_Self_Motion_Manual_Operation");
                        // 清空手动输入页面
                        popBackWithName(ManualInputFragment.class.getName(), FragmentController.popType.INCLUDING_YOURSELF);

                    }

                    // The cache is cleared after the pop and before the finish screen is added, so
                    // a new order does not reuse this order's data. flowControlBean is kept
                    // because it now holds the plate and order code.
                    clearCachedData();

                    addFragment(new BuildOrderFinishFragment(), bundle);
                } else {
                    ToastUtil2.showToast(mainActivity, msg);
                }
            } else {
                ToastUtil2.showToast(mainActivity, "提交失败,请重新提交...");
            }
        } catch (JSONException e) {
            e.printStackTrace();
            ToastUtil2.showToast(mainActivity, "提交失败,请重新提交...");
        }


    }

    private void clearCachedData() {
        ObjectCache.getInstance().remove("uploadbean");
        ObjectCache.getInstance().remove("userQueryBean");
        ObjectCache.getInstance().remove("newCustomerDataBean");
    }

    /**
     * Reacts to fault description messages from other screens. "0" recounts the list, saves it
     * again into the bean and answers with "3". "1" switches to the empty state and clears
     * repair_describe without touching faultDescList.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEventBus(FaultDescCleanBean event) {

        EventReporter.report("TAG:BuildOrderFragment", event.getMsg());

        if (TextUtils.equals(event.getMsg(), "0")) {

            // Recounts from faultDescList as it stands, e.g. a list of two shows "故障描述（2）".
            binding.tvFaultDescNum.setText("故障描述（" + faultDescList.size() + "）");
            uploadBean.setRepair_describe(new Gson().toJson(faultDescList));

            EventBus.getDefault().post(new FaultDescCleanBean("3"));
        } else if (TextUtils.equals(event.getMsg(), "1")) {
            binding.recyclerViewDesc.setVisibility(View.GONE);
            binding.rlDescEmpty.setVisibility(View.VISIBLE);
            binding.tvFaultDescNum.setText("故障描述");
            uploadBean.setRepair_describe("");
        }
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        boolean handled = true;
        if ((keyCode == KeyEvent.KEYCODE_ENTER) && (event.getAction() == KeyEvent.ACTION_UP)) {
            String text = binding.edtFaultDesc.getText().toString().trim();
            if (!TextUtils.isEmpty(text)) {
                addFaultDescription(text);
                binding.edtFaultDesc.setText(null);
            }
        } else {
            handled = false;
        }

        return handled;
    }

    /**
     * Fills the screen in this order: plate and contact, repair types, fault descriptions, then
     * projects and parts. fillProjectsAndParts ends with updateTotals, which needs both item lists
     * filled.
     */
    private void populateViews() {
        fillPlateAndContact();
        fillRepairTypes();
        fillFaultDescriptions();
        fillProjectsAndParts();
    }

    private void fillPlateAndContact() {
        // An empty plate clears the text. The plate background is changed only when a color is
        // given.
        if (!TextUtils.isEmpty(uploadBean.getCar_number())) {
            binding.tvPlate.setText(uploadBean.getCar_number());
        } else {
            binding.tvPlate.setText(null);
        }

        if (!TextUtils.isEmpty(uploadBean.getPlate_color())) {
            setPlateColor(uploadBean.getPlate_color());
        }

        // An empty name or mobile clears and hides that view. loadData can show it again if
        // customer info is cached.
        if (!TextUtils.isEmpty(uploadBean.getRealname())) {
            binding.tvRealName.setText(uploadBean.getRealname());
        } else {
            binding.tvRealName.setText(null);
            binding.tvRealName.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(uploadBean.getMobile())) {
            binding.tvMobile.setText(uploadBean.getMobile());
        } else {
            binding.tvMobile.setText(null);
            binding.tvMobile.setVisibility(View.GONE);
        }
    }

    private void fillRepairTypes() {
        // repair types are kept as a JSON array of TypeBean. An empty value leaves the grid
        // without data.
        String repairType = uploadBean.getRepairtype();
        if (!TextUtils.isEmpty(repairType)) {
            Gson gson = new Gson();
            List<TypeBean> typeBeanList = gson.fromJson(repairType, new TypeToken<List<TypeBean>>() {
            }.getType());
            repairTypeAdapter.setNewData(typeBeanList);
        }

    }

    private void fillFaultDescriptions() {
        String faultDesc = uploadBean.getRepair_describe();
        Gson gson = new Gson();
        // The decoded descriptions are appended to faultDescList. When there are none, the empty
        // placeholder is shown and the header has no count.
        List<FaultDescBean> fbd = gson.fromJson(faultDesc, new TypeToken<List<FaultDescBean>>() {
        }.getType());

        if (!TextUtils.isEmpty(faultDesc) && fbd.size() > 0) {

            faultDescList.addAll(fbd);
            faultDescAdapter.setNewData(faultDescList);
            binding.rlDescEmpty.setVisibility(View.GONE);
            binding.recyclerViewDesc.setVisibility(View.VISIBLE);
            binding.tvFaultDescNum.setText("故障描述（" + faultDescList.size() + "）");

        } else {
            binding.recyclerViewDesc.setVisibility(View.GONE);
            binding.rlDescEmpty.setVisibility(View.VISIBLE);
            binding.tvFaultDescNum.setText("故障描述");
        }


    }

    /**
     * Merges three project sources in order: appointment items as they are, then two-level items,
     * then maintenance items. The last two are converted to checked SubjectBeans whose fee becomes
     * reality_fee. Parts come from appointment parts as they are, followed by converted
     * maintenance parts.
     */
    private void fillProjectsAndParts() {
        Gson gson = new Gson();
        // 填充工时项目
        String maintain = uploadBean.getProjectList();
        String projectFromHome = uploadBean.getTwoLevelList();
        String projectGetFromZXApp = uploadBean.getAppointmentproject(); // 预约的项目列表

        EventReporter.report("TAG:BuildOrderFragment", "appointmentproject---" + projectGetFromZXApp);

        List<GetAppointmentBean.DataBean.SubjectBean> appointmentProjectList = new ArrayList<>();
        List<TwoLevelBean.DataBean.ListBean> twoLevels = new ArrayList<>();
        List<RecommendProjectBean.DataBean.MaintainListBean.SubjectBean> maintainProjectList = new ArrayList<>();

        if (!TextUtils.isEmpty(projectGetFromZXApp))
            appointmentProjectList = gson.fromJson(projectGetFromZXApp, new TypeToken<List<GetAppointmentBean.DataBean.SubjectBean>>() {
            }.getType());
        if (!TextUtils.isEmpty(projectFromHome))
            twoLevels = gson.fromJson(projectFromHome, new TypeToken<List<TwoLevelBean.DataBean.ListBean>>() {
            }.getType());
        // Each source is decoded only when its string is non-empty, so an absent source leaves its
        // list empty instead of null.
        if (!TextUtils.isEmpty(maintain))
            maintainProjectList = gson.fromJson(maintain, new TypeToken<List<RecommendProjectBean.DataBean.MaintainListBean.SubjectBean>>() {
            }.getType());


        if (appointmentProjectList.size() > 0)
            subjectList.addAll(appointmentProjectList);

        if (twoLevels.size() > 0) {
            for (TwoLevelBean.DataBean.ListBean b : twoLevels) {
                GetAppointmentBean.DataBean.SubjectBean subjectBean = new GetAppointmentBean.DataBean.SubjectBean();
                subjectBean.setChecked(true);
                subjectBean.setHour(b.getHour());
                subjectBean.setName(b.getName());
                subjectBean.setReality_fee(b.getFee());
                subjectBean.setSubject_id(b.getSubject_id());

                subjectList.add(subjectBean);
            }
        }

        if (maintainProjectList.size() > 0) {
            for (RecommendProjectBean.DataBean.MaintainListBean.SubjectBean b : maintainProjectList) {
                GetAppointmentBean.DataBean.SubjectBean subjectBean = new GetAppointmentBean.DataBean.SubjectBean();
                subjectBean.setChecked(true);
                subjectBean.setHour(b.getHour());
                subjectBean.setName(b.getName());
                subjectBean.setReality_fee(b.getFee());
                subjectBean.setSubject_id(b.getSubject_id());


                subjectList.add(subjectBean);
            }
        }


        // With no projects the labour fee figure, its label and the currency icon are hidden, but
        // updateTotals still writes "0.00" into the hidden text.
        if (subjectList != null && subjectList.size() > 0) {

            projectAdapter.setNewData(subjectList);
        } else {
            binding.tvHourFeeCount.setVisibility(View.GONE);
            binding.tvLabelHourFeeCount.setVisibility(View.GONE);
            binding.imageRmb.setVisibility(View.GONE);
        }
        // 填充配件
        String maintainParts = uploadBean.getPartsList();
        String partsGetFromZXAPP = uploadBean.getAppointmentparts();
        EventReporter.report("TAG:BuildOrderFragment", "appointmentparts---" + partsGetFromZXAPP);
        List<GetAppointmentBean.DataBean.PartsBean> appointmentParts = new ArrayList<>();
        List<RecommendProjectBean.DataBean.MaintainListBean.SubjectBean.PartsBean> maintainParts1 = new ArrayList<>();

        if (!TextUtils.isEmpty(partsGetFromZXAPP))
            appointmentParts = gson.fromJson(partsGetFromZXAPP, new TypeToken<List<GetAppointmentBean.DataBean.PartsBean>>() {
            }.getType());
        if (!TextUtils.isEmpty(maintainParts))
            maintainParts1 = gson.fromJson(maintainParts, new TypeToken<List<RecommendProjectBean.DataBean.MaintainListBean.SubjectBean.PartsBean>>() {
            }.getType());

        if (appointmentParts.size() > 0) partsList.addAll(appointmentParts);
        if (maintainParts1.size() > 0) {
            for (RecommendProjectBean.DataBean.MaintainListBean.SubjectBean.PartsBean b : maintainParts1) {
                GetAppointmentBean.DataBean.PartsBean bean = new GetAppointmentBean.DataBean.PartsBean();
                bean.setChecked(true);
                bean.setParts_fee(b.getParts_fee());
                bean.setParts_id(b.getParts_id());
                bean.setParts_name(b.getParts_name());
                // The maintenance part quantity is turned into text, because updateTotals parses
                // parts_num back with Double.parseDouble.
                bean.setParts_num(String.valueOf(b.getParts_num()));
                bean.setUnit(b.getUnit());
                partsList.add(bean);
            }
        }


        // With no parts the parts fee and its currency icon are hidden.
        if (partsList != null && partsList.size() > 0) {


            partsAdapter.setNewData(partsList);
        } else {
            binding.tvCount.setVisibility(View.GONE);
            binding.imageRmb2.setVisibility(View.GONE);
        }

        updateTotals();
    }

    /**
     * Labour total is the sum of hour × reality_fee and parts total is the sum of parts_fee ×
     * parts_num. Rows with an empty fee are skipped. Example: 1.5 h at 80 gives 120.00, and 2
     * parts at 35.5 give 71.00, for a total of 191.00.
     */
    private void updateTotals() {
        Double count = 0.0;
        Double hourFeeAll = 0.0;
        Double partFeeAll = 0.0;

        if (subjectList != null && subjectList.size() > 0) {


            binding.tvLabelProject.setText("项目（" + subjectList.size() + "）");
            // 计算工时费
            for (GetAppointmentBean.DataBean.SubjectBean b : subjectList) {
                if (!TextUtils.isEmpty(b.getReality_fee())) {
                    Double hourFee = Double.parseDouble(b.getReality_fee());


                    // getHour must hold a number whenever reality_fee is set; otherwise
                    // parseDouble throws.
                    Double hour = Double.parseDouble(b.getHour());

                    hourFeeAll += hour * hourFee;
                }
            }
        }

        if (partsList != null && partsList.size() > 0) {
            // Parts with a null or empty name are left out of the header count but still added to
            // the fee. Example: three parts with one unnamed give "配件（2）".
            int count_parts = partsList.size();
            for (int i = 0; i < partsList.size(); i++) {
                if (partsList.get(i).getParts_name() == null || partsList.get(i).getParts_name().equals("")) {
                    count_parts -= 1;
                }
            }

            binding.tvLabelParts.setText("配件（" + count_parts + "）");
            // 计算配件费
            for (GetAppointmentBean.DataBean.PartsBean b : partsList) {
                if (!TextUtils.isEmpty(b.getParts_fee())) {
                    Double partFee = Double.parseDouble(b.getParts_fee());

                    Double num = Double.parseDouble(b.getParts_num());

                    partFeeAll += partFee * num;
                }


            }
        }

        count = hourFeeAll + partFeeAll;

        binding.tvHourFeeCount.setText(decimalFormat.format(hourFeeAll));
        binding.tvCount.setText(decimalFormat.format(partFeeAll));

        // A total of zero hides the whole amount row instead of showing "0.00".
        if (count > 0) {
            binding.tvAmount.setText(decimalFormat.format(count));
        } else {
            binding.rlAmount.setVisibility(View.GONE);
        }
    }

    private void setPlateColor(String bgColor) {
        // Matches the five plate colors by their Chinese name. Blue and black get white text, and
        // yellow, green and white get black text. Any other value leaves the background and text
        // color unchanged.
        switch (bgColor) {
            case "蓝":
                binding.imagePlateBg.setImageResource(R.drawable.ic_plate_bg_blue_s);
                binding.tvPlate.setTextColor(Color.parseColor("#FFFFFF"));
                break;

            case "黄":
                binding.imagePlateBg.setImageResource(R.drawable.ic_plate_bg_yellow_s);
                binding.tvPlate.setTextColor(Color.parseColor("#000000"));

                break;
            case "绿":
                binding.imagePlateBg.setImageResource(R.drawable.ic_plate_bg_green_s);
                binding.tvPlate.setTextColor(Color.parseColor("#000000"));

                break;
            case "白":
                binding.imagePlateBg.setImageResource(R.drawable.ic_plate_bg_white_s);
                binding.tvPlate.setTextColor(Color.parseColor("#000000"));

                break;
            case "黑":
                binding.imagePlateBg.setImageResource(R.drawable.ic_plate_bg_black_s);
                binding.tvPlate.setTextColor(Color.parseColor("#FFFFFF"));

                break;

        }

    }

    /**
     * Starts the 16-second countdown and marks a recording as active before the recorder starts,
     * so the UP handler and onFinish can stop it.
     */
    private void startVoiceRecording() {
        MobclickAgent.onEvent(mainActivity, "Diagnosis_Self_Motion");

        countDownTimer.start();
        voiceIdle = false;
        // 录音逻辑,开启录音
        String msgAudioPath = Environment.getExternalStorageDirectory() + "/" + "sound" + ".wav";
        File msgAudioFile = new File(msgAudioPath);
        // Any earlier sound.wav at the root of external storage is deleted first, so each
        // recording starts with a fresh file.
        if (msgAudioFile.exists()) msgAudioFile.delete();

        // A new VolumeRecorder writes to that path and sends its level readings to micView.
        voiceRecorder = new VolumeRecorder(16000, 1, msgAudioPath);
        voiceRecorder.setVolumeListener(binding.micView);
        voiceRecorder.startRecord();

        // 设置动作录音显示布局
        binding.showArea.setVisibility(View.VISIBLE);


    }

    /**
     * Stops the recorder, hides the recording panel and shows the loading dialog until recognition
     * calls back. A non-blank result becomes a new fault description through addFaultDescription.
     */
    private void stopVoiceRecording() {
        // 停止录音
        voiceRecorder.stopRecord();
        // 隐藏显示布局
        binding.showArea.setVisibility(View.GONE);
        // 显示加载对话框
        loadingDialog.show();
        // Only one recognizer is kept. The previous one is released before it is replaced, and
        // onDestroy releases the current one.
        if (voiceUtils != null) voiceUtils.release();
        VoiceRecognizer recognizer = new VoiceRecognizer(mainActivity);
        voiceUtils = recognizer;
        recognizer.setCallback(new VoiceRecognizer.RecognizerCallback() {
            @Override
            public void onRecognized(String text) {
                loadingDialog.dismiss();
                // Whitespace-only results are dropped. The untrimmed text is stored otherwise.
                if (!TextUtils.isEmpty(text.trim())) addFaultDescription(text);
            }
        });
        recognizer.startRecognizing();

    }

    /**
     * Called from createContentView, so the permission request and the switch to voice mode happen
     * when the view is built.
     */
    private void initInputState() {
        VolumeRecorder.requestPermission(() -> showPressToTalk());
    }

}
