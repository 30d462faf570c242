/*
 * Wires an OverhaulInfoFragment to its inflated layout: bind looks up each required view by id in
 * source, casts it to the field's declared type and stores it on the target, and unbind nulls
 * those same seven fields. Only the cancel view also gets a click listener, which forwards to the
 * fragment's onClick.
 */
package com.garviro.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garviro.R;
import com.garviro.widget.AutoMeasureGridView;

public class OverhaulInfoFragment$$ViewBinder<T extends OverhaulInfoFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description when the id is absent from source, so
    // every view bound here must exist in the layout.
    view = finder.findRequiredView(source, R.id.get_car_info, "field 'getCarInfo'");
    target.getCarInfo = finder.castView(view, R.id.get_car_info, "field 'getCarInfo'");
    view = finder.findRequiredView(source, R.id.cancel, "field 'cancel' and method 'onClick'");
    target.cancel = finder.castView(view, R.id.cancel, "field 'cancel'");
    // DebouncingOnClickListener suppresses a repeated click until the previous one has been
    // handled, so a quick double tap on cancel should not pop the back stack twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.managementTitle, "field 'managementTitle'");
    target.managementTitle = finder.castView(view, R.id.managementTitle, "field 'managementTitle'");
    view = finder.findRequiredView(source, R.id.gv_repair, "field 'gvRepair'");
    target.gvRepair = finder.castView(view, R.id.gv_repair, "field 'gvRepair'");
    view = finder.findRequiredView(source, R.id.gv_replace, "field 'gvReplace'");
    target.gvReplace = finder.castView(view, R.id.gv_replace, "field 'gvReplace'");
    view = finder.findRequiredView(source, R.id.tv_fault_reason, "field 'tvFaultReason'");
    target.tvFaultReason = finder.castView(view, R.id.tv_fault_reason, "field 'tvFaultReason'");
    view = finder.findRequiredView(source, R.id.Overhaul_Info_All, "field 'OverhaulInfoAll'");
    target.OverhaulInfoAll = finder.castView(view, R.id.Overhaul_Info_All, "field 'OverhaulInfoAll'");
  }

  /**
   * Reached through ButterKnife.unbind in onDestroyView; clearing the fields stops the fragment
   * instance from holding views it no longer shows.
   */
  @Override public void unbind(T target) {
    target.getCarInfo = null;
    target.cancel = null;
    target.managementTitle = null;
    target.gvRepair = null;
    target.gvReplace = null;
    target.tvFaultReason = null;
    target.OverhaulInfoAll = null;
  }
}
