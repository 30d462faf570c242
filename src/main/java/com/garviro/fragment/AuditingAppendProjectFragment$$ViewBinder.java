/*
 * Connects the fragment's layout to its fields and its click handling. bind looks up each view by
 * id in the given source, casts it to the field's type and stores it on the target; ten of those
 * views also get a click listener that forwards to the target's single onClick. unbind clears the
 * same fields, so the fragment stops holding views once its view is torn down. bind has to run
 * before any fragment code reads these fields, and unbind after the last such read.
 */
package com.garviro.fragment;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

import com.garviro.R;

/**
 * The type bound lets one binder serve the fragment or a subclass of it; every field assigned here
 * must stay non-private on the fragment for these direct assignments to compile.
 */
public class AuditingAppendProjectFragment$$ViewBinder<T extends AuditingAppendProjectFragment> implements ViewBinder<T> {
  /**
   * Lookups run in a fixed order; if an id is absent from the source, findRequiredView fails at
   * that point with an error built from the description string, and the fields after it stay
   * unassigned.
   */
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    // Reused for each view that needs both a field and a listener, so the listener is attached to
    // exactly the view just cast into the field.
    View view;
    // The description names both the field and 'onClick' because this single view feeds two
    // bindings; it only shapes the error text when the lookup fails.
    view = finder.findRequiredView(source, R.id.cancel, "field 'cancel' and method 'onClick'");
    target.cancel = finder.castView(view, R.id.cancel, "field 'cancel'");
    // DebouncingOnClickListener drops a click that arrives before the previous one has been
    // handled, so a fast double tap reaches onClick once; every forwarded click goes to the same
    // onClick, which picks its action by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // castView checks the found view against the field's declared type, so if the layout puts a
    // different widget type under the same id, binding fails here instead of later inside the
    // fragment.
    target.managementTitle = finder.castView(finder.findRequiredView(source, R.id.managementTitle, "field 'managementTitle'"), R.id.managementTitle, "field 'managementTitle'");
    target.imgIcon = finder.castView(finder.findRequiredView(source, R.id.img_icon, "field 'imgIcon'"), R.id.img_icon, "field 'imgIcon'");
    target.tvCarType = finder.castView(finder.findRequiredView(source, R.id.tv_Car_Type, "field 'tvCarType'"), R.id.tv_Car_Type, "field 'tvCarType'");
    target.tvCarNumber = finder.castView(finder.findRequiredView(source, R.id.tv_Car_Number, "field 'tvCarNumber'"), R.id.tv_Car_Number, "field 'tvCarNumber'");
    target.rlCarInfo = finder.castView(finder.findRequiredView(source, R.id.rl_Car_Info, "field 'rlCarInfo'"), R.id.rl_Car_Info, "field 'rlCarInfo'");
    // space01, dividerAppend and dividerOriginal are declared as plain View, so they are stored
    // straight from findRequiredView without a cast.
    target.space01 = finder.findRequiredView(source, R.id.space_01, "field 'space01'");
    target.imgOverhaulInfo = finder.castView(finder.findRequiredView(source, R.id.img_overhaul_info, "field 'imgOverhaulInfo'"), R.id.img_overhaul_info, "field 'imgOverhaulInfo'");
    target.overhaulInfo = finder.castView(finder.findRequiredView(source, R.id.overhaul_info, "field 'overhaulInfo'"), R.id.overhaul_info, "field 'overhaulInfo'");
    view = finder.findRequiredView(source, R.id.select_overhaul_info, "field 'selectOverhaulInfo' and method 'onClick'");
    target.selectOverhaulInfo = finder.castView(view, R.id.select_overhaul_info, "field 'selectOverhaulInfo'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.imgCarInfo = finder.castView(finder.findRequiredView(source, R.id.img_car_info, "field 'imgCarInfo'"), R.id.img_car_info, "field 'imgCarInfo'");
    target.carInfo = finder.castView(finder.findRequiredView(source, R.id.car_info, "field 'carInfo'"), R.id.car_info, "field 'carInfo'");
    view = finder.findRequiredView(source, R.id.select_car_info, "field 'selectCarInfo' and method 'onClick'");
    target.selectCarInfo = finder.castView(view, R.id.select_car_info, "field 'selectCarInfo'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.AllInfo = finder.castView(finder.findRequiredView(source, R.id.All_Info, "field 'AllInfo'"), R.id.All_Info, "field 'AllInfo'");
    target.tvFaultDescription = finder.castView(finder.findRequiredView(source, R.id.tv_FaultDescription, "field 'tvFaultDescription'"), R.id.tv_FaultDescription, "field 'tvFaultDescription'");
    target.FaultDescription = finder.castView(finder.findRequiredView(source, R.id.FaultDescription, "field 'FaultDescription'"), R.id.FaultDescription, "field 'FaultDescription'");
    target.tvCauseOfFailure = finder.castView(finder.findRequiredView(source, R.id.tv_CauseOfFailure, "field 'tvCauseOfFailure'"), R.id.tv_CauseOfFailure, "field 'tvCauseOfFailure'");
    target.CauseOfFailure = finder.castView(finder.findRequiredView(source, R.id.CauseOfFailure, "field 'CauseOfFailure'"), R.id.CauseOfFailure, "field 'CauseOfFailure'");
    target.tvAppendProject = finder.castView(finder.findRequiredView(source, R.id.tv_append_project, "field 'tvAppendProject'"), R.id.tv_append_project, "field 'tvAppendProject'");
    target.tvCarStatus = finder.castView(finder.findRequiredView(source, R.id.tv_Car_Status, "field 'tvCarStatus'"), R.id.tv_Car_Status, "field 'tvCarStatus'");
    target.llAppendProject = finder.castView(finder.findRequiredView(source, R.id.ll_append_project, "field 'llAppendProject'"), R.id.ll_append_project, "field 'llAppendProject'");
    target.llAppendProjectContainer = finder.castView(finder.findRequiredView(source, R.id.ll_append_project_container, "field 'llAppendProjectContainer'"), R.id.ll_append_project_container, "field 'llAppendProjectContainer'");
    target.dividerAppend = finder.findRequiredView(source, R.id.divider_append, "field 'dividerAppend'");
    view = finder.findRequiredView(source, R.id.tv_original_project, "field 'tvOriginalProject' and method 'onClick'");
    target.tvOriginalProject = finder.castView(view, R.id.tv_original_project, "field 'tvOriginalProject'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.dividerOriginal = finder.findRequiredView(source, R.id.divider_original, "field 'dividerOriginal'");
    target.llOriginalProjectContainer = finder.castView(finder.findRequiredView(source, R.id.ll_original_project_container, "field 'llOriginalProjectContainer'"), R.id.ll_original_project_container, "field 'llOriginalProjectContainer'");
    view = finder.findRequiredView(source, R.id.btn_order_confirm, "field 'btnOrderConfirm' and method 'onClick'");
    target.btnOrderConfirm = finder.castView(view, R.id.btn_order_confirm, "field 'btnOrderConfirm'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onClick'");
    target.btnConfirm = finder.castView(view, R.id.btn_confirm, "field 'btnConfirm'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // AduitingAppendFragmentAll is the root layout; the fragment sets itself as its touch listener
    // right after bind returns, so this field must be assigned before that call.
    target.AduitingAppendFragmentAll = finder.castView(finder.findRequiredView(source, R.id.Aduiting_Append_Fragment_All, "field 'AduitingAppendFragmentAll'"), R.id.Aduiting_Append_Fragment_All, "field 'AduitingAppendFragmentAll'");
    // cb_all_project also gets a click forwarder, but the fragment's onClick has no case for its
    // id; the fragment acts on its state through a checked-change listener instead.
    view = finder.findRequiredView(source, R.id.cb_all_project, "field 'cbAllProject' and method 'onClick'");
    target.cbAllProject = finder.castView(view, R.id.cb_all_project, "field 'cbAllProject'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_append_new_project, "field 'tvAppendNewProject' and method 'onClick'");
    target.tvAppendNewProject = finder.castView(view, R.id.tv_append_new_project, "field 'tvAppendNewProject'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.img_delete, "field 'imgDelete' and method 'onClick'");
    target.imgDelete = finder.castView(view, R.id.img_delete, "field 'imgDelete'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_modify_plan, "field 'tvModifyPlan' and method 'onClick'");
    target.tvModifyPlan = finder.castView(view, R.id.tv_modify_plan, "field 'tvModifyPlan'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Sets every field assigned in bind back to null; only the fields are cleared, and the listeners
   * remain attached to the views themselves.
   */
  @Override
  public void unbind(T target) {
    target.cancel = null;
    target.managementTitle = null;
    target.imgIcon = null;
    target.tvCarType = null;
    target.tvCarNumber = null;
    target.rlCarInfo = null;
    target.space01 = null;
    target.imgOverhaulInfo = null;
    target.overhaulInfo = null;
    target.selectOverhaulInfo = null;
    target.imgCarInfo = null;
    target.carInfo = null;
    target.selectCarInfo = null;
    target.AllInfo = null;
    target.tvFaultDescription = null;
    target.FaultDescription = null;
    target.tvCauseOfFailure = null;
    target.CauseOfFailure = null;
    target.tvAppendProject = null;
    target.tvCarStatus = null;
    target.llAppendProject = null;
    target.llAppendProjectContainer = null;
    target.dividerAppend = null;
    target.tvOriginalProject = null;
    target.dividerOriginal = null;
    target.llOriginalProjectContainer = null;
    target.btnOrderConfirm = null;
    target.btnConfirm = null;
    target.AduitingAppendFragmentAll = null;
    target.cbAllProject = null;
    target.tvAppendNewProject = null;
    target.imgDelete = null;
    target.tvModifyPlan = null;
  }
}
