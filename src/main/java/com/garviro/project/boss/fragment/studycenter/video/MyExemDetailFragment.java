/*
 * Fetches one exam result by its id and shows the wrongly answered questions in a list. loadData
 * reads the fragment arguments and calls loadExamDetail, which shows the loading state and sends a
 * GET request with a_id. The callback parses the body in showExamDetail and then switches the
 * state layout to content, or to error when the request fails or parsing throws. A
 * QuestionChoiceBean event on the main thread closes the page, as does the throttled back button.
 */
package com.garviro.project.boss.fragment.studycenter.video;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.lixiang.okhttputil.OkHttpUtils;
import com.example.lixiang.okhttputil.callback.Callback;
import com.example.statelayout.allstate.StateLayout;
import com.google.gson.Gson;
import com.garviro.FragmentExemDetailBinding;
import com.garviro.R;
import com.garviro.project.boss.adapter.MyExamDetailAdapter;
import com.garviro.project.boss.bean.basebean.NetWorkURLBean;
import com.garviro.project.boss.bean.videobean.MyExemDetailBean;
import com.garviro.project.boss.bean.videobean.QuestionChoiceBean;
import com.garviro.project_base_config.base.BaseFragment;
import com.garviro.project_base_config.utill.VideoUtil.LogUtil;
import com.jakewharton.rxbinding.view.RxView;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public class MyExemDetailFragment extends BaseFragment {

    FragmentExemDetailBinding binding;
    private String url;
    private String examId;
    private String type;

    @Override
    public Object getEventTag() {
        return this;
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_exem_detail, container, false);
        bindListeners();
        return binding.getRoot();
    }

    @Override
    public void loadData() {
        super.loadData();
        url = getArguments().getString("url");
        examId = getArguments().getString("a_id");
        type = getArguments().getString("type");
        loadExamDetail();
    }

    private void bindListeners() {
        // throttleFirst keeps only the first click in each one-second window, so a double tap on
        // back pops the page once.
        RxView.clicks(binding.rlBack).throttleFirst(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        popBack();
                    }
                });
    }

    /**
     * 获取考试结果详情
     */
    private void loadExamDetail() {
        stateLayout.show(StateLayout.StateLayoutType.LoadingState);
        LinkedHashMap<String, String> param = new LinkedHashMap<>();
        // String.valueOf turns a missing a_id (null) into the text "null" instead of failing, so
        // the request is still sent.
        param.put("a_id", String.valueOf(examId));

        OkHttpUtils
                .get()
                .tag(this)
                .params(param)
                .url(NetWorkURLBean.MY_EXAM_DETAIL)
                .build()
                .isOpenCache(false)
                .execute(new Callback() {

                    @Override
                    public void onResponse(Object response) {
                        // The callback hands over an untyped Object; the cast expects the library
                        // to deliver the raw body as a String.
                        onResponseText((String) response);
                    }

                    public void onResponseText(String response) {
                        LogUtil.logErrorWithTag("TAGD", "MyExemDetailFragment  response=====" + response.toString());
                        // The content state is shown after parsing. A body that cannot be read
                        // shows the error state instead.
                        try {
                            showExamDetail(response);
                            stateLayout.show(StateLayout.StateLayoutType.ShowContentState);
                        } catch (RuntimeException e) {
                            stateLayout.show(StateLayout.StateLayoutType.ErrorState);
                            LogUtil.logErrorWithTag("TAGD", " MyExemDetailFragment  Exception=====" + e.getMessage());
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e) {
                        // Transport failures land here; the null check allows a failure to be
                        // reported without an exception object.
                        stateLayout.show(StateLayout.StateLayoutType.ErrorState);
                        if (null != e) {
                            LogUtil.logErrorWithTag("TAGD", " MyExemDetailFragment  Exception=====" + e.getMessage());
                        }
                    }
                });
    }

    private void showExamDetail(String response) {
        // Gson throws JsonSyntaxException, a RuntimeException, on malformed JSON, and a body with
        // no data object leaves getData() null so the next line throws NullPointerException; both
        // reach the catch in onResponseText.
        MyExemDetailBean myExemDetailBean = new Gson().fromJson(response, MyExemDetailBean.class);
        final List<MyExemDetailBean.DataBean.WrongBean> wrong = myExemDetailBean.getData().getWrong();
        int num = myExemDetailBean.getData().getNum();//错误题目数量
        String totalnum = myExemDetailBean.getData().getTotalnum();//题目的个数
        // A new layout manager and adapter are set on every successful response, so a repeated
        // load replaces the list instead of adding to it.
        binding.recyAnswerTest.setLayoutManager(new LinearLayoutManager(mainActivity));
        // The adapter gets the wrong-answer list plus the total count, kept as a string, and the
        // wrong count as an int.
        MyExamDetailAdapter adapter = new MyExamDetailAdapter(mainActivity, wrong, totalnum, num);
        binding.recyAnswerTest.setAdapter(adapter);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataSynEvent(QuestionChoiceBean event) {
        // Any QuestionChoiceBean posted while this fragment is registered closes it; the event's
        // fields are not read.
        popBack();
    }
}
