/*
 * Connects SimpleWashingItemFragment to the views of an inflated layout, in the form ButterKnife
 * generates. bind walks a fixed list of ids. For each id it asks the Finder for a required view
 * inside source, casts that view to the type of the matching field and stores it on target. For
 * twelve of the ids it also installs a debounced click listener that forwards to target.onClick.
 * unbind sets the same fields back to null, so the fragment may only use them between a bind call
 * and the next unbind.
 */
package com.garviro.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garviro.R;

/**
 * The type parameter T lets one binder fill any subclass of the fragment. Fields are assigned
 * directly, so none of them can be private in the fragment.
 */
public class SimpleWashingItemFragment$$ViewBinder<T extends SimpleWashingItemFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * source is what the Finder searches, here the inflated root view given to ButterKnife.bind. A
   * missing id makes findRequiredView throw, with the quoted description in its message. A layout
   * that lacks any of these ids therefore fails at bind time, not later as a null field.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup and overwritten by the next one, so each
    // setOnClickListener call must stay directly after its own lookup.
    View view;
    view = finder.findRequiredView(source, R.id.estaff, "field 'estaff'");
    // castView returns the view cast to the field's declared type through generic inference. A
    // view whose class differs from the field type fails here, with the description in the error.
    target.estaff = finder.castView(view, R.id.estaff, "field 'estaff'");
    view = finder.findRequiredView(source, R.id.managementTitle, "field 'managementTitle'");
    target.managementTitle = finder.castView(view, R.id.managementTitle, "field 'managementTitle'");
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
    // space0 is declared as a plain View, so it is stored without a cast.
    target.space0 = view;
    view = finder.findRequiredView(source, R.id.orderCode, "field 'orderCode'");
    target.orderCode = finder.castView(view, R.id.orderCode, "field 'orderCode'");
    view = finder.findRequiredView(source, R.id.tv_project_name, "field 'tvProjectName'");
    target.tvProjectName = finder.castView(view, R.id.tv_project_name, "field 'tvProjectName'");
    view = finder.findRequiredView(source, R.id.projectInfo, "field 'projectInfo'");
    target.projectInfo = finder.castView(view, R.id.projectInfo, "field 'projectInfo'");
    view = finder.findRequiredView(source, R.id.tv_material_info, "field 'tvMaterialInfo'");
    target.tvMaterialInfo = finder.castView(view, R.id.tv_material_info, "field 'tvMaterialInfo'");
    view = finder.findRequiredView(source, R.id.materialImg, "field 'materialImg'");
    target.materialImg = finder.castView(view, R.id.materialImg, "field 'materialImg'");
    view = finder.findRequiredView(source, R.id.mHorizontalScrollView_Parent, "field 'mHorizontalScrollViewParent'");
    target.mHorizontalScrollViewParent = finder.castView(view, R.id.mHorizontalScrollView_Parent, "field 'mHorizontalScrollViewParent'");
    // The description names both the field and the onClick method because this view is also wired
    // for clicks just below.
    view = finder.findRequiredView(source, R.id.onClickMaterialImg, "field 'onClickMaterialImg' and method 'onClick'");
    target.onClickMaterialImg = finder.castView(view, R.id.onClickMaterialImg, "field 'onClickMaterialImg'");
    // The listener goes on the looked-up view, which is the same object just stored in the field.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        // DebouncingOnClickListener ignores further clicks on every debounced view until its
        // re-enable runs on the main thread. A quick double tap therefore reaches onClick only
        // once.
        @Override public void doClick(
          android.view.View p0
        ) {
          // Every listener passes the tapped view along, and onClick tells them apart by getId().
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.rl_materialImg, "field 'rlMaterialImg'");
    target.rlMaterialImg = finder.castView(view, R.id.rl_materialImg, "field 'rlMaterialImg'");
    view = finder.findRequiredView(source, R.id.space_1, "field 'space1'");
    target.space1 = view;
    view = finder.findRequiredView(source, R.id.customer, "field 'customer'");
    target.customer = finder.castView(view, R.id.customer, "field 'customer'");
    // For this id onClick opens the dialog with the car and customer details taken from orderBean.
    view = finder.findRequiredView(source, R.id.onClickCustomer, "field 'onClickCustomer' and method 'onClick'");
    target.onClickCustomer = finder.castView(view, R.id.onClickCustomer, "field 'onClickCustomer'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.space_2, "field 'space2'");
    target.space2 = view;
    view = finder.findRequiredView(source, R.id.sales, "field 'sales'");
    target.sales = finder.castView(view, R.id.sales, "field 'sales'");
    // This id opens the seller dialog, which reads orderBean's seller, so an order must already be
    // loaded.
    view = finder.findRequiredView(source, R.id.onClicksales, "field 'onClicksales' and method 'onClick'");
    target.onClicksales = finder.castView(view, R.id.onClicksales, "field 'onClicksales'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.space_3, "field 'space3'");
    target.space3 = view;
    view = finder.findRequiredView(source, R.id.constructionPeople, "field 'constructionPeople'");
    target.constructionPeople = finder.castView(view, R.id.constructionPeople, "field 'constructionPeople'");
    // For this id onClick acts only while the fragment's static workbench flag is true.
    view = finder.findRequiredView(source, R.id.onClickConstructionPeopleName, "field 'onClickConstructionPeopleName' and method 'onClick'");
    target.onClickConstructionPeopleName = finder.castView(view, R.id.onClickConstructionPeopleName, "field 'onClickConstructionPeopleName'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.space_4, "field 'space4'");
    target.space4 = view;
    // This view is wired to onClick too, but the switch there has no case for this id, so its taps
    // end in the default branch.
    view = finder.findRequiredView(source, R.id.onClickConstructionPeopleNameShow, "field 'onClickConstructionPeopleNameShow' and method 'onClick'");
    target.onClickConstructionPeopleNameShow = finder.castView(view, R.id.onClickConstructionPeopleNameShow, "field 'onClickConstructionPeopleNameShow'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tvConstructionInfo, "field 'tvConstructionInfo'");
    target.tvConstructionInfo = finder.castView(view, R.id.tvConstructionInfo, "field 'tvConstructionInfo'");
    // For this id onClick refetches the order and refills the page.
    view = finder.findRequiredView(source, R.id.imgConstructionInfo, "field 'imgConstructionInfo' and method 'onClick'");
    target.imgConstructionInfo = finder.castView(view, R.id.imgConstructionInfo, "field 'imgConstructionInfo'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.imgSelectConstructionPeopleName, "field 'imgSelectConstructionPeopleName'");
    target.imgSelectConstructionPeopleName = finder.castView(view, R.id.imgSelectConstructionPeopleName, "field 'imgSelectConstructionPeopleName'");
    view = finder.findRequiredView(source, R.id.constructionImg, "field 'constructionImg'");
    target.constructionImg = finder.castView(view, R.id.constructionImg, "field 'constructionImg'");
    view = finder.findRequiredView(source, R.id.rlConstructionInfo, "field 'rlConstructionInfo'");
    target.rlConstructionInfo = finder.castView(view, R.id.rlConstructionInfo, "field 'rlConstructionInfo'");
    view = finder.findRequiredView(source, R.id.tvOrderOperator, "field 'tvOrderOperator'");
    target.tvOrderOperator = finder.castView(view, R.id.tvOrderOperator, "field 'tvOrderOperator'");
    view = finder.findRequiredView(source, R.id.OrderOperatorName, "field 'OrderOperatorName'");
    target.OrderOperatorName = finder.castView(view, R.id.OrderOperatorName, "field 'OrderOperatorName'");
    // This id starts the image upload. fillOrderDetails may call setClickable(false) on this view,
    // and then taps no longer reach this listener.
    view = finder.findRequiredView(source, R.id.onClickFinish, "field 'onClickFinish' and method 'onClick'");
    target.onClickFinish = finder.castView(view, R.id.onClickFinish, "field 'onClickFinish'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    // For this id onClick runs the start-order request.
    view = finder.findRequiredView(source, R.id.onClickStartOrder, "field 'onClickStartOrder' and method 'onClick'");
    target.onClickStartOrder = finder.castView(view, R.id.onClickStartOrder, "field 'onClickStartOrder'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    // For this id onClick pops the fragment back stack.
    view = finder.findRequiredView(source, R.id.houtui, "field 'houtui' and method 'onClick'");
    target.houtui = finder.castView(view, R.id.houtui, "field 'houtui'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    // For this id onClick runs the close flow, which first drops cached data and then refetches
    // the order.
    view = finder.findRequiredView(source, R.id.closeOrder, "field 'closeOrder' and method 'onClick'");
    target.closeOrder = finder.castView(view, R.id.closeOrder, "field 'closeOrder'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.imgCloseOrder, "field 'imgCloseOrder'");
    target.imgCloseOrder = finder.castView(view, R.id.imgCloseOrder, "field 'imgCloseOrder'");
    view = finder.findRequiredView(source, R.id.tagView, "field 'tagView'");
    target.tagView = finder.castView(view, R.id.tagView, "field 'tagView'");
    // The layout must declare the custom AVLoadingIndicatorView class for this cast to succeed.
    view = finder.findRequiredView(source, R.id.IndicatorView, "field 'IndicatorView'");
    target.IndicatorView = finder.castView(view, R.id.IndicatorView, "field 'IndicatorView'");
    // numberbar1 and the overlay bound next are updated by the fragment's status handler from
    // message progress values.
    view = finder.findRequiredView(source, R.id.numberbar1, "field 'numberbar1'");
    target.numberbar1 = finder.castView(view, R.id.numberbar1, "field 'numberbar1'");
    view = finder.findRequiredView(source, R.id.LoadingIndicatorView, "field 'LoadingIndicatorView'");
    target.LoadingIndicatorView = finder.castView(view, R.id.LoadingIndicatorView, "field 'LoadingIndicatorView'");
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
    // The fragment makes this container visible at the end of each order fill.
    view = finder.findRequiredView(source, R.id.allChildSimpleLayout, "field 'allChildSimpleLayout'");
    target.allChildSimpleLayout = finder.castView(view, R.id.allChildSimpleLayout, "field 'allChildSimpleLayout'");
    view = finder.findRequiredView(source, R.id.space_5, "field 'space5'");
    target.space5 = view;
    view = finder.findRequiredView(source, R.id.tvLock, "field 'tvLock'");
    target.tvLock = finder.castView(view, R.id.tvLock, "field 'tvLock'");
    // This Switch gets a click listener here and a checked-change listener in initListeners. Only
    // the checked-change listener sends lock requests, since onClick has no case for this id.
    view = finder.findRequiredView(source, R.id.lock, "field 'lock' and method 'onClick'");
    target.lock = finder.castView(view, R.id.lock, "field 'lock'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.space_6, "field 'space6'");
    target.space6 = view;
    // allLayout is kept as a plain View, because the fragment only attaches a touch listener to
    // it.
    view = finder.findRequiredView(source, R.id.allLayout, "field 'allLayout'");
    target.allLayout = view;
    view = finder.findRequiredView(source, R.id.imOrderSource, "field 'imOrderSource'");
    target.imOrderSource = finder.castView(view, R.id.imOrderSource, "field 'imOrderSource'");
    view = finder.findRequiredView(source, R.id.OrderSource, "field 'OrderSource'");
    target.OrderSource = finder.castView(view, R.id.OrderSource, "field 'OrderSource'");
    // The layout must hold a SwipeRefreshLayout here, the type that initListeners configures.
    view = finder.findRequiredView(source, R.id.refresh, "field 'refresh'");
    target.refresh = finder.castView(view, R.id.refresh, "field 'refresh'");
    view = finder.findRequiredView(source, R.id.customerScrollView, "field 'customerScrollView'");
    target.customerScrollView = finder.castView(view, R.id.customerScrollView, "field 'customerScrollView'");
    // For this id onClick builds the order's QR code and shows it in a dialog.
    view = finder.findRequiredView(source, R.id.erweicode, "field 'erweicode' and method 'onClick'");
    target.erweicode = finder.castView(view, R.id.erweicode, "field 'erweicode'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
  }

  /**
   * Clears every field that bind set, so the fragment keeps no view references once its view is
   * gone. The click listeners installed in bind stay on the views themselves.
   */
  @Override public void unbind(T target) {
    target.estaff = null;
    target.managementTitle = null;
    target.log = null;
    target.ServiceItems = null;
    target.Models = null;
    target.status = null;
    target.carInfo = null;
    target.space0 = null;
    target.orderCode = null;
    target.tvProjectName = null;
    target.projectInfo = null;
    target.tvMaterialInfo = null;
    target.materialImg = null;
    target.mHorizontalScrollViewParent = null;
    target.onClickMaterialImg = null;
    target.rlMaterialImg = null;
    target.space1 = null;
    target.customer = null;
    target.onClickCustomer = null;
    target.space2 = null;
    target.sales = null;
    target.onClicksales = null;
    target.space3 = null;
    target.constructionPeople = null;
    target.onClickConstructionPeopleName = null;
    target.space4 = null;
    target.onClickConstructionPeopleNameShow = null;
    target.tvConstructionInfo = null;
    target.imgConstructionInfo = null;
    target.imgSelectConstructionPeopleName = null;
    target.constructionImg = null;
    target.rlConstructionInfo = null;
    target.tvOrderOperator = null;
    target.OrderOperatorName = null;
    target.onClickFinish = null;
    target.onClickStartOrder = null;
    target.houtui = null;
    target.closeOrder = null;
    target.imgCloseOrder = null;
    target.tagView = null;
    target.IndicatorView = null;
    target.numberbar1 = null;
    target.LoadingIndicatorView = null;
    target.space666 = null;
    target.tvRealAmount = null;
    target.realAmount = null;
    target.tvDiscountAmoun = null;
    target.discountAmoun = null;
    target.tvArrears = null;
    target.arrears = null;
    target.rlWaitingForSettlement = null;
    target.allChildSimpleLayout = null;
    target.space5 = null;
    target.tvLock = null;
    target.lock = null;
    target.space6 = null;
    target.allLayout = null;
    target.imOrderSource = null;
    target.OrderSource = null;
    target.refresh = null;
    target.customerScrollView = null;
    // This is the last field cleared. The list mirrors the assignments in bind, so a field added
    // there needs a matching null here.
    target.erweicode = null;
  }
}
