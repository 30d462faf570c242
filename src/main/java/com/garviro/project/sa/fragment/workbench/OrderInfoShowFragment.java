/*
 * Shows an SA order's information from its data-bound layout; the back image, which pops this
 * page, is the only behaviour set up, and loading adds nothing beyond the base class.
 */
package com.garviro.project.sa.fragment.workbench;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garviro.FragmentSaInfoShowBinding;
import com.garviro.R;
import com.garviro.project_base_config.base.BaseFragment;
import com.jakewharton.rxbinding.view.RxView;

import java.util.concurrent.TimeUnit;

import rx.android.schedulers.AndroidSchedulers;

/**
 * SA端 ----- 查看SA端订单信息
 */
public class OrderInfoShowFragment extends BaseFragment {

    private FragmentSaInfoShowBinding binding;

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        //初始化布局
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_sa_info_show, container, false);
        initViews();
        return binding.getRoot();
    }


    @Override
    public void loadData() {
        // Only the base-class load runs; no order data is fetched here.
        super.loadData();
    }

    @Override
    public Object getEventTag() {
        return this;
    }

    /**
     * 初始化布局
     */
    private void initViews(){
        // Taps within one second of the previous one are dropped, so a quick double tap pops the
        // page just once.
        RxView.clicks(binding.imageBack)
                .throttleFirst(1000,TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(v -> popBack());
    }
}
