/*
 * Shows the end-of-test summary from the result bean passed under "questionBean" and offers three
 * actions. loadData splits the count sentence across three bold TextViews so the wrong count sits
 * in its own view. The exit and redo buttons both only pop this page, while the review button
 * hands the same bean to VideoAnswerTestFragment and then pops this page.
 */
package com.garviro.project.boss.fragment.studycenter.video;

import android.databinding.DataBindingUtil;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garviro.FragmentVideoTestEndBinding;
import com.garviro.R;
import com.garviro.project.boss.bean.videobean.MyExemDetailBean;
import com.garviro.project_base_config.base.BaseFragment;
import com.jakewharton.rxbinding.view.RxView;

import java.util.concurrent.TimeUnit;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public class VideoEndTestFragment extends BaseFragment {

    FragmentVideoTestEndBinding binding;
    private MyExemDetailBean examData;
    private String videoId;
    private String title;
    private String examId;

    @Override
    public Object getEventTag() {
        return this;
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_video_test_end, container, false);
        bindListeners();
        return binding.getRoot();
    }

    @Override
    public void loadData() {
        super.loadData();
        // binding is set in createContentView, so loadData has to run after it; the bean must be a
        // MyExemDetailBean or the cast throws ClassCastException.
        examData = (MyExemDetailBean) getArguments().getSerializable("questionBean");
        videoId = getArguments().getString("video_id");
        title = getArguments().getString("title");
        examId = getArguments().getString("exam_id");
        String totalnum = examData.getData().getTotalnum();
        int num = examData.getData().getNum();
        // With totalnum "8" and num 2 the three views read 您共完成8道题，其中, then 2, then 道题错误;
        // appending "" to the int gives its decimal text.
        binding.numberText.setText("您共完成" + totalnum + "道题，其中");
        binding.secondNumberText.setText(num + "");
        binding.thirdNumberText.setText("道题错误");
        binding.numberText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        binding.secondNumberText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        binding.thirdNumberText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
    }

    private void bindListeners() {
        //退出
        RxView.clicks(binding.backLayout).throttleFirst(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        popBack();
                    }
                });
        //重做
        RxView.clicks(binding.againTestText).throttleFirst(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        popBack();
                    }
                });
        //回看
        RxView.clicks(binding.answerText).throttleFirst(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        openAnswerTest();
                    }
                });
    }

    /**
     * 跳转到答案解析页面
     */
    private void openAnswerTest() {
        Bundle bundle = new Bundle();
        // The key matches the one VideoAnswerTestFragment reads in loadData, so the review shows
        // the same result object without another request.
        bundle.putSerializable("questionBean", examData);
        createFragmentBean().setFragment(new VideoAnswerTestFragment()).setBundle(bundle).commit();
        popBack();
    }
}
