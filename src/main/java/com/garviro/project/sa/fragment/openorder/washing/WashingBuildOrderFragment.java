/*
 * Builds a car-wash order from a draft held in ObjectCache, the service passed in the arguments
 * and requirement descriptions the user adds by keyboard or voice, then submits it. loadData reads
 * the cached objects and calls initData, which needs the binding and adapters made in
 * createContentView. Descriptions live in faultDescs, and after each local change the list is
 * written back as JSON into the draft's repair_describe. Voice input records while the button is
 * held, capped by a countdown, then passes the audio to a recognizer. A successful submit updates
 * the flow object, clears the draft keys, leaves the entry screen and opens the finish screen.
 */
package com.garviro.project.sa.fragment.openorder.washing;

import com.jakewharton.rxbinding.view.RxView;
import android.content.DialogInterface;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Environment;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.example.lixiang.imageload.ImageLoader;
import com.example.lixiang.okhttputil.OkHttpUtils;
import com.example.lixiang.okhttputil.callback.Callback;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.garviro.R;
import com.garviro.SaWashingBuildOrderBinding;
import com.garviro.project.boss.bean.basebean.NetWorkURLBean;
import com.garviro.project.sa.adapter.FaultDescAdapter;
import com.garviro.project.sa.adapter.SimpleProduceAdapter;
import com.garviro.project.sa.adapter.SimpleServiceAdapter;
import com.garviro.project.sa.bean.eventbusbean.CloseCarModelsFragmentBean;
import com.garviro.project.sa.bean.eventbusbean.FaultDescCleanBean;
import com.garviro.project.sa.bean.otherbean.BuildWashingOrderBean;
import com.garviro.project.sa.bean.otherbean.FaultDescBean;
import com.garviro.project.sa.bean.otherbean.FlowControlBean;
import com.garviro.project.sa.bean.otherbean.UploadBean;
import com.garviro.project.sa.bean.urlbean.CreatWashingOrderBean;
import com.garviro.project.sa.bean.urlbean.CustomerInfoBean;
import com.garviro.project.sa.bean.urlbean.UserQueryBean;
import com.garviro.project.sa.bean.urlbean.WashingPackageBean;
import com.garviro.project.sa.bean.urlbean.WashingServiceBean;
import com.garviro.project.sa.fragment.openorder.FinishOrderFragment;
import com.garviro.project.sa.fragment.openorder.ManualInputFragment;
import com.garviro.project.sa.fragment.openorder.ScanPlateResultFragment;
import com.garviro.project_base_config.base.BaseFragment;
import com.garviro.project_base_config.base.FragmentController;
import com.garviro.project_base_config.base.ObjectCache;
import com.garviro.project_base_config.utill.EventReporter;
import com.garviro.project_base_config.utill.VolumeRecorder;
import com.garviro.project_base_config.utill.VoiceRecognizer;
import com.garviro.project_base_config.utill.ToastUtil2;
import com.garviro.project_base_config.widget.SimpleTextWatcher;
import com.garviro.project_base_config.widget.dialog.common.FaultDescDialogHelper;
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

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import rx.android.schedulers.AndroidSchedulers;

/**
 * 创建洗车订单
 */

public class WashingBuildOrderFragment extends BaseFragment implements View.OnKeyListener {

    /**
     * Inflated in createContentView, and every view update below goes through it, so loadData and
     * the event handlers assume createContentView has already run.
     */
    private SaWashingBuildOrderBinding binding;
    /**
     * Shared order-flow state from ObjectCache. A successful submit writes the plate and order
     * code back into it, and isScan picks which screen to return to.
     */
    private FlowControlBean flowControl;
    /**
     * Working copy of the order draft. Its repair_describe holds the description list as JSON and
     * is rewritten from faultDescs after each add.
     */
    private UploadBean uploadBean;
    /**
     * May be null, like customerInfo and closeCarModels. buildOrder copies only from the ones
     * present.
     */
    private UserQueryBean userQuery;
    private CustomerInfoBean.DataBean customerInfo;
    private CloseCarModelsFragmentBean closeCarModels;
    /**
     * Read from the "service" argument and treated as non-null: updatePrice parses its price and
     * buildOrder copies its fields.
     */
    private WashingServiceBean.DataBean.ServicesBean selectedService;

