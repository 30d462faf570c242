/*
 * Shows a message list. createContentView inflates the layout, setupRecyclerView fills a vertical
 * list through SamessageAdapter with ten generated rows, and bindEvents wires the back image to
 * popBack. Tapping any row opens VerifySchemeFragment, the first step toward FaultListFragment.
 */
package com.garviro.project.sa.fragment.left;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garviro.MessageBinding;
import com.garviro.R;
import com.garviro.project.sa.adapter.SamessageAdapter;
import com.garviro.project_base_config.base.BaseFragment;
import com.jakewharton.rxbinding.view.RxView;
import com.xiaochao.lcrapiddeveloplibrary.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import rx.android.schedulers.AndroidSchedulers;

/**
 * 功能:消息页面
 */
public class SaMessageFragment extends BaseFragment {

    MessageBinding binding;

    private SamessageAdapter adapter;

    ArrayList<String> items = new ArrayList<>();

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_sa_message, container, false);
        setupRecyclerView();
        bindEvents();
        return binding.getRoot();
    }

    private void setupRecyclerView() {
        adapter = new SamessageAdapter(R.layout.item_sa_message, null);
        LinearLayoutManager layoutManager=new LinearLayoutManager(mainActivity);

        adapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The position is ignored, so every row opens the same screen, and each tap
                // creates a new VerifySchemeFragment.
                createFragmentBean().setFragment(new VerifySchemeFragment()).commit();
            }
        });

        binding.recySaMessage.setLayoutManager(layoutManager);
        // A fixed size lets the list skip measuring itself again when the adapter data changes.
        binding.recySaMessage.setHasFixedSize(true);
        binding.recySaMessage.setAdapter(adapter);

        // Each of the ten labels is a fixed prefix plus its index, 0 to 9.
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
        // Only the first tap in any one-second window reaches popBack.
        RxView.clicks(binding.imageBack)
                .throttleFirst(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aVoid -> popBack());
    }

}
