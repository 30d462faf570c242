package com.garviro.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Common part of the older order-list adapters whose screens read the rows as dataList: rows of
 * one layout; addDatas replaces (clear) or appends a page; convert fills a row.
 */
public abstract class DataListAdapter<T> extends BaseAdapter {
    protected final Context context;
    protected final int layoutId;
    public List<T> dataList = new ArrayList<T>();

    public DataListAdapter(Context context, int layoutId) {
        this.context = context;
        this.layoutId = layoutId;
    }

    public void addDatas(List<T> data, boolean clear) {
        if (clear) dataList.clear();
        if (data != null) dataList.addAll(data);
        notifyDataSetChanged();
    }

    public void setData(List<T> data, boolean clear) {
        addDatas(data, clear);
    }

    public void clearData() {
        dataList.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return dataList.size();
    }

    @Override
    public T getItem(int position) {
        return dataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView != null ? convertView : LayoutInflater.from(context).inflate(layoutId, parent, false);
        convert(view, dataList.get(position), position);
        return view;
    }

    protected abstract void convert(View view, T item, int position);
}
