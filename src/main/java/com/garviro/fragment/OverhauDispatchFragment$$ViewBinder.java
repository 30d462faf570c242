/*
 * Binds every view field of the dispatch fragment to its view in the inflated layout, and wires
 * the five clickable views so their clicks go to the fragment's onClick. In bind, each id is found
 * with a required lookup, which throws if the layout lacks that id, and is then cast to the
 * field's declared type. Unbind sets the same fields back to null, so the fragment keeps no view
 * references after its view is gone. A field added to or removed from bind must get the same
 * change in unbind, or a stale view reference stays in the fragment.
 */
package com.garviro.fragment;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

import com.garviro.R;

public class OverhauDispatchFragment$$ViewBinder<T extends OverhauDispatchFragment> implements ViewBinder<T> {
  /**
   * The local view is reused for each clickable id, because that view needs both a field
   * assignment and a listener. The quoted descriptions only appear in the exception text when an
   * id is missing.
   */
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.cancel, "field 'cancel' and method 'onClick'");
    target.cancel = finder.castView(view, R.id.cancel, "field 'cancel'");
    // The debouncing listener ignores a second tap that arrives before the first has been handled,
    // so a fast double tap on cancel does not pop the back stack twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.managementTitle = finder.castView(finder.findRequiredView(source, R.id.managementTitle, "field 'managementTitle'"), R.id.managementTitle, "field 'managementTitle'");
    target.tvCarType = finder.castView(finder.findRequiredView(source, R.id.tv_Car_Type, "field 'tvCarType'"), R.id.tv_Car_Type, "field 'tvCarType'");
    target.tvCarNumber = finder.castView(finder.findRequiredView(source, R.id.tv_Car_Number, "field 'tvCarNumber'"), R.id.tv_Car_Number, "field 'tvCarNumber'");
    target.tvCarStatus = finder.castView(finder.findRequiredView(source, R.id.tv_Car_Status, "field 'tvCarStatus'"), R.id.tv_Car_Status, "field 'tvCarStatus'");
    target.rlCarInfo = finder.castView(finder.findRequiredView(source, R.id.rl_Car_Info, "field 'rlCarInfo'"), R.id.rl_Car_Info, "field 'rlCarInfo'");
    // The spacer fields are declared as plain View, so the found view is assigned directly without
    // a cast.
    target.space01 = finder.findRequiredView(source, R.id.space_01, "field 'space01'");
    target.imgCarInfo = finder.castView(finder.findRequiredView(source, R.id.img_car_info, "field 'imgCarInfo'"), R.id.img_car_info, "field 'imgCarInfo'");
    target.carInfo = finder.castView(finder.findRequiredView(source, R.id.car_info, "field 'carInfo'"), R.id.car_info, "field 'carInfo'");
    view = finder.findRequiredView(source, R.id.rl_select_car_info, "field 'rlSelectCarInfo' and method 'onClick'");
    target.rlSelectCarInfo = finder.castView(view, R.id.rl_select_car_info, "field 'rlSelectCarInfo'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.AllInfo = finder.castView(finder.findRequiredView(source, R.id.All_Info, "field 'AllInfo'"), R.id.All_Info, "field 'AllInfo'");
    target.tvFaultDescription = finder.castView(finder.findRequiredView(source, R.id.tv_FaultDescription, "field 'tvFaultDescription'"), R.id.tv_FaultDescription, "field 'tvFaultDescription'");
    target.FaultDescription = finder.castView(finder.findRequiredView(source, R.id.FaultDescription, "field 'FaultDescription'"), R.id.FaultDescription, "field 'FaultDescription'");
    target.space02 = finder.findRequiredView(source, R.id.space_02, "field 'space02'");
    target.tvSelectToExamine = finder.castView(finder.findRequiredView(source, R.id.tv_selectToExamine, "field 'tvSelectToExamine'"), R.id.tv_selectToExamine, "field 'tvSelectToExamine'");
    view = finder.findRequiredView(source, R.id.selectToExamine, "field 'selectToExamine' and method 'onClick'");
    // This field is typed View in the fragment, so no cast is needed; only its listener matters
    // here.
    target.selectToExamine = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.space001 = finder.findRequiredView(source, R.id.space_001, "field 'space001'");
    target.tvSelectToExamineName = finder.castView(finder.findRequiredView(source, R.id.tv_selectToExamineName, "field 'tvSelectToExamineName'"), R.id.tv_selectToExamineName, "field 'tvSelectToExamineName'");
    target.space03 = finder.findRequiredView(source, R.id.space_03, "field 'space03'");
    target.tvSelectOverhaul = finder.castView(finder.findRequiredView(source, R.id.tv_selectOverhaul, "field 'tvSelectOverhaul'"), R.id.tv_selectOverhaul, "field 'tvSelectOverhaul'");
    view = finder.findRequiredView(source, R.id.selectOverhaul, "field 'selectOverhaul' and method 'onClick'");
    target.selectOverhaul = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.space002 = finder.findRequiredView(source, R.id.space_002, "field 'space002'");
    target.tvSelectOverhaulName = finder.castView(finder.findRequiredView(source, R.id.tv_selectOverhaulName, "field 'tvSelectOverhaulName'"), R.id.tv_selectOverhaulName, "field 'tvSelectOverhaulName'");
    target.space04 = finder.findRequiredView(source, R.id.space_04, "field 'space04'");
    // Send gets the same debounced forwarding, which keeps a double tap from firing two assign
    // requests from one press.
    view = finder.findRequiredView(source, R.id.send, "field 'send' and method 'onClick'");
    target.send = finder.castView(view, R.id.send, "field 'send'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.overhauDispatchFragmentAll = finder.castView(finder.findRequiredView(source, R.id.overhau_dispatch_fragment_All, "field 'overhauDispatchFragmentAll'"), R.id.overhau_dispatch_fragment_All, "field 'overhauDispatchFragmentAll'");
  }

  /**
   * Clears exactly the fields that bind set, in the same order. The listeners stay on the views
   * themselves, which are dropped along with the layout.
   */
  @Override public void unbind(T target) {
    target.cancel = null;
    target.managementTitle = null;
    target.tvCarType = null;
    target.tvCarNumber = null;
    target.tvCarStatus = null;
    target.rlCarInfo = null;
    target.space01 = null;
    target.imgCarInfo = null;
    target.carInfo = null;
    target.rlSelectCarInfo = null;
    target.AllInfo = null;
    target.tvFaultDescription = null;
    target.FaultDescription = null;
    target.space02 = null;
    target.tvSelectToExamine = null;
    target.selectToExamine = null;
    target.space001 = null;
    target.tvSelectToExamineName = null;
    target.space03 = null;
    target.tvSelectOverhaul = null;
    target.selectOverhaul = null;
    target.space002 = null;
    target.tvSelectOverhaulName = null;
    target.space04 = null;
    target.send = null;
    target.overhauDispatchFragmentAll = null;
  }
}
