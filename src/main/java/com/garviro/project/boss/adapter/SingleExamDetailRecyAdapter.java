/*
 * Shows a finished single-choice question as one row per option followed by one analysis row.
 * Options whose index is in answerPositions are drawn green with a tick. Those in wrongPositions
 * are drawn red and checked, and the rest are drawn grey and unchecked. The analysis row compares
 * correctAnswer with selectedAnswer to print a right or wrong verdict in green or red.
 */
package com.garviro.project.boss.adapter;

import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.garviro.R;
import com.garviro.project_base_config.utill.VideoUtil.LogUtil;

import java.util.List;

public class SingleExamDetailRecyAdapter extends RecyclerView.Adapter {

    public List<String> options;
    /**
     * Both lists hold indexes into options that are matched against the adapter position with
     * contains for each option row.
     */
    private final List<Integer> answerPositions;
    private final List<Integer> wrongPositions;
    private final String analysis;
    private final String correctAnswer;
    private final String selectedAnswer;



    /**
     * correctAnswer and selectedAnswer must not be null, since both are used as equals receivers
     * when rows are bound. The two position lists must not be null either.
     */
    public SingleExamDetailRecyAdapter(List<String> options, String correctAnswer, String selectedAnswer, List<Integer> answerPositions, List<Integer> wrongPositions, String analysis) {
        this.options = options;

        this.answerPositions = answerPositions;
        this.wrongPositions = wrongPositions;
        this.analysis = analysis;
        this.correctAnswer = correctAnswer;
        this.selectedAnswer = selectedAnswer;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // View type 0 gets the option layout and any other type gets the analysis layout;
        // getItemViewType only returns 0 or 1.
        RecyclerView.ViewHolder holder = null;
        if (viewType == 0) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_single_question, parent, false);
            holder = new MyHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_analysis, parent, false);
            holder = new AnalysisHolder(view);
        }

        return holder;

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Example: with 4 options getItemCount is 5, so position 4 is the analysis row and
        // positions 0 to 3 are options.
        if (getItemViewType(position) == 1) {
            AnalysisHolder analysisHolder = (AnalysisHolder) holder;
            // The analysis text depends only on whether selectedAnswer is empty, and the verdict
            // below is set separately.
            if (selectedAnswer.equals("")) {
                analysisHolder.analysisView.setText("解析：" + analysis + "所传选项为空");
            } else {
                analysisHolder.analysisView.setText("解析:" + analysis + "无");
            }
            if (correctAnswer.equals(selectedAnswer)) {
                analysisHolder.statusView.setText("回答正确");
                analysisHolder.statusView.setTextColor(Color.parseColor("#009900"));
            } else {
                analysisHolder.statusView.setText("回答错误");
                analysisHolder.statusView.setTextColor(Color.parseColor("#D0021B"));
            }

        } else if (getItemViewType(position) == 0) {
            final MyHolder myHolder = (MyHolder) holder;
            myHolder.radioButton.setClickable(false);
            LogUtil.logErrorWithTag("TAGD", "SingleExamDetailRecyAdapter====answerposition===" + answerPositions.size());
            LogUtil.logErrorWithTag("TAGD", "SingleExamDetailRecyAdapter====wrongposition===" + wrongPositions.size());
            // The two checks can both match. A position in both lists is first set red and
            // checked, then turned green with the tick, and its checked state then follows whether
            // the whole answer matched.
            if (wrongPositions.contains(position)) {
                LogUtil.logErrorWithTag("TAGD", "wrongposition=====currentPosition=====" + position);
                myHolder.radioButton.setChecked(true);
                myHolder.textView.setTextColor(Color.parseColor("#D0021B"));
                myHolder.rightIcon.setVisibility(View.GONE);
            }
            if (answerPositions.contains(position)) {
                LogUtil.logErrorWithTag("TAGD", "answerposition=====currentPosition=====" + position);
                myHolder.textView.setTextColor(Color.parseColor("#009900"));
                myHolder.rightIcon.setVisibility(View.VISIBLE);
                // When the answers match, correct options are checked. Otherwise they are shown
                // unchecked, and the check stays on the chosen wrong options.
                if (correctAnswer.equals(selectedAnswer)) {
                    myHolder.radioButton.setChecked(true);
                } else {
                    myHolder.radioButton.setChecked(false);
                }
            }
            // Options in neither list get colour, tick and check all reset, so a recycled row does
            // not carry over styling from another position.
            if (!answerPositions.contains(position) && !wrongPositions.contains(position)) {
                myHolder.textView.setTextColor(Color.parseColor("#666666"));
                myHolder.rightIcon.setVisibility(View.GONE);

                myHolder.radioButton.setChecked(false);
            }
            // Option rows only cover positions 0 to options.size() - 1, so this index always falls
            // within options.
            myHolder.textView.setText("" + options.get(position));

        }

    }

    @Override
    public int getItemCount() {
        // One extra row holds the analysis, so an empty options list still shows the analysis row
        // alone.
        return options.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        if (position == getItemCount() - 1) {
            //已经跑到最后一项
            return 1;
        } else {
            //未结束
            return 0;
        }

    }

    public class MyHolder extends RecyclerView.ViewHolder {
        public RadioButton radioButton;
        public TextView textView;
        ImageView rightIcon;

        public MyHolder(View itemView) {
            super(itemView);
            radioButton = (RadioButton) itemView.findViewById(R.id.rb);
            textView = (TextView) itemView.findViewById(R.id.tv1);
            rightIcon = (ImageView) itemView.findViewById(R.id.ivRight);

        }
    }

    public class AnalysisHolder extends RecyclerView.ViewHolder {
        private TextView statusView;
        private TextView analysisView;

        public AnalysisHolder(View itemView) {
            super(itemView);
            statusView = (TextView) itemView.findViewById(R.id.tvWrongStatus);
            analysisView = (TextView) itemView.findViewById(R.id.tvAnalysis);
        }
    }


}
