/*
 * Collects the customer's demand for a new order: which of four repair types apply and a list of
 * fault descriptions, typed or spoken. createContentView builds the views and listeners, and
 * loadData must run after it, because loadData fills the lists and views from the cached
 * UploadBean and FlowControlBean. Every change is written straight back into the shared
 * UploadBean, as JSON for types and descriptions, so later screens read it from there. A request
 * for the car's unconfirmed maintenance projects sets hasMaintainList, which goToNextStep uses
 * with the chosen types to pick the next fragment.
 */
package com.garviro.project.sa.fragment.openorder;

import com.jakewharton.rxbinding.view.RxView;
import android.content.DialogInterface;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Environment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.example.lixiang.okhttputil.OkHttpUtils;
import com.example.lixiang.okhttputil.callback.Callback;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.garviro.FragmentSaCustomerDemandBinding;
import com.garviro.R;
import com.garviro.project.boss.bean.basebean.NetWorkURLBean;
import com.garviro.project.sa.adapter.FaultDescAdapter;
import com.garviro.project.sa.adapter.RepairTypeAdapter;
import com.garviro.project.sa.bean.eventbusbean.FaultDescCleanBean;
import com.garviro.project.sa.bean.eventbusbean.HistoryDeleteUndoBean;
import com.garviro.project.sa.bean.otherbean.FaultDescBean;
import com.garviro.project.sa.bean.otherbean.FlowControlBean;
import com.garviro.project.sa.bean.otherbean.TypeBean;
import com.garviro.project.sa.bean.otherbean.UploadBean;
import com.garviro.project.sa.bean.urlbean.RecommendProjectBean;
import com.garviro.project.sa.fragment.openorder.repair.HistoryUndoProjectFragment;
import com.garviro.project.sa.fragment.openorder.repair.RecommendProjectFragment;
import com.garviro.project_base_config.base.BaseFragment;
import com.garviro.project_base_config.base.ObjectCache;
import com.garviro.project_base_config.utill.EventReporter;
import com.garviro.project_base_config.utill.VolumeRecorder;
import com.garviro.project_base_config.utill.VoiceRecognizer;
import com.garviro.project_base_config.utill.ToastUtil2;
import com.garviro.project_base_config.widget.SimpleTextWatcher;
import com.garviro.project_base_config.widget.dialog.common.FaultDescDialogHelper;
import com.garviro.project_base_config.widget.dialog.ChooseInsureDialog;
import com.umeng.analytics.MobclickAgent;
import com.xiaochao.lcrapiddeveloplibrary.BaseQuickAdapter;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import rx.android.schedulers.AndroidSchedulers;

/**
 * 功能：SA 开单-客户需求
 */

public class CustomerDemandFragment extends BaseFragment implements View.OnKeyListener {


    private FragmentSaCustomerDemandBinding binding;

    /**
     * Fixed four entries built in initRepairTypes; index 2 is the accident-car type, which the
     * click handler and the insurance dialog address by that position.
     */
    private List<TypeBean> typeList;
    private RepairTypeAdapter repairTypeAdapter;

    /**
     * Newest description first; kept in step with UploadBean's repair_describe JSON on every add
     * or clear.
     */
    private List<FaultDescBean> faultDescList = new ArrayList<>();

    private FaultDescAdapter faultDescAdapter;

    private int pageIndex = 0;
    private UploadBean uploadBean;
    private FlowControlBean flowControlBean;

    private VolumeRecorder voiceRecorder;
    private VoiceRecognizer voiceUtils;

    private String carNumber;

    private String orderType;

    /**
     * Checked types in typeList order; its emptiness decides whether "下一步" may proceed, and its
     * JSON is the uploaded repairtype.
     */
    private List<TypeBean> selectedTypes = new ArrayList<>();
    /**
     * True while no recording is in progress; it keeps the button release, the timer finish and
     * onDestroy from stopping a recorder that is not running.
     */
    private boolean idle = true;


    private List<RecommendProjectBean.DataBean.MaintainListBean> maintainList;
    /**
     * Set only by a successful response or by deletions of maintainList entries; when true,
     * goToNextStep routes minor-repair and level-two-only orders through
     * HistoryUndoProjectFragment.
     */
    private boolean hasMaintainList;

