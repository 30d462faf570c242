/*
 * Shows a fixed list of twelve repair-area category names in a vertical list and returns the one
 * the user taps to the screen that opened it. The array is copied into classifyNames, which backs
 * the adapter. A tap posts an AddProjectClassifyEventBean with that name and flag 1 on the default
 * EventBus, then pops this fragment. CustomItemsFragment.onMainEventBus receives that event. The
 * back view only pops.
 */
package com.garviro.project.sa.fragment.workbench.order;

import com.jakewharton.rxbinding.view.RxView;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garviro.R;
import com.garviro.SaAddProjectClassifyBinding;
import com.garviro.project.sa.adapter.FirstProjectAdapter;
import com.garviro.project.sa.bean.eventbusbean.AddProjectClassifyEventBean;
import com.garviro.project_base_config.base.BaseFragment;
import com.xiaochao.lcrapiddeveloplibrary.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

import rx.android.schedulers.AndroidSchedulers;

/**
 * 描述:添加项目分类
 */
public class AddProjectClassifyFragment extends BaseFragment {
    private SaAddProjectClassifyBinding binding;

    // 汽修部位分类
    private String[] carTypeNames = new String[]{"车身部分",
            "车身电器", "发动机", "悬挂系统", "传动系统",
            "转向系统", "空调系统", "烤漆美容", "制动系统",
            "整车保养", "钣金", "其他"};
    /**
     * Backing list for the adapter. Item clicks index into it by adapter position, so its order
     * must match what the adapter shows.
     */
    private List<String> classifyNames=new ArrayList<>();
    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_sa_add_project_classify, container, false);
        setupRecyclerView();
        setupConfirmClick();
        return binding.getRoot();
    }

    @Override
    public Object getEventTag() {
        return this;
    }

    private void setupRecyclerView() {
         FirstProjectAdapter mAdapter = new FirstProjectAdapter(R.layout.item_add_project_classify, null);
        mAdapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The position maps straight into classifyNames, so position 0 sends 车身部分 and
                // position 11 sends 其他. Flag 1 is the value CustomItemsFragment checks before it
                // applies the name.
                EventBus.getDefault().post(new AddProjectClassifyEventBean(classifyNames.get(position),1));
                popBack();
            }
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(mainActivity);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.rcAddPeople.setLayoutManager(layoutManager);
        binding.rcAddPeople.setHasFixedSize(true);
        binding.rcAddPeople.setAdapter(mAdapter);
        // Copies the array in its original order, which keeps click positions aligned with the
        // names shown.
        for (int i = 0; i < carTypeNames.length; i++) {
            classifyNames.add(carTypeNames[i]);
        }
        mAdapter.setNewData(classifyNames);
    }

    private void setupConfirmClick() {
        // throttleFirst passes the first click and drops any further clicks within the next
        // second, so a double tap pops only once.
        RxView.clicks(binding.vBack)
                .throttleFirst(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> onConfirmClicked());
    }

    private void onConfirmClicked() {
        popBack();
    }

}
