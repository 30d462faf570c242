/*
 * Connects the views of a NewPlanOrModifyFragment's inflated layout to its fields and sends clicks
 * to its one onClick handler. bind looks up each view id in source through the Finder, casts it to
 * the field's declared type and stores it on the target. Seven of the views also get a click
 * listener that forwards to target.onClick. unbind nulls the same eighteen fields, so it is meant
 * to follow bind once the fragment's view goes away.
 */
package com.garviro.fragment;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

import com.garviro.R;

public class NewPlanOrModifyFragment$$ViewBinder<T extends com.garviro.fragment.NewPlanOrModifyFragment> implements ViewBinder<T> {
  /**
   * Fills the fields one id at a time, reusing the single local view, so each listener has to be
   * attached before view is reassigned to the next id.
   */
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the id is missing from source, and the quoted text only names the
    // field in that error. So every id here must exist in the inflated layout.
    view = finder.findRequiredView(source, R.id.estaff, "field 'estaff'");
    // castView casts to the field's type, so the layout's view class must match the field declared
    // on the fragment.
    target.estaff = finder.castView(view, R.id.estaff, "field 'estaff'");
    // The description names both the field and onClick because this view is stored and also wired
    // for clicks.
    view = finder.findRequiredView(source, R.id.onClickHoutui, "field 'onClickHoutui' and method 'onClick'");
    target.onClickHoutui = finder.castView(view, R.id.onClickHoutui, "field 'onClickHoutui'");
    // DebouncingOnClickListener drops rapid repeated clicks, so a double tap on back or commit
    // reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view calls the same onClick, which tells them apart by view id.
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.imgCloseOrder, "field 'imgCloseOrder'");
    target.imgCloseOrder = finder.castView(view, R.id.imgCloseOrder, "field 'imgCloseOrder'");
    view = finder.findRequiredView(source, R.id.closeOrder, "field 'closeOrder'");
    target.closeOrder = finder.castView(view, R.id.closeOrder, "field 'closeOrder'");
    view = finder.findRequiredView(source, R.id.onClickCommit, "field 'onClickCommit' and method 'onClick'");
    target.onClickCommit = finder.castView(view, R.id.onClickCommit, "field 'onClickCommit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.onClickEditor, "field 'onClickEditor' and method 'onClick'");
    target.onClickEditor = finder.castView(view, R.id.onClickEditor, "field 'onClickEditor'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.managementTitle, "field 'managementTitle'");
    target.managementTitle = finder.castView(view, R.id.managementTitle, "field 'managementTitle'");
    view = finder.findRequiredView(source, R.id.imgAddNewProject, "field 'imgAddNewProject'");
    target.imgAddNewProject = finder.castView(view, R.id.imgAddNewProject, "field 'imgAddNewProject'");
    view = finder.findRequiredView(source, R.id.titleAddNewProject, "field 'titleAddNewProject'");
    target.titleAddNewProject = finder.castView(view, R.id.titleAddNewProject, "field 'titleAddNewProject'");
    view = finder.findRequiredView(source, R.id.onClickCBAllProject, "field 'onClickCBAllProject' and method 'onClick'");
    target.onClickCBAllProject = finder.castView(view, R.id.onClickCBAllProject, "field 'onClickCBAllProject'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Here the field name differs from the id: tv_append_project fills tvAppendProject, and the
    // same pattern follows for the next two snake_case ids.
    view = finder.findRequiredView(source, R.id.tv_append_project, "field 'tvAppendProject'");
    target.tvAppendProject = finder.castView(view, R.id.tv_append_project, "field 'tvAppendProject'");
    view = finder.findRequiredView(source, R.id.tv_append_new_project, "field 'tvAppendNewProject'");
    target.tvAppendNewProject = finder.castView(view, R.id.tv_append_new_project, "field 'tvAppendNewProject'");
    view = finder.findRequiredView(source, R.id.onClickDeleteProject, "field 'onClickDeleteProject' and method 'onClick'");
    target.onClickDeleteProject = finder.castView(view, R.id.onClickDeleteProject, "field 'onClickDeleteProject'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_append_project, "field 'llAppendProject'");
    target.llAppendProject = finder.castView(view, R.id.ll_append_project, "field 'llAppendProject'");
    view = finder.findRequiredView(source, R.id.loadTheMaintenanceLayout, "field 'loadTheMaintenanceLayout'");
    target.loadTheMaintenanceLayout = finder.castView(view, R.id.loadTheMaintenanceLayout, "field 'loadTheMaintenanceLayout'");
    view = finder.findRequiredView(source, R.id.onClickAddCustomProjcet, "field 'onClickAddCustomProjcet' and method 'onClick'");
    target.onClickAddCustomProjcet = finder.castView(view, R.id.onClickAddCustomProjcet, "field 'onClickAddCustomProjcet'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.onClickAddProjcet, "field 'onClickAddProjcet' and method 'onClick'");
    target.onClickAddProjcet = finder.castView(view, R.id.onClickAddProjcet, "field 'onClickAddProjcet'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // allView is bound last, and the fragment attaches its touch listener only after bind returns,
    // when this field is set.
    view = finder.findRequiredView(source, R.id.allView, "field 'allView'");
    target.allView = finder.castView(view, R.id.allView, "field 'allView'");
  }

  /**
   * Clears every reference set in bind. Listeners attached to the views are left on them; only the
   * fragment's pointers are dropped.
   */
  @Override
  public void unbind(T target) {
    target.estaff = null;
    target.onClickHoutui = null;
    target.imgCloseOrder = null;
    target.closeOrder = null;
    target.onClickCommit = null;
    target.onClickEditor = null;
    target.managementTitle = null;
    target.imgAddNewProject = null;
    target.titleAddNewProject = null;
    target.onClickCBAllProject = null;
    target.tvAppendProject = null;
    target.tvAppendNewProject = null;
    target.onClickDeleteProject = null;
    target.llAppendProject = null;
    target.loadTheMaintenanceLayout = null;
    target.onClickAddCustomProjcet = null;
    target.onClickAddProjcet = null;
    target.allView = null;
  }
}
