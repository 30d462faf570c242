/*
 * Binds the fault-reason text field, both buttons and the root layout of the fault-reason
 * fragment. The field and both buttons get debounced click listeners that forward to the
 * fragment's onClick. Unbind nulls the same four fields, so they must change together with bind.
 */
package com.garviro.fragment;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

import com.garviro.R;

public class OverhaulFaultReasonFragment$$ViewBinder<T extends OverhaulFaultReasonFragment> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    // The text field gets a click listener too, so a tap on it also calls onClick, where no case
    // handles its id.
    view = finder.findRequiredView(source, R.id.edt_fault_reason, "field 'edtFaultReason' and method 'onClick'");
    target.edtFaultReason = finder.castView(view, R.id.edt_fault_reason, "field 'edtFaultReason'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_complete, "field 'btnComplete' and method 'onClick'");
    target.btnComplete = finder.castView(view, R.id.btn_complete, "field 'btnComplete'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_formulate_repair_plan, "field 'btnFormulateRepairPlan' and method 'onClick'");
    target.btnFormulateRepairPlan = finder.castView(view, R.id.btn_formulate_repair_plan, "field 'btnFormulateRepairPlan'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.OverhaulFaultReasonAll = finder.castView(finder.findRequiredView(source, R.id.Overhaul_Fault_Reason_all, "field 'OverhaulFaultReasonAll'"), R.id.Overhaul_Fault_Reason_all, "field 'OverhaulFaultReasonAll'");
  }

  /**
   * Clears exactly the four fields that bind assigned.
   */
  @Override public void unbind(T target) {
    target.edtFaultReason = null;
    target.btnComplete = null;
    target.btnFormulateRepairPlan = null;
    target.OverhaulFaultReasonAll = null;
  }
}