    /**
     * Caps one recording at 16 s, ticking each second; a tick with 9500 ms left shows "还剩 9 S",
     * since integer division drops the fraction.
     */
    CountDownTimer voiceTimer = new CountDownTimer(16000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            binding.tvLeftTime.setText("还剩 " + millisUntilFinished / 1000 + " S");
        }
        @Override
        public void onFinish() {
            //录音时间到，自动停止并识别
            if (binding.edtFaultDesc != null) {
                // Marked idle before stopping, so a later button release skips its own stop and
                // the recognizer runs once.
                idle = true;
                stopRecording();
            }
        }
    };

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The adapters must exist before loadData, since initRepairTypes and restoreFaultDescs
        // push data into them.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_sa_customer_demand, container, false);
        initRecyclerViews();
        initListeners();
        initVoiceInput();
        return binding.getRoot();
    }

    @Override
    public void loadData() {
        // Both beans come from the shared ObjectCache and are changed in place, so the flags and
        // fields set here reach the other order screens.
        flowControlBean = (FlowControlBean) ObjectCache.getInstance().get("flowControlBean");

        uploadBean = (UploadBean) ObjectCache.getInstance().get("uploadbean");
        // uploadBean must be read before this call and before initRepairTypes, which both write
        // into it.
        restoreFaultDescs();
        initRepairTypes();
        carNumber = uploadBean.getCar_number();
        // Runs last so carNumber is set before it goes into the request parameters.
        loadMaintainProjects();
    }



    //初始化布局类别
    private void initRepairTypes() {
        typeList = new ArrayList<>();
        typeList.add(new TypeBean("小修", R.drawable.ic_minor_repairs, false));
        typeList.add(new TypeBean("保养", R.drawable.ic_maintain, false));
        typeList.add(new TypeBean("事故车", R.drawable.ic_accident, false));
        typeList.add(new TypeBean("二级维护", R.drawable.ic_two_level, false));

        // Preselects types whose names occur anywhere in the "order_type" argument, e.g. "保养,事故车"
        // checks indexes 1 and 2; orderType keeps the raw string as given.
        if (getArguments() != null) {
            String type = getArguments().getString("order_type");
            if (!TextUtils.isEmpty(type)) {
                if (type.contains("小修")) {
                    typeList.get(0).setChecked(true);
                    selectedTypes.add(typeList.get(0));
                }
                if (type.contains("保养")) {
                    typeList.get(1).setChecked(true);
                    selectedTypes.add(typeList.get(1));
                }
                if (type.contains("事故车")) {
                    typeList.get(2).setChecked(true);
                    selectedTypes.add(typeList.get(2));
                }
                if (type.contains("二级维护")) {
                    typeList.get(3).setChecked(true);
                    selectedTypes.add(typeList.get(3));
                }
                orderType = type;
                uploadBean.setRepairtype(new Gson().toJson(selectedTypes));
            }
        }
        repairTypeAdapter.setNewData(typeList);
        // An accident-car preselection asks for insurance at once; otherwise the insure flag is
        // reset to false.
        if (typeList.get(2).isChecked()) {
            showInsuranceDialog();
        } else {
            flowControlBean.setInsure(false);
        }

    }

    @Override
    public Object getEventTag() {
        return this;
    }

    @Override
    public void onDestroy() {
        voiceTimer.cancel();
        if (!idle && voiceRecorder != null) {
            voiceRecorder.stopRecord();
            idle = true;
        }
        if (voiceUtils != null) {
            EventReporter.report("TAG:CustomerDemandFragment", "mVoiceUtils.cancle();");
            voiceUtils.cancel();
        }
        super.onDestroy();
    }


    private void initRecyclerViews() {
        repairTypeAdapter = new RepairTypeAdapter(R.layout.item_type, null);
        // Four columns hold all four types in one row, and vertical scrolling is turned off so the
        // grid stays fixed.
        GridLayoutManager manager = new GridLayoutManager(mainActivity, 4) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };

        repairTypeAdapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, final int position) {
                // Toggles the tapped type and redraws only that cell.
                TypeBean typeBean = typeList.get(position);
                typeBean.setChecked(!typeBean.isChecked());
                repairTypeAdapter.notifyItemChanged(position);

                //处理选中事故车类别弹出保险弹框
                if (position == 2) {
                        if (typeBean.isChecked()) {
                            showInsuranceDialog();
                        } else {
                            flowControlBean.setInsure(false);
                        }
                }

                //转换成选中维修类别的字符串
                selectedTypes.clear();
                StringBuilder builder = new StringBuilder();
                // Rebuilds the selection from scratch in list order: checking 小修 and 二级维护 gives
                // "小修,二级维护," trimmed to "小修,二级维护"; with none checked orderType becomes "".
                for (TypeBean bean : typeList) {
                    if (bean.isChecked()) {
                        builder.append(bean.getName());
                        builder.append(",");
                        selectedTypes.add(bean);
                    }
                }
                String type = builder.toString();
                if (type.length() > 0) {
                    orderType = type.substring(0, type.length() - 1);
                } else {
                    orderType = "";
                }
                EventReporter.report("TAG:CustomerDemandFragment", orderType);

                uploadBean.setRepairtype(new Gson().toJson(selectedTypes));
            }
        });
        binding.recyclerView.setLayoutManager(manager);
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setAdapter(repairTypeAdapter);

        faultDescAdapter = new FaultDescAdapter(R.layout.item_fault_desc, null);
        faultDescAdapter.openLoadAnimation(BaseQuickAdapter.SCALEIN);
        faultDescAdapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
            }
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(mainActivity);
        binding.recyclerViewDesc.setLayoutManager(layoutManager);
        binding.recyclerViewDesc.setHasFixedSize(true);
        binding.recyclerViewDesc.setAdapter(faultDescAdapter);

    }

    private void initListeners() {
        // While the loading dialog is up, Back dismisses it and cancels every request tagged with
        // this fragment; returning true swallows all keys, so no other key reaches the dialog.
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
        // throttleFirst drops further taps within one second of the first, so a double tap cannot
        // open two screens or send twice.
        RxView.clicks(binding.imageBack)
                .throttleFirst(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(click -> popBack());

        RxView.clicks(binding.imageVoice)
                .throttleFirst(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(click -> toggleVoiceInput());
        // Tapping the text field opens the description popup instead of editing in place.
        RxView.clicks(binding.edtFaultDesc)
                .throttleFirst(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(click -> showVoicePopup());

        RxView.clicks(binding.tvNext)
                .throttleFirst(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(click -> onSendOrNext());

        // The button label is the mode switch: onSendOrNext compares it to "下一步", so any non-blank
        // text turns the button into send.
        binding.edtFaultDesc.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                if (TextUtils.isEmpty(editable.toString().trim())) {
                    binding.tvNext.setText("下一步");
                } else {
                    binding.tvNext.setText("发送");
                }
            }
        });
        binding.edtFaultDesc.setOnKeyListener(this);

        // Press and hold records: down starts, release stops and recognizes unless the 16 s timer
        // already ended it; returning false leaves the button's default touch handling in place.
        binding.btnPress.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        startRecording();
                        break;
                    case MotionEvent.ACTION_UP:
                        if (!idle) {
                            // Cancelling first keeps onFinish from calling stopRecording a second
                            // time.
                            voiceTimer.cancel();
                            stopRecording();
                        }
                        break;
                    default:
                        break;
                }
                return false;
            }
        });
    }

    /**
     * Voice button visible means voice mode, so tapping switches to keyboard and opens the popup;
     * otherwise voice mode is shown only after the recording permission callback.
     */
    private void toggleVoiceInput() {
        if (binding.btnPress.getVisibility() == View.VISIBLE) {
            binding.btnPress.setVisibility(View.GONE);
            binding.edtFaultDesc.setVisibility(View.VISIBLE);
            binding.imageVoice.setImageResource(R.drawable.ic_voice_gray);
            showVoicePopup();
        } else {
            showVoiceInputLater();
        }
    }

    private void showVoiceInputLater() {
        VolumeRecorder.requestPermission(() -> showVoiceInput());
    }

    private void showVoiceInput() {
        binding.btnPress.setVisibility(View.VISIBLE);
        binding.edtFaultDesc.setVisibility(View.GONE);
        binding.imageVoice.setImageResource(R.drawable.ic_key);
    }

    private void showVoicePopup() {
        // The popup edits edtFaultDesc; its next action runs the same send-or-next logic as the
        // button, and its voice action toggles back to voice mode.
        FaultDescDialogHelper faultDescDialogHelper = new FaultDescDialogHelper(true, false);

        faultDescDialogHelper.show(mainActivity, binding.edtFaultDesc, new FaultDescDialogHelper.ActionListener() {
            @Override
            public void onNext() {
                onSendOrNext();
            }

            @Override
            public void onVoiceClick() {
                toggleVoiceInput();
            }
        });
    }

    private void addFaultDesc(String text) {
        if (!TextUtils.isEmpty(text)) {
            // Inserted at the head so the newest shows first; the id is epoch seconds as text,
            // e.g. 12,345 ms gives "12", so two entries in the same second share an id.
            faultDescList.add(0, new FaultDescBean(String.valueOf(new Date().getTime() / 1000), text));
            faultDescAdapter.setNewData(faultDescList);

            binding.rlDescEmpty.setVisibility(View.GONE);
            binding.recyclerViewDesc.setVisibility(View.VISIBLE);
            binding.tvFaultDescNum.setText("故障描述（" + faultDescList.size() + "）");

            // The whole list is re-serialized each time, replacing the previous JSON.
            uploadBean.setRepair_describe(new Gson().toJson(faultDescList));
        }
    }

    private void onSendOrNext() {
        // With empty text the button proceeds, but only once at least one type is chosen; with
        // text it sends it as a new description.
        if (TextUtils.equals(binding.tvNext.getText(), "下一步")) {
            if (selectedTypes == null || selectedTypes.size() == 0) {
                ToastUtil2.showToast(mainActivity, "请至少选择一种类别");
            } else {
                goToNextStep();
            }
        } else {
            MobclickAgent.onEvent(mainActivity, "Diagnosis_Self_Motion_Manual_Operation");

            addFaultDesc(binding.edtFaultDesc.getText().toString().trim());
            // Clearing the field fires the watcher, which sets the label back to "下一步".
            binding.edtFaultDesc.setText(null);
        }
    }

    //开单历史调取未确认项目
    private void loadMaintainProjects() {
        loadingDialog.show();
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("car_number", carNumber);
        // The fixed "1" is sent as the request's type parameter together with the plate number.
        params.put("type", "1");

        // The tag must match getEventTag() so the back-key cancel reaches this request.
        OkHttpUtils
                .post()
                .tag(this)
                .url(NetWorkURLBean.MAINTAIN_PROJECT_1)
                .params(params)
                .build()
                .isOpenCache(false)
                .execute(new Callback() {
                    @Override
                    public void onResponse(Object response) {
                        handleResponse((String) response);
                    }

                    public void handleResponse(String response) {
                        loadingDialog.dismiss();
                        EventReporter.report("TAG:CustomerDemandFragment", "****" + response);
                        parseMaintainList(response);
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        // A failed request only closes the dialog, leaving hasMaintainList false
                        // unless an earlier response set it.
                        loadingDialog.dismiss();
                    }
                });
    }

    private void parseMaintainList(String response) {
        if (response != null) {
            try {
                JSONObject jsonObject = new JSONObject(response);
                // A body without "code" or "msg" throws JSONException, which is caught below, so
                // maintainList and hasMaintainList keep their previous values.
                String successCode = jsonObject.getString("code");
                String msg = jsonObject.getString("msg");

                if (TextUtils.equals("200", successCode)) {
                    // Only code "200" parses the full body; any other code shows the server's msg
                    // as a toast and leaves the flags unchanged.
                    maintainList = new Gson().fromJson(response, RecommendProjectBean.class).getData().getMaintain_list();
                    if (maintainList == null || maintainList.size() == 0) {
                        hasMaintainList = false;
                    } else {
                        hasMaintainList = true;
                    }

                } else {
                    ToastUtil2.showToast(mainActivity, msg);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEventBus(FaultDescCleanBean bean) {
        EventReporter.report("TAG:CustomerDemandFragment", bean.getMsg());
        //0 单个清除 1全部清除 2撤销 3选择性清除
        if (TextUtils.equals(bean.getMsg(), "0")) {   //单个清除完之后，重新定然界面
            // A single removal has already changed faultDescList elsewhere, so only the count and
            // the uploaded JSON are refreshed here.
            binding.tvFaultDescNum.setText("故障描述（" + faultDescList.size() + "）");
            uploadBean.setRepair_describe(new Gson().toJson(faultDescList));
        } else if (TextUtils.equals(bean.getMsg(), "1")) {
            faultDescList.clear();
            binding.recyclerViewDesc.setVisibility(View.GONE);
            binding.rlDescEmpty.setVisibility(View.VISIBLE);
            binding.tvFaultDescNum.setText("故障描述");
            // Full clear stores "" rather than "[]", which restoreFaultDescs treats as empty.
            uploadBean.setRepair_describe("");
        } else if (TextUtils.equals(bean.getMsg(), "2")) {
            // Both undo and selective clear rebuild the list from the JSON still held in
            // uploadBean.
            restoreFaultDescs();//撤销
        } else if (TextUtils.equals(bean.getMsg(), "3")) {
            restoreFaultDescs();//选择性清除
        }
    }


    //删除历史未完成项目
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEventBus(HistoryDeleteUndoBean bean) {
        // Message "0" removes the entry at the given position; emptying the list clears
        // hasMaintainList so the next step skips the history screen.
        if ((bean != null) && bean.getMessage().equals("0")) {
            int position = bean.getPosition();
            maintainList.remove(position);
            if (maintainList.size() == 0) {
                hasMaintainList = false;
            }
        }
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // Only the key-up of Enter adds the trimmed text; the key-down returns false and is not
        // consumed.
        if ((keyCode == KeyEvent.KEYCODE_ENTER) && (event.getAction() == KeyEvent.ACTION_UP)) {
            String text = binding.edtFaultDesc.getText().toString().trim();
            if (!TextUtils.isEmpty(text)) {
                addFaultDesc(text);
                binding.edtFaultDesc.setText(null);
            }
            return true;
        } else {
            return false;
        }
    }

    //保险选择
    public void showInsuranceDialog() {
        ChooseInsureDialog dialog = new ChooseInsureDialog(mainActivity);
        dialog.setListener(new ChooseInsureDialog.ChooseInsureDialogListener() {
            @Override
            public void onChoose(int which) {
                // 0 means insured (is_insurance 1, insure true), 1 means not insured (is_insurance
                // 2); 2 cancels, which also unchecks the accident-car type.
                if (which == 0) {
                    uploadBean.setIs_insurance(1);
                    flowControlBean.setInsure(true);
                    ToastUtil2.showToast(mainActivity, "已选择保险");
                } else if (which == 1) {
                    uploadBean.setIs_insurance(2);
                    flowControlBean.setInsure(false);
                    ToastUtil2.showToast(mainActivity, "已选择非保险");
                } else if (which == 2) {        //取消
                    uploadBean.setIs_insurance(2);
                    typeList.get(2).setChecked(false);
                    repairTypeAdapter.notifyItemChanged(2);
                    // Removing it from selectedTypes keeps list order, so orderType rebuilt by
                    // join has the same comma format as the click handler, e.g. "保养,事故车" becomes
                    // "保养".
                    selectedTypes.remove(typeList.get(2));
                    List<String> names = new ArrayList<>();
                    for (TypeBean bean : selectedTypes) {
                        names.add(bean.getName());
                    }
                    orderType = TextUtils.join(",", names);
                    uploadBean.setRepairtype(new Gson().toJson(selectedTypes));
                    flowControlBean.setInsure(false);
                    ToastUtil2.showToast(mainActivity, "已取消");
                }
            }
        });
        // Not cancelable, so the dialog closes only through one of the choices above and the flags
        // are always set.
        dialog.setCancelable(false);
        dialog.show();
        Window window = dialog.getWindow();
        //设置显示位置
        window.setGravity(Gravity.BOTTOM);
        //设置对话框大小
        WindowManager.LayoutParams lp = window.getAttributes();
        // 94% of the display width, truncated: a 1080 px display gives 1015 px.
        lp.width = (int) (window.getWindowManager().getDefaultDisplay().getWidth() * 0.94);
        dialog.getWindow().setAttributes(lp);
    }

    private void goToNextStep() {
        // Read again from the cache so routing writes into the instance other screens now hold.
        flowControlBean = (FlowControlBean) ObjectCache.getInstance().get("flowControlBean");
        //订单类型
        uploadBean.setRepairtypestr(orderType);

        Bundle bundle = new Bundle();
        bundle.putString("car_number", carNumber);
        //保养&&二级维护
        if (orderType.contains("保养") && orderType.contains("二级维护")) {
            flowControlBean.setRepairType(3);
            addFragment(new TwoLevelFragment(), bundle);
        }
        //保养
        else if (orderType.contains("保养")) {
            flowControlBean.setRepairType(1);
            addFragment(new RecommendProjectFragment(), bundle);
        }
        //二级维护
        else if (orderType.contains("二级维护")) {
            flowControlBean.setRepairType(2);
            if (hasMaintainList) {
                addFragment(new HistoryUndoProjectFragment(), bundle);
            } else {
                addFragment(new TwoLevelFragment(), bundle);
            }
        }
        //小修
        else {
            flowControlBean.setRepairType(0);
            if (hasMaintainList) {
                addFragment(new HistoryUndoProjectFragment(), bundle);
            } else {
                addFragment(new BuildOrderFragment(), bundle);
            }
        }

        //清空已选的项目、备件数据
        uploadBean.setTwoLevelList("");
        uploadBean.setProjectList("");
        uploadBean.setPartsList("");

    }

    // 设置故障描述
    private void restoreFaultDescs() {

        // The emptiness test runs first, so the null that Gson returns for an empty string is
        // never dereferenced.
        String faultDescStr = uploadBean.getRepair_describe();
        List<FaultDescBean> recycleList = new Gson().fromJson(faultDescStr, new TypeToken<List<FaultDescBean>>() {
        }.getType());
        // Only a non-empty saved list replaces faultDescList; otherwise just the empty-state views
        // are shown.
        if (!TextUtils.isEmpty(faultDescStr) && recycleList.size() > 0) {
            faultDescList.clear();
            faultDescList.addAll(recycleList);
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

    //开始录音
    private void startRecording() {
        MobclickAgent.onEvent(mainActivity, "Diagnosis_Self_Motion");
        voiceTimer.start();
        idle = false;
        // One fixed file is reused, so any earlier recording is deleted before a new recorder
        // writes to it.
        String voiceFileName = Environment.getExternalStorageDirectory() + "/sound.wav";
        File voiceFile = new File(voiceFileName);
        if (voiceFile.exists()) {
            voiceFile.delete();
        }
        voiceRecorder = new VolumeRecorder(16000, 1, voiceFileName);
        // The mic view receives volume updates while recording.
        voiceRecorder.setVolumeListener(binding.micView);
        voiceRecorder.startRecord();
        binding.showArea.setVisibility(View.VISIBLE);
    }

    //停止录音
    private void stopRecording() {
        voiceRecorder.stopRecord();
        binding.showArea.setVisibility(View.GONE);
        loadingDialog.show();

        VoiceRecognizer recognizer = new VoiceRecognizer(mainActivity);
        // Kept in a field so onDestroy can cancel recognition still in progress.
        voiceUtils = recognizer;
        recognizer.setCallback(new VoiceRecognizer.RecognizerCallback() {
            @Override
            public void onRecognized(String result) {
                loadingDialog.dismiss();

                // Blank results are dropped, but non-blank ones are stored untrimmed, e.g. " abc "
                // keeps its spaces.
                if (!TextUtils.isEmpty(result.trim())) {
                    addFaultDesc(result);
                }
            }
        });
        recognizer.startRecognizing();
    }

    private void initVoiceInput() {
        // Shows voice mode from the start once the recording permission callback runs; until then
        // the layout's own visibility applies.
        VolumeRecorder.requestPermission(() -> showVoiceInput());
    }
}
