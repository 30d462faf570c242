/*
 * Shows the wash-and-beauty history screen using the same layout as the repair history. It has a
 * throttled back button and a tab strip bound to a ViewPager fed by
 * MaintainXiTabLayoutPagerAdapter. Edge handling is idle and enter and exit animations are off.
 */
package com.garviro.project.sa.fragment.openorder;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garviro.FragmentSaHistoryBinding;
import com.garviro.R;
import com.garviro.project.sa.adapter.MaintainXiTabLayoutPagerAdapter;
import com.garviro.project_base_config.base.BaseFragment;
import com.garviro.project_base_config.base.BaseFragmentHelp;
import com.jakewharton.rxbinding.view.RxView;
import com.xiaochao.lcrapiddeveloplibrary.BaseQuickAdapter;

import java.util.concurrent.TimeUnit;

import rx.android.schedulers.AndroidSchedulers;

public class MainTainXiFragment extends BaseFragment implements BaseQuickAdapter.RequestLoadMoreListener {
    private FragmentSaHistoryBinding binding;
    private MaintainXiTabLayoutPagerAdapter pagerAdapter;

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater,R.layout.fragment_sa_history,container,false);
        initViews();
        binding.tvTitle.setText("洗美历史记录");
        return binding.getRoot();
    }

    @Override
    public Object getEventTag() {
        return this;
    }

    private void initViews() {
        // Edge orientation is set to idle, and the next line turns off the enter and exit
        // animations.
        fragmentHelp.setEdgeOrientation(BaseFragmentHelp.EdgeOrientation.STATE_IDLE);
        getFragmentHelp().setEnterAnimEnabled(false).setExitAnimEnabled(false);
        //回退
        RxView.clicks(binding.imageBack).throttleFirst(1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(
                aVoid -> popBack()
        );
        // The child fragment manager is used because the pages are fragments nested inside this
        // one.
        pagerAdapter = new MaintainXiTabLayoutPagerAdapter(getChildFragmentManager());
        // The tab layout is linked before the adapter is set; the tabs take their pages from the
        // adapter once it is attached.
        binding.tabLayoutMessageTell.setupWithViewPager(binding.viewPagerMessageTell);
        // 设置ViewPager适配器
        binding.viewPagerMessageTell.setAdapter(pagerAdapter);
    }

    @Override
    public void onLoadMoreRequested() {

    }
}
