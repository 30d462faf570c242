/*
 * A plain RecyclerView adapter for a multiple-choice list, where each row shows a checkbox set
 * from the item's checked flag and a name. Clicks are forwarded with the bound position to an
 * optional OnItemClickListener. The adapter itself never changes an item's checked state, so the
 * checkbox reflects the public list, which is held by reference, only when a row is bound again.
 */
package com.garviro.project.boss.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.garviro.R;
import com.garviro.project.boss.bean.videobean.TestChoiceItemBean;
import com.garviro.project_base_config.utill.VideoUtil.LogUtil;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.List;

public class MulipleRecyAdapter extends RecyclerView.Adapter {

    public List<TestChoiceItemBean> testChoiceItems;
    private OnItemClickListener onItemClickListener;

    public MulipleRecyAdapter(List<TestChoiceItemBean> items) {
        testChoiceItems = items;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false, so RecyclerView adds the row to the parent itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_multiple_choice, parent, false);
        return new MyHolder(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        MyHolder myHolder = (MyHolder) holder;
        TestChoiceItemBean item = testChoiceItems.get(position);
        myHolder.checkBox.setChecked(item.isChecked());
        myHolder.nameView.setText((item.getName()));
        // The listener is attached at bind time only when one is already set, so it must be
        // registered before rows bind, or the rows bound again, for clicks to be reported.
        if (onItemClickListener != null) {
            myHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    LogUtil.logErrorWithTag("TAGF","holder.itemView position==="+position);
                    // The position is the one captured when the row was bound; it is not read
                    // again at click time.
                    onItemClickListener.onItemClick(view, position);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // The list must be non-null, since the count is read straight from it.
        return testChoiceItems.size();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public class MyHolder extends RecyclerView.ViewHolder {
        public CheckBox checkBox;
        public TextView nameView;
        public TextView subTextView;
        AutoLinearLayout container;

        public MyHolder(View itemView) {
            super(itemView);
            checkBox = (CheckBox) itemView.findViewById(R.id.checkBox);
            nameView = (TextView) itemView.findViewById(R.id.tv1);
            subTextView = (TextView) itemView.findViewById(R.id.tv2);
            container = (AutoLinearLayout) itemView.findViewById(R.id.ll1);
        }
    }
}
