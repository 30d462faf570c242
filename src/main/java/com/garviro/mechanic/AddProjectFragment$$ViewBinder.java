/*
 * Connects AddProjectFragment's ten @Bind fields to views found by id in the source. Four of those
 * views (cancel, tv_append_new_project, img_delete and btn_confirm) also send clicks to
 * target.onClick, so one switch on the view id handles them all. unbind clears the same ten fields
 * so the fragment drops its view references.
 */
package com.garviro.mechanic;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garviro.R;

public class AddProjectFragment$$ViewBinder<T extends AddProjectFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
      // Reused for each view that also gets a click listener, so the listener goes on the same
      // view that was cast into the field.
      View view;
    // findRequiredView fails if the id is absent, and the description names the field and method
    // in the error.
    view = finder.findRequiredView(source, R.id.cancel, "field 'cancel' and method 'onClick'");
    // castView converts the found view to the field's declared type, here TextView.
    target.cancel = finder.castView(view, R.id.cancel, "field 'cancel'");
    // The debouncing listener suppresses rapid repeated clicks before calling the fragment's
    // handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views with no click handler are found and cast in a single statement.
    target.managementTitle = finder.castView(finder.findRequiredView(source, R.id.managementTitle, "field 'managementTitle'"), R.id.managementTitle, "field 'managementTitle'");
    target.cbAllProject = finder.castView(finder.findRequiredView(source, R.id.cb_all_project, "field 'cbAllProject'"), R.id.cb_all_project, "field 'cbAllProject'");
    target.tvAppendProject = finder.castView(finder.findRequiredView(source, R.id.tv_append_project, "field 'tvAppendProject'"), R.id.tv_append_project, "field 'tvAppendProject'");
    view = finder.findRequiredView(source, R.id.tv_append_new_project, "field 'tvAppendNewProject' and method 'onClick'");
    target.tvAppendNewProject = finder.castView(view, R.id.tv_append_new_project, "field 'tvAppendNewProject'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.img_delete, "field 'imgDelete' and method 'onClick'");
    target.imgDelete = finder.castView(view, R.id.img_delete, "field 'imgDelete'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llAppendProject = finder.castView(finder.findRequiredView(source, R.id.ll_append_project, "field 'llAppendProject'"), R.id.ll_append_project, "field 'llAppendProject'");
    target.llAppendProjectContainer = finder.castView(finder.findRequiredView(source, R.id.ll_append_project_container, "field 'llAppendProjectContainer'"), R.id.ll_append_project_container, "field 'llAppendProjectContainer'");
    view = finder.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onClick'");
    target.btnConfirm = finder.castView(view, R.id.btn_confirm, "field 'btnConfirm'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.AddProjectFragmentAll = finder.castView(finder.findRequiredView(source, R.id.Add_Project_Fragment_All, "field 'AddProjectFragmentAll'"), R.id.Add_Project_Fragment_All, "field 'AddProjectFragmentAll'");
  }

  /**
   * Only the fields are cleared, and listeners set in bind stay on the views; this must run before
   * the fragment's views are dropped.
   */
  @Override public void unbind(T target) {
    target.cancel = null;
    target.managementTitle = null;
    target.cbAllProject = null;
    target.tvAppendProject = null;
    target.tvAppendNewProject = null;
    target.imgDelete = null;
    target.llAppendProject = null;
    target.llAppendProjectContainer = null;
    target.btnConfirm = null;
    target.AddProjectFragmentAll = null;
  }
}
