/*
 * Screen for adding repair items. It loads a list of frequently used items from the server, shows
 * twelve fixed category names that open a second page, and lets the user search by typed or spoken
 * text. Typed text goes through submitInput and handleInput to searchSubject, whose reply fills a
 * results panel where one row can be selected. Press-and-hold on btnPress records to a WAV file
 * for at most 16 seconds under countDownTimer; stopRecording then runs speech recognition behind
 * loadingDialog and feeds the text into the same handleInput path.
 */
package com.garviro.project.workman.fragment.project;

import android.content.DialogInterface;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Environment;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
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
import com.garviro.AddProjectHomeFragmentBinding;
import com.garviro.R;
import com.garviro.project.boss.bean.basebean.NetWorkURLBean;
import com.garviro.project.sa.adapter.FirstProjectAdapter;
import com.garviro.project.sa.bean.urlbean.OftenProjectBean;
import com.garviro.project.workman.adapter.WkOftenProjectAdapter;
import com.garviro.project.workman.adapter.WkSearchProjectAdapter;
import com.garviro.project.workman.bean.ProjectDetailBean;
import com.garviro.project_base_config.base.BaseFragment;
import com.garviro.project_base_config.utill.EventReporter;
import com.garviro.project_base_config.utill.ToastUtil2;
import com.garviro.project_base_config.utill.VoiceRecognizer;
import com.garviro.project_base_config.utill.VolumeRecorder;
import com.garviro.project_base_config.widget.SimpleTextWatcher;
import com.garviro.project_base_config.widget.dialog.workmandialog.MyLayoutManager;
import com.garviro.project_base_config.widget.dialog.workmandialog.WorkmanSearchDialogHelper;
import com.jakewharton.rxbinding.view.RxView;
import com.umeng.analytics.MobclickAgent;
import com.xiaochao.lcrapiddeveloplibrary.BaseQuickAdapter;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;

import rx.android.schedulers.AndroidSchedulers;

/**
 * 添加维修项目
 */
public class WkAddProjectFragment extends BaseFragment {

    private AddProjectHomeFragmentBinding binding;
    private WkOftenProjectAdapter oftenAdapter;
    private WkSearchProjectAdapter searchAdapter;
    /**
     * The last parsed reply from loadUsualSubjects. It is replaced each time a non-null reply is
     * parsed.
     */
    private OftenProjectBean oftenProjects;
    /**
     * Category names handed to the category list. Its click handler reads the same list by
     * position to pick the name it passes on.
     */
    private List<String> subjectNames = new ArrayList<>();
    /**
     * Twelve fixed category names, copied in this order into subjectNames by initAdapters.
     */
    private String[] subjectTitles = {"车身部分", "车身电器", "发动机", "悬挂系统", "传动系统",
            "转向系统", "空调系统", "烤漆美容", "制动系统", "整车保养", "钣金", "其他"};

