/*
 * Binds the overhaul pager layout's views into the fragment's fields by id, casting each to the
 * field's type, and clears those same nine fields in unbind so the fragment keeps no views
 * afterwards. The createorder and getOrder views also get click listeners that forward to the
 * fragment's onClick.
 */
package com.garviro.fragment;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

import com.garviro.R;

public class OverhaulViewPagerFragment$$ViewBinder<T extends OverhaulViewPagerFragment> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error that includes this description when the id is missing,
    // so every view listed here must exist in the layout the fragment inflates.
    view = finder.findRequiredView(source, R.id.createorder, "field 'createorder' and method 'onClick'");
    target.createorder = finder.castView(view, R.id.createorder, "field 'createorder'");
    // Both clickable views forward to the same target.onClick, which tells them apart by view id;
    // the debouncing wrapper drops a click that comes before its reset has run.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    // Views without click handlers are found and cast in one expression; the description string
    // appears only in the error raised when the view is missing or has the wrong type.
    target.ActionBar = finder.castView(finder.findRequiredView(source, R.id.ActionBar, "field 'ActionBar'"), R.id.ActionBar, "field 'ActionBar'");
    target.img = finder.castView(finder.findRequiredView(source, R.id.img, "field 'img'"), R.id.img, "field 'img'");
    view = finder.findRequiredView(source, R.id.getOrder, "field 'getOrder' and method 'onClick'");
    target.getOrder = finder.castView(view, R.id.getOrder, "field 'getOrder'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    target.rlGetOrder = finder.castView(finder.findRequiredView(source, R.id.rl_getOrder, "field 'rlGetOrder'"), R.id.rl_getOrder, "field 'rlGetOrder'");
    target.pagerTabstrip = finder.castView(finder.findRequiredView(source, R.id.pager_tabstrip, "field 'pagerTabstrip'"), R.id.pager_tabstrip, "field 'pagerTabstrip'");
    target.pager = finder.castView(finder.findRequiredView(source, R.id.pager, "field 'pager'"), R.id.pager, "field 'pager'");
    target.tabStripAndViewPager = finder.castView(finder.findRequiredView(source, R.id.tabStripAndViewPager, "field 'tabStripAndViewPager'"), R.id.tabStripAndViewPager, "field 'tabStripAndViewPager'");
    target.OverhaulViewPagerAll = finder.castView(finder.findRequiredView(source, R.id.Overhaul_View_Pager_All, "field 'OverhaulViewPagerAll'"), R.id.Overhaul_View_Pager_All, "field 'OverhaulViewPagerAll'");
  }

  @Override public void unbind(T target) {
    target.createorder = null;
    target.ActionBar = null;
    target.img = null;
    target.getOrder = null;
    target.rlGetOrder = null;
    target.pagerTabstrip = null;
    target.pager = null;
    target.tabStripAndViewPager = null;
    target.OverhaulViewPagerAll = null;
  }
}
