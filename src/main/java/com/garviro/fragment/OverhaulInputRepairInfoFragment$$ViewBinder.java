/*
 * Binds the views of OverhaulInputRepairInfoFragment: bind fetches each required view by id, casts
 * it to the target field's type and assigns it, and unbind nulls the same seven fields. Only
 * cancel is also given a debouncing click listener that calls the fragment's onClick.
 */
package com.garviro.fragment;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garviro.R;

public class OverhaulInputRepairInfoFragment$$ViewBinder<T extends OverhaulInputRepairInfoFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A missing id makes findRequiredView fail with the quoted description, so the layout must
    // contain all of these views, including the pager and the dot container.
    view = finder.findRequiredView(source, R.id.input_info, "field 'inputInfo'");
    target.inputInfo = finder.castView(view, R.id.input_info, "field 'inputInfo'");
    view = finder.findRequiredView(source, R.id.cancel, "field 'cancel' and method 'onClick'");
    target.cancel = finder.castView(view, R.id.cancel, "field 'cancel'");
    // The debounce suppresses a repeated click until the previous one has been handled, so a
    // double tap should pop only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.input_reapir_info_ActionBar, "field 'inputReapirInfoActionBar'");
    target.inputReapirInfoActionBar = finder.castView(view, R.id.input_reapir_info_ActionBar, "field 'inputReapirInfoActionBar'");
    view = finder.findRequiredView(source, R.id.view_pager, "field 'viewPager'");
    target.viewPager = finder.castView(view, R.id.view_pager, "field 'viewPager'");
    view = finder.findRequiredView(source, R.id.ll_point_container, "field 'llPointContainer'");
    target.llPointContainer = finder.castView(view, R.id.ll_point_container, "field 'llPointContainer'");
    view = finder.findRequiredView(source, R.id.img_bluePoint, "field 'imgBluePoint'");
    target.imgBluePoint = finder.castView(view, R.id.img_bluePoint, "field 'imgBluePoint'");
    view = finder.findRequiredView(source, R.id.Input_Repair_Info_all, "field 'InputRepairInfoAll'");
    target.InputRepairInfoAll = finder.castView(view, R.id.Input_Repair_Info_all, "field 'InputRepairInfoAll'");
  }

  /**
   * Runs when the fragment's view is destroyed; clearing the fields drops references to views that
   * are no longer shown.
   */
  @Override public void unbind(T target) {
    target.inputInfo = null;
    target.cancel = null;
    target.inputReapirInfoActionBar = null;
    target.viewPager = null;
    target.llPointContainer = null;
    target.imgBluePoint = null;
    target.InputRepairInfoAll = null;
  }
}
