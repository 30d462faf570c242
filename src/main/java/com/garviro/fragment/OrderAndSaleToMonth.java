/*
 * Fragment that only inflates the shared staff_item layout, with no arguments read, no views bound
 * and no data loaded.
 */
package com.garviro.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garviro.R;

public class OrderAndSaleToMonth extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.staff_item,null);
    }
}
