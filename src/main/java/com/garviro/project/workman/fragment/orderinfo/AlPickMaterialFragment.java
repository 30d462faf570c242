/*
 * Shows a vertical list of ten fixed rows through AlPickMaterialAdapter.
 */
package com.garviro.project.workman.fragment.orderinfo;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garviro.AlPickMaterialBinding;
import com.garviro.R;
import com.garviro.project.workman.adapter.orderinfo.AlPickMaterialAdapter;
import com.garviro.project_base_config.base.BaseFragment;

import java.util.ArrayList;

public class AlPickMaterialFragment extends BaseFragment{

    AlPickMaterialBinding binding;
    ArrayList<String> items = new ArrayList<>();
    private AlPickMaterialAdapter adapter;

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_al_pick_material, container, false);
        initView();
        initListeners();
        return binding.getRoot();
    }

    @Override
    public Object getEventTag() {
        return this;
    }

    private void initView() {
        // Created with no data; setNewData below supplies the rows.
        adapter = new AlPickMaterialAdapter(R.layout.item_al_pick_material,null);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mainActivity);
        binding.rcUserCount.setLayoutManager(layoutManager);
        // Tells RecyclerView that changes to the items do not change the list view's own size.
        binding.rcUserCount.setHasFixedSize(true);
        binding.rcUserCount.setAdapter(adapter);

        // items is a field, so it is emptied each time the view is created before the ten rows are
        // added.
        items.clear();
        // i runs from 0 to 9, giving rows 条目0 through 条目9.
        for (int i = 0 ; i < 10;i++){
            items.add("条目" + i);
        }
        // The field itself is handed to the adapter, and the notify redraws the list.
        adapter.setNewData(items);
        adapter.notifyDataSetChanged();
    }

    private void initListeners() {

    }
}
