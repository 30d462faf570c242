/*
 * Shows a read-only list of answer options, one row per string in questions, each with a radio
 * button, the option text and a tick icon. Each row is styled at bind time by looking up its
 * position in two private lists: positions in wrongPositions get a checked button and red text,
 * positions in rightPositions get green text and the tick, and all others are reset to grey. The
 * adapter has no click handling; the radio button only displays state.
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

import java.util.ArrayList;
import java.util.List;

public class SingleQuestionRecyAdapter extends RecyclerView.Adapter{
    public List<String> questions;
    /**
     * Adapter positions styled as correct; checked with contains() on every bind, so lookups are
     * linear in the list size.
     */
    private List<Integer> rightPositions = new ArrayList<>();
    private List<Integer> wrongPositions = new ArrayList<>();

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.item_single_question,null,false);
        return new MyHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MyHolder myholder= (MyHolder) holder;
        // The button is not clickable, so tapping a row never changes its checked state.
        myholder.radioButton.setClickable(false);
        // The three checks run in order, so a position present in both lists ends up green with
        // the tick and an unchecked button, because the right branch overwrites the wrong one.
        if(wrongPositions.contains(position)){
            myholder.radioButton.setChecked(true);
            myholder.questionText.setTextColor(Color.parseColor("#D0021B"));
            myholder.rightIcon.setVisibility(View.GONE);
        }
        if(rightPositions.contains(position)){
            myholder.questionText.setTextColor(Color.parseColor("#009900"));
            myholder.rightIcon.setVisibility(View.VISIBLE);
            myholder.radioButton.setChecked(false);
        }
        // Every visual property is set in each branch because holders are recycled, and a reused
        // row would otherwise keep the red or green styling of an earlier position.
        if(!rightPositions.contains(position)&&!wrongPositions.contains(position)){
            myholder.questionText.setTextColor(Color.parseColor("#666666"));
            myholder.rightIcon.setVisibility(View.GONE);
            myholder.radioButton.setChecked(false);
        }
        myholder.questionText.setText(""+questions.get(position));
    }

    @Override
    public int getItemCount() {
        // questions has no default value, so it must be assigned before the adapter is attached,
        // or this call throws NullPointerException.
        return questions.size();
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    public class MyHolder extends RecyclerView.ViewHolder{
        public RadioButton radioButton;
        public TextView questionText;
        ImageView rightIcon;
        public MyHolder(View itemView) {
            super(itemView);
            this.radioButton=itemView.findViewById(R.id.rb);
            this.questionText=itemView.findViewById(R.id.tv1);
            this.rightIcon=itemView.findViewById(R.id.ivRight);
        }
    }

}
