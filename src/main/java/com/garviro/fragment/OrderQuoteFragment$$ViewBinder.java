/*
 * Connects OrderQuoteFragment's view fields to the views of its inflated layout and sends clicks
 * back to it. bind looks up each id in the source, casts it to the field's type and stores it on
 * the target. For the five clickable ids (cancel, the existing-project label, the discount field,
 * the confirm button and the test-fee button) it also installs a debouncing listener that forwards
 * to target.onClick. unbind nulls the same sixteen fields, so the fragment drops its view
 * references once its view is torn down.
 */
package com.garviro.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.ButterKnife.Finder;
import butterknife.internal.DebouncingOnClickListener;

import com.garviro.R;

public class OrderQuoteFragment$$ViewBinder<T extends OrderQuoteFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup is required: if the layout lacks one of these ids, or the view there has another
   * type, binding stops with an exception carrying the given description, so layout and fields
   * must be changed together.
   */
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    // The view variable is reused so that the stored field and the view that gets the listener are
    // the same object.
    view = finder.findRequiredView(source, R.id.cancel, "field 'cancel' and method 'onClick'");
    target.cancel = finder.castView(view, R.id.cancel, "field 'cancel'");
    // DebouncingOnClickListener ignores clicks arriving right after a handled one, so a fast
    // double tap cannot, for example, push two test-fee screens or send two confirmations; all
    // five listeners call the same onClick, which tells the sources apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.imgBrandIcon = finder.castView(finder.findRequiredView(source, R.id.img_brand_icon, "field 'imgBrandIcon'"), R.id.img_brand_icon, "field 'imgBrandIcon'");
    target.tvCarBrand = finder.castView(finder.findRequiredView(source, R.id.tv_carBrand, "field 'tvCarBrand'"), R.id.tv_carBrand, "field 'tvCarBrand'");
    target.tvCarNumber = finder.castView(finder.findRequiredView(source, R.id.tv_carNumber, "field 'tvCarNumber'"), R.id.tv_carNumber, "field 'tvCarNumber'");
    target.llAppendProjectContainer = finder.castView(finder.findRequiredView(source, R.id.ll_append_project_container, "field 'llAppendProjectContainer'"), R.id.ll_append_project_container, "field 'llAppendProjectContainer'");
    view = finder.findRequiredView(source, R.id.tv_exist_project, "field 'tvExistProject' and method 'onClick'");
    target.tvExistProject = finder.castView(view, R.id.tv_exist_project, "field 'tvExistProject'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // line is kept as a plain View, so no cast is needed.
    target.line = finder.findRequiredView(source, R.id.view_line, "field 'line'");
    target.llProjectContainer = finder.castView(finder.findRequiredView(source, R.id.ll_project_container, "field 'llProjectContainer'"), R.id.ll_project_container, "field 'llProjectContainer'");
    target.tvOrderPrice = finder.castView(finder.findRequiredView(source, R.id.tv_order_price, "field 'tvOrderPrice'"), R.id.tv_order_price, "field 'tvOrderPrice'");
    view = finder.findRequiredView(source, R.id.edt_discount_fee, "field 'edtDiscountFee' and method 'onClick'");
    target.edtDiscountFee = finder.castView(view, R.id.edt_discount_fee, "field 'edtDiscountFee'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvOrderTotal = finder.castView(finder.findRequiredView(source, R.id.tv_order_total, "field 'tvOrderTotal'"), R.id.tv_order_total, "field 'tvOrderTotal'");
    view = finder.findRequiredView(source, R.id.btn_quote_confirm, "field 'btnQuoteConfirm' and method 'onClick'");
    target.btnQuoteConfirm = finder.castView(view, R.id.btn_quote_confirm, "field 'btnQuoteConfirm'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_pay_test_fee, "field 'btnPayTestFee' and method 'onClick'");
    target.btnPayTestFee = finder.castView(view, R.id.btn_pay_test_fee, "field 'btnPayTestFee'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.OrderQuoteFragmentAll = finder.castView(finder.findRequiredView(source, R.id.Order_Quote_fragment_All, "field 'OrderQuoteFragmentAll'"), R.id.Order_Quote_fragment_All, "field 'OrderQuoteFragmentAll'");
    target.llayout_allDiscountprice = finder.castView(finder.findRequiredView(source, R.id.llayout_allDiscountprice, "field 'llayout_allDiscountprice'"), R.id.llayout_allDiscountprice, "field 'llayout_allDiscountprice'");
    // The id order_quote is stored in the field order_quote_top; here the id and field names
    // differ.
    target.order_quote_top = finder.castView(finder.findRequiredView(source, R.id.order_quote, "field 'order_quote_top'"), R.id.order_quote, "field 'order_quote_top'");
  }

  /**
   * Reached from OrderQuoteFragment.onDestroyView through ButterKnife.unbind; fields read after
   * this point are null, so code running after the view is destroyed must not touch them.
   */
  @Override public void unbind(T target) {
    target.cancel = null;
    target.imgBrandIcon = null;
    target.tvCarBrand = null;
    target.tvCarNumber = null;
    target.llAppendProjectContainer = null;
    target.tvExistProject = null;
    target.line = null;
    target.llProjectContainer = null;
    target.tvOrderPrice = null;
    target.edtDiscountFee = null;
    target.tvOrderTotal = null;
    target.btnQuoteConfirm = null;
    target.btnPayTestFee = null;
    target.OrderQuoteFragmentAll = null;
    target.llayout_allDiscountprice = null;
    target.order_quote_top = null;
  }
}
