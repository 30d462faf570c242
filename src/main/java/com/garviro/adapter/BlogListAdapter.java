/*
 * Builds every row in code as a bare TextView that holds one title, without inflating any layout.
 */
package com.garviro.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/** The entries of the blog list page, one title per row (the page loads none). */
public class BlogListAdapter extends BaseAdapter {
    /**
     * Public and read directly by getCount and getView; whoever changes it must call
     * notifyDataSetChanged, because this class never does.
     */
    public List<String> titles = new ArrayList<>();

    @Override
    public int getCount() {
        return titles.size();
    }

    @Override
    public String getItem(int position) {
        return titles.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Reuses the recycled view only when it is a TextView; otherwise a new one is made in the
        // parent's context.
        TextView view = convertView instanceof TextView ? (TextView) convertView : new TextView(parent.getContext());
        view.setText(titles.get(position));
        return view;
    }
}
