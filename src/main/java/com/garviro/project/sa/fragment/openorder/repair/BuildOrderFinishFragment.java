/*
 * Screen with two actions. The back icon pops it, and confirm opens EditUserInfoFragment with this
 * fragment's own arguments, then calls popBack.
 */
package com.garviro.project.sa.fragment.openorder.repair;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garviro.FragmentSaBuildOrderFinishBinding;
import com.garviro.R;
import com.garviro.project.sa.fragment.openorder.EditUserInfoFragment;
import com.garviro.project_base_config.base.BaseFragment;
import com.jakewharton.rxbinding.view.RxView;

import java.util.concurrent.TimeUnit;

import rx.android.schedulers.AndroidSchedulers;

public class BuildOrderFinishFragment extends BaseFragment {
  private FragmentSaBuildOrderFinishBinding binding;

  @Override
  public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    binding = DataBindingUtil.inflate(inflater, R.layout.fragment_sa_build_order_finish, container, false);
    setListener();
    return binding.getRoot();
  }

  @Override
  public Object getEventTag() {
    return this;
  }

  /**
   * 事件绑定
   */
  private void setListener() {
    RxView.clicks(binding.imageBack).throttleFirst(1, TimeUnit.SECONDS)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(aVoid -> popBack());

    // Throttled to one click per second, so a double tap opens the user-info screen only once.
    RxView.clicks(binding.tvConfirm).throttleFirst(1, TimeUnit.SECONDS)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(aVoid -> openUserInfo());
  }

  /**
   * 打开修改用户信息界面
   *
   */
  private void openUserInfo() {
    // The same Bundle this fragment received is passed on unchanged.
    addFragment(new EditUserInfoFragment(),getArguments());
    popBack();
  }
}
