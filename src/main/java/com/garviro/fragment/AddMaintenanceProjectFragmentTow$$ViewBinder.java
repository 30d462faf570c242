/*
 * Connects AddMaintenanceProjectFragmentTow's annotated fields to views found by id in source.
 * Both cancel and submit send the clicked view to the same target.onClick(View), which tells them
 * apart by id. bind must run before the fields are read, and unbind sets each field back to null
 * without removing the listeners.
 */
package com.garviro.fragment;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

import com.garviro.R;

public class AddMaintenanceProjectFragmentTow$$ViewBinder<T extends AddMaintenanceProjectFragmentTow> implements ViewBinder<T> {
  @Override public void bind(Finder finder, final T target, Object source) {
    View view;
    // The same view object is kept in view, so the listener set next goes on the view that was
    // just bound.
    view = finder.findRequiredView(source, R.id.cancel, "field 'cancel' and method 'onClick'");
    target.cancel = finder.castView(view, R.id.cancel, "field 'cancel'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        // p0 is the clicked view. AddMaintenanceProjectFragmentTow.onClick switches on p0's id.
        target.onClick(p0);
      }
    });
    target.addNewCustomer = finder.castView(finder.findRequiredView(source, R.id.addNewCustomer, "field 'addNewCustomer'"), R.id.addNewCustomer, "field 'addNewCustomer'");
    target.managementTitle = finder.castView(finder.findRequiredView(source, R.id.managementTitle, "field 'managementTitle'"), R.id.managementTitle, "field 'managementTitle'");
    target.searchImg = finder.castView(finder.findRequiredView(source, R.id.search_img, "field 'searchImg'"), R.id.search_img, "field 'searchImg'");
    target.SerachProject = finder.castView(finder.findRequiredView(source, R.id.Serach_Project, "field 'SerachProject'"), R.id.Serach_Project, "field 'SerachProject'");
    target.tvOftenProject = finder.castView(finder.findRequiredView(source, R.id.tv_often_project, "field 'tvOftenProject'"), R.id.tv_often_project, "field 'tvOftenProject'");
    // view is reused here for submit. A click on it passes submit itself to onClick.
    view = finder.findRequiredView(source, R.id.submit, "field 'submit' and method 'onClick'");
    target.submit = finder.castView(view, R.id.submit, "field 'submit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        // A debounced listener, so a repeated tap in the same frame reaches onClick only once.
        target.onClick(p0);
      }
    });
    target.lv = finder.castView(finder.findRequiredView(source, R.id.lv, "field 'lv'"), R.id.lv, "field 'lv'");
    target.All = finder.castView(finder.findRequiredView(source, R.id.All, "field 'All'"), R.id.All, "field 'All'");
  }

  /**
   * The listeners remain on the cancel and submit views, and only the target's references are
   * dropped.
   */
  @Override public void unbind(T target) {
    target.cancel = null;
    target.addNewCustomer = null;
    target.managementTitle = null;
    target.searchImg = null;
    target.SerachProject = null;
    target.tvOftenProject = null;
    target.submit = null;
    target.lv = null;
    target.All = null;
  }
}
