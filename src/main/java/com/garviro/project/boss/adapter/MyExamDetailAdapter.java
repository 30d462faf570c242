/*
 * Shows an exam's wrongly answered questions between a summary header and a footer button.
 * getItemCount adds two to the wrong-list size, and getItemViewType maps position 0 to the header,
 * the last position to the footer and every position between to a question row. onBindViewHolder
 * shifts the position back by one to index wrongList. Each question row turns the correct and
 * chosen letter answers into option indexes with parseAnswerIndexes and hands them to a nested
 * SingleExamDetailRecyAdapter. Tapping the footer posts a QuestionChoiceBean on the default
 * EventBus.
 */
package com.garviro.project.boss.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garviro.R;
import com.garviro.project.boss.bean.videobean.MyExemDetailBean;
import com.garviro.project.boss.bean.videobean.QuestionChoiceBean;
import com.garviro.project_base_config.utill.VideoUtil.LogUtil;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

public class MyExamDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Both counts feed only the header sentence and are fixed at construction, so different totals
     * need a new adapter.
     */
    private final String completedCount;
    private final int wrongCount;
    /**
     * Must be non-null because getItemCount reads its size; element i appears at adapter position
     * i + 1.
     */
    private final List<MyExemDetailBean.DataBean.WrongBean> wrongList;
    private final Context context;

    public MyExamDetailAdapter(Context context, List<MyExemDetailBean.DataBean.WrongBean> wrongList, String completedCount, int wrongCount) {
        this.context = context;
        this.wrongList = wrongList;
        this.completedCount = completedCount;
        this.wrongCount = wrongCount;

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        // These type codes must match getItemViewType: 0 is the header, 2 the footer, and any
        // other value (1) a question row.
        if (viewType == 0) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_answer_test_top, parent, false);
            holder = new MyExamDetailTopHolder(view);
        } else if (viewType == 2) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_answer_test_bottom, parent, false);
            holder = new MyExamDetailBottomHolder(view);
        } else {
            View view = LayoutInflater.from(context).inflate(R.layout.item_answer_test, parent, false);
            holder = new MyExamDetailHolder(view);
        }
        return holder;

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        // Header and footer set up their text and click listener in their holder constructors, so
        // there is nothing to bind per position.
        if (getItemViewType(position) == 0 || getItemViewType(position) == 2) {
            return;
        } else {
            MyExamDetailHolder examHolder = (MyExamDetailHolder) holder;
            // Subtracting one skips the header. For example, with 3 wrong questions the count is
            // 5: positions 1–3 read wrongList 0–2, and position 4 is the footer.
            MyExemDetailBean.DataBean.WrongBean wrongBean = wrongList.get(position - 1);
            //答案（正确答案）
            String answer = wrongBean.getAnswer();
            //错误答案
            String answer_u = wrongBean.getAnswer_u();
            //选项
            List<String> option = wrongBean.getOption();
            //题目
            String text = wrongBean.getTitle();
            //题号
            String question_id = wrongBean.getQuestion_id();
            //题目类型
            wrongBean.getQuestion_types();
            //放置转成integer正确答案的集合
            ArrayList<Integer> rightPoisiton = new ArrayList<>();
            //放置转成integer错误答案的集合
            ArrayList<Integer> wrongPosition = new ArrayList<>();
            //正确答案重新打包集合
            List<Integer> answerposition = parseAnswerIndexes(answer, rightPoisiton);
            //错误答案重新打包集合
            List<Integer> wrongposition = parseAnswerIndexes(answer_u, wrongPosition);
            LogUtil.logErrorWithTag("TAGD", "AnswerTestAdapter  answerposition=====" + answerposition.size());
            LogUtil.logErrorWithTag("TAGD", "AnswerTestAdapter  wrongposition=====" + wrongposition.size());
            //解析
            String analysis = wrongBean.getAnalysis();
            // The heading joins the id and the title with a dot, e.g. id "5" gives "5.<title>".
            examHolder.titleText.setText(question_id + "." + text);
            //设置问题的recycleview
            examHolder.questionList.setLayoutManager(new LinearLayoutManager(context));
            // A new layout manager and nested adapter are made on every bind, so a reused row
            // fully replaces the previous question's options.
            SingleExamDetailRecyAdapter adapter = new SingleExamDetailRecyAdapter(option, answer, answer_u, answerposition, wrongposition, analysis);
            examHolder.questionList.setAdapter(adapter);
        }

    }

    public class MyExamDetailBottomHolder extends RecyclerView.ViewHolder {


        private RelativeLayout nextButton;

        public MyExamDetailBottomHolder(View itemView) {
            super(itemView);
            nextButton = (RelativeLayout) itemView.findViewById(R.id.rlKonwNext);
            //给按钮添加点击事件
            nextButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The footer only announces the tap; whatever subscribes to QuestionChoiceBean
                    // on the default bus decides what happens next.
                    EventBus.getDefault().post(new QuestionChoiceBean());
                }
            });

        }
    }

    //问题
    public class MyExamDetailHolder extends RecyclerView.ViewHolder {
        private TextView titleText;
        private RecyclerView questionList;

        public MyExamDetailHolder(View itemView) {
            super(itemView);
            titleText = (TextView) itemView.findViewById(R.id.tvTitleItem);
            questionList = (RecyclerView) itemView.findViewById(R.id.recyQuestion);
        }
    }

    //顶部
    public class MyExamDetailTopHolder extends RecyclerView.ViewHolder {
        private TextView titleView;

        public MyExamDetailTopHolder(View itemView) {
            super(itemView);
            titleView = (TextView) itemView.findViewById(R.id.tvTitleTop);
            // The sentence is built once when the holder is created and is not refreshed on
            // rebinding. For example, "10" and 3 read "您共完成10道题，其中3道题错误".
            titleView.setText("您共完成" + completedCount + "道题，其中" + wrongCount + "道题错误");
        }
    }


    /**
     * Splits a comma-separated answer string and appends one index per letter A–M (A→0 … M→12) to
     * integerList, then returns that same list. Input order and duplicates are kept, so "C,A"
     * gives [2, 0]. Tokens must match exactly: "A, C" gives only [0], because " C" with its space
     * matches nothing. Unknown or lowercase letters are skipped silently, and a null string fails
     * at split. Since results are appended, passing a non-empty list accumulates indexes.
     */
    public List<Integer> parseAnswerIndexes(String answers, List<Integer> integerList) {

        // An empty string splits into one empty token that matches no letter, so the result is an
        // empty list.
        String[] splitString = answers.split(",");
        for (int i = 0; i < splitString.length; i++) {
            String s = splitString[i];
            LogUtil.logErrorWithTag("TAGD", "splitString======s" + s);
            if (s.equals("A")) {
                integerList.add(0);
            } else if (s.equals("B")) {
                integerList.add(1);
            } else if (s.equals("C")) {
                integerList.add(2);
            } else if (s.equals("D")) {
                integerList.add(3);
            } else if (s.equals("E")) {
                integerList.add(4);
            } else if (s.equals("F")) {
                integerList.add(5);
            } else if (s.equals("G")) {
                integerList.add(6);
            } else if (s.equals("H")) {
                integerList.add(7);
            } else if (s.equals("I")) {
                integerList.add(8);
            } else if (s.equals("J")) {
                integerList.add(9);
            } else if (s.equals("K")) {
                integerList.add(10);
            } else if (s.equals("L")) {
                integerList.add(11);
            } else if (s.equals("M")) {
                integerList.add(12);
            }

        }
        return integerList;
    }

    @Override
    public int getItemCount() {
        // The two extra slots are the header and footer, so an empty wrongList still shows both
        // (count 2).
        return wrongList.size() + 2;
    }


    @Override
    public int getItemViewType(int position) {
        // Position 0 is tested first; since the count is always at least 2, the header and footer
        // never share a position.
        return position == 0 ? 0 : position == getItemCount() - 1 ? 2 : 1;
    }
}
