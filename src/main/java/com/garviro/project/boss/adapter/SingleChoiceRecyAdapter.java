/*
 * Shows a list of choices as radio buttons whose checked state comes only from each
 * TestChoiceItemBean, not from touches on the button. A tap anywhere on a row is logged and
 * forwarded to the listener with the bound position. The adapter changes no state itself, so a
 * radio only changes when the items' checked flags are changed elsewhere and the rows are bound
 * again.
 */
package com.garviro.project.boss.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import com.garviro.R;
import com.garviro.project.boss.bean.videobean.TestChoiceItemBean;
import com.garviro.project_base_config.utill.VideoUtil.LogUtil;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.List;

public class SingleChoiceRecyAdapter extends RecyclerView.Adapter {
    private OnItemClickListener listener;

    /**
     * Public and read directly by getItemCount and onBindViewHolder, so edits from outside show up
     * once the adapter is notified.
     */
    public List<TestChoiceItemBean> items;

    public SingleChoiceRecyAdapter(List<TestChoiceItemBean> items) {
        this.items = items;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_single_choice, parent, false);
        return new MyHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final MyHolder myHolder = (MyHolder) holder;
        TestChoiceItemBean testChoiceItemBean = items.get(position);
        // Not clickable, so the button cannot toggle itself and selection goes only through the
        // row click.
        myHolder.radioButton.setClickable(false);
        myHolder.radioButton.setChecked(testChoiceItemBean.isChecked());
        myHolder.textView.setText(testChoiceItemBean.getName());
        // The listener must be set before the first tap, since it is called without a null check.
        // The position passed is the one captured when the row was bound.
        myHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LogUtil.logErrorWithTag("TAGF", "SingleChoiceRecyAdapter position====" + position);
                listener.onItemClick(v, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class MyHolder extends RecyclerView.ViewHolder {
        public RadioButton radioButton;
        public TextView textView;
        private AutoLinearLayout container;

        public MyHolder(View itemView) {
            super(itemView);
            radioButton = (RadioButton) itemView.findViewById(R.id.rb);
            textView = (TextView) itemView.findViewById(R.id.tv1);
            container = (AutoLinearLayout) itemView.findViewById(R.id.all);
        }
    }


    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    //事件监听
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
