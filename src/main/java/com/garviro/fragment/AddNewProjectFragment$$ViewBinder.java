/*
 * Connects AddNewProjectFragment's eight view fields and its three click sources to an inflated
 * layout for ButterKnife. bind finds each required id in source, casts it into the target field,
 * and gives the back arrow, the category label and the confirm button a debouncing listener that
 * calls target.onClick; unbind nulls the eight fields.
 */
package com.garviro.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garviro.R;

public class AddNewProjectFragment$$ViewBinder<T extends AddNewProjectFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A missing id raises an error naming the field from the description string.
    view = finder.findRequiredView(source, R.id.estaff, "field 'estaff'");
    target.estaff = finder.castView(view, R.id.estaff, "field 'estaff'");
    view = finder.findRequiredView(source, R.id.onClickHouTui, "field 'onClickHouTui' and method 'onClick'");
    target.onClickHouTui = finder.castView(view, R.id.onClickHouTui, "field 'onClickHouTui'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.managementTitle, "field 'managementTitle'");
    target.managementTitle = finder.castView(view, R.id.managementTitle, "field 'managementTitle'");
    view = finder.findRequiredView(source, R.id.name, "field 'name'");
    target.name = finder.castView(view, R.id.name, "field 'name'");
    view = finder.findRequiredView(source, R.id.hour, "field 'hour'");
    target.hour = finder.castView(view, R.id.hour, "field 'hour'");
    view = finder.findRequiredView(source, R.id.fee, "field 'fee'");
    target.fee = finder.castView(view, R.id.fee, "field 'fee'");
    view = finder.findRequiredView(source, R.id.onClickCategory, "field 'onClickCategory' and method 'onClick'");
    target.onClickCategory = finder.castView(view, R.id.onClickCategory, "field 'onClickCategory'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.allLayout, "field 'allLayout'");
    target.allLayout = finder.castView(view, R.id.allLayout, "field 'allLayout'");
    // The confirm button is looked up only to attach the listener; it has no field, so unbind has
    // nothing to clear for it, yet its id is still required in the layout.
    view = finder.findRequiredView(source, R.id.btn_confirm, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
  }

  /**
   * The listeners set in bind stay on their views; only the target's references are dropped.
   */
  @Override public void unbind(T target) {
    target.estaff = null;
    target.onClickHouTui = null;
    target.managementTitle = null;
    target.name = null;
    target.hour = null;
    target.fee = null;
    target.onClickCategory = null;
    target.allLayout = null;
  }
}
