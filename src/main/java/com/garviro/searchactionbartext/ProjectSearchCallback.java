/*
 * Decodes the whole reply with Gson, as parts when searchType is 0 and as projects otherwise, and
 * gives its data list to the matching adapter.
 */
package com.garviro.searchactionbartext;

import com.garviro.bean.AddMaintenanceAccessoriesFragmentTowBean;
import com.garviro.bean.SearchMaintenanceBean;
import com.google.gson.Gson;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Request;

/** Reply of the parts (searchType 0) or projects search: the suggestions replace the old ones. */
class ProjectSearchCallback extends StringCallback {
    private final MaintenanceSearchActivity activity;

    ProjectSearchCallback(MaintenanceSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Request request, Exception e) {
    }

    @Override
    public void onResponse(String response) {
        if (activity.searchType == 0) {
            // Gson returns null for an empty reply, so the null check keeps the old suggestions in
            // that case.
            AddMaintenanceAccessoriesFragmentTowBean parts = new Gson().fromJson(response, AddMaintenanceAccessoriesFragmentTowBean.class);
            if (parts != null) activity.accessoryAdapter.updateData(parts.getData(), true);
        } else {
            SearchMaintenanceBean projects = new Gson().fromJson(response, SearchMaintenanceBean.class);
            if (projects != null) activity.projectAdapter.updateData(projects.getData(), true);
        }
    }
}
