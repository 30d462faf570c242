/*
 * Shows a test result as one scrolling list: a header row with the completed and wrong counts, one
 * row per wrong question, and a footer row. getItemViewType maps position 0 to the header, the
 * last position to the footer and every other position to a question, and onCreateViewHolder
 * inflates a layout by that type. Only question rows are bound: their answer letters are turned
 * into option indices by parseAnswers and handed to a nested SingleExamDetailRecyAdapter. Tapping
 * the footer posts an event on the default EventBus instead of calling back into this class.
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

import java.util.ArrayList;
import java.util.List;
import org.greenrobot.eventbus.EventBus;

/**
 * Description：做题页面的所有的Adapter点击去查看详情使用
 */
public class AnswerTestAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{
	private final Context context;
	/**
	 * Each wrong question appears at adapter position index + 1, because position 0 is the header.
	 */
	private final List<MyExemDetailBean.DataBean.WrongBean> wrongs;
	private final String completedCount;
	private final int wrongCount;

	public AnswerTestAdapter(Context context, List<MyExemDetailBean.DataBean.WrongBean> wrongs,String completedCount,int wrongCount) {
		this.context=context;
		this.wrongs=wrongs;
		this.completedCount=completedCount;
		this.wrongCount=wrongCount;
	}



	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View view=null;
		RecyclerView.ViewHolder viewHolder;
		// viewType comes from getItemViewType: 0 for the header, 2 for the footer, anything else
		// for a question row.
		if (viewType==0){
			view= LayoutInflater.from(context).inflate(R.layout.item_answer_test_top,parent,false);
			viewHolder=new AnswerTestTopHolder(view);
		}else if (viewType==2){
			view=LayoutInflater.from(context).inflate(R.layout.item_answer_test_bottom,parent,false);
			viewHolder=new AnswerTestBottomHolder(view);
		}else {
			view = LayoutInflater.from(context).inflate(R.layout.item_answer_test, parent, false);
			viewHolder = new AnswerTestHolder(view);
		}
		return viewHolder;
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		LogUtil.logErrorWithTag("TAGD", "position====" + position);
		if (getItemViewType(position)==0||getItemViewType(position)==2){
			//头布局和底布局不进行绑定
		}else {
			AnswerTestHolder testHolder = (AnswerTestHolder) holder;
			// Subtracting 1 skips the header; with 3 wrongs, positions 1 to 3 read indices 0 to 2
			// and position 4 is the footer.
			MyExemDetailBean.DataBean.WrongBean wrongBean = wrongs.get(position - 1);
			String answer = wrongBean.getAnswer();
			String answer_u = wrongBean.getAnswer_u();
			List<String> option = wrongBean.getOption();
			String title = wrongBean.getTitle();
			String question_id = wrongBean.getQuestion_id();
			wrongBean.getQuestion_types();
			ArrayList<Integer> answerint = new ArrayList<>();
			ArrayList<Integer> answerUint = new ArrayList<>();
			// Correct and user answers are converted separately, e.g. "A,C" gives [0, 2] and "B"
			// gives [1].
			List<Integer> answerposition = parseAnswers(answer, answerint);
			List<Integer> wrongposition = parseAnswers(answer_u, answerUint);
			LogUtil.logErrorWithTag("TAGD", "AnswerTestAdapter  answerposition=====" + answerposition.size());
			LogUtil.logErrorWithTag("TAGD", "AnswerTestAdapter  wrongposition=====" + wrongposition.size());

			String analysis = wrongBean.getAnalysis();
			String qs = question_id + "." + "" + title;
			testHolder.titleText.setText(qs);
			// A new layout manager and nested adapter are set on every bind, so a recycled holder
			// never shows the previous question's options.
			testHolder.questionList.setLayoutManager(new LinearLayoutManager(context));
			SingleExamDetailRecyAdapter adapter = new SingleExamDetailRecyAdapter(option, answer, answer_u, answerposition, wrongposition, analysis);
			testHolder.questionList.setAdapter(adapter);
		}
	}

	@Override
	public int getItemViewType(int position) {
		//position=0→头布局，position=getcount-1→底布局，其余→题目
			return position==0?0:position==getItemCount()-1?2:1;
	}

	@Override
	public int getItemCount() {
		// Two extra rows for the header and the footer.
		return wrongs.size()+2;
	}

	/**
	 * 把以逗号分隔的答案字母（A-M）转换成选项下标，加入列表后返回该列表
	 */
	public List<Integer> parseAnswers(String answer, List<Integer> answerint) {
		// The answer must be non-null, or split throws NullPointerException; tokens are matched
		// exactly, so " B" or "b" match nothing and are skipped, and the passed list itself is
		// filled and returned.
		String[] split = answer.split(",");
		for (int i = 0; i < split.length; i++) {
			String splitString = split[i];
			LogUtil.logErrorWithTag("TAGD", "splitString======s:" + splitString);
			if (splitString.equals("A")) {
				answerint.add(0);
			} else if (splitString.equals("B")) {
				answerint.add(1);
			} else if (splitString.equals("C")) {
				answerint.add(2);
			} else if (splitString.equals("D")) {
				answerint.add(3);
			} else if (splitString.equals("E")) {
				answerint.add(4);
			} else if (splitString.equals("F")) {
				answerint.add(5);
			} else if (splitString.equals("G")) {
				answerint.add(6);
			} else if (splitString.equals("H")) {
				answerint.add(7);
			} else if (splitString.equals("I")) {
				answerint.add(8);
			} else if (splitString.equals("J")) {
				answerint.add(9);
			} else if (splitString.equals("K")) {
				answerint.add(10);
			} else if (splitString.equals("L")) {
				answerint.add(11);
			} else if (splitString.equals("M")) {
				answerint.add(12);
			}
		}
		return answerint;
	}

	public class AnswerTestHolder extends RecyclerView.ViewHolder{
		private TextView titleText;
		private RecyclerView questionList;

		public AnswerTestHolder(View itemView) {
			super(itemView);
			titleText= (TextView) itemView.findViewById(R.id.tvTitleItem);
			questionList= (RecyclerView) itemView.findViewById(R.id.recyQuestion);
		}
	}


	public class AnswerTestTopHolder extends RecyclerView.ViewHolder{
		private TextView titleText;

		public AnswerTestTopHolder(View itemView) {
			super(itemView);
			titleText= (TextView) itemView.findViewById(R.id.tvTitleTop);
			// The header text is set once, at holder creation, from the counts given to the
			// constructor, and is not updated on bind.
			titleText.setText("您共完成"+completedCount+"道题，其中"+wrongCount+"道题错误");
		}
	}


	public class AnswerTestBottomHolder extends RecyclerView.ViewHolder{
		private RelativeLayout nextLayout;

		public AnswerTestBottomHolder(View itemView) {
			super(itemView);
			nextLayout= (RelativeLayout) itemView.findViewById(R.id.rlKonwNext);
			nextLayout.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// Posts an empty QuestionChoiceBean; whatever subscribes to it on the default
					// EventBus decides what happens next.
					EventBus.getDefault().post(new QuestionChoiceBean());
				}
			});
		}
	}
}
