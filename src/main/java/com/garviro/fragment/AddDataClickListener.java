package com.garviro.fragment;

import android.content.Intent;
import android.view.View;

/** "Add data": the switches of the data board open; the board is rebuilt when it shows again. */
class AddDataClickListener implements View.OnClickListener {
    private final DataListView fragment;

    AddDataClickListener(DataListView fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.startActivity(new Intent(fragment.getActivity(), SetDataActivity.class));
    }
}
