/*
 * Displays the staff_item layout unchanged. onCreateView inflates it with a null parent, and the
 * fragment holds no fields or state.
 */
package com.garviro.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garviro.R;

public class OrderAndRankingToMonth extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.staff_item,null);
    }
}
