/*
 * Wires the views of the maintenance-order detail layout into the package-private fields of
 * SimpleMaintenanceItemFragment, and wires its tappable views into that fragment's single onClick
 * method. ButterKnife.bind in the fragment's createContentView finds this class by its
 * Target$$ViewBinder name and runs bind on each newly inflated view. ButterKnife.unbind in
 * onDestroyView runs unbind, which nulls those fields again. bind reuses one local view variable,
 * so each lookup must stay directly before its cast and its listener. Every lookup is required, so
 * a layout missing any of these ids makes bind throw before the fragment has a view.
 */
package com.garviro.fragment;

import android.view.View;

import com.garviro.R;

/**
 * T is bounded by the fragment type, so the same binder serves that fragment and any subclass of
 * it; it touches only the fields and the onClick method declared there.
 */
public class SimpleMaintenanceItemFragment$$ViewBinder<T extends com.garviro.fragment.SimpleMaintenanceItemFragment> implements butterknife.ButterKnife.ViewBinder<T> {
  /**
   * finder decides how ids are resolved against source; for a fragment, source is the inflated
   * root view handed to ButterKnife.bind. The view variable is overwritten at every step, so each
   * cast and setOnClickListener acts on the view looked up just before it, and moving one line out
   * of its group would attach a listener to the wrong view.
   */
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if source has no view with this id. The quoted text is used only in
    // that error message, where it names the field that could not be bound.
    view = finder.findRequiredView(source, R.id.estaff, "field 'estaff'");
    // castView converts the found View to the field's declared type, TextView here, and throws
    // with the same description if the layout has another widget class under this id.
    target.estaff = finder.castView(view, R.id.estaff, "field 'estaff'");
    // The description names both the field and onClick because houtui is a bound field and is also
    // listed in the fragment's @OnClick annotation.
    view = finder.findRequiredView(source, R.id.houtui, "field 'houtui' and method 'onClick'");
    target.houtui = finder.castView(view, R.id.houtui, "field 'houtui'");
    // The listener goes on view while it still holds houtui; for this id the fragment's onClick
    // pops the back stack and leaves the detail screen.
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        // DebouncingOnClickListener ignores a quick second tap and forwards only one here, so a
        // single tap on a button that starts a request does not start it twice.
        @Override public void doClick(
          android.view.View p0
        ) {
          // Every listener in this method forwards to the same target.onClick, which switches on
          // the tapped view's id; a new tappable id also needs a case there, or the tap falls to
          // the default branch and does nothing.
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.imgCloseOrder, "field 'imgCloseOrder'");
    target.imgCloseOrder = finder.castView(view, R.id.imgCloseOrder, "field 'imgCloseOrder'");
    view = finder.findRequiredView(source, R.id.closeOrder, "field 'closeOrder' and method 'onClick'");
    target.closeOrder = finder.castView(view, R.id.closeOrder, "field 'closeOrder'");
    // For closeOrder, onClick runs closeOrder(), which drops this order's cached replies,
    // refetches the order and leaves the screen once a reply arrives.
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.managementTitle, "field 'managementTitle'");
    target.managementTitle = finder.castView(view, R.id.managementTitle, "field 'managementTitle'");
    view = finder.findRequiredView(source, R.id.tagView, "field 'tagView'");
    target.tagView = finder.castView(view, R.id.tagView, "field 'tagView'");
    view = finder.findRequiredView(source, R.id.onClickFinish, "field 'onClickFinish' and method 'onClick'");
    target.onClickFinish = finder.castView(view, R.id.onClickFinish, "field 'onClickFinish'");
    // For onClickFinish, onClick settles the order only when isBusy is false and at least one
    // repair project is loaded. showOrderInfo greys this button and makes it unclickable while the
    // order's is_free is not 1.
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.log, "field 'log'");
    target.log = finder.castView(view, R.id.log, "field 'log'");
    view = finder.findRequiredView(source, R.id.ServiceItems, "field 'ServiceItems'");
    target.ServiceItems = finder.castView(view, R.id.ServiceItems, "field 'ServiceItems'");
    view = finder.findRequiredView(source, R.id.Models, "field 'Models'");
    target.Models = finder.castView(view, R.id.Models, "field 'Models'");
    view = finder.findRequiredView(source, R.id.status, "field 'status'");
    target.status = finder.castView(view, R.id.status, "field 'status'");
    view = finder.findRequiredView(source, R.id.car_info, "field 'carInfo'");
    target.carInfo = finder.castView(view, R.id.car_info, "field 'carInfo'");
    view = finder.findRequiredView(source, R.id.space_0, "field 'space0'");
    // space0 is declared as a plain View, so no cast is needed and the found view is stored as it
    // is; the other space fields below are bound the same way.
    target.space0 = view;
    view = finder.findRequiredView(source, R.id.orderCode, "field 'orderCode'");
    target.orderCode = finder.castView(view, R.id.orderCode, "field 'orderCode'");
    view = finder.findRequiredView(source, R.id.space_5, "field 'space5'");
    target.space5 = view;
    view = finder.findRequiredView(source, R.id.tvLock, "field 'tvLock'");
    target.tvLock = finder.castView(view, R.id.tvLock, "field 'tvLock'");
    // lock is a Switch. It also gets a click listener, but onClick has no case for its id and
    // falls to default, so locking is driven only by the OnCheckedChangeListener that
    // setupLockSwitch adds.
    view = finder.findRequiredView(source, R.id.lock, "field 'lock' and method 'onClick'");
    target.lock = finder.castView(view, R.id.lock, "field 'lock'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.space_6, "field 'space6'");
    target.space6 = view;
    view = finder.findRequiredView(source, R.id.tvCarInfo, "field 'tvCarInfo'");
    target.tvCarInfo = finder.castView(view, R.id.tvCarInfo, "field 'tvCarInfo'");
    view = finder.findRequiredView(source, R.id.onClickCarInfo, "field 'onClickCarInfo' and method 'onClick'");
    target.onClickCarInfo = finder.castView(view, R.id.onClickCarInfo, "field 'onClickCarInfo'");
    // onClickCarInfo leads to showCarInfo, which pushes GetCarInfoFragment over the shared
    // container and passes it only the order code.
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.space_3, "field 'space3'");
    target.space3 = view;
    view = finder.findRequiredView(source, R.id.sales, "field 'sales'");
    target.sales = finder.castView(view, R.id.sales, "field 'sales'");
    view = finder.findRequiredView(source, R.id.onClicksales, "field 'onClicksales' and method 'onClick'");
    target.onClicksales = finder.castView(view, R.id.onClicksales, "field 'onClicksales'");
    // onClicksales leads to chooseSeller, which refetches the order and opens the staff picker
    // with Type "7" only when the order is free.
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.space_4, "field 'space4'");
    target.space4 = view;
    view = finder.findRequiredView(source, R.id.inspector, "field 'inspector'");
    target.inspector = finder.castView(view, R.id.inspector, "field 'inspector'");
    view = finder.findRequiredView(source, R.id.onClickinspector, "field 'onClickinspector' and method 'onClick'");
    target.onClickinspector = finder.castView(view, R.id.onClickinspector, "field 'onClickinspector'");
    // onClickinspector leads to chooseInspector, which behaves like the seller path but opens the
    // picker with Type "8".
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tvFaultdescription, "field 'tvFaultdescription'");
    target.tvFaultdescription = finder.castView(view, R.id.tvFaultdescription, "field 'tvFaultdescription'");
    view = finder.findRequiredView(source, R.id.Faultdescription, "field 'Faultdescription'");
    target.Faultdescription = finder.castView(view, R.id.Faultdescription, "field 'Faultdescription'");
    view = finder.findRequiredView(source, R.id.tvMaintenanceplan, "field 'tvMaintenanceplan'");
    target.tvMaintenanceplan = finder.castView(view, R.id.tvMaintenanceplan, "field 'tvMaintenanceplan'");
    view = finder.findRequiredView(source, R.id.onClickModifyTheProgram, "field 'onClickModifyTheProgram' and method 'onClick'");
    target.onClickModifyTheProgram = finder.castView(view, R.id.onClickModifyTheProgram, "field 'onClickModifyTheProgram'");
    // onClickModifyTheProgram and onClickAddTheProgram below both lead to openRepairProgram.
    // SellerOrderCallback shows only one of the two, depending on whether the order already has
    // repair projects.
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.onClickAddTheProgram, "field 'onClickAddTheProgram' and method 'onClick'");
    target.onClickAddTheProgram = finder.castView(view, R.id.onClickAddTheProgram, "field 'onClickAddTheProgram'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.onClickConstructionPeopleName, "field 'onClickConstructionPeopleName' and method 'onClick'");
    target.onClickConstructionPeopleName = finder.castView(view, R.id.onClickConstructionPeopleName, "field 'onClickConstructionPeopleName'");
    // onClickConstructionPeopleName opens the per-project mechanic picker, but only once repair
    // projects are loaded and isBusy is false.
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.llMaintenanceplan, "field 'llMaintenanceplan'");
    target.llMaintenanceplan = finder.castView(view, R.id.llMaintenanceplan, "field 'llMaintenanceplan'");
    view = finder.findRequiredView(source, R.id.Maintenanceplan, "field 'Maintenanceplan'");
    target.Maintenanceplan = finder.castView(view, R.id.Maintenanceplan, "field 'Maintenanceplan'");
    view = finder.findRequiredView(source, R.id.tvConstructionInfo, "field 'tvConstructionInfo'");
    target.tvConstructionInfo = finder.castView(view, R.id.tvConstructionInfo, "field 'tvConstructionInfo'");
    view = finder.findRequiredView(source, R.id.onClickImgConstructionInfo, "field 'onClickImgConstructionInfo' and method 'onClick'");
    target.onClickImgConstructionInfo = finder.castView(view, R.id.onClickImgConstructionInfo, "field 'onClickImgConstructionInfo'");
    // onClickImgConstructionInfo leads to showConstructionInfo, which opens the photo and video
    // picker after checking that the order is not locked.
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.constructionImg, "field 'constructionImg'");
    target.constructionImg = finder.castView(view, R.id.constructionImg, "field 'constructionImg'");
    view = finder.findRequiredView(source, R.id.rlConstructionInfo, "field 'rlConstructionInfo'");
    target.rlConstructionInfo = finder.castView(view, R.id.rlConstructionInfo, "field 'rlConstructionInfo'");
    view = finder.findRequiredView(source, R.id.RLIsExplod, "field 'RLIsExplod'");
    target.RLIsExplod = finder.castView(view, R.id.RLIsExplod, "field 'RLIsExplod'");
    view = finder.findRequiredView(source, R.id.RLIsExplodSale, "field 'RLIsExplodSale'");
    target.RLIsExplodSale = finder.castView(view, R.id.RLIsExplodSale, "field 'RLIsExplodSale'");
    view = finder.findRequiredView(source, R.id.space_001, "field 'space001'");
    target.space001 = view;
    view = finder.findRequiredView(source, R.id.tvRecentChanges, "field 'tvRecentChanges'");
    target.tvRecentChanges = finder.castView(view, R.id.tvRecentChanges, "field 'tvRecentChanges'");
    view = finder.findRequiredView(source, R.id.RecentChanges, "field 'RecentChanges'");
    target.RecentChanges = finder.castView(view, R.id.RecentChanges, "field 'RecentChanges'");
    view = finder.findRequiredView(source, R.id.space_002, "field 'space002'");
    target.space002 = view;
    view = finder.findRequiredView(source, R.id.tvTheHolderOfTheOrder, "field 'tvTheHolderOfTheOrder'");
    target.tvTheHolderOfTheOrder = finder.castView(view, R.id.tvTheHolderOfTheOrder, "field 'tvTheHolderOfTheOrder'");
    view = finder.findRequiredView(source, R.id.onClickTheHolderOfTheOrder, "field 'onClickTheHolderOfTheOrder' and method 'onClick'");
    target.onClickTheHolderOfTheOrder = finder.castView(view, R.id.onClickTheHolderOfTheOrder, "field 'onClickTheHolderOfTheOrder'");
    // onClickTheHolderOfTheOrder shows the holder info taken from orderData, so it depends on an
    // order reply having been kept.
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.space_003, "field 'space003'");
    target.space003 = view;
    view = finder.findRequiredView(source, R.id.customer, "field 'customer'");
    target.customer = finder.castView(view, R.id.customer, "field 'customer'");
    view = finder.findRequiredView(source, R.id.onClickCustomer, "field 'onClickCustomer' and method 'onClick'");
    target.onClickCustomer = finder.castView(view, R.id.onClickCustomer, "field 'onClickCustomer'");
    // onClickCustomer opens the car and customer dialog, which reads every value it shows from
    // orderData.
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.space_666, "field 'space666'");
    target.space666 = view;
    view = finder.findRequiredView(source, R.id.tvRealAmount, "field 'tvRealAmount'");
    target.tvRealAmount = finder.castView(view, R.id.tvRealAmount, "field 'tvRealAmount'");
    view = finder.findRequiredView(source, R.id.realAmount, "field 'realAmount'");
    target.realAmount = finder.castView(view, R.id.realAmount, "field 'realAmount'");
    view = finder.findRequiredView(source, R.id.tvDiscountAmoun, "field 'tvDiscountAmoun'");
    target.tvDiscountAmoun = finder.castView(view, R.id.tvDiscountAmoun, "field 'tvDiscountAmoun'");
    view = finder.findRequiredView(source, R.id.discountAmoun, "field 'discountAmoun'");
    target.discountAmoun = finder.castView(view, R.id.discountAmoun, "field 'discountAmoun'");
    view = finder.findRequiredView(source, R.id.tvArrears, "field 'tvArrears'");
    target.tvArrears = finder.castView(view, R.id.tvArrears, "field 'tvArrears'");
    view = finder.findRequiredView(source, R.id.arrears, "field 'arrears'");
    target.arrears = finder.castView(view, R.id.arrears, "field 'arrears'");
    view = finder.findRequiredView(source, R.id.rlWaitingForSettlement, "field 'rlWaitingForSettlement'");
    target.rlWaitingForSettlement = finder.castView(view, R.id.rlWaitingForSettlement, "field 'rlWaitingForSettlement'");
    view = finder.findRequiredView(source, R.id.allChildSimpleLayout, "field 'allChildSimpleLayout'");
    target.allChildSimpleLayout = finder.castView(view, R.id.allChildSimpleLayout, "field 'allChildSimpleLayout'");
    view = finder.findRequiredView(source, R.id.IndicatorView, "field 'IndicatorView'");
    target.IndicatorView = finder.castView(view, R.id.IndicatorView, "field 'IndicatorView'");
    view = finder.findRequiredView(source, R.id.numberbar1, "field 'numberbar1'");
    target.numberbar1 = finder.castView(view, R.id.numberbar1, "field 'numberbar1'");
    view = finder.findRequiredView(source, R.id.LoadingIndicatorView, "field 'LoadingIndicatorView'");
    target.LoadingIndicatorView = finder.castView(view, R.id.LoadingIndicatorView, "field 'LoadingIndicatorView'");
    view = finder.findRequiredView(source, R.id.allLayout, "field 'allLayout'");
    target.allLayout = finder.castView(view, R.id.allLayout, "field 'allLayout'");
    view = finder.findRequiredView(source, R.id.imOrderSource, "field 'imOrderSource'");
    target.imOrderSource = finder.castView(view, R.id.imOrderSource, "field 'imOrderSource'");
    view = finder.findRequiredView(source, R.id.OrderSource, "field 'OrderSource'");
    target.OrderSource = finder.castView(view, R.id.OrderSource, "field 'OrderSource'");
    view = finder.findRequiredView(source, R.id.erweicode, "field 'erweicode' and method 'onClick'");
    target.erweicode = finder.castView(view, R.id.erweicode, "field 'erweicode'");
    // erweicode builds a QR code from the order's URL and shows it in a dialog.
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    // onClicksalestow has no field in the fragment, so only a listener is attached here, and
    // unbind has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.onClicksalestow, "method 'onClick'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
  }

  /**
   * unbind nulls each field that bind assigned, in the same order. After that, the fragment's
   * callbacks that test a view field for null skip their work when a reply arrives late.
   */
  @Override public void unbind(T target) {
    // Only the fragment's references are cleared here; the listeners set in bind are not removed
    // from the views.
    target.estaff = null;
    target.houtui = null;
    target.imgCloseOrder = null;
    target.closeOrder = null;
    target.managementTitle = null;
    target.tagView = null;
    target.onClickFinish = null;
    target.log = null;
    target.ServiceItems = null;
    target.Models = null;
    target.status = null;
    target.carInfo = null;
    target.space0 = null;
    target.orderCode = null;
    target.space5 = null;
    target.tvLock = null;
    target.lock = null;
    target.space6 = null;
    target.tvCarInfo = null;
    target.onClickCarInfo = null;
    target.space3 = null;
    target.sales = null;
    target.onClicksales = null;
    target.space4 = null;
    target.inspector = null;
    target.onClickinspector = null;
    target.tvFaultdescription = null;
    target.Faultdescription = null;
    target.tvMaintenanceplan = null;
    target.onClickModifyTheProgram = null;
    target.onClickAddTheProgram = null;
    target.onClickConstructionPeopleName = null;
    target.llMaintenanceplan = null;
    target.Maintenanceplan = null;
    target.tvConstructionInfo = null;
    target.onClickImgConstructionInfo = null;
    target.constructionImg = null;
    target.rlConstructionInfo = null;
    target.RLIsExplod = null;
    target.RLIsExplodSale = null;
    target.space001 = null;
    target.tvRecentChanges = null;
    target.RecentChanges = null;
    target.space002 = null;
    target.tvTheHolderOfTheOrder = null;
    target.onClickTheHolderOfTheOrder = null;
    target.space003 = null;
    target.customer = null;
    target.onClickCustomer = null;
    target.space666 = null;
    target.tvRealAmount = null;
    target.realAmount = null;
    target.tvDiscountAmoun = null;
    target.discountAmoun = null;
    target.tvArrears = null;
    target.arrears = null;
    target.rlWaitingForSettlement = null;
    target.allChildSimpleLayout = null;
    target.IndicatorView = null;
    target.numberbar1 = null;
    target.LoadingIndicatorView = null;
    target.allLayout = null;
    target.imOrderSource = null;
    target.OrderSource = null;
    target.erweicode = null;
  }
}
