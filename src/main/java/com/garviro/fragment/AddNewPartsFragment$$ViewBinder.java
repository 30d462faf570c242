/*
 * Wires AddNewPartsFragment's view fields and click handling to an inflated layout through
 * ButterKnife's ViewBinder contract. bind looks up each required view by id in source, casts it
 * into the matching target field, and attaches a click forwarder to the views that take clicks;
 * unbind later clears those fields. The fragment calls ButterKnife.bind after inflating and
 * ButterKnife.unbind in onDestroyView, so the fields are non-null only between those two calls.
 */
package com.garviro.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garviro.R;

public class AddNewPartsFragment$$ViewBinder<T extends AddNewPartsFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Each findRequiredView raises an error naming the field from its description string when the id
   * is absent from source, so every id here must exist in the layout; castView then casts the view
   * to the field's declared type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.add_new_parts, "field 'addNewParts'");
    target.addNewParts = finder.castView(view, R.id.add_new_parts, "field 'addNewParts'");
    view = finder.findRequiredView(source, R.id.cancel, "field 'cancel' and method 'onClick'");
    target.cancel = finder.castView(view, R.id.cancel, "field 'cancel'");
    // Cancel, the parts-type label and the confirm button share one handler, target.onClick, which
    // switches on the clicked view's id; the debouncing listener drops further clicks until the
    // main thread has run its queued re-enable, so a quick double tap fires once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.managementTitle, "field 'managementTitle'");
    target.managementTitle = finder.castView(view, R.id.managementTitle, "field 'managementTitle'");
    view = finder.findRequiredView(source, R.id.rb_same_parts, "field 'rbSameParts'");
    target.rbSameParts = finder.castView(view, R.id.rb_same_parts, "field 'rbSameParts'");
    view = finder.findRequiredView(source, R.id.rb_repair_parts, "field 'rbRepairParts'");
    target.rbRepairParts = finder.castView(view, R.id.rb_repair_parts, "field 'rbRepairParts'");
    view = finder.findRequiredView(source, R.id.rb_other_parts, "field 'rbOtherParts'");
    target.rbOtherParts = finder.castView(view, R.id.rb_other_parts, "field 'rbOtherParts'");
    view = finder.findRequiredView(source, R.id.rg_parts_attribute, "field 'rgPartsAttribute'");
    target.rgPartsAttribute = finder.castView(view, R.id.rg_parts_attribute, "field 'rgPartsAttribute'");
    view = finder.findRequiredView(source, R.id.tv_parts_type, "field 'tvPartsType' and method 'onClick'");
    target.tvPartsType = finder.castView(view, R.id.tv_parts_type, "field 'tvPartsType'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.rb_yes, "field 'rbYes'");
    target.rbYes = finder.castView(view, R.id.rb_yes, "field 'rbYes'");
    view = finder.findRequiredView(source, R.id.rb_no, "field 'rbNo'");
    target.rbNo = finder.castView(view, R.id.rb_no, "field 'rbNo'");
    view = finder.findRequiredView(source, R.id.rg_storage, "field 'rgStorage'");
    target.rgStorage = finder.castView(view, R.id.rg_storage, "field 'rgStorage'");
    view = finder.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onClick'");
    target.btnConfirm = finder.castView(view, R.id.btn_confirm, "field 'btnConfirm'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.Add_New_Parts_All, "field 'AddNewPartsAll'");
    target.AddNewPartsAll = finder.castView(view, R.id.Add_New_Parts_All, "field 'AddNewPartsAll'");
  }

  /**
   * Only the target's references are cleared; the click listeners set in bind are left on the
   * views.
   */
  @Override public void unbind(T target) {
    target.addNewParts = null;
    target.cancel = null;
    target.managementTitle = null;
    target.rbSameParts = null;
    target.rbRepairParts = null;
    target.rbOtherParts = null;
    target.rgPartsAttribute = null;
    target.tvPartsType = null;
    target.rbYes = null;
    target.rbNo = null;
    target.rgStorage = null;
    target.btnConfirm = null;
    target.AddNewPartsAll = null;
  }
}
