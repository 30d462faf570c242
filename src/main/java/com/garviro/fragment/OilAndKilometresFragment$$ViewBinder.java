/*
 * Connects OilAndKilometresFragment's @Bind fields to the views of its layout. bind looks up each
 * of the seven ids in source, fails if one is missing, and casts the view to the field's type.
 * unbind sets the same seven fields back to null.
 */
package com.garviro.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.garviro.R;

public class OilAndKilometresFragment$$ViewBinder<T extends OilAndKilometresFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws, naming the quoted field, when the id is absent from source.
    view = finder.findRequiredView(source, R.id.velocimeter, "field 'velocimeter'");
    target.velocimeter = finder.castView(view, R.id.velocimeter, "field 'velocimeter'");
    view = finder.findRequiredView(source, R.id.seek, "field 'seek'");
    target.seek = finder.castView(view, R.id.seek, "field 'seek'");
    view = finder.findRequiredView(source, R.id.edt_mileage, "field 'edtMileage'");
    target.edtMileage = finder.castView(view, R.id.edt_mileage, "field 'edtMileage'");
    view = finder.findRequiredView(source, R.id.btn_next, "field 'btnNext'");
    target.btnNext = finder.castView(view, R.id.btn_next, "field 'btnNext'");
    view = finder.findRequiredView(source, R.id.Oil_Kilometres_All, "field 'OilKilometresAll'");
    // This field is a plain View, so no cast is needed.
    target.OilKilometresAll = view;
    view = finder.findRequiredView(source, R.id.cancel, "field 'cancel'");
    target.cancel = finder.castView(view, R.id.cancel, "field 'cancel'");
    view = finder.findRequiredView(source, R.id.seekAnimation, "field 'seekAnimation'");
    target.seekAnimation = finder.castView(view, R.id.seekAnimation, "field 'seekAnimation'");
  }

  @Override public void unbind(T target) {
    target.velocimeter = null;
    target.seek = null;
    target.edtMileage = null;
    target.btnNext = null;
    target.OilKilometresAll = null;
    target.cancel = null;
    target.seekAnimation = null;
  }
}