    /**
     * bindListeners hooks loadingDialog and the views, initMode asks for the recording permission,
     * and initAdapters fills the category list. The server list waits until loadData.
     */
    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater,R.layout.fragment_wk_add_project_home,container,false);
        bindListeners();
        initMode();
        initAdapters();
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
        // The timer is stopped first so that onFinish cannot call stopRecording after the page is
        // gone. A recorder that is still running, shown by recording being false, is stopped and
        // the flag is reset.
        countDownTimer.cancel();
        if (!recording && recorder != null) {
            recorder.stopRecord();
            recording = true;
        }
        super.onDestroy();
    }

    private void initAdapters() {
        oftenAdapter = new WkOftenProjectAdapter(R.layout.item_wk_add_project_often, null);
        // Rows in the frequently used list only show a toast when tapped.
        oftenAdapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                ToastUtil2.showToast(mainActivity, "跳转到下一个页面");
            }
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(mainActivity);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setAdapter(oftenAdapter);


        //search
        searchAdapter=new WkSearchProjectAdapter(R.layout.item_wk_search_project,null);

        //条目点击事件
        searchAdapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
            // The selection is kept in the adapter as a single position. The whole list is redrawn
            // so every row can reflect the new selected position.
            @Override
            public void onItemClick(View view, int position) {
                //把选中的 position 传入到适配器
                searchAdapter.setSelectedPosition(position);
                searchAdapter.notifyDataSetChanged();
            }
        });
        MyLayoutManager layoutManager1 = new MyLayoutManager();
        binding.rcSearchProject.setLayoutManager(layoutManager1);
        binding.rcSearchProject.setAdapter(searchAdapter);


        // Category list: tapping row p opens WkAddProjectTwoFragment with subjectNames[p] under
        // the key "class". For example, row 2 passes 发动机.
        FirstProjectAdapter adapter=new FirstProjectAdapter(R.layout.item_sa_add_project_home,null);
        adapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Bundle bundle = new Bundle();
                bundle.putString("class", subjectNames.get(position));
                createFragmentBean().setFragment(new WkAddProjectTwoFragment())
                        .setBundle(bundle)
                        .commit();
            }
        });
        LinearLayoutManager layoutManager2 = new LinearLayoutManager(mainActivity);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.projectRecyclerView.setLayoutManager(layoutManager2);
        binding.projectRecyclerView.setHasFixedSize(true);
        binding.projectRecyclerView.setAdapter(adapter);

        // Copies all twelve titles. After this, the adapter and the click handler above share
        // subjectNames.
        for (int i = 0; i < subjectTitles.length; i++) {
            subjectNames.add(subjectTitles[i]);
        }
        adapter.setNewData(subjectNames);


    }

    private void bindListeners() {
        loadingDialog.setOnKeyListener(
                new DialogInterface.OnKeyListener() {
                    @Override
                    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                        // The back key on the loading dialog closes it, cancels requests and leaves
                        // the page. The requests below are tagged with this fragment, the same
                        // object getEventTag returns, so cancelTag reaches them. Returning true
                        // consumes the key.
                        if(loadingDialog != null && keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP){
                            loadingDialog.dismiss();
                            OkHttpUtils.getInstance().cancelTag(getEventTag());
                            popBack();
                        }
                        return true;
                    }
                });

        //返回
        RxView.clicks(binding.imageBack)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aVoid -> popBack());

        // Both cancel targets only hide the results panel. The last search rows stay in
        // searchAdapter.
        RxView.clicks(binding.tvCancel)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aVoid -> hideSearchResults());

        RxView.clicks(binding.vCancel)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aVoid -> hideSearchResults());


        // The voice icon switches between the press-to-talk button and the text field.
        RxView.clicks(binding.imageVoice)
                .throttleFirst(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aVoid -> toggleInputMode());

        // Tapping the text field opens the search dialog, with that field passed in.
        RxView.clicks(binding.edtFaultDesc)
                .throttleFirst(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aVoid -> showVoiceDialog());

        //输入下一步或者发送按钮
        RxView.clicks(binding.tvNext)
                .throttleFirst(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aVoid -> submitInput());


        // The button label doubles as state: 下一步 while the trimmed text is empty and 发送 otherwise.
        // submitInput reads this label to pick its branch; for example, input of only spaces keeps
        // 下一步.
        binding.edtFaultDesc.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(s.toString().trim())) {
                    binding.tvNext.setText("下一步");
                } else {
                    binding.tvNext.setText("发送");
                }
            }
        });

        // A press starts a recording and a release stops it, unless the 16-second timer has
        // already ended it. In that case onFinish has set recording to true, so the later
        // ACTION_UP skips a second stop. Returning false leaves the touch unconsumed.
        binding.btnPress.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN: {
                        startRecording();
                        break;
                    }
                    case MotionEvent.ACTION_UP: {
                        if (!recording) {
                            countDownTimer.cancel();
                            stopRecording();
                        }
                        break;
                    }
                }
                return false;
            }
        });
    }

    private void hideSearchResults() {
        binding.rlSearchResult.setVisibility(View.GONE);
    }

    private void showVoiceDialog() {
        // Confirm runs the same submit as tvNext. Cancel calls toggleInputMode, which, while the
        // press button is hidden, goes through switchToVoice and the permission request back to
        // the press-to-talk button.
        WorkmanSearchDialogHelper dialogHelper = new WorkmanSearchDialogHelper(mainActivity, true, false);
        dialogHelper.show(mainActivity, binding.edtFaultDesc, new WorkmanSearchDialogHelper.SearchListener() {
            @Override
            public void onConfirm() {
                submitInput();
            }

            @Override
            public void onCancel() {
                toggleInputMode();
            }
        });
    }

    private void submitInput() {
        // The label set by the text watcher decides the branch. 下一步 (empty field) only shows a
        // toast. 发送 counts an analytics event, searches the trimmed text and clears the field,
        // which flips the label back to 下一步.
        if (TextUtils.equals(binding.tvNext.getText(), "下一步")) {
            ToastUtil2.showToast(mainActivity, "下一步");
        } else {
            MobclickAgent.onEvent(mainActivity, "Diagnosis_Self_Motion_Manual_Operation");
            handleInput(binding.edtFaultDesc.getText().toString().trim());
            binding.edtFaultDesc.setText(null);
        }
    }

    private void loadUsualSubjects() {
        // The state layout shows loading until one of the callbacks switches it to content or
        // error. The empty params still go out as a POST, and tagging the call with this lets
        // cancelTag(getEventTag()) stop it.
        stateLayout.show(StateLayout.StateLayoutType.LoadingState);

        LinkedHashMap<String, String> params = new LinkedHashMap<>();

        OkHttpUtils.post()
                .tag(this)
                .params(params)
                .url(NetWorkURLBean.WK_GET_USUAL_SUBJECTS)
                .build()
                .isOpenCache(false)
                .execute(new Callback<String>() {
                    @Override
                    public void onResponse(String response) {
                        stateLayout.show(StateLayout.StateLayoutType.ShowContentState);
                        processUsualResponse(response);
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        stateLayout.show(StateLayout.StateLayoutType.ErrorState);
                    }
                });
    }

    /**
     * The query is shown in tvSearchName before any reply arrives. A failed request only hides the
     * results panel, and a reply is passed to EventReporter before it is parsed.
     */
    private void searchSubject(String query) {
        binding.tvSearchName.setText(query);
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("input", query);

        OkHttpUtils.post()
                .tag(this)
                .params(params)
                .url(NetWorkURLBean.WK_SEARCH_SUBJECT)
                .build()
                .isOpenCache(false)
                .execute(new Callback<String>() {
                    @Override
                    public void onResponse(String response) {
                        EventReporter.report("WK_SEARCH_SUBJECT", response);
                        processSearchResponse(response);
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        binding.rlSearchResult.setVisibility(View.GONE);
                    }
                });
    }

    private void processUsualResponse(String response) {
        Log.i("常用项目数据", "processResponse: "+response);
        // A null reply leaves the list untouched. Otherwise code must equal the string 200, and
        // then the title shows the count; for example, five items give 常用项目（5）. Any other code
        // shows the reply's msg as a toast.
        if (response != null) {
            oftenProjects = new Gson().fromJson(response, OftenProjectBean.class);
            if (TextUtils.equals(oftenProjects.getCode(), "200")) {
                oftenAdapter.setNewData(oftenProjects.getData());
                binding.tvOther.setText("常用项目（" + oftenProjects.getData().size() + "）");
            } else {
                ToastUtil2.showToast(mainActivity, oftenProjects.getMsg());
            }
        }
    }

    private void processSearchResponse(String response) {
        ProjectDetailBean projectBean = new Gson().fromJson(response, ProjectDetailBean.class);
        // Success shows the panel and replaces its rows with the reply's tags. Any other code
        // hides the panel and shows the reply's title as a toast.
        if ("200".equals(projectBean.getCode())) {
            binding.rlSearchResult.setVisibility(View.VISIBLE);
            searchAdapter.setNewData(projectBean.getTags());
        } else {
            binding.rlSearchResult.setVisibility(View.GONE);
            ToastUtil2.showToast(mainActivity, projectBean.getTitle());
        }
    }

    private void initMode() {
        // Asks for recording permission and passes switchToKeyboard as the callback. That callback
        // shows the press-to-talk button, hides the text field and sets the keyboard icon.
        VolumeRecorder.requestPermission(() -> switchToKeyboard());
    }

    private void handleInput(String content) {
        // Empty input hides the results panel instead of sending a search. Typed text arrives here
        // trimmed; voice results arrive untrimmed, having only been checked for non-blank text.
        if (TextUtils.isEmpty(content)) {
            binding.rlSearchResult.setVisibility(View.GONE);
        } else {
            searchSubject(content);
        }
    }

    public VolumeRecorder recorder;
    /**
     * True while idle. startRecording sets it to false, and onFinish and onDestroy set it back to
     * true.
     */
    private boolean recording = true;
    /**
     * Caps a recording at 16 s and ticks every second. onTick shows the whole seconds left by
     * integer division; for example, 15400 ms shows 还剩 15 S.
     */
    CountDownTimer countDownTimer = new CountDownTimer(16000, 1000) {
        @Override
        public void onTick(long l) {
            binding.tvLeftTime.setText("还剩 " + (l / 1000) + " S");
        }

        @Override
        public void onFinish() {
            // The flag is set before stopping so the touch listener's release does not stop the
            // recorder a second time.
            if (binding.edtFaultDesc != null) {
                recording = true;
                stopRecording();
            }
        }
    };

    private void startRecording() {
        MobclickAgent.onEvent(mainActivity, "Diagnosis_Self_Motion");
        // The timer starts together with the recording, so the 16-second cap counts from the
        // press. Any earlier sound.wav at the external storage root is deleted before a new
        // recorder writes to the same path, with micView set as its volume listener.
        countDownTimer.start();
        recording = false;
        String path = Environment.getExternalStorageDirectory() + "/sound.wav";
        File file = new File(path);
        if (file.exists()) {
            file.delete();
        }

        recorder = new VolumeRecorder(16000, 1, path);
        recorder.setVolumeListener(binding.micView);
        recorder.startRecord();
        binding.showArea.setVisibility(View.VISIBLE);
    }

    private void stopRecording() {
        // The recorder is stopped and the recording panel hidden before recognition begins.
        // Recognition then runs with push-to-talk turned off.
        recorder.stopRecord();
        binding.showArea.setVisibility(View.GONE);
        // The dialog stays up until onRecognized. While it is shown, the back key cancels the
        // requests and leaves the page.
        loadingDialog.show();

        VoiceRecognizer recognizer = new VoiceRecognizer(mainActivity);
        recognizer.setPushToTalk(false);
        recognizer.setCallback(new VoiceRecognizer.RecognizerCallback() {
            @Override
            public void onRecognized(String result) {
                loadingDialog.dismiss();
                // Only a result with non-blank text is searched. A blank one just closes the
                // dialog.
                if (!TextUtils.isEmpty(result.trim())) {
                    handleInput(result);
                }
            }
        });
        recognizer.startRecognizing();
    }

    private void toggleInputMode() {
        // A visible btnPress marks voice mode. In that case the text field replaces it, the icon
        // turns to the gray voice one and the search dialog opens. Otherwise switchToVoice asks
        // for permission before the press button comes back.
        if (binding.btnPress.getVisibility() == View.VISIBLE) {
            binding.btnPress.setVisibility(View.GONE);
            binding.edtFaultDesc.setVisibility(View.VISIBLE);
            binding.imageVoice.setImageResource(R.drawable.ic_voice_gray);
            showVoiceDialog();
        } else {
            switchToVoice();
        }
    }

    private void switchToVoice() {
        VolumeRecorder.requestPermission(() -> switchToKeyboard());
    }

    private void switchToKeyboard() {
        binding.btnPress.setVisibility(View.VISIBLE);
        binding.edtFaultDesc.setVisibility(View.GONE);
        binding.imageVoice.setImageResource(R.drawable.ic_key);
    }

}
