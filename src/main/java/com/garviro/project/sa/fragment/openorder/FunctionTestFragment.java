/*
 * Loads the function-check items for an order, lets the user tick abnormal ones, and submits them
 * with a free-text remark. The remark can also be dictated by holding a voice button: recording
 * runs for up to 16 seconds, then the WAV file is handed to a VoiceRecognizer whose text is
 * appended to the remark. An "is_edit" argument of "1" switches the order code to the "orderCode"
 * argument and makes a successful submit pop back with an IsEditBean event. Without it, a
 * successful submit moves on to OilAndMileageFragment. functionBean holds the last loaded list,
 * and submit reads both it and the ticks the adapter set on its items.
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
import com.garviro.FragmentSaFunctionBinding;
import com.garviro.R;
import com.garviro.project.boss.bean.basebean.NetWorkURLBean;
import com.garviro.project.boss.bean.urlbean.ResultBean;
import com.garviro.project.sa.adapter.FunctionAdapter;
import com.garviro.project.sa.bean.eventbusbean.IsEditBean;
import com.garviro.project.sa.bean.otherbean.FlowControlBean;
import com.garviro.project.sa.bean.urlbean.FunctionBean;
import com.garviro.project.sa.fragment.openorder.repair.OilAndMileageFragment;
import com.garviro.project_base_config.base.BaseFragment;
import com.garviro.project_base_config.base.ObjectCache;
import com.garviro.project_base_config.utill.VolumeRecorder;
import com.garviro.project_base_config.utill.VoiceRecognizer;
import com.garviro.project_base_config.utill.ToastUtil2;
import com.jakewharton.rxbinding.view.RxView;
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public class FunctionTestFragment extends BaseFragment {

    private FragmentSaFunctionBinding binding;
    private FunctionAdapter functionAdapter;
    /**
     * Read from ObjectCache in loadFunctions. It is used only when is_edit is not "1".
     */
    private FlowControlBean flowControlBean;
    /**
     * The last parsed GET_FUNCTIONS reply. submitFunctions reads it to know which items are
     * checked, so it stays null until a reply arrives.
     */
    private FunctionBean functionBean;
    /**
     * Holds at most one recognizer. A new recording releases the previous one, and back or destroy
     * also releases it.
     */
    private VoiceRecognizer voiceHelper;
    public VolumeRecorder recorder;
    /**
     * true whenever no recording is running. Each stop path checks it so that the recorder is
     * stopped only once.
     */
    private boolean isStopped = true;
    /**
     * Counts down 16 s in 1 s steps. For example, at 15,400 ms left the label reads 15 S. When the
     * time runs out it stops the recording, and isStopped is set first so that a later ACTION_UP
     * does not stop it again.
     */
    CountDownTimer countDownTimer = new CountDownTimer(16000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            binding.leftTimeText.setText("还剩 " + millisUntilFinished / 1000 + " S");
        }

        @Override
        public void onFinish() {
            // Checks the binding's view before touching the recording, so a timer that fires
            // without a bound remark field does nothing.
            if (binding.remarkEdit != null) {
                isStopped = true;
                stopRecording();
            }
        }
    };

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding must exist before the three init calls, which all read views through it.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_sa_function, container, false);
        initRecyclerView();
        initListeners();
        initAsync();
        return binding.getRoot();
    }

    @Override
    public void loadData() {
        loadFunctions();
    }

    /**
     * Pressing back releases any pending recognizer so that no result arrives after leaving. The
     * decision on blocking the back press is left to the base class.
     */
    @Override
    protected boolean isBackBlocked() {
        if (voiceHelper != null) {
            voiceHelper.release();
            voiceHelper = null;
        }
        return super.isBackBlocked();
    }

    @Override
    public Object getEventTag() {
        return this;
    }

    /**
     * The timer is cancelled first so that onFinish cannot start a stop on a screen being torn
     * down. The recorder is stopped only if a recording is still running.
     */
    @Override
    public void onDestroy() {
        countDownTimer.cancel();
        if (!isStopped && recorder != null) {
            recorder.stopRecord();
            isStopped = true;
        }
        if (voiceHelper != null) {
            voiceHelper.release();
            voiceHelper = null;
        }
        super.onDestroy();
    }

    private void initRecyclerView() {
        functionAdapter = new FunctionAdapter(R.layout.item_function, null);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mainActivity);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setAdapter(functionAdapter);
    }

    private void initListeners() {
        // The back key on the loading dialog dismisses it and cancels every request
        // tagged with this fragment. Returning true consumes the key.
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

        RxView.clicks(binding.backImage)
                .throttleFirst(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        popBack();
                    }
                });

        RxView.clicks(binding.confirmButton)
                .throttleFirst(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        submitFunctions();
                    }
                });
        // Pressing the voice button starts recording. Releasing it stops recording unless the
        // timer has already done so. Returning true consumes the touch, so the button gets no
        // normal click handling.
        binding.voiceButton.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                switch (motionEvent.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        startRecording();
                        break;
                    case MotionEvent.ACTION_UP:
                        if (!isStopped) {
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
     * The current text is trimmed and the new text is joined with no separator. For example,
     * "brake noise " plus "at idle" gives "brake noiseat idle".
     */
    private void appendRemark(String content) {
        binding.remarkEdit.setText(binding.remarkEdit.getText().toString().trim() + content);
    }

    /**
     * Refreshes flowControlBean from the cache on every load, even in edit mode, where it is not
     * used for the order code.
     */
    private void loadFunctions() {
        flowControlBean =
                (FlowControlBean) ObjectCache.getInstance().
                        get("flowControlBean");

        stateLayout.show(StateLayout.StateLayoutType.LoadingState);
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        if ("1".equals(getArguments().getString("is_edit"))) {
            params.put("ordercode", getArguments().getString("orderCode"));
        } else {
            params.put("ordercode", flowControlBean.getOrdercode());
        }

        OkHttpUtils.post().tag(this).params(params).url(NetWorkURLBean.GET_FUNCTIONS).build().isOpenCache(false).execute(new Callback() {
            @Override
            public void onResponse(Object response) {
                handleResponse((String) response);
            }

            public void handleResponse(String response) {
                stateLayout.show(StateLayout.StateLayoutType.ShowContentState);
                handleFunctionsResponse(response);
            }

            @Override
            public void onError(Call call, Exception e) {
                stateLayout.show(StateLayout.StateLayoutType.ErrorState);
            }
        });


    }

    /**
     * Returns without showing the dialog if no list has loaded yet. Otherwise it keeps the loading
     * dialog up until the submit reply or error arrives. The remark is trimmed before being sent.
     */
    private void submitFunctions() {
        if (functionBean == null || functionBean.getData() == null || functionBean.getData().getFunctions() == null) {
            return;
        }
        loadingDialog.show();
        String abnormal = "";
        // Each checked item's id is put in front with a trailing comma, so ids come out in reverse
        // with a trailing comma. Checked ids 3 then 7 give "7,3,", and nothing checked gives "".
        for (int i = 0; i < functionBean.getData().getFunctions().size(); i++) {
            abnormal = functionBean.getData().getFunctions().get(i).isBool() ? functionBean.getData().getFunctions().get(i).getOverhaul_id() + "," + abnormal : abnormal;
        }
        Log.i("ceshiaaaaaa", "btnConfirm: " + abnormal);
        String functionsRemark = binding.remarkEdit.getText().toString().trim();

        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        if ("1".equals(getArguments().getString("is_edit"))) {
            params.put("ordercode", getArguments().getString("orderCode"));
        } else {
            params.put("ordercode", flowControlBean.getOrdercode());
        }
        params.put("abnormal", abnormal);
        params.put("functions_remark", functionsRemark);
        OkHttpUtils.post().tag(this).url(NetWorkURLBean.PULL_FUNCTIONS).params(params).build().isOpenCache(false).execute(new Callback() {
            @Override
            public void onResponse(Object response) {
                handleResponse((String) response);
            }

            public void handleResponse(String response) {
                // Guards against a dialog reference that is not set before dismissing, on both the
                // success and error paths.
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                }
                handleSubmitResponse(response);
            }

            @Override
            public void onError(Call call, Exception e) {
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                }
                ToastUtil2.showToast(mainActivity, "提交失败,请检查网络");
            }
        });

    }

    /**
     * A null body is ignored. On "200" the button label shows 完成 when editing and 下一步 otherwise,
     * and the server's saved remark replaces any text in the field.
     */
    private void handleFunctionsResponse(String response) {
        Log.i("ceadsadsadsa", "processResponse: " + response);
        if (response != null) {
            functionBean = new Gson().fromJson(response, FunctionBean.class);
            if (TextUtils.equals("200", functionBean.getCode())) {
                if ("1".equals(getArguments().getString("is_edit"))) {
                    binding.confirmButton.setText("完成");
                } else {
                    binding.confirmButton.setText("下一步");
                }
                functionAdapter.setNewData(functionBean.getData().getFunctions());
                //显示备注
                binding.remarkEdit.setText(functionBean.getData().getFunctions_remark());
            } else {
                ToastUtil2.showToast(mainActivity, functionBean.getMsg());
            }
        }
    }

    /**
     * Editing posts IsEditBean(1) for whoever opened this screen and then pops. The normal flow
     * pushes OilAndMileageFragment with is_edit "0" and keeps this screen on the stack. A code
     * other than "200" only shows the server's msg.
     */
    private void handleSubmitResponse(String response) {
        Log.i("ceadsadsadsa", "processResponse: " + response);
        ResultBean bean = new Gson().fromJson(response, ResultBean.class);
        if ("200".equals(bean.getCode())) {
            if ("1".equals(getArguments().getString("is_edit"))) {
                EventBus.getDefault().post(new IsEditBean(1));
                popBack();
            } else {
                Bundle bundle = new Bundle();
                bundle.putString("is_edit", "0");
                createFragmentBean().
                        setFragment(new OilAndMileageFragment()).
                        setBundle(bundle).
                        commit();
            }
        } else {
            ToastUtil2.showToast(mainActivity, bean.getMsg());
        }
    }


    /**
     * The timer is started and isStopped cleared before recording, so a quick release still finds
     * the flag set and stops cleanly. Any earlier sound.wav in external storage is deleted first,
     * so each take starts from an empty file.
     */
    private void startRecording() {
        MobclickAgent.onEvent(mainActivity, "Diagnosis_Self_Motion");
        countDownTimer.start();
        isStopped = false;
        // A fixed path, so only one recording exists at a time.
        final String path = Environment.getExternalStorageDirectory() + "/sound.wav";
        File file = new File(path);
        if (file.exists()) {
            file.delete();
        }
        recorder = new VolumeRecorder(16000, 1, path);
        recorder.setVolumeListener(binding.micView);
        recorder.startRecord();
        binding.showArea.setVisibility(View.VISIBLE);
    }

    /**
     * Needs a started recorder, since recorder is used without a null check. It shows the loading
     * dialog until the recognizer calls back, and text that is blank after trimming is discarded.
     */
    private void stopRecording() {
        recorder.stopRecord();
        binding.showArea.setVisibility(View.GONE);
        loadingDialog.show();
        // Releases the previous recognizer before replacing it, so only the newest one can deliver
        // a result.
        if (voiceHelper != null) voiceHelper.release();
        final VoiceRecognizer voiceRecognizer = new VoiceRecognizer(mainActivity);
        voiceHelper = voiceRecognizer;
        voiceRecognizer.setCallback(new VoiceRecognizer.RecognizerCallback() {
            @Override
            public void onRecognized(String result) {
                loadingDialog.dismiss();
                if (!TextUtils.isEmpty(result.trim())) {
                    appendRemark(result);
                }
            }
        });
        voiceRecognizer.startRecognizing();
    }


    /**
     * Asks for recording permission when the view is created, with warmUp as the callback.
     */
    private void initAsync() {
        VolumeRecorder.requestPermission(() -> warmUp());
    }

    private void warmUp() {
    }

}
