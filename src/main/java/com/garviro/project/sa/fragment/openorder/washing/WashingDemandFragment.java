/*
 * Lets the user pick one washing service from a server-loaded grid and collect demand descriptions
 * by typing or by hold-to-talk voice recognition, then moves on to WashingPackageFragment with the
 * chosen service. loadData takes the shared UploadBean from ObjectCache, clears its repair
 * description and requests the service list. Every description, typed or recognized, goes through
 * addFaultDesc, which prepends it to faultDescList and writes the whole list as JSON into the
 * UploadBean. The event-bus handler later recounts, clears or rebuilds the list from that JSON. A
 * recording runs from startRecording to stopRecording, bounded by a 16-second countdown, and
 * recordStopped keeps the two stop paths from both firing.
 */
package com.garviro.project.sa.fragment.openorder.washing;

import android.databinding.DataBindingUtil;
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
import com.example.statelayout.allstate.StateLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.garviro.R;
import com.garviro.WashingDemandFragmentBinding;
import com.garviro.project.boss.bean.basebean.NetWorkURLBean;
import com.garviro.project.sa.adapter.FaultDescAdapter;
import com.garviro.project.sa.adapter.WashingServicesAdapter;
import com.garviro.project.sa.bean.eventbusbean.FaultDescCleanBean;
import com.garviro.project.sa.bean.otherbean.FaultDescBean;
import com.garviro.project.sa.bean.otherbean.UploadBean;
import com.garviro.project.sa.bean.urlbean.WashingServiceBean;
import com.garviro.project_base_config.base.BaseFragment;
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
import rx.functions.Action1;

public class WashingDemandFragment extends BaseFragment implements View.OnKeyListener {
    /**
     * Replaced by a new instance on every press in startRecording and null before the first one;
     * stopRecording and onDestroy use whichever instance is current.
     */
    public VolumeRecorder volumeRecorder;
    private WashingDemandFragmentBinding binding;
    private WashingServicesAdapter servicesAdapter;
    private FaultDescAdapter faultDescAdapter;
    private VoiceRecognizer voiceDialogRecognizer;
    private UploadBean uploadBean;
    /**
     * Null until a successful service response; adapter positions index straight into this list,
     * and so does selectedPosition.
     */
    private List<WashingServiceBean.DataBean.ServicesBean> services;
    /**
     * Newest description first; this same instance is passed to the adapter and serialized into
     * the UploadBean, so the two never drift apart.
     */
    private List<FaultDescBean> faultDescList = new ArrayList<>();
    /**
     * -1 means no service is selected, and onNextOrSend refuses to advance in that state.
     */
    private int selectedPosition = -1;
    /**
     * True whenever no recording is running; the finger-release path checks it, so a recording the
     * countdown already ended is not stopped a second time.
     */
    private boolean recordStopped = true;
    /**
     * Caps a recording at 16 seconds with one tick per second; integer division truncates, so 9500
     * ms left shows 9.
     */
    CountDownTimer countDownTimer = new CountDownTimer(16000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            binding.countdownText.setText("还剩 " + millisUntilFinished / 1000 + " S");
        }

