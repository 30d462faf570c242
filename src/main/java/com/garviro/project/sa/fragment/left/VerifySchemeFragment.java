/*
 * Shows a verification scheme list between SaMessageFragment and FaultListFragment.
 * createContentView inflates the layout, setupRecyclerView builds the list through
 * VerifySchemeAdapter and attaches two listeners, and bindEvents wires the commit and back views.
 * FaultListFragment is opened by the adapter's own verify callback, not by the general item click.
 */
package com.garviro.project.sa.fragment.left;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garviro.FragmentVerifySchemeBinding;
import com.garviro.R;
import com.garviro.project.sa.adapter.VerifySchemeAdapter;
import com.garviro.project_base_config.base.BaseFragment;
import com.jakewharton.rxbinding.view.RxView;
import com.xiaochao.lcrapiddeveloplibrary.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import rx.android.schedulers.AndroidSchedulers;

/**
 * 功能:验证方案
 */
public class VerifySchemeFragment extends BaseFragment {

    FragmentVerifySchemeBinding binding;

    private VerifySchemeAdapter adapter;

    ArrayList<String> items = new ArrayList<>();

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_verify_scheme, container, false);
        setupRecyclerView();
        bindEvents();
        return binding.getRoot();
    }

    @Override
    public Object getEventTag() {
        return this;
    }

    private void setupRecyclerView() {
        adapter = new VerifySchemeAdapter(R.layout.item_verify_scheme, null);
        // This anonymous LinearLayoutManager reports that it cannot scroll vertically, so the
        // RecyclerView does not scroll its rows vertically.
        LinearLayoutManager layoutManager=new LinearLayoutManager(mainActivity){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        adapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

            }
        });

        // onVerify receives the row position but ignores it, and each verify tap opens a new
        // FaultListFragment.
        adapter.setOnVerifyClickListener(new VerifySchemeAdapter.OnVerifyClickListener() {
            @Override
            public void onVerify(int position) {
                createFragmentBean().setFragment(new FaultListFragment()).commit();
            }
        });

        binding.recyScheme.setLayoutManager(layoutManager);
        binding.recyScheme.setHasFixedSize(true);
        binding.recyScheme.setAdapter(adapter);

        // Ten rows labelled with a fixed prefix and the indices 0 to 9. setNewData then hands the
        // list to the adapter.
        for(int i = 0; i < 10; i++){
            items.add("条目" + i);
        }

        adapter.setNewData(items);
        adapter.notifyDataSetChanged();
    }

    private void bindEvents() {
        // Both clicks are throttled to the first one per second. The commit click goes to
        // onCommitClick and the back click to popBack.
        RxView.clicks(binding.commit)
                .throttleFirst(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aVoid -> onCommitClick());
        RxView.clicks(binding.imageBack)
                .throttleFirst(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aVoid -> popBack());
    }

    private void onCommitClick(){

    }

}
