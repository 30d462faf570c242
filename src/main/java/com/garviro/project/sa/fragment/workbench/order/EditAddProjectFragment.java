/*
 * Lets the user pick a repair item for an order in several ways: by tapping a common item fetched
 * from the server, opening one of twelve fixed categories, opening custom items, typing a search,
 * or holding the microphone button to search by voice. A tapped common item goes straight back to
 * the order screen as a one-element JSON list on EventBus; the other paths open further fragments.
 * A voice recording runs from touch down until touch up or until a 16-second countdown ends,
 * whichever comes first. isRecordingFinished and countDownTimer are shared by those paths to
 * decide which one stops the recorder.
 */
package com.garviro.project.sa.fragment.workbench.order;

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
import com.google.gson.Gson;
import com.garviro.R;
import com.garviro.FragmentSaAddProjectHomeBinding;
import com.garviro.project.boss.bean.basebean.NetWorkURLBean;
import com.garviro.project.boss.bean.urlbean.SaOrderInfoBean;
import com.garviro.project.sa.adapter.FirstProjectAdapter;
import com.garviro.project.sa.adapter.OftenProjectAdapter;
import com.garviro.project.sa.bean.eventbusbean.AddProjectEventBean;
import com.garviro.project.sa.bean.urlbean.OftenProjectBean;
import com.garviro.project_base_config.base.BaseFragment;
import com.garviro.project_base_config.utill.VolumeRecorder;
import com.garviro.project_base_config.utill.VoiceRecognizer;
import com.garviro.project_base_config.utill.ToastUtil2;
import com.jakewharton.rxbinding.view.RxView;
import com.umeng.analytics.MobclickAgent;
import com.xiaochao.lcrapiddeveloplibrary.BaseQuickAdapter;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;

import rx.android.schedulers.AndroidSchedulers;

public class EditAddProjectFragment extends BaseFragment {

    private FragmentSaAddProjectHomeBinding binding;

    private OftenProjectAdapter oftenAdapter;

    /**
     * Replaced by a new recorder on each press of the microphone button; it stays null until the
     * first press, which onDestroy checks for.
     */
    public VolumeRecorder recorder;
    /**
     * Filled from categoryNames in initOftenList; a category row's position indexes it to get the
     * name passed on as "class".
     */
    private List<String> category = new ArrayList<>();
    private String[] categoryNames = {"车身部分", "车身电器", "发动机", "悬挂系统", "传动系统", "转向系统",
            "空调系统", "烤漆美容", "制动系统", "整车保养", "钣金", "其他"};
    /**
     * Last successful common-items response; its data backs oftenAdapter, so a row position
     * indexes it directly.
     */
    private OftenProjectBean oftenProjectBeas;

