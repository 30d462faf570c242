/*
 * Inflates the add-consumable layout with data binding and returns its root as this fragment's
 * content; the empty initViews hook runs right after inflation, so the screen sets up no listeners
 * or data of its own.
 */
package com.garviro.project.sa.fragment.workbench;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garviro.AddConsumableBinding;
import com.garviro.R;
import com.garviro.project_base_config.base.BaseFragment;

/**
 * A simple {@link BaseFragment} subclass.
 */
public class AddConsumableFragment extends BaseFragment {


    private AddConsumableBinding binding;

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding field is assigned before initViews runs, so setup placed there can reach the
        // inflated views.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_add_consumable, container, false);
        initViews();
        return binding.getRoot();
    }

    @Override
    public Object getEventTag() {
        return this;
    }

    private void initViews(){

    }
}
