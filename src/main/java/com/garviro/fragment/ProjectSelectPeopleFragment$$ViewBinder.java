/*
 * Binds ProjectSelectPeopleFragment's annotated view fields and click handlers for ButterKnife.
 * bind looks up each view by id in the given source, casts it to the field's type and stores it on
 * the target. unbind clears those fields again. Four views forward clicks to the target's single
 * onClick, which tells them apart by view id.
 */
package com.garviro.fragment;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

import com.garviro.R;

public class ProjectSelectPeopleFragment$$ViewBinder<T extends ProjectSelectPeopleFragment> implements ViewBinder<T> {
  /**
   * findRequiredView fails with the quoted description if the layout lacks an id, so a missing
   * view is reported here instead of becoming a null field. The one local view is reused, so each
   * listener must be attached before the next lookup replaces it.
   */
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.estaff, "field 'estaff'");
    target.estaff = finder.castView(view, R.id.estaff, "field 'estaff'");
    view = finder.findRequiredView(source, R.id.onClickHoutui, "field 'onClickHoutui' and method 'onClick'");
    target.onClickHoutui = finder.castView(view, R.id.onClickHoutui, "field 'onClickHoutui'");
    // DebouncingOnClickListener drops a click on any bound view that arrives before the main
    // thread has handled the previous one, so a fast double tap reaches onClick once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.managementTitle, "field 'managementTitle'");
    target.managementTitle = finder.castView(view, R.id.managementTitle, "field 'managementTitle'");
    view = finder.findRequiredView(source, R.id.onClickCBAllProject, "field 'onClickCBAllProject' and method 'onClick'");
    target.onClickCBAllProject = finder.castView(view, R.id.onClickCBAllProject, "field 'onClickCBAllProject'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_append_project, "field 'tvAppendProject'");
    target.tvAppendProject = finder.castView(view, R.id.tv_append_project, "field 'tvAppendProject'");
    view = finder.findRequiredView(source, R.id.ll_append_project, "field 'llAppendProject'");
    target.llAppendProject = finder.castView(view, R.id.ll_append_project, "field 'llAppendProject'");
    view = finder.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onClick'");
    target.btnConfirm = finder.castView(view, R.id.btn_confirm, "field 'btnConfirm'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.lv, "field 'lv'");
    target.lv = finder.castView(view, R.id.lv, "field 'lv'");
    view = finder.findRequiredView(source, R.id.allView, "field 'allView'");
    target.allView = finder.castView(view, R.id.allView, "field 'allView'");
    // This view gets no field, only a listener; onClick knows it solely by its id.
    view = finder.findRequiredView(source, R.id.onClickCommit, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
  }

  /**
   * Only the nine fields are cleared; the listeners set in bind stay on their views.
   */
  @Override public void unbind(T target) {
    target.estaff = null;
    target.onClickHoutui = null;
    target.managementTitle = null;
    target.onClickCBAllProject = null;
    target.tvAppendProject = null;
    target.llAppendProject = null;
    target.btnConfirm = null;
    target.lv = null;
    target.allView = null;
  }
}
