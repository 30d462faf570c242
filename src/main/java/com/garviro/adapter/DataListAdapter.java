package com.garviro.adapter;

import android.content.Context;

import java.util.List;

/**
 * Common part of the older order-list adapters whose screens read the rows as dataList (the same
 * list as items): addDatas replaces (clear) or appends a page.
 */
public abstract class DataListAdapter<T> extends BaseListAdapter<T> {
    public List<T> dataList = items;

    public DataListAdapter(Context context, int layoutId) {
        super(context, layoutId);
    }

    public void addDatas(List<T> data, boolean clear) {
        updateData(data, clear);
    }

    public void clearData() {
        clear();
    }
}