    private SimpleServiceAdapter serviceAdapter;
    private SimpleProduceAdapter produceAdapter;
    private FaultDescAdapter faultDescAdapter;

    /**
     * Newest entry first, because addFaultDesc inserts at index 0. This same list instance is
     * handed to faultDescAdapter.
     */
    private List<FaultDescBean> faultDescs = new ArrayList<>();
    private List<WashingServiceBean.DataBean.ServicesBean> services = new ArrayList<>();
    /**
     * Stays null when the draft has no produce list JSON. buildCommodityList then returns an empty
     * list and updatePrice counts only the service.
     */
    private List<WashingPackageBean.DataBean.ServiceCommodsBean> serviceCommodities;

    private VoiceRecognizer voiceUtils; // 语音输入界面
    public VolumeRecorder voiceRecorder; // 语音录音器

    /**
     * True while no recording is running. startRecording clears it and the countdown's onFinish
     * sets it, so a finger lift after the timeout does not stop the recorder a second time.
     */
    private boolean recordingFinished = true;

    /**
     * Sets up the views and adapters before any data arrives. The adapters start with null data
     * and are filled by initData, and voice mode is requested here so the screen can open in voice
     * input.
     */
    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_sa_washing_build_order, container, false);
        initRecyclerViews();
        bindListeners();
        scheduleVoiceView();
        return binding.getRoot();
    }

    /**
     * Pulls the draft objects by their cache keys and the chosen service from the arguments, then
     * fills the screen. The draft keys read here are the ones removed in clearUploadCache.
     */
    @Override
    public void loadData() {
        flowControl = (FlowControlBean) ObjectCache.getInstance().get("flowControlBean");
        customerInfo = (CustomerInfoBean.DataBean) ObjectCache.getInstance().get("newCustomerDataBean");
        uploadBean = (UploadBean) ObjectCache.getInstance().get("uploadbean");
        userQuery = (UserQueryBean) ObjectCache.getInstance().get("userQueryBean");
        closeCarModels = (CloseCarModelsFragmentBean) ObjectCache.getInstance().get("closebean");
        selectedService = (WashingServiceBean.DataBean.ServicesBean) getArguments().getSerializable("service");
        initData();
    }

    /**
     * submitOrder tags its request with the fragment itself, so cancelTag on this same object
     * cancels that request.
     */
    @Override
    public Object getEventTag() {
        return this;
    }

    /**
     * Cancels the countdown first so its onFinish cannot call stopRecording during teardown, then
     * stops an unfinished recording and releases the recognizer.
     */
    @Override
    public void onDestroy() {
        countDownTimer.cancel();
        if (!recordingFinished && voiceRecorder != null) {
            voiceRecorder.stopRecord();
            recordingFinished = true;
        }
        if (voiceUtils != null) {
            EventReporter.report("TAG:WashingBuildOrderFragment", "mVoiceUtils.cancle();");
            voiceUtils.release();
        }
        super.onDestroy();
    }

    private void initRecyclerViews() {
        // 服务
        serviceAdapter = new SimpleServiceAdapter(R.layout.item_simple_amount, null);
        // Vertical scrolling is turned off for each of the three lists, so none of them scrolls on
        // its own.
        LinearLayoutManager serviceLManager = new LinearLayoutManager(mainActivity) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        binding.rvService.setLayoutManager(serviceLManager);
        binding.rvService.setHasFixedSize(true);
        binding.rvService.setAdapter(serviceAdapter);
        // 除服务外的所有项目
        produceAdapter = new SimpleProduceAdapter(R.layout.item_simple_amount, null);
        LinearLayoutManager productLManager = new LinearLayoutManager(mainActivity) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        binding.rvProduce.setLayoutManager(productLManager);
        binding.rvProduce.setHasFixedSize(true);
        binding.rvProduce.setAdapter(produceAdapter);
        faultDescAdapter = new FaultDescAdapter(R.layout.item_fault_desc, null);
        faultDescAdapter.openLoadAnimation(BaseQuickAdapter.SCALEIN);
        // Tapping a description item does nothing here.
        faultDescAdapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int i) {
            }
        });
        LinearLayoutManager faultDescLManager = new LinearLayoutManager(mainActivity) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        binding.rvFaultDesc.setLayoutManager(faultDescLManager);
        binding.rvFaultDesc.setHasFixedSize(true);
        binding.rvFaultDesc.setAdapter(faultDescAdapter);
    }

    private void bindListeners() {
        // Returns true for every key, so no key event gets past the dialog while it is shown,
        // though only back has an effect.
        loadingDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // The back key on the loading dialog dismisses it and cancels the
                // requests tagged with this fragment.
                if (loadingDialog != null && keyCode == KeyEvent.KEYCODE_BACK) {
                    loadingDialog.dismiss();
                    OkHttpUtils.getInstance().cancelTag(getEventTag());
                }
                return true;
            }
        });

        // 返回
        RxView.clicks(binding.btnBack)
                .throttleFirst(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(req -> popBack());

        // 键盘输入故障描述
        RxView.clicks(binding.ivInputMode)
                .throttleFirst(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(clk -> {
                    // Switches between the voice button and the text field.
                    toggleInputMode();
                });

        // Tapping the field opens the description dialog instead of editing in place.
        RxView.clicks(binding.etFaultDesc)
                .throttleFirst(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(clk -> {
                    showKeyboardInput();
                });

        // throttleFirst drops taps within one second of a handled tap, which keeps a quick double
        // tap from sending the order twice.
        RxView.clicks(binding.btnConfirm)
                .throttleFirst(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(req -> handleConfirm());
        // 文字输入的监听方法
        binding.etFaultDesc.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                // The button label serves as the mode flag read by handleConfirm: blank text after
                // trimming means build the order, and anything else means send the text as a
                // description.
                String text = editable.toString().trim();
                if (TextUtils.isEmpty(text)) {
                    binding.btnConfirm.setText("生成工单");
                } else {
                    binding.btnConfirm.setText("发送");
                }
            }
        });
        binding.etFaultDesc.setOnKeyListener(this);

        // Pressing starts a recording, and lifting stops it unless the countdown already did.
        // Returning false lets the button still handle the touch itself.
        binding.btnVoice.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        startRecording();
                        break;
                    case MotionEvent.ACTION_UP:
                        if (!recordingFinished) {
                            countDownTimer.cancel();
                            stopRecording();
                        }
                        break;
                }
                return false;
            }
        });
    }

    // 在语音输入和键盘输入之间切换
    private void toggleInputMode() {
        // A visible voice button means voice mode is active, so this switches to the text field
        // and opens the dialog at once. Otherwise voice mode comes back only through the
        // permission callback.
        if (binding.btnVoice.getVisibility() == View.VISIBLE) {
            binding.btnVoice.setVisibility(View.GONE);
            binding.etFaultDesc.setVisibility(View.VISIBLE);
            binding.ivInputMode.setImageResource(R.drawable.ic_voice_gray);
            showKeyboardInput();
        } else {
            delayShowVoiceView();
        }
    }

    private void delayShowVoiceView() {
        VolumeRecorder.requestPermission(() -> showVoiceView());
    }

    private void showVoiceView() {
        binding.btnVoice.setVisibility(View.VISIBLE);
        binding.etFaultDesc.setVisibility(View.GONE);
        binding.ivInputMode.setImageResource(R.drawable.ic_key);
    }

    private void showKeyboardInput() {
        FaultDescDialogHelper dialogHelper = new FaultDescDialogHelper(false, true);
        // The dialog's next action goes through handleConfirm, so it builds or sends according to
        // the button label, just as the confirm button does.
        dialogHelper.show(mainActivity, binding.etFaultDesc, new FaultDescDialogHelper.ActionListener() {
            @Override
            public void onNext() {
                handleConfirm();
            }

            @Override
            public void onVoiceClick() {
                toggleInputMode();
            }
        });
    }

    private void addFaultDesc(String title) {
        // The id is the current time in whole seconds: 1700000000123 ms gives "1700000000".
        long timeStamp = new Date().getTime() / 1000;
        FaultDescBean fieldBean = new FaultDescBean("" + timeStamp, title);
        // Inserted at index 0 so the newest description heads both the list and its JSON.
        faultDescs.add(0, fieldBean);
        faultDescAdapter.setNewData(faultDescs);
        binding.layoutFaultDescEmpty.setVisibility(View.GONE);
        binding.rvFaultDesc.setVisibility(View.VISIBLE);
        binding.tvFaultDescTitle.setText("需求描述" + "（" + faultDescs.size() + "）");
        Gson gson = new Gson();
        // The whole list is serialized again, so the cached draft holds every description after
        // each add.
        uploadBean.setRepair_describe(gson.toJson(faultDescs));
        // Posts "2" on the bus. onMainEventBus in this class acts only on "0" and "1", so it only
        // logs this one.
        EventBus.getDefault().post(new FaultDescCleanBean("2"));
    }

    // 文字输入处理方法
    private void handleConfirm() {
        // The text watcher sets the label, and "生成工单" shows whenever the trimmed field text is
        // empty.
        if (TextUtils.equals(binding.btnConfirm.getText(), "生成工单")) {
            buildOrder();
        } else {
            MobclickAgent.onEvent(mainActivity, "Diagnosis_Self_Motion_Manual_Operation");
            String content = binding.etFaultDesc.getText().toString().trim();
            addFaultDesc(content);
            // Clearing the field makes the watcher reset the label, so the next confirm builds the
            // order.
            binding.etFaultDesc.setText(null);
        }
    }

    // 创建工单
    private void buildOrder() {
        List<BuildWashingOrderBean.CommodityBean> commodities = buildCommodityList();
        BuildWashingOrderBean buildBean = new BuildWashingOrderBean();
        buildBean.setCommodity(commodities);
        // Mobile and user id are set from several sources in turn, and each later source
        // overwrites the earlier one. Mobile comes from uploadBean, then userQuery, then
        // customerInfo. User id comes from flowControl, then userQuery, then customerInfo.
        buildBean.setMobile(uploadBean.getMobile());
        buildBean.setDescription(uploadBean.getRepair_describe());
        buildBean.setService_fee(selectedService.getPrice());
        buildBean.setService(selectedService.getTitle());
        buildBean.setCar_number(uploadBean.getCar_number());
        buildBean.setPlate_color(uploadBean.getPlate_color());
        buildBean.setServiceid(selectedService.getServiceid());
        // Stays empty unless the queried user has at least one car, in which case the first car's
        // id is used.
        buildBean.setTargetid("");
        if (flowControl != null) {
            buildBean.setUser_id(flowControl.getUser_id());
        }

        // 根据手机号查询的客户信息里来
        if (userQuery != null) {
            UserQueryBean.DataBean.UsersDetailsBean userDetail = userQuery.getData().getUsers_details();
            buildBean.setMobile(userDetail.getMobile());
            buildBean.setUser_id(userDetail.getUser_id());
            List<UserQueryBean.DataBean.UsersCarsBean> userCar = userQuery.getData().getUsers_cars();
            if (userCar != null && userCar.size() > 0) {
                buildBean.setTargetid(userCar.get(0).getCar_id());
                // When closeCarModels is present, its brand replaces this one below.
                buildBean.setCar_brand(userCar.get(0).getCar_brand());
            }
        }

        // 自建
        if (customerInfo != null) {
            buildBean.setSend_mobile(customerInfo.getSend_mobile());
            buildBean.setSend_id_card(customerInfo.getSend_id_card());
            buildBean.setSend_name(customerInfo.getSend_name());
            buildBean.setMobile(customerInfo.getMobile());
            buildBean.setIs_unit(customerInfo.getIs_unit());
            buildBean.setUnit_full_name(customerInfo.getUnit_full_name());
            buildBean.setStore_alias(customerInfo.getStore_alias());
            buildBean.setId_card(customerInfo.getId_card());
            buildBean.setUser_id(customerInfo.getUser_id());
        }

        // 车辆型号相关
        if (closeCarModels != null) {
            buildBean.setCar_brand(closeCarModels.getCar_brand());
            buildBean.setCar_type(closeCarModels.getCar_type());
            buildBean.setCars_spec(closeCarModels.getCars_spec());
            buildBean.setSpec_id(closeCarModels.getSpec_id());
        }
        submitOrder(buildBean);
    }

    private void submitOrder(BuildWashingOrderBean buildBean) {
        // The whole bean is sent as one JSON string under the form field "info".
        Gson gson = new Gson();
        String jsonInfo = gson.toJson(buildBean);
        EventReporter.report("TAG:WashingBuildOrderFragment", jsonInfo);
        // The dialog stays up until the response or error arrives. Pressing back on it cancels the
        // call tagged with this fragment.
        loadingDialog.show();
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("info", jsonInfo);
        OkHttpUtils
                .post()
                .tag(this)
                .params(params)
                .url(NetWorkURLBean.CREATE_WASH)
                .build()
                .isOpenCache(false)
                .execute(new Callback() {
                    @Override
                    public void onResponse(Object response) {
                        // The callback hands over the body as an Object, and it is cast to String
                        // here.
                        handleResponse((String) response);
                    }

                    public void handleResponse(String response) {
                        if (loadingDialog != null) {
                            loadingDialog.dismiss();
                        }
                        // The dialog is dismissed before parsing, so it also closes on every
                        // failure path in handleOrderResponse.
                        handleOrderResponse(response);
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        if (loadingDialog != null) {
                            loadingDialog.dismiss();
                        }
                        ToastUtil2.showToast(mainActivity, "提交失败,请重新提交...");
                    }
                });
    }

    // 对创建工单结果进行处理
    private void handleOrderResponse(String response) {
        EventReporter.report("TAG:WashingBuildOrderFragment", response);
        try {
            if (response != null) {
                JSONObject jsonObject = new JSONObject(response);
                // getString throws when "code" or "msg" is absent. That JSONException shows the
                // generic failure toast.
                String code = jsonObject.getString("code");
                String msg = jsonObject.getString("msg");

                // Only code "200" counts as success. Any other code shows the server's msg as a
                // toast.
                if (TextUtils.equals("200", code)) {
                    Gson gson = new Gson();
                    // The full response is parsed again with Gson to read ordercode and query_url
                    // from its data.
                    CreatWashingOrderBean orderBean = gson.fromJson(response, CreatWashingOrderBean.class);
                    Bundle args = new Bundle();
                    args.putSerializable("orderCode", orderBean.getData().getOrdercode());
                    // Plate and order code are written into the cached flow object, which
                    // clearUploadCache leaves in place.
                    flowControl.setPlate(uploadBean.getCar_number());
                    flowControl.setOrdercode(orderBean.getData().getOrdercode());
                    // Returns to the screen the flow started from: the scan result when isScan is
                    // true, otherwise manual input.
                    if (flowControl.isScan()) {
                        MobclickAgent.onEvent(mainActivity, "Finish_Order_Self_Motion");
                        popBackWithName(ScanPlateResultFragment.class.getName(), FragmentController.popType.INCLUDING_YOURSELF);
                    } else {
                        MobclickAgent.onEvent(mainActivity, "Finish_Order_Self_Motion_Manual_Operation");
                        popBackWithName(ManualInputFragment.class.getName(), FragmentController.popType.INCLUDING_YOURSELF);
                    }
                    // Draft keys are cleared only after success, so a failed submit keeps the
                    // whole draft for another try.
                    clearUploadCache();
                    args.putString("orderUrl", orderBean.getData().getQuery_url());
                    addFragment(new FinishOrderFragment(), args);
                } else {
                    ToastUtil2.showToast(mainActivity, msg);
                }
            } else {
                ToastUtil2.showToast(mainActivity, "提交失败,请重新提交...");
            }
        } catch (JSONException e) {
            // Also reached when code or msg is missing or when the body is not valid JSON.
            e.printStackTrace();
            ToastUtil2.showToast(mainActivity, "提交失败,请重新提交...");
        }
    }

    /**
     * Removes the four draft keys read in loadData. The "flowControlBean" key is kept.
     */
    private void clearUploadCache() {
        ObjectCache cache = ObjectCache.getInstance();
        cache.remove("uploadbean");
        cache.remove("userQueryBean");
        cache.remove("newCustomerDataBean");
        cache.remove("closebean");
    }

    /**
     * A 16-second countdown that ticks every second caps one recording. onTick shows whole seconds
     * left, so 15400 ms remaining shows "还剩 15 S".
     */
    CountDownTimer countDownTimer = new CountDownTimer(1000 * 16, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            binding.tvCountdown.setText("还剩 " + millisUntilFinished / 1000 + " S");
        }

        @Override
        public void onFinish() {
            if (binding.etFaultDesc != null) {
                // Setting the flag first lets a later finger lift skip stopping the recorder
                // again.
                recordingFinished = true;
                stopRecording();
            }
        }
    };

    /**
     * Runs on the main thread. "0" rebuilds the title count and draft JSON from faultDescs as it
     * stands now and replies with "3". "1" restores the empty state and blanks the draft's
     * description string, while faultDescs and the adapter are left as they are.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEventBus(FaultDescCleanBean fieldbean) {
        EventReporter.report("TAG:WashingBuildOrderFragment", fieldbean.getMsg());
        if (TextUtils.equals(fieldbean.getMsg(), "0")) {
            binding.tvFaultDescTitle.setText("需求描述" + "（" + faultDescs.size() + "）");
            Gson gson = new Gson();
            uploadBean.setRepair_describe(gson.toJson(faultDescs));
            EventBus.getDefault().post(new FaultDescCleanBean("3"));
        } else if (TextUtils.equals(fieldbean.getMsg(), "1")) {
            binding.rvFaultDesc.setVisibility(View.GONE);
            binding.layoutFaultDescEmpty.setVisibility(View.VISIBLE);
            binding.tvFaultDescTitle.setText("需求描述");
            uploadBean.setRepair_describe("");
        }
    }

    @Override
    public boolean onKey(View view, int keyCode, KeyEvent event) {
        boolean result = false;
        // Only the release of Enter is handled. That event is consumed even when the field is
        // blank, while other keys and the Enter press pass through.
        if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_UP) {
            String content = binding.etFaultDesc.getText().toString().trim();
            if (!TextUtils.isEmpty(content)) {
                addFaultDesc(content);
                binding.etFaultDesc.setText(null);
            }
            result = true;
        }
        return result;
    }

    private void initData() {
        // Runs car info, then restored descriptions, then services and prices. All three read
        // uploadBean, and initServices also needs selectedService.
        showCarInfo();
        restoreFaultDescs();
        initServices();
    }

    private void showCarInfo() {
        // Without a chosen model the brand image and car text are hidden, though a queried car
        // below may show them again.
        if (closeCarModels == null) {
            binding.ivBrand.setVisibility(View.INVISIBLE); // 暂无头像
            binding.tvCarInfo.setVisibility(View.INVISIBLE);
        } else {
            binding.tvCarInfo.setText(closeCarModels.getCar_brand() + " " + closeCarModels.getCar_type());
            ImageLoader.getInstance().loadImage(closeCarModels.getBrand_img(), binding.ivBrand, true);
        }
        List<UserQueryBean.DataBean.UsersCarsBean> queriedCars = userQuery != null ? userQuery.getData().getUsers_cars() : null;
        if (queriedCars != null && queriedCars.size() > 0) {
            // Only runs when userQuery holds at least one car. Its first car's image and text
            // then replace those taken from closeCarModels.
            UserQueryBean.DataBean.UsersCarsBean userCar = userQuery.getData().getUsers_cars().get(0);
            if (!TextUtils.isEmpty(userCar.getBrand_img())) {
                ImageLoader.getInstance().loadImage(userCar.getBrand_img(), binding.ivBrand, true);
                binding.ivBrand.setVisibility(View.VISIBLE);
            } else {
                binding.ivBrand.setVisibility(View.INVISIBLE); // 暂无头像
            }
            if (!TextUtils.isEmpty(userCar.getCar_info())) {
                binding.tvCarInfo.setText(userCar.getCar_info());
                binding.tvCarInfo.setVisibility(View.VISIBLE);
            } else {
                binding.tvCarInfo.setVisibility(View.INVISIBLE);
            }
        }
        // The plate text always comes from the draft, and its background changes only when a color
        // is stored.
        binding.tvPlate.setText(uploadBean.getCar_number());
        if (!TextUtils.isEmpty(uploadBean.getPlate_color())) {
            setPlateColor(uploadBean.getPlate_color());
        }
    }

    // 恢复缓存中的故障描述
    private void restoreFaultDescs() {
        String repairDesc = uploadBean.getRepair_describe();
        Gson gson = new Gson();
        // Gson returns null for a null or empty string. The isEmpty check short-circuits before
        // size() is called, so an empty draft simply shows the empty state.
        List<FaultDescBean> tempDescs = gson.fromJson(repairDesc, new TypeToken<List<FaultDescBean>>() {
        }.getType());
        if (TextUtils.isEmpty(repairDesc) || tempDescs.size() <= 0) {
            binding.rvFaultDesc.setVisibility(View.GONE);
            binding.layoutFaultDescEmpty.setVisibility(View.VISIBLE);
            binding.tvFaultDescTitle.setText("需求描述");
        } else {
            // Restored entries are added to faultDescs, which starts empty in a new fragment, so
            // the cached order is kept.
            faultDescs.addAll(tempDescs);
            faultDescAdapter.setNewData(faultDescs);
            binding.layoutFaultDescEmpty.setVisibility(View.GONE);
            binding.rvFaultDesc.setVisibility(View.VISIBLE);
            binding.tvFaultDescTitle.setText("需求描述" + "（" + faultDescs.size() + "）");
        }
    }

    private void initServices() {
        Gson gson = new Gson();
        // Holds exactly one entry, the service from the arguments.
        services.add(selectedService); // 服务默认只有一个
        serviceAdapter.setNewData(services);
        // 这里是从服务里推荐的项目
        String serviceCommoditiesJson = uploadBean.getProduceList();
        // The draft's produce list is JSON for the service's recommended items. Without it, the
        // item section and its price are hidden.
        if (!TextUtils.isEmpty(serviceCommoditiesJson)) {
            serviceCommodities = gson.fromJson(serviceCommoditiesJson, new TypeToken<List<WashingPackageBean.DataBean.ServiceCommodsBean>>() {
            }.getType());
        }
        if (serviceCommodities != null && serviceCommodities.size() > 0) {
            produceAdapter.setNewData(serviceCommodities);
        } else {
            binding.tvProducePrice.setVisibility(View.GONE);
            binding.layoutProduce.setVisibility(View.GONE);
        }
        updatePrice();
    }

    private void updatePrice() {
        // Totals use two decimals, so 61 shows as "61.00".
        DecimalFormat df = new DecimalFormat("0.00");
        Double totalPrice = 0.0;
        Double totalServicePrice = Double.valueOf(0);
        // Prices and counts are strings parsed with Double.parseDouble, so a non-numeric value
        // throws NumberFormatException.
        totalServicePrice = totalServicePrice + Double.parseDouble(selectedService.getPrice());
        if (serviceCommodities != null && serviceCommodities.size() > 0) {
            for (WashingPackageBean.DataBean.ServiceCommodsBean commodsBean : serviceCommodities) {
                // Items with is_orignal "1" add nothing. With a service price "30", one item of
                // count "2" and price "15.5", and one item marked "1", the items total is 31.00,
                // the service 30.00 and the sum 61.00.
                if (TextUtils.equals(commodsBean.getIs_orignal(), "1")) {
                    totalPrice = totalPrice + 0.00;
                } else {
                    totalPrice = totalPrice + Double.parseDouble(commodsBean.getCount()) * Double.parseDouble(commodsBean.getPrice());
                }
            }
        }
        Double sumPrice = totalPrice + totalServicePrice;
        binding.tvServicePrice.setText(df.format(totalServicePrice));
        binding.tvProducePrice.setText(df.format(totalPrice));
        // A zero sum hides the total row instead of showing 0.00.
        if (sumPrice > 0.0) {
            binding.tvTotalPrice.setText(df.format(sumPrice));
        } else {
            binding.layoutTotalPrice.setVisibility(View.GONE);
        }
    }

    private void setPlateColor(String color) {
        // Colour names not listed here leave the plate's default background and text colour.
        switch (color) {
            case "黄":
                binding.tvPlate.setBackgroundResource(R.drawable.ic_plate_bg_yellow_s);
                binding.tvPlate.setTextColor(Color.parseColor("#000000"));
                break;
            case "白":
                binding.tvPlate.setBackgroundResource(R.drawable.ic_plate_bg_white_s);
                binding.tvPlate.setTextColor(Color.parseColor("#000000"));
                break;
            case "黑":
                binding.tvPlate.setBackgroundResource(R.drawable.ic_plate_bg_black_s);
                binding.tvPlate.setTextColor(Color.parseColor("#FFFFFF"));
                break;
            case "绿":
                binding.tvPlate.setBackgroundResource(R.drawable.ic_plate_bg_green_s);
                binding.tvPlate.setTextColor(Color.parseColor("#000000"));
                break;
            case "蓝":
                binding.tvPlate.setBackgroundResource(R.drawable.ic_plate_bg_blue_s);
                binding.tvPlate.setTextColor(Color.parseColor("#FFFFFF"));
                break;
        }
    }

    // 构造完善好的项目集合
    private List<BuildWashingOrderBean.CommodityBean> buildCommodityList() {
        List<BuildWashingOrderBean.CommodityBean> commodities = new ArrayList<>();
        if (serviceCommodities == null) {
            return commodities;
        }
        // Makes one order line per recommended item, copied field for field. is_orignal is passed
        // along with the same flag that updatePrice uses.
        for (WashingPackageBean.DataBean.ServiceCommodsBean serviceCommodsBean : serviceCommodities) {
            BuildWashingOrderBean.CommodityBean commodityBean = new BuildWashingOrderBean.CommodityBean();
            commodityBean.setCommodity_id(serviceCommodsBean.getCommodity_id());
            commodityBean.setCode(serviceCommodsBean.getCode());
            commodityBean.setCommodity_num(serviceCommodsBean.getCount());
            commodityBean.setCommodity_sku(serviceCommodsBean.getSku_properties());
            commodityBean.setFee(serviceCommodsBean.getPrice());
            commodityBean.setName(serviceCommodsBean.getName());
            commodityBean.setIs_orignal(serviceCommodsBean.getIs_orignal());
            commodities.add(commodityBean);
        }
        return commodities;
    }

    // 开始录音
    private void startRecording() {
        MobclickAgent.onEvent(mainActivity, "Diagnosis_Self_Motion");
        // The timer starts with the recording, and its onFinish stops the recording after about 16
        // seconds.
        countDownTimer.start();
        recordingFinished = false;
        // Any earlier recording at this path is deleted, so each take starts with a fresh file.
        String fileName = Environment.getExternalStorageDirectory() + "/sound.wav";
        File file = new File(fileName);
        if (file.exists()) {
            file.delete();
        }
        voiceRecorder = new VolumeRecorder(16000, 1, fileName);
        // The volume view receives the recorder's levels while recording runs.
        voiceRecorder.setVolumeListener(binding.volumeView);
        voiceRecorder.startRecord();
        binding.layoutRecording.setVisibility(View.VISIBLE);
    }

    // 停止录音并识别语音
    private void stopRecording() {
        voiceRecorder.stopRecord();
        binding.layoutRecording.setVisibility(View.GONE);
        // The loading dialog stays up until the recognizer's callback dismisses it.
        loadingDialog.show();

        // Any previous recognizer is released before a new one replaces it, so only one is held at
        // a time.
        if (voiceUtils != null) voiceUtils.release();
        VoiceRecognizer recognizer = new VoiceRecognizer(mainActivity);
        voiceUtils = recognizer;
        recognizer.setCallback(new VoiceRecognizer.RecognizerCallback() {
            @Override
            public void onRecognized(String result) {
                loadingDialog.dismiss();
                // Blank results are dropped. Other text joins the list just like typed input.
                if (!TextUtils.isEmpty(result.trim())) {
                    addFaultDesc(result);
                }
            }
        });
        recognizer.startRecognizing();
    }

    /**
     * Uses the same permission step as delayShowVoiceView, here at creation, so voice mode shows
     * only once its callback runs.
     */
    private void scheduleVoiceView() {
        VolumeRecorder.requestPermission(() -> showVoiceView());
    }


}
