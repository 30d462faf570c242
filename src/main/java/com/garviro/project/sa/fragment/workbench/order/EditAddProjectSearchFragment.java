/*
 * Lets the user search projects by typed text or by voice and pass a chosen result back through
 * EventBus. Each text change in the search box, debounced by 200 ms and delivered on the main
 * thread, posts the trimmed query to the search endpoint. A reply is applied only if the box still
 * holds that query, and a successful one is kept in searchBean and shown in the list. Holding the
 * microphone starts a recording and a 16-second countdown; releasing it, or the countdown ending,
 * stops the recorder and starts a VoiceRecognizer, whose text is written into the box and so runs
 * the same search. Tapping a row posts that entry as a one-item JSON list and pops the back stack.
 */
package com.garviro.project.sa.fragment.workbench.order;

import android.app.Activity;
import android.content.Context;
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
import android.view.inputmethod.InputMethodManager;

import com.example.lixiang.okhttputil.OkHttpUtils;
import com.example.lixiang.okhttputil.callback.StringCallback;
import com.google.gson.Gson;
import com.garviro.FragmentSaAddProjectSearchBinding;
import com.garviro.R;
import com.garviro.project.boss.bean.basebean.NetWorkURLBean;
import com.garviro.project.boss.bean.urlbean.SaOrderInfoBean;
import com.garviro.project.sa.adapter.OftenProjectSearchAdapter;
import com.garviro.project.sa.bean.eventbusbean.AddProjectEventBean;
import com.garviro.project.sa.bean.urlbean.SearchProjectBean;
import com.garviro.project_base_config.base.BaseFragment;
import com.garviro.project_base_config.base.FragmentController;
import com.garviro.project_base_config.utill.VoiceRecognizer;
import com.garviro.project_base_config.utill.VolumeRecorder;
import com.garviro.project_base_config.utill.ToastUtil2;
import com.jakewharton.rxbinding.view.RxView;
import com.jakewharton.rxbinding.widget.RxTextView;
import com.umeng.analytics.MobclickAgent;
import com.xiaochao.lcrapiddeveloplibrary.BaseQuickAdapter;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

/**
 * @Description 搜索项目
 */

public class EditAddProjectSearchFragment extends BaseFragment {
    private FragmentSaAddProjectSearchBinding binding;
    private OftenProjectSearchAdapter adapter;
    private List<String> keywords = new ArrayList<>();

    /**
     * Set to false by startRecording and back to true by the countdown's onFinish and by
     * onDestroy; the touch-up and destroy paths stop the recorder only while it is false.
     */
    private boolean recordingStopped = true;
    /**
     * A new instance is created for each press in startRecording.
     */
    public VolumeRecorder recorder;
    /**
     * The recognizer of the latest voice input, kept so it can be released before a new one
     * starts, on back, and on destroy.
     */
    private VoiceRecognizer speechSession;
    /**
     * Last successful search reply; the item click handler indexes its data by row position, so it
     * must hold the same entries the adapter shows.
     */
    private SearchProjectBean searchBean;

