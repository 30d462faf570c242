package com.garviro.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garviro.R;
import com.garviro.base.BaseFragment;

/**
 * Shown in place of OilAndKilometresFragment once its inspection was accepted (ret 200).
 */
public class Fragment_Start_Interface extends BaseFragment {
    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.start_interface_fragment, null);
    }
}
