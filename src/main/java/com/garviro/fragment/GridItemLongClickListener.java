package com.garviro.fragment;

import android.view.View;
import android.widget.AdapterView;

import com.garviro.bean.DataBean;

import org.kymjs.kjframe.utils.PreferenceHelper;

import java.util.Arrays;

/**
 * A long press takes the tile off the board: its switch (switchIds, one per name after "查看数据")
 * is turned off and the board is rebuilt.
 */
class GridItemLongClickListener implements AdapterView.OnItemLongClickListener {
    private final DataListView fragment;

    GridItemLongClickListener(DataListView fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        DataBean tile = fragment.adapter.items.get(position);
        int index = Arrays.asList(fragment.itemNames).indexOf(tile.getDataData()) - 1;
        if (index < 0 || index >= fragment.switchIds.length) return false;
        PreferenceHelper.write(fragment.getActivity(), "GarviRoPreferenceManager", "setDataOpen_" + fragment.switchIds[index], false);
        fragment.adapter.items.remove(position);
        fragment.adapter.notifyDataSetChanged();
        return true;
    }
}
