/*
 * Shows a parts search page that sends the trimmed input to the server 200 ms after the text stops
 * changing and lists the matches. A voice result passed in the arguments, or recognized on this
 * page, is written into the input, and the text-change stream then runs the search. Tapping a
 * match posts it as a one-item JSON parts list on EventBus, then pops back past the parts home
 * page as well. Holding the voice button records with a 16-second limit. The recognizer for the
 * latest recording is kept in speechSession, so it can be released on the next recording, on back
 * and in onDestroy.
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
import com.garviro.R;
import com.garviro.FragmentSaAddPartsSearchBinding;
import com.garviro.project.boss.bean.basebean.NetWorkURLBean;
import com.garviro.project.boss.bean.urlbean.SaOrderInfoBean;
import com.garviro.project.sa.adapter.OftenPartsSearchAdapter;
import com.garviro.project.sa.bean.eventbusbean.AddPartsEventBean;
import com.garviro.project.sa.bean.eventbusbean.AddProjectEventBean;
import com.garviro.project.sa.bean.urlbean.SearchPartsBean;
import com.garviro.project_base_config.base.BaseFragment;
import com.garviro.project_base_config.base.FragmentController;
import com.garviro.project_base_config.utill.VolumeRecorder;
import com.garviro.project_base_config.utill.VoiceRecognizer;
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

import rx.android.schedulers.AndroidSchedulers;

//编辑订单配件搜索
public class EditAddPartsSearchFragment extends BaseFragment {

    private FragmentSaAddPartsSearchBinding binding;
    private OftenPartsSearchAdapter oftenPartsSearchAdapter;
    /**
     * Latest parsed search response; item clicks index its data by the tapped position.
     */
    private SearchPartsBean searchPartsBean;
    public VolumeRecorder recorder;
    /**
     * Recognizer of the most recent recording, kept so that it can be released; null when no
     * session is open.
     */
    private VoiceRecognizer speechSession;

    private List<String> history = new ArrayList<>();
    /**
     * True while no recording runs; it guards the stop on release and in onDestroy.
     */
    private boolean isIdle = true;

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_sa_add_parts_search, container, false);
        initListeners();
        initRecyclerView();
        startBackgroundInit();
        return binding.getRoot();
    }

    @Override
    public void loadData() {
        super.loadData();
    }

    @Override
    public Object getEventTag() {
        return this;
    }

    private void initRecyclerView() {
        //配件搜索结果
        oftenPartsSearchAdapter = new OftenPartsSearchAdapter(R.layout.item_sa_add_parts_often, null);
        oftenPartsSearchAdapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The keyboard is hidden before leaving so it does not stay open over the earlier
                // page.
                hideKeyboard(mainActivity);

                List<SaOrderInfoBean.DataBean.PartsBean> partsBeen =new ArrayList<>();
                SaOrderInfoBean.DataBean.PartsBean  partsBean = new SaOrderInfoBean.DataBean.PartsBean();
                partsBean.setCount(searchPartsBean.getData().get(position).getCount());
                partsBean.setParts_code(searchPartsBean.getData().get(position).getParts_code());
                partsBean.setParts_fee(searchPartsBean.getData().get(position).getParts_fee());
                partsBean.setParts_id(searchPartsBean.getData().get(position).getParts_id());
                // The quantity always starts at "1.0"; count is copied from the search entry.
                partsBean.setParts_num("1.0");
                partsBean.setParts_name(searchPartsBean.getData().get(position).getParts_name());
                partsBean.setUnit(searchPartsBean.getData().get(position).getUnit());
                partsBeen.add(partsBean);

                //通过EventBus将配件传递给上一页面
                Log.i("EditAddPartsSearchFragm", "tvAddProjectFinish:1111 "+new AddProjectEventBean(new Gson().toJson(partsBeen)));
                // Same event shape the home page posts for a frequent part, so the receiver
                // handles both sources alike.
                EventBus.getDefault().post(new AddPartsEventBean(new Gson().toJson(partsBeen),1));

                // Pops this page and the EditAddPartsFragment below it together, returning
                // straight to the page that gets the event.
                popBackWithName(EditAddPartsFragment.class.getName(), FragmentController.popType.INCLUDING_YOURSELF);
            }
        });

        LinearLayoutManager layoutManager = new LinearLayoutManager(mainActivity);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.partsList.setLayoutManager(layoutManager);
        binding.partsList.setHasFixedSize(true);
        binding.partsList.setAdapter(oftenPartsSearchAdapter);

    }

    private void initListeners() {
        //弹出键盘
        binding.searchInput.setFocusable(true);
        // Focus is requested and the keyboard toggled as the view is built, so the user can type
        // without tapping the field.
        binding.searchInput.setFocusableInTouchMode(true);
        binding.searchInput.requestFocus();
        InputMethodManager inputManager = (InputMethodManager)mainActivity. getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);

        // The back key while loading closes the dialog, cancels this fragment's tagged requests and
        // leaves the page. Returning false lets the dialog handle the key as well.
        loadingDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {//监听按键
            @Override
            public boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
                if (loadingDialog != null && keyCode == KeyEvent.KEYCODE_BACK && keyEvent.getAction() == KeyEvent.ACTION_UP ){
                    loadingDialog.dismiss();
                    OkHttpUtils.getInstance().cancelTag(getEventTag());
                    popBack();
                }

                return false;
            }
        });

        //语音响应结果
        if ("1".equals(getArguments().getString("is_vodic"))) {
            // Setting the text fires the text-change stream, which searches for the spoken phrase.
            binding.searchInput.setText(getArguments().getString("result"));
        }

        //取消键
        RxView.clicks(binding.cancelButton).throttleFirst(1000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(v -> hideKeyboardAndClose());

        // debounce waits 200 ms after the last change, so typing five letters quickly sends one
        // request instead of five; textChanges also emits the current text on subscription, so an
        // empty field shows the empty view at once.
        RxTextView.textChanges(binding.searchInput).debounce(200, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread()).subscribe(charSequence -> searchParts());

        binding.voiceButton.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        hideKeyboard(mainActivity);
                        startRecording();
                        break;
                    case MotionEvent.ACTION_UP:
                        hideKeyboard(mainActivity);
                        // When the countdown has already stopped the recording, isIdle is true and
                        // this release does nothing more.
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

    private void hideKeyboardAndClose() {
        hideKeyboard(mainActivity);
        popBack();
    }

    private void searchParts() {
        // Input made only of spaces counts as empty: the empty view is shown, no request is sent
        // and the old results stay in the list.
        if ("".equals(binding.searchInput.getText().toString().trim())) {
            binding.emptyView.setVisibility(View.VISIBLE);
        } else {
            LinkedHashMap<String, String> params = new LinkedHashMap<>();
            // Captured as final so the callback can compare it with the input when the response
            // arrives.
            final String query = binding.searchInput.getText().toString().trim();
            params.put("input", query);

            OkHttpUtils.post().tag(this).params(params).url(NetWorkURLBean.SEARCH_PARTS_LIST).build()
                    .isOpenCache(false).execute(new StringCallback() {
                @Override
                public void onError(Call call, Exception e) {
                    // Errors are left to the base callback, and the list is not changed.
                    super.onError(call, e);
                }

                @Override
                public void onResponse(Object response) {
                    super.onResponse(response);
                    String result = (String) response;
                    Log.i("搜索项目结果", "onResponse: " + result);

                    // A reply for text the user has since changed is dropped. For example, if the
                    // request for "oil" answers after the input became "oil filter", it is
                    // ignored, so a slow old reply cannot overwrite newer results.
                    if (!query.equals(binding.searchInput.getText().toString().trim())) {
                        return;
                    }
                    onSearchResults(result);
                }
            });
        }
    }

    private void setSearchText(String text) {
        // Used by voice recognition; writing the text triggers searchParts through the debounced
        // stream.
        binding.searchInput.setText(text);
    }

    private void onSearchResults(String result) {

        searchPartsBean = new Gson().fromJson(result,SearchPartsBean.class);
        // On "200" the empty view is hidden, then shown again if the list has zero items.
        if ("200".equals(searchPartsBean.getCode())) {
            binding.emptyView.setVisibility(View.GONE);
            oftenPartsSearchAdapter.setNewData(searchPartsBean.getData());
            if (searchPartsBean.getData().size() == 0)
                binding.emptyView.setVisibility(View.VISIBLE);
        } else {
            // Any other code keeps the old adapter data but shows the empty view and the server's
            // message.
            binding.emptyView.setVisibility(View.VISIBLE);
            ToastUtil2.showToast(mainActivity, searchPartsBean.getMsg());
        }

    }

    @Override
    public void hideKeyboard(Activity activity) {
        if (activity != null) {
            View v = activity.getWindow().peekDecorView();
            if (v != null && v.getWindowToken() != null) {
                InputMethodManager imm =
                        (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
            }
        }
    }

    /**
     * A 16000 ms countdown ticking every 1000 ms; it ends the recording if the button is still
     * held.
     */
    CountDownTimer countDownTimer = new CountDownTimer(16000, 1000) {

        @Override
        public void onTick(long millisUntilFinished) {
            binding.countdownText.setText("还剩 " + millisUntilFinished / 1000 + " S");
        }

        @Override
        public void onFinish() {
            // isIdle is set before stopping, so the later ACTION_UP skips a second stop.
            if (binding.searchInput != null) {
                isIdle = true;
                stopRecording();
            }
        }
    };

    private void startRecording() {
        MobclickAgent.onEvent(mainActivity, "Diagnosis_Self_Motion");
        countDownTimer.start();
        isIdle = false;
        // Same fixed path as on the parts home page, so the old file is deleted before each
        // recording.
        String recordFilePath = Environment.getExternalStorageDirectory() + "/" + "sound" + ".wav";
        File recordFile = new File(recordFilePath);
        if (recordFile.exists()) {
            recordFile.delete();
        }
        recorder = new VolumeRecorder(16000, 1, recordFilePath);
        recorder.setVolumeListener(binding.volumeIndicator);
        recorder.startRecord();
        binding.recordingLayout.setVisibility(View.VISIBLE);
    }

    private void stopRecording() {
        recorder.stopRecord();

        binding.recordingLayout.setVisibility(View.GONE);
        loadingDialog.show();
        // The previous recognizer is released before being replaced, so at most one session is
        // held open at a time.
        if (speechSession != null) speechSession.release();
        VoiceRecognizer voiceRecognizer = new VoiceRecognizer(mainActivity);
        speechSession = voiceRecognizer;
        voiceRecognizer.setPushToTalk(false);
        voiceRecognizer.setCallback(new VoiceRecognizer.RecognizerCallback() {
            @Override
            public void onRecognized(String result) {
                loadingDialog.dismiss();
                // A non-blank result replaces the input text; a blank one only closes the dialog.
                if (!TextUtils.isEmpty(result.trim())) {
                    setSearchText(result);
                }
            }
        });
        voiceRecognizer.startRecognizing();
    }

    private void startBackgroundInit() {
        VolumeRecorder.requestPermission(() -> {
            onBackgroundInit();
        });
    }

    private void onBackgroundInit() {
    }

    @Override
    public void onDestroy() {
        countDownTimer.cancel();
        // Only a running recording is stopped; recorder is null if the voice button was never
        // pressed.
        if (!isIdle && recorder != null) {
            recorder.stopRecord();
            isIdle = true;
        }
        // The session is released and cleared so it does not outlive the page.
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
}
