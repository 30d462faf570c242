/*
 * Inflates the no-pick-material layout through data binding and returns its root as the content
 * view. The fragment itself serves as its event tag, which is the tag this code's network requests
 * and cancelTag calls use elsewhere.
 */
package com.garviro.project.workman.fragment.orderinfo;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garviro.FragmentNoPickMaterialBinding;
import com.garviro.R;
import com.garviro.project_base_config.base.BaseFragment;

public class NoPickMaterialFragment extends BaseFragment {

    FragmentNoPickMaterialBinding binding;

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_no_pick_material, container, false);
        initView();
        initListeners();
        return binding.getRoot();
    }

    @Override
    public Object getEventTag() {
        return this;
    }

    private void initView() {
    }

    private void initListeners() {
    }
}
