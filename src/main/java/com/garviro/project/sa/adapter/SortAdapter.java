/*
 * Lists sorted contacts in a RecyclerView, followed by a second list of added entries. Rows 0 to
 * sortModels.size()-1 show sortModels, with a letter header on the first row of each letter group.
 * The row at sortModels.size() is a single divider row, and the rows after it show addModels.
 * getItemViewType and onBindViewHolder split positions at sortModels.size(), and getItemCount
 * reads both list sizes, so both lists must be set before the RecyclerView asks for its item
 * count. Taps on a contact row and on its add button are passed out through the two listener
 * interfaces with that row's name and phone.
 */
package com.garviro.project.sa.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garviro.R;
import com.garviro.project.sa.bean.otherbean.SortModel;
import com.garviro.project_base_config.utill.VideoUtil.LogUtil;

import java.util.List;

public class SortAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private LayoutInflater inflater;
    private Context context;
    private List<SortModel> sortModels;
    /**
     * Entries shown after the divider row; whether this list is empty also decides whether the
     * divider's content is visible.
     */
    public List<SortModel> addModels;

    public SortAdapter(Context context) {
        super();
        inflater = LayoutInflater.from(context);
        this.context = context;
    }


    public void setSortModels(List<SortModel> sortModels) {
        this.sortModels = sortModels;
    }

    public List<SortModel> getSortModels() {
        return sortModels;
    }

    public void setAddModels(List<SortModel> addModels) {
        this.addModels = addModels;
    }

    public List<SortModel> getAddModels() {
        return addModels;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
        RecyclerView.ViewHolder holder;
        if (viewType == 0) {
            View view = inflater.inflate(R.layout.item_sort, null, false);
            holder = new ViewHoldertop(view);
        } else if (viewType == 1) {
            View view = inflater.inflate(R.layout.item_sort1, parent, false);
            holder = new ViewHolder1(view);
        } else {
            View view = inflater.inflate(R.layout.item_sort, null, false);
            holder = new ViewHolder2(view);
        }
        return holder;
    }

    /**
     * Returns the code of the first character of the row's letters, without case conversion; for
     * letters "B" this is 66, the value getPositionForSection compares against.
     */
    public int getSectionForPosition(int position) {

        return sortModels.get(position).getLetters().charAt(0);
    }

    /**
     * Scans from the top for the first row whose uppercased first letter equals section and
     * returns its index, or -1 if none matches; with letters A, B, B, C, section 66 gives 1.
     */
    public int getPositionForSection(int section) {
        for (int i = 0; i < sortModels.size(); i++) {
            String sortStr = sortModels.get(i).getLetters();
            char firstChar = sortStr.toUpperCase().charAt(0);
            if (firstChar == section) {
                return i;
            }
        }

        return -1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // The divider row only toggles its layout: hidden when there are no added entries, shown
        // otherwise.
        if (position == sortModels.size()) {
            ViewHolder1 holder1 = (ViewHolder1) holder;
            if (addModels.size() == 0) {
                holder1.mycustomerLayout.setVisibility(View.GONE);
            } else {
                holder1.mycustomerLayout.setVisibility(View.VISIBLE);
            }
        } else if (position > sortModels.size()) {
            ViewHolder2 holder2 = (ViewHolder2) holder;
            holder2.tagView.setVisibility(View.GONE);
            holder2.addView.setVisibility(View.GONE);
            holder2.addAllView.setVisibility(View.VISIBLE);
            // Skips all sorted rows and the divider to index addModels; with 3 sorted rows,
            // position 4 gives 0 and position 5 gives 1. The first added entry gets no separator
            // line.
            int pos = position - sortModels.size() - 1;
            if (pos == 0) {
                holder2.lineView.setVisibility(View.GONE);
            } else {
                holder2.lineView.setVisibility(View.VISIBLE);
            }
            holder2.nameView.setText(addModels.get(pos).getName());
            holder2.phoneView.setText(addModels.get(pos).getPhone());
        } else if (position<sortModels.size()&&position>=0){
            LogUtil.logErrorWithTag("SortAdapter", "position====" + position);
            final ViewHoldertop holdertop = (ViewHoldertop) holder;
            //获取首字母的ASCII码
            int secction = getSectionForPosition(position);
            LogUtil.logErrorWithTag("SortAdapter", "getSectionForPosition====" + secction);
            LogUtil.logErrorWithTag("SortAdapter", "getPositionForSection====" + secction);
            //如果当前位置等于该分类首字母的Char的位置，则认为是第一次出现
            if (position == getPositionForSection(secction)) {
                holdertop.tagView.setVisibility(View.VISIBLE);
                holdertop.lineView.setVisibility(View.GONE);
                holdertop.tagView.setText(sortModels.get(position).getLetters());
            } else {
                holdertop.tagView.setVisibility(View.GONE);
                holdertop.lineView.setVisibility(View.VISIBLE);
            }
            // Rows already added show the added label in place of the add button.
            if (sortModels.get(position).isAdd()) {
                holdertop.addView.setVisibility(View.GONE);
                holdertop.addAllView.setVisibility(View.VISIBLE);
            } else {
                holdertop.addAllView.setVisibility(View.GONE);
                holdertop.addView.setVisibility(View.VISIBLE);
            }
            holdertop.nameView.setText(sortModels.get(position).getName());
            holdertop.phoneView.setText(sortModels.get(position).getPhone());
            // The row listener is installed only if one is set when the row binds, while the add
            // button checks its listener on each click; both pass the position captured at this
            // bind.
            if (itemClickListener != null) {
                holdertop.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        itemClickListener.onItemClick(holdertop.itemView, position, sortModels.get(position).getName(), sortModels.get(position).getPhone());
                    }
                });
            }

            holdertop.addView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (addClickListener != null) {
                        addClickListener.onAddClick(position, sortModels.get(position).getName(), sortModels.get(position).getPhone());
                    }
                }
            });
        }

    }

    @Override
    public int getItemCount() {
        int itemCount;
        // With both lists empty nothing is shown, not even the divider; otherwise the count is
        // sorted rows plus one divider plus added rows, e.g. 3 + 1 + 2 = 6.
        if (sortModels.size() == 0 && addModels.size() == 0) {
            itemCount = 0;
        } else {
            itemCount = sortModels.size() + 1 + addModels.size();
        }

        return itemCount;
    }

    @Override
    public int getItemViewType(int position) {
        int type;
        if (position == sortModels.size()) {
            type = 1;
        } else if (position > sortModels.size()) {
            type = 2;
        } else {
            type = 0;
        }
        return type;
    }

    public static class ViewHoldertop extends RecyclerView.ViewHolder {
        TextView tagView;
        TextView nameView;
        TextView addView;
        TextView phoneView;
        TextView addAllView;
        View lineView;

        public ViewHoldertop(View view) {
            super(view);
            tagView = (TextView) view.findViewById(R.id.tag);
            nameView = (TextView) view.findViewById(R.id.tvName);
            addView = (TextView) view.findViewById(R.id.tvAdd);
            addAllView = (TextView) view.findViewById(R.id.tvAlAdd);
            phoneView = (TextView) view.findViewById(R.id.tvPhone);
            lineView = view.findViewById(R.id.lineView);
        }
    }

    /**
     * Holds the same views as ViewHoldertop for an added entry; onBindViewHolder hides its tag and
     * add button and always shows the added label.
     */
    public class ViewHolder2 extends RecyclerView.ViewHolder {
        TextView tagView;
        TextView nameView;
        TextView addView;
        TextView phoneView;
        TextView addAllView;
        View lineView;

        public ViewHolder2(View view) {
            super(view);
            tagView = (TextView) view.findViewById(R.id.tag);
            nameView = (TextView) view.findViewById(R.id.tvName);
            addView = (TextView) view.findViewById(R.id.tvAdd);
            addAllView = (TextView) view.findViewById(R.id.tvAlAdd);
            phoneView = (TextView) view.findViewById(R.id.tvPhone);
            lineView = view.findViewById(R.id.lineView);
        }
    }

    /**
     * Holds the divider row, whose llMycustomer layout is shown only when addModels is non-empty.
     */
    public static class ViewHolder1 extends RecyclerView.ViewHolder {
        LinearLayout mycustomerLayout;

        public ViewHolder1(View view) {
            super(view);
            mycustomerLayout = (LinearLayout) view.findViewById(R.id.llMycustomer);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position, String name, String phone);
    }

    private OnItemClickListener itemClickListener;

    public interface OnAddClickListener {
        void onAddClick(int position,String name,String phone);
    }
    OnAddClickListener addClickListener;

    /**
     * Can be set or replaced after rows are bound, because each add click reads this field.
     */
    public void setAddClickListener(OnAddClickListener addClickListener) {
        this.addClickListener = addClickListener;
    }
}
