package com.garviro.widget;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

/** A SearchViewMaintenance's listener: also told which suggestion was picked. */
public interface SearchViewMaintenanceListener extends SearchViewListener {
    void onItemClick(ListView listView, AdapterView<?> parent, View view, int position, long id);
}
