package com.garviro.fragment;

import android.content.Intent;
import android.view.View;

import com.garviro.searchactionbartext.MaintenanceSearchActivity;

/** The search bar of the parts picker: the parts search opens (param1 0 = parts). */
class SearchProjectClickListener implements View.OnClickListener {
    private final AddMaintenanceAccessoriesFragment fragment;

    SearchProjectClickListener(AddMaintenanceAccessoriesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(fragment.getActivity(), MaintenanceSearchActivity.class);
        intent.putExtra("param1", 0);
        fragment.startActivity(intent);
    }
}
