/*
 * Shows an exam's start screen. loadData reads video_id, title and exam_id from the arguments,
 * shows the title and fetches the questions from GET_QUESTION. The parsed VideoTestBean is kept in
 * testBean and its question count is displayed; the start control then hands the bean to
 * VideoStartTestFragment. If the request fails or the response cannot be parsed, testBean stays
 * null and starting shows only a toast.
 */
package com.garviro.project.boss.fragment.studycenter.video;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.example.lixiang.okhttputil.OkHttpUtils;
import com.example.lixiang.okhttputil.callback.Callback;
import com.example.statelayout.allstate.StateLayout;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.garviro.R;
import com.garviro.FragmentVideoTestBinding;
import com.garviro.project.boss.bean.basebean.NetWorkURLBean;
import com.garviro.project.boss.bean.videobean.VideoTestBean;
import com.garviro.project_base_config.base.BaseFragment;
import com.garviro.project_base_config.utill.VideoUtil.LogUtil;
import com.jakewharton.rxbinding.view.RxView;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;

import rx.android.schedulers.AndroidSchedulers;

/**
 * 考试
 */

public class VideoTestFragment extends BaseFragment {
    FragmentVideoTestBinding binding;//绑定布局
    private String videoId, title;
    /**
     * Null until a response parses; startExam checks it before opening the exam.
     */
    private VideoTestBean testBean;
    private String examId;
    private List<VideoTestBean.DataBean.QuestionBean> questions;//知识点题本类中问题

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_video_test, container, false);
        bindClickEvents();//绑定点击事件
        return binding.getRoot();
    }

    @Override
    public void loadData() {
        super.loadData();
        videoId = getArguments().getString("video_id");
        title = getArguments().getString("title");
        examId = getArguments().getString("exam_id");

        LogUtil.logErrorWithTag("TAGD", "VideoTestFragment   exam_id===" + examId);

        // Appending "" shows a null title as the text "null".
        binding.titleText.setText(title + "");
        fetchTestData();
    }

    @Override
    public Object getEventTag() {
        return this;
    }


    /**
     * Both controls ignore clicks within one second of the previous one.
     */
    private void bindClickEvents() {
        //开始答题
        RxView.clicks(binding.startTestText).throttleFirst(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aVoid -> {
                    startExam();
                });

        //返回
        RxView.clicks(binding.backLayout).throttleFirst(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aVoid -> {
                    popBack();
                });
    }


    private void startExam() {
        if (testBean != null) {
            Bundle bundle = new Bundle();
            bundle.putString("video_id", videoId);
            bundle.putString("title", title);
            bundle.putSerializable("videoTestBean", testBean);
            questions = testBean.getData().getQuestion();
            LogUtil.logErrorWithTag("TAGD", "测试的video_id======" + videoId);
            // A bean with a null question list opens nothing and shows no message.
            if (questions != null) {
                createFragmentBean().setFragment(new VideoStartTestFragment()).setBundle(bundle).commit();
            }
        } else {
            Toast.makeText(mainActivity, "发放试题失败，请稍等", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 通过examId  获取到试卷的内容
     */
    private void fetchTestData() {
        // The loading state is replaced by content on a response, or by the error state on
        // failure.
        stateLayout.show(StateLayout.StateLayoutType.LoadingState);
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("exam_id", String.valueOf(examId));
        LogUtil.logErrorWithTag("TAGD", "VideoTestFragment   examId=====" + examId);
        OkHttpUtils.post().tag(this).params(params).url(NetWorkURLBean.GET_QUESTION).build().isOpenCache(false).execute(new Callback() {
            @Override
            public void onResponse(Object response) {
                handleResponse((String) response);
            }

            public void handleResponse(String response) {
                LogUtil.logErrorWithTag("TAGD", "response=====" + response.toString());
                // Content is shown before parsing, so a response that fails to parse still shows
                // the content view, but with no question count.
                stateLayout.show(StateLayout.StateLayoutType.ShowContentState);
                parseTestBean(response);

            }

            @Override
            public void onError(Call call, Exception e) {
                stateLayout.show(StateLayout.StateLayoutType.ErrorState);
                if (e != null) {
                    LogUtil.logErrorWithTag("TAGD", "Exception=====" + e.getMessage());
                }
            }
        });

    }

    private void parseTestBean(String response) {
        try {
            testBean = new Gson().fromJson(response, VideoTestBean.class);
        } catch (JsonParseException e) {
            testBean = null;
        }
        videoId = getArguments().getString("video_id");
        title = getArguments().getString("title");
        // The count is set only when the data has questions; for example, 10 questions show "10题".
        if (testBean != null && testBean.getData().getQuestion() != null) {
            questions = testBean.getData().getQuestion();
            binding.numberTestText.setText(questions.size() + "题");
        }
    }
}
