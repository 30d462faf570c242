/*
 * Connects the fragment's view fields to the views of an inflated layout and releases them again.
 * bind looks up each id in source through the Finder, requiring every one to be present, casts it
 * to the field's declared type and stores it on the target. Ten of those views also get a
 * debouncing click listener, and each forwards to the target's single onClick method, which tells
 * them apart by view id. unbind nulls the same fields, so the fragment keeps no references into a
 * view tree it no longer shows. bind must run before any bound field is read, and unbind after the
 * views are dropped.
 */
package com.garviro.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.garviro.R;

/**
 * Generic over T so the same binder serves the fragment or any subclass of it. Fields are assigned
 * directly, so they must not be private in the fragment.
 */
public class OverhaulOrderItemFragment$$ViewBinder<T extends com.garviro.fragment.OverhaulOrderItemFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView throws when an id is absent from source, so the layout must contain every id
   * below. The quoted text only names the field, and where relevant the method, in that error
   * message. One local view variable is reused for every lookup, so each listener must be attached
   * right after its own lookup and before the next one overwrites it.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The id passed to castView is repeated only so a failed cast can report which view and field
    // were involved.
    view = finder.findRequiredView(source, R.id.img_icon, "field 'imgIcon'");
    target.imgIcon = finder.castView(view, R.id.img_icon, "field 'imgIcon'");
    view = finder.findRequiredView(source, R.id.tv_Car_Type, "field 'tvCarType'");
    target.tvCarType = finder.castView(view, R.id.tv_Car_Type, "field 'tvCarType'");
    view = finder.findRequiredView(source, R.id.tv_Car_Number, "field 'tvCarNumber'");
    target.tvCarNumber = finder.castView(view, R.id.tv_Car_Number, "field 'tvCarNumber'");
    // This id both fills a field and receives clicks, which is why its lookup text names the
    // method as well.
    view = finder.findRequiredView(source, R.id.btn_cancel_overhaul, "field 'btnCancelOverhaul' and method 'onClick'");
    target.btnCancelOverhaul = finder.castView(view, R.id.btn_cancel_overhaul, "field 'btnCancelOverhaul'");
    // The listener is set on the plain View from the lookup rather than on the cast field. Both
    // point to the same object, so either would do. DebouncingOnClickListener filters out clicks
    // that arrive in quick succession, so a double tap reaches onClick once.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        // Every listener in this method calls the same target.onClick, and the fragment picks the
        // action by view.getId().
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_Car_Info, "field 'rlCarInfo'");
    target.rlCarInfo = finder.castView(view, R.id.rl_Car_Info, "field 'rlCarInfo'");
    view = finder.findRequiredView(source, R.id.tv_FaultDescription, "field 'tvFaultDescription'");
    target.tvFaultDescription = finder.castView(view, R.id.tv_FaultDescription, "field 'tvFaultDescription'");
    view = finder.findRequiredView(source, R.id.FaultDescription, "field 'FaultDescription'");
    target.FaultDescription = finder.castView(view, R.id.FaultDescription, "field 'FaultDescription'");
    view = finder.findRequiredView(source, R.id.img_car_info, "field 'imgCarInfo'");
    target.imgCarInfo = finder.castView(view, R.id.img_car_info, "field 'imgCarInfo'");
    view = finder.findRequiredView(source, R.id.car_info, "field 'carInfo'");
    target.carInfo = finder.castView(view, R.id.car_info, "field 'carInfo'");
    // The car-info row is clickable, and its click opens the car lookup screen in the fragment.
    view = finder.findRequiredView(source, R.id.select_car_info, "field 'selectCarInfo' and method 'onClick'");
    target.selectCarInfo = finder.castView(view, R.id.select_car_info, "field 'selectCarInfo'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.All_Info, "field 'AllInfo'");
    target.AllInfo = finder.castView(view, R.id.All_Info, "field 'AllInfo'");
    view = finder.findRequiredView(source, R.id.writtenWordsTime, "field 'writtenWordsTime'");
    target.writtenWordsTime = finder.castView(view, R.id.writtenWordsTime, "field 'writtenWordsTime'");
    view = finder.findRequiredView(source, R.id.chronometer, "field 'chronometer'");
    target.chronometer = finder.castView(view, R.id.chronometer, "field 'chronometer'");
    view = finder.findRequiredView(source, R.id.orderConstructionItem, "field 'orderConstructionItem'");
    target.orderConstructionItem = finder.castView(view, R.id.orderConstructionItem, "field 'orderConstructionItem'");
    view = finder.findRequiredView(source, R.id.img_input_info, "field 'imgInputInfo'");
    target.imgInputInfo = finder.castView(view, R.id.img_input_info, "field 'imgInputInfo'");
    view = finder.findRequiredView(source, R.id.tv_input_info, "field 'tvInputInfo'");
    target.tvInputInfo = finder.castView(view, R.id.tv_input_info, "field 'tvInputInfo'");
    // The input-info row is both a field, repainted from saved progress, and a click target.
    view = finder.findRequiredView(source, R.id.rl_input_info, "field 'rlInputInfo' and method 'onClick'");
    target.rlInputInfo = finder.castView(view, R.id.rl_input_info, "field 'rlInputInfo'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.img_formulate_plan, "field 'imgFormulatePlan'");
    target.imgFormulatePlan = finder.castView(view, R.id.img_formulate_plan, "field 'imgFormulatePlan'");
    view = finder.findRequiredView(source, R.id.tv_make_plan, "field 'tvMakePlan'");
    target.tvMakePlan = finder.castView(view, R.id.tv_make_plan, "field 'tvMakePlan'");
    // The repair-plan row is handled the same way as the input-info row above: a field whose
    // background shows progress, plus a click target.
    view = finder.findRequiredView(source, R.id.rl_formulate_plan, "field 'rlFormulatePlan' and method 'onClick'");
    target.rlFormulatePlan = finder.castView(view, R.id.rl_formulate_plan, "field 'rlFormulatePlan'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.input_info, "field 'inputInfo'");
    target.inputInfo = finder.castView(view, R.id.input_info, "field 'inputInfo'");
    view = finder.findRequiredView(source, R.id.relativeLayout, "field 'relativeLayout'");
    target.relativeLayout = finder.castView(view, R.id.relativeLayout, "field 'relativeLayout'");
    view = finder.findRequiredView(source, R.id.tv_customer_basic_info, "field 'tvCustomerBasicInfo'");
    target.tvCustomerBasicInfo = finder.castView(view, R.id.tv_customer_basic_info, "field 'tvCustomerBasicInfo'");
    view = finder.findRequiredView(source, R.id.tv_customer_basic_info_detail, "field 'tvCustomerBasicInfoDetail' and method 'onClick'");
    target.tvCustomerBasicInfoDetail = finder.castView(view, R.id.tv_customer_basic_info_detail, "field 'tvCustomerBasicInfoDetail'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // space222 is declared as a plain View, so no castView call is needed and the found view is
    // stored as is.
    view = finder.findRequiredView(source, R.id.space_222, "field 'space222'");
    target.space222 = view;
    view = finder.findRequiredView(source, R.id.tv_person, "field 'tvPerson'");
    target.tvPerson = finder.castView(view, R.id.tv_person, "field 'tvPerson'");
    view = finder.findRequiredView(source, R.id.tv_person_detail, "field 'tvPersonDetail' and method 'onClick'");
    target.tvPersonDetail = finder.castView(view, R.id.tv_person_detail, "field 'tvPersonDetail'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // As with space222, the plain View type makes a cast unnecessary.
    view = finder.findRequiredView(source, R.id.space_333, "field 'space333'");
    target.space333 = view;
    view = finder.findRequiredView(source, R.id.orderDetailedItem, "field 'orderDetailedItem'");
    target.orderDetailedItem = finder.castView(view, R.id.orderDetailedItem, "field 'orderDetailedItem'");
    // The start and confirm buttons are both bound and clickable; the fragment shows one or the
    // other depending on order status.
    view = finder.findRequiredView(source, R.id.btn_start_overhaul, "field 'btnStartOverhaul' and method 'onClick'");
    target.btnStartOverhaul = finder.castView(view, R.id.btn_start_overhaul, "field 'btnStartOverhaul'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_order_confirm, "field 'btnOrderConfirm' and method 'onClick'");
    target.btnOrderConfirm = finder.castView(view, R.id.btn_order_confirm, "field 'btnOrderConfirm'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.InfoTitle, "field 'InfoTitle'");
    target.InfoTitle = finder.castView(view, R.id.InfoTitle, "field 'InfoTitle'");
    // The close icon and the panel container further down both route to onClick, where either one
    // hides the detail panel.
    view = finder.findRequiredView(source, R.id.closeConstructionItem, "field 'closeConstructionItem' and method 'onClick'");
    target.closeConstructionItem = finder.castView(view, R.id.closeConstructionItem, "field 'closeConstructionItem'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This is the container that detail rows are added to when a panel opens.
    view = finder.findRequiredView(source, R.id.Customer_ActionBar_Select_Item, "field 'CustomerActionBarSelectItem'");
    target.CustomerActionBarSelectItem = finder.castView(view, R.id.Customer_ActionBar_Select_Item, "field 'CustomerActionBarSelectItem'");
    view = finder.findRequiredView(source, R.id.rl_InfoTitle, "field 'rlInfoTitle'");
    target.rlInfoTitle = finder.castView(view, R.id.rl_InfoTitle, "field 'rlInfoTitle'");
    // Clicks on the panel container hide the panel, like the close icon.
    view = finder.findRequiredView(source, R.id.Customer_ActionBar_Select, "field 'CustomerActionBarSelect' and method 'onClick'");
    target.CustomerActionBarSelect = finder.castView(view, R.id.Customer_ActionBar_Select, "field 'CustomerActionBarSelect'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.order_Message_All, "field 'orderMessageAll'");
    target.orderMessageAll = finder.castView(view, R.id.order_Message_All, "field 'orderMessageAll'");
  }

  /**
   * Clears exactly the fields bind set, in the same order, so the fragment holds no references to
   * a destroyed view hierarchy. Click listeners stay on the views themselves and are not removed
   * here. After this runs, any fragment code that reads a bound field sees null.
   */
  @Override public void unbind(T target) {
    target.imgIcon = null;
    target.tvCarType = null;
    target.tvCarNumber = null;
    target.btnCancelOverhaul = null;
    target.rlCarInfo = null;
    target.tvFaultDescription = null;
    target.FaultDescription = null;
    target.imgCarInfo = null;
    target.carInfo = null;
    target.selectCarInfo = null;
    target.AllInfo = null;
    target.writtenWordsTime = null;
    target.chronometer = null;
    target.orderConstructionItem = null;
    target.imgInputInfo = null;
    target.tvInputInfo = null;
    target.rlInputInfo = null;
    target.imgFormulatePlan = null;
    target.tvMakePlan = null;
    target.rlFormulatePlan = null;
    target.inputInfo = null;
    target.relativeLayout = null;
    target.tvCustomerBasicInfo = null;
    target.tvCustomerBasicInfoDetail = null;
    target.space222 = null;
    target.tvPerson = null;
    target.tvPersonDetail = null;
    target.space333 = null;
    target.orderDetailedItem = null;
    target.btnStartOverhaul = null;
    target.btnOrderConfirm = null;
    target.InfoTitle = null;
    target.closeConstructionItem = null;
    target.CustomerActionBarSelectItem = null;
    target.rlInfoTitle = null;
    target.CustomerActionBarSelect = null;
    target.orderMessageAll = null;
  }
}
