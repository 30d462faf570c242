/*
 * Inflates the normal-check layout through data binding and returns its root as the content view;
 * CheckInfomationFragment shows it as the first tab page. The fragment itself serves as its event
 * tag.
 */
package com.garviro.project.workman.fragment.orderinfo;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garviro.FragmentNormalCheckBinding;
import com.garviro.R;
import com.garviro.project_base_config.base.BaseFragment;

public class NormalCheckFragment extends BaseFragment {

    FragmentNormalCheckBinding binding;

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_normal_check, container, false);
        initView();
        initListeners();
        return binding.getRoot();
    }

    private void initView() {
    }

    @Override
    public Object getEventTag() {
        return this;
    }

    private void initListeners() {

    }
}
