/*
 * Connects AddMaintenanceProjectFragmentThree's annotated fields to views found by id in source.
 * It also routes clicks on the cancel view to target.onClick(). bind must run before any field is
 * read, and unbind sets every field back to null.
 */
package com.garviro.fragment;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

import com.garviro.R;

public class AddMaintenanceProjectFragmentThree$$ViewBinder<T extends AddMaintenanceProjectFragmentThree> implements ViewBinder<T> {
  @Override public void bind(Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is absent, and the description string names the field in
    // that error.
    view = finder.findRequiredView(source, R.id.cancel, "field 'cancel' and method 'onClick'");
    target.cancel = finder.castView(view, R.id.cancel, "field 'cancel'");
    // DebouncingOnClickListener lets only one click through per frame, so a quick double tap pops
    // just once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        // Calls the no-argument onClick, because AddMaintenanceProjectFragmentThree has only one
        // clickable view.
        target.onClick();
      }
    });
    target.addNewCustomer = finder.castView(finder.findRequiredView(source, R.id.addNewCustomer, "field 'addNewCustomer'"), R.id.addNewCustomer, "field 'addNewCustomer'");
    target.managementTitle = finder.castView(finder.findRequiredView(source, R.id.managementTitle, "field 'managementTitle'"), R.id.managementTitle, "field 'managementTitle'");
    target.searchImg = finder.castView(finder.findRequiredView(source, R.id.search_img, "field 'searchImg'"), R.id.search_img, "field 'searchImg'");
    target.SerachProject = finder.castView(finder.findRequiredView(source, R.id.Serach_Project, "field 'SerachProject'"), R.id.Serach_Project, "field 'SerachProject'");
    target.tvOftenProject = finder.castView(finder.findRequiredView(source, R.id.tv_often_project, "field 'tvOftenProject'"), R.id.tv_often_project, "field 'tvOftenProject'");
    target.tvOftenProjectSum = finder.castView(finder.findRequiredView(source, R.id.tv_often_project_sum, "field 'tvOftenProjectSum'"), R.id.tv_often_project_sum, "field 'tvOftenProjectSum'");
    target.lv = finder.castView(finder.findRequiredView(source, R.id.lv, "field 'lv'"), R.id.lv, "field 'lv'");
    target.All = finder.castView(finder.findRequiredView(source, R.id.All, "field 'All'"), R.id.All, "field 'All'");
  }

  /**
   * Only clears the fields. The click listener set on the cancel view in bind stays attached to
   * that view.
   */
  @Override public void unbind(T target) {
    target.cancel = null;
    target.addNewCustomer = null;
    target.managementTitle = null;
    target.searchImg = null;
    target.SerachProject = null;
    target.tvOftenProject = null;
    target.tvOftenProjectSum = null;
    target.lv = null;
    target.All = null;
  }
}
