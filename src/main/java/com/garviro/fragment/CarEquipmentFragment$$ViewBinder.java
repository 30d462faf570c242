/*
 * Connects CarEquipmentFragment's five view fields to its layout and sends clicks on cancel and
 * btnNext to the fragment's onClick, which tells them apart by id. Each id must exist in the
 * layout, since findRequiredView fails with the quoted field description otherwise, and castView
 * converts the found view to the field's declared type. unbind nulls all five fields; the fragment
 * reaches it through ButterKnife.unbind in onDestroyView.
 */
package com.garviro.fragment;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

import com.garviro.R;

public class CarEquipmentFragment$$ViewBinder<T extends CarEquipmentFragment> implements ViewBinder<T> {
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.cancel, "field 'cancel' and method 'onClick'");
    target.cancel = finder.castView(view, R.id.cancel, "field 'cancel'");
    // Debounced so rapid repeat clicks are dropped before reaching onClick, for cancel and btnNext
    // alike.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.lv_car_equipment, "field 'lvCarEquipment'");
    target.lvCarEquipment = finder.castView(view, R.id.lv_car_equipment, "field 'lvCarEquipment'");
    view = finder.findRequiredView(source, R.id.tv_valuables_remind, "field 'tvValuablesRemind'");
    target.tvValuablesRemind = finder.castView(view, R.id.tv_valuables_remind, "field 'tvValuablesRemind'");
    view = finder.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onClick'");
    target.btnNext = finder.castView(view, R.id.btn_next, "field 'btnNext'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.Car_Equipment_All, "field 'CarEquipmentAll'");
    target.CarEquipmentAll = finder.castView(view, R.id.Car_Equipment_All, "field 'CarEquipmentAll'");
  }

  @Override
  public void unbind(T target) {
    target.cancel = null;
    target.lvCarEquipment = null;
    target.tvValuablesRemind = null;
    target.btnNext = null;
    target.CarEquipmentAll = null;
  }
}
