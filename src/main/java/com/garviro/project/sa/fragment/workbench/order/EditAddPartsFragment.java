/*
 * Shows the parts home page used while editing an order, with a list of frequently used parts and
 * a list of top-level part categories, both fetched from the server in loadData. Tapping a
 * frequent part builds a one-item parts list with quantity "1.0", posts it as JSON on EventBus and
 * closes the page. Tapping a category, the search button or the custom-parts button opens another
 * fragment instead. Holding the voice button records to a wav file under a 16-second countdown,
 * and releasing it or the countdown ending hands the recording to a VoiceRecognizer whose
 * non-blank text opens the search page. The isIdle flag is shared by the touch handler, the timer
 * and onDestroy so that a recording is stopped only while one is running.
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
import com.example.lixiang.okhttputil.callback.Callback;
import com.google.gson.Gson;
import com.garviro.R;
import com.garviro.FragmentSaAddPartsHomeBinding;
import com.garviro.project.boss.bean.basebean.NetWorkURLBean;
import com.garviro.project.boss.bean.urlbean.SaOrderInfoBean;
import com.garviro.project.sa.adapter.FirstPartsAdapter;
import com.garviro.project.sa.adapter.OftenPartsAdapter;
import com.garviro.project.sa.bean.eventbusbean.AddPartsEventBean;
import com.garviro.project.sa.bean.eventbusbean.AddProjectEventBean;
import com.garviro.project.sa.bean.urlbean.OftenPartsBean;
import com.garviro.project.sa.bean.urlbean.PartsSortBean;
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

//编辑订单配件首页
public class EditAddPartsFragment extends BaseFragment {

    /**
     * Data-binding object for the layout inflated in createContentView; every view in this page is
     * reached through it.
     */
    private FragmentSaAddPartsHomeBinding binding;
    private FirstPartsAdapter firstPartsAdapter;//一级分类
    /**
     * Last parsed category response; the category click handler indexes its data by list position.
     */
    private PartsSortBean partsSortBean;
    /**
     * Assigned only when the response code is "200", so item clicks read the same list the adapter
     * is showing.
     */
    private OftenPartsBean oftenPartsBean;
    private OftenPartsAdapter oftenPartsAdapter;

    /**
     * A new recorder is created on each press of the voice button.
     */
    public VolumeRecorder recorder;
    /**
     * True while no recording runs; startRecording clears it, and the timer's onFinish or
     * onDestroy sets it again.
     */
    private boolean isIdle = true;

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_sa_add_parts_home, container, false);
        initListeners();
        initRecyclerViews();
        // Asks for the recording permission; onBackgroundInit runs in the permission callback.
        startBackgroundInit();
        return binding.getRoot();
    }

    @Override
    public void loadData() {
        super.loadData();
       loadOftenParts();
       loadPartsCategory();

    }


    private void initRecyclerViews() {
        //常用配件
        oftenPartsAdapter = new OftenPartsAdapter(R.layout.item_sa_add_parts_often, null);
        oftenPartsAdapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

                // The tapped entry is copied field by field into the order's part type, so the
                // receiver can parse it like any other order part; the list always holds exactly
                // one item.
                List<SaOrderInfoBean.DataBean.PartsBean> partsBeen =new ArrayList<>();
                SaOrderInfoBean.DataBean.PartsBean  partsBean = new SaOrderInfoBean.DataBean.PartsBean();
                partsBean.setCount(oftenPartsBean.getData().get(position).getCount());
                partsBean.setParts_code(oftenPartsBean.getData().get(position).getParts_code());
                partsBean.setParts_fee(oftenPartsBean.getData().get(position).getParts_fee());
                partsBean.setParts_id(oftenPartsBean.getData().get(position).getParts_id());
                // The quantity is fixed at "1.0" here, while count is copied from the server
                // entry.
                partsBean.setParts_num("1.0");
                partsBean.setParts_name(oftenPartsBean.getData().get(position).getParts_name());
                partsBean.setUnit(oftenPartsBean.getData().get(position).getUnit());
                partsBeen.add(partsBean);

                //通过EventBus将配件传递给上一页面
                Log.i("EditAddPartsFragment", "tvAddProjectFinish:1111 "+new AddProjectEventBean(new Gson().toJson(partsBeen)));
                // The payload is a JSON array string with one element, sent together with the
                // value 1.
                EventBus.getDefault().post(new AddPartsEventBean(new Gson().toJson(partsBeen),1));

                // Closes this page only after the part has been posted.
                popBack();
            }
        });

        LinearLayoutManager layoutManager = new LinearLayoutManager(mainActivity);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.oftenPartsList.setLayoutManager(layoutManager);
        binding.oftenPartsList.setHasFixedSize(true);
        binding.oftenPartsList.setAdapter(oftenPartsAdapter);

        //一级分类
        firstPartsAdapter = new FirstPartsAdapter(R.layout.item_sa_add_project_home, null);
        firstPartsAdapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Bundle bundle = new Bundle();
                // The category id and name reach the second-level page under the keys "class" and
                // "className".
                bundle.putString("class",partsSortBean.getData().get(position).getClassid());
                bundle.putString("className",partsSortBean.getData().get(position).getClassname());

                EditAddPartsTwoFragment addPartsTwoFragment = new EditAddPartsTwoFragment();
                // commit shows the second-level page with the bundle attached.
                createFragmentBean().setFragment(addPartsTwoFragment).setBundle(bundle).commit();
            }
        });

        LinearLayoutManager categoryLayoutManager = new LinearLayoutManager(mainActivity);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.categoryList.setLayoutManager(categoryLayoutManager);
        binding.categoryList.setHasFixedSize(true);
        binding.categoryList.setAdapter(firstPartsAdapter);
    }

    private void initListeners() {

        // The back key pressed while the loading dialog shows closes the dialog, cancels every
        // request tagged with this fragment and leaves the page. getEventTag returns this, which
        // matches tag(this) on the loads. Returning true consumes the key.
        loadingDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {//监听按键
            @Override
            public boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
                // Checking ACTION_UP runs the cancel once per back press instead of on both the
                // down and the up event.
                if (loadingDialog != null && keyCode == KeyEvent.KEYCODE_BACK && keyEvent.getAction() == KeyEvent.ACTION_UP ){
                    loadingDialog.dismiss();
                    OkHttpUtils.getInstance().cancelTag(getEventTag());
                    popBack();
                }

                return true;
            }
        });

        // throttleFirst keeps only the first click in each 1000 ms window, so a quick double tap
        // pops the page once.
        RxView.clicks(binding.backButton).throttleFirst(1000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(v -> popBack());

        // The same throttle stops a double tap from opening two custom-parts pages.
        RxView.clicks(binding.customPartsButton).throttleFirst(1000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(v -> openCustomFitting());

        //跳转键盘输入页面
        RxView.clicks(binding.searchButton).throttleFirst(1000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(v -> openSearchByKeyboard());

        // A touch listener is used instead of a click listener so that press and release can start
        // and stop recording separately.
        binding.voiceButton.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        startRecording();
                        break;
                    case MotionEvent.ACTION_UP:
                        // isIdle is already true when the countdown has stopped the recording
                        // itself, so a late release does not stop it a second time.
                        if (!isIdle)
                        {
                            countDownTimer.cancel();
                            stopRecording();
                        }
                        break;
                }
                // Consuming every event keeps the button receiving the ACTION_UP that matches its
                // ACTION_DOWN.
                return true;
            }
        });
    }

    private void openSearchByKeyboard() {
        Bundle bundle = new Bundle();
        // "0" marks a keyboard search; the search page fills its input only when this key is "1".
        bundle.putString("is_vodic", "0");
        EditAddPartsSearchFragment fragment = new EditAddPartsSearchFragment();
        createFragmentBean().setBundle(bundle).setFragment(fragment).commit();
    }

    private void openSearchWithResult(String result) {
        Bundle bundle = new Bundle();
        // "1" makes the search page copy result into its input, which then triggers a search.
        bundle.putString("is_vodic", "1");
        bundle.putString("result", result);
        EditAddPartsSearchFragment fragment = new EditAddPartsSearchFragment();
        createFragmentBean().setBundle(bundle).setFragment(fragment).commit();
    }

    private void openCustomFitting() {
        CustomFittingFragment fragment = new CustomFittingFragment();
        createFragmentBean().setFragment(fragment).commit();
    }

    //加载常用配件
    private void loadOftenParts() {
        // The dialog stays up until onError or onResponse dismisses it.
        loadingDialog.show();

        // The map is empty, so the request carries no form fields.
        LinkedHashMap<String, String> params = new LinkedHashMap<>();

        // Caching is turned off, so each visit fetches current data.
        OkHttpUtils.post().tag(this).params(params).url(NetWorkURLBean.GET_USUAL_PARTS).build()
                .isOpenCache(false).execute(new Callback() {
            @Override
            public void onError(Call call, Exception e) {
                // A failed request only closes the dialog; the list stays as it was and no message
                // is shown.
                if (loadingDialog != null ){
                    loadingDialog.dismiss();
                }

            }

            @Override
            public void onResponse(Object response) {
                // The callback hands the body over as an Object that holds a String.
                String result = (String) response;

                if (loadingDialog != null ){
                    loadingDialog.dismiss();
                }

                onOftenPartsLoaded(result);

            }
        });
    }

    //加载配件分类
    private void loadPartsCategory() {
        loadingDialog.show();

        OkHttpUtils.post().tag(this).url(NetWorkURLBean.GET_PARTS_CATEGORY).build()
                .isOpenCache(false).execute(new Callback() {
            @Override
            public void onError(Call call, Exception e) {
                if (loadingDialog != null ){
                    loadingDialog.dismiss();
                }

            }

            @Override
            public void onResponse(Object response) {
                String result = (String) response;

                if (loadingDialog != null ){
                    loadingDialog.dismiss();
                }

                onCategoriesLoaded(result);

            }
        });
    }

    private void onCategoriesLoaded(String result) {
        // A null body leaves the category list unchanged.
        if (result==null) return;

        partsSortBean = new Gson().fromJson(result, PartsSortBean.class);

        // Only code "200" fills the list; any other code shows a fixed retry message instead of
        // the server's own text.
        if (TextUtils.equals("200", partsSortBean.getCode())){
                firstPartsAdapter.setNewData(partsSortBean.getData());
            }else {
                ToastUtil2.showToast(mainActivity,"服务器异常，请重试...");
            }

    }

    private void onOftenPartsLoaded(String result) {
        Log.i("常用配件数据", "processResponse: " + result);
        if (result==null) return;

        // The response is parsed into a local first, so a non-"200" reply keeps the previous
        // frequent-parts data in the field.
        OftenPartsBean bean = new Gson().fromJson(result, OftenPartsBean.class);

        if (TextUtils.equals(bean.getCode(), "200")){
            oftenPartsBean = bean;
            oftenPartsAdapter.setNewData(oftenPartsBean.getData());

        }else {

            // Here the server's own msg is shown, unlike the category load.
            ToastUtil2.showToast(mainActivity,bean.getMsg());
        }
    }



    @Override
    public void hideKeyboard(Activity activity) {
        // peekDecorView gives null when the window has no decor yet, and the token check skips an
        // unattached window, so in those cases nothing is hidden.
        if (activity != null) {
            View v = activity.getWindow().peekDecorView();
            if (v != null && v.getWindowToken() != null) {
                InputMethodManager imm =
                        (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
            }
        }
    }

    @Override
    public Object getEventTag() {
        return this;
    }

    @Override
    public void onDestroy() {
        // Cancelling the timer first keeps onFinish from calling stopRecording after the page is
        // gone.
        countDownTimer.cancel();
        // Only a running recording is stopped; recorder is null if the voice button was never
        // pressed.
        if (!isIdle && recorder != null) {
            recorder.stopRecord();
            isIdle = true;
        }
        super.onDestroy();
    }

    /**
     * Runs for 16000 ms with a tick every 1000 ms, which caps a recording at about 16 seconds;
     * with 9500 ms left, integer division makes the label show 9.
     */
    CountDownTimer countDownTimer = new CountDownTimer(16000,1000){

        @Override
        public void onTick(long millisUntilFinished) {
            binding.countdownText.setText("还剩 " + millisUntilFinished/1000 + " S");
        }

        @Override
        public void onFinish() {
            // Setting isIdle before stopping makes a later release of the button skip its own
            // stop.
            if (binding.searchButton != null){
                isIdle = true;
                stopRecording();
            }
        }
    };

    private void startRecording() {
        MobclickAgent.onEvent(mainActivity, "Diagnosis_Self_Motion");
        countDownTimer.start();
        isIdle = false;
        // Every recording uses the same path, so any old file is deleted and each press starts
        // from an empty file.
        String recordFilePath = Environment.getExternalStorageDirectory() + "/" + "sound" + ".wav";
        File recordFile = new File(recordFilePath);
        if (recordFile.exists())
        {
            recordFile.delete();
        }
        recorder = new VolumeRecorder(16000,1,recordFilePath);
        // The indicator view receives volume updates while the recording runs.
        recorder.setVolumeListener(binding.volumeIndicator);
        recorder.startRecord();

        binding.recordingLayout.setVisibility(View.VISIBLE);
    }

    private void stopRecording() {
        // Reached only after startRecording has created recorder.
        recorder.stopRecord();

        binding.recordingLayout.setVisibility(View.GONE);
        // The dialog covers recognition and is dismissed in onRecognized.
        loadingDialog.show();
        VoiceRecognizer voiceRecognizer = new VoiceRecognizer(mainActivity);
        voiceRecognizer.setPushToTalk(false);
        voiceRecognizer.setCallback(new VoiceRecognizer.RecognizerCallback() {
            @Override
            public void onRecognized(String result) {
                loadingDialog.dismiss();
                // A result made only of spaces closes the dialog but opens nothing.
                if (!TextUtils.isEmpty(result.trim())){
                    onVoiceResult(result);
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

    private void onVoiceResult(String voiceResult) {
        openSearchWithResult(voiceResult);
    }


}