    @Override
    public Object getEventTag() {
        // Requests in both fragments are tagged with this, so cancelTag(getEventTag()) in the
        // loading-dialog key handler aborts exactly this page's calls.
        return this;
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_sa_add_project_search, container, false);
        initViews();
        // initViews subscribes to text changes before initRecyclerView creates the adapter;
        // results reach the adapter only through the debounced main-thread callback, which runs
        // after this method returns.
        prepareAsync();
        initRecyclerView();
        return binding.getRoot();

    }

    @Override
    public void loadData() {
        super.loadData();
    }

    @Override
    public void onDestroy() {
        // Cancelling the timer first keeps onFinish from calling stopRecording after the page is
        // destroyed.
        countDownTimer.cancel();
        if (!recordingStopped && recorder != null) {
            recorder.stopRecord();
            recordingStopped = true;
        }
        // The session is set to null after release here and in isBackBlocked, so it is released at
        // most once whichever path runs first.
        if (speechSession != null) {
            speechSession.release();
            speechSession = null;
        }
        super.onDestroy();

    }

    @Override
    protected boolean isBackBlocked() {
        if (speechSession != null) {
            speechSession.release();
            speechSession = null;
        }
        return super.isBackBlocked();
    }

    private void initRecyclerView() {
        adapter = new OftenProjectSearchAdapter(R.layout.item_sa_add_project_often, null);
        adapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                hideKeyboard(mainActivity);
                // Turns the tapped search entry into a one-element SubjectsBean list, copying its
                // fee into reality_fee, and posts it as JSON with 1 before leaving the page.
                List<SaOrderInfoBean.DataBean.SubjectsBean> mapList = new ArrayList<>();
                SaOrderInfoBean.DataBean.SubjectsBean bean = new SaOrderInfoBean.DataBean.SubjectsBean();
                bean.setHour(searchBean.getData().get(position).getHour());
                bean.setName(searchBean.getData().get(position).getName());
                bean.setReality_fee(searchBean.getData().get(position).getFee());
                bean.setSubject_id(searchBean.getData().get(position).getSubject_id());
                mapList.add(bean);
                EventBus.getDefault().post(new AddProjectEventBean(new Gson().toJson(mapList), 1));
                // Pops back by EditAddProjectFragment's name with INCLUDING_YOURSELF, right after
                // the selection has been posted.
                popBackWithName(EditAddProjectFragment.class.getName(), FragmentController.popType.INCLUDING_YOURSELF);

            }
        });
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mainActivity);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.rvMain.setLayoutManager(linearLayoutManager);
        binding.rvMain.setHasFixedSize(true);
        binding.rvMain.setAdapter(adapter);
    }

    private void initViews() {
        // Focuses the search box and toggles the soft keyboard so typing can start at once.
        binding.etSearch.setFocusable(true);
        binding.etSearch.setFocusableInTouchMode(true);
        binding.etSearch.requestFocus();
        ((InputMethodManager) mainActivity.getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        loadingDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // The back key on the loading dialog dismisses it, cancels this page's requests and
                // leaves the page. Returning true consumes every key.
                if (loadingDialog != null && keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
                    loadingDialog.dismiss();
                    OkHttpUtils.getInstance().cancelTag(getEventTag());
                    popBack();
                }
                return true;
            }
        });
        // 是否语言输入
        if ("1".equals(getArguments().getString("is_vodic"))) {
            // When opened from voice input, the "result" argument prefills the box; the
            // text-change subscription then runs a search as if it were typed.
            binding.etSearch.setText(getArguments().getString("result"));
        }

        // 返回踢出
        Observable<Void> backClicks = RxView.clicks(binding.tvBack)
                .throttleFirst(1000, TimeUnit.MILLISECONDS);
        // throttleFirst lets through the first click in each 1000 ms window, so a double tap pops
        // the page only once.
        backClicks.observeOn(AndroidSchedulers.mainThread()).
                subscribe(aVoid -> onCloseClick());
        // 搜索防抖
        RxTextView.textChanges(binding.etSearch)
                .debounce(200, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(charSequence -> searchProjects());
        // Press and hold: down starts recording, up stops it only if the countdown has not
        // already; returning true consumes all touch events on the icon.
        binding.ivVoice.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        hideKeyboard(mainActivity);
                        startRecording();
                        break;
                    case MotionEvent.ACTION_UP:
                        hideKeyboard(mainActivity);
                        if (!recordingStopped) {
                            // The timer is cancelled before stopping so its onFinish cannot call
                            // stopRecording a second time.
                            countDownTimer.cancel();
                            stopRecording();
                        }
                        break;
                }
                return true;
            }

        });


    }

    private void onCloseClick() {
        hideKeyboard(mainActivity);
        popBack();
    }

    private void setSearchText(String text) {
        // Setting the text fires the text-change subscription, so recognized speech runs a search
        // after the 200 ms debounce.
        binding.etSearch.setText(text);
    }

    /**
     * 搜索项目
     */
    private void searchProjects() {
        // Blank or whitespace-only input sends no request and only shows the no-search view; rows
        // from an earlier result stay in the adapter.
        if ("".equals(binding.etSearch.getText().toString().trim())) {
            binding.llNoSearch.setVisibility(View.VISIBLE);
        } else {
            LinkedHashMap<String, String> params = new LinkedHashMap<>();
            final String query = binding.etSearch.getText().toString().trim();
            params.put("input", query);
            OkHttpUtils.post().tag(this).params(params).url(NetWorkURLBean.SEARCH_PROJECT_LIST).build().isOpenCache(false)
                    .execute(new StringCallback() {
                        @Override
                        public void onResponse(String response) {
                            super.onResponse(response);
                            Log.i("搜索项目结果", "onResponse: " + response);
                            // A reply whose query no longer matches the box is dropped, so a slow
                            // reply for an older query cannot overwrite newer results; typing "ab"
                            // then "abc" ignores the "ab" reply if it lands last.
                            if (!query.equals(binding.etSearch.getText().toString().trim())) {
                                return;
                            }
                            handleSearchResponse(response);
                        }

                        @Override
                        public void onError(Call call, Exception e) {
                            super.onError(call, e);
                        }

                    });
        }
    }

    private void handleSearchResponse(String response) {
        Gson gson = new Gson();
        // Stored in the field on success, because the item click handler reads entries from it by
        // position.
        SearchProjectBean result = gson.fromJson(response, SearchProjectBean.class);
        // On "200" the rows replace the list and the no-search view shows again only if the list
        // is empty; any other code shows the no-search view, toasts msg and leaves searchBean
        // unchanged.
        if ("200".equals(result.getCode())) {
            searchBean = result;
            binding.llNoSearch.setVisibility(View.GONE);
            adapter.setNewData(searchBean.getData());
            if (searchBean.getData().size() == 0) {
                binding.llNoSearch.setVisibility(View.VISIBLE);
            }


        } else {
            binding.llNoSearch.setVisibility(View.VISIBLE);
            ToastUtil2.showToast(mainActivity, result.getMsg());
        }
    }

    /**
     * 隐藏键盘。
     */
    @Override
    public void hideKeyboard(Activity act) {
        if (act != null) {
            // peekDecorView gives null before the window has a decor, and a detached view has no
            // token; either case skips hiding.
            View view = act.getWindow().peekDecorView();
            if (view != null && view.getWindowToken() != null) {
                InputMethodManager imm = (InputMethodManager) act.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        }
    }

    private void startRecording() {
        // Each press deletes any old sound.wav at the external storage root, creates a
        // VolumeRecorder for that path feeding binding.micVolume, and shows the recording area
        // with the countdown.
        MobclickAgent.onEvent(mainActivity, "Diagnosis_Self_Motion");
        countDownTimer.start();
        recordingStopped = false;
        String path = Environment.getExternalStorageDirectory() + "/sound.wav";
        File file = new File(path);
        if (file.exists()) {
            file.delete();
        }
        recorder = new VolumeRecorder(16000, 1, path);
        recorder.setVolumeListener(binding.micVolume);
        recorder.startRecord();
        binding.showArea.setVisibility(View.VISIBLE);
    }

    private void stopRecording() {
        // The loading dialog stays up from here until the recognizer's callback dismisses it.
        recorder.stopRecord();
        binding.showArea.setVisibility(View.GONE);
        loadingDialog.show();
        // The previous recognizer is released before being replaced, so only the newest session is
        // held.
        if (speechSession != null) speechSession.release();
        VoiceRecognizer recognizer = new VoiceRecognizer(mainActivity);
        speechSession = recognizer;
        recognizer.setPushToTalk(false);
        recognizer.setPushToTalk(false);
        recognizer.setCallback(new VoiceRecognizer.RecognizerCallback() {
            @Override
            public void onRecognized(String result) {
                loadingDialog.dismiss();
                // Only non-blank recognized text replaces the search text; the dialog is dismissed
                // either way.
                if (!TextUtils.isEmpty(result.trim())) {
                    setSearchText(result);
                }
            }
        });
        recognizer.startRecognizing();
    }

    /**
     * Runs 16000 ms with a tick each 1000 ms; the first tick, with slightly under 16000 ms left,
     * shows 15 by integer division, e.g. 15998 / 1000 = 15.
     */
    CountDownTimer countDownTimer = new CountDownTimer(15000 + 1000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            binding.tvLeftTime.setText("还剩 " + millisUntilFinished / 1000 + " S");
        }

        @Override
        public void onFinish() {
            // When time runs out the recording stops as on release; recordingStopped is set first
            // so a later touch-up does not stop it again.
            if (binding.etSearch != null) {
                recordingStopped = true;
                stopRecording();
            }
        }
    };

    private void prepareAsync() {
        // Asks VolumeRecorder for recording permission with onPrepared as the callback; onPrepared
        // has no body.
        VolumeRecorder.requestPermission(this::onPrepared);
    }

    private void onPrepared() {

    }
}
