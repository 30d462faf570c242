/*
 * Binds AuditingOrderFragment's three view fields and its click handler to views in a layout, and
 * clears the fields again on unbind.
 */
package com.garviro.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garviro.R;

public class AuditingOrderFragment$$ViewBinder<T extends com.garviro.fragment.AuditingOrderFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.cancel, "field 'cancel' and method 'onClick'");
    target.cancel = finder.castView(view, R.id.cancel, "field 'cancel'");
    // Clicks on the cancel view reach target.onClick through a debouncing listener, which drops
    // rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.lv = finder.castView(finder.findRequiredView(source, R.id.lv, "field 'lv'"), R.id.lv, "field 'lv'");
    target.AuditingFragmentAll = finder.castView(finder.findRequiredView(source, R.id.Auditing_fragment_All, "field 'AuditingFragmentAll'"), R.id.Auditing_fragment_All, "field 'AuditingFragmentAll'");
  }

  /**
   * After this the target must not use cancel, lv or AuditingFragmentAll, since all three are
   * null.
   */
  @Override public void unbind(T target) {
    target.cancel = null;
    target.lv = null;
    target.AuditingFragmentAll = null;
  }
}
