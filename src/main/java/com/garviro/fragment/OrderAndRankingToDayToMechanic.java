/*
 * Shows the staff_item layout with no logic of its own. onCreateView inflates it without attaching
 * it to a parent.
 */
package com.garviro.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garviro.R;

public class OrderAndRankingToDayToMechanic extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.staff_item, null);
    }
}
