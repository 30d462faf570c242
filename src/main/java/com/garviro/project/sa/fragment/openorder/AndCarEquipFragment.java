/*
 * Lets the user pick which goods items of an order to keep, add a remark by typing or by voice,
 * and submit both. loadGoods fetches the goods for an order code, taken from the arguments when
 * is_edit is "1" and otherwise from the FlowControlBean cached under "flowControlBean".
 * processResponse stores the reply and fills the list and remark. Row taps flip each item's bool
 * flag, and pullGoods sends the ids of flagged items plus the remark. Voice input is
 * press-to-record through VolumeRecorder, capped by a 16-second countdown, then transcribed by
 * VoiceRecognizer.
 */
package com.garviro.project.sa.fragment.openorder;

import android.content.DialogInterface;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Environment;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.example.lixiang.okhttputil.OkHttpUtils;
import com.example.lixiang.okhttputil.callback.Callback;
import com.example.statelayout.allstate.StateLayout;
import com.google.gson.Gson;
import com.garviro.SaAndCarInfoBinding;
import com.garviro.R;
import com.garviro.project.boss.bean.basebean.NetWorkURLBean;
import com.garviro.project.boss.bean.urlbean.ResultBean;
import com.garviro.project.sa.adapter.AndCarAdapter;
import com.garviro.project.sa.bean.eventbusbean.IsEditBean;
import com.garviro.project.sa.bean.otherbean.FlowControlBean;
import com.garviro.project.sa.bean.urlbean.AndCarBean;
import com.garviro.project_base_config.base.BaseFragment;
import com.garviro.project_base_config.base.ObjectCache;
import com.garviro.project_base_config.utill.ToastUtil2;
import com.garviro.project_base_config.utill.VoiceRecognizer;
import com.garviro.project_base_config.utill.VolumeRecorder;
import com.jakewharton.rxbinding.view.RxView;
import com.umeng.analytics.MobclickAgent;
import com.xiaochao.lcrapiddeveloplibrary.BaseQuickAdapter;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;

import rx.android.schedulers.AndroidSchedulers;

public class AndCarEquipFragment extends BaseFragment {

    private SaAndCarInfoBinding binding;
    /**
     * false from startRecording until the countdown finishes or onDestroy stops the recorder.
     * ACTION_UP and onDestroy stop the recorder only while it is false.
     */
    private boolean isIdle = true;
    /**
     * Read in loadGoods. pullGoods also uses it outside edit mode, so it depends on loadGoods
     * having run first.
     */
    private FlowControlBean flowControl;

    private AndCarAdapter adapter;
    /**
     * The last parsed goods reply. Row clicks and pullGoods index its goods list, so both need a
     * reply to have arrived.
     */
    private AndCarBean bean;

    public VolumeRecorder recorder;
    private VoiceRecognizer recognizer;

    /**
     * Caps a recording at 16 seconds and updates the remaining-seconds label once a second. If the
     * finger is still down at 16 s, onFinish sets isIdle and stops the recording, so the later
     * ACTION_UP sees isIdle true and does not stop it a second time.
     */
    CountDownTimer countDownTimer = new CountDownTimer(16000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            binding.tvLeftTime.setText("还剩 " + millisUntilFinished / 1000 + " S");
        }

