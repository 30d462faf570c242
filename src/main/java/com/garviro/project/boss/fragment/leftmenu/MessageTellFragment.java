/*
 * Hosts a tabbed message archive: a ViewPager filled by TabLayoutPagerAdapter, with a TabLayout
 * tied to it. When the view is built, edge swipe and transition animations are turned off and the
 * back button is wired to pop this fragment. onLoadMoreRequested is an empty override.
 */
package com.garviro.project.boss.fragment.leftmenu;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garviro.R;
import com.garviro.FragmentMessageTellBinding;
import com.garviro.project.boss.adapter.TabLayoutPagerAdapter;
import com.garviro.project_base_config.base.BaseFragment;
import com.garviro.project_base_config.base.BaseFragmentHelp;
import com.jakewharton.rxbinding.view.RxView;
import com.xiaochao.lcrapiddeveloplibrary.BaseQuickAdapter;

import java.util.concurrent.TimeUnit;

import rx.android.schedulers.AndroidSchedulers;

/**
 * 消息存档
 */
public class MessageTellFragment extends BaseFragment implements BaseQuickAdapter.RequestLoadMoreListener{
    private FragmentMessageTellBinding binding;
    private TabLayoutPagerAdapter pagerAdapter;

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_message_tell, container, false);
        initView();
        return binding.getRoot();
    }

    @Override
    public Object getEventTag() {
        return this;
    }

    private void initView() {

        fragmentHelp.setEdgeOrientation(BaseFragmentHelp.EdgeOrientation.STATE_IDLE);
        getFragmentHelp().setEnterAnimEnabled(false).setExitAnimEnabled(false);
        // Only the first tap in each one-second window pops the fragment.
        RxView.clicks(binding.ivBack)
                .throttleFirst(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(v -> onBackClick());
        // The pages use the child fragment manager, so they are nested in this fragment and go
        // away with it.
        pagerAdapter = new TabLayoutPagerAdapter(getChildFragmentManager());
        // setupWithViewPager links tab selection and page swipes in both directions; tab titles
        // come from the pager adapter.
        binding.tabLayoutMessageTell.setupWithViewPager(binding.viewPagerMessageTell);
        binding.viewPagerMessageTell.setAdapter(pagerAdapter);
    }

    private void onBackClick() {
        popBack();
    }

    @Override
    public void onLoadMoreRequested() {

    }


}
