/*
 * Builds the fault list screen, the last step of a chain: SaMessageFragment opens
 * VerifySchemeFragment, and its verify callback opens this one. createContentView inflates the
 * layout, setupRecyclerView fills a vertical list through FaultListAdapter, and bindEvents wires
 * the commit text and back image. The binding must exist before both helpers run, since each reads
 * its views from it.
 */
package com.garviro.project.sa.fragment.left;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garviro.FragmentFaultListBinding;
import com.garviro.R;
import com.garviro.project.sa.adapter.FaultListAdapter;
import com.garviro.project_base_config.base.BaseFragment;
import com.jakewharton.rxbinding.view.RxView;
import com.xiaochao.lcrapiddeveloplibrary.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import rx.android.schedulers.AndroidSchedulers;

public class FaultListFragment extends BaseFragment {

    FragmentFaultListBinding binding;

    private FaultListAdapter adapter;

    /**
     * Filled by setupRecyclerView and handed to the adapter through setNewData.
     */
    ArrayList<String> items = new ArrayList<>();

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_fault_list, container, false);
        setupRecyclerView();
        bindEvents();
        return binding.getRoot();
    }

    private void setupRecyclerView() {
        adapter = new FaultListAdapter(R.layout.item_fault_list, null);
        LinearLayoutManager layoutManager=new LinearLayoutManager(mainActivity);

        adapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
            }
        });

        binding.faultListView.setLayoutManager(layoutManager);
        // Tells the RecyclerView that adapter changes never alter its own size, so it can skip
        // laying itself out again on each change.
        binding.faultListView.setHasFixedSize(true);
        binding.faultListView.setAdapter(adapter);

        // Ten rows, each labelled with a fixed prefix followed by its index, 0 through 9.
        for(int i = 0; i < 10; i++){
            items.add("条目" + i);
        }

        adapter.setNewData(items);
        adapter.notifyDataSetChanged();
    }

    @Override
    public Object getEventTag() {
        return this;
    }

    private void bindEvents() {
        // throttleFirst lets only the first click in each one-second window through, so a double
        // tap triggers once.
        RxView.clicks(binding.commitText)
                .throttleFirst(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aVoid -> onCommitClick());
        RxView.clicks(binding.backImage)
                .throttleFirst(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aVoid -> popBack());

    }

    private void onCommitClick(){

    }
}
