/*
 * Builds a study-center screen whose voltage entry opens BatteryVoltageFragment on the back stack.
 * createContentView inflates the binding before it wires the click, because the listener needs
 * binding.tvVoltage to exist.
 */
package com.garviro.project.workman.fragment.studycenter;

import com.jakewharton.rxbinding.view.RxView;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garviro.R;
import com.garviro.WkStudyCenterBinding;
import com.garviro.project.workman.fragment.check.BatteryVoltageFragment;
import com.garviro.project_base_config.base.BaseFragment;

import java.util.concurrent.TimeUnit;

import rx.android.schedulers.AndroidSchedulers;

public class WKStudyCenterFragment extends BaseFragment {

    WkStudyCenterBinding binding;

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding= DataBindingUtil.inflate(inflater, R.layout.fragment_wk_study_center,container,false);
        bindListeners();
        return binding.getRoot();
    }

    @Override
    public Object getEventTag() {
        return this;
    }

    private void bindListeners(){
        // throttleFirst passes the first tap and drops any further taps for one second, so a quick
        // double tap pushes one fragment, not two.
        RxView.clicks(binding.tvVoltage)
                .throttleFirst(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(c-> openBatteryVoltage());
    }

    private void openBatteryVoltage(){
        createFragmentBean().setFragment(new BatteryVoltageFragment())
                .setAddToBackStack(true)
                .commit();
    }
}
