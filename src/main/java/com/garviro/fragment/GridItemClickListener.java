/*
 * Handles taps on DataListView's grid. The tapped position indexes the adapter's items list
 * directly, and the toast shows that tile's name and value.
 */
package com.garviro.fragment;

import android.view.View;
import android.widget.AdapterView;

import com.garviro.bean.DataBean;
import com.garviro.util.ToastUtil;

/** A tapped tile says its figure in full. */
class GridItemClickListener implements AdapterView.OnItemClickListener {
    private final DataListView fragment;

    GridItemClickListener(DataListView fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        DataBean tile = fragment.adapter.items.get(position);
        // A null value prints as empty, so the toast reads "name: " rather than "name: null".
        ToastUtil.show(fragment.getActivity(), tile.getDataData() + ": " + (tile.getDataValue() == null ? "" : tile.getDataValue()));
    }
}
