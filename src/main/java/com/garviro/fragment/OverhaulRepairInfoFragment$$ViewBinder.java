/*
 * Binds the list view and root layout of OverhaulRepairInfoFragment by id, casting each to its
 * field type, and nulls both fields on unbind; no click listeners are attached.
 */
package com.garviro.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.garviro.R;

public class OverhaulRepairInfoFragment$$ViewBinder<T extends OverhaulRepairInfoFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Both views are required; a layout without either id makes bind fail.
    view = finder.findRequiredView(source, R.id.lv_input_repair_info_list, "field 'lvInputRepairInfoList'");
    target.lvInputRepairInfoList = finder.castView(view, R.id.lv_input_repair_info_list, "field 'lvInputRepairInfoList'");
    view = finder.findRequiredView(source, R.id.Overhaul_Repair_Info_All, "field 'OverhaulRepairInfoAll'");
    target.OverhaulRepairInfoAll = finder.castView(view, R.id.Overhaul_Repair_Info_All, "field 'OverhaulRepairInfoAll'");
  }

  @Override public void unbind(T target) {
    target.lvInputRepairInfoList = null;
    target.OverhaulRepairInfoAll = null;
  }
}
