/*
 * Shows the answer review for a finished test: the result bean passed under "questionBean" gives a
 * summary line and the list of wrongly answered questions for AnswerTestAdapter. createContentView
 * inflates the binding and wires the throttled back button, and loadData then fills the views from
 * the arguments. A QuestionChoiceBean event also closes the page.
 */
package com.garviro.project.boss.fragment.studycenter.video;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garviro.FragmentVideoTestAnswerBinding;
import com.garviro.R;
import com.garviro.project.boss.adapter.AnswerTestAdapter;
import com.garviro.project.boss.bean.videobean.MyExemDetailBean;
import com.garviro.project.boss.bean.videobean.QuestionChoiceBean;
import com.garviro.project_base_config.base.BaseFragment;
import com.jakewharton.rxbinding.view.RxView;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public class VideoAnswerTestFragment extends BaseFragment {

    FragmentVideoTestAnswerBinding binding;
    private MyExemDetailBean examData;
    private List<MyExemDetailBean.DataBean.WrongBean> wrongList;

    @Override
    public Object getEventTag() {
        return this;
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_video_test_answer, container, false);
        bindListeners();
        return binding.getRoot();
    }

    private void bindListeners() {
        RxView.clicks(binding.rlBack).throttleFirst(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        popBack();
                    }
                });
    }

    @Override
    public void loadData() {
        super.loadData();
        // The caller must put a MyExemDetailBean under "questionBean"; any other type fails this
        // cast with ClassCastException.
        examData = (MyExemDetailBean) getArguments().getSerializable("questionBean");
        int num = examData.getData().getNum();
        String totalnum = examData.getData().getTotalnum();
        // With totalnum "10" and num 3 the header reads 您共完成10道题，其中3道题错误.
        binding.tvTitleTop.setText("您共完成" + totalnum + "道题，其中" + num + "道题错误");
        wrongList = examData.getData().getWrong();
        binding.recyAnswerTest.setLayoutManager(new LinearLayoutManager(mainActivity));
        // The same wrong list and both counts are passed on so the adapter can show each wrong
        // question against the totals.
        AnswerTestAdapter adapter = new AnswerTestAdapter(mainActivity, wrongList, totalnum, num);
        binding.recyAnswerTest.setAdapter(adapter);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataSynEvent(QuestionChoiceBean event) {
        popBack();
    }
}