        @Override
        public void onFinish() {
            // When time runs out the recording is stopped here; recordStopped is set first so the
            // later finger release skips its own stop.
            if (binding.inputEdit != null) {
                recordStopped = true;
                stopRecording();
            }
        }
    };

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding must exist before the init methods below, since each of them reaches views
        // through it.
        this.binding = DataBindingUtil.inflate(inflater, R.layout.fragment_sa_washing_demand, container, false);
        initRecyclerViews();
        initListeners();
        initVoiceInput();
        return this.binding.getRoot();
    }

    @Override
    public void loadData() {
        // The UploadBean is a shared instance other screens also read; clearing repair_describe
        // makes each visit start with no stored descriptions.
        this.uploadBean = (UploadBean) ObjectCache.getInstance().get("uploadbean");
        this.uploadBean.setRepair_describe("");
        requestServices();
    }

    @Override
    public Object getEventTag() {
        return this;
    }

    @Override
    public void onDestroy() {
        // Cancelling the timer keeps onFinish from calling stopRecording after destruction; a
        // recording still running is stopped and the recognizer is released.
        countDownTimer.cancel();
        if (!recordStopped && volumeRecorder != null) {
            volumeRecorder.stopRecord();
            recordStopped = true;
        }
        if (voiceDialogRecognizer != null) {
            EventReporter.report("TAG:WashingDemandFragment", "mVoiceUtils.cancle();");
            voiceDialogRecognizer.release();
        }
        super.onDestroy();
    }

    private void initRecyclerViews() {
        this.servicesAdapter = new WashingServicesAdapter(R.layout.item_type_wash, null);
        // Four columns, with the grid's own vertical scrolling turned off.
        GridLayoutManager gridlayoutManager = new GridLayoutManager(this.mainActivity, 4) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        // Only one service can stay selected: picking another one unchecks the previous selection
        this.servicesAdapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The tapped item's check state is toggled first. Tapping the selected item again
                // clears the selection; otherwise the previous item is unchecked. Example: with 2
                // selected, tapping 5 checks 5, unchecks 2 and sets selectedPosition to 5.
                services.get(position).setChecked(!services.get(position).isChecked());
                servicesAdapter.notifyItemChanged(position);
                if (selectedPosition == position) {
                    selectedPosition = -1;
                } else {
                    if (selectedPosition == -1) {
                        selectedPosition = position;
                    } else {
                        if (selectedPosition != position) {
                            services.get(selectedPosition).setChecked(!services.get(selectedPosition).isChecked());
                            servicesAdapter.notifyItemChanged(selectedPosition);
                            selectedPosition = position;
                        }
                    }
                }
            }
        });
        this.binding.serviceRecycler.setLayoutManager(gridlayoutManager);
        this.binding.serviceRecycler.setHasFixedSize(true);
        this.binding.serviceRecycler.setAdapter(this.servicesAdapter);
        this.faultDescAdapter = new FaultDescAdapter(R.layout.item_fault_desc, null);
        this.faultDescAdapter.openLoadAnimation(BaseQuickAdapter.SCALEIN);
        this.faultDescAdapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
            }
        });
        LinearLayoutManager linearlayoutmanager = new LinearLayoutManager(this.mainActivity) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        this.binding.faultDescRecycler.setLayoutManager(linearlayoutmanager);
        this.binding.faultDescRecycler.setHasFixedSize(true);
        this.binding.faultDescRecycler.setAdapter(this.faultDescAdapter);
    }

    private void initListeners() {
        // throttleFirst drops further taps within one second, so a quick double tap on back pops
        // only once.
        RxView.clicks(this.binding.backButton).throttleFirst(1L, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                popBack();
            }
        });
        RxView.clicks(this.binding.voiceToggle).throttleFirst(1L, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                toggleInputMode();
            }
        });
        RxView.clicks(this.binding.inputEdit).throttleFirst(1L, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                showInputDialog();
            }
        });
        RxView.clicks(this.binding.sendButton).throttleFirst(1L, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                onNextOrSend();
            }
        });
        // onNextOrSend picks its action by comparing the button label with the exact literal set
        // here, so both strings must stay identical in the two places.
        this.binding.inputEdit.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(s.toString().trim())) {
                    binding.sendButton.setText("下一步");
                } else {
                    binding.sendButton.setText("发送");
                }
            }
        });
        // Enter in the input box is handled by onKey below.
        this.binding.inputEdit.setOnKeyListener(this);
        // Hold to record, release to stop and recognize
        this.binding.holdToTalkButton.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        startRecording();
                        break;
                    case MotionEvent.ACTION_UP:
                        // Skipped when the countdown has already stopped the recording; otherwise
                        // the timer is cancelled so onFinish cannot stop it again.
                        if (!recordStopped) {
                            countDownTimer.cancel();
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

    private void toggleInputMode() {
        // The visibility of the hold-to-talk button is the only record of the input mode.
        // Switching to keyboard opens the text dialog at once; switching to voice goes through
        // VolumeRecorder.requestPermission with showVoiceInput as its callback.
        if (this.binding.holdToTalkButton.getVisibility() == View.VISIBLE) {
            this.binding.holdToTalkButton.setVisibility(View.GONE);
            this.binding.inputEdit.setVisibility(View.VISIBLE);
            this.binding.voiceToggle.setImageResource(R.drawable.ic_voice_gray);
            showInputDialog();
        } else {
            VolumeRecorder.requestPermission(() -> showVoiceInput());
        }
    }

    private void showInputDialog() {
        // The dialog edits binding.inputEdit directly; its next action runs onNextOrSend and its
        // voice action switches back through toggleInputMode.
        FaultDescDialogHelper mDialogHelper = new FaultDescDialogHelper(false, false);
        mDialogHelper.show(this.mainActivity, this.binding.inputEdit, new FaultDescDialogHelper.ActionListener() {
            @Override
            public void onNext() {
                onNextOrSend();
            }

            @Override
            public void onVoiceClick() {
                toggleInputMode();
            }
        });
    }

    private void showVoiceInput() {
        this.binding.holdToTalkButton.setVisibility(View.VISIBLE);
        this.binding.inputEdit.setVisibility(View.GONE);
        this.binding.voiceToggle.setImageResource(R.drawable.ic_key);
    }

    private void addFaultDesc(String desc) {
        // Inserting at index 0 keeps the newest description on top; the id is the current time in
        // whole seconds, so two descriptions added within the same second get the same id.
        this.faultDescList.add(0, new FaultDescBean(String.valueOf(new Date().getTime() / 1000), desc));
        // The whole list is re-serialized after every add, so repair_describe always holds every
        // description; after a third add the title count reads 3.
        this.faultDescAdapter.setNewData(this.faultDescList);
        this.binding.emptyFaultDescView.setVisibility(View.GONE);
        this.binding.faultDescRecycler.setVisibility(View.VISIBLE);
        this.binding.faultDescTitle.setText("需求描述（" + this.faultDescList.size() + "）");
        this.uploadBean.setRepair_describe(new Gson().toJson(this.faultDescList));
    }

    private void onNextOrSend() {
        // An empty input leaves the next-step label in place, so this branch advances; any text
        // turns the button into a send action.
        if (TextUtils.equals(this.binding.sendButton.getText(), "下一步")) {
            if (this.selectedPosition == -1) {
                ToastUtil2.showToast(this.mainActivity, "请选择一种套餐");
            } else {
                Bundle bundle = new Bundle();
                // The selected service travels to the next screen as a Serializable argument under
                // "service".
                bundle.putSerializable("service", this.services.get(this.selectedPosition));
                addFragment(new WashingPackageFragment(), bundle);
            }
        } else {
            MobclickAgent.onEvent(this.mainActivity, "Diagnosis_Self_Motion_Manual_Operation");
            // Clearing the input afterwards fires the text watcher, which restores the next-step
            // label.
            addFaultDesc(this.binding.inputEdit.getText().toString().trim());
            this.binding.inputEdit.setText(null);
        }
    }

    private void requestServices() {
        // The loading state stays up until one of the callbacks switches it.
        this.stateLayout.show(StateLayout.StateLayoutType.LoadingState);
        LinkedHashMap<String, String> param = new LinkedHashMap<>();
        param.put("channel_id", "2");
        // isOpenCache(false) asks for a fresh list each time, and the tag ties the request to this
        // fragment.
        OkHttpUtils.get().tag(this).params(param).url(NetWorkURLBean.WASH_SERVICES).build().isOpenCache(false).execute(new Callback() {
            @Override
            public void onResponse(Object response) {
                this.handleResponse((String) response);
            }

            public void handleResponse(String response) {
                // Content is shown even when the body is not a "200" response, so the grid can
                // simply stay empty.
                stateLayout.show(StateLayout.StateLayoutType.ShowContentState);
                parseResult(response);
            }

            @Override
            public void onError(Call call, Exception e) {
                stateLayout.show(StateLayout.StateLayoutType.ErrorState);
            }
        });
    }

    private void parseResult(String response) {
        EventReporter.report("TAG:WashingDemandFragment", response);
        // Only code "200" fills the grid; any other code leaves services null and nothing
        // selectable, and a JSON error is only printed.
        if (response != null) {
            try {
                JSONObject jsonObject = new JSONObject(response);
                String code = jsonObject.getString("code");
                jsonObject.getString("msg");
                if (TextUtils.equals("200", code)) {
                    WashingServiceBean bean = new Gson().fromJson(response, WashingServiceBean.class);
                    this.services = bean.getData().getServices();
                    this.servicesAdapter.setNewData(this.services);
                }
            } catch (JSONException exception) {
                exception.printStackTrace();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEventBus(FaultDescCleanBean faultDescCleanBean) {
        EventReporter.report("TAG:WashingDemandFragment", faultDescCleanBean.getMsg());
        if (TextUtils.equals(faultDescCleanBean.getMsg(), "0")) {
            this.binding.faultDescTitle.setText("需求描述（" + this.faultDescList.size() + "）");
            this.uploadBean.setRepair_describe(new Gson().toJson(this.faultDescList));
        } else if (TextUtils.equals(faultDescCleanBean.getMsg(), "1")) {
            this.faultDescList.clear();
            this.binding.faultDescRecycler.setVisibility(View.GONE);
            this.binding.emptyFaultDescView.setVisibility(View.VISIBLE);
            this.binding.faultDescTitle.setText("需求描述");
            this.uploadBean.setRepair_describe("");
        } else if (TextUtils.equals(faultDescCleanBean.getMsg(), "2")) {
            restoreFaultDesc();
        } else if (TextUtils.equals(faultDescCleanBean.getMsg(), "3")) {
            restoreFaultDesc();
        }
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // Only the key-up of Enter is consumed: it adds the trimmed text when it is non-empty and
        // clears the box, and other keys pass through.
        if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_UP) {
            String msg = this.binding.inputEdit.getText().toString().trim();
            if (!TextUtils.isEmpty(msg)) {
                addFaultDesc(msg);
                this.binding.inputEdit.setText(null);
            }
            return true;
        } else {
            return false;
        }
    }

    private void restoreFaultDesc() {
        String describe_str = this.uploadBean.getRepair_describe();
        // With an empty string the isEmpty test below short-circuits before beans.size() is read.
        List<FaultDescBean> beans = new Gson().fromJson(describe_str, new TypeToken<List<FaultDescBean>>() {
        }.getType());
        // On the empty path the view shows the placeholder, but faultDescList is left as it was.
        if (TextUtils.isEmpty(describe_str) || !(beans.size() > 0)) {
            this.binding.faultDescRecycler.setVisibility(View.GONE);
            this.binding.emptyFaultDescView.setVisibility(View.VISIBLE);
            this.binding.faultDescTitle.setText("需求描述");
        } else {
            // The list is refilled in place rather than replaced, because the adapter holds this
            // same instance. Example: stored JSON with 2 entries gives a title count of 2.
            this.faultDescList.clear();
            this.faultDescList.addAll(beans);
            this.faultDescAdapter.setNewData(this.faultDescList);
            this.binding.emptyFaultDescView.setVisibility(View.GONE);
            this.binding.faultDescRecycler.setVisibility(View.VISIBLE);
            this.binding.faultDescTitle.setText("需求描述（" + this.faultDescList.size() + "）");
        }
    }

    private void startRecording() {
        MobclickAgent.onEvent(this.mainActivity, "Diagnosis_Self_Motion");
        // Starting the timer and clearing recordStopped before recording begins lets both stop
        // paths act on this recording.
        this.countDownTimer.start();
        this.recordStopped = false;
        String path = Environment.getExternalStorageDirectory() + "/sound.wav";
        File autofile = new File(path);
        // Any earlier sound.wav in external storage is deleted so each recording starts from an
        // empty file.
        if (autofile.exists()) {
            autofile.delete();
        }
        this.volumeRecorder = new VolumeRecorder(16000, 1, path);
        // The mic view receives volume updates from the recorder while it records.
        this.volumeRecorder.setVolumeListener(this.binding.micView);
        this.volumeRecorder.startRecord();
        this.binding.recordingLayout.setVisibility(View.VISIBLE);
    }

    private void stopRecording() {
        // Callers first check that recording is running, so volumeRecorder is non-null here.
        this.volumeRecorder.stopRecord();
        this.binding.recordingLayout.setVisibility(View.GONE);
        this.loadingDialog.show();
        // The previous recognizer is released before a new one is made, so at most one stays live.
        if (this.voiceDialogRecognizer != null) this.voiceDialogRecognizer.release();
        VoiceRecognizer recognizer = new VoiceRecognizer(this.mainActivity);
        this.voiceDialogRecognizer = recognizer;
        recognizer.setCallback(new VoiceRecognizer.RecognizerCallback() {
            @Override
            public void onRecognized(String msg) {
                // The loading dialog shown above is dismissed only in this callback; a blank
                // result adds nothing.
                loadingDialog.dismiss();
                if (!TextUtils.isEmpty(msg.trim())) {
                    addFaultDesc(msg);
                }
            }
        });
        recognizer.startRecognizing();
    }

    private void initVoiceInput() {
        // Voice input is the starting mode, shown once the permission callback runs.
        VolumeRecorder.requestPermission(() -> showVoiceInput());
    }
}
