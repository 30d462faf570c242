/*
 * Shows the staff_item layout as a static view. onCreateView inflates it without a parent, and the
 * fragment keeps no state.
 */
package com.garviro.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garviro.R;

public class OrderAndRankingToDay extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.staff_item, null);
    }
}
