/*
 * Fragment that only inflates the shared staff_item layout and leaves it as inflated: it reads no
 * arguments and loads no data.
 */
package com.garviro.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garviro.R;

/**
 * 内容：日单量和日销售（机电师日单量）
 */
public class OrderAndSaleToDayToMechanic extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.staff_item,null);
    }
}