        @Override
        public void onFinish() {
            if (binding.etRemark != null) {
                isIdle = true;
                stopRecording();
            }
        }
    };

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_sa_and_car_info, container, false);
        setupAdapter();
        setupListeners();
        initVoiceCheck();
        return binding.getRoot();
    }

    @Override
    public void loadData() {
        loadGoods();
    }

    /**
     * Releases the recognizer on back before the base class decides whether back is blocked. The
     * result of super is returned unchanged.
     */
    @Override
    protected boolean isBackBlocked() {
        if (recognizer != null) {
            recognizer.release();
            recognizer = null;
        }
        return super.isBackBlocked();
    }

    @Override
    public Object getEventTag() {
        return this;
    }

    /**
     * Cancelling the timer keeps onFinish from running after destruction. The recorder is stopped
     * only if a recording is marked as running.
     */
    @Override
    public void onDestroy() {
        countDownTimer.cancel();
        if (!isIdle && recorder != null) {
            recorder.stopRecord();
            isIdle = true;
        }
        if (recognizer != null) {
            recognizer.release();
            recognizer = null;
        }
        super.onDestroy();
    }

    private void setupAdapter() {
        adapter = new AndCarAdapter(R.layout.item_and_car, null);
        LinearLayoutManager manager = new LinearLayoutManager(mainActivity);

        // Flips the bool flag at the same position of bean's goods list and redraws that row. This
        // relies on the adapter showing that list in the same order, as set in processResponse.
        adapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                bean.getData().getGoods().get(position).setBool(!bean.getData().getGoods().get(position).isBool());
                adapter.notifyItemChanged(position);
            }
        });

        binding.rcRecyclerView.setLayoutManager(manager);
        binding.rcRecyclerView.setHasFixedSize(true);
        binding.rcRecyclerView.setAdapter(adapter);
    }

    private void setupListeners() {
        // Back on the loading dialog dismisses it and cancels every request tagged with this
        // fragment. Returning true consumes all keys.
        loadingDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
                if (loadingDialog != null && keyCode == KeyEvent.KEYCODE_BACK) {
                    loadingDialog.dismiss();
                    OkHttpUtils.getInstance().cancelTag(getEventTag());
                }
                return true;
            }
        });
        RxView.clicks(binding.imageBack)
                .throttleFirst(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aVoid -> popBack());
        RxView.clicks(binding.btnConfirm)
                .throttleFirst(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aVoid -> pullGoods());

        // Returning true consumes every touch on the button. Only DOWN and UP are handled, so a
        // cancelled gesture leaves the recording running until the countdown ends it.
        binding.voiceButton.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        startRecording();
                        break;
                    case MotionEvent.ACTION_UP:
                        if (!isIdle) {
                            countDownTimer.cancel();
                            stopRecording();
                        }
                        break;
                }
                return true;
            }
        });
    }

    /**
     * The old text is trimmed and the new text is joined with no separator: "brake noise " plus
     * "left" gives "brake noiseleft".
     */
    private void appendRemark(String remark) {
        String textOld = binding.etRemark.getText().toString().trim();
        binding.etRemark.setText(textOld + remark);
    }

    private void loadGoods() {
        flowControl = (FlowControlBean) ObjectCache.getInstance().get("flowControlBean");
        stateLayout.show(StateLayout.StateLayoutType.LoadingState);

        LinkedHashMap<String, String> map = new LinkedHashMap<>();
        // Edit mode ("1") takes the order code from the arguments. Any other value, including a
        // missing key, uses the cached flow bean.
        if ("1".equals(getArguments().getString("is_edit"))) {
            map.put("ordercode", getArguments().getString("orderCode"));
        } else {
            map.put("ordercode", flowControl.getOrdercode());
        }
        OkHttpUtils.post().tag(this).url(NetWorkURLBean.GET_GOODS)
                .params(map).build().isOpenCache(false).execute(new Callback() {
            @Override
            public void onResponse(Object o) {
                handleResponse((String) o);
            }

            public void handleResponse(String response) {
                stateLayout.show(StateLayout.StateLayoutType.ShowContentState);
                processResponse(response);
            }

            @Override
            public void onError(Call call, Exception e) {
                stateLayout.show(StateLayout.StateLayoutType.ErrorState);
            }
        });
    }

    private void pullGoods() {
        // Nothing is sent before a goods reply has been parsed.
        if (this.bean == null || this.bean.getData() == null) {
            return;
        }
        loadingDialog.show();
        String string = "";
        // Each flagged item's overhaul id is put in front, followed by a comma. With ids 11, 12
        // and 13 and the first and last flagged, the result is "13,11,". With none flagged it
        // stays empty.
        for (int i = 0; i < this.bean.getData().getGoods().size(); i++) {
            string = this.bean.getData().getGoods().get(i).isBool() ? this.bean.getData().getGoods().get(i).getOverhaul_id() + "," + string : string;
        }
        String remark = binding.etRemark.getText().toString().trim();

        LinkedHashMap<String, String> map = new LinkedHashMap<>();
        if ("1".equals(getArguments().getString("is_edit"))) {
            map.put("ordercode", getArguments().getString("orderCode"));
        } else {
            map.put("ordercode", flowControl.getOrdercode());
        }
        map.put("exist", string);
        map.put("goods_remark", remark);

        OkHttpUtils.post().tag(this).url(NetWorkURLBean.PULL_GOODS).params(map)
                .build().isOpenCache(false).execute(new Callback() {
            @Override
            public void onResponse(Object o) {
                handleResponse((String) o);
            }

            public void handleResponse(String response) {
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                }
                processSubmitResponse(response);
            }

            // A failed submit only dismisses the dialog. No message is shown and the screen stays
            // as it was.
            @Override
            public void onError(Call call, Exception e) {
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                }
            }
        });
    }

    /**
     * Any reply replaces bean, even a non-200 one. On "200" the button reads "完成" (done) in edit
     * mode and "下一步" (next) otherwise. The list and the remark field are then overwritten with the
     * server's values.
     */
    private void processResponse(String response) {
        Log.i("dsadsadsadsa", "processResponse: " + response);
        if (response != null) {
            bean = new Gson().fromJson(response, AndCarBean.class);
            if (TextUtils.equals("200", bean.getCode())) {

                if ("1".equals(getArguments().getString("is_edit"))) {
                    binding.btnConfirm.setText("完成");
                } else {
                    binding.btnConfirm.setText("下一步");
                }

                adapter.setNewData(bean.getData().getGoods());
                binding.etRemark.setText(bean.getData().getGoods_remark());
            } else {
                ToastUtil2.showToast(mainActivity, bean.getMsg());
            }
        }
    }

    private void processSubmitResponse(String response) {
        // This local bean shadows the field, so the goods reply kept in the field is untouched.
        ResultBean bean = new Gson().fromJson(response, ResultBean.class);
        if ("200".equals(bean.getCode())) {
            // In edit mode an IsEditBean(1) event is posted before popping back. Otherwise the
            // next step opens with is_edit "0".
            if ("1".equals(getArguments().getString("is_edit"))) {
                EventBus.getDefault().post(new IsEditBean(1));
                popBack();
            } else {
                Bundle bundle = new Bundle();
                bundle.putString("is_edit", "0");
                createFragmentBean().setFragment(new FunctionTestFragment()).setBundle(bundle).commit();
            }
        } else {
            ToastUtil2.showToast(mainActivity, bean.getMsg());
        }
    }

    /**
     * The countdown starts before the recorder. Any sound.wav left in external storage is deleted
     * so an old file is not kept at that path.
     */
    private void startRecording() {
        MobclickAgent.onEvent(mainActivity, "Diagnosis_Self_Motion");
        countDownTimer.start();
        isIdle = false;

        String path = Environment.getExternalStorageDirectory() + "/sound.wav";
        File file = new File(path);
        if (file.exists()) {
            file.delete();
        }

        recorder = new VolumeRecorder(16000, 1, path);
        // The mic view receives the recorder's volume updates while showArea is visible.
        recorder.setVolumeListener(binding.micView);
        recorder.startRecord();
        binding.showArea.setVisibility(View.VISIBLE);
    }

    /**
     * The loading dialog stays up until the recognizer reports back. Any previous recognizer is
     * released first so only one is held.
     */
    private void stopRecording() {
        recorder.stopRecord();
        binding.showArea.setVisibility(View.GONE);
        loadingDialog.show();

        if (recognizer != null) {
            recognizer.release();
        }
        recognizer = new VoiceRecognizer(mainActivity);
        recognizer.setCallback(new VoiceRecognizer.RecognizerCallback() {
            @Override
            public void onRecognized(String text) {
                loadingDialog.dismiss();
                // Blank results are dropped, so the remark changes only when something was
                // recognized.
                if (!TextUtils.isEmpty(text.trim())) {
                    appendRemark(text);
                }
            }
        });
        recognizer.startRecognizing();
    }

    /**
     * Asks for recording permission when the view is built. The callback does nothing, and
     * startRecording does not check the outcome.
     */
    private void initVoiceCheck() {
        VolumeRecorder.requestPermission(() -> {
            // do nothing
        });
    }
}
