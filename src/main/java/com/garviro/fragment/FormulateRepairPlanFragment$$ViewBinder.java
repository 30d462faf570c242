/*
 * Looks up each view the fragment needs by its layout id, casts it to the field's type and stores
 * it on the fragment, and detaches them all again on unbind. bind runs first and sets every field;
 * unbind clears the same ten fields so the fragment stops holding the destroyed view tree. Four of
 * the views (cancel, tv_append_new_project, img_delete and btn_confirm) also get a click listener
 * that forwards to the fragment's one onClick, which then branches on the view id.
 */
package com.garviro.fragment;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

import com.garviro.R;

/**
 * Generated class from Butter Knife. Do not modify!
 */
public class FormulateRepairPlanFragment$$ViewBinder<T extends FormulateRepairPlanFragment> implements ViewBinder<T> {
  /**
   * findRequiredView fails at bind time if an id is missing from the inflated layout, so a layout
   * change that drops a view shows up as soon as the fragment is created rather than as a later
   * null field.
   */
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    // The clickable views are kept in the local view variable so the same instance can first be
    // assigned to its field and then given its listener.
    view = finder.findRequiredView(source, R.id.cancel, "field 'cancel' and method 'onClick'");
    target.cancel = finder.castView(view, R.id.cancel, "field 'cancel'");
    // DebouncingOnClickListener drops a click that comes right after another, so a double tap does
    // not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.managementTitle = finder.castView(finder.<View>findRequiredView(source, R.id.managementTitle, "field 'managementTitle'"), R.id.managementTitle, "field 'managementTitle'");
    target.cbAllProject = finder.castView(finder.<View>findRequiredView(source, R.id.cb_all_project, "field 'cbAllProject'"), R.id.cb_all_project, "field 'cbAllProject'");
    target.tvAppendProject = finder.castView(finder.<View>findRequiredView(source, R.id.tv_append_project, "field 'tvAppendProject'"), R.id.tv_append_project, "field 'tvAppendProject'");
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
    target.llAppendProject = finder.castView(finder.<View>findRequiredView(source, R.id.ll_append_project, "field 'llAppendProject'"), R.id.ll_append_project, "field 'llAppendProject'");
    target.llAppendProjectContainer = finder.castView(finder.<View>findRequiredView(source, R.id.ll_append_project_container, "field 'llAppendProjectContainer'"), R.id.ll_append_project_container, "field 'llAppendProjectContainer'");
    view = finder.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onClick'");
    target.btnConfirm = finder.castView(view, R.id.btn_confirm, "field 'btnConfirm'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.FormulateRepairPlanAll = finder.castView(finder.<View>findRequiredView(source, R.id.Formulate_Repair_Plan_All, "field 'FormulateRepairPlanAll'"), R.id.Formulate_Repair_Plan_All, "field 'FormulateRepairPlanAll'");
  }

  /**
   * Only the fields are cleared; the click listeners stay on the views, which are dropped along
   * with the view tree.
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
    target.FormulateRepairPlanAll = null;
  }
}
