/*
 * Draws one single-choice list of RepairInfoBean options. Each row takes its text and tick from
 * the bean at that position, so a listener that changes the beans and calls notifyDataSetChanged
 * sees the new tick.
 */
package com.garviro.fragment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckedTextView;

import java.util.List;

/** A single-choice list of the repair-info screen (repair nature, repair type): text and tick. */
class OptionAdapter extends BaseAdapter {
    private final RepairInfoFragment fragment;
    private final List<RepairInfoBean> options;

    OptionAdapter(RepairInfoFragment fragment, List<RepairInfoBean> options) {
        this.fragment = fragment;
        this.options = options;
    }

    @Override
    public int getCount() {
        return options.size();
    }

    @Override
    public RepairInfoBean getItem(int position) {
        return options.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id because the options carry no id of their own.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused only when it is a CheckedTextView. The cast of a new row relies
        // on the platform single-choice layout having a CheckedTextView as its root.
        CheckedTextView view = convertView instanceof CheckedTextView ? (CheckedTextView) convertView
                : (CheckedTextView) View.inflate(parent.getContext(), android.R.layout.simple_list_item_single_choice, null);
        RepairInfoBean option = options.get(position);
        view.setText(option.text);
        // The tick comes only from the bean, so a recycled row never keeps a stale check state.
        view.setChecked(option.isChecked);
        return view;
    }
}