    /**
     * Set false when a recording starts, and true again only when the countdown finishes or the
     * screen is destroyed.
     */
    private boolean isRecordingFinished = true;

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_sa_add_project_home, container, false);
        initListeners();
        prepareRecorder();
        initOftenList();
        return binding.getRoot();
    }

    @Override
    public void loadData() {
        super.loadData();
        loadUsualSubjects();
    }

    @Override
    public Object getEventTag() {
        return this;
    }

    @Override
    public void onDestroy() {
        // The timer is cancelled first so onFinish cannot touch the views after the fragment is
        // gone; then a recording still marked as running is stopped.
        countDownTimer.cancel();
        if (!isRecordingFinished && recorder != null) {
            recorder.stopRecord();
            isRecordingFinished = true;
        }
        super.onDestroy();
    }

    private void initOftenList() {
        oftenAdapter = new OftenProjectAdapter(R.layout.item_sa_add_project_often, null);
        oftenAdapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Builds a one-element subject list from the clicked common item, copying its fee
                // into the reality fee, and posts it as JSON with type 1 before going back one
                // screen.
                List<SaOrderInfoBean.DataBean.SubjectsBean> subjectsBeans = new ArrayList<>();
                SaOrderInfoBean.DataBean.SubjectsBean subjectsBean = new SaOrderInfoBean.DataBean.SubjectsBean();
                subjectsBean.setHour(oftenProjectBeas.getData().get(position).getHour());
                subjectsBean.setName(oftenProjectBeas.getData().get(position).getName());
                subjectsBean.setReality_fee(oftenProjectBeas.getData().get(position).getFee());
                subjectsBean.setSubject_id(oftenProjectBeas.getData().get(position).getSubject_id());
                subjectsBeans.add(subjectsBean);
                Log.i("EditAddProjectFragment", "tvAddProjectFinish:1111 " + new AddProjectEventBean(new Gson().toJson(subjectsBeans)));
                EventBus.getDefault().post(new AddProjectEventBean(new Gson().toJson(subjectsBeans), 1));
                popBack();
            }
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(mainActivity);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.rvOther.setLayoutManager(layoutManager);
        binding.rvOther.setHasFixedSize(true);
        binding.rvOther.setAdapter(oftenAdapter);


        FirstProjectAdapter firstProjectAdapter = new FirstProjectAdapter(R.layout.item_sa_add_project_home, null);
        firstProjectAdapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Bundle bundle = new Bundle();
                // The category name itself is the argument; EditAddProjectTwoFragment receives it
                // under the key "class".
                bundle.putString("class", category.get(position));
                createFragmentBean().setFragment(new EditAddProjectTwoFragment()).setBundle(bundle).commit();

            }
        });
        LinearLayoutManager categoryLayoutManager = new LinearLayoutManager(mainActivity);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.rvMain.setLayoutManager(categoryLayoutManager);
        binding.rvMain.setHasFixedSize(true);
        binding.rvMain.setAdapter(firstProjectAdapter);
        for (int i = 0; i < categoryNames.length; i++) {
            category.add(categoryNames[i]);
        }
        firstProjectAdapter.setNewData(category);

    }

    private void initListeners() {
        // The back key on the loading dialog cancels requests tagged with this fragment, which
        // getEventTag() returns, and then leaves the screen. Returning true consumes every key
        // while the dialog shows.
        loadingDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (loadingDialog != null && keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
                    loadingDialog.dismiss();
                    OkHttpUtils.getInstance().cancelTag(getEventTag());
                    popBack();
                }
                return true;
            }
        });
        RxView.clicks(binding.ivBack).throttleFirst(1000, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(aVoid -> popBack());
        RxView.clicks(binding.tvMyProject).throttleFirst(1000, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(aVoid -> openCustomItemsFragment());
        RxView.clicks(binding.etSearch).throttleFirst(1000, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(aVoid -> openSearchFragment());
        // Returning true consumes the touch so the button keeps getting the gesture through
        // ACTION_UP; all other actions are ignored.
        binding.ivVodicSearch.setOnTouchListener((v, event) -> {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    startRecording();
                    break;
                case MotionEvent.ACTION_UP:
                    // Skipped when the countdown has already ended the recording; otherwise the
                    // timer is cancelled so onFinish cannot stop the recording a second time.
                    if (!isRecordingFinished) {
                        countDownTimer.cancel();
                        stopRecording();
                    }
                    break;
            }
            return true;
        });
    }

    private void openSearchFragment() {
        Bundle bundle = new Bundle();
        // is_vodic "0" marks a typed search; openSearchWithResult sends "1" together with the
        // recognised text.
        bundle.putString("is_vodic", "0");
        createFragmentBean().setBundle(bundle).setFragment(new EditAddProjectSearchFragment()).commit();

    }

    private void openSearchWithResult(String result) {
        Bundle bundle = new Bundle();
        bundle.putString("is_vodic", "1");
        bundle.putString("result", result);
        createFragmentBean().setBundle(bundle).setFragment(new EditAddProjectSearchFragment()).commit();
    }

    private void openCustomItemsFragment() {
        createFragmentBean()
                .setFragment(new CustomItemsFragment())
                .commit();
    }

    private void loadUsualSubjects() {
        loadingDialog.show();
        // No parameters are sent. The dialog is dismissed on both success and error, and an error
        // shows nothing else.
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        OkHttpUtils.post().tag(this).params(params).url(NetWorkURLBean.GET_USUAL_SUBJECTS).build().isOpenCache(false).execute(new Callback<String>() {
            @Override
            public void onResponse(String response) {
                onSuccess(response);
            }

            public void onSuccess(String response) {
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                }
                handleUsualSubjects(response);

            }

            @Override
            public void onError(Call call, Exception e) {
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                }
            }
        });

    }

    private void handleUsualSubjects(String response) {
        Log.i("常用项目数据", "processResponse: " + response);
        if (response != null) {
            OftenProjectBean bean = new Gson().fromJson(response, OftenProjectBean.class);
            // Only a 200 code replaces the list; any other code shows the server message and
            // leaves the earlier items in place.
            if (TextUtils.equals(bean.getCode(), "200")) {
                oftenProjectBeas = bean;
                oftenAdapter.setNewData(oftenProjectBeas.getData());
            } else {
                ToastUtil2.showToast(mainActivity, bean.getMsg());
            }
        }
    }

    /**
     * Runs for 16 seconds with one-second ticks that show the remaining whole seconds, for example
     * 15400 ms left shows as 15 S. When it is not cancelled by touch up, onFinish ends the
     * recording.
     */
    CountDownTimer countDownTimer = new CountDownTimer(16 * 1000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            binding.tvLeftTime.setText("还剩 " + (millisUntilFinished / 1000) + " S");
        }

        @Override
        public void onFinish() {
            if (binding.etSearch != null) {
                // Marked finished before stopping, so a later touch up does not stop the recording
                // and start recognition again.
                isRecordingFinished = true;
                stopRecording();
            }
        }
    };

    private void startRecording() {
        MobclickAgent.onEvent(mainActivity, "Diagnosis_Self_Motion");

        countDownTimer.start();
        isRecordingFinished = false;
        // Each press deletes the previous file at this external-storage path, so no earlier
        // recording is left there.
        String voiceFilePath = Environment.getExternalStorageDirectory() + "/sound.wav";

        File file = new File(voiceFilePath);
        if (file.exists()) {
            file.delete();
        }

        recorder = new VolumeRecorder(16000, 1, voiceFilePath);

        // The recorder reports volume to the micVolume view, and showArea stays visible until
        // stopRecording hides it.
        recorder.setVolumeListener(binding.micVolume);

        recorder.startRecord();
        binding.showArea.setVisibility(View.VISIBLE);

    }

    private void stopRecording() {
        recorder.stopRecord();
        binding.showArea.setVisibility(View.GONE);
        // The loading dialog stays up until the recogniser reports back; a result that is blank
        // after trimming just closes the dialog.
        loadingDialog.show();
        VoiceRecognizer recognizer = new VoiceRecognizer(mainActivity);
        recognizer.setShowDialog(false);
        recognizer.setOnResultListener(result -> {
            loadingDialog.dismiss();
            if (!TextUtils.isEmpty(result.trim())) {
                onVoiceResult(result);
            }
        });
        recognizer.startRecognizing();
    }

    private void prepareRecorder() {
        // Requests the recorder's permission when the view is created; the callback is empty, so
        // nothing else happens once it is granted.
        VolumeRecorder.requestPermission(() -> {
        });

    }

    private void onVoiceResult(String result) {
        openSearchWithResult(result);
    }
}
