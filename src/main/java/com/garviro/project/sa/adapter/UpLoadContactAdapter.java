/*
 * Shows contact rows from the adapter's own data, using the same rules as SortAdapter's contact
 * rows. The first row of each letter group gets a letter header, the other rows get a separator
 * line, and each row shows either the added label or the add button depending on isAdd. There is
 * no divider and no second list. Clicks on a row and on its add button go out through
 * SortAdapter's listener interfaces with the name and phone.
 */
package com.garviro.project.sa.adapter;

import android.view.View;
import android.widget.TextView;

import com.garviro.R;
import com.garviro.project.sa.bean.otherbean.SortModel;
import com.garviro.project_base_config.utill.VideoUtil.LogUtil;
import com.xiaochao.lcrapiddeveloplibrary.BaseQuickAdapter;
import com.xiaochao.lcrapiddeveloplibrary.BaseViewHolder;
import com.zhy.autolayout.AutoLinearLayout;

public class UpLoadContactAdapter extends BaseQuickAdapter<SortModel> {

    @Override
    protected void convert(BaseViewHolder holder, SortModel item) {
        TextView tagView = holder.getView(R.id.tag);
        TextView nameView = holder.getView(R.id.tvName);
        TextView addView = holder.getView(R.id.tvAdd);
        TextView addAllView = holder.getView(R.id.tvAlAdd);
        TextView phoneView = holder.getView(R.id.tvPhone);
        View lineView =holder. getView(R.id.lineView);
        final AutoLinearLayout itemLayout = holder.getView(R.id.itemView);

        // Data is read through this layout position rather than through item, and the click
        // listeners keep the value it has at bind time.
        final int position = holder.getLayoutPosition();

        int secction = getSectionForPosition(position);
        LogUtil.logErrorWithTag("SortAdapter", "getSectionForPosition====" + secction);
        LogUtil.logErrorWithTag("SortAdapter", "getPositionForSection====" + secction);
        //如果当前位置等于该分类首字母的Char的位置，则认为是第一次出现
        if (position == getPositionForSection(secction)) {
            tagView.setVisibility(View.VISIBLE);
            lineView.setVisibility(View.GONE);
            tagView.setText(mData.get(position).getLetters());
        } else {
            tagView.setVisibility(View.GONE);
            lineView.setVisibility(View.VISIBLE);
        }
        if (item.isAdd()) {
            addView.setVisibility(View.GONE);
            addAllView.setVisibility(View.VISIBLE);
        } else {
            addAllView.setVisibility(View.GONE);
            addView.setVisibility(View.VISIBLE);
        }
        nameView.setText(mData.get(position).getName());
        phoneView.setText(mData.get(position).getPhone());


        // The row listener is installed only if one is set when the row binds; the add button
        // looks up its listener when clicked.
        if (itemClickListener != null) {
            itemLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemClickListener.onItemClick(itemLayout, position, mData.get(position).getName(), mData.get(position).getPhone());
                }
            });
        }

        addView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (addClickListener != null) {
                    addClickListener.onAddClick(position, mData.get(position).getName(), mData.get(position).getPhone());
                }
            }
        });
    }

    protected UpLoadContactAdapter(){
        super(0, null);
    }

    SortAdapter.OnAddClickListener addClickListener;
    private SortAdapter.OnItemClickListener itemClickListener;
    /**
     * Returns the code of the first character of the row's letters, without case conversion.
     */
    public int getSectionForPosition(int position) {

        return mData.get(position).getLetters().charAt(0);
    }

    /**
     * Returns the index of the first row whose uppercased first letter matches section, or -1 if
     * none does; convert shows a header only on the row this returns for that row's own section.
     */
    public int getPositionForSection(int section) {
        for (int i = 0; i < getItemCount(); i++) {
            String sortStr = mData.get(i).getLetters();
            char firstChar = sortStr.toUpperCase().charAt(0);
            if (firstChar == section) {
                return i;
            }
        }

        return -1;
    }



}
