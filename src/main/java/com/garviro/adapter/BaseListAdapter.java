package com.garviro.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Common part of the older screens' list adapters: the rows of one layout, the items in a public
 * list the screens read, and convert() filling a row from its item.
 */
public abstract class BaseListAdapter<T> extends BaseAdapter {
    protected final Context context;
    protected final int layoutId;
    public List<T> items = new ArrayList<T>();

    public BaseListAdapter(Context context, int layoutId) {
        this.context = context;
        this.layoutId = layoutId;
    }

    /** replace: drop the old rows first; else the new ones are appended (next page). */
    public void updateData(List<T> data, boolean replace) {
        if (replace) items.clear();
        if (data != null) items.addAll(data);
        notifyDataSetChanged();
    }

    public void setData(List<T> data, boolean replace) {
        updateData(data, replace);
    }

    public void setItems(List<T> data, boolean replace) {
        updateData(data, replace);
    }

    public void clear() {
        items.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public T getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView != null ? convertView : LayoutInflater.from(context).inflate(layoutId, parent, false);
        convert(view, items.get(position), position);
        return view;
    }

    protected abstract void convert(View view, T item, int position);
}
