/*
 * Runs an exam as a pager with one TestItemFragment per question, built from the VideoTestBean
 * passed in the arguments. Swiping is disabled, so pages change only through EventBus events. A
 * TestItemBean jumps to a page, a TestAnswerBean submits the answers, and a QuestionChoiceBean
 * pops the top fragment. Submission posts to SUBMIT_EXAM and, on success, opens
 * VideoEndTestFragment with the parsed result before removing this fragment. The back control asks
 * for confirmation in a dialog before leaving.
 */
package com.garviro.project.boss.fragment.studycenter.video;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.lixiang.okhttputil.OkHttpUtils;
import com.example.lixiang.okhttputil.callback.Callback;
import com.google.gson.Gson;
import com.garviro.R;
import com.garviro.FragmentVideoTestStartBinding;
import com.garviro.project.boss.bean.basebean.NetWorkURLBean;
import com.garviro.project.boss.bean.eventbusbean.TestAnswerBean;
import com.garviro.project.boss.bean.eventbusbean.TestItemBean;
import com.garviro.project.boss.bean.videobean.MyExemDetailBean;
import com.garviro.project.boss.bean.videobean.QuestionChoiceBean;
import com.garviro.project.boss.bean.videobean.VideoTestBean;
import com.garviro.project_base_config.base.BaseFragment;
import com.garviro.project_base_config.base.BaseFragmentHelp;
import com.garviro.project_base_config.base.FragmentController;
import com.garviro.project_base_config.utill.VideoUtil.LogUtil;
import com.garviro.project_base_config.utill.VideoUtil.SharedPrefUtil;
import com.garviro.project_base_config.widget.dialog.TestVideoDialog;
import com.jakewharton.rxbinding.view.RxView;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.android.schedulers.AndroidSchedulers;

/**
 * 答题页面（内部有标题和答题viewpager）
 */

