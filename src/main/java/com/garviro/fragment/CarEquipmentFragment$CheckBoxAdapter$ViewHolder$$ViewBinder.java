/*
 * Fills one row holder of CarEquipmentFragment's CheckBoxAdapter with its label, SmoothCheckBox
 * and status views, each required in the row layout, and clears them in unbind. The holder's
 * constructor calls ButterKnife.bind, which reaches this binder.
 */
package com.garviro.fragment;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.garviro.R;

public class CarEquipmentFragment$CheckBoxAdapter$ViewHolder$$ViewBinder<T extends CarEquipmentFragment.CheckBoxAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_lable, "field 'tvLable'");
    target.tvLable = finder.castView(view, R.id.tv_lable, "field 'tvLable'");
    view = finder.findRequiredView(source, R.id.scb, "field 'scb'");
    target.scb = finder.castView(view, R.id.scb, "field 'scb'");
    view = finder.findRequiredView(source, R.id.tv_status, "field 'tvStatus'");
    target.tvStatus = finder.castView(view, R.id.tv_status, "field 'tvStatus'");
  }

  @Override
  public void unbind(T target) {
    target.tvLable = null;
    target.scb = null;
    target.tvStatus = null;
  }
}
