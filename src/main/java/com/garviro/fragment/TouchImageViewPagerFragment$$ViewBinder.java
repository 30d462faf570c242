/*
 * Binds the fragment's view fields and its cancel click handler to views found under a source
 * root, and later clears those fields. bind must run before the fragment reads any of these
 * fields. unbind is the reverse step.
 */
package com.garviro.fragment;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

import com.garviro.R;
import com.garviro.widget.ExtendedViewPager;

public class TouchImageViewPagerFragment$$ViewBinder<T extends TouchImageViewPagerFragment> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    // The cancel view is kept in a local variable because it is both cast into the field and given
    // the click listener.
    view = finder.findRequiredView(source, R.id.cancel, "field 'cancel' and method 'onClick'");
    target.cancel = finder.castView(view, R.id.cancel, "field 'cancel'");
    // The debouncing listener drops a click that arrives while an earlier one is still pending, so
    // a quick double tap runs onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick();
      }
    });
    // Each lookup is required. A missing id or a view of the wrong type fails here with the quoted
    // field name in the message, instead of leaving the field null.
    target.touchImageViewpagerActionBar = finder.castView(finder.findRequiredView(source, R.id.touchImage_viewpager_ActionBar, "field 'touchImageViewpagerActionBar'"), R.id.touchImage_viewpager_ActionBar, "field 'touchImageViewpagerActionBar'");
    target.viewPager = finder.castView(finder.findRequiredView(source, R.id.view_pager, "field 'viewPager'"), R.id.view_pager, "field 'viewPager'");
    target.touchImageViewpagerAll = finder.castView(finder.findRequiredView(source, R.id.touchImage_viewpager_All, "field 'touchImageViewpagerAll'"), R.id.touchImage_viewpager_All, "field 'touchImageViewpagerAll'");
    target.tvRemarks = finder.castView(finder.findRequiredView(source, R.id.tv_remarks, "field 'tvRemarks'"), R.id.tv_remarks, "field 'tvRemarks'");
    target.tvProblem = finder.castView(finder.findRequiredView(source, R.id.tv_problem, "field 'tvProblem'"), R.id.tv_problem, "field 'tvProblem'");
    target.tvDirection = finder.castView(finder.findRequiredView(source, R.id.tv_direction, "field 'tvDirection'"), R.id.tv_direction, "field 'tvDirection'");
  }

  /**
   * Nulls the same seven fields that bind set, so the fragment keeps no view references after its
   * views are gone.
   */
  @Override public void unbind(T target) {
    target.cancel = null;
    target.touchImageViewpagerActionBar = null;
    target.viewPager = null;
    target.touchImageViewpagerAll = null;
    target.tvRemarks = null;
    target.tvProblem = null;
    target.tvDirection = null;
  }
}