public class VideoStartTestFragment extends BaseFragment {
    FragmentVideoTestStartBinding binding;//布局
    /**
     * Filled once in initPager; the adapter reads pages from this list, so its order is the
     * question order.
     */
    private List<TestItemFragment> fragments = new ArrayList<>();
    /**
     * Not null after loadData: a missing question list is replaced by an empty one, which gives an
     * empty pager.
     */
    private List<VideoTestBean.DataBean.QuestionBean> questions;
    private String examId;
    private String title, videoId;
    TestVideoDialog confirmDialog;
    SharedPrefUtil eventTracker;

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_video_test_start, container, false);
        bindClickEvents();
        return binding.getRoot();
    }

    @Override
    public void loadData() {
        super.loadData();
        eventTracker = new SharedPrefUtil();
        // Expects the "videoTestBean" argument and its data to be present; VideoTestFragment opens
        // this page only when the question list is non-null.
        VideoTestBean videoTestBean = (VideoTestBean) getArguments().getSerializable("videoTestBean");
        title = getArguments().getString("title");
        videoId = getArguments().getString("video_id");
        questions = videoTestBean.getData().getQuestion();
        examId = videoTestBean.getData().getExam_id();
        SharedPrefUtil sharedPrefUtil = new SharedPrefUtil();
        if (questions != null) {
            // Stores the question count under "questionList"; nothing is written when the list is
            // null.
            SharedPrefUtil.putValue(mainActivity, "questionList", questions.size());
        } else {
            questions = new ArrayList<>();
        }
        initPager();
        //退出dialog
        confirmDialog = new TestVideoDialog(mainActivity, "题目还没有做完，确认要离开吗", "离开", "继续做题");
    }

    @Override
    public Object getEventTag() {
        return this;
    }

    private void bindClickEvents() {
        fragmentHelp.setEdgeOrientation(BaseFragmentHelp.EdgeOrientation.STATE_IDLE);
        getFragmentHelp().setEnterAnimEnabled(false).setExitAnimEnabled(false);
        RxView.clicks(binding.backLayout).throttleFirst(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aVoid -> {
                    showExitDialog();
                });
    }

    private void showExitDialog() {
        confirmDialog.show();
        // The listener is set again on every show; leaving pops back to and including this
        // fragment, while cancel does nothing here.
        confirmDialog.setListener(new TestVideoDialog.TestVideoDialogListener() {
            @Override
            public void onConfirm() {
                /**
                 * 没有答完,点击离开
                 */
                popBackWithName(VideoStartTestFragment.class.getName(), FragmentController.popType.INCLUDING_YOURSELF);
            }

            @Override
            public void onCancel() {

            }
        });
    }

    /**
     * 提交试卷    后台返回提交之后的答案  显示结果页面
     *
     * @param answerJson
     * @param exemId
     */
    private void submitExam(String answerJson, String exemId) {
        loadingDialog.show();
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        // String.valueOf turns a null id into the text "null" instead of failing.
        params.put("exam_id", String.valueOf(exemId));
        params.put("video_id", String.valueOf(videoId));
        // data carries the answer JSON exactly as the event delivered it.
        params.put("data", answerJson);
        LogUtil.logErrorWithTag("TAGD", "submitExem   examId=====" + exemId);
        LogUtil.logErrorWithTag("TAGD", "submitExem   answerJson=====" + answerJson);
        // The request is tagged with this fragment and is not served from the cache.
        OkHttpUtils.post().tag(this).params(params).url(NetWorkURLBean.SUBMIT_EXAM).build().isOpenCache(false).execute(new Callback() {
            @Override
            public void onResponse(Object response) {
                handleResponse((String) response);
            }

            public void handleResponse(String response) {
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                }
                LogUtil.logErrorWithTag("TAGD", "response=====" + response.toString());
                // The loading dialog is closed before the result page is built.
                showResult(response);

            }

            @Override
            public void onError(Call call, Exception e) {
                // On failure the dialog closes and the user stays on the exam; the error only goes
                // to the log.
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                }
                if (e != null) {
                    LogUtil.logErrorWithTag("TAGD", "Exception=====" + e.getMessage());
                }
            }
        });

    }

    /**
     * 显示结果页面
     *
     * @param response
     */
    private void showResult(String response) {
        final MyExemDetailBean myExemDetailBean = new Gson().fromJson(response, MyExemDetailBean.class);
        Bundle bundle = new Bundle();
        bundle.putString("video_id", videoId);
        // The result page gets the examId field from the arguments' bean, not the id carried by
        // the submission event.
        bundle.putString("exam_id", examId);
        bundle.putString("title", title);
        bundle.putSerializable("questionBean", myExemDetailBean);
        LogUtil.logErrorWithTag("TAGD", "测试的QuestionBean=====" + myExemDetailBean.getData().getWrong());
        createFragmentBean().setFragment(new VideoEndTestFragment()).setBundle(bundle).commit();
        // popBack runs after the result page is committed, so the exam page is removed once the
        // result page has been added.
        popBack();
    }

    /**
     * 点击答题卡
     *
     * @param testItemBean
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataSynEvent(TestItemBean testItemBean) {
        // goPage is one-based: goPage 3 selects index 2 with no scroll animation, and a goPage
        // below 1 is ignored.
        int itemPosition = testItemBean.getGoPage() - 1;
        if (itemPosition >= 0 && itemPosition <= questions.size()) {
            binding.startTestViewPager.setCurrentItem(itemPosition, false);
        }

    }

    /**
     * 答题卡返回答案 点击交卷
     *
     * @param testAnswerBean
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataSynEvent(TestAnswerBean testAnswerBean) {
        String answerJson = testAnswerBean.getAnswerJson();
        String examId = testAnswerBean.getExemId();
        // The id sent is the one carried by the event, which may differ from the examId field.
        submitExam(answerJson, examId);
    }

    /**
     * 选择完答案后 返回
     *
     * @param questionChoiceBean
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataSynEvent(QuestionChoiceBean questionChoiceBean) {
        // Any QuestionChoiceBean pops the current top fragment; the event's content is not read.
        popBack();
    }


    private void initPager() {
        // Each page gets the whole question list plus its own index and the exam id.
        for (int i = 0; i < questions.size(); i++) {
            TestItemFragment fragment = TestItemFragment.newInstance(questions, i, examId);
            fragments.add(fragment);
        }
        // With swiping off, only the setCurrentItem call in onDataSynEvent moves between
        // questions.
        binding.startTestViewPager.setNoScroll(true);
        // The child fragment manager ties the question pages to this fragment's lifecycle.
        ExamPagerAdapter examPagerAdapter = new ExamPagerAdapter(getChildFragmentManager());
        binding.startTestViewPager.setAdapter(examPagerAdapter);

    }

    class ExamPagerAdapter extends FragmentPagerAdapter {
        public ExamPagerAdapter(FragmentManager supportFragmentManager) {
            super(supportFragmentManager);
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        /**
         * Left empty so pages already created are never detached, keeping each question's state
         * while the user moves between pages.
         */
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // 不销毁页面
        }
    }
}
