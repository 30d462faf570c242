/*
 * Shows an input hinted for a degree value and moves on to the tyre pressure screen, forwarding
 * this fragment's orderCode argument.
 */
package com.garviro.project.workman.fragment.check;

import com.jakewharton.rxbinding.view.RxView;
import android.annotation.SuppressLint;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garviro.UnitSaveBinding;
import com.garviro.R;
import com.garviro.project_base_config.base.BaseFragment;

import java.util.concurrent.TimeUnit;

import rx.android.schedulers.AndroidSchedulers;

public class UnitSaveFragment extends BaseFragment {

    UnitSaveBinding binding;

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_unit_save, container, false);
        initClickListeners();
        return binding.getRoot();
    }

    @Override
    public Object getEventTag() {
        return this;
    }

    @Override
    public void loadData() {
        super.loadData();
        // The hint is set here in loadData. goToTyrePressure forwards only orderCode, not the
        // entered text.
        binding.etInput.setHint("请填写度数");
    }

    @SuppressLint("CheckResult")
    private void initClickListeners() {
        // One-second throttling keeps a double tap from pushing two tyre pressure screens.
        RxView.clicks(binding.btnNext).throttleFirst(1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(view -> goToTyrePressure());
        RxView.clicks(binding.btnBack).throttleFirst(1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(view -> popBack());

    }


    private void goToTyrePressure() {

        Bundle bundle = new Bundle();
        // This fragment must have been created with arguments. TyrePressureFragment reads
        // orderCode in initViews.
        bundle.putString("orderCode",getArguments().getString("orderCode"));
        // Added to the back stack so leaving the tyre pressure screen can return here.
        createFragmentBean().setFragment(new TyrePressureFragment()).setBundle(bundle).setAddToBackStack(true).commit();

    }
}
