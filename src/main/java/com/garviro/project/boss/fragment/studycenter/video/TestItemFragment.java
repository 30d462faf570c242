/*
 * Renders one question of a choice test and collects the answers from every question page into one
 * static map keyed by question id. newInstance puts the question and exam id into the arguments
 * and sets the shared question count; onCreate turns the option strings into unchecked choice
 * items; loadData shows either the single- or multiple-choice list and sets up the buttons.
 * Picking options writes letters into answerMap, and the previous and next buttons post a
 * TestItemBean with the target question number. On the last question the button instead posts the
 * whole map as JSON with the exam id in a TestAnswerBean, then empties the map.
 */
package com.garviro.project.boss.fragment.studycenter.video;

import android.databinding.DataBindingUtil;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import com.google.gson.Gson;
import com.garviro.R;
import com.garviro.TestItemBinding;
import com.garviro.project.boss.adapter.MulipleRecyAdapter;
import com.garviro.project.boss.adapter.SingleChoiceRecyAdapter;
import com.garviro.project.boss.bean.eventbusbean.TestAnswerBean;
import com.garviro.project.boss.bean.eventbusbean.TestItemBean;
import com.garviro.project.boss.bean.videobean.TestChoiceItemBean;
import com.garviro.project.boss.bean.videobean.VideoTestBean;
import com.garviro.project_base_config.base.BaseFragment;
import com.garviro.project_base_config.base.BaseFragmentHelp;
import com.garviro.project_base_config.utill.VideoUtil.LogUtil;
import com.jakewharton.rxbinding.view.RxView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public class TestItemFragment extends BaseFragment {
    /**
     * 当前题目的总个数
     */
    private static int totalCount;
    /**
     * 当前题目的index
     */
    private static int position;
    /**
     * 保存选项的list
     */
    public static final List<Map<String, String>> answerBeanList = new ArrayList<>();
    /**
     * 在回调中动态改变的answerMap，在最终作答完毕时清空
     */
    public static Map<String, String> answerMap = new HashMap<>();

    public static StringBuffer answerBuffer = new StringBuffer();
    public static List<String> answerLetters = new ArrayList<>();
    private String title;
    /**
     * 题目的id字符串 例如 2
     */
    private String questionId;
    /**
     * 1  是单选  2是多选
     */
    private String questionType;
    /**
     * Read from the arguments in onCreate; title, id, type and option texts all come from this
     * bean.
     */
    private VideoTestBean.DataBean.QuestionBean questionBean;
    TestItemBinding binding;
    private String examId;
    /**
     * Filled once in onCreate with one item per option in server order; the list index is what
     * maps to a letter, e.g. index 2 gives C.
     */
    private List<TestChoiceItemBean> choices = new ArrayList<>();
    /**
     * Stays -1 until a single-choice option is tapped, then holds the index of the only checked
     * item.
     */
    private int checkedPosition = -1;
    private LinearLayoutManager layoutManager;

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        //复用已创建的视图
        if (contentView != null) {
            // A View can have only one parent, so the cached view is detached from its old
            // container first; returning it while still attached would make the framework throw
            // IllegalStateException when adding it again.
            ViewGroup parent = (ViewGroup) contentView.getParent();
            if (parent != null) {
                parent.removeView(contentView);
            }
            // On reuse nothing is inflated again; the existing binding and its listeners stay in
            // place.
            return contentView;
        }
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_item_test, container, false);
        bindListeners();
        return binding.getRoot();
    }

    @Override
    public Object getEventTag() {
        return this;
    }

    /**
     * 不可左右划返回
     */
    @Override
    protected boolean isBackBlocked() {
        return true;
    }

    /**
     * 创建指定位置题目的页面
     */
    public static TestItemFragment newInstance(List<VideoTestBean.DataBean.QuestionBean> questionBeanList, int questionItemPosition, String examId) {
        Bundle bundle = new Bundle();
        // Only the question at questionItemPosition goes into the bundle, so the bean must be
        // Serializable; a position outside the list throws IndexOutOfBoundsException from get.
        VideoTestBean.DataBean.QuestionBean questionBean = questionBeanList.get(questionItemPosition);
        position = questionItemPosition;
        // This writes a static field, so the count from the latest newInstance call applies to
        // every page, including pages built earlier.
        totalCount = questionBeanList.size();
        bundle.putSerializable("questionBean", questionBean);
        bundle.putString("exam_id", examId);
        TestItemFragment fragment = new TestItemFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void loadData() {
        super.loadData();
        // The title is prefixed with the question id, e.g. id 3 shows as "3." followed by the
        // title text.
        binding.titleText.setText(questionId + "." + title);
        binding.titleText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        // Type 1 uses the single-choice list and type 2 the multiple-choice list; any other value
        // attaches no adapter, but the navigation and radio-group setup below still run.
        if (questionType.equals("1")) {//如果是单选的情况
            LogUtil.logErrorWithTag("TAGD", "选项的个数====choicelist" + choices.size());
            binding.singleChoiceRecy.setVisibility(View.VISIBLE);
            binding.multipleChoiceRecy.setVisibility(View.GONE);
            layoutManager = new LinearLayoutManager(mainActivity);
            binding.singleChoiceRecy.setLayoutManager(layoutManager);
            binding.singleChoiceRecy.setItemAnimator(new DefaultItemAnimator());
            final SingleChoiceRecyAdapter singleAdapter = new SingleChoiceRecyAdapter(choices);
            binding.singleChoiceRecy.setAdapter(singleAdapter);
            singleAdapter.setOnItemClickListener(new SingleChoiceRecyAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    // Every item is unchecked first so exactly one stays checked after the tap,
                    // like a radio group; notifyDataSetChanged then redraws all rows.
                    for (int i = 0; i < choices.size(); i++) {
                        TestChoiceItemBean testChoiceItemBean = choices.get(i);
                        testChoiceItemBean.setChecked(false);
                    }
                    TestChoiceItemBean testChoiceItemBean = choices.get(position);
                    testChoiceItemBean.setChecked(true);
                    checkedPosition = position;
                    singleAdapter.notifyDataSetChanged();
                    LogUtil.logErrorWithTag("TAGD", "checkedPosition===========" + checkedPosition);
                    // Positions 0 to 3 are recorded as A to D; later positions use getOptionLetter.
                    if (checkedPosition == 0) {
                        answerMap.put(questionId, "A");
                    } else if (checkedPosition == 1) {
                        answerMap.put(questionId, "B");
                    } else if (checkedPosition == 2) {
                        answerMap.put(questionId, "C");
                    } else if (checkedPosition == 3) {
                        answerMap.put(questionId, "D");
                    } else {
                        answerMap.put(questionId, getOptionLetter(checkedPosition));
                    }
                    // The JSON here is only logged; the map itself is what gets submitted on the
                    // last page.
                    String jsonStr = new Gson().toJson(answerMap);
                    LogUtil.logErrorWithTag("TAGD", "---jsonStr=======" + jsonStr);
                }
            });
        } else if (questionType.equals("2")) {
            //如果是多选的情况
            LogUtil.logError("我是多选");
            binding.singleChoiceRecy.setVisibility(View.GONE);
            binding.multipleChoiceRecy.setVisibility(View.VISIBLE);
            layoutManager = new LinearLayoutManager(mainActivity);
            binding.multipleChoiceRecy.setLayoutManager(layoutManager);
            binding.multipleChoiceRecy.setItemAnimator(new DefaultItemAnimator());
            final MulipleRecyAdapter adapter = new MulipleRecyAdapter(choices);
            binding.multipleChoiceRecy.setAdapter(adapter);
            adapter.setOnItemClickListener(new MulipleRecyAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    LogUtil.logErrorWithTag("TAGD", "position=" + position);
                    // Only the tapped row's holder is updated directly, so just that checkbox is
                    // redrawn instead of the whole list.
                    MulipleRecyAdapter.MyHolder viewHolder = (MulipleRecyAdapter.MyHolder) binding.multipleChoiceRecy.getChildViewHolder(view);
                    TestChoiceItemBean testChoiceItemBean = choices.get(position);
                    testChoiceItemBean.setChecked(!testChoiceItemBean.isChecked());
                    viewHolder.checkBox.setChecked(testChoiceItemBean.isChecked());
                    // The answer is rebuilt from all checked items in list order on every tap, so
                    // tap order does not matter: checking D and then A gives indexes 0 and 3 and
                    // the text "A,D," with a trailing comma.
                    StringBuffer stringBuffer = new StringBuffer();
                    for (int i = 0; i < choices.size(); i++) {
                        TestChoiceItemBean itemBean = choices.get(i);
                        if (itemBean.isChecked()) {
                            stringBuffer.append(getOptionLetter(i) + ",");
                        }
                    }
                    // With nothing checked the empty string is stored, so the question keeps a key
                    // in the map with an empty answer.
                    answerMap.put(questionId, stringBuffer.toString());
                    String jsonStr = new Gson().toJson(answerMap);
                    LogUtil.logErrorWithTag("TAGD", "---jsonStr=======" + jsonStr);
                }
            });
        }

        // The last page is found by comparing the id text with the count, e.g. with 5 questions
        // the page whose id is "5" shows 提交; this depends on ids running from 1 to totalCount.
        if (questionId.equals(totalCount + "")) {//最后一道题目
            binding.nextButton.setText("提交");
            binding.nextButton.setVisibility(View.VISIBLE);
            binding.prevButton.setVisibility(View.VISIBLE);
            binding.prevButton.setText("上一题");

        } else if (questionId.equals("1")) {
            binding.prevButton.setVisibility(View.INVISIBLE);
            binding.nextButton.setText("下一题");

        } else {
            binding.nextButton.setVisibility(View.VISIBLE);
            binding.nextButton.setText("下一题");
            binding.prevButton.setVisibility(View.VISIBLE);
            binding.prevButton.setText("上一题");
        }
        bindListeners();
        binding.progressText.setText(questionId + "/" + totalCount);
        // The radio group writes the same key as the lists, so whichever input was used last
        // decides the answer; a checked id other than the four options leaves the map unchanged.
        binding.choiceGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == binding.optionA.getId()) {
                    LogUtil.logErrorWithTag("TAGD", "question_id====" + questionId);
                    answerMap.put(questionId, "A");
                } else if (checkedId == binding.optionB.getId()) {
                    answerMap.put(questionId, "B");
                    LogUtil.logErrorWithTag("TAGD", "question_id====" + questionId);
                } else if (checkedId == binding.optionC.getId()) {
                    answerMap.put(questionId, "C");
                    LogUtil.logErrorWithTag("TAGD", "question_id====" + questionId);
                } else if (checkedId == binding.optionD.getId()) {
                    answerMap.put(questionId, "D");
                    LogUtil.logErrorWithTag("TAGD", "question_id====" + questionId);
                }
                LogUtil.logErrorWithTag("TAGD", "onCheckedChanged  answerBeanList.size()=======" + answerBeanList.size());
                String jsonStr = new Gson().toJson(answerMap);
                LogUtil.logErrorWithTag("TAGD", "---jsonStr=======" + jsonStr);
            }
        });
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LogUtil.logErrorWithTag("TAGD", "onCreate");
        // onCreate runs before createContentView and loadData, so the question fields and choices
        // are ready when the view and bindListeners read them.
        questionBean = (VideoTestBean.DataBean.QuestionBean) getArguments().getSerializable("questionBean");
        examId = getArguments().getString("exam_id");
        title = questionBean.getTitle();
        questionId = questionBean.getQuestion_id();
        List<String> option = questionBean.getOption();
        questionType = questionBean.getQuestion_types();
        for (int i = 0; i < option.size(); i++) {
            String options = option.get(i);//选项，例如“选项A”
            TestChoiceItemBean testChoiceItemBean = new TestChoiceItemBean(options, false);
            choices.add(testChoiceItemBean);
        }
    }

    private void bindListeners() {
        fragmentHelp.setEdgeOrientation(BaseFragmentHelp.EdgeOrientation.STATE_IDLE);
        //屏蔽动画
        getFragmentHelp().setEnterAnimEnabled(false).setExitAnimEnabled(false);
        // questionId must be a decimal integer string or Integer.valueOf throws
        // NumberFormatException; the value is captured once, e.g. id "4" makes previous post 3 and
        // next post 5.
        final int currentItem = Integer.valueOf(questionId).intValue();
        //上一题
        RxView.clicks(binding.prevButton).throttleFirst(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        gotoPrevious(currentItem);
                    }
                });
        //下一题
        RxView.clicks(binding.nextButton).throttleFirst(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        gotoNextOrSubmit(currentItem);
                    }
                });
    }

    private void gotoPrevious(int currentItem) {
        // The first question posts nothing even if the click arrives, in addition to its button
        // being hidden.
        if (!questionId.equals("1")) {
            EventBus.getDefault().post(new TestItemBean(currentItem - 1));
        }
    }

    private void gotoNextOrSubmit(int currentItem) {
        if (questionId.equals(totalCount + "")) {//最后一道题目
            LogUtil.logErrorWithTag("TAGD", "answerMap.size()=======" + answerMap.size());
            // The map is serialized before it is cleared, so the posted JSON holds every answer
            // while the map starts empty for the next test; an unanswered question simply has no
            // key.
            String jsonStr = new Gson().toJson(answerMap);
            LogUtil.logErrorWithTag("TAGD", "答题完成---jsonStr=======" + jsonStr);
            EventBus.getDefault().post(new TestAnswerBean(jsonStr, examId));
            answerMap.clear();
        } else {
            EventBus.getDefault().post(new TestItemBean(currentItem + 1));
        }
    }

    /**
     * 得到答案的字母
     */
    public String getOptionLetter(int position) {
        // Positions 0 to 12 map to A to M and every other value, including 13 or more or a
        // negative one, yields N, e.g. 4 gives E and 20 gives N.
        String optionNumber = position == 0 ? "A" : position == 1 ? "B" :
                position == 2 ? "C" : position == 3 ? "D"
                        : position == 4 ? "E" :
                        position == 5 ? "F" : position == 6 ? "G" :
                                position == 7 ? "H" :
                                        position == 8 ? "I" :
                                                position == 9 ? "J" :
                                                        position == 10 ? "K"
                                                                : position == 11 ? "L" : position == 12
                                                                ? "M" : "N";
        return optionNumber;
    }
}
